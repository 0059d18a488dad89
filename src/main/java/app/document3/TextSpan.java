/*
 * An immutable run of text with four formatting flags, an optional link and an optional Formula.
 * Equality, hashing and toString cover all seven fields. copy builds a changed span by taking each
 * field either from the original or from its arguments, as a bit mask selects.
 */
package app.document3;

import app.layout.LayoutMath;
import app.util.Intrinsics;
import database.ValueHelpers;
import lf.HashMix;

public final class TextSpan {
    public final String text;

    public final boolean bold;

    public final boolean italic;

    public final boolean code;

    public final boolean strikethrough;

    /**
     * linkUrl and math may be null; only text is checked for null.
     */
    public final String linkUrl;

    public final Formula math;

    public TextSpan(String text, boolean bold, boolean italic, boolean code, boolean strikethrough, String linkUrl, Formula math) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.code = code;
        this.strikethrough = strikethrough;
        this.linkUrl = linkUrl;
        this.math = math;
    }

    /**
     * Sets only italic, and only when bit 4 of flags is clear: flags 0 gives italic true, and
     * flags 4 leaves every flag false.
     */
    public TextSpan(String text, int flags) {
        this(text, false, (4 & flags) == 0, false, false, null, null);
    }

    // A set bit in mask keeps the span's value; a clear bit takes the given value, or true for the flags.
    public static TextSpan copy(TextSpan span, String text, String linkUrl, Formula math, int mask) {
        String newText = (mask & 1) != 0 ? span.text : text;
        boolean newBold = (mask & 2) != 0 ? span.bold : true;
        boolean newItalic = (mask & 4) != 0 ? span.italic : true;
        boolean newCode = (mask & 8) != 0 ? span.code : true;
        boolean newStrikethrough = (mask & 0x10) != 0 ? span.strikethrough : true;
        String newLinkUrl = (mask & 0x20) != 0 ? span.linkUrl : linkUrl;
        Formula newMath = (mask & 0x40) != 0 ? span.math : math;
        return new TextSpan(newText, newBold, newItalic, newCode, newStrikethrough, newLinkUrl, newMath);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextSpan)) {
            return false;
        }
        TextSpan other = (TextSpan) o;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (this.bold != other.bold) {
            return false;
        }
        if (this.italic != other.italic) {
            return false;
        }
        if (this.code != other.code) {
            return false;
        }
        if (this.strikethrough != other.strikethrough) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkUrl, other.linkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.math, other.math)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes text and the four flags with multiplier 31, then link and formula with null
        // counted as 0, covering the same fields equals compares.
        int result = HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(
                this.text.hashCode() * 31, 31, this.bold), 31, this.italic), 31, this.code), 31, this.strikethrough);
        int withLink = (result + (this.linkUrl == null ? 0 : this.linkUrl.hashCode())) * 31;
        return withLink + (this.math != null ? this.math.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output reads Span(text=..., bold=..., italic=..., code=..., strikethrough=...,
        // linkUrl=..., math=...).
        StringBuilder builder = ValueHelpers.openWithBoolean("Span(text=", this.text, ", bold=", ", italic=", this.bold);
        LayoutMath.appendTwoBooleans(builder, this.italic, ", code=", this.code, ", strikethrough=");
        LayoutMath.appendBooleanAndString(builder, this.strikethrough, ", linkUrl=", this.linkUrl, ", math=");
        return builder.append(this.math).append(")").toString();
    }
}
