package eu.evmevex.example;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Uses the agent's API through reflection, as the vendor's API library would: a service
 * transaction with a user and a child span, which a second thread joins, then a job that fails.
 * Without the agent, as that library would, it skips the calls.
 */
public class ApiExample {

    private static Object api;

    public static void main(String[] args) throws Exception {
        try {
            api = Class.forName("eu.evmevex.runtime.agent.api.EvmevexIntegrationFactory")
                    .getMethod("get", int.class).invoke(null, 5);
        } catch (ClassNotFoundException e) {
            System.out.println("Example finished without the agent: nothing was reported");
            return;
        }

        call("startService", new Class<?>[]{String.class, String.class}, "shop", "checkout");
        call("setUserId", new Class<?>[]{String.class}, "alice");
        final Map<?, ?> childSpan = (Map<?, ?>) call("startChildSpan", new Class<?>[0]);
        final Thread worker = new Thread(() -> {
            try {
                call("startService", new Class<?>[]{Map.class, String.class}, childSpan, "payment");
                call("endTransaction", new Class<?>[0]);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        worker.start();
        worker.join();
        call("endChildSpan", new Class<?>[]{Map.class}, childSpan);
        call("endTransaction", new Class<?>[0]);

        call("startJob", new Class<?>[]{String.class}, "nightly-cleanup");
        call("failTransaction", new Class<?>[0]);
        System.out.println("Example finished: child span " + childSpan);
    }

    private static Object call(String name, Class<?>[] parameterTypes, Object... args) throws Exception {
        final Method method = api.getClass().getMethod(name, parameterTypes);
        return method.invoke(api, args);
    }
}
