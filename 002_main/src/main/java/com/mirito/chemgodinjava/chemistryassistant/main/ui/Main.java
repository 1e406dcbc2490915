/*
 * Builds the main panel: sets the root from where Main was loaded, finds PluginImplementation
 * providers in the jars of the root's Plugins folder, puts each one's button in a row at the top,
 * and on a click swaps that plugin's UI into the center.
 */
package com.mirito.chemgodinjava.chemistryassistant.main.ui;

import com.mirito.chemgodinjava.chemistryassistant.commons.plugins.Plugin;
import com.mirito.chemgodinjava.chemistryassistant.commons.plugins.PluginImplementation;
import com.mirito.chemgodinjava.chemistryassistant.commons.settings.PathInit;

import java.awt.BorderLayout;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ServiceLoader;

import javax.swing.JButton;
import javax.swing.JPanel;

import rootpath.ui.OuterFrame;

/**
 * The main screen: a button for each plugin in the Plugins folder's jars, and the UI last clicked.
 */
public class Main extends JPanel {

    /**
     * Panel currently in the center; null until the first click.
     */
    private JPanel shown;

    public Main(OuterFrame outerFrame) {
        super(new BorderLayout());
        // Must come before loadPlugins, which reads the root.
        PathInit.setRoot(Main.class);
        JPanel buttons = new JPanel();
        add(buttons, BorderLayout.NORTH);
        // ServiceLoader creates each provider while iterating, so a bad provider entry fails here.
        for (PluginImplementation impl : loadPlugins()) {
            Plugin plugin = new Plugin(impl);
            JButton button = plugin.getIconButton();
            // getUI is asked again on every click.
            button.addActionListener(e -> showPluginUI(plugin.getUI()));
            buttons.add(button);
        }
    }

    private static ServiceLoader<PluginImplementation> loadPlugins() {
        File[] jars = new File(PathInit.getRoot(), "Plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        // listFiles gives null when the folder is missing; then no jars are added.
        URL[] urls = new URL[jars == null ? 0 : jars.length];
        try {
            for (int i = 0; i < urls.length; i++) {
                urls[i] = jars[i].toURI().toURL();
            }
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        // Main's loader is the parent, so plugins share its PluginImplementation class and
        // providers on the main class path are found too.
        return ServiceLoader.load(PluginImplementation.class, new URLClassLoader(urls, Main.class.getClassLoader()));
    }

    private void showPluginUI(JPanel ui) {
        if (shown != null) {
            remove(shown);
        }
        shown = ui;
        add(ui, BorderLayout.CENTER);
        // The tree changed after display, so layout and painting are redone.
        revalidate();
        repaint();
    }
}
