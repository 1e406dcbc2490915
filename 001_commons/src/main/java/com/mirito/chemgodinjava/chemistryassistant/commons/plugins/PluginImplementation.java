/*
 * Declares a plugin's name, which locates its jar, plus its version, icon button and UI panel.
 */
package com.mirito.chemgodinjava.chemistryassistant.commons.plugins;

import javax.swing.JButton;
import javax.swing.JPanel;

public interface PluginImplementation {

    public String getName();

    public double getVersion();

    public JButton getIconButton();

    public JPanel getUI();
}
