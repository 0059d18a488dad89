package paths;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class FileNames {

    private FileNames() {
    }

    public static String concat(String text1, Object text2, Object text3) {
        return text1 + text2 + text3;
    }
}
