package buildersupport;

/** Appends two values, each followed by its label, to a toString builder. */
public final class BuilderSupport {

    private BuilderSupport() {
    }

    public static void appendIntegers(StringBuilder builder, Integer first, String secondLabel, Integer second, String nextLabel) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
    }

    public static void appendValues(StringBuilder builder, Object first, String secondLabel, Object second, String nextLabel) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
    }
}
