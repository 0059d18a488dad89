/*
 * Pair of style and position strings with value equality, a combined hash and a readable toString.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;

public final class CssTextEmphasis {
    public final String position;
    public final String style;

    /**
     * Takes style first and position second, the reverse of the field declaration order.
     */
    public CssTextEmphasis(String style, String position) {
        this.style = style;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CssTextEmphasis)) {
            return false;
        }
        CssTextEmphasis cssTextEmphasis = (CssTextEmphasis) o;
        if (!le.k_2.c(this.style, cssTextEmphasis.style)) {
            return false;
        }
        if (!le.k_2.c(this.position, cssTextEmphasis.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as style.hashCode() * 31 + position.hashCode(); both fields are dereferenced,
        // so neither may be null when hashing.
        return this.position.hashCode() + (this.style.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.joinFields("CssTextEmphasis(style=", this.style, ", position=", this.position, ")");
    }
}
