/*
 * Immutable pen settings offered as a GdiObject, holding the same five fields as Pen and compared,
 * hashed and printed the way Pen is. Its only constructor takes a mask that can force the style to
 * 0, and it has no dash parameter.
 */
package app.emf;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import hashing.HashMix;

import java.util.List;

public final class PenSpec implements GdiObject {
	public final boolean styleIsNull;
	public final float width;
	public final int argb;
	public final int style;
	public final List userDash;

	// Bit 8 in mask selects the default value for style
	public PenSpec(boolean styleIsNull, float width, int argb, int style, int mask) {
		// Example: mask 24 includes bit 8, so style becomes 0 whatever was passed; mask 16 keeps
		// it.
		int styleValue = (mask & 8) != 0 ? 0 : style;
		this.styleIsNull = styleIsNull;
		this.width = width;
		this.argb = argb;
		this.style = styleValue;
		// userDash is read from the same static field for every instance, since no constructor
		// accepts a dash list.
		this.userDash = ld.v_2.h;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PenSpec)) {
			return false;
		}
		PenSpec other = (PenSpec) o;
		if (styleIsNull != other.styleIsNull) {
			return false;
		}
		// Width comparison uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
		if (Float.compare(width, other.width) != 0) {
			return false;
		}
		if (argb != other.argb) {
			return false;
		}
		if (style != other.style) {
			return false;
		}
		if (!ae.l_2.c(userDash, other.userDash)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = Boolean.hashCode(styleIsNull) * 31;
		int withWidth = HashMix.addFloatHash(this.width, result, 31);
		int withArgb = StringUtils.addHash(this.argb, withWidth, 31);
		int withStyle = StringUtils.addHash(style, withArgb, 31);
		return userDash.hashCode() + withStyle;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Pen(styleIsNull=");
		builder.append(styleIsNull);
		builder.append(", width=");
		builder.append(width);
		builder.append(", argb=");
		StringHelper.appendIntPair(builder, argb, ", style=", style, ", userDash=");
		return ValueHelpers.appendAndClose(")", builder, userDash);
	}
}
