/*
 * Interface naming the servlet HttpSession type through TARGET, exposing attribute get and set;
 * the request view returns it from getSessionIntegration.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.servlet.inject;

import eu.evmevex.runtime.agent.lj;

@lj(b = HttpSessionIntegration.TARGET)
public interface HttpSessionIntegration {

    String TARGET = "javax/servlet/http/HttpSession";

    Object getAttribute(String attributeName);
    void setAttribute(String attributeName, Object plmbrId);
}
