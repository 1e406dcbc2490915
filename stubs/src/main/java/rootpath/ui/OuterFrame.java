// Stand-in for the RootPath launcher's window, which can't be had.
package rootpath.ui;

import javax.swing.JFrame;

/**
 * The launcher's window.
 */
public class OuterFrame extends JFrame {
}
