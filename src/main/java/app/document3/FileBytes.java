package app.document3;

import app.document2.FileFormats;

import java.io.File;

/**
 * Bounded whole-file reads under the names the viewers call. Every one is the same read as
 * FileFormats.readFileBounded: the file's bytes, or null when it is no readable file, holds more
 * than maxBytes or fewer than minBytes bytes.
 */
public final class FileBytes {

    private FileBytes() {
    }

    public static byte[] readLimited(File file, long maxBytes, long minBytes) {
        return FileFormats.readFileBounded(file, maxBytes, minBytes);
    }

    public static byte[] readBytes(File file, long maxBytes, long minBytes) {
        return FileFormats.readFileBounded(file, maxBytes, minBytes);
    }

    public static byte[] readRange(File file, long maxBytes, long minBytes) {
        return FileFormats.readFileBounded(file, maxBytes, minBytes);
    }

    public static byte[] read(File file, long maxBytes, long minBytes) {
        return FileFormats.readFileBounded(file, maxBytes, minBytes);
    }

    public static byte[] readBounded(File file, long maxBytes, long minBytes) {
        return FileFormats.readFileBounded(file, maxBytes, minBytes);
    }

    public static byte[] readPrefix(File file, long maxBytes, long minBytes) {
        return FileFormats.readFileBounded(file, maxBytes, minBytes);
    }
}
