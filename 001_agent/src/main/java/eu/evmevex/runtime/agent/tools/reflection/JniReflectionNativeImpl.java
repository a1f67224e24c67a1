/*
 * Finds the offset of the override field of AccessibleObject through native code once, at
 * construction, then passes that offset with each object given to a to native code that makes it
 * accessible.
 */
package eu.evmevex.runtime.agent.tools.reflection;

import eu.evmevex.runtime.agent.wr;

import java.lang.reflect.AccessibleObject;

public class JniReflectionNativeImpl implements wr {

    private final long overrideOffset;

    public JniReflectionNativeImpl() {
        this.overrideOffset = prepareInternal(AccessibleObject.class);
        // A zero offset means the lookup failed, so construction fails instead of leaving an
        // unusable instance.
        if (overrideOffset == 0) {
            throw new RuntimeException("JNI failed to find override field from AccessibleObject.");
        }
    }

    private static native long prepareInternal(Class<AccessibleObject> accessibleObjectClass);

    @Override
    public void a(final AccessibleObject ao) {
        makeAccessibleInternal(overrideOffset, ao);
    }

    private static native void makeAccessibleInternal(final long overrideOffset, final AccessibleObject ao);
}
