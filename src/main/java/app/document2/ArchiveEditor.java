/*
 * Works on ZIP archives at the entry and byte level. It picks times for added entries, widens
 * folder removals to every entry under them, and opens archives with CP437 entry names. It also
 * reads entry data under a per-file and a batch size cap, and copies each entry's DOS modification
 * time and date out and back in. readModTimes returns one DosTimes per entry in list order, and
 * writeModTimes applies such a list by index, so the list has to line up with the archive's
 * current entries. Both compare counts first and throw IOException when they differ.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.office.OfficeDocumentUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListUtils;
import eh.FileSource;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import le.k_2;
import ooxml.Charsets;
import qg.ZipArchive;
import qg.ZipEntry2;
import qg.ZipReaderBuilder;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;
import wd.ActionList;

public final class ArchiveEditor {
    public static final String BATCH_LIMIT_TEXT;
    public static final String PER_FILE_LIMIT_TEXT;

    static {
        // The caps are 64 MiB (67108864 bytes) per file and 96 MiB (100663296 bytes) per batch.
        // These strings only feed the error messages; readLimited checks the same literals.
        PER_FILE_LIMIT_TEXT = MediaUtils.formatExactSize(67108864L);
        BATCH_LIMIT_TEXT = MediaUtils.formatExactSize(100663296L);
    }

    public static final ZipEntry2 createEntry(Edits edits, ArrayList entries, String name) {
        long time;
        ZipEntry2 entry = new ZipEntry2(name);
        Long addedAt = (Long) edits.additionTimes.get(name);
        if (addedAt != null) {
            // The stored millis are read as a UTC clock reading and then placed in the system
            // zone, so the entry shows that same wall-clock time locally. On a UTC+2 device, a
            // stored 12:00 UTC becomes the instant of 12:00 local time, which is two hours
            // earlier.
            time = LocalDateTime.ofInstant(Instant.ofEpochMilli(addedAt.longValue()), ZoneOffset.UTC).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } else {
            // Without a recorded time, the newest time among the existing entries is used.
            Iterator it = entries.iterator();
            Long latest;
            if (!it.hasNext()) {
                latest = null;
            } else {
                latest = ((ZipEntry2) it.next()).getTime();
                while (it.hasNext()) {
                    Long candidate = ((ZipEntry2) it.next()).getTime();
                    if (latest.compareTo(candidate) < 0) {
                        latest = candidate;
                    }
                }
            }
            // An archive with no entries gives time 0.
            time = latest != null ? latest.longValue() : 0L;
        }
        entry.setTime(time);
        return entry;
    }

    // Collects removed files, including every entry that lies inside a removed folder.
    public static Set filterEntries(ArrayList names, Edits edits) {
        // Starts from the explicit file removals, which are returned without further work when no
        // folder is removed.
        Set removed = CollectionUtils.toMutableSet((Iterable) edits.fileRemovals);
        Set<String> folders = edits.folderRemovals;
        if (folders.isEmpty()) {
            return removed;
        }
        Iterable<String> iterable = (Iterable) folders;
        ArrayList normalizedFolders = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (String folder : iterable) {
            normalizedFolders.add(OfficeDocumentUtils.normalizePath(folder));
        }
        ArrayList<String> prefixes = new ArrayList();
        Iterator it = normalizedFolders.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringUtils.isBlank((String) next)) {
                prefixes.add((String) next);
            }
        }
        for (String name : (Iterable<String>) names) {
            String normalized = OfficeDocumentUtils.normalizePath(name);
            if (!prefixes.isEmpty()) {
                Iterator it2 = prefixes.iterator();
                while (it2.hasNext()) {
                    String prefix = (String) it2.next();
                    // Besides the first test, a name matches when its normalized form starts with
                    // the folder plus a slash, so removing a/b takes a/b/c.txt but not a/bc.txt.
                    // The name is added in its original, unnormalized form.
                    if (k_2.c(normalized, prefix) || StringUtils2.startsWith(normalized, prefix + "/", false)) {
                        removed.add(name);
                        break;
                    }
                }
            }
        }
        // The normalized folder paths join the result as well, so the returned set mixes raw file
        // names with normalized folder paths.
        ListUtils.addAll(removed, prefixes);
        return removed;
    }

    /**
     * Opens file as a ZipArchive read through the default byte reader, with entry names decoded as
     * CP437; flag is handed to the builder unchanged.
     */
    public static ZipArchive openZip(File file, boolean flag) {
        ZipReaderBuilder builder = ZipArchive.builder();
        builder.source = new FileSource(0, file);
        builder.flag = flag;
        builder.reader = ByteReader2.DEFAULT;
        builder.setCharset(Charsets.cp437Charset);
        return builder.build();
    }

    // Reads the DOS time and date bytes of every local header together with the central directory's values.
    public static ArrayList readModTimes(File file, ArrayList entries) {
        try {
            ArchiveSupport archiveSupport = ArchiveSupport.instance;
            ActionList directory = ArchiveSupport.readZipCentralDirectory(file);
            // Central directory records are paired with entries by index below, so a count
            // mismatch is refused before the file is opened for reading.
            if (directory.count() != entries.size()) {
                throw new IOException("ZIP directory entry count changed");
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            ArrayList times;
            try {
                times = new ArrayList(CollectionUtils2.collectionSizeOrDefault(entries, 10));
                int index = 0;
                for (Object obj : entries) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    ZipEntry2 entry = (ZipEntry2) obj;
                    byte[] bytes = new byte[4];
                    // Offset 10 in a local file header holds the two-byte modification time
                    // followed by the two-byte date, which is why four bytes are read.
                    randomAccessFile.seek(entry.headerOffset + 10);
                    randomAccessFile.readFully(bytes);
                    // Each DosTimes keeps the local header bytes together with the central
                    // directory value of the record at the same index.
                    times.add(new DosTimes(bytes, ((ZipDosHeader) directory.get(index)).timeAndDate));
                    index = nextIndex;
                }
            } catch (Throwable th) {
                // On failure the file is closed with the pending throwable passed along, and that
                // throwable is rethrown; on success the file is closed after the loop.
                try {
                    throw th;
                } finally {
                    DocumentUtils.closeFinally(randomAccessFile, th);
                }
            }
            randomAccessFile.close();
            return times;
        } catch (Throwable th) {
            // Checked exceptions from the file work leave here unchanged, though the method
            // declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads the stream to its end into memory in 64 KiB chunks. It fails once this file passes 64
     * MiB, or once alreadyRead plus this file passes 96 MiB. With alreadyRead at 90 MiB, a 7 MiB
     * file is refused by the batch check even though it is under the per-file cap.
     */
    public static byte[] readLimited(long alreadyRead, InputStream inputStream, String path) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        long total = 0;
        while (true) {
            int read = inputStream.read(buffer);
            if (read < 0) {
                byte[] byteArray = outputStream.toByteArray();
                k_2.f(byteArray, "toByteArray(...)");
                return byteArray;
            }
            total += read;
            if (total > 67108864L) {
                // The message names only the part of path after the last slash, or the whole path
                // when it has no slash.
                throw new IOException(HashUtil.concat("“", StringUtils.substringAfterLast(path, '/', path), "” exceeds the ", PER_FILE_LIMIT_TEXT, " per-file archive edit limit."));
            }
            if (alreadyRead + total > 100663296L) {
                throw new IOException(HashUtils.concat("These edits exceed the ", BATCH_LIMIT_TEXT, " archive edit batch limit. Save in smaller batches."));
            }
            // Both checks run before the chunk is kept, so the buffer never grows past either cap.
            outputStream.write(buffer, 0, read);
        }
    }

    // Writes saved DOS time and date bytes back into both the local headers and the central directory.
    public static void writeModTimes(File file, ArrayList times) {
        try {
            ArchiveSupport archiveSupport = ArchiveSupport.instance;
            ActionList directory = ArchiveSupport.readZipCentralDirectory(file);
            int index = 0;
            // Local header offsets come from reopening the file, so they reflect its layout at the
            // time of the write.
            ZipArchive zipArchive = openZip(file, false);
            ArrayList offsets;
            try {
                Enumeration enumeration = Collections.enumeration(zipArchive.entries);
                k_2.f(enumeration, "getEntries(...)");
                ArrayList list = Collections.list(enumeration);
                k_2.f(list, "list(...)");
                offsets = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    offsets.add(Long.valueOf(((ZipEntry2) it.next()).headerOffset));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    DocumentUtils.closeFinally(zipArchive, th);
                }
            }
            zipArchive.close();
            // Times, directory records and offsets are matched by index, so all three counts must
            // agree before anything is written.
            if (directory.count() != times.size() || offsets.size() != times.size()) {
                throw new IOException("ZIP directory entry count changed");
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            try {
                for (Object obj : times) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    DosTimes dosTimes = (DosTimes) obj;
                    // A null element leaves that entry's bytes untouched but still uses up its
                    // index.
                    if (dosTimes != null) {
                        randomAccessFile.seek(((Number) offsets.get(index)).longValue() + 10);
                        randomAccessFile.write(dosTimes.local);
                        // Offset 12 in a central directory record is where its modification time
                        // and date begin, matching offset 10 in the local header.
                        randomAccessFile.seek(((ZipDosHeader) directory.get(index)).offset + 12);
                        randomAccessFile.write(dosTimes.central);
                    }
                    index = nextIndex;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    DocumentUtils.closeFinally(randomAccessFile, th);
                }
            }
            randomAccessFile.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable leaves as it is. The method never returns; its
        // RuntimeException type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
