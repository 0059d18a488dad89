/*
 * Static forwards to Kotlin's runtime Intrinsics that throw when a value is null, naming the
 * message, parameter or expression in the error, plus null-aware equality and three-way comparison
 * of ints and longs. Many methods are the same call under another name: checkParameter,
 * checkParameterNotNull, notNullParameter and requireParameter all run checkNotNullParameter, so
 * changing one leaves the others as they were. Nothing is stored, and each call stands alone.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality, handing on to kotlin.jvm.internal.Intrinsics. */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // True when both are null, or when first is non-null and first.equals(second) holds; a
        // null first with a non-null second gives false without calling equals.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String message) {
        // Returns normally for a non-null value; for null it throws with message as the error
        // text.
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // expression is read only to build the error text when value is null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static int compare(int thisVal, int anotherVal) {
        // Returns -1, 0 or 1 rather than a difference, so compare(3, 7) gives -1 and no
        // subtraction can overflow.
        return Intrinsics.compare(thisVal, anotherVal);
    }

    public static int compare(long thisVal, long anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void notNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNull(Object value) {
        // This one-argument form throws with no text of its own when value is null.
        Intrinsics.checkNotNull(value);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
