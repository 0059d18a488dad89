package app.document2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Shared helpers of the format readers: bounded file reads, archive entry names and the
 * cancellation check of long decoding loops.
 */
public abstract class FileFormats {

    /** True when the running thread was interrupted; decoders poll it to stop early. */
    public static boolean isThreadInterrupted() {
        return Thread.currentThread().isInterrupted();
    }

    /** The archive entry name in normal form, or null for an unsafe or empty name. */
    public static String normalizeArchivePath(String name) {
        return ArchiveEntryUrisKt.normalizeArchivePath(name);
    }

    /**
     * The key under which archive entry names count as the same: the normal form (the raw name
     * when it has none), lower-cased in the ROOT locale so case alone does not make names distinct.
     */
    public static String archiveNameKey(String name) {
        String normalized = normalizeArchivePath(name);
        return (normalized != null ? normalized : name).toLowerCase(Locale.ROOT);
    }

    /** The name lower-cased in the ROOT locale, the form name lookups compare. */
    public static String lowerCaseName(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    /**
     * The whole content of file, or null when it is no readable file, holds more than maxBytes
     * or fewer than minBytes bytes.
     */
    public static byte[] readFileBounded(File file, long maxBytes, long minBytes) {
        if (!file.isFile() || maxBytes < 0L || file.length() > maxBytes) {
            return null;
        }
        try (FileInputStream input = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.min(file.length(), 65536L));
            byte[] buffer = new byte[65536];
            long total = 0L;
            int n;
            while ((n = input.read(buffer)) != -1) {
                total += n;
                // The file may grow while it is read; the bound holds for the bytes read.
                if (total > maxBytes) {
                    return null;
                }
                out.write(buffer, 0, n);
            }
            return total < minBytes ? null : out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
