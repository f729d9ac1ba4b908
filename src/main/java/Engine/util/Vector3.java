/*
 * A three-component float vector whose w component the constructor sets to 1. Each static
 * operation that returns a vector builds a new Vector3 and leaves its arguments unchanged. Because
 * every result goes through the constructor, results carry w = 1 whatever the inputs' w.
 */
package Engine.util;

public class Vector3 {

	private float x,y,z,w;
	
	public Vector3(float x, float y, float z) {
		this.x = 0;
		this.y = 0;
		this.z = 0;
		this.w = 1.0f;
		this.setX(x);
		this.setY(y);
		this.setZ(z);
	}
	
	public void print() {
		System.out.println("[" + this.x + "," + this.y + "," + this.z + "]");
	}

	@Override
	public String toString() {
		return "[" + this.x + "," + this.y + "," + this.z + "]";
	}
	
	public float getX() {
		return x;
	}
	
	public float getW() {
		return this.w;
	}
	public void setW(float w) {
		this.w = w;
	}
	public void setX(float x) {
		this.x = x;
	}
	public float getY() {
		return y;
	}
	public void setY(float y) {
		this.y = y;
	}
	public float getZ() {
		return z;
	}
	public void setZ(float z) {
		this.z = z;
	}
	public static Vector3 add(Vector3 one, Vector3 two) {
		Vector3 result = new Vector3(0,0,0);
		result.setX((one.getX()+two.getX()));
		result.setY((one.getY()+two.getY()));
		result.setZ((one.getZ()+two.getZ()));
		return result;
	}
	public static Vector3 subtract(Vector3 one, Vector3 two) {
		Vector3 result = new Vector3(0,0,0);
		result.setX((one.getX()-two.getX()));
		result.setY((one.getY()-two.getY()));
		result.setZ((one.getZ()-two.getZ()));
		return result;
	}
	public static Vector3 multiply(Vector3 one, float two) {
		Vector3 result = new Vector3(0,0,0);
		result.setX((one.getX()*two));
		result.setY((one.getY()*two));
		result.setZ((one.getZ()*two));
		return result;
	}
	/**
	 * Division by zero follows float rules, giving infinity or NaN rather than throwing.
	 */
	public static Vector3 divide(Vector3 one, float two) {
		Vector3 result = new Vector3(0,0,0);
		result.setX((one.getX()/two));
		result.setY((one.getY()/two));
		result.setZ((one.getZ()/two));
		return result;
	}
	
	public static float dotProduct(Vector3 one, Vector3 two) {
		return (one.getX()*two.getX() + one.getY()*two.getY() + one.getZ()*two.getZ());
	}
	/**
	 * Euclidean length, taken from the dot product of the vector with itself: (3,4,0) gives
	 * sqrt(25) = 5.
	 */
	public static float length(Vector3 vec) {
		return (float) Math.sqrt(Vector3.dotProduct(vec, vec));
	}
	
	/**
	 * Divides each component by the length, so a zero vector gives 0/0 and every component becomes
	 * NaN.
	 */
	public static Vector3 normalize(Vector3 vec) {
		Vector3 result = new Vector3(0,0,0);
		float l = Vector3.length(vec);
		result.setX(vec.getX()/l);
		result.setY(vec.getY()/l);
		result.setZ(vec.getZ()/l);
		return result;
	}

	/**
	 * Standard cross product: (1,0,0) x (0,1,0) gives (0,0,1).
	 */
	public static Vector3 CrossProduct(Vector3 one, Vector3 two) {
		Vector3 v = new Vector3(0,0,0);
		v.setX((one.getY()*two.getZ()) - (one.getZ()*two.getY()));
		v.setY((one.getZ()*two.getX()) - (one.getX()*two.getZ()));
		v.setZ((one.getX()*two.getY()) - (one.getY()*two.getX()));
		return v;
	}
	
}
