/*
 * Builds a box mesh of twelve triangles, two per face, over the unit cube stretched by the three
 * scale factors. The position only sets the inherited x, y, z fields, and the vertices stay in
 * local space with one corner at the origin. The renderer's translation therefore places that
 * corner, not the centre, at the position. Each triangle's corner order makes its cross-product
 * normal point out of the box, which the renderer's back-face test relies on.
 */
package Engine.Object;

import Engine.util.Mesh;
import Engine.util.Triangle;
import Engine.util.Vector3;
import Engine.util.Vertecie;

import java.util.ArrayList;

public class Cube extends Object {

	/**
	 * Each unit coordinate is multiplied by its axis scale, e.g. scaleX 2, scaleY 1, scaleZ 3 puts
	 * the far corner at (2,1,3); a single negative factor mirrors the box and turns every normal
	 * inward.
	 */
	public Cube(float x,float y,float z,float scaleX,float scaleY, float scaleZ) {

		this.x=x;this.y=y;this.z=z;
		// Triangles are gathered here and wrapped into the inherited Mesh only at the end.
		ArrayList<Triangle> Meshlist = new ArrayList<Triangle>();
			/*				 up like
			 * 		0	0	0
			 * 		0	1	0
			 * 		1	1	0
			 *
			 * 		0	0	0
			 * 		1	1	0
			 * 		1	0	0
			 * 
			 */

			Meshlist.add(new Triangle(new Vertecie(new Vector3(0f*scaleX, 0f*scaleY, 0f*scaleZ)),
			new Vertecie(new Vector3(0f*scaleX, 1f*scaleY, 0f*scaleZ)),new Vertecie(new Vector3(1f*scaleX, 1f*scaleY, 0f*scaleZ))));
			// With the triangle above this closes the z=0 face along the diagonal (0,0,0)-(1,1,0);
			// edges (0,1,0) and (1,1,0) cross to (0,0,-1), pointing out of the box.
			Meshlist.add(new Triangle(new Vertecie(new Vector3(0f*scaleX, 0f*scaleY, 0f *scaleZ)),new Vertecie(new Vector3(1f*scaleX, 1f*scaleY, 0f *scaleZ)),new Vertecie(new Vector3(1f*scaleX, 0f*scaleY, 0f *scaleZ))));
			
			/*		     right like
			 * 		1	0	0
			 *  
			 * 		1	1	0
			 * 
			 * 		1	1	1
			 * 
			 * 		1	0	0
			 * 
			 * 		1	1	1
			 * 
			 *  	1	0	1
			 */

			Meshlist.add(new Triangle(1f*scaleX, 0f*scaleY, 0f*scaleZ,1f*scaleX, 1f*scaleY, 0f*scaleZ, 1f*scaleX, 1f*scaleY, 1f*scaleZ));
			// x=1 face: edges (0,1,0) and (0,1,1) cross to (1,0,0), outward.
			Meshlist.add(new Triangle(1f*scaleX, 0f*scaleY, 0f*scaleZ,1f*scaleX, 1f*scaleY, 1f*scaleZ, 1f*scaleX, 0f*scaleY, 1f*scaleZ));
			
			/*			 down like
			 * 		1	0	1
			 * 
			 * 		1	1	1
			 * 
			 * 		0	1	1
			 * 
			 * 		1	0	1
			 * 
			 * 		0	1	1
			 * 	
			 * 		0	0	1
			 */
			
			Meshlist.add(new Triangle(1f*scaleX, 0f*scaleY, 1f*scaleZ,1f*scaleX, 1f*scaleY, 1f*scaleZ, 0f*scaleX, 1f*scaleY, 1f*scaleZ));
			// z=1 face: edges (0,1,0) and (-1,1,0) cross to (0,0,1), outward.
			Meshlist.add(new Triangle(1f*scaleX, 0f*scaleY, 1f*scaleZ,0f*scaleX, 1f*scaleY, 1f*scaleZ, 0f*scaleX, 0f*scaleY, 1f*scaleZ));
			
			/*			 left like
			 * 		0	0	1
			 *  
			 * 		0	1	1
			 * 
			 * 		0	1	0
			 * 
			 * 		0	0	1
			 * 
			 * 		0	1	0
			 * 
			 *  	0	0	0
			 */
			
			Meshlist.add(new Triangle(0f*scaleX, 0f*scaleY, 1f*scaleZ,0f*scaleX, 1f*scaleY, 1f*scaleZ, 0f*scaleX, 1f*scaleY, 0f*scaleZ));
			// x=0 face: edges (0,1,0) and (0,1,-1) cross to (-1,0,0), outward.
			Meshlist.add(new Triangle(0f*scaleX, 0f*scaleY, 1f*scaleZ,0f*scaleX, 1f*scaleY, 0f*scaleZ, 0f*scaleX, 0f*scaleY, 0f*scaleZ));
			
			/*		     top like
			 * 		0	1	0
			 *  
			 * 		0	1	1
			 * 
			 * 		1	1	1
			 * 
			 * 		0	1	0
			 * 
			 * 		1	1	1
			 * 
			 *  	1	1	0
			 */
			
			Meshlist.add(new Triangle(0f*scaleX, 1f*scaleY, 0f*scaleZ,0f*scaleX, 1f*scaleY, 1f*scaleZ, 1f*scaleX, 1f*scaleY, 1f*scaleZ));
			// y=1 face: edges (0,0,1) and (1,0,1) cross to (0,1,0), outward.
			Meshlist.add(new Triangle(0f*scaleX, 1f*scaleY, 0f*scaleZ,1f*scaleX, 1f*scaleY, 1f*scaleZ, 1f*scaleX, 1f*scaleY, 0f*scaleZ));
			
			/*		     bottom like
			 * 		1	0	1
			 *  
			 * 		0	0	1
			 * 
			 * 		0	0	0
			 * 
			 * 		1	0	1
			 * 
			 * 		0	0	0
			 * 
			 *  	1	0	0
			 */
			
			Meshlist.add(new Triangle(1f*scaleX, 0f*scaleY, 1f*scaleZ,0f*scaleX, 0f*scaleY, 1f*scaleZ, 0f*scaleX, 0f*scaleY, 0f*scaleZ));
			// y=0 face: edges (-1,0,0) and (-1,0,-1) cross to (0,-1,0), outward.
			Meshlist.add(new Triangle(1f*scaleX, 0f*scaleY, 1f*scaleZ,0f*scaleX, 0f*scaleY, 0f*scaleZ, 1f*scaleX, 0f*scaleY, 0f*scaleZ));
		
		// Until this runs, getMesh returns null.
		Mesh=new Mesh(Meshlist);
	}
}
