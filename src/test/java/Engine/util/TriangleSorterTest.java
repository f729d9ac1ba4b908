/*
 * Checks that TriangleSorter, used as a comparator, orders two flat triangles at depths 1 and 5 so
 * that the one at depth 5 comes first, matching back-to-front drawing.
 */
package Engine.util;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class TriangleSorterTest {

	@Test
	void fartherTriangleIsDrawnFirst() {
		Triangle near = new Triangle(0, 0, 1, 1, 0, 1, 0, 1, 1);
		Triangle far = new Triangle(0, 0, 5, 1, 0, 5, 0, 1, 5);
		ArrayList<Triangle> tris = new ArrayList<>();
		tris.add(near);
		tris.add(far);
		tris.sort(new TriangleSorter());
		assertSame(far, tris.get(0));
	}
}
