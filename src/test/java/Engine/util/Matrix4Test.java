/*
 * Checks the projection on centre, edge, near and far points, then checks two chained matrices.
 * Rotations followed by a translation send the origin to the translation, and a quarter turn about
 * z is applied before the offset.
 */
package Engine.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Matrix4Test {

	/**
	 * Divides by w as a renderer would, then puts w back so the tests can read the depth.
	 */
	private static Vector3 project(Matrix4 m, float x, float y, float z) {
		Vector3 p = Matrix4.MultiplyMatrixVector(m.getMatrix(), new Vector3(x, y, z));
		Vector3 d = Vector3.divide(p, p.getW());
		d.setW(p.getW());
		return d;
	}

	private static void assertVector(float x, float y, float z, Vector3 v) {
		assertEquals(x, v.getX(), 1e-5);
		assertEquals(y, v.getY(), 1e-5);
		assertEquals(z, v.getZ(), 1e-5);
	}

	@Test
	void projectionAndWorldTransformAsEnviromentBuildsThem() {
		Matrix4 pM = Matrix4.MakeProjection(90f, 0.75f, 0.1f, 1000f);
		Vector3 centre = project(pM, 0, 0, 3);
		assertEquals(0, centre.getX());
		assertEquals(0, centre.getY());
		assertEquals(3, centre.getW(), 1e-6);
		// At 90 degrees, a point with x and y equal to its depth sits on the edge: y maps to 1,
		// and x to 0.75 because of the aspect ratio.
		Vector3 edge = project(pM, 3, 3, 3);
		assertEquals(0.75f, edge.getX(), 1e-5);
		assertEquals(1, edge.getY(), 1e-5);
		assertEquals(0, project(pM, 0, 0, 0.1f).getZ(), 1e-5);
		assertEquals(1, project(pM, 0, 0, 1000f).getZ(), 1e-5);

		Matrix4 world = Matrix4.multiply(Matrix4.multiply(Matrix4.multiply(
				Matrix4.MakeRotationX(0.7f), Matrix4.MakeRotationY(1.1f)), Matrix4.MakeRotationZ(0.4f)),
				Matrix4.MakeTranslation(1, 2, 3));
		// Rotations leave the origin where it is, so only the translation shows.
		assertVector(1, 2, 3, Matrix4.MultiplyMatrixVector(world.getMatrix(), new Vector3(0, 0, 0)));

		Matrix4 turned = Matrix4.multiply(Matrix4.MakeRotationZ((float) Math.PI / 2), Matrix4.MakeTranslation(0, 0, 3));
		// (1,0,0) turns to (0,1,0) and is then shifted 3 along z, which shows that the left factor
		// applies first.
		assertVector(0, 1, 3, Matrix4.MultiplyMatrixVector(turned.getMatrix(), new Vector3(1, 0, 0)));
	}
}
