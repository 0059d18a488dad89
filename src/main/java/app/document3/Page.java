/*
 * Describes one page by its width, height, placement list and an optional refusal, with value
 * equality and hashing.
 */
package app.document3;

import java.util.List;

public final class Page {
    public final double width;
    public final double height;
    /**
     * Declared as Object even though the constructor only accepts a List. hashCode and equals
     * dereference it, so it must not be null.
     */
    public final Object placements;
    public final ParseFailure2 refusal;

    public Page(double width, double height, List placements, ParseFailure2 refusal) {
        this.width = width;
        this.height = height;
        this.placements = placements;
        this.refusal = refusal;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Page(width=").append(this.width).append(", height=");
        return builder.append(this.height).append(", placements=").append(this.placements).append(", refusal=").append(this.refusal).append(")").toString();
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.width);
        result = result * 31 + Double.hashCode(this.height);
        result = result * 31 + this.placements.hashCode();
        ParseFailure2 refusal = this.refusal;
        int refusalHash;
        // A null refusal contributes 0, so a page without a refusal hashes without throwing.
        if (refusal == null) {
            refusalHash = 0;
        } else {
            refusalHash = refusal.hashCode();
        }

        return result * 31 + refusalHash;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Page) {
                Page page = (Page) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. Refusals
                // match only when both are null or are the same instance.
                if (Double.compare(this.width, page.width) == 0 && Double.compare(this.height, page.height) == 0 && this.placements.equals(page.placements) && this.refusal == page.refusal) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }
}
