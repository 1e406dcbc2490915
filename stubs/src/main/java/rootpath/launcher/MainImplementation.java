// Stand-in for the RootPath launcher's interface, which can't be had: only what this program calls.
package rootpath.launcher;

import javax.swing.JPanel;

import rootpath.ui.OuterFrame;

/**
 * The application that the launcher loads: its version and its UI for the launcher's window.
 */
public interface MainImplementation {

    public double getVersion();

    public JPanel getUI(OuterFrame outerFrame);
}
