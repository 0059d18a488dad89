package s3;

/** TextUnit statics and the boxed TextUnit (its packed long in a) under a shrunk name (a TextUnit is its packed long: type in bits 32-39, value as float bits below). */
public final class o_2 {
    /** TextUnit.Unspecified (type 0, value NaN). */
    public static final long c = androidx.compose.ui.unit.TextUnitKt.pack(0L, Float.NaN);

    /** The packed TextUnit of a boxed value. */
    public final long a;

    public o_2(long textUnit) {
        this.a = textUnit;
    }

    /** TextUnit.isSpecified: a type other than unspecified. */
    public static boolean f(long textUnit) {
        return (textUnit & 0xFF00000000L) != 0;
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
