/*
 * Value type for a frame rate whose denominator is fixed at 1, compared and hashed by its
 * numerator alone.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class FrameRate {
    public final int numerator;

    public FrameRate(int numerator) {
        this.numerator = numerator;
    }

    public final int getNumerator() {
        return this.numerator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any other type fail this test and fall through to false.
        if (obj instanceof FrameRate) {
            FrameRate _other_ = (FrameRate) obj;
            if (this.numerator == _other_.numerator) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For numerator 30 this is 1 + 30 * 31 = 931, so equal numerators always hash alike.
        return Integer.hashCode(1) + (Integer.hashCode(this.numerator) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.concatIntStrings(this.numerator, "Rate(numerator=", ", denominator=1)");
    }
}
