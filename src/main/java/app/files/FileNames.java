package app.files;

/** Small string helpers for labels, names and toString bodies. */
public final class FileNames {

    private FileNames() {
    }

    public static void addEntry(String name, String value, java.util.List entries) {
        entries.add(new kotlin.Pair(name, value));
    }

    public static String concatThree(String text1, String text2, String text3) {
        return text1 + text2 + text3;
    }

    public static String join(String text1, String text2, String text3) {
        return text1 + text2 + text3;
    }

    public static String join3(String text1, String text2, String text3) {
        return text1 + text2 + text3;
    }

    public static String finishWithInt(int value, String label, String suffix, StringBuilder builder) {
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
