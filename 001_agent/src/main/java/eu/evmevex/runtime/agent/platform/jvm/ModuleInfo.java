/*
 * Describes a module by its name and underlying object, and tests whether it can read another
 * module.
 */
package eu.evmevex.runtime.agent.platform.jvm;

public interface ModuleInfo {

	String getName();

	Object getModuleObject();

	boolean canRead(final ModuleInfo module);
}
