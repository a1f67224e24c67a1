package eu.evmevex.runtime.agent.platform.jvm;

import eu.evmevex.runtime.agent.oC;
import eu.evmevex.runtime.agent.uV;

public class JvmOperationsFactory {

	private static final String JAVA_9_PACKAGE = "java9";
	private static final String JAVA_9_OPERATIONS_CLASS = "Java9JvmOperations";

	public static JvmOperations create() {
		if (uV.b() >= 9) {
			try {
				// Loaded by name, so the class is only resolved on this branch. The name resolves
				// to eu.evmevex.runtime.agent.platform.jvm.java9.Java9JvmOperations, and
				// newInstance needs an accessible no-arg constructor.
				final Class j9Operations = Class.forName(JvmOperations.class.getPackage().getName() + "." + JAVA_9_PACKAGE + "." + JAVA_9_OPERATIONS_CLASS);
				return JvmOperations.class.cast(j9Operations.newInstance());
			} catch (Exception e) {
				// Any failure here is rethrown unchecked, and oC is not tried instead.
				throw new RuntimeException("Could not create Java 9 JVM operations instance.", e);
			}
		}
		return new oC();
	}
}
