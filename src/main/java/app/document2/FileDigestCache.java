/*
 * cachedChecksums consults CACHE under LOCK. On a miss it hashes the file with the lock released,
 * then stores the result under LOCK again. Two threads missing the same path can both read the
 * file, and the later store replaces the earlier one. computeChecksums feeds each chunk to all
 * three digests in a single pass. sneakyThrow lets checked read errors escape unwrapped.
 */
package app.document2;

import app.async.DocumentProcessor;
import app.docs2.PasswordBytes;
import constants.CollectionUtils;
import files.FileUtilsKt;
import java.io.File;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import le.k_2;
import kotlin.Lazy;

/**
 * Computes MD5, SHA-1 and SHA-256 checksums of a file and caches the results per file path, together
 * with a stamp derived from the file and its modification time. At most four entries are kept; the
 * oldest inserted entry is evicted first.
 */
public abstract class FileDigestCache {
    /**
     * Guards every get, remove and put on CACHE, because LinkedHashMap is not thread-safe by
     * itself.
     */
    public static final Object LOCK = new Object();
    /**
     * Maps a path to an ObjectRef2 whose offset is the stamp and whose target is the Digests;
     * insertion order doubles as recency because a hit is removed and put back.
     */
    public static final LinkedHashMap CACHE = new LinkedHashMap();

    public static final Digests cachedChecksums(File file, kotlin.jvm.functions.Function0 function0) {
        k_2.g(file, "file");
        long lastModified = file.lastModified();
        long length = FileUtilsKt.lengthOf(file);
        // Mixes size and mtime, e.g. length 10 and lastModified 1000 give 1310; changing either
        // usually changes the stamp, though different pairs can collide.
        long stamp = length * 31 + lastModified;
        String path = FileUtilsKt.pathOf(file);
        synchronized (LOCK) {
            ObjectRef2 entry = (ObjectRef2) CACHE.get(path);
            if (entry != null) {
                if (entry.offset != stamp) {
                    entry = null;
                }
                if (entry != null) {
                    // Re-inserting moves the hit to the end, so the eviction loop treats it as the
                    // newest entry.
                    CACHE.remove(path);
                    CACHE.put(path, entry);
                    return entry.target;
                }
            }
        }
        RandomAccessFileStream randomAccessFileStream = new RandomAccessFileStream(0L, file);
        Digests checksums;
        try {
            checksums = computeChecksums(new DocumentProcessor(randomAccessFileStream), function0);
        } finally {
            randomAccessFileStream.close();
        }
        synchronized (LOCK) {
            CACHE.remove(path);
            CACHE.put(path, new ObjectRef2(stamp, checksums));
            while (true) {
                LinkedHashMap cache = CACHE;
                // Removes from the front, the oldest stored or hit path, until four remain; with
                // five entries one removal ends the loop.
                if (cache.size() <= 4) {
                    return checksums;
                }
                Set keys = cache.keySet();
                k_2.f(keys, "<get-keys>(...)");
                cache.remove(CollectionUtils.first(keys));
            }
        }
    }

    /** Reads the stream to its end while the callback returns true; otherwise the computation is cancelled. */
    public static final Digests computeChecksums(DocumentProcessor documentProcessor, kotlin.jvm.functions.Function0 function0) {
        try {
            kotlin.Lazy lazy = PasswordBytes.lazyInstance;
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            // function0 is asked before every 64 KiB read; false ends the loop with
            // CancellationException, which also leaves cachedChecksums before anything is cached.
            while (((Boolean) function0.invoke()).booleanValue()) {
                int read = documentProcessor.read(buffer, 0, 65536);
                if (read < 0) {
                    byte[] md5Digest = md5.digest();
                    k_2.f(md5Digest, "digest(...)");
                    String md5Text = Decoder.encode(md5Digest);
                    byte[] sha1Digest = sha1.digest();
                    k_2.f(sha1Digest, "digest(...)");
                    String sha1Text = Decoder.encode(sha1Digest);
                    byte[] sha256Digest = sha256.digest();
                    k_2.f(sha256Digest, "digest(...)");
                    return new Digests(md5Text, sha1Text, Decoder.encode(sha256Digest));
                }
                md5.update(buffer, 0, read);
                sha1.update(buffer, 0, read);
                sha256.update(buffer, 0, read);
            }
            throw new CancellationException("checksum cancelled");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
