/*
 * Renders scenes into a real window and reads the screen back with Robot, so a display is needed;
 * any pixel that isn't black counts as lit. The tests cover an empty scene, the sample model,
 * back-face culling, shading by angle, depth order between objects, and the camera's position.
 */
package Engine.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Engine.Object.ObjFile;
import Engine.util.Camera;
import Engine.util.Mesh;
import Engine.util.Triangle;
import Engine.util.Vector3;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EnviromentTest {

	private Window win;
	private Enviroment env;
	private Robot robot;
	/**
	 * JUnit 5 makes a new test instance for each test by default, so every test starts with the
	 * camera at the origin even though one test moves it.
	 */
	private Camera cam = new Camera(new Vector3(0, 0, 0));

	@BeforeEach
	void open() throws Exception {
		robot = new Robot();
		win = new Window("EnviromentTest");
		env = new Enviroment(win);
		// Lets the window finish appearing before any capture is taken.
		robot.waitForIdle();
		robot.delay(300);
	}

	@AfterEach
	void close() {
		win.getFrame().dispose();
	}

	// the colours other than black that the last update left on the window
	private Set<Integer> litColors() {
		JFrame frame = win.getFrame();
		// Only the content pane is captured, so the frame border and title bar are left out.
		Rectangle r = new Rectangle(frame.getContentPane().getLocationOnScreen(), frame.getContentPane().getSize());
		BufferedImage shot = robot.createScreenCapture(r);
		Set<Integer> colors = new HashSet<>();
		for (int x = 0; x < shot.getWidth(); x++) {
			for (int y = 0; y < shot.getHeight(); y++) {
				// Alpha is masked off so that only the RGB value is compared and stored.
				int rgb = shot.getRGB(x, y) & 0xFFFFFF;
				if (rgb != 0) {
					colors.add(rgb);
				}
			}
		}
		return colors;
	}

	/**
	 * Checks a single pixel, given in content-pane coordinates.
	 */
	private boolean lit(int x, int y) {
		Point p = win.getFrame().getContentPane().getLocationOnScreen();
		return (robot.getPixelColor(p.x + x, p.y + y).getRGB() & 0xFFFFFF) != 0;
	}

	@Test
	void rendersTheSampleModelIntoTheWindow() {
		env.update(cam);
		assertTrue(litColors().isEmpty());

		// The model path is relative to the working directory; moving the model 3 along z puts it
		// in front of a camera at the origin.
		Engine.Object.Object object = new ObjFile(0f, 0f, 0f, "renderjob/octahedron.obj");
		object.Move(0, 0, 3);
		env.addObject(object);
		env.update(cam);
		assertTrue(litColors().size() > 0);
	}

	private Engine.Object.Object addTriangle(Triangle tri) {
		ArrayList<Triangle> tris = new ArrayList<>();
		tris.add(tri);
		// This anonymous subclass sets the Mesh and z fields directly, and z = 3 places the
		// triangle in front of the camera.
		Engine.Object.Object o = new Engine.Object.Object() {
			{
				Mesh = new Mesh(tris);
				z = 3;
			}
		};
		o.setLightColor(new Color(200, 100, 50));
		env.addObject(o);
		return o;
	}

	@Test
	void culledWhenFacingAwayShadedByTheLightsAngle() {
		// This triangle is wound the opposite way to the one below, so it faces away and is
		// culled, leaving the window black.
		addTriangle(new Triangle(-1, -1, 0, 1, 1, 0, -1, 1, 0));
		env.update(cam);
		assertTrue(litColors().isEmpty());

		Engine.Object.Object facing = addTriangle(new Triangle(-1, -1, 0, -1, 1, 0, 1, 1, 0));
		env.update(cam);
		// Facing the camera head-on, the triangle is filled with the full light colour: 200,100,50
		// is 0xC86432.
		assertEquals(Set.of(0xC86432), litColors());

		facing.RotateX((float) Math.PI / 3);
		env.update(cam);
		// Turned 60 degrees about x, each channel halves to 100,50,25, which is 0x643219, since
		// cos 60° = 0.5.
		assertEquals(Set.of(0x643219), litColors());
	}

	@Test
	void nearerObjectPaintsOverAFartherOneAddedAfterIt() {
		// The nearer triangle, at z 3, is added first with blue light; the larger one is moved to
		// z 6 and added second.
		addTriangle(new Triangle(-1, -1, 0, -1, 1, 0, 1, 1, 0)).setLightColor(new Color(0, 0, 255));
		addTriangle(new Triangle(-4, -4, 0, -4, 4, 0, 4, 4, 0)).Move(0, 0, 3);
		env.update(cam);
		// Both colours show: blue where the two triangles overlap and the far colour around it. So
		// draw order follows depth, not the order the objects were added.
		assertEquals(Set.of(0x0000FF, 0xC86432), litColors());
	}

	@Test
	void cameraPositionMovesTheViewAndDecidesTheCulling() {
		addTriangle(new Triangle(-1, -1, 0, -1, 1, 0, 1, 1, 0));
		env.update(cam);
		// Pixel (295,210) falls inside the triangle when the camera is at the origin.
		assertTrue(lit(295, 210));

		cam.setLocation(new Vector3(2, 0, 0));
		env.update(cam);
		// Moving the camera 2 units along x shifts the image off that pixel, while the triangle
		// still shows elsewhere.
		assertFalse(lit(295, 210));
		assertFalse(litColors().isEmpty());

		cam.setLocation(new Vector3(0, 0, 6));
		env.update(cam);
		// From z 6 the camera is behind the triangle at z 3, so the triangle is culled and the
		// window stays black.
		assertTrue(litColors().isEmpty());
	}
}
