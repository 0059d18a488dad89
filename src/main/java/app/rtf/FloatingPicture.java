/*
 * Describes a picture placed at a position with a size, flags, a distances list and a stacking
 * order, as an immutable value. A short constructor fills in defaults for image, order and
 * distances. copyWith builds a changed copy, taking each field either from its arguments or from
 * an existing picture as a bit mask selects.
 */
package app.rtf;

import java.util.ArrayList;
import java.util.List;

public final class FloatingPicture {
	public final int image;
	public final int left;
	public final int top;
	public final int width;
	public final int height;
	public final int flags;
	public final List distances;
	public final int zOrder;

	public FloatingPicture(int image, int left, int top, int width, int height, int flags,
						   List distances, int zOrder)
	{
		this.image = image;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.flags = flags;
		this.distances = distances;
		this.zOrder = zOrder;
	}

	/**
	 * Sets image to -1 and zOrder to 0, and takes distances from a static field.
	 */
	public FloatingPicture(int left, int top, int width, int height, int flags) {
		this(-1, left, top, width, height, flags, vd.v_2.g, 0);
	}

	// A set bit in mask keeps the picture's own value instead of the argument.
	public static FloatingPicture copyWith(FloatingPicture picture, int image, int left, int top,
										   int width, int height, ArrayList distances, int zOrder, int mask)
	{
		if ((mask & 1) != 0)
			image = picture.image;
		if ((mask & 2) != 0)
			left = picture.left;
		if ((mask & 4) != 0)
			top = picture.top;
		if ((mask & 8) != 0)
			width = picture.width;
		if ((mask & 16) != 0)
			height = picture.height;
		// There is no flags argument, so a copy always keeps the picture's flags, and bit 32 is
		// never tested.
		int flags = picture.flags;
		List distanceList = distances;
		// Example: mask 2 | 128 = 130 keeps left and zOrder from the picture and takes image, top,
		// width, height and distances from the arguments.
		if ((mask & 64) != 0)
			distanceList = picture.distances;
		if ((mask & 128) != 0)
			zOrder = picture.zOrder;

		le.k_2.g(distanceList, "distances");
		return new FloatingPicture(image, left, top, width, height, flags, distanceList, zOrder);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if(!(other instanceof FloatingPicture))
			return false;
		final FloatingPicture that = (FloatingPicture) other;
		if(this.image != that.image)
			return false;
		if(this.left != that.left)
			return false;
		if(this.top != that.top)
			return false;
		if(this.width != that.width)
			return false;
		if(this.height != that.height)
			return false;
		if(this.flags != that.flags)
			return false;
		if(!le.k_2.c(this.distances, that.distances))
			return false;
		if(this.zOrder != that.zOrder)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = Integer.hashCode(this.image);
		result = result * 31 + Integer.hashCode(this.left);
		result = result * 31 + Integer.hashCode(this.top);
		result = result * 31 + Integer.hashCode(this.width);
		result = result * 31 + Integer.hashCode(this.height);
		result = result * 31 + Integer.hashCode(this.flags);
		// distances is hashed without a null check, so hashCode needs a non-null list.
		result = result * 31 + this.distances.hashCode();
		result = result * 31 + Integer.hashCode(this.zOrder);
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("FloatingPicture(");
		builder.append("image=").append(this.image).append(", ");
		builder.append("left=").append(this.left).append(", ");
		builder.append("top=").append(this.top).append(", ");
		builder.append("width=").append(this.width).append(", ");
		builder.append("height=").append(this.height).append(", ");
		builder.append("flags=").append(this.flags).append(", ");
		builder.append("distances=").append(this.distances).append(", ");
		builder.append("zOrder=").append(this.zOrder).append(")");
		return builder.toString();
	}
}
