/*
 * Stores byte payloads with their raster metadata as temp files in one directory, indexed in
 * memory by string key. put evicts older entries until the new payload fits the size and count
 * limits, writes a fresh file and records its length. get reads the file back and returns the
 * metadata with the bytes only when the file length matches the recorded size exactly. All three
 * public methods lock the instance. After close, or after a failed write whose file cannot be
 * removed, get returns null and put does nothing.
 */
package app.viewer4;

import app.files.FileUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.results.ResultUtils;
import docx.Closeables;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class DiskCache implements Closeable {
    public final File directory;
    public final LinkedHashMap entries;
    /**
     * Sum of the recorded sizes of every entry; put and eviction keep it in step with the map.
     */
    public long size;
    public boolean closed;

    public DiskCache(File directory) {
        this.directory = directory;
        // Access order (the third argument true) makes get move a key to the end, so the first key
        // in iteration is the least recently used.
        entries = new LinkedHashMap<>(16, 0.75f, true);
    }

    public final synchronized Pair get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (closed) return null;
        FileEntry2 entry = (FileEntry2) entries.get(key);
        if (entry == null) return null;

        Object result;
        try {
            // A length mismatch returns null but leaves the entry in the map.
            if (entry.file.length() != (long) entry.size) {
                return null;
            }
            byte[] bytes = new byte[entry.size];
            FileInputStream stream = new FileInputStream(entry.file);
            int next;
            try {
                new DataInputStream(stream).readFully(bytes);
                // Reading one more byte after readFully detects trailing data; -1 means the file
                // ends exactly at the recorded size.
                next = stream.read();
            } catch (Throwable e) {
                Closeables.closeFinally(stream, e);
                throw e;
            }
            // A file longer than the recorded size is treated as a miss.
            if (next != -1) {
                stream.close();
                return null;
            }
            stream.close();
            result = new Pair(entry.metadata, bytes);
        } catch (Throwable e) {
            // Read errors, including a missing file, become a failure that the next line turns
            // into null instead of an exception.
            result = ResultUtils.createFailure(e);
        }
        return (Pair) (result instanceof Result.Failure ? null : result);
    }

    @Override
    public final synchronized void close() {
        closed = true;
        for (FileEntry2 entry : (Collection<FileEntry2>) entries.values()) {
            // Delete results are ignored; the directory delete at the end only succeeds if the
            // directory is empty by then.
            entry.file.delete();
        }
        entries.clear();
        size = 0L;
        directory.delete();
    }

    public final synchronized void put(String key, PdfRasterGeometry metadata, byte[] bytes) {
        Intrinsics.checkNotNullParameter(key, "key");
        // At most 96 MiB and 256 entries are kept.
        if (closed || bytes.length == 0 || bytes.length > 100663296L) return;

        // Evict the entry under the same key and then the least recently used ones until the new data fits.
        while (!entries.isEmpty() &&
               (size + bytes.length > 100663296L ||
                entries.size() >= 256 ||
                entries.containsKey(key))) {
            // Example: with 256 entries and a new key, the count check evicts the first key; if
            // the key is already present, its old entry is removed first even when space allows.
            String eldestKey;
            if (entries.containsKey(key)) {
                eldestKey = key;
            } else {
                Set keys = entries.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                eldestKey = (String) ListUtils.first((Iterable) keys);
            }
            FileEntry2 entry = (FileEntry2) MapFactory.getValue(eldestKey, entries);
            // If a file can neither be deleted nor found missing, put gives up without storing, so
            // size still matches the files on disk.
            if (entry.file.delete() || !entry.file.exists()) {
                entries.remove(eldestKey);
                size -= entry.size;
            } else {
                return;
            }
        }

        if (!directory.isDirectory() && !directory.mkdirs()) return;

        Object result;
        try {
            // The file gets a generated unique name, so the key itself is never used as a file
            // name.
            result = File.createTempFile("work-", ".cache", directory);
        } catch (Throwable e) {
            result = ResultUtils.createFailure(e);
        }
        File file = (File) (result instanceof Result.Failure ? null : result);
        if (file == null) return;

        try {
            FileUtils.writeBytes(file, bytes);
            // The entry and its size are recorded only after the write succeeds, so a failed write
            // leaves the map unchanged.
            entries.put(key, new FileEntry2(file, metadata, bytes.length));
            size += bytes.length;
        } catch (Exception e) {
            // A failed write that also leaves an undeletable file closes the cache, which stops
            // every later get and put.
            if (!file.delete() && file.exists()) {
                closed = true;
            }
        }
    }
}
