package flagsupport;

/** Hash and toString steps for a boolean field. */
public final class FlagSupport {

    private FlagSupport() {
    }

    /** Adds the flag's hash to result, then multiplies by factor. */
    public static int hashStep(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static void appendNumberAndFlag(StringBuilder builder, int number, String flagLabel, boolean flag, String nextLabel) {
        builder.append(number);
        builder.append(flagLabel);
        builder.append(flag);
        builder.append(nextLabel);
    }
}
