/*
 * Gives logback's status-message servlet base the status manager and page title of the logger
 * context that the SLF4J factory returns. Both overrides read that context afresh on each request.
 */
package eu.evmevex.runtime.agent.ch.qos.logback.classic;

import eu.evmevex.runtime.agent.ch.qos.logback.core.status.StatusManager;
import eu.evmevex.runtime.agent.ch.qos.logback.core.status.ViewStatusMessagesServletBase;
import eu.evmevex.runtime.agent.org.slf4j.LoggerFactory;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ViewStatusMessagesServlet extends ViewStatusMessagesServletBase {

    /**
     * The fixed serialVersionUID keeps the serialized form stable across recompiles, since
     * servlets are Serializable.
     */
    private static final long serialVersionUID = 443878494348593337L;

    @Override
    protected StatusManager getStatusManager(HttpServletRequest req, HttpServletResponse resp) {
        // The cast requires LoggerFactory.getILoggerFactory() to return a LoggerContext; any other type throws
        // ClassCastException.
        final LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
        return lc.getStatusManager();
    }

    @Override
    protected String getPageTitle(HttpServletRequest req, HttpServletResponse resp) {
        final LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
        final StringBuilder head = new StringBuilder();
        // For a context named "default" this builds "<h2>Status messages for LoggerContext named
        // [default]</h2>\r\n".
        head.append("<h2>Status messages for LoggerContext named [")
            .append(lc.getName())
            .append("]</h2>\r\n");
        return head.toString();
    }

}
