/*
 * Interface tagged with the servlet HttpServletResponse type name. It declares standard header,
 * length and content-type calls alongside a held tq value, wrapper unwrapping, cookie construction
 * and status lookup. Unwrapping, adding a cookie and reading the status each use a distinct flag
 * that is paired with its own check carrying b = false.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.servlet.inject;

import eu.evmevex.runtime.agent.kV;
import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;
import eu.evmevex.runtime.agent.lo;
import eu.evmevex.runtime.agent.tq;

@lj(b = "javax/servlet/http/HttpServletResponse")
public interface HttpServletResponseIntegration {
    /**
     * Distinct bits 1, 2 and 4, each used by exactly one optional member and its paired check.
     */
    int RESPONSE_GET_STATUS_EXISTS_FLAG = 1;
    int ADD_COOKIE = 2;
    int WRAPPED_RESPONSE = 4;

    /**
     * Getter and setter pair for a tq value carried on the response.
     */
    tq _get__plmbrHtmlInjector();

    void _set__plmbrHtmlInjector(tq injector);

    /**
     * Unwraps through a method named _getHttpServletResponse, returning the same interface type,
     * so the result can itself be checked with _plmbrIsWrapper.
     */
    @le(a = "_getHttpServletResponse", b = "javax/servlet/http/HttpServletResponse", c = WRAPPED_RESPONSE)
    HttpServletResponseIntegration _evmevexGetWrappedResponse();

    @lh(a = WRAPPED_RESPONSE, b = false)
    boolean _plmbrIsWrapper();

    String getCharacterEncoding();

    void setHeader(String key, String value);

    void addHeader(String key, String value);

    void setContentLength(int length);

    String getContentType();

    void setContentLengthLong(long length);

    /**
     * Builds a Cookie from name and value. The result suits _plmbrAddCookie, whose parameter
     * annotation names the same Cookie class.
     */
    @kV(a = "javax/servlet/http/Cookie")
    CookieIntegration _plmbrConstructCookie(String name, String value);

    @le(a = "addCookie", c = ADD_COOKIE)
    void _plmbrAddCookie(@lo(a = "javax/servlet/http/Cookie") CookieIntegration cookie);

    @lh(a = ADD_COOKIE, b = false)
    boolean _plmbrHasAddCookie();

    /**
     * Reads the status through getStatus, paired with _plmbrHasGetStatusCode under flag 1.
     */
    @le(a = "getStatus", c = RESPONSE_GET_STATUS_EXISTS_FLAG)
    int _plmbrGetStatusCode();

    @lh(a = RESPONSE_GET_STATUS_EXISTS_FLAG, b = false)
    boolean _plmbrHasGetStatusCode();

}
