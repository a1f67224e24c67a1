/*
 * Interface tagged with Play's RequestHeader type name, declaring uri, host, method, headers and
 * secure accessors plus a getter and setter pair for an sQ value. Flags 1, 2, 4, 8 and 16 are
 * distinct bits, grouped into one core check and two single-flag checks.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.play.integration;

import eu.evmevex.runtime.agent.kK;
import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;
import eu.evmevex.runtime.agent.probes.ut.integration.servlet.inject.PlayHeadersIntegration;
import eu.evmevex.runtime.agent.sQ;

@lj(b = "play/api/mvc/RequestHeader")
public interface PlayRequestHeaderIntegration {
    int URI_METHOD = 1;
    int HOST_METHOD = 2;
    int METHOD_METHOD = 4;
    int HEADERS_METHOD = 8;
    int IS_SECURE_METHOD = 16;

    @kN(a = URI_METHOD)
    String uri();

    @kN(a = HOST_METHOD)
    String host();

    @kN(a = METHOD_METHOD)
    String method();

    /**
     * 1 | 2 | 4 = 7, so this check spans uri, host and method only; headers (8) and isSecure (16)
     * each have their own check.
     */
    @lh(a = URI_METHOD | HOST_METHOD | METHOD_METHOD)
    boolean _plmbrRequestIsValid();

    @le(a = "headers", b = "play/api/mvc/Headers", c = HEADERS_METHOD)
    PlayHeadersIntegration _plmbrRequestHeaders();

    /**
     * Tested apart from the core accessors and given b = false, like the isSecure check below.
     */
    @lh(a = HEADERS_METHOD, b = false)
    boolean _plmbrRequestHasHeaders();

    /**
     * No type string is given here, unlike headers, since the result is a primitive boolean.
     */
    @le(a = "secure", c = IS_SECURE_METHOD)
    boolean isSecure();

    @lh(a = IS_SECURE_METHOD, b = false)
    boolean _plmbrRequestHasIsSecure();

    /**
     * Only the getter of this sQ pair is annotated; the setter below carries no annotation.
     */
    @kK(a = true)
    sQ _get__plmbrHttpExchange();

    void _set__plmbrHttpExchange(sQ exchange);
}
