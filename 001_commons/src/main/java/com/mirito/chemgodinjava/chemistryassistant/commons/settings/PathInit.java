package com.mirito.chemgodinjava.chemistryassistant.commons.settings;

import java.net.URI;

public class PathInit {

    private static String root = null;

    // Uses the location the given class was loaded from as the root path.
    public static void setRoot(Class<?> c) {
        // Decodes the URL path, so that characters such as spaces stand as they are in the folder's name.
        root = URI.create(c.getProtectionDomain().getCodeSource().getLocation().toString()).getPath();
    }

    public static String getRoot() {
        // getRoot fails until setRoot has been called.
        if (root == null) {
            throw new IllegalStateException("Root path must be set before file system can be used.");
        }
        return root;
    }
}
