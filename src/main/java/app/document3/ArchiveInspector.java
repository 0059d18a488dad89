/*
 * Turns an archive file into per-entry records and notes, then opens nested archives and records
 * their entries as well. readEntries runs one extraction with the shared limits and turns any
 * failure into a readable note instead of an exception. inspectArchive feeds the top-level entry
 * map into results, then walks the supplied headers. Each nested archive is staged in a temp file,
 * read through readEntries, and deleted again. Results, notes and the count of nested archives
 * opened all go back together in one ResourceTask.
 */
package app.document3;

import app.document2.ArchiveEntryInfo;
import app.document2.FileKind2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.ripple.PendingResult;

public abstract class ArchiveInspector {
    /**
     * One shared limits object, so top-level and nested reads both run under the same extraction
     * limits.
     */
    public static final ArchiveExtractionLimits extractorLimit = new ArchiveExtractionLimits(1);

    /**
     * Returns the path-to-HashedBlob map built by one extraction of file. Problems do not
     * propagate: they are appended to notes, worded with label, and whatever map the PendingResult
     * holds is still returned.
     */
    public static LinkedHashMap readEntries(File file, String displayName, ArrayList notes, String label) {
        ArchiveExtractionLimits limits = extractorLimit;
        PendingResult pendingResult = new PendingResult(7);
        try {
            // Any Exception thrown here is caught below, and the method still goes on to check
            // complete and return lock.
            ArchiveExtractor.extract(file, displayName, pendingResult, null, limits, null, null, null, 232);
        } catch (Exception e) {
            String m = e.getMessage();
            String reason = null;
            if (m != null) {
                reason = ie.m_2.l2(m).toString();
                // A message that becomes empty after l2 counts as no reason, so one of the fixed
                // fallbacks is used.
                if (reason.length() <= 0) {
                    reason = null;
                }
            }
            if (reason == null) {
                if (e instanceof ParseResultBase) {
                    StringBuilder sb = new StringBuilder("it is larger than the probe reads (more than ");
                    Locale locale = Locale.ROOT;
                    int probeEntryLimit = 20000;
                    // Locale.ROOT with "%,d" always formats 20000 as "20,000", whatever the
                    // default locale. A ParseResultBase with no usable message therefore yields
                    // "... were only partly read: it is larger than the probe reads (more than
                    // 20,000 entries or 64 MiB unpacked).".
                    sb.append(String.format(locale, "%,d", Arrays.copyOf(new Object[]{probeEntryLimit}, 1)));
                    sb.append(" entries or 64 MiB unpacked).");
                    reason = sb.toString();
                } else {
                    reason = "the extractor stopped without giving a reason.";
                }
            }
            notes.add("The entry bytes of " + label + " were only partly read: " + reason);
        }
        // When complete is set, a second note is added, "Only the first 2,000 entries of <label>
        // were read.", even if no exception occurred.
        if (pendingResult.complete) {
            Locale locale2 = Locale.ROOT;
            int listedEntryLimit = 2000;
            notes.add("Only the first " + String.format(locale2, "%,d", Arrays.copyOf(new Object[]{listedEntryLimit}, 1)) + " entries of " + label + " were read.");
        }
        return (LinkedHashMap) pendingResult.lock;
    }

    /**
     * Results list every read top-level entry first, then entries of nested archives in header
     * order. The returned count is how many nested archives were actually handed to readEntries.
     */
    public static ResourceTask inspectArchive(File sourceFile, String displayName, List archiveEntries) {
        ArrayList notes = new ArrayList();
        LinkedHashMap entries = readEntries(sourceFile, displayName, notes, "the archive");
        ArrayList results = new ArrayList();
        Iterator it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String entryPath = (String) entry.getKey();
            HashedBlob hashedBlob = (HashedBlob) entry.getValue();
            // Top-level entries get the nested flag false, a format detected from their bytes, and
            // their SHA-256 and size.
            results.add(new RuleComparator(entryPath, ExtensionRegistry.formatOf(ExtensionRegistry.INSTANCE, hashedBlob.bytes), false, hashedBlob.sha256, Long.valueOf(hashedBlob.size)));
        }

        int nestedArchivesOpened = 0;

        Iterator headers = archiveEntries.iterator();
        while (headers.hasNext()) {
            ArchiveEntryInfo header = (ArchiveEntryInfo) headers.next();
            // The check runs at the top of each header. So once 8 archives are open, the note is
            // added as soon as any further header is reached, even a directory or a non-archive
            // entry.
            if (nestedArchivesOpened >= 8) {
                notes.add("Only the first 8 nested archives were opened.");
                break;
            }
            if (!header.isDir) {
                String entryName = header.name;
                ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
                String extension = PathUtils.extension(entryName);

                FileKind2 kind;
                // An entry whose extension maps to Archive goes straight to staging. One that maps
                // to any other kind is skipped. Only entries with no extension, or an unmapped
                // one, fall through to content detection.
                if (extension != null) {
                    kind = ExtensionRegistry.kindOf(extension);
                } else {
                    kind = null;
                }

                // Without a known extension, the entry's bytes decide whether it is an archive.
                if (!(kind == FileKind2.Archive)) {
                    Object detectedFormat;
                    if (kind != null) {
                        continue;
                    }
                    PathTools pathTools = ArchiveExtractor.pathTools;
                    String normalizedName = ArchiveExtractor.normalizePath(entryName);
                    // Entries are looked up under the normalized path, and the raw name is used
                    // when normalization returns null.
                    if (normalizedName == null) {
                        normalizedName = entryName;
                    }
                    HashedBlob entryBlob = (HashedBlob) entries.get(normalizedName);
                    // Only entries whose bytes are already in the map can be sniffed; an unread
                    // entry is silently skipped.
                    if (entryBlob == null) {
                        continue;
                    }
                    byte[] blobBytes = entryBlob.bytes;
                    try {
                        detectedFormat = ExtensionRegistry.detectFormat(new ByteArrayInputStream(blobBytes));
                    } catch (Throwable error) {
                        detectedFormat = w7.u_2.H(error);
                    }
                    // A detection failure is treated like an unrecognized format, so the entry is
                    // skipped without a note.
                    if ((detectedFormat instanceof kotlin.Result.Failure)) {
                        detectedFormat = null;
                    }
                    String detectedFormatName = (String) detectedFormat;
                    if (detectedFormatName == null) {
                        continue;
                    }
                    ExtensionRegistry detectionRegistry = ExtensionRegistry.INSTANCE;
                    if (ExtensionRegistry.kindOf(detectedFormatName) != FileKind2.Archive) {
                        continue;
                    }
                }

                long compressedSize = header.size;
                long maxSize = 16777216L;
                // The limit is inclusive: a header.size of 16777216 is staged, while 16777217 gets
                // the note and is skipped.
                if (compressedSize > maxSize) {
                    notes.add("Nested archive " + entryName + " is larger than the 16 MiB nested inspection limit.");
                    continue;
                }
                File tempFile = null;

                try {
                    tempFile = File.createTempFile("ufo-nested-", ".bin");
                } catch (Throwable error) {
                    tempFile = null;
                }
                File nestedFile = null;

                if (tempFile == null) {
                    notes.add("A nested archive could not be staged for inspection.");
                } else {
                    Object extracted;
                    try {
                        // The placeholder is removed before extraction. Success then needs
                        // extractEntry to report true and a regular file to exist at that path
                        // afterward.
                        tempFile.delete();
                        PathTools pathTools = ArchiveExtractor.pathTools;
                        extracted = ArchiveExtractor.extractEntry(sourceFile, displayName, entryName, tempFile, null);
                    } catch (Throwable error) {
                        extracted = w7.u_2.H(error);
                    }
                    Boolean unpackFailed = Boolean.FALSE;
                    // An extraction failure is collapsed to false, which routes to cleanup and the
                    // "could not be read" note.
                    if (extracted instanceof kotlin.Result.Failure) {
                        extracted = unpackFailed;
                    }
                    if ((Boolean) extracted && tempFile.isFile()) {
                        nestedFile = tempFile;
                    } else {
                        tempFile.delete();
                        notes.add("Nested archive " + entryName + " could not be read.");
                    }
                }

                if (nestedFile != null) {
                    try {
                        // The counter rises before reading, so a nested archive that yields no
                        // entries still counts toward the limit of 8.
                        nestedArchivesOpened = nestedArchivesOpened + 1;
                        Iterator nestedIt = readEntries(nestedFile, entryName, notes, "nested archive " + entryName).entrySet().iterator();
                        while (nestedIt.hasNext()) {
                            Map.Entry nestedEntry = (Map.Entry) nestedIt.next();
                            String nestedPath = (String) nestedEntry.getKey();
                            HashedBlob nestedBlob = (HashedBlob) nestedEntry.getValue();
                            // Nested paths join the outer entry name and the inner path with "!/",
                            // for example "lib/inner.zip!/a.txt", and are flagged as nested.
                            results.add(new RuleComparator(entryName + "!/" + nestedPath, ExtensionRegistry.formatOf(ExtensionRegistry.INSTANCE, nestedBlob.bytes), true, nestedBlob.sha256, Long.valueOf(nestedBlob.size)));
                        }
                    } finally {
                        // The staged file is removed even if reading the nested archive throws.
                        nestedFile.delete();
                    }
                }
            }
        }

        return new ResourceTask(nestedArchivesOpened, results, notes);
    }
}
