/*
 * Prefixes or wraps a value in fixed text, and re-runs a composer apply step when a remembered key
 * changes.
 */
package format;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class NumberFormats {

    private NumberFormats() {
    }

    public static String prefixed(Object value1, String text1) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .toString();
    }

    /**
     * Acts only when inserting or when the remembered value differs from keyHash. For example,
     * with 7 remembered and keyHash 7 outside insertion nothing happens, while keyHash 8 stores 8
     * and hands sameKeyHash and block to composer.apply.
     */
    public static void toRadixString(int keyHash, androidx.compose.runtime.Composer composer, int sameKeyHash, kotlin.jvm.functions.Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(sameKeyHash), block);
        }
    }

    public static String wrapped(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }
}
