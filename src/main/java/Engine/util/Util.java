/*
 * Builds a scaled copy of a triangle by passing each coordinate through getValue, leaving the
 * input triangle unchanged.
 */
package Engine.util;

public class Util {

	public static Triangle scaleTri(Triangle tri, int scalefactor) {
		Triangle n = new Triangle(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0f, 0f, 0f);
		n.setPoint1(new Vector3(
				Util.getValue(tri.getPoint1().getX(), scalefactor),
				Util.getValue(tri.getPoint1().getY(), scalefactor),
				Util.getValue(tri.getPoint1().getZ(), scalefactor)));
		n.setPoint2(new Vector3(
				Util.getValue(tri.getPoint2().getX(), scalefactor),
				Util.getValue(tri.getPoint2().getY(), scalefactor),
				Util.getValue(tri.getPoint2().getZ(), scalefactor)));
		n.setPoint3(new Vector3(
				Util.getValue(tri.getPoint3().getX(), scalefactor),
				Util.getValue(tri.getPoint3().getY(), scalefactor),
				Util.getValue(tri.getPoint3().getZ(), scalefactor)));
		return n;
	}
	
	private static float getValue(float value, int scalefactor) {
		float to = 0.0f;
		scalefactor *= 100;
		if (value != 0.0f) {
			// With scalefactor already multiplied by 100, this equals value*(1+50*scalefactor):
			// value 2 and factor 1 give 2+200/2 = 102, and factor 0 returns the value unchanged.
			to = value + (value*scalefactor)/2f;
		}
		return to;
	}
	
}
