/*
 * Connects the chemistry assistant to the launcher by reporting a version and building its Main
 * panel for the supplied outer frame.
 */
package com.mirito.chemgodinjava.chemistryassistant.main;

import com.mirito.chemgodinjava.chemistryassistant.main.ui.Main;

import javax.swing.JPanel;

import rootpath.launcher.MainImplementation;
import rootpath.ui.OuterFrame;

public class Implementation implements MainImplementation {

    @Override
    public double getVersion() {
        return 0.0;
    }

    @Override
    public JPanel getUI(OuterFrame outerFrame) {
        // Each call builds a fresh Main panel tied to the frame passed in.
        return new Main(outerFrame);
    }
}
