/*
 * Holds an array of int colors as a GdiObject; hashCode and toString use the array contents
 * through Arrays.hashCode and Arrays.toString.
 */
package app.emf;

import text.StringConcat;

import java.util.Arrays;

public final class Palette implements GdiObject {
	public final int[] colors;

	public Palette(int[] colors) {
		// The array is kept as passed, not copied.
		this.colors = colors;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Palette)) {
			return false;
		}
		Palette other = (Palette) o;
		if (!ae.l_2.c(colors, other.colors)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(colors);
	}

	@Override
	public final String toString() {
		return StringConcat.concat("Palette(colors=", Arrays.toString(colors), ")");
	}
}
