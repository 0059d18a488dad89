/*
 * Holds two float dimensions for ribbon layout, a minimum target and a command height. COMPACT
 * presets them to 0 and 30, and DEFAULT to 48 for both. Equality and text go through ColumnWidth
 * helpers, while hashCode mixes the raw float hashes.
 */
package app.ui2;

public final class RibbonMetrics {
    public static final RibbonMetrics COMPACT = new RibbonMetrics(0, 30);
    public static final RibbonMetrics DEFAULT;
    public final float minimumTarget;
    public final float commandHeight;

    static {
        float f = 48;
        DEFAULT = new RibbonMetrics(f, f);
    }

    public RibbonMetrics(float minimumTarget, float commandHeight) {
        this.minimumTarget = minimumTarget;
        this.commandHeight = commandHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RibbonMetrics)) {
            return false;
        }
        RibbonMetrics rm = (RibbonMetrics) other;
        return dimension.ColumnWidth.areEqual(this.minimumTarget, rm.minimumTarget)
                && dimension.ColumnWidth.areEqual(this.commandHeight, rm.commandHeight);
    }

    @Override
    public final int hashCode() {
        // The hash multiplies minimumTarget's hash by 31 and adds commandHeight's hash, so
        // swapping the two values generally gives a different hash.
        int hash = Float.hashCode(this.minimumTarget) * 31;
        return Float.hashCode(this.commandHeight) + hash;
    }

    @Override
    public final String toString() {
        return textutil.StringConcat.concat("RibbonMetrics(minimumTarget=", dimension.ColumnWidth.toText(this.minimumTarget),
                ", commandHeight=", dimension.ColumnWidth.toText(this.commandHeight), ")");
    }
}
