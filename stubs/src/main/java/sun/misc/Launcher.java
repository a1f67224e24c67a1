// Compile-only stand-in for the JDK 8 class sun.misc.Launcher, which Java 17's release 8 API lacks.
// It is never packaged: at run time a JDK 8 supplies the real class, and later JDKs have none.
package sun.misc;

public class Launcher {

    public static URLClassPath getBootstrapClassPath() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
