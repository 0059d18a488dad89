/*
 * Immutable value holding a decoded Bitmap with its width, height, bit depth, a second width and
 * height pair, and two flags, as one kind of DecodeResult. The mask constructor works out default
 * values and hands everything to the full constructor. equals, hashCode and toString all cover the
 * same eight fields.
 */
package app.document3;

import android.graphics.Bitmap;

import java.util.Objects;

public final class DecodedImage implements DecodeResult {

	public final Bitmap bitmap;
	public final int width;
	public final int height;
	public final int bitDepth;
	public final int originalWidth;
	public final int originalHeight;
	public final boolean recovered;
	public final boolean alphaOmitted;

	// bits of defaultsMask mark the arguments that take their default values
	public DecodedImage(Bitmap bitmap, int width, int height, int bitDepth, int originalWidth, int originalHeight, int defaultsMask) {
		// Bit 0x10 sets originalWidth to width and bit 0x20 sets originalHeight to height.
		// recovered is true unless bit 0x40 is set, and alphaOmitted is always false here; other
		// bits are ignored. Example: mask 0x30 with width 100 and height 50 gives originalWidth
		// 100, originalHeight 50 and recovered true.
		this(bitmap, width, height, bitDepth, (defaultsMask & 0x10) != 0 ? width : originalWidth,
				(defaultsMask & 0x20) != 0 ? height : originalHeight, (defaultsMask & 0x40) == 0, false);
	}

	public DecodedImage(Bitmap bitmap, int width, int height, int bitDepth, int originalWidth, int originalHeight,
			boolean recovered, boolean alphaOmitted) {
		this.bitmap = bitmap;
		this.width = width;
		this.height = height;
		this.bitDepth = bitDepth;
		this.originalWidth = originalWidth;
		this.originalHeight = originalHeight;
		this.recovered = recovered;
		this.alphaOmitted = alphaOmitted;
	}

	public final int getHeight() {
		return height;
	}

	public final int getWidth() {
		return width;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The class is final, so this check only ever matches DecodedImage itself.
		if (!(o instanceof DecodedImage)) {
			return false;
		}
		DecodedImage other = (DecodedImage) o;
		// Objects.equals lets two null bitmaps compare equal.
		if (!Objects.equals(bitmap, other.bitmap)) {
			return false;
		}
		if (width != other.width) {
			return false;
		}
		if (height != other.height) {
			return false;
		}
		if (bitDepth != other.bitDepth) {
			return false;
		}
		if (originalWidth != other.originalWidth) {
			return false;
		}
		if (originalHeight != other.originalHeight) {
			return false;
		}
		if (recovered != other.recovered) {
			return false;
		}
		return alphaOmitted == other.alphaOmitted;
	}

	@Override
	public final int hashCode() {
		// Folds the same fields as equals with the multiply-by-31 scheme, so equal instances hash
		// alike.
		int result = bitmap.hashCode();
		result = result * 31 + Integer.hashCode(width);
		result = result * 31 + Integer.hashCode(height);
		result = result * 31 + Integer.hashCode(bitDepth);
		result = result * 31 + Integer.hashCode(originalWidth);
		result = result * 31 + Integer.hashCode(originalHeight);
		result = result * 31 + Boolean.hashCode(recovered);
		return result * 31 + Boolean.hashCode(alphaOmitted);
	}

	@Override
	public final String toString() {
		// Lists every field in declaration order after the tag "Decoded".
		StringBuilder builder = new StringBuilder("Decoded(bitmap=");
		builder.append(bitmap);
		builder.append(", width=");
		builder.append(width);
		builder.append(", height=");
		builder.append(height);
		builder.append(", bitDepth=");
		builder.append(bitDepth);
		builder.append(", originalWidth=");
		builder.append(originalWidth);
		builder.append(", originalHeight=");
		builder.append(originalHeight);
		builder.append(", recovered=");
		builder.append(recovered);
		builder.append(", alphaOmitted=");
		builder.append(alphaOmitted);
		builder.append(")");
		return builder.toString();
	}
}
