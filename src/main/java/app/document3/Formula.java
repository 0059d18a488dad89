/*
 * Value holding a formula's source text, its root grid and a fallback flag; equality compares all
 * three.
 */
package app.document3;

import app.layout.LayoutMath;

public final class Formula {
    public final String source;
    public final GridLike root;
    public final boolean fallback;

    public Formula(String source, GridLike root, boolean fallback) {
        ae.l_2.g(source, "source");
        this.source = source;
        this.root = root;
        this.fallback = fallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Formula) && ae.l_2.c(this.source, ((Formula) obj).source) && this.root.equals(((Formula) obj).root) && this.fallback == ((Formula) obj).fallback;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds source, then root, then fallback with multiplier 31. These are the fields
        // equals compares, so equal formulas hash alike.
        return Boolean.hashCode(this.fallback) + ((this.root.hashCode() + (this.source.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Formula(source=");
        builder.append(this.source);
        builder.append(", root=");
        builder.append(this.root);
        builder.append(", fallback=");
        return LayoutMath.appendBoolAndTrim(")", builder, this.fallback);
    }
}
