package lib.visualizer;

public class TheLibrary {

	/**
	 * Triangle indices for a grid of (width + 1) x (depth + 1) vertices laid out row by row, as
	 * SphereSmooth builds them: two triangles per cell, width * depth * 6 indices.
	 */
	public static short[] createIndices(int width, int depth) {
		// Indices are cast to short, so (width + 1) * (depth + 1) must stay within 65536 vertices
		// to fit in 16 bits.
		short[] indices = new short[width * depth * 6];
		int n = 0;
		for (int i = 0; i < depth; i++) {
			for (int j = 0; j < width; j++) {
				// a is the cell's top-left vertex and b the one below it. With width 4 and i = 1,
				// j = 0, a is 5 and b is 10.
				int a = i * (width + 1) + j;
				int b = a + width + 1;
				indices[n++] = (short) a;
				indices[n++] = (short) b;
				indices[n++] = (short) (a + 1);
				indices[n++] = (short) b;
				indices[n++] = (short) (b + 1);
				indices[n++] = (short) (a + 1);
			}
		}
		return indices;
	}
}
