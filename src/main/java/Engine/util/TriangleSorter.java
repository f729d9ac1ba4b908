/*
 * Comparator that puts the triangle with the larger mean z first, and returns 1 whenever either
 * triangle's z values sum to exactly zero.
 */
package Engine.util;

import java.util.Comparator;

public class TriangleSorter implements Comparator<Triangle> {

	@Override
	public int compare(Triangle o1, Triangle o2) {
		if (o1.getPoint1().getZ()+o1.getPoint2().getZ()+o1.getPoint3().getZ() != 0.0f && o2.getPoint1().getZ()+o2.getPoint2().getZ()+o2.getPoint3().getZ() != 0.0f) {
			float tri1Z = (o1.getPoint1().getZ()+o1.getPoint2().getZ()+o1.getPoint3().getZ()) / 3.0f;
			float tri2Z = (o2.getPoint1().getZ()+o2.getPoint2().getZ()+o2.getPoint3().getZ()) / 3.0f;
			// Ties also return -1, so two triangles of equal depth never compare as equal.
			if (tri1Z >= tri2Z) {
				return -1;
			}else {
				return 1;
			}
		}else {
			return 1;
		}
	}

}
