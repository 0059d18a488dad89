package ioutil;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class FileNames {

    private FileNames() {
    }

    public static String nameOf(java.io.File file) {
        return file.getName();
    }
}
