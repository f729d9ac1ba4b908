/*
 * Writes a small OBJ file with a comment, a blank line, an "s" line and faces in plain, v/vt/vn,
 * v//vn and v/vt forms. It checks that each face line becomes exactly one triangle whose points
 * are the 1-based vertices it names, in the order they are listed.
 */
package Engine.Object;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Engine.util.Triangle;
import Engine.util.Vector3;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ObjFileTest {

	@Test
	void facesHoldTheVerticesTheirIndicesName(@TempDir Path dir) throws Exception {
		Path obj = dir.resolve("t.obj");
		// The face "4 3 2" shows that index order is kept as written rather than sorted, and the
		// last face shows that only the number before each slash is used.
		Files.writeString(obj, "# a comment line\nv 0 0 0\nv 1 0 0\n\ns off\nv 0 2 0\nv 0 0 3\nf 1 2 3\nf 4 3 2\nf 1/1/1 3//2 4/2\n");
		ArrayList<Triangle> tris = new ObjFile(0, 0, 0, obj.toString()).getMesh().getTriangles();
		// Three triangles, one per face line; the other lines add none.
		assertEquals(3, tris.size());
		assertPoint(0, 0, 0, tris.get(0).getPoint1());
		assertPoint(1, 0, 0, tris.get(0).getPoint2());
		assertPoint(0, 2, 0, tris.get(0).getPoint3());
		assertPoint(0, 0, 3, tris.get(1).getPoint1());
		assertPoint(0, 2, 0, tris.get(1).getPoint2());
		assertPoint(1, 0, 0, tris.get(1).getPoint3());
		assertPoint(0, 0, 0, tris.get(2).getPoint1());
		assertPoint(0, 2, 0, tris.get(2).getPoint2());
		assertPoint(0, 0, 3, tris.get(2).getPoint3());
	}

	private static void assertPoint(float x, float y, float z, Vector3 v) {
		assertEquals(x, v.getX());
		assertEquals(y, v.getY());
		assertEquals(z, v.getZ());
	}
}
