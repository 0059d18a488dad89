/*
 * Holds one cell's padding for each of the four edges, where a null edge means the value is not
 * set. merge layers one set of margins over another, and withSide changes a single edge through
 * copyWith's bit mask. Each operation returns a new instance and leaves the receiver unchanged.
 */
package docx.model;

import geom.RuntimeChecks;

/**
 * Cell padding margins measured in twips.
 *
 * @property topTwips top cell padding in twentieths of a point.
 * @property rightTwips right cell padding in twentieths of a point.
 * @property bottomTwips bottom cell padding in twentieths of a point.
 * @property leftTwips left cell padding in twentieths of a point.
 */
public final class CellMargins {
    /**
     * A null edge is unset: merge fills it from the base margins, and hashCode counts it as 0.
     */
    public final Integer topTwips;
    public final Integer rightTwips;
    public final Integer bottomTwips;
    public final Integer leftTwips;

    public CellMargins(Integer topTwips, Integer rightTwips, Integer bottomTwips, Integer leftTwips) {
        this.topTwips = topTwips;
        this.rightTwips = rightTwips;
        this.bottomTwips = bottomTwips;
        this.leftTwips = leftTwips;

    }

    /**
     * Each set bit in fields keeps the existing edge from margins, and each clear bit takes the
     * matching argument instead; the bits are 1 for top, 2 for right, 4 for bottom and 8 for left.
     * For example, fields 14 (2|4|8) keeps right, bottom and left and takes the new top. Passing 0
     * builds the margins entirely from the four arguments.
     */
    public static CellMargins copyWith(CellMargins margins, Integer topTwips, Integer rightTwips, Integer bottomTwips, Integer leftTwips, int fields) {
        Integer top = (fields & 1) != 0 ? margins.topTwips : topTwips;
        Integer right = (fields & 2) != 0 ? margins.rightTwips : rightTwips;
        Integer bottom = (fields & 4) != 0 ? margins.bottomTwips : bottomTwips;
        Integer left = (fields & 8) != 0 ? margins.leftTwips : leftTwips;

        return new CellMargins(top, right, bottom, left);
    }

    /**
     * Merge these margins with margins that override them per edge.
     */
    public final CellMargins merge(CellMargins overrides) {
        RuntimeChecks.checkNotNullParameter(overrides, "overrides");
        // An override edge wins only when it is non-null, so a null override never clears a base
        // edge: base top 100 merged with override top null gives top 100.
        Integer top = overrides.topTwips != null ? overrides.topTwips : this.topTwips;
        Integer right = overrides.rightTwips != null ? overrides.rightTwips : this.rightTwips;
        Integer bottom = overrides.bottomTwips != null ? overrides.bottomTwips : this.bottomTwips;
        Integer left = overrides.leftTwips != null ? overrides.leftTwips : this.leftTwips;

        return new CellMargins(top, right, bottom, left);
    }

    /**
     * Return the margins with one edge set.
     *
     * Ignores an unknown edge name.
     */
    public final CellMargins withSide(int twips, String side) {
        // "end" maps to right and "start" to left by fixed rule. Any other name returns this same
        // instance. A null side throws NullPointerException, because Java's switch on a String
        // does.
        switch (side) {
            case "top":
                // Each mask is 15 with the chosen edge's bit cleared, so only that edge takes the
                // new value: 14 for top, 13 for right, 11 for bottom and 7 for left.
                return copyWith(this, Integer.valueOf(twips), null, null, null, 14);
            case "end":
            case "right":
                return copyWith(this, null, Integer.valueOf(twips), null, null, 13);
            case "bottom":
                return copyWith(this, null, null, Integer.valueOf(twips), null, 11);
            case "start":
            case "left":
                return copyWith(this, null, null, null, Integer.valueOf(twips), 7);
            default:
                return this;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CellMargins)) {
            return false;
        }

        CellMargins other = (CellMargins) object;
        if (!RuntimeChecks.areEqual(this.topTwips, other.topTwips)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.rightTwips, other.rightTwips)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.bottomTwips, other.bottomTwips)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.leftTwips, other.leftTwips)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The edges are folded in declaration order with multiplier 31, matching the order equals
        // checks them.
        int hash = (this.topTwips == null ? 0 : this.topTwips.hashCode()) * 31;
        hash = (hash + (this.rightTwips == null ? 0 : this.rightTwips.hashCode())) * 31;
        hash = (hash + (this.bottomTwips == null ? 0 : this.bottomTwips.hashCode())) * 31;

        return hash + (this.leftTwips != null ? this.leftTwips.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DocxTableCellMargins(topTwips=");
        builder.append(this.topTwips);
        builder.append(", rightTwips=");
        builder.append(this.rightTwips);
        builder.append(", bottomTwips=");
        builder.append(this.bottomTwips);
        builder.append(", leftTwips=");
        builder.append(this.leftTwips);
        builder.append(")");

        return builder.toString();
    }
}
