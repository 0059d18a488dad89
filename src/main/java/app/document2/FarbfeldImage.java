/*
 * Pairs a FarbfeldImageInfo with a flat int array of pixels and gives the pair value behaviour.
 * equals compares info first and stops there on a mismatch before looking at pixels. hashCode
 * folds the info hash with Arrays.hashCode of the pixels.
 */
package app.document2;

import java.util.Arrays;

public final class FarbfeldImage {
	public final FarbfeldImageInfo info;
	public final int[] pixels;

	public FarbfeldImage(FarbfeldImageInfo info, int[] pixels) {
		this.info = info;
		this.pixels = pixels;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof FarbfeldImage)) {
			return false;
		} else {
			FarbfeldImage image = (FarbfeldImage)other;
			if (!le.k_2.c(this.info, image.info)) {
				return false;
			} else {
				return le.k_2.c(this.pixels, image.pixels);
			}
		}
	}

	@Override
	public final int hashCode() {
		return this.info.hashCode() * 31 + Arrays.hashCode(this.pixels);
	}

	@Override
	public final String toString() {
		// Converts the whole pixel array, so the text grows with the pixel count.
		String pixelText = Arrays.toString(this.pixels);
		return "FarbfeldImage(info=" + this.info + ", pixels=" + pixelText + ")";
	}
}
