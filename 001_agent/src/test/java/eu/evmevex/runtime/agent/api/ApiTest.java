/*
 * These tests reach the API only through reflection. api(version) calls the static get(int) on the
 * factory class found by name, and call looks up each public method by its name and parameter
 * types. bY.premain runs once with the JUnit temporary folder as logDir, so every ended
 * transaction's report goes to evmevex-agent.log there. The tests check results by reading that
 * log in steps: the shared linesRead counter means each read returns only the lines written since
 * the previous read. Lines that one test never reads are returned to the next test that reads.
 */
package eu.evmevex.runtime.agent.api;

import eu.evmevex.runtime.agent.bY;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The API as an application reaches it: through reflection on the factory, with the agent started
 * and each ended transaction read back from the agent log.
 */
class ApiTest {

    /**
     * Passing these arrays to getMethod chooses between overloads, for example
     * startService(String, String) with TWO_STRINGS and startService(Map, String) with
     * MAP_AND_STRING.
     */
    private static final Class<?>[] NONE = new Class<?>[0];
    private static final Class<?>[] STRING = {String.class};
    private static final Class<?>[] TWO_STRINGS = {String.class, String.class};
    private static final Class<?>[] MAP_AND_STRING = {Map.class, String.class};

    @TempDir
    static Path logDir;
    /**
     * Holds the number of log lines already read; newLines moves it forward.
     */
    private static int linesRead;

    @BeforeAll
    static void startAgent() {
        // bY's parser splits this text into logDir and logLevel entries, and it resets the agent's
        // logger context, so the file holds only the agent's own output.
        bY.premain("logDir=" + logDir + ";logLevel=info", null);
    }

    @Test
    void servicesAndJobsAreReportedWhenTheyEnd() throws Exception {
        final Object api = api(5);
        // The service name set after the start should replace "checkout" in the report, while the
        // transaction's name stays "checkout".
        call(api, "startService", TWO_STRINGS, "shop", "checkout");
        call(api, "setUserId", STRING, "alice");
        call(api, "setServiceName", STRING, "checkout-v2");
        call(api, "endTransaction", NONE);
        // After the service has ended, the job can become this thread's current transaction and is
        // then ended by failTransaction.
        call(api, "startJob", STRING, "nightly");
        call(api, "failTransaction", NONE);

        final List<String> reports = newReports();
        assertEquals(2, reports.size(), reports.toString());
        // "childSpans=\\[]" expects no child spans, and the pattern leaves no room for
        // parentSpanId, because this transaction joined nothing.
        assertTrue(reports.get(0).matches("Transaction API_SERVICE name=checkout service=checkout-v2 globalTxId=\\S+ spanId=\\d+ "
                + "status=finished user=alice duration=\\d+ ms childSpans=\\[]"), reports.get(0));
        // The job's service is expected to default to its name, and since "status=failed" is
        // followed directly by "duration", the report must have no user.
        assertTrue(reports.get(1).matches("Transaction API_JOB name=nightly service=nightly .* status=failed duration=.*"), reports.get(1));
    }

    @Test
    void versionTwoForwardsToTheSameManager() throws Exception {
        final Object api = api(2);
        // Version 2's startTransaction(String) is expected to give an API_SERVICE whose name and
        // service are both the argument.
        call(api, "startTransaction", STRING, "legacy");
        call(api, "failTransaction", NONE);

        final List<String> reports = newReports();
        assertEquals(1, reports.size(), reports.toString());
        assertTrue(reports.get(0).startsWith("Transaction API_SERVICE name=legacy service=legacy "), reports.get(0));
        assertTrue(reports.get(0).contains(" status=failed "), reports.get(0));
    }

    @Test
    void anotherThreadJoinsTheTransactionThroughTheChildSpan() throws Exception {
        final Object api = api(5);
        call(api, "startService", TWO_STRINGS, "shop", "checkout");
        // The returned map carries the ids as text under the X-Evmevex header keys, and another
        // thread uses it to join the same global transaction.
        final Map<?, ?> childSpan = (Map<?, ?>) call(api, "startChildSpan", NONE);
        final Thread worker = new Thread(() -> {
            try {
                call(api, "startService", MAP_AND_STRING, childSpan, "payment");
                call(api, "endTransaction", NONE);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        worker.start();
        // Joining the worker first makes its report the first of the two lines, and it also ends
        // the child span only after the joined work is done.
        worker.join();
        call(api, "endChildSpan", new Class<?>[]{Map.class}, childSpan);
        call(api, "endTransaction", NONE);

        final List<String> reports = newReports();
        assertEquals(2, reports.size(), reports.toString());
        final String joined = reports.get(0);
        final String first = reports.get(1);
        assertTrue(joined.startsWith("Transaction API_SERVICE name=payment service=payment "), joined);
        // Both reports share the map's global id, the joined transaction takes the map's span id,
        // and the map's parent id is the first transaction's span id.
        assertEquals(childSpan.get("X-Evmevex-TransactionId"), field(joined, "globalTxId"));
        assertEquals(childSpan.get("X-Evmevex-TransactionId"), field(first, "globalTxId"));
        assertEquals(childSpan.get("X-Evmevex-SpanId"), field(joined, "spanId"));
        assertEquals(field(first, "spanId"), field(joined, "parentSpanId"));
        assertEquals(childSpan.get("X-Evmevex-ParentSpanId"), field(first, "spanId"));
        // The first transaction's report should list exactly one child span, with type API and a
        // duration.
        assertTrue(first.matches(".* childSpans=\\[" + childSpan.get("X-Evmevex-SpanId") + " API \\d+ ms]"), first);
    }

    @Test
    void versionsOutsideTwoToFiveAreRejected() {
        for (int version : new int[]{1, 6}) {
            // Method.invoke wraps what get throws, so the IllegalArgumentException is found as the
            // cause.
            final InvocationTargetException thrown = assertThrows(InvocationTargetException.class, () -> api(version));
            assertInstanceOf(IllegalArgumentException.class, thrown.getCause());
        }
        // Only version 6's error line is checked, but newLines also uses up any lines logged for
        // version 1.
        final List<String> lines = newLines();
        assertTrue(lines.stream().anyMatch(line -> line.contains(" ERROR ")
                && line.endsWith("supports API versions between 2 and 5, but version 6 was requested.")), lines.toString());
    }

    @Test
    void callsWithoutACurrentTransactionDoNothing() throws Exception {
        final Object api = api(5);
        // With no current transaction, each of these calls is expected to be ignored without
        // throwing and to write no report.
        call(api, "endTransaction", NONE);
        call(api, "failTransaction", NONE);
        call(api, "setServiceName", STRING, "nothing");
        call(api, "setUserId", STRING, "nobody");
        // "1" does not parse as a UUID, so uq.a would give null for the global id even though the
        // span ids parse.
        call(api, "endChildSpan", new Class<?>[]{Map.class}, ids("1", "2", "3"));
        assertNull(call(api, "startChildSpan", NONE));
        assertEquals(0, newReports().size());
    }

    @Test
    void badOrPartialIdMapsJoinNothing() throws Exception {
        final Object api = api(5);
        final List<Map<String, String>> badMaps = new ArrayList<>();
        // There are four bad cases: no map, a global id that is not a UUID, a span id that is not
        // a number, and a missing parent id. With "five", uq.b catches the NumberFormatException
        // and returns null, and a missing key gives null from get.
        badMaps.add(null);
        badMaps.add(ids("not-a-uuid", "5", "4"));
        badMaps.add(ids("0f8fad5b-d9cb-469f-a165-70867728950e", "five", "4"));
        final Map<String, String> partial = ids("0f8fad5b-d9cb-469f-a165-70867728950e", "5", "4");
        partial.remove("X-Evmevex-ParentSpanId");
        badMaps.add(partial);
        for (Map<String, String> badMap : badMaps) {
            call(api, "startService", MAP_AND_STRING, badMap, "payment");
            // A null child span shows that the start made no transaction current.
            assertNull(call(api, "startChildSpan", NONE), "joined with " + badMap);
        }
        assertEquals(0, newReports().size());
    }

    @Test
    void aCurrentTransactionIsNeverReplaced() throws Exception {
        final Object api = api(5);
        call(api, "startService", TWO_STRINGS, "shop", "first");
        // Both later starts are expected to be ignored while "first" is current, so a single
        // endTransaction gives one report, for "first" only.
        call(api, "startJob", STRING, "second");
        call(api, "startService", MAP_AND_STRING, ids("0f8fad5b-d9cb-469f-a165-70867728950e", "5", "4"), "third");
        call(api, "endTransaction", NONE);

        final List<String> reports = newReports();
        assertEquals(1, reports.size(), reports.toString());
        assertTrue(reports.get(0).startsWith("Transaction API_SERVICE name=first "), reports.get(0));
    }

    private static Object api(int version) throws Exception {
        // get is static, so the receiver is null.
        return Class.forName("eu.evmevex.runtime.agent.api.EvmevexIntegrationFactory")
                .getMethod("get", int.class).invoke(null, version);
    }

    private static Object call(Object api, String name, Class<?>[] parameterTypes, Object... args) throws Exception {
        // getMethod searches the runtime class and finds only public methods.
        return api.getClass().getMethod(name, parameterTypes).invoke(api, args);
    }

    private static Map<String, String> ids(String globalTxId, String spanId, String parentSpanId) {
        // The map is a mutable HashMap so that a caller can remove a key, as
        // badOrPartialIdMapsJoinNothing does.
        final Map<String, String> ids = new HashMap<>();
        ids.put("X-Evmevex-TransactionId", globalTxId);
        ids.put("X-Evmevex-SpanId", spanId);
        ids.put("X-Evmevex-ParentSpanId", parentSpanId);
        return ids;
    }

    private static String field(String report, String name) {
        // The first match wins, and \\S+ stops at the next space, so "spanId=8 status=..." gives
        // "8".
        final Matcher matcher = Pattern.compile(" " + name + "=(\\S+)").matcher(report);
        assertTrue(matcher.find(), name + " in " + report);
        return matcher.group(1);
    }

    /** The agent log lines written since the last call. */
    private static List<String> newLines() {
        try {
            // The file is expected to exist, because premain starts its appender before any test
            // runs.
            final List<String> lines = Files.readAllLines(logDir.resolve("evmevex-agent.log"), StandardCharsets.UTF_8);
            // The list is copied from linesRead up to the end; the lines before that index were
            // returned by earlier calls.
            final List<String> added = new ArrayList<>(lines.subList(linesRead, lines.size()));
            linesRead = lines.size();
            return added;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reports among the new lines, without the log pattern's prefix. */
    private static List<String> newReports() {
        final List<String> reports = new ArrayList<>();
        for (String line : newLines()) {
            // Cutting at "Transaction " drops the date, thread, level and logger prefix of the log
            // pattern; lines without that text are skipped.
            final int start = line.indexOf("Transaction ");
            if (start >= 0) {
                reports.add(line.substring(start));
            }
        }
        return reports;
    }
}
