/*
 * Declares an interface annotated with the class name com/vaadin/server/ErrorEvent, exposing a
 * Throwable getter and a boolean method whose annotations share one id.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.vaadin.integration;

import eu.evmevex.runtime.agent.kN;
import eu.evmevex.runtime.agent.lh;
import eu.evmevex.runtime.agent.lj;

@lj(a = "com/vaadin/server/ErrorEvent")
public interface VaadinErrorEventIntegration {

    static final int GET_THROWABLE = 1;

    @kN(a = GET_THROWABLE)
    Throwable getThrowable();

    @lh(a = GET_THROWABLE, b = false)
    boolean _plmbrHasGetThrowable();
}
