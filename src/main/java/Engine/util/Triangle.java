/*
 * Stores three vertices with a fill color and a light color, and draws itself with AWT. The draw
 * method rounds x and y to whole pixels and fills the polygon. The frame method also shifts the
 * points by half the frame size, so that the origin lands at the window center, and draws only the
 * outline. Depth plays no part in drawing; z is reached only through the point getters, which
 * TriangleSorter uses.
 */
package Engine.util;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JFrame;

public class Triangle {

	private Vertecie p1,p2,p3;
	private Color color;
	
	/**
	 * Light channels default to 255 (white) until setLightColor copies a Color's red, green and
	 * blue in.
	 */
	private int LR = 255, LG = 255, LB = 255;
	
	@Override
	public String toString() {
		return "{" + this.getPoint1().toString() + "," + this.getPoint2().toString() + "," + this.getPoint3().toString() + "}";
	}
	
	public Triangle(Vertecie p1, Vertecie p2, Vertecie p3) {
		this.p1 = p1;
		this.p2 = p2;
		this.p3 = p3;
		this.color = new Color(0,0,0);
		
	}
	public void setLightColor(Color c) {
		this.LR = c.getRed();
		this.LG = c.getGreen();
		this.LB = c.getBlue();
	}
	
	public int getLR() {
		return this.LR;
	}
	
	public int getLG() {
		return this.LG;
	}
	
	public int getLB() {
		return this.LB;
	}
	
	public Color getColor() {
		return this.color;
	}
	
	public void setColor(Color c) {
		this.color = c;
	}
	
	/**
	 * This constructor leaves color null, unlike the Vertecie one, which sets black, so setColor
	 * must run before getColor's result is used.
	 */
	public Triangle(float p1x, float p1y, float p1z, float p2x, float p2y, float p2z, float p3x, float p3y, float p3z) {
		this.p1 = new Vertecie(new Vector3(p1x,p1y,p1z));
		this.p2 = new Vertecie(new Vector3(p2x,p2y,p2z));
		this.p3 = new Vertecie(new Vector3(p3x,p3y,p3z));
	}
	/**
	 * Builds a fresh list on each call, so adding or removing entries does not change the
	 * triangle, though the vertex objects themselves are shared.
	 */
	public ArrayList<Vertecie> getVertecies() {
		ArrayList<Vertecie> list = new ArrayList<Vertecie>();
		list.add(p1);
		list.add(p2);
		list.add(p3);
		return list;
	}
	public static void draw(Triangle t, Graphics g, JFrame frame, Color c) {
		g.setColor(c);
		int[] x = new int[3], y = new int[3];
		x[0] = Math.round(t.p1.getLocation().getX());
		x[1] = Math.round(t.p2.getLocation().getX());
		x[2] = Math.round(t.p3.getLocation().getX());
		y[0] = Math.round(t.p1.getLocation().getY());
		y[1] = Math.round(t.p2.getLocation().getY());
		y[2] = Math.round(t.p3.getLocation().getY());
		g.fillPolygon(x, y, 3);
	}
	public static void frame(Triangle t, Graphics g, JFrame frame, Color c) {
		g.setColor(c);
		int[] x = new int[3], y = new int[3];
		// Example: on an 800-wide frame, an x of 12.6 rounds to 13 and shifts by 400 to pixel 413.
		x[0] = (Math.round(t.p1.getLocation().getX()) + (frame.getWidth()/2));
		x[1] = (Math.round(t.p2.getLocation().getX()) + (frame.getWidth()/2));
		x[2] = (Math.round(t.p3.getLocation().getX()) + (frame.getWidth()/2));
		y[0] = (Math.round(t.p1.getLocation().getY()) + (frame.getHeight()/2));
		y[1] = (Math.round(t.p2.getLocation().getY()) + (frame.getHeight()/2));
		y[2] = (Math.round(t.p3.getLocation().getY()) + (frame.getHeight()/2));
		g.drawPolygon(x, y, 3);
	}
	public void setPoint1(Vector3 loc) {
		this.p1 = new Vertecie(loc);
	}
	public void setPoint2(Vector3 loc) {
		this.p2 = new Vertecie(loc);
	}
	public void setPoint3(Vector3 loc) {
		this.p3 = new Vertecie(loc);
	}
	public Vector3 getPoint1() {
		return this.p1.getLocation();
	}
	public Vector3 getPoint2() {
		return this.p2.getLocation();
	}
	public Vector3 getPoint3() {
		return this.p3.getLocation();
	}
}
