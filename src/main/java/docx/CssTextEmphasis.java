/*
 * Immutable pair of a style string and a position string, compared and hashed on both.
 */
package docx;

public final class CssTextEmphasis {
    public final String style;
    public final String position;

    public CssTextEmphasis(String style, String position) {
        this.style = style;
        this.position = position;
    }

    public String toString() {
        return "CssTextEmphasis(style=" + this.style + ", position=" + this.position + ')';
    }

    public int hashCode() {
        // Hashes as the style hash times 31 plus the position hash, so both fields must be
        // non-null for hashCode.
        return this.style.hashCode() * 31 + this.position.hashCode();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CssTextEmphasis)) {
            return false;
        }
        CssTextEmphasis cssTextEmphasis = (CssTextEmphasis)object;
        if (!ae.l_2.c(this.style, cssTextEmphasis.style)) {
            return false;
        }
        return ae.l_2.c(this.position, cssTextEmphasis.position);
    }
}
