/*
 * Immutable pen description: a no-pen flag, a width, a color, a style and a list of user dash
 * lengths. MetafileContext makes it the current pen and reads width, style and dashes in
 * getPenWidth and getDashStyle. Equality and hashing cover all five fields.
 */
package app.emf;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import hashing.HashMix;

import java.util.List;

public final class Pen implements GdiObject2 {
	public final boolean styleIsNull;
	public final float width;
	public final int argb;
	public final int style;
	public final List userDash;

	// Bit 8 in mask selects the default value for style
	public Pen(boolean styleIsNull, float width, int argb, int style, int mask) {
		// The mask form takes userDash from ld.v_2.h for every pen it builds; e.g. mask 24
		// includes bit 8, so the style becomes 0.
		this(styleIsNull, width, argb, (mask & 8) != 0 ? 0 : style, ld.v_2.h);
	}

	public Pen(boolean styleIsNull, float width, int argb, int style, List userDash) {
		this.styleIsNull = styleIsNull;
		this.width = width;
		this.argb = argb;
		this.style = style;
		this.userDash = userDash;
	}

	public final int getArgb() {
		return argb;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Pen)) {
			return false;
		}
		Pen other = (Pen) o;
		if (styleIsNull != other.styleIsNull) {
			return false;
		}
		// Float.compare makes NaN widths equal and treats 0.0 and -0.0 as different.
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
		// userDash is dereferenced here, so a null list makes hashCode throw NullPointerException.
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
