/*
 * Records a before text, an after text and a fraction as a ViewerCallback2 value with field-wise
 * equality, hashing and a string form.
 */
package app.viewer3;

public final class SourceSnapshot implements ViewerCallback2 {
    public final String before;
    public final String after;
    public final float fraction;

    public SourceSnapshot(String before, String after, float fraction) {
        this.before = before;
        this.after = after;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceSnapshot)) return false;
        SourceSnapshot rhs = (SourceSnapshot) other;
        if (!le.k_2.c(this.before, rhs.before)) return false;
        if (!le.k_2.c(this.after, rhs.after)) return false;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches Float.hashCode below.
        if (Float.compare(this.fraction, rhs.fraction) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = before.hashCode();
        int result = hash * 31;
        result += after.hashCode();
        result *= 31;
        result += Float.hashCode(fraction);
        return result;
    }

    @Override
    public String toString() {
        // The string form is labelled Source, not SourceSnapshot.
        StringBuilder sb = new StringBuilder("Source(before=");
        sb.append(before);
        sb.append(", after=");
        sb.append(after);
        sb.append(", fraction=");
        sb.append(fraction);
        sb.append(')');
        return sb.toString();
    }
}
