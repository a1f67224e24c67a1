/*
 * Supplies the module-aware JVM operations: getModule wraps the class's java.lang.Module in a
 * Java9ModuleInfo, and createNativeTransformer adapts an ExtendedTransformer into a
 * ClassFileTransformer through Java9ClassFileTransformer.
 */
package eu.evmevex.runtime.agent.platform.jvm.java9;

import eu.evmevex.runtime.agent.platform.jvm.ExtendedTransformer;
import eu.evmevex.runtime.agent.platform.jvm.JvmOperations;
import eu.evmevex.runtime.agent.platform.jvm.ModuleInfo;

import java.lang.instrument.ClassFileTransformer;

public class Java9JvmOperations implements JvmOperations {
    @Override
    public ModuleInfo getModule(Class<?> klass) {
        return new Java9ModuleInfo(klass.getModule());
    }

    @Override
    public ClassFileTransformer createNativeTransformer(ExtendedTransformer transformer) {
        return new Java9ClassFileTransformer(transformer);
    }
}
