/*
 * Combines two objects' hash codes by adding their Objects.hashCode values and multiplying the sum
 * by a caller-given factor. Four methods share that one body and differ only in name and argument
 * order. A substring helper null-checks its inputs around the cut.
 */
package hash;

import java.util.Objects;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class HashMix {

    private HashMix() {
    }

    /**
     * Null hashes to 0 and the product wraps on overflow; value "a" (97), other null and
     * multiplier 31 give 3007.
     */
    public static int mix(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixBoolean(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixFloat(Object value, Object other, int multiplier) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int mixLong(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    /**
     * Throws if checked is null or start lies outside 0..text.length(); start 2 on "hello" returns
     * "llo".
     */
    public static String substringAfterCheck(int start, String checked, String checkedMessage, String text, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checked, checkedMessage);
        String tail = text.substring(start);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tail, message);
        return tail;
    }
}
