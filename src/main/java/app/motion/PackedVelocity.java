/*
 * Wraps the raw long as a value type, while the static helpers work on the raw long directly. Each
 * result is repacked with the y bits masked so that a negative y cannot overwrite x. Equality and
 * hashing compare raw bits, so 0.0 and -0.0 differ, and two NaNs with identical bits are equal.
 */
package app.motion;

// Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
public final class PackedVelocity {
    public final long packed;

    public PackedVelocity(long packed) {
        this.packed = packed;
    }

    public static final PackedVelocity of(long packed) {
        return new PackedVelocity(packed);
    }

    // Bit 1 of the mask keeps the packed x instead of the given one, bit 2 the packed y.
    public static long packOr(long packed, float x, float y, int mask) {
        // Example: mask 1 with packed (3, 4), x = 9 and y = 7 gives (3, 7).
        float xValue = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
        float yValue = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
        return (long) Float.floatToRawIntBits(xValue) << 32 | Float.floatToRawIntBits(yValue) & 0xffffffffL;
    }

    public static final boolean isZero(long packed) {
        // True only when both halves are +0.0; a -0.0 in either half makes it false.
        return packed == 0L;
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /**
     * Component-wise, so (5, 2) minus (1, 3) gives (4, -1).
     */
    public static final long minus(long packed, long other) {
        float dx = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float dy = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }

    public static final long plus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float sumX = Float.intBitsToFloat((int) (other >> 32)) + x;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        float sumY = Float.intBitsToFloat((int) (other & 0xffffffffL)) + y;
        long high = Float.floatToRawIntBits(sumX);
        return Float.floatToRawIntBits(sumY) & 0xffffffffL | high << 32;
    }

    /**
     * Scales both components, so 0.5 times (4, -6) gives (2, -3).
     */
    public static final long times(float scale, long packed) {
        float scaledX = Float.intBitsToFloat((int) (packed >> 32)) * scale;
        float scaledY = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * scale;
        long high = Float.floatToRawIntBits(scaledX);
        return Float.floatToRawIntBits(scaledY) & 0xffffffffL | high << 32;
    }

    public static String formatVelocity(long packed) {
        // Example output: (3.0, -4.0) px/sec.
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PackedVelocity) {
            long other = ((PackedVelocity) o).packed;
            if (this.packed == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final long getPacked() {
        return packed;
    }

    @Override
    public final String toString() {
        return formatVelocity(packed);
    }
}
