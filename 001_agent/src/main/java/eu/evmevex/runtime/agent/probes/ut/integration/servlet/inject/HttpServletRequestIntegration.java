/*
 * Interface tagged with the servlet HttpServletRequest type name, declaring accessors for method,
 * headers, URL, query string, session, local address, user, cookies and attributes.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.servlet.inject;

import eu.evmevex.runtime.agent.le;
import eu.evmevex.runtime.agent.lj;

import java.security.Principal;

@lj(b = "javax/servlet/http/HttpServletRequest")
public interface HttpServletRequestIntegration {

    String getMethod();
    String getHeader(String name);
    StringBuffer getRequestURL();
    String getQueryString();

    /**
     * The annotation keeps the servlet method name getSession and its HttpSession return type.
     * Under the servlet API, create = true makes a session when none exists.
     */
    @le(a = "getSession", b = "javax/servlet/http/HttpSession")
    HttpSessionIntegration getSessionIntegration(boolean create);
    String getLocalAddr();
    Principal getUserPrincipal();
    String getRemoteUser();

    /**
     * The descriptor [Ljavax/servlet/http/Cookie; denotes a Cookie array, returned here as
     * CookieIntegration views.
     */
    @le(a = "getCookies", b = "[Ljavax/servlet/http/Cookie;")
    CookieIntegration[] getCookiesIntegration();

    Object getAttribute(String attributeName);
    void setAttribute(String attributeName, Object plmbrId);
}
