/*
 * Result that pairs parsed OdfStyles with a truncated flag; value equality covers both fields, and
 * toString labels the flag isTruncated.
 */
package odf;

import geom.Intrinsics;

public final class ParsedStyles {

    public final OdfStyles styles;

    public final boolean truncated;

    public ParsedStyles(OdfStyles styles, boolean truncated) {
        this.styles = styles;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedStyles)) {
            return false;
        }
        ParsedStyles parsedStyles = (ParsedStyles) obj;
        return Intrinsics.areEqual(this.styles, parsedStyles.styles) && this.truncated == parsedStyles.truncated;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the styles hash plus the flag's hash; styles must be non-null here.
        return Boolean.hashCode(this.truncated) + (this.styles.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ParsedStyles(styles=" + this.styles + ", isTruncated=" + this.truncated + ")";
    }
}
