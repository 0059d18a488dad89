/*
 * Static checks and small integer helpers. Some methods throw directly, with messages built from
 * their arguments. The rest pass their arguments on to kotlin.jvm.internal.Intrinsics or
 * dagger.internal.Preconditions. The class keeps no state, so calls may come in any order.
 */
package checks;

/** Static helpers handing on to the Kotlin standard library. */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Rounds the quotient up by negating the floor division of the negated value. For example,
     * value 7 and divisor 2 give -floorDiv(-7, 2) = -(-4) = 4, and value -7 gives -floorDiv(7, 2)
     * = -3. A divisor of zero throws ArithmeticException from Math.floorDiv.
     */
    public static int ceilDiv(int value, int divisor) {
        return -Math.floorDiv(-value, divisor);
    }

    /**
     * Divides by two to the power given, rounding up: it adds (2^power - 1) before the arithmetic
     * right shift. For example, value 9 and power 2 give (9 + 3) >> 2 = 3, while value 8 gives (8
     * + 3) >> 2 = 2.
     */
    public static int ceilDivPow2(int value, int power) {
        return (value + (1 << power) - 1) >> power;
    }

    /**
     * Valid indexes run from 0 to size - 1. For example, index 3 with size 3 throws with the
     * message "index: 3, size: 3".
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /**
     * Returns the value unchanged when it is zero or more, so the call can wrap an expression in
     * place. For example, -1 with name "count" throws "count cannot be negative but was: -1".
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * The bound is written as offset > size - length rather than offset + length > size, so the
     * sum of two large operands is never formed. For example, offset 2, length 3 and size 4 fail
     * because 2 > 1.
     */
    public static void checkRange(int offset, int length, int size) {
        if (offset < 0 || length < 0 || offset > size - length) {
            throw new IndexOutOfBoundsException("offset: " + offset + ", length: " + length + ", size: " + size);
        }
    }

    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static int compare(long thisVal, long anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    /**
     * Throws IllegalStateException, whereas illegalArgument and throwIllegalArgument throw
     * IllegalArgumentException.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Throws IllegalStateException with the given message only when value is false. The message is
     * already built at the call site before the test runs.
     */
    public static void requireLimit(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
