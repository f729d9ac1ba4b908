package Engine.util;

public class Util {

	public static Triangle scaleTri(Triangle triScaled, int scalefactor) {
		Triangle n = new Triangle(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0f, 0f, 0f);
		n.setPoint1(new Vector3(
				Util.getValue(triScaled.getPoint1().getX(), scalefactor),
				Util.getValue(triScaled.getPoint1().getY(), scalefactor),
				Util.getValue(triScaled.getPoint1().getZ(), scalefactor)));
		n.setPoint2(new Vector3(
				Util.getValue(triScaled.getPoint2().getX(), scalefactor),
				Util.getValue(triScaled.getPoint2().getY(), scalefactor),
				Util.getValue(triScaled.getPoint2().getZ(), scalefactor)));
		n.setPoint3(new Vector3(
				Util.getValue(triScaled.getPoint3().getX(), scalefactor),
				Util.getValue(triScaled.getPoint3().getY(), scalefactor),
				Util.getValue(triScaled.getPoint3().getZ(), scalefactor)));
		return n;
	}
	
	private static float getValue(float z, int scalefactor) {
		float to = 0.0f;
		scalefactor *= 100;
		if (z != 0.0f) {
			to = z + (z*scalefactor)/2f;
		}
		return to;
	}
	
}
