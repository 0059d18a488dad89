/*
 * Static forwarders to Kotlin's Intrinsics: an equality test that accepts null on either side, and
 * null checks that throw NullPointerException naming the expression or parameter when the value is
 * null.
 */
package le;

/** Null checks and equality, handing on to kotlin.jvm.internal.Intrinsics. */
public class Intrinsics {

    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
