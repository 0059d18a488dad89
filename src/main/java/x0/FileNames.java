package x0;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class FileNames {

    private FileNames() {
    }

    public static void addRow(String first, Object second, java.util.List list) {
        list.add(new kotlin.Pair(first, second));
    }

    public static String b(String text1, Object text2, Object text3) {
        return text1 + text2 + text3;
    }

    public static String join(String text1, Object text2, Object text3) {
        return text1 + text2 + text3;
    }

    public static String join3(String text1, Object text2, Object text3) {
        return text1 + text2 + text3;
    }
}
