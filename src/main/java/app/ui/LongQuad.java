/*
 * Immutable holder of four long values with value-based equality and a matching hash.
 */
package app.ui;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof LongQuad)) return false;
        LongQuad q = (LongQuad) other;
        if (!c2.v_2.d(this.first, q.first)) return false;
        if (!c2.v_2.d(this.second, q.second)) return false;
        if (!c2.v_2.d(this.third, q.third)) return false;
        if (!c2.v_2.d(this.fourth, q.fourth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int colorK = c2.v_2.k;
        int result = lf.b_2.d(lf.b_2.d(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + result;
    }
}
