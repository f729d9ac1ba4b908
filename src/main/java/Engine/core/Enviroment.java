/*
 * Renders the added objects in software onto the window. Each frame draws on a fresh black image:
 * every object's triangles are transformed by a rotation-then-translation world matrix, faces
 * turned away from the camera are culled, the rest are shaded by a fixed light direction,
 * projected with a perspective matrix, sorted with TriangleSorter and drawn in that order, then
 * the image is copied to the frame's content pane. Only the window constructor sets the frame and
 * projection matrix, so rendering needs it; the ID-only constructor leaves them null. start paints
 * the window black once, then renders a first frame with no camera.
 */
package Engine.core;

import Engine.util.Camera;
import Engine.util.Debug;
import Engine.util.Matrix4;
import Engine.util.Mesh;
import Engine.util.Triangle;
import Engine.util.TriangleSorter;
import Engine.util.Util;
import Engine.util.Vector3;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Random;

import javax.swing.JFrame;

public class Enviroment {

	/**
	 * Drawn in the order they were added, before sorting.
	 */
	private ArrayList<Engine.Object.Object> Objects = new ArrayList<>();
	private int ID;
	private JFrame frame;
	/**
	 * Built once from the frame size at construction, so a later resize keeps the old aspect
	 * ratio.
	 */
	private Matrix4 pM;
	/**
	 * The constructor's instances are replaced for every object in projectToBuffer.
	 */
	private Matrix4 mRx, mRz,mRy;
	
	private float fTheta;
	private long startTime;

	public float getDelta() {
		return fTheta;
	}

	/**
	 * Kept as a field and cleared after each frame's drawing.
	 */
	private ArrayList<Triangle> projectedTris=new ArrayList<>();

	public void addKeyListener(KeyListener g) {
		Debug.Log("Added KeyListener[" + g.toString() + "].");
		frame.addKeyListener(g);
	}

	// Initializing Enviroment
	public Enviroment(Window win) {
		// Start point for the elapsed time kept in fTheta.
		startTime=System.currentTimeMillis();

		frame = win.getFrame();
		Random rand = new Random();
		// Random ID in 0..99998, used only to label log messages.
		ID = rand.nextInt(99999);
		Debug.Log("Prepairing Enviroment$" + ID + ".");

		// Projection Matrix

		// Near & Far plane, field of view
		float fNear = 0.1f;
		// Passed with near 0.1 and field of view 90 to the projection matrix.
		float fFar = 1000.0f;
		float fFov = 90.0f;
		
		// screen ratio
		float fAspectRatio = (float) frame.getHeight() / frame.getWidth();

		// The ratio is height over width, e.g. an 800x600 frame gives 0.75.
		pM = Matrix4.MakeProjection(fFov, fAspectRatio, fNear, fFar);
		
		// Z Rotation
		
		mRz = new Matrix4();
		
		//X Rotation
		
		mRx = new Matrix4();
		
		mRy=new Matrix4();

	}

	// Initializing Incompleted Enviroment
	public Enviroment(int ID) {
		this.ID = ID;
	}

	public void addObject(Engine.Object.Object o) {
		Debug.Log("Added Object[" + o.toString() + "].");
		Objects.add(o);
	}

	/**
	 * cam stores the argument before the null check, so after start() getCamera returns null even
	 * though a camera at the origin was used for rendering.
	 */
	public void update(Camera c) {
		this.cam = c;
		if(c==null)
		c =new Camera(new Vector3(0,0,0));
		Debug.setCam(c);
		render(c);
		// Seconds since construction, measured after the frame, e.g. 2500 ms gives 2.5.
		fTheta=((1.0f * (System.currentTimeMillis()-startTime))/1000);
	}
	
	public void render(Camera c) {
		BufferedImage buffer = getBuffer();
		// A failed projection ends the whole program.
		if(projectToBuffer(buffer,c)==false) {
			Debug.Error("Failed to project");
			System.exit(0);
		}
		updateBuffer(buffer);
		Debug.fps++;
	}
	/**
	 * Returns false on any exception, after printing its stack trace.
	 */
	private boolean  projectToBuffer(BufferedImage buffer,Camera camera) {
		// loop through every object
		try {
			Graphics g=buffer.getGraphics();
		for (Engine.Object.Object o : Objects) {
			ArrayList<Mesh> Meshes = new ArrayList<Mesh>(); // mesh of object
			Meshes.add(o.getMesh()); // add current mesh
			
			
			// Rotation z
			float zRotation = o.getRotZ();
			
			mRz = Matrix4.MakeRotationZ(zRotation);
			
			// rotation x
			
			float xRotation = o.getRotX();
			
			mRx = Matrix4.MakeRotationX(xRotation);
			
			// rotation y
			
			float yRotation = o.getRotY();
			
			mRy = Matrix4.MakeRotationY(yRotation);
			
			// Translation
			Matrix4 matTrans = Matrix4.MakeTranslation(o.getX(), o.getY(), o.getZ());
		
			//CombinedMatrix
			
			Matrix4 matWorld = Matrix4.multiply(mRx, mRy); // X*Y
			// World matrix is X rotation, then Y, then Z, then translation; reordering these
			// multiplications changes where the object ends up.
			matWorld = Matrix4.multiply(matWorld, mRz); // result * Z
			matWorld = Matrix4.multiply(matWorld, matTrans ); //result * pos
			
			
								
			// for every mesh
			for (Mesh m : Meshes) {
				// loop through every triangle of mesh
				for (Triangle tri : m.getTriangles()) {
					

					// creating empty triangle
					Triangle triProjected = new Triangle(0, 0, 0, 0, 0, 0, 0, 0, 0);
					Triangle triTransformed = new Triangle(0, 0, 0, 0, 0, 0, 0, 0, 0);
					
					// transforming triangle with world matrix
					triTransformed.setPoint1(Matrix4.MultiplyMatrixVector(matWorld.getMatrix(), tri.getPoint1()));
					triTransformed.setPoint2(Matrix4.MultiplyMatrixVector(matWorld.getMatrix(), tri.getPoint2()));
					triTransformed.setPoint3(Matrix4.MultiplyMatrixVector(matWorld.getMatrix(), tri.getPoint3()));
					
					Vector3 line1=Vector3.subtract(triTransformed.getPoint2(), triTransformed.getPoint1());
					Vector3 line2=Vector3.subtract(triTransformed.getPoint3(), triTransformed.getPoint1());
					
				
					// Normal from two edges of the transformed triangle; its direction follows
					// corner order.
					Vector3 normal=Vector3.CrossProduct(line1,line2);
					normal=Vector3.normalize(normal);
					
				
					// Ray from the camera to the first corner; a negative dot product with the
					// normal means the face points toward the camera, so only those faces are
					// shaded and drawn.
					Vector3 cameraRay=Vector3.subtract(triTransformed.getPoint1(), camera.getLocation());
					
			if(Vector3.dotProduct(normal, cameraRay)<0) {
					// Light along -z; the dot is clamped to at least 0.1, e.g. channel 255 at dot
					// 0.5 rounds 127.5 to 128, and a face turned away from the light keeps about
					// 10%.
					Vector3 LightDirection =new Vector3(0,0,-1);
					LightDirection=Vector3.normalize(LightDirection);
					
					float dotProDuct = Math.max(0.1f, Vector3.dotProduct(LightDirection, normal));
					
					triTransformed.setLightColor(o.getLightColor());
					triTransformed.setColor(new Color(Math.round(triTransformed.getLR()*dotProDuct),
							Math.round(triTransformed.getLG()*dotProDuct),Math.round(triTransformed.getLB()*dotProDuct)));
					
					// Only the camera's location is subtracted, so the view is never rotated.
					triProjected.setPoint1(Matrix4.MultiplyMatrixVector(pM.getMatrix(), Vector3.subtract(triTransformed.getPoint1(), camera.getLocation())));
					triProjected.setPoint2(Matrix4.MultiplyMatrixVector(pM.getMatrix(), Vector3.subtract(triTransformed.getPoint2(), camera.getLocation())));
					triProjected.setPoint3(Matrix4.MultiplyMatrixVector(pM.getMatrix(), Vector3.subtract(triTransformed.getPoint3(), camera.getLocation())));
					triProjected.setColor(triTransformed.getColor());
					
					// Dividing each point by its w gives the perspective shrink with distance.
					triProjected.setPoint1(Vector3.divide(triProjected.getPoint1(),triProjected.getPoint1().getW()));
					triProjected.setPoint2(Vector3.divide(triProjected.getPoint2(),triProjected.getPoint2().getW()));
					triProjected.setPoint3(Vector3.divide(triProjected.getPoint3(),triProjected.getPoint3().getW()));
					
					int scalefactor = 1;
					Triangle scaled=scale(scalefactor,triProjected);
					scaled.setColor(triProjected.getColor());
					Triangle offsetted=new Triangle(0, 0, 0, 0, 0, 0, 0, 0, 0);
					// With integer division an 800x600 frame gives offset (300,200), half the
					// frame minus 100 times scalefactor.
					Vector3 offset= new Vector3(frame.getWidth()/2-(scalefactor*100),frame.getHeight()/2-(scalefactor*100) ,0);
					offsetted.setPoint1(Vector3.add(scaled.getPoint1(), offset) );
					offsetted.setPoint2(Vector3.add(scaled.getPoint2(), offset) );
					offsetted.setPoint3(Vector3.add(scaled.getPoint3(), offset) );
					offsetted.setColor(scaled.getColor());

					
					// add to triangles to arraylist
					projectedTris.add(offsetted);  
			}
			
				}
			}
		}
		
			
			Comparator<Triangle> c=new TriangleSorter();
		
			// If sorting throws, the exception is ignored and triangles are drawn in their
			// unsorted order.
			try{
				projectedTris.sort(c);
				}catch (Exception e) {
				}
			
			// draw every triangle from projectedTris
			for(Triangle tri : projectedTris) {
				// Later triangles paint over earlier ones, so sort order decides visibility; the
				// list is then cleared, as otherwise triangles would pile up across frames.
				Triangle.draw(tri,g,frame,tri.getColor());
			}
			
			// empty projectedTris
			projectedTris.clear();
		
			
		
		
		
		g.dispose();
		
		return true;
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	/**
	 * Copies the three points into a new Triangle before Util.scaleTri; colour is not copied,
	 * which is why the caller sets it afterwards.
	 */
	private Triangle scale(int scalefactor, Triangle triProjected) {
		Triangle triScaled= new Triangle(0, 0, 0, 0, 0, 0, 0, 0, 0);
		
		triScaled.setPoint1(triProjected.getPoint1());
		triScaled.setPoint2(triProjected.getPoint2());
		triScaled.setPoint3(triProjected.getPoint3());
		
		
		triScaled=Util.scaleTri(triScaled, scalefactor);
		
		return triScaled;
	}


	/**
	 * Draws the finished frame directly on the content pane's graphics.
	 */
	private void updateBuffer(BufferedImage buffer) {
		Graphics g = frame.getContentPane().getGraphics();
		g.drawImage(buffer, 0, 0, null);
		g.dispose();

	}

	/**
	 * A new black image sized to the frame is made for every frame.
	 */
	private BufferedImage getBuffer() {
		BufferedImage buffer = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = buffer.getGraphics();
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, frame.getWidth(), frame.getHeight());
		g.setColor(Color.WHITE);
		return buffer;
	}
	// Clears the screen and renders the first frame
	public void start() {
		// Clears the window once before the first update call.
		Debug.Log("Enviroment$"+ID+" started.");
		BufferedImage buffer = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g=buffer.getGraphics();
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, frame.getWidth(), frame.getHeight());
		g.dispose();
		g=frame.getContentPane().getGraphics();
		g.drawImage(buffer, 0, 0, null);
		update(null);
	}
	private Camera cam;
	/**
	 * Holds whatever was last passed to update, possibly null.
	 */
	public Camera getCamera() {
		return cam;
	}
}
