/*
 * Checks that a Cube's mesh forms a closed box: twelve triangles in all, and on each of the six
 * face planes exactly two triangles whose areas sum to that face's area.
 */
package Engine.Object;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Engine.util.Triangle;
import Engine.util.Vector3;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class CubeTest {

	@Test
	void twoTrianglesCoverEachFaceOfTheBox() {
		// Distinct sizes give faces of distinct area (6, 3 and 2), so mixing up the axes would
		// fail the test.
		float[] size = { 1, 2, 3 };
		ArrayList<Triangle> tris = new Cube(5, 6, 7, size[0], size[1], size[2]).getMesh().getTriangles();
		assertEquals(12, tris.size());
		for (int axis = 0; axis < 3; axis++) {
			// Faces are expected at 0 and at the size on each axis, so the position (5,6,7) must
			// not offset the mesh coordinates.
			for (float plane : new float[] { 0, size[axis] }) {
				int count = 0;
				float area = 0;
				for (Triangle t : tris) {
					if (coord(t.getPoint1(), axis) == plane && coord(t.getPoint2(), axis) == plane
							&& coord(t.getPoint3(), axis) == plane) {
						count++;
						// Half the length of the cross product of two edges is the triangle's
						// area.
						area += Vector3.length(Vector3.CrossProduct(Vector3.subtract(t.getPoint2(), t.getPoint1()),
								Vector3.subtract(t.getPoint3(), t.getPoint1()))) / 2;
					}
				}
				assertEquals(2, count);
				// For example, on axis 0 the face at x = 1 spans 2 in y by 3 in z, giving an area
				// of 6.
				assertEquals(size[(axis + 1) % 3] * size[(axis + 2) % 3], area, 1e-5);
			}
		}
	}

	private static float coord(Vector3 v, int axis) {
		return axis == 0 ? v.getX() : axis == 1 ? v.getY() : v.getZ();
	}
}
