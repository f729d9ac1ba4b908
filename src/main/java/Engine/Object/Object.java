/*
 * Base for renderable scene objects: a position, three rotation angles, a light colour and a mesh
 * that subclasses must assign, all read by the renderer each frame.
 */
package Engine.Object;

import Engine.util.Mesh;

import java.awt.Color;

public class Object {

	/**
	 * Position used for the renderer's translation matrix.
	 */
	protected float x = 0, y = 0, z = 0;

	protected Mesh Mesh;

	private Color lightcolor = new Color(255,255,255);

	public void setLightColor(Color c) {
		lightcolor = c;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getZ() {
		return z;
	}

	/**
	 * Translate overwrites the position, while Move adds an offset per call; both accept only
	 * whole numbers.
	 */
	public void Translate(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void Move(int xSpeed, int ySpeed, int zSpeed) {
		x = x + xSpeed;
		y = y + ySpeed;
		z = z + zSpeed;
	}

	protected float xRot = 0, zRot = 0, yRot = 0;

	/**
	 * Each angle is replaced, not accumulated, and passed to the matching rotation matrix.
	 */
	public void RotateX(float x) {
		xRot = x;
	}

	public void RotateZ(float z) {
		zRot = z;
	}

	public void RotateY(float y) {
		yRot = y;
	}

	public Mesh getMesh() {
		return Mesh;
	}

	public float getRotZ() {
		return zRot;
	}

	public float getRotY() {
		return yRot;
	}

	public float getRotX() {
		return xRot;
	}

	public Color getLightColor() {
		return lightcolor;
	}

}
