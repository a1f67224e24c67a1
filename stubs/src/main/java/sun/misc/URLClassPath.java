// Compile-only stand-in for the JDK 8 class sun.misc.URLClassPath, the type that
// Launcher.getBootstrapClassPath() returns. It is never packaged.
package sun.misc;

import java.net.URL;

public class URLClassPath {

    public void addURL(URL url) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
