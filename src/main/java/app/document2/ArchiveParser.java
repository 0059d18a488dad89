package app.document2;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Text replacement in table cells, record bounds, bounded whole-file reads and directory syncs.
 */
public final class ArchiveParser {
    private ArchiveParser() {
    }

    /**
     * Replaces every occurrence of find in text, left to right and without overlaps; find is plain
     * text. Returns the new text and the number of replacements. An empty find replaces nothing.
     */
    public static kotlin.Pair replaceAll(String text, String find, String replacement, boolean ignoreCase) {
        if (find.isEmpty()) {
            return new kotlin.Pair(text, Integer.valueOf(0));
        }
        String haystack = text;
        String needle = find;
        // Case is folded only where folding keeps the lengths, so that indexes stay valid.
        if (ignoreCase) {
            String lowerText = text.toLowerCase(Locale.ROOT);
            String lowerFind = find.toLowerCase(Locale.ROOT);
            if (lowerText.length() == text.length() && lowerFind.length() == find.length()) {
                haystack = lowerText;
                needle = lowerFind;
            }
        }
        StringBuilder sb = null;
        int count = 0;
        int from = 0;
        while (true) {
            int at = haystack.indexOf(needle, from);
            if (at < 0) {
                break;
            }
            if (sb == null) {
                sb = new StringBuilder(text.length());
            }
            sb.append(text, from, at).append(replacement);
            from = at + find.length();
            count++;
        }
        if (sb == null) {
            return new kotlin.Pair(text, Integer.valueOf(0));
        }
        sb.append(text, from, text.length());
        return new kotlin.Pair(sb.toString(), Integer.valueOf(count));
    }

    /**
     * The whole content of file; a file longer than limit bytes (or one that grows past it while
     * read) is refused with an IOException.
     */
    public static byte[] readBytesLimited(Context context, File file, long limit) {
        try (FileInputStream input = new FileInputStream(file)) {
            long length = file.length();
            if (length > limit) {
                throw new IOException("File is too large to load: " + length + " bytes. Limit: " + limit + ".");
            }
            byte[] bytes = input.readNBytes((int) Math.min(limit, Integer.MAX_VALUE - 8) + 1);
            if (bytes.length > limit) {
                throw new IOException("File is too large to load: more than " + limit + " bytes.");
            }
            return bytes;
        } catch (IOException e) {
            throw ArchiveParser.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Flushes the directory entry of file (its parent directory) to storage.
     */
    public static void fsyncParentDirectory(Context context, File file) {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        try {
            FileDescriptor descriptor = Os.open(parent.getPath(), OsConstants.O_RDONLY, 0);
            try {
                Os.fsync(descriptor);
            } finally {
                Os.close(descriptor);
            }
        } catch (ErrnoException e) {
            throw ArchiveParser.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Where record index ends: the start of the next record, or totalLength for the last of count
     * records.
     */
    public static long nextRecordOffset(int count, List offsets, long totalLength, int index) {
        return index + 1 < count ? ((Number) offsets.get(index + 1)).longValue() : totalLength;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
