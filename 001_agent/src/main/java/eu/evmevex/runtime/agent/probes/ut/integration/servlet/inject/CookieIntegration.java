/*
 * Interface naming the servlet Cookie type through its TARGET constant, with name and value
 * getters plus path and max-age setters.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.servlet.inject;

import eu.evmevex.runtime.agent.lj;

@lj(a = CookieIntegration.TARGET)
public interface CookieIntegration {

    String TARGET = "javax/servlet/http/Cookie";

    String getName();

    String getValue();

    void setPath(String path);

    void setMaxAge(int age);
}
