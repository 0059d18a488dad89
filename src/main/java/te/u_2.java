package te;

/** Static helpers handing on to the Kotlin standard library. */
public final class u_2 {

    private u_2() {
    }

    public static String Z(char[] chars, int startIndex, int endIndex) {
        return kotlin.text.StringsKt.concatToString(chars, startIndex, endIndex);
    }

    public static String c0(byte[] bytes) {
        return kotlin.text.StringsKt.decodeToString(bytes);
    }

    public static String d0(int startIndex, int endIndex, int mask, byte[] bytes) {
        return kotlin.text.StringsKt.decodeToString(bytes, (mask & 1) != 0 ? 0 : startIndex, (mask & 2) != 0 ? bytes.length : endIndex, false);
    }

    public static byte[] e0(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    public static boolean f0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean f0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, c, ignoreCase);
    }

    public static boolean h0(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean j0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String k0(CharSequence text, int n) {
        return kotlin.text.StringsKt.repeat(text, n);
    }

    public static String l0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String l0(String text, char oldChar, char newChar, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    public static String m0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String m0(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean p0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean p0(CharSequence text, char c, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, c, ignoreCase);
    }

    public static boolean q0(String text, boolean ignoreCase, String prefix, int startIndex) {
        return kotlin.text.StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean r0(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean r0(CharSequence text, char c) {
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    public static Integer s0(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    public static Integer t0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long u0(int radix, String text) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
    }

    public static Long v0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static String b0(int startIndex, int endIndex, boolean throwOnInvalidSequence, byte[] bytes) {
        return kotlin.text.StringsKt.decodeToString(bytes, startIndex, endIndex, throwOnInvalidSequence);
    }

    public static java.util.Comparator<String> i0() {
        return kotlin.text.StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
    }
}
