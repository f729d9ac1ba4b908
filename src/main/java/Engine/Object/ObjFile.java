/*
 * Loads a mesh from a Wavefront OBJ text file. All lines are read into memory first, then "v"
 * lines append vertices in file order and "f" lines build one triangle from their first three
 * vertex indices. Face indices are 1-based and looked up among vertices read so far, so a face
 * must follow the vertices it uses. A missing file ends the program, while a read error is only
 * logged and parsing goes on with the lines already read.
 */
package Engine.Object;

import Engine.util.Debug;
import Engine.util.Mesh;
import Engine.util.Triangle;
import Engine.util.Vector3;
import Engine.util.Vertecie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

public class ObjFile extends Object {

	public ObjFile(float x, float y, float z, String path) {
        File f = new File(path);
        // System.exit(0) stops the JVM with status 0 before any field is set.
        if(!f.exists()) { 
        	Debug.Error("Object file not found \u00bb "+path);
        	System.exit(0);
        	}
		this.x = x;
		this.y = y;
		this.z = z;
		int triangles=0;
		ArrayList<String> content = new ArrayList<String>();
			try {
				BufferedReader buf = new BufferedReader(new FileReader(f));
				String line = "";
				while ((line = buf.readLine()) != null) {
					content.add(line);
				}

				buf.close();
			} catch (Exception e) {
				// Parsing still runs on whatever lines were read before the failure.
				Debug.Error(e.getMessage());
			}
		
		ArrayList<Vertecie> verts = new ArrayList<Vertecie>();
		ArrayList<Triangle> Meshlist = new ArrayList<Triangle>();
			for (String line : content) {
				ArrayList<String> words = new ArrayList<String>();
				// Splitting on single spaces means two spaces in a row yield an empty word at that
				// position.
				for (String word : line.split(" ")) {
					words.add(word);
				}
				// Lines of one or two words are skipped; any first word other than v or f, such as
				// vn or #, is ignored.
				if(words.size()>2) {
					if(words.get(0).equalsIgnoreCase("v")) {
						float Vx = Float.parseFloat(words.get(1));
						float Vy = Float.parseFloat(words.get(2));
						float Vz = Float.parseFloat(words.get(3));
						Vertecie vert = new Vertecie(new Vector3(Vx, Vy, Vz));
						verts.add(vert);
					}
					if(words.get(0).equalsIgnoreCase("f")) {
						// "3/1/2" keeps the text before the first slash, "3", and subtracts one to
						// give list index 2; only words 1 to 3 are read, so a face with more
						// corners adds a single triangle.
						int vertone = Integer.parseInt(words.get(1).split("/")[0])-1;
						int verttwo = Integer.parseInt(words.get(2).split("/")[0])-1;
						int vertthree = Integer.parseInt(words.get(3).split("/")[0])-1;
						
						Meshlist.add(new Triangle(verts.get(vertone),verts.get(verttwo),verts.get(vertthree)));
						triangles++;
					}
				}
			}
		
		// The logged count equals the number of f lines turned into triangles.
		Debug.Log("OBJ FILE TRIANGLES \u00bb "+triangles);
		Mesh = new Mesh(Meshlist);
	}


}
