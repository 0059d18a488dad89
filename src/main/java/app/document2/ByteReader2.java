package app.document2;

import java.util.Locale;

/**
 * Helpers the format checks share: the extension of a display name, lower-cased in the ROOT locale
 * and without its dot (null when the name has none), and unsigned 32-bit header fields.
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

    /** The unsigned 32-bit big-endian value at offset of data. */
    public static long readUInt32BigEndian(int offset, byte[] data) {
        return ((data[offset] & 255L) << 24) | ((data[offset + 1] & 255L) << 16) | ((data[offset + 2] & 255L) << 8) | (data[offset + 3] & 255L);
    }

    /** The unsigned 32-bit little-endian value at offset of data. */
    public static long readUInt32LittleEndian(int offset, byte[] data) {
        return (data[offset] & 255L) | ((data[offset + 1] & 255L) << 8) | ((data[offset + 2] & 255L) << 16) | ((data[offset + 3] & 255L) << 24);
    }
}
