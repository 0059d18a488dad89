package s3;

/** TextUnit statics under a shrunk name (a TextUnit is its packed long: type in bits 32-39, value as float bits below). */
public final class o_2 {
    private o_2() {
    }

    /** the value */
    public static float d(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    /** the type (packed TextUnitType) */
    public static long b(long textUnit) {
        return textUnit & 0xFF00000000L;
    }
}
