/*
 * Immutable value pairing a tag string with an integer level; two instances are equal only when
 * both the tag and the level match.
 */
package pptx;

import app.layout.LayoutMath;

public final class OpenList {
    public final String tag;
    public final int level;

    public OpenList(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenList)) {
            return false;
        }
        OpenList other = (OpenList) o;
        if (!ae.l_2.c(tag, other.tag)) {
            return false;
        }
        return level == other.level;
    }

    @Override
    public final int hashCode() {
        // tag must be non-null, since its hashCode is called directly; the result is 31 * tag hash
        // + level.
        int hash = tag.hashCode() * 31;
        return Integer.hashCode(level) + hash;
    }

    @Override
    public final String toString() {
        return LayoutMath.formatStringAndInt(level, "PptxOpenList(tag=", tag, ", level=", ")");
    }
}
