/*
 * Opens a visible, fixed-size 800 by 600 Swing frame whose closing ends the whole program, and
 * hands the frame out through getFrame.
 */
package Engine.core;

import javax.swing.JFrame;

public class Window {

	private JFrame frame;

	public Window(String title) {
		frame = new JFrame(title);
		frame.setSize(800, 600);
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}

	public JFrame getFrame() {
		return frame;
	}
}
