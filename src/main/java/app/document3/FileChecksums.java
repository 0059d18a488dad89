/*
 * Computes MD5, SHA-1 and SHA-256 hex digests of a file in a single pass and keeps each result per
 * absolute path in a shared synchronized cache map. A cached result is reused only while its
 * stamp, derived from the file's length and modification time, still matches. Otherwise the file
 * is read again in 64 KiB chunks, and the cancellation callback is checked before each read. The
 * three hex strings are returned in a CommentCollector, and any exception, checked or not, escapes
 * unwrapped through sneakyThrow.
 */
package app.document3;

import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import djvu.TypedLruCache;
import docx.Closeables;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;

public abstract class FileChecksums {
    public static final Map cache = Collections.synchronizedMap(new TypedLruCache(4, 0.75f, true, 7));

    public static CommentCollector computeChecksums(File file, Function0 shouldContinue) {
        try {
            ae.l_2.g(file, "file");
            // Cached results are valid only while size and modification time are unchanged
            long weightedLength = file.length() * 31;
            // Example: a 1000-byte file last modified at 5000 gets the stamp 1000 * 31 + 5000 =
            // 36000.
            long stamp = weightedLength + file.lastModified();
            String path = file.getAbsolutePath();
            Map<String, XrefEntry> map = cache;
            XrefEntry entry = map.get(path);
            if (entry != null) {
                // A stamp mismatch means the file changed, so the stale entry is dropped and the
                // digests are recomputed.
                if (entry.offset != stamp) {
                    entry = null;
                }
                if (entry != null) {
                    return entry.target;
                }
            }
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            MessageDigest messageDigest2 = MessageDigest.getInstance("SHA-1");
            MessageDigest messageDigest3 = MessageDigest.getInstance("SHA-256");
            FileInputStream fis = new FileInputStream(file);
            try {
                byte[] bArr = new byte[65536];
                while (true) {
                    // The check runs before every read, including the last one that reaches end of
                    // file, so the callback returning false at any point throws
                    // CancellationException and no result is cached.
                    if (!((Boolean) shouldContinue.invoke()).booleanValue()) {
                        throw new CancellationException("checksum cancelled");
                    }
                    int read = fis.read(bArr);
                    if (read < 0) {
                        break;
                    }
                    messageDigest.update(bArr, 0, read);
                    messageDigest2.update(bArr, 0, read);
                    messageDigest3.update(bArr, 0, read);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    Closeables.closeFinally(fis, th);
                    throw th2;
                }
            }
            // This explicit close covers only the normal path; the catch block above handles the
            // failure path.
            fis.close();
            String toHex = toHex(messageDigest.digest());
            String toHex2 = toHex(messageDigest2.digest());
            String toHex3 = toHex(messageDigest3.digest());
            CommentCollector checksumSet = new CommentCollector(toHex, toHex2, toHex3);
            // The put replaces any stale entry for the same path with the new stamp and result.
            map.put(file.getAbsolutePath(), new XrefEntry(stamp, checksumSet));
            return checksumSet;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String toHex(byte[] bArr) {
        // Each byte's text is joined with an empty separator, so the hex digits run together in a
        // single string.
        return ArrayUtils.joinToString(bArr, "", null, null, new TraitPredicate(27), 30);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
