/*
 * Builds 4x4 float matrices for a row-vector pipeline: rotations, translation and a perspective
 * projection are made as separate matrices and chained with multiply, where the left factor
 * applies first. MultiplyMatrixVector then sends a point through the result. Each point carries a
 * w value, which the projection sets to the point's depth so that a caller can divide by it.
 */
package Engine.util;

public class Matrix4 {

	private float[][] matrix = new float[4][4];

	public float[][] getMatrix() {
		return this.matrix;
	}

	/**
	 * A new array is already all zeros, so only the diagonal needs setting.
	 */
	public static Matrix4 matrixMakeIdentity() {
		Matrix4 mat = new Matrix4();
		mat.matrix[0][0] = 1.0f;
		mat.matrix[1][1] = 1.0f;
		mat.matrix[2][2] = 1.0f;
		mat.matrix[3][3] = 1.0f;
		return mat;
	}

	public static Matrix4 MakeRotationX(float angle) {
		return rotation(1, 2, angle);
	}

	public static Matrix4 MakeRotationY(float angle) {
		return rotation(0, 2, angle);
	}

	public static Matrix4 MakeRotationZ(float angle) {
		return rotation(0, 1, angle);
	}

	// turns the plane of axes a and b, leaving the third axis as it is
	private static Matrix4 rotation(int a, int b, float angle) {
		Matrix4 mat = matrixMakeIdentity();
		mat.matrix[a][a] = (float) Math.cos(angle);
		// Row a holds (cos, sin), so a point on axis a turns toward axis b: MakeRotationZ with
		// pi/2 sends (1,0,0) to (0,1,0).
		mat.matrix[a][b] = (float) Math.sin(angle);
		mat.matrix[b][a] = (float) -Math.sin(angle);
		mat.matrix[b][b] = (float) Math.cos(angle);
		return mat;
	}

	// translation in row 3: points are multiplied as row vectors
	public static Matrix4 MakeTranslation(float x, float y, float z) {
		Matrix4 mat = matrixMakeIdentity();
		mat.matrix[3][0] = x;
		mat.matrix[3][1] = y;
		mat.matrix[3][2] = z;
		return mat;
	}

	// camera looks down +z; after the divide by w: x, y in [-1,1], z from 0 (near) to 1 (far), w = depth
	public static Matrix4 MakeProjection(float fovDegrees, float aspectRatio, float near, float far) {
		// Despite its name, this holds the cotangent of half the field of view: at 90 degrees it
		// is 1/tan(45°) = 1, so a point with x equal to its depth lands on the edge.
		float fovRad = 1.0f / (float) Math.tan(Math.toRadians(fovDegrees * 0.5f));
		Matrix4 mat = new Matrix4();
		// Only x is scaled by aspectRatio: with 0.75 and 90 degrees, the point (3,3,3) projects to
		// x 0.75 and y 1.
		mat.matrix[0][0] = aspectRatio * fovRad;
		mat.matrix[1][1] = fovRad;
		// These two terms give z*far/(far-near) - far*near/(far-near). Divided by w = z, that is 0
		// at z = near and 1 at z = far.
		mat.matrix[2][2] = far / (far - near);
		mat.matrix[3][2] = (-far * near) / (far - near);
		mat.matrix[2][3] = 1.0f;
		return mat;
	}

	public static Matrix4 multiply(Matrix4 a, Matrix4 b) {
		// The fresh matrix starts at zero, so the sums build up from 0, and neither input is
		// changed.
		Matrix4 mat = new Matrix4();
		for (int r = 0; r < 4; r++) {
			for (int c = 0; c < 4; c++) {
				for (int k = 0; k < 4; k++) {
					mat.matrix[r][c] += a.matrix[r][k] * b.matrix[k][c];
				}
			}
		}
		return mat;
	}

	public static Vector3 MultiplyMatrixVector(float[][] m, Vector3 v) {
		// The point's own w is the fourth input, so the row-3 translation is added in proportion
		// to w and has no effect when w is 0.
		float[] in = { v.getX(), v.getY(), v.getZ(), v.getW() };
		float[] out = new float[4];
		for (int c = 0; c < 4; c++) {
			for (int k = 0; k < 4; k++) {
				out[c] += in[k] * m[k][c];
			}
		}
		// There is no divide here; the result keeps w so that the caller can divide by it.
		Vector3 result = new Vector3(out[0], out[1], out[2]);
		result.setW(out[3]);
		return result;
	}
}
