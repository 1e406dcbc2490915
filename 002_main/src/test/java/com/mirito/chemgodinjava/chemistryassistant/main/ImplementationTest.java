/*
 * Puts a jar in the Plugins folder naming Titration as a PluginImplementation provider, builds the
 * screen with Implementation, and expects Titration's button inside it and, after a click,
 * Titration's panel as the screen's direct child.
 */
package com.mirito.chemgodinjava.chemistryassistant.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mirito.chemgodinjava.chemistryassistant.commons.plugins.Plugin;
import com.mirito.chemgodinjava.chemistryassistant.commons.plugins.PluginImplementation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The main screen with a plugin jar in the Plugins folder.
 */
public class ImplementationTest {

    public static class Titration implements PluginImplementation {

        /**
         * Static, so the instance ServiceLoader creates returns the same button and panel the test
         * checks; the plugin loader delegates to its parent, so Titration resolves to this same
         * class.
         */
        static final JButton BUTTON = new JButton("Titration");
        static final JPanel UI = new JPanel();

        public String getName() {
            return "Titration";
        }

        public double getVersion() {
            return 1.0;
        }

        public JButton getIconButton() {
            return BUTTON;
        }

        public JPanel getUI() {
            return UI;
        }
    }

    @Test
    public void showsPluginButtonAndItsUIOnClick() throws Exception {
        // Built once before the path is taken, since getPath depends on the root being set.
        new Implementation().getUI(null);
        File jar = new File(new Plugin(new Titration()).getPath());
        jar.getParentFile().mkdirs();
        jar.deleteOnExit();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            // Provider-configuration file named after the interface, listing the implementation's
            // binary name.
            out.putNextEntry(new ZipEntry("META-INF/services/" + PluginImplementation.class.getName()));
            out.write(Titration.class.getName().getBytes());
        }
        JPanel main = new Implementation().getUI(null);
        assertTrue(SwingUtilities.isDescendingFrom(Titration.BUTTON, main));
        Titration.BUTTON.doClick();
        assertEquals(main, Titration.UI.getParent());
    }
}
