/*
 * Checks a Plugin wrapped around a minimal implementation: its jar path is expected under the
 * root's Plugins folder and named after the implementation's name, callMethod is expected to call
 * a static method when given a Class and an instance method when given an object, and a
 * PluginManifest for the same name reads main attributes from that jar.
 */
package com.mirito.chemgodinjava.chemistryassistant.commons.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mirito.chemgodinjava.chemistryassistant.commons.settings.PathInit;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.NoSuchElementException;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

/**
 * Path, reflective calls and manifest of a plugin.
 */
public class PluginTest {

    static class Calc implements PluginImplementation {

        public String getName() {
            return "Calc";
        }

        public double getVersion() {
            return 1.5;
        }

        public JButton getIconButton() {
            return null;
        }

        public JPanel getUI() {
            return null;
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Plugin.
     */
    private final Plugin plugin = new Plugin(new Calc());

    @Test
    public void pathIsJarInPluginsFolderUnderRoot() {
        // getRoot throws until a root is set, so the root is set before getPath is used.
        PathInit.setRoot(PluginTest.class);
        assertEquals(PathInit.getRoot() + "Plugins" + File.separator + "Calc.jar", plugin.getPath());
    }

    @Test
    public void callsStaticAndInstanceMethods() throws Exception {
        assertEquals(42, plugin.callMethod(Integer.class, "parseInt", "42"));
        assertEquals("abcd", plugin.callMethod("ab", "concat", "cd"));
    }

    @Test
    public void readsManifestMainAttribute() throws Exception {
        PathInit.setRoot(PluginTest.class);
        File jar = new File(plugin.getPath());
        jar.getParentFile().mkdirs();
        jar.deleteOnExit();
        Manifest manifest = new Manifest(new ByteArrayInputStream("Manifest-Version: 1.0\nAuthor: Mirito\n".getBytes()));
        // Writes a jar holding only the manifest, which JarOutputStream writes on construction;
        // closing adds no entries.
        new JarOutputStream(new FileOutputStream(jar), manifest).close();
        PluginManifest pluginManifest = new PluginManifest(new Calc());
        assertEquals("Mirito", pluginManifest.getValue("Author"));
        // An absent key is expected to throw rather than return null.
        assertThrows(NoSuchElementException.class, () -> pluginManifest.getValue("Missing"));
    }
}
