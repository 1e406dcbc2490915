// Stand-in for the RootPath launcher, which can't be had: it does the host's part and no more.
package rootpath.launcher;

import javax.swing.JFrame;

import rootpath.ui.OuterFrame;

/**
 * Starts the MainImplementation whose class name is the first argument in an OuterFrame.
 */
public class Launcher {

    public static void main(String[] args) throws ReflectiveOperationException {
        MainImplementation impl = (MainImplementation) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        OuterFrame frame = new OuterFrame();
        frame.setTitle("Version " + impl.getVersion());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(impl.getUI(frame));
        frame.setSize(800, 600);
        frame.setVisible(true);
    }
}
