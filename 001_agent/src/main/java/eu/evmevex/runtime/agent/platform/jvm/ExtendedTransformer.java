/*
 * Transformer callback shaped like ClassFileTransformer.transform, with an extra leading
 * ModuleInfo argument, returning class bytes.
 */
package eu.evmevex.runtime.agent.platform.jvm;

import java.security.ProtectionDomain;

public interface ExtendedTransformer {

	byte[] transform(
			ModuleInfo module,
			ClassLoader loader,
			String className,
			Class<?> classBeingRedefined,
			ProtectionDomain protectionDomain,
			byte[] classfileBuffer
	);

}
