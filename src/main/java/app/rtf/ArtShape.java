/*
 * Holds one drawing shape as an immutable value: a type code, a property map, flags, two
 * shape-group references, text, a font name and a stacking order. Equality and hashing cover all
 * eight fields in the same order, so shapes built from equal inputs match as map keys or set
 * members. toString lists every field in declaration order.
 */
package app.rtf;

import java.util.Map;

public final class ArtShape {
	public final int type;
	public final Object properties;
	public final int flags;
	public final ShapeGroup group;
	public final ShapeGroup child;
	public final String text;
	public final String font;
	public final int zOrder;

	public ArtShape(int type, Map properties, int flags, ShapeGroup group, ShapeGroup child,
					String text, String font, int zOrder)
	{
		this.type = type;
		this.properties = properties;
		this.flags = flags;
		this.group = group;
		this.child = child;
		this.text = text;
		this.font = font;
		this.zOrder = zOrder;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if(!(other instanceof ArtShape))
			return false;
		final ArtShape that = (ArtShape) other;
		if(this.type != that.type)
			return false;
		// equals and hashCode both call methods on properties directly, so they need a non-null
		// map, unlike the four nullable references below.
		if(!this.properties.equals(that.properties))
			return false;
		if(this.flags != that.flags)
			return false;
		if(!le.k_2.c(this.group, that.group))
			return false;
		if(!le.k_2.c(this.child, that.child))
			return false;
		if(!le.k_2.c(this.text, that.text))
			return false;
		if(!le.k_2.c(this.font, that.font))
			return false;
		if(this.zOrder != that.zOrder)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in with the multiplier 31, and a null reference adds 0.
		int result = Integer.hashCode(this.type);
		result = result * 31 + this.properties.hashCode();
		result = result * 31 + Integer.hashCode(this.flags);
		result = result * 31 + (this.group != null? this.group.hashCode() : 0);
		result = result * 31 + (this.child != null? this.child.hashCode() : 0);
		result = result * 31 + (this.text != null? this.text.hashCode() : 0);
		result = result * 31 + (this.font != null? this.font.hashCode() : 0);
		result = result * 31 + Integer.hashCode(this.zOrder);
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("ArtShape(");
		builder.append("type=").append(this.type).append(", ");
		builder.append("properties=").append(this.properties).append(", ");
		builder.append("flags=").append(this.flags).append(", ");
		builder.append("group=").append(this.group).append(", ");
		builder.append("child=").append(this.child).append(", ");
		builder.append("text=").append(this.text).append(", ");
		builder.append("font=").append(this.font).append(", ");
		builder.append("zOrder=").append(this.zOrder).append(")");
		return builder.toString();
	}
}
