/*
 * Checks that PathInit refuses to give a root before one is set, and that the root set from a
 * class is the decoded class-path folder it was loaded from, ending in a separator.
 */
package com.mirito.chemgodinjava.chemistryassistant.commons.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Root taken from where a class was loaded.
 */
public class PathInitTest {

    public static class Marker {
    }

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void rootFailsUntilSet() throws Exception {
        Field root = PathInit.class.getDeclaredField("root");
        root.setAccessible(true);
        // root is static and other tests may already have set it, so it is cleared by reflection
        // first.
        root.set(null, null);
        assertThrows(IllegalStateException.class, PathInit::getRoot);
    }

    @Test
    public void rootIsDecodedFolderOfClass() throws Exception {
        // The space in the name becomes %20 in the folder's URL, so the expected path tests
        // decoding.
        File folder = temp.newFolder("my app");
        Path file = folder.toPath().resolve(Marker.class.getName().replace('.', '/') + ".class");
        Files.createDirectories(file.getParent());
        Files.copy(Marker.class.getResourceAsStream("PathInitTest$Marker.class"), file);
        // With a null parent the loader cannot delegate to the test class path, so Marker is
        // defined from the copied file.
        PathInit.setRoot(new URLClassLoader(new URL[] {folder.toURI().toURL()}, null).loadClass(Marker.class.getName()));
        assertEquals(folder.getPath() + File.separator, PathInit.getRoot());
    }
}
