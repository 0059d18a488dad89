/*
 * Salvages file entries from a possibly damaged ZIP by streaming it from the start with k0_2,
 * decoding names as CP437. inspectArchive walks the entries in order and records each file's name,
 * uncompressed size and CRC-32, stopping at the first entry it cannot read or that breaks a limit,
 * and reports whether it stopped before the end. rebuildArchive takes such an inventory, checks
 * it, streams the source again and writes those files into a new in-memory ZIP, aborting when a
 * size or recorded CRC differs from what inspection saw. extractEntry streams to one entry by
 * normalized name and copies its bytes to an output stream.
 */
package app.document3;

import dg.k0_2;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import ooxml.ZipCharsets;

public final class ZipRecovery {
    public static final String DEFAULT_CHARSET_NAME = ZipCharsets.CP437.name();

    public static ListingResult inspectArchive(File file) {
        ae.l_2.g(file, "file");
        List<RecoveredEntry2> entries = new ArrayList();
        long expanded = 0;
        int skipped = 0;
        // Stays true unless the scan ends and the archive then closes without error; stoppedEarly
        // records whether the listing ended before the archive did.
        boolean partiallyCorrupt = true;
        k0_2 zip;
        try {
            zip = openZip(file);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // An archive that cannot even be opened yields the same fallback result used when
            // nothing was listed.
            return new ListingResult(skipped, ld.v_2.h, false);
        }
        long inventoryBytes = 0;
        int stored = 0;
        boolean stoppedEarly = true;
        boolean failed = false;
        try {
            scan:
            {
                // Interruption leaves the loop and reaches the CancellationException below; every
                // other stop uses break scan, which skips that throw.
                while (!Thread.currentThread().isInterrupted()) {
                    dg.h0_2 rawEntry;
                    try {
                        // A read error on the next entry header ends the scan but keeps what was
                        // already listed.
                        rawEntry = zip.D();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        break scan;
                    }
                    // A null entry is the normal end of the archive and the only case that clears
                    // stoppedEarly.
                    if (rawEntry == null) { stoppedEarly = false; break scan; }
                    // This and the following limits on name length, path depth, control characters
                    // and total name characters each stop the whole scan rather than skipping the
                    // one entry.
                    if (++stored > 20_000) break scan;
                    String name = rawEntry.getName();
                    if (name.length() > 4096) break scan;
                    int separators = 0;
                    for (int i = 0; i < name.length(); i++) { char c = name.charAt(i); if (c == 47 || c == 92) separators++; }
                    // Counts '/' and '\' plus one, that is path segments: 'a/b' gives 2, so names
                    // with more than 128 segments stop the scan.
                    if (++separators > 128) break scan;
                    boolean hasControlCharacter = false;
                    // Characters below space, and DEL (127), count as control characters.
                    for (int i = 0; i < name.length(); i++) { char c = name.charAt(i); if (c < ' ' || c == 127) { hasControlCharacter = true; break; } }
                    if (hasControlCharacter) break scan;
                    long nameLength = name.length();
                    // Written as a subtraction so the 4 MiB total of name characters is checked
                    // without overflow.
                    if (inventoryBytes > 4_194_304L - nameLength) break scan;
                    inventoryBytes += nameLength;
                    if (rawEntry.isDirectory()) {
                        // Directories are listed with size 0 and no CRC, and their data is not
                        // read.
                        entries.add(new RecoveredEntry2(0, null, name, true));
                        continue;
                    }
                    // Entries rejected by zip.b are counted in skipped and left unread; the scan
                    // goes on.
                    if (!zip.b(rawEntry)) { skipped++; continue; }
                    CRC32 crc32 = new CRC32();
                    long uncompressedSize;
                    try {
                        // The size and CRC come from the bytes actually read, not from header
                        // fields.
                        uncompressedSize = copyToCrc(zip, crc32);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        break scan;
                    }
                    // An entry over 64 MiB, which copyToCrc reports as soon as it passes that, or
                    // a running total over 256 MiB stops the scan; the total uses subtraction to
                    // avoid overflow.
                    if (uncompressedSize > 67_108_864L || expanded > 268_435_456L - uncompressedSize) {
                        break scan;
                    }
                    expanded += uncompressedSize;
                    entries.add(new RecoveredEntry2(uncompressedSize, Long.valueOf(crc32.getValue()), name, false));
                }
                throw new CancellationException();
            }
        } catch (Throwable th) {
            try {
                try {
                    throw th;
                } catch (Throwable th2) {
                    pb.jb_2.d(zip, th);
                    throw th2;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // Any other error during the scan marks failed; partiallyCorrupt then stays true
                // and the listed entries are still returned below.
                failed = true;
            }
        }
        if (!failed) {
            try {
                zip.close();
                // partiallyCorrupt is overwritten only after a successful close, so only a clean
                // end of archive reports false.
                partiallyCorrupt = stoppedEarly;
                return new ListingResult(skipped, entries, partiallyCorrupt);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // A failing close still reports what was listed, marked as partially corrupt.
            }
        }
        // Reached after a scan error or a failing close: an empty listing falls back to the
        // open-failure result, otherwise the entries are reported as partially corrupt.
        return entries.isEmpty() ? new ListingResult(skipped, ld.v_2.h, false) : new ListingResult(skipped, entries, partiallyCorrupt);
    }

    /**
     * noArgFunction is called before any work, before each entry, before each buffer read and
     * before returning; any exception it throws ends the rebuild.
     */
    public static byte[] rebuildArchive(File file, List<RecoveredEntry2> entries, kotlin.jvm.functions.Function0 noArgFunction) {
        ae.l_2.g(file, "file");
        noArgFunction.invoke();
        List<RecoveredEntry2> files = new ArrayList();
        // Only file entries are rebuilt; directories in the inventory are dropped and no directory
        // entries are written.
        for (RecoveredEntry2 element : entries) {
            if (!element.directory) {
                files.add(element);
            }
        }
        if (files.isEmpty() || files.size() > 20_000) {
            throw new IllegalArgumentException("There are no recoverable files, or the inventory is too large.");
        }
        boolean inventoryTooLarge = false;
        if (!files.isEmpty()) {
            Iterator it = files.iterator();
            loop:
            while (true) {
                if (!it.hasNext()) {
                    break loop;
                }
                long j = ((RecoveredEntry2) it.next()).size;
                // Each size must lie in 0 to 64 MiB (67,108,865 is exclusive); the sum is then
                // checked against the same 64 MiB, and with at most 20,000 such sizes the long sum
                // cannot overflow.
                if (!(0 <= j && j < 67_108_865)) {
                    inventoryTooLarge = true;
                    break loop;
                }
            }
        }
        if (inventoryTooLarge) {
            throw new IllegalArgumentException("Recovery exceeds the 64 MiB expanded-content limit.");
        }
        long inventoryTotal = 0;
        Iterator it2 = files.iterator();
        while (it2.hasNext()) {
            inventoryTotal += ((RecoveredEntry2) it2.next()).size;
        }
        if (inventoryTotal > 67_108_864L) {
            throw new IllegalArgumentException("Recovery exceeds the 64 MiB expanded-content limit.");
        }
        int cap = ld.c0_2.u0(ld.p_2.y0(files, 10));
        if (cap < 16) cap = 16;
        // Keyed by name in inventory order; a repeated name collapses into one key, so the size
        // comparison below detects duplicates.
        Map<String, RecoveredEntry2> linkedHashMap = new LinkedHashMap(cap);
        for (RecoveredEntry2 element : files) {
            linkedHashMap.put(element.name, element);
        }
        // linkedHashMap2 holds the entries still to write; each is removed once written and
        // verified, and the loop ends when it is empty.
        Map<String, RecoveredEntry2> linkedHashMap2 = ld.b0_2.J0(linkedHashMap);
        if (linkedHashMap2.size() != files.size()) {
            throw new IllegalArgumentException("Duplicate archive names cannot be rebuilt without losing an entry.");
        }
        boolean unsafeStoredName = false;
        if (!files.isEmpty()) {
            Iterator it3 = files.iterator();
            while (it3.hasNext()) {
                RecoveredEntry2 r6 = (RecoveredEntry2) it3.next();
                ArchiveUtils archiveUtils = ArchiveExtractor.pathTools;
                // A name is accepted only if normalizePath returns it unchanged, so any name that
                // normalization would alter is rejected.
                if (!ae.l_2.c(ArchiveExtractor.normalizePath(r6.name), r6.name)) {
                    unsafeStoredName = true;
                    break;
                }
            }
        }
        if (unsafeStoredName) {
            throw new IllegalArgumentException("The archive contains an unsafe entry name.");
        }
        if (!file.isFile() || file.length() > 268_435_456L) {
            throw new IllegalArgumentException("The source exceeds the recovery input limit.");
        }
        ByteArrayOutputStream output = new LimitedOutputStream2(2);
        byte[] buffer = new byte[65536];
        try (k0_2 input = openZip(file)) {
            ZipOutputStream zipOut = new ZipOutputStream(output);
            try {
                long totalExpanded = 0;
                int entryCount = 0;
                // Entries are matched by name in source order; a listed name that appears again
                // later has already been removed and is read through as an unlisted entry.
                while (!linkedHashMap2.isEmpty()) {
                    noArgFunction.invoke();
                    dg.h0_2 inEntry = input.D();
                    if (inEntry == null) break;
                    // The count covers every entry read, listed or not.
                    if (++entryCount > 20_000) throw new IllegalArgumentException("Recovery exceeds the entry limit.");
                    // Unlike inspectArchive, which skips such entries, an entry rejected by
                    // input.b here aborts the rebuild if it comes before all listed entries are
                    // written.
                    if (!input.b(inEntry)) throw new IllegalArgumentException("An entry cannot be decompressed completely.");
                    RecoveredEntry2 expected = (RecoveredEntry2) linkedHashMap2.get(inEntry.getName());
                    if (expected != null && inEntry.isDirectory()) {
                        throw new IllegalArgumentException("A recovered file changed into a directory.");
                    }
                    if (expected != null) {
                        // The new ZipEntry carries only the name, so ZipOutputStream uses its
                        // default method and computes size and CRC itself.
                        ZipEntry zipEntry = new ZipEntry(expected.name);
                        zipOut.putNextEntry(zipEntry);
                    }
                    CRC32 crc32 = new CRC32();
                    long entryExpanded = 0;
                    while (true) {
                        noArgFunction.invoke();
                        int bytesRead = input.read(buffer);
                        if (bytesRead < 0) break;
                        long bytesReadLong = (long) bytesRead;
                        // Unlisted entries are still read through to advance the stream, and their
                        // bytes count against the same 64 MiB total; the subtraction form avoids
                        // overflow.
                        if (bytesReadLong > 67_108_864L - totalExpanded) throw new IllegalArgumentException("Recovery exceeds the 64 MiB expanded-content limit.");
                        totalExpanded += bytesReadLong;
                        entryExpanded += bytesReadLong;
                        if (expected == null) continue;
                        // Checked while reading, so an entry grown past its recorded size aborts
                        // before more of it is written.
                        if (entryExpanded > expected.size) throw new IllegalArgumentException("A recovered entry changed after inspection.");
                        crc32.update(buffer, 0, bytesRead);
                        zipOut.write(buffer, 0, bytesRead);
                    }
                    if (expected != null) {
                        // Size must match exactly and, when a CRC was recorded, the CRC too; only
                        // then is the entry closed and removed from the pending set.
                        if (entryExpanded != expected.size) throw new IllegalArgumentException("A recovered entry changed after inspection.");
                        if (expected.crc != null && expected.crc.longValue() != crc32.getValue()) throw new IllegalArgumentException("A recovered entry changed after inspection.");
                        zipOut.closeEntry();
                        linkedHashMap2.remove(expected.name);
                    }
                }
                // Reaching the end of the source with entries left means some listed file was not
                // found under its recorded name.
                if (!linkedHashMap2.isEmpty()) {
                    throw new IllegalArgumentException("Not all recovered entries could be read completely.");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    pb.jb_2.d(zipOut, th);
                    throw th2;
                }
            }
            zipOut.close();
        } catch (IOException e) {
            // I/O errors leave as unchecked exceptions through sneakyThrow, since the method
            // declares none.
            throw sneakyThrow(e);
        }
        noArgFunction.invoke();
        return output.toByteArray();
    }

    public static k0_2 openZip(File file) {
        try {
            // A missing or unreadable file raises its IOException unchecked through sneakyThrow.
            return new k0_2(new BufferedInputStream(new FileInputStream(file)), DEFAULT_CHARSET_NAME, true);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads the current entry in 64 KiB chunks into crc and returns the byte count, stopping early
     * once it passes 64 MiB. Example: 1,024 full chunks make exactly 64 MiB and reading goes on; a
     * 1,025th makes 67,174,400, which is returned and which callers treat as over the limit.
     */
    public static long copyToCrc(k0_2 zip, CRC32 crc) {
        try {
            long total = 0;
            byte[] buffer = new byte[65536];
            while (!Thread.currentThread().isInterrupted()) {
                int read = zip.read(buffer);
                if (read < 0) return total;
                total += read;
                crc.update(buffer, 0, read);
                if (total > 67_108_864L) return total;
            }
            throw new CancellationException();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns true after copying the first file entry whose normalized name equals entryName,
     * false at the end of the archive; directories never match.
     */
    public static boolean extractEntry(File file, String entryName, FileOutputStream output, long maxBytes) throws IOException {
        ae.l_2.g(file, "file");
        ae.l_2.g(entryName, "entryName");
        try (k0_2 zip = openZip(file)) {
            boolean found = false;
            byte[] buffer = new byte[65536];
            long totalRead = 0;
            while (!Thread.currentThread().isInterrupted()) {
                dg.h0_2 entry = zip.D();
                if (entry == null) return false;
                if (!entry.isDirectory()) {
                    ArchiveUtils archiveUtils = ArchiveExtractor.pathTools;
                    String entryName2 = entry.getName();
                    ae.l_2.f(entryName2, "getName(...)");
                    if (ae.l_2.c(ArchiveExtractor.normalizePath(entryName2), entryName)) {
                        found = true;
                    }
                }
                // Every entry up to the match is read through to advance the stream; maxBytes caps
                // each of them, not only the match, and totalRead caps them together at 256 MiB.
                CRC32 crc = new CRC32();
                long entryRead = 0;
                while (true) {
                    if (Thread.currentThread().isInterrupted()) throw new CancellationException();
                    int read = zip.read(buffer);
                    if (read < 0) break;
                    long readLong = (long) read;
                    entryRead += readLong;
                    totalRead += readLong;
                    if (entryRead > maxBytes
                        || totalRead > 268_435_456L) {
                        throw new VolumeLimitException();
                    }
                    crc.update(buffer, 0, read);
                    // Bytes go to output as they are read, so a CRC mismatch found afterwards
                    // leaves the copied bytes in output.
                    if (found) output.write(buffer, 0, read);
                }
                if (found) {
                    // A negative CRC on the entry skips the check; a mismatch raises a plain
                    // IOException.
                    if (entry.getCrc() >= 0 && entry.getCrc() != crc.getValue()) {
                        throw new IOException();
                    }
                    return true;
                }
            }
            // Reached when the thread is interrupted between entries.
            throw new CancellationException();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so 'throw sneakyThrow(e)' compiles
        // while the original checked exception is what propagates.
        throw (T) thrown;
    }
}
