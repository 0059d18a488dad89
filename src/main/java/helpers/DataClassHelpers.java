package helpers;

/** hashCode and toString steps of the value types, handing on to StringBuilder and Object.hashCode. */
public final class DataClassHelpers {

    private DataClassHelpers() {
    }

    /** (result + the value's hash, 0 for null) * factor: one step of a data-class hashCode. */
    public static int hashStep(int result, int factor, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Appends value1, text1, value2 and text2. */
    public static StringBuilder appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder.append(value1).append(text1).append(value2).append(text2);
    }

    /** (value's hash + result) * factor, for a non-null value. */
    public static int hashWith(Object value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }

    /** Appends value, then tail, and returns the whole text. */
    public static String finishWithBoolean(String tail, StringBuilder builder, boolean value) {
        return builder.append(value).append(tail).toString();
    }
}
