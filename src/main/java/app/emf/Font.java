/*
 * Immutable font record used as a GdiObject2, holding a height, style flags, a charset, serif and
 * monospace hints, a family name and an escapement. equals compares all eleven fields. hashCode
 * mixes the same eleven fields in declaration order with multiplier 31. toString lists them in
 * that same order, so adding a field means touching all three.
 */
package app.emf;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import hashing.HashMix;
import text.StringConcat;

public final class Font implements GdiObject2 {
	public final float height;
	public final boolean bold;
	public final boolean italic;
	public final boolean cellHeight;
	public final int charset;
	public final boolean serif;
	public final boolean monospace;
	public final String family;
	public final boolean underline;
	public final boolean strikeout;
	public final int escapement;

	/**
	 * Stores every argument as given with no checks. family is the only reference field, and
	 * hashCode allows it to be null.
	 */
	public Font(float height, boolean bold, boolean italic, boolean cellHeight, int charset, boolean serif,
			boolean monospace, String family, boolean underline, boolean strikeout, int escapement) {
		this.height = height;
		this.bold = bold;
		this.italic = italic;
		this.cellHeight = cellHeight;
		this.charset = charset;
		this.serif = serif;
		this.monospace = monospace;
		this.family = family;
		this.underline = underline;
		this.strikeout = strikeout;
		this.escapement = escapement;
	}

	public final boolean isBold() {
		return bold;
	}

	public final boolean isCellHeight() {
		return cellHeight;
	}

	public final String getFamily() {
		return family;
	}

	public final float getHeight() {
		return height;
	}

	public final boolean isItalic() {
		return italic;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Font)) {
			return false;
		}
		Font other = (Font) o;
		// Float.compare is used instead of != so that two NaN heights count as equal and 0.0f
		// differs from -0.0f. This matches Float.hashCode in hashCode, keeping equal fonts on
		// equal hashes.
		if (Float.compare(height, other.height) != 0) {
			return false;
		}
		if (bold != other.bold) {
			return false;
		}
		if (italic != other.italic) {
			return false;
		}
		if (cellHeight != other.cellHeight) {
			return false;
		}
		if (charset != other.charset) {
			return false;
		}
		if (serif != other.serif) {
			return false;
		}
		if (monospace != other.monospace) {
			return false;
		}
		if (!ae.l_2.c(family, other.family)) {
			return false;
		}
		if (underline != other.underline) {
			return false;
		}
		if (strikeout != other.strikeout) {
			return false;
		}
		return escapement == other.escapement;
	}

	public final boolean isMonospace() {
		return monospace;
	}

	public final boolean isSerif() {
		return serif;
	}

	public final boolean isStrikeout() {
		return strikeout;
	}

	@Override
	public final int hashCode() {
		// Begins with Float.hashCode(height) times 31, then folds in bold, italic and cellHeight
		// in turn through HashMix.addBooleanHash with multiplier 31.
		int result = HashMix.addBooleanHash(HashMix.addBooleanHash(HashMix.addBooleanHash(Float.hashCode(height) * 31, 31, bold), 31, italic), 31, cellHeight);
		// charset is folded into the running result through StringUtils.addHash, then serif and
		// monospace are added the same way as the earlier flags.
		int withCharset = HashMix.addBooleanHash(HashMix.addBooleanHash(StringUtils.addHash(this.charset, result, 31), 31, serif), 31, monospace);
		String family = this.family;
		// A null family adds 0 before the multiply by 31, so fonts without a family still hash
		// without throwing. underline and strikeout follow it.
		int withFamily = HashMix.addBooleanHash(HashMix.addBooleanHash((withCharset + (family == null ? 0 : family.hashCode())) * 31, 31, underline), 31, strikeout);
		// escapement is added last, with no further multiply.
		return Integer.hashCode(escapement) + withFamily;
	}

	public final boolean isUnderline() {
		return underline;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Font(height=");
		builder.append(height);
		builder.append(", bold=");
		builder.append(bold);
		builder.append(", italic=");
		// Each helper call takes a value, the label after it, a second value and the next label,
		// so the label strings must stay aligned with the field order.
		LayoutMath.appendBooleanPair(builder, italic, ", cellHeight=", cellHeight, ", charset=");
		StringHelper.appendIntStringBoolVoid(builder, charset, ", serif=", serif, ", monospace=");
		LayoutMath.appendBooleanPair(builder, monospace, ", family=", family, ", underline=");
		LayoutMath.appendBooleanPair(builder, underline, ", strikeout=", strikeout, ", escapement=");
		// escapement and the closing parenthesis end the text.
		return StringConcat.appendAndClose(builder, escapement, ")");
	}
}
