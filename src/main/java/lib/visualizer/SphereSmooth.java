package lib.visualizer;

/**
 * A sphere of (width + 1) x (depth + 1) vertices, row by row from pole to pole, with texture
 * coordinates; TheLibrary.createIndices gives its triangles.
 */
public class SphereSmooth {

	private final int width;
	private final int depth;
	private final float radius;
	private final float texRepeat;
	private float[] vertices;
	private float[] texels;

	/**
	 * texRepeat is how often create wraps the texture around the sphere.
	 */
	public SphereSmooth(int width, int depth, float radius, float texRepeat) {
		this.width = width;
		this.depth = depth;
		this.radius = radius;
		this.texRepeat = texRepeat;
	}

	/**
	 * The texture wraps texRepeat times around and once from pole to pole, shifted by offsetU and
	 * offsetV hundredths of a tile.
	 */
	public void create(int offsetU, int offsetV) {
		build(texRepeat, 1f, offsetU, offsetV);
	}

	/**
	 * A finer pattern: the texture wraps detail times around and keeps its aspect from pole to
	 * pole.
	 */
	public void createDetailedTexture(int detail, int offsetV) {
		// The float cast comes first, so detail 4, depth 16, width 32 gives repeatV 2.0 rather
		// than an integer quotient.
		build(detail, (float) detail * depth / width, 0, offsetV);
	}

	private void build(float repeatU, float repeatV, int offsetU, int offsetV) {
		// Three floats per vertex in vertices, and two per vertex in texels.
		vertices = new float[(width + 1) * (depth + 1) * 3];
		texels = new float[(width + 1) * (depth + 1) * 2];
		int v = 0;
		int t = 0;
		for (int i = 0; i <= depth; i++) {
			double polar = Math.PI * i / depth;
			for (int j = 0; j <= width; j++) {
				// At j = width the azimuth is 2π, the same point as j = 0. The seam column is
				// doubled so u can reach repeatU there instead of wrapping back to 0.
				double azimuth = 2 * Math.PI * j / width;
				// Rows with i = 0 and i = depth have sin(polar) = 0, so their whole row collapses
				// onto a pole at y = radius or y = -radius.
				vertices[v++] = (float) (radius * Math.sin(polar) * Math.cos(azimuth));
				vertices[v++] = (float) (radius * Math.cos(polar));
				vertices[v++] = (float) (radius * Math.sin(polar) * Math.sin(azimuth));
				// With repeatU 2, width 32, j = 16 and offsetU 25, u is 2 * 16 / 32 + 0.25 = 1.25.
				texels[t++] = repeatU * j / width + offsetU / 100f;
				texels[t++] = repeatV * i / depth + offsetV / 100f;
			}
		}
	}

	public float[] getVertices() {
		return vertices;
	}

	public float[] getTexels() {
		return texels;
	}
}
