/*
 * Interface tagged with the servlet ServletOutputStream type name, declaring only a getter and
 * setter pair that links the stream to a response view.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.servlet.inject;

import eu.evmevex.runtime.agent.lj;

@lj(a = "javax/servlet/ServletOutputStream")
public interface ServletOutputStreamIntegration {

    HttpServletResponseIntegration _get__plmbrHttpResponse();

    void _set__plmbrHttpResponse(HttpServletResponseIntegration response);

}
