/*
 * Uses the agent's relocated logback classes as a configuration file and a servlet container
 * would. A Joran XML configuration builds two ListAppenders, each with an EvaluatorFilter, and the
 * test checks which messages each appender keeps. DBHelper.computeReferenceMask is checked for
 * context properties, MDC entries and an exception. An embedded Jetty server serves
 * ViewStatusMessagesServlet, which must show the status of the agent's logger context. The first
 * two tests each build their own LoggerContext; the status test uses the one behind the relocated
 * LoggerFactory.
 */
package eu.evmevex.runtime.agent.ch.qos.logback.classic;

import eu.evmevex.runtime.agent.ch.qos.logback.classic.db.DBHelper;
import eu.evmevex.runtime.agent.ch.qos.logback.classic.joran.JoranConfigurator;
import eu.evmevex.runtime.agent.ch.qos.logback.classic.spi.ILoggingEvent;
import eu.evmevex.runtime.agent.ch.qos.logback.classic.spi.LoggingEvent;
import eu.evmevex.runtime.agent.ch.qos.logback.core.read.ListAppender;
import eu.evmevex.runtime.agent.ch.qos.logback.core.status.InfoStatus;
import eu.evmevex.runtime.agent.org.slf4j.LoggerFactory;
import eu.evmevex.runtime.agent.org.slf4j.MDC;
import eu.evmevex.runtime.agent.org.slf4j.Marker;
import eu.evmevex.runtime.agent.org.slf4j.MarkerFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The agent's own classes in its relocated logback, used the way logback and a servlet container
 * use them.
 */
class LogbackExtensionsTest {

    private static final String PACKAGE = "eu.evmevex.runtime.agent.ch.qos.logback.";
    /**
     * AUDIT is meant to keep only events marked AUDIT or SECURITY, and ERRORS only error events;
     * DENY on a mismatch drops all other events. The root level is debug, so info and warn events
     * reach both filters.
     */
    private static final String CONFIGURATION = "<configuration>"
            + appender("AUDIT", "<evaluator class='" + PACKAGE + "classic.boolex.OnMarkerEvaluator'>"
            + "<marker>AUDIT</marker><marker>SECURITY</marker></evaluator>")
            + appender("ERRORS", "<evaluator class='" + PACKAGE + "classic.boolex.OnErrorEvaluator'/>")
            + "<root level='debug'><appender-ref ref='AUDIT'/><appender-ref ref='ERRORS'/></root></configuration>";

    private static String appender(String name, String evaluator) {
        return "<appender name='" + name + "' class='" + PACKAGE + "core.read.ListAppender'>"
                + "<filter class='" + PACKAGE + "core.filter.EvaluatorFilter'>" + evaluator
                + "<onMatch>ACCEPT</onMatch><onMismatch>DENY</onMismatch></filter></appender>";
    }

    @Test
    void evaluatorsSelectEventsInAnEvaluatorFilter() throws Exception {
        final LoggerContext context = new LoggerContext();
        final JoranConfigurator configurator = new JoranConfigurator();
        configurator.setContext(context);
        configurator.doConfigure(new ByteArrayInputStream(CONFIGURATION.getBytes(StandardCharsets.UTF_8)));

        final Logger logger = context.getLogger("app");
        final Marker login = MarkerFactory.getDetachedMarker("LOGIN");
        // LOGIN is not listed in the evaluator, so it should match only through its SECURITY
        // reference; being detached, it is not registered in the factory.
        login.add(MarkerFactory.getMarker("SECURITY"));
        logger.info(MarkerFactory.getMarker("AUDIT"), "audited");
        logger.info(login, "login, a security event");
        // Neither the OTHER marker nor a plain warning should reach either appender.
        logger.info(MarkerFactory.getMarker("OTHER"), "other marker");
        logger.warn("plain warning");
        logger.error("plain error");

        assertEquals(Arrays.asList("audited", "login, a security event"), messages(context, "AUDIT"));
        assertEquals(Arrays.asList("plain error"), messages(context, "ERRORS"));
    }

    @Test
    void referenceMaskFlagsPropertiesAndException() {
        final LoggerContext context = new LoggerContext();
        final Logger logger = context.getLogger("app");
        // With no context property, no MDC entry and no throwable, the mask is expected to be 0.
        assertEquals(0, DBHelper.computeReferenceMask(event(logger, null)));

        // A context property alone is expected to set PROPERTIES_EXIST.
        context.putProperty("host", "one");
        assertEquals(DBHelper.PROPERTIES_EXIST, DBHelper.computeReferenceMask(event(logger, null)));

        // This fresh context has no properties, so here only the MDC entry should set
        // PROPERTIES_EXIST, while the throwable adds EXCEPTION_EXISTS.
        final LoggerContext bare = new LoggerContext();
        MDC.put("user", "alice");
        try {
            assertEquals(DBHelper.PROPERTIES_EXIST + DBHelper.EXCEPTION_EXISTS,
                    DBHelper.computeReferenceMask(event(bare.getLogger("app"), new IllegalStateException())));
        } finally {
            // slf4j's MDC is per thread, so the entry is removed to keep it out of later tests on
            // this thread.
            MDC.remove("user");
        }
    }

    @Test
    void statusPageShowsTheAgentsLoggerContext() throws Exception {
        final LoggerContext agentContext = (LoggerContext) LoggerFactory.getILoggerFactory();
        // This status message lets the test tell that the page shows this particular context.
        agentContext.getStatusManager().add(new InfoStatus("status page check", this));

        final Server server = new Server();
        final ServerConnector connector = new ServerConnector(server);
        // No port is set; after start, getLocalPort gives the port actually bound on loopback.
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        final ServletContextHandler handler = new ServletContextHandler();
        handler.addServlet(ViewStatusMessagesServlet.class, "/status");
        server.setHandler(handler);
        server.start();
        try {
            final URL url = new URL("http://127.0.0.1:" + connector.getLocalPort() + "/status");
            final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            assertEquals(200, connection.getResponseCode());
            final String page = read(connection.getInputStream());
            assertTrue(page.contains("<h2>Status messages for LoggerContext named [" + agentContext.getName() + "]</h2>"), page);
            assertTrue(page.contains("status page check"), page);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }

    private static ILoggingEvent event(Logger logger, Throwable throwable) {
        // The event has no arguments and is stamped with the Logger class name as its caller
        // boundary.
        return new LoggingEvent(Logger.class.getName(), logger, Level.INFO, "message", throwable, null);
    }

    private static List<String> messages(LoggerContext context, String appenderName) {
        final List<String> messages = new ArrayList<>();
        // The appender is found on root by the name given in CONFIGURATION, and the cast to
        // ListAppender is unchecked.
        final ListAppender<ILoggingEvent> appender =
                (ListAppender<ILoggingEvent>) context.getLogger(Logger.ROOT_LOGGER_NAME).getAppender(appenderName);
        for (ILoggingEvent event : appender.list) {
            messages.add(event.getMessage());
        }
        return messages;
    }

    private static String read(InputStream in) throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        // The loop reads until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
