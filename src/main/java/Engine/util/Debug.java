/*
 * Static helpers print tagged log lines and report a frame counter together with a stored camera
 * position.
 */
package Engine.util;

import java.util.Timer;

public class Debug {

	public static int fps = 0;
	public static Timer timer;
	
	public static void Log(String message) {
		System.out.println("[INFO] " + message);
	}
	public static void Warn(String message) {
		System.out.println("[WARNING] " + message);
	}
	public static void Error(String message) {
		System.err.println("[ERROR] " + message);
	}
	public static void clearFPS() {
		Debug.fps = 0;
	}
	public static Vector3 cam = new Vector3(0.0f,0.0f,0.0f);
	public static void setCam(Camera c) {
		// Keeps the Vector3 reference itself, so a camera that later gets a new location through
		// setLocation is not reflected here until setCam runs again.
		Debug.cam = c.getLocation();
	}
	public static void ProfileFPS() {
		Log("FPS \u00bb " + Integer.toString(Debug.fps) + "; Cam \u00bb " + Debug.cam.toString());
	}
}
