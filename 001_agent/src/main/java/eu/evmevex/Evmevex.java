package eu.evmevex;

import eu.evmevex.runtime.agent.bY;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * The standalone launch: starts the agent without Instrumentation, then runs the application's
 * main class, named by the first argument, with the remaining arguments.
 */
public class Evmevex {

    public static void main(String[] args) {
        if (args.length == 0) {
            System.err.println("Usage: java -cp evmevex-agent.jar:APPLICATION_CLASSPATH eu.evmevex.runtime.agent.StandaloneEntryPoint MAIN_CLASS [ARGUMENTS...]");
            System.exit(1);
        }
        bY.premain(null, null);
        try {
            Class.forName(args[0], true, ClassLoader.getSystemClassLoader())
                    .getMethod("main", String[].class)
                    .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("The application's main failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot run the main method of " + args[0], e);
        }
    }
}
