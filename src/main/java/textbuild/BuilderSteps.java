package textbuild;

/**
 * StringBuilder steps used by generated toString methods.
 */
public final class BuilderSteps {
    private BuilderSteps() {
    }

    /** Appends value, then text, then number, e.g. 12 ", bootCount=" 3 gives "12, bootCount=3". */
    public static StringBuilder appendLongThenInt(StringBuilder builder, long value, String text, int number) {
        builder.append(value);
        builder.append(text);
        builder.append(number);
        return builder;
    }
}
