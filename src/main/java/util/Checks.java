/*
 * Argument, index and state checks that throw standard exceptions, plus equality and comparison
 * forwarded to kotlin.jvm.internal.Intrinsics.
 */
package util;

/** Static helpers handing on to the Kotlin standard library. */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkIndex(int index, int size) {
        // Valid indices run from 0 through size-1, so with size 0 every index fails; e.g. index 3
        // with size 3 throws "index: 3, size: 3".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkRange(int offset, int length, int size) {
        // Comparing offset against size - length instead of testing offset + length > size avoids
        // int overflow, and length < 0 is rejected before the subtraction. For example, offset 2,
        // length 3 and size 4 fail because 2 > 1.
        if (offset < 0 || length < 0 || offset > size - length) {
            throw new IndexOutOfBoundsException("offset: " + offset + ", length: " + length + ", size: " + size);
        }
    }

    public static void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static int compare(long thisVal, long anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
