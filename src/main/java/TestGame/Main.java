/*
 * Sets up a window and environment, loads one OBJ model from the renderjob directory, and then
 * runs an endless loop with two time accumulators. One fires once a second to print and reset the
 * frame counter. The other runs a fixed step that calls env.update, cycles the light color and
 * rotates the model.
 */
package TestGame;

import Engine.Object.ObjFile;
import Engine.core.Enviroment;
import Engine.core.Window;
import Engine.util.Camera;
import Engine.util.Debug;
import Engine.util.Vector3;

import java.awt.Color;
import java.io.File;

public class Main {

	static long lastTime = System.nanoTime();
	final static double ticks = 6000d;
	/**
	 * About 166,667 ns per tick at 6000 ticks a second; delta counts the ticks elapsed.
	 */
	static double ns = 1000000000d / ticks;
	static double delta = 0;
	
	static long FPSlastTime = System.nanoTime();
	final static double FPS = 1.0d;
	static double FPSns = 1000000000d / FPS;
	static double FPSdelta = 0;
	
	static Enviroment envr;
	
	public static void main(String[] args) {
		Window win = new Window("EngineDemo");
		Enviroment env = new Enviroment(win);
		envr = env;
		env.addKeyListener(new GameKeyListener());
		File f = null;
		File path = new File("./renderjob");
		// listFiles gives no guaranteed order, so which file ends up last depends on the file
		// system.
		if (path.exists() == true) {
			// the last file listed in the directory is rendered
			for (File file : new File("./renderjob").listFiles()) {
				f = file;
			}
		}
		if (f == null) {
			System.err.println("No file found");
			System.exit(0);
		}
		Engine.Object.Object object = new ObjFile(0f,0f,0f, f.getAbsolutePath());
		object.Move(0, 0, 3);
		env.addObject(object);
		Camera c = new Camera(new Vector3(0,0,0));
		env.start();
		int i = 0;
		int r = 1,g=1,b=1;
		int radd = 1,gadd=0,badd=0;
		while(true) {
			long now = System.nanoTime();
			
			FPSdelta += ((now-FPSlastTime)/FPSns);
			FPSlastTime = now;
			if (FPSdelta >= 1) {
				Debug.ProfileFPS();
				Debug.clearFPS();
				FPSdelta--;
			}
			
			delta += ((now-lastTime)/ns);
			lastTime = now;
			// At most one step runs per pass even if delta has grown past 2; the remainder carries
			// over to later passes.
			if (delta >= 1) {
				env.update(c);
				object.setLightColor(new Color(r,g,b));
				// The light climbs r, then g, then b up to 255 and back down. Each limit check
				// steps the channel back by one, so values stay within 1..255 for the Color
				// constructor.
				if (r == 255) {
					radd = 0;
					gadd = 1;
					r--;
				}
				if (g == 255) {
					gadd = 0;
					badd = 1;
					g--;
				}
				if (b == 255) {
					radd = -1;
					badd = 0;
					b--;
				}
				if (r == 0) {
					radd = 0;
					gadd = -1;
					r = 1;
				}
				if (g == 0) {
					gadd = 0;
					badd = -1;
					g = 1;
				}
				if (b == 0) {
					radd = 1;
					badd = 0;
					b = 1;
				}
				r += radd;
				g += gadd;
				b += badd;
				object.RotateX(env.getDelta());
				object.RotateZ(env.getDelta());
				object.RotateY(env.getDelta());
				i++;
				delta--;
			}
			
		}
	}

	public static Enviroment getEnv() {
		return envr;
	}
	
}
