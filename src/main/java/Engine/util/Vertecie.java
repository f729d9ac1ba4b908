/*
 * Holds one location vector and returns that same stored instance.
 */
package Engine.util;

public class Vertecie {

	private Vector3 location;

	public Vertecie(Vector3 location) {
		this.location = location;
	}

	public Vector3 getLocation() {
		return this.location;
	}
}
