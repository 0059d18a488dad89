package app.document2;

import java.util.Locale;

/**
 * File-name helpers the format checks share: the extension of a display name, lower-cased in the
 * ROOT locale and without its dot, or null when the name has none.
 */
public abstract class ByteReader2 {

    /**
     * The text after the last dot of the name's last path segment, lower-cased. A name with no dot,
     * a leading dot only (".profile") or a trailing dot gives null.
     */
    public static String extensionOf(String name) {
        if (name == null) {
            return null;
        }
        int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String fileName = name.substring(slash + 1);
        int dot = fileName.lastIndexOf('.');
        if (dot <= 0 || dot == fileName.length() - 1) {
            return null;
        }
        return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static String getExtension(String fileName) {
        return extensionOf(fileName);
    }

    public static String normalizeExtension(String fileName) {
        return extensionOf(fileName);
    }

    public static String extension(String fileName) {
        return extensionOf(fileName);
    }
}
