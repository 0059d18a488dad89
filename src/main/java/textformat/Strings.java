package textformat;

/** Small string helpers for toString bodies. */
public final class Strings {

    private Strings() {
    }

    public static void appendFields(StringBuilder builder, Object value1, String label, Object value2, String next) {
        builder.append(value1);
        builder.append(label);
        builder.append(value2);
        builder.append(next);
    }

    public static String concatAroundInt(int value1, String text1, String text2, Object value2, String text3) {
        return text1 + value1 + text2 + value2 + text3;
    }
}
