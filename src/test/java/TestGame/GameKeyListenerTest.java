/*
 * Sends a synthetic key press for each movement key to every listener on the frame, and checks
 * that the camera moved by the expected step along one axis only.
 */
package TestGame;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Engine.core.Enviroment;
import Engine.core.Window;
import Engine.util.Camera;
import Engine.util.Vector3;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class GameKeyListenerTest {

	@Test
	void keysMoveTheCameraAlongTheirAxis() {
		Window win = new Window("GameKeyListenerTest");
		JFrame frame = win.getFrame();
		Main.envr = new Enviroment(win);
		// The loop below reads listeners from the frame, so the listener added through the
		// environment is expected to end up on the frame.
		Main.envr.addKeyListener(new GameKeyListener());
		Camera cam = new Camera(new Vector3(0, 0, 0));
		Main.envr.update(cam);
		// key, then the axis (0 x, 1 y, 2 z) and the step it moves the camera by
		float[][] keys = { { KeyEvent.VK_W, 2, -0.05f }, { KeyEvent.VK_S, 2, 0.05f }, { KeyEvent.VK_A, 0, 0.05f },
				{ KeyEvent.VK_D, 0, -0.05f }, { KeyEvent.VK_SPACE, 1, 0.05f }, { KeyEvent.VK_SHIFT, 1, -0.05f } };
		for (float[] key : keys) {
			// The location is read before and after each key press, and the difference is taken
			// one axis at a time.
			Vector3 before = cam.getLocation();
			KeyEvent e = new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, (int) key[0], KeyEvent.CHAR_UNDEFINED);
			for (KeyListener l : frame.getKeyListeners()) {
				l.keyPressed(e);
			}
			Vector3 after = cam.getLocation();
			float[] moved = { after.getX() - before.getX(), after.getY() - before.getY(), after.getZ() - before.getZ() };
			for (int axis = 0; axis < 3; axis++) {
				// The expected change is the listed step on the listed axis and 0 on the other
				// two; for example, W moves z by -0.05.
				assertEquals(axis == key[1] ? key[2] : 0, moved[axis], 1e-6);
			}
		}
		frame.dispose();
	}
}
