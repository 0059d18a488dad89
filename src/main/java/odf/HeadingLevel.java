/*
 * Value type carrying a numeric heading level as a Level2 variant, with equality, hash and text
 * form all based on that single level.
 */
package odf;

public final class HeadingLevel implements Level2 {

    public final int level;

    public HeadingLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeadingLevel)) return false;
        return level == ((HeadingLevel) other).level;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(level);
    }

    @Override
    public String toString() {
        return "Heading(level=" + level + ")";
    }
}
