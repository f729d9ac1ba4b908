/*
 * Holds a mutable camera position as a Vector3 that callers read and replace.
 */
package Engine.util;

public class Camera {

	Vector3 Location;
	
	public Camera(Vector3 location) {
		this.Location = location;
	}
	public Vector3 getLocation() {
		return this.Location;
	}
	public void setLocation(Vector3 vector3) {
		this.Location = vector3;
	}
}
