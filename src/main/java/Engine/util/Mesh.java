/*
 * Wraps a triangle list; the list passed in is stored and returned as the same instance, with no
 * copy.
 */
package Engine.util;

import java.util.ArrayList;

public class Mesh {

	private ArrayList<Triangle> triangles;

	public Mesh(ArrayList<Triangle> triangles) {
		this.triangles = triangles;
	}

	public ArrayList<Triangle> getTriangles() {
		return this.triangles;
	}
}
