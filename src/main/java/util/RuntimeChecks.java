package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null and equality checks under the name the code calls them by; each hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
