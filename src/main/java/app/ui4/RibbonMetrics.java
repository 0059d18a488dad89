/*
 * An immutable pair of float sizes, minimumTarget and commandHeight, with two shared presets:
 * Compact has 0 and 30, Default has 48 and 48. Equality compares both fields with s3.f_2.c. The
 * hash is 31 times the minimumTarget hash plus the commandHeight hash. toString formats each value
 * with s3.f_2.d.
 */
package app.ui4;

public final class RibbonMetrics {
    public static final RibbonMetrics Compact;
    public static final RibbonMetrics Default;
    public final float commandHeight;
    public final float minimumTarget;

    static {
        // Constructor arguments run minimumTarget then commandHeight, the reverse of the field
        // declaration order, so this preset has minimumTarget 0 and commandHeight 30.
        RibbonMetrics compactMetrics = new RibbonMetrics(0, 30);
        Compact = compactMetrics;
        RibbonMetrics defaultMetrics = new RibbonMetrics(48, 48);
        Default = defaultMetrics;
    }

    public RibbonMetrics(float minimumTarget, float commandHeight) {
        this.minimumTarget = minimumTarget;
        this.commandHeight = commandHeight;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a RibbonMetrics
        // whose two fields both match.
        if (this != other) {
            if (!(other instanceof RibbonMetrics)) {
                return false;
            }
            RibbonMetrics metrics = (RibbonMetrics) other;
            if (!s3.f_2.c(this.minimumTarget, metrics.minimumTarget) || !s3.f_2.c(this.commandHeight, metrics.commandHeight)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.commandHeight) + (Float.hashCode(this.minimumTarget) * 31);
    }

    @Override
    public final String toString() {
        String floatValue = s3.f_2.d(this.minimumTarget);
        String floatValue2 = s3.f_2.d(this.commandHeight);
        return a1.j_2.n("RibbonMetrics(minimumTarget=", floatValue, ", commandHeight=", floatValue2, ")");
    }
}
