package names;

/** Small string helpers for names and toString bodies. */
public final class FileNames {

    private FileNames() {
    }

    public static String appendIntField(int value, String label, String suffix, StringBuilder builder) {
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String text1, String text2, String text3) {
        return text1 + text2 + text3;
    }
}
