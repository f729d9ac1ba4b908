/*
 * Moves the environment's camera by 0.05 units per key press: W and S along z, A and D along x,
 * Space and Shift along y. Each branch builds a new Vector3 and installs it with setLocation, so
 * anything still holding the old location keeps the old values. Key release and typed events do
 * nothing.
 */
package TestGame;

import Engine.util.Camera;
import Engine.util.Vector3;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class GameKeyListener implements KeyListener {

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_S) {
			Camera cam = Main.getEnv().getCamera();
			// S raises z and W lowers it; likewise A raises x and D lowers it.
			cam.setLocation(new Vector3(cam.getLocation().getX(), cam.getLocation().getY(), cam.getLocation().getZ()+0.05f));
		}
		if (e.getKeyCode() == KeyEvent.VK_D) {
			Camera cam = Main.getEnv().getCamera();
			cam.setLocation(new Vector3(cam.getLocation().getX()-0.05f, cam.getLocation().getY(), cam.getLocation().getZ()));
		}
		if (e.getKeyCode() == KeyEvent.VK_A) {
			Camera cam = Main.getEnv().getCamera();
			cam.setLocation(new Vector3(cam.getLocation().getX()+0.05f, cam.getLocation().getY(), cam.getLocation().getZ()));
		}
		if (e.getKeyCode() == KeyEvent.VK_W) {
			Camera cam = Main.getEnv().getCamera();
			cam.setLocation(new Vector3(cam.getLocation().getX(), cam.getLocation().getY(), cam.getLocation().getZ()-0.05f));
		}
		if (e.getKeyCode() == KeyEvent.VK_SPACE) {
			Camera cam = Main.getEnv().getCamera();
			cam.setLocation(new Vector3(cam.getLocation().getX(), cam.getLocation().getY()+0.05f, cam.getLocation().getZ()));
		}
		if (e.getKeyCode() == KeyEvent.VK_SHIFT) {
			Camera cam = Main.getEnv().getCamera();
			cam.setLocation(new Vector3(cam.getLocation().getX(), cam.getLocation().getY()-0.05f, cam.getLocation().getZ()));
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}

	@Override
	public void keyTyped(KeyEvent e) {
		
	}

}
