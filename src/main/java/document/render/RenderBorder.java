/*
 * Immutable border description: line pattern, width, optional colour and spacing. Equality
 * compares the pattern by identity and the two floats with Float.compare, so NaN equals NaN while
 * 0.0 and -0.0 differ.
 */
package document.render;

public final class RenderBorder {
    public final PartKind pattern;
    public final float widthDp;
    public final c2.v_2 color;
    public final float spaceDp;

    public RenderBorder(PartKind pattern, float widthDp, c2.v_2 color, float spaceDp) {
        this.pattern = pattern;
        this.widthDp = widthDp;
        this.color = color;
        this.spaceDp = spaceDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderBorder)) {
            return false;
        }
        RenderBorder other = (RenderBorder) obj;
        if (this.pattern != other.pattern) {
            return false;
        }
        if (Float.compare(this.widthDp, other.widthDp) != 0) {
            return false;
        }
        if (!le.k_2.c(this.color, other.color)) {
            return false;
        }
        return Float.compare(this.spaceDp, other.spaceDp) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.pattern.hashCode() * 31;
        int widthHash = k5.e_2.d(this.widthDp, result, 31);
        c2.v_2 borderColor = this.color;
        // A null colour contributes 0 to the hash; otherwise the colour's a field is hashed.
        int colorHash = (widthHash + (borderColor == null ? 0 : Long.hashCode(borderColor.a))) * 31;
        return Float.hashCode(this.spaceDp) + colorHash;
    }

    @Override
    public final String toString() {
        return "DocxRenderBorder(pattern=" + this.pattern + ", widthDp=" + this.widthDp + ", color=" + this.color + ", spaceDp=" + this.spaceDp + ")";
    }
}
