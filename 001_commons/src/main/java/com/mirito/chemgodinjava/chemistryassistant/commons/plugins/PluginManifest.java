/*
 * Reads the manifest of a plugin's jar, found through Plugin.getPath, once at construction. It
 * then serves main-attribute values by key, and names the jar path and plugin name in errors and
 * in toString.
 */
package com.mirito.chemgodinjava.chemistryassistant.commons.plugins;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class PluginManifest {

    private final String info;
    private final Manifest manifest;

    public PluginManifest(PluginImplementation pluginImplementation) throws IOException {
        Plugin plugin = new Plugin(pluginImplementation);
        try (JarFile jar = new JarFile(plugin.getPath())) {
            // The jar closes after this, and the Manifest stays readable. A jar without a manifest
            // gives null, so getValue would later throw NullPointerException.
            this.manifest = jar.getManifest();
        }
        this.info = "[plugin manifest: path to plugin = " + plugin.getPath() + ", plugin name = " + plugin.getName() + "]";
    }

    public String getValue(String key) {
        String value = manifest.getMainAttributes().getValue(key);
        if (value != null) {
            return value;
        } else {
            throw new NoSuchElementException("Specified key \"" + key + "\" not found in manifest file: " + info);
        }
    }

    @Override
    public String toString() {
        return info;
    }
}
