/*
 * Wraps Kotlin's runtime checks: null-safe equality, null checks that throw NullPointerException
 * naming the expression or parameter, three-way comparison, and the error for reading an unset
 * lateinit property.
 */
package ae;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality, handing on to kotlin.jvm.internal.Intrinsics. */
public final class l_2 {

    private l_2() {
    }

    public static boolean a(Float first, Float second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * True only when first is non-null and its value equals second by ==, so NaN never matches and
     * 0.0 equals -0.0.
     */
    public static boolean b(Double first, double second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Returns -1, 0 or 1.
     */
    public static int i(int thisVal, int anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }

    public static int i(long thisVal, long anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }

    public static int j(long thisVal, long anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }

    public static void m(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
