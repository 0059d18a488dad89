/*
 * Keeps an LRU index of byte blobs, each stored as its own temp file in one directory and tagged
 * with geometry metadata. put evicts least recently used entries until the new blob fits under a
 * 100663296-byte total and fewer than 256 entries, then writes the bytes to a fresh "work-*.cache"
 * file. get returns the metadata and bytes only when the file still holds exactly the recorded
 * number of bytes. close deletes every file and the directory and marks the index closed, after
 * which get returns null and put does nothing. All three methods synchronize on the instance, so
 * size and entries always change together.
 */
package app.viewer;

import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.MapUtils;
import files.FileExtensions;
import kotlin.Result.Failure;
import kotlin.Pair;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.LinkedHashMap;
import java.util.Set;

public final class CacheIndex implements Closeable {
    public final File directory;
    /**
     * Running total of the recorded sizes of all entries. It is raised after each successful write
     * and lowered on each eviction.
     */
    public long size;
    public final LinkedHashMap<String, CacheEntry> entries;

    public boolean closed;

    public CacheIndex(File file) {
        this.directory = file;
        // Access order is set to true, so each get moves its key to the end of the map. The first
        // key is therefore always the least recently read or written one, and eviction takes it.
        this.entries = new LinkedHashMap<String, CacheEntry>(16, 0.75f, true);
    }

    public final synchronized kotlin.Pair get(String str) {
        if (this.closed) {
            return null;
        }
        CacheEntry entry = this.entries.get(str);
        if (entry == null) {
            return null;
        }
        Object objWrapFailure;
        try {
            // A file whose length differs from the recorded size counts as a miss, so callers
            // never receive partial data.
            if (entry.file.length() != entry.size) {
                return null;
            }
            byte[] bArr = new byte[entry.size];
            FileInputStream inputStream = new FileInputStream(entry.file);
            int next;
            try {
                new DataInputStream(inputStream).readFully(bArr);
                // This extra read returns -1 only at end of stream. It catches a file that grew
                // after the length check.
                next = inputStream.read();
            } catch (Throwable closeError) {
                DocumentUtils.closeFinally(inputStream, closeError);
                throw closeError;
            }
            // the file must hold exactly the recorded number of bytes
            if (next != -1) {
                inputStream.close();
                return null;
            }
            inputStream.close();
            objWrapFailure = new kotlin.Pair(entry.metadata, bArr);
        } catch (Throwable throwable2) {
            // Any I/O failure is turned into a null result, and the entry stays in the index.
            objWrapFailure = ComposeUtilsKt.wrapFailure(throwable2);
        }
        return (kotlin.Pair) (objWrapFailure instanceof Failure ? null : objWrapFailure);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final synchronized void close() {
        this.closed = true;
        for (CacheEntry entry : entries.values()) {
            entry.file.delete();
        }
        entries.clear();
        this.size = 0;
        directory.delete();
    }

    public final synchronized void put(String str, PdfRasterGeometry pdfRasterGeometry, byte[] bArr) {
        if (closed || bArr.length == 0) {
            return;
        }
        // 100663296 is 96 × 1024 × 1024. A single blob larger than the whole budget is dropped
        // without evicting anything.
        if (bArr.length > 100663296L) {
            return;
        }
        // evict the least recently used entries until the new one fits
        while (!entries.isEmpty()) {
            // The loop stops only when all three hold: the total fits, there are fewer than 256
            // entries, and the key is absent. An existing entry for the same key is therefore
            // always evicted first.
            if (size + ((long) bArr.length) <= 100663296L && entries.size() < 256 &&
                    !entries.containsKey(str)) {
                break;
            }
            String str2 = str;
            if (!entries.containsKey(str2)) {
                Set<String> setKeySet = entries.keySet();
                str2 = (String) CollectionUtils.first(setKeySet);
            }
            CacheEntry entry = (CacheEntry) MapUtils.getValue(str2, entries);
            // If a file cannot be removed, the method gives up without storing anything. This
            // keeps the index matching the files on disk.
            if (!entry.file.delete() && entry.file.exists()) {
                return;
            }
            entries.remove(str2);
            // Example: with size 90 MiB, evicting a 10 MiB entry leaves 80 MiB. A new 16 MiB blob
            // then fits, since 96 ≤ 96.
            size -= (long) entry.size;
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return;
        }
        Object objWrapFailure;
        try {
            objWrapFailure = File.createTempFile("work-", ".cache", directory);
        } catch (Throwable th) {
            objWrapFailure = ComposeUtilsKt.wrapFailure(th);
        }
        if (objWrapFailure instanceof Failure) {
            objWrapFailure = null;
        }
        File file22 = (File) objWrapFailure;
        if (file22 == null) {
            return;
        }
        try {
            FileExtensions.writeBytes(file22, bArr);
            entries.put(str, new CacheEntry(file22, pdfRasterGeometry, bArr.length));
            size += (long) bArr.length;
        } catch (Exception unused) {
            // If a partly written file can neither be deleted nor is already gone, the index marks
            // itself closed. From then on, get and put return at once.
            if (!file22.delete() && file22.exists()) {
                closed = true;
            }
        }
    }
}
