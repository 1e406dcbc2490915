package com.mirito.chemgodinjava.chemistryassistant.commons.settings;

public class PathInit {

    private static String ROOT = null;

    // Uses the location the given class was loaded from as the root path.
    public static void setRoot(Class<?> c) {
        // Takes the raw URL path, so characters such as spaces stay percent-encoded.
        ROOT = c.getProtectionDomain().getCodeSource().getLocation().getPath();
    }

    public static String getRoot() {
        // getRoot fails until setRoot has been called.
        if (ROOT == null) {
            throw new IllegalStateException("Root path must be set before file system can be used.");
        }
        return ROOT;
    }
}
