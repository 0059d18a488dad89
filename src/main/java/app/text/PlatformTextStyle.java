/*
 * Holds an optional span style and an optional paragraph style as one immutable value. Equality
 * and hashing use both fields, so two instances with equal parts compare and hash alike.
 */
package app.text;

import app.util.Intrinsics;

public final class PlatformTextStyle {

    public final SpanStyle spanStyle;

    public final ParagraphStyle paragraphStyle;

    public PlatformTextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle style = (PlatformTextStyle)other;
        if (!Intrinsics.areEqual(this.paragraphStyle, style.paragraphStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spanStyle, style.spanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. For example, a null span style with a paragraph style whose
        // hash is h gives 0 * 31 + h = h.
        return (this.spanStyle != null ? this.spanStyle.hashCode() : 0) * 31 +
                (this.paragraphStyle != null ? this.paragraphStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
