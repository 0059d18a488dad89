package app.document2;

/**
 * Kind 0 copies row [first] of [pixels] into the array [second]; any other kind returns the pixel at
 * x = [first], y = [second].
 */
public final class PixelFunction implements kotlin.jvm.functions.Function2 {
	public final int kind;
	public final int[] pixels;
	public final int width;

	public PixelFunction(int width, int kind, int[] pixels){
		this.kind = kind;
		this.width = width;
		this.pixels = pixels;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		int kind = this.kind;
		int index = (Integer) first;
		switch (kind) {
			case 0: {
				int[] row = (int[]) second;
				le.k_2.g(row, "row");
				int width = this.width;
				int start = index * width;
				index++;
				vd.l_2.b1(pixels, row, 0, start, index * width, 2);
				return ud.o_2.a;
			}
			default: {
				int offset = ((Integer) second).intValue() * this.width + index;
				return pixels[offset];
			}
		}
	}
}
