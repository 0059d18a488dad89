/*
 * Probes an archive and the archives nested inside it. It reads and type-sniffs the entry bytes of
 * the outer file, then stages up to eight nested archives in temporary files and reads their
 * entries the same way. Read failures, size limits and staging failures become plain-language
 * notes in a diagnostics list. That list is returned together with the probed entries and the
 * number of nested archives opened.
 */
package app.document2;
import app.document3.ArchiveExtractionLimits;

import app.coroutine.jobs.HashUtil;
import app.coroutine.jobs.PendingTask;
import app.lists.ListAppender;
import app.util.HashUtils;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArchiveInspector {
    public static final ArchiveExtractionLimits defaultBudget = new ArchiveExtractionLimits(1);

    /**
     * Extracts the entries of file into a fresh collector and returns its map from path to
     * DigestedBlob. If extraction throws, the entries gathered so far are still returned, and
     * messages gets a note naming container.
     */
    public static LinkedHashMap readEntries(File file, String displayName, ArrayList messages, String container) {
        ArchiveExtractionLimits limits = defaultBudget;
        PendingTask collector = new PendingTask(3);
        try {
            ArchiveKt.extract$default(file, displayName, collector, null, limits, null, null, null, 232);
        } catch (Exception e) {
            String message = e.getMessage();
            String reason = null;
            if (message != null) {
                reason = te.n_2.L1(message).toString();
                if (reason.length() <= 0) {
                    reason = null;
                }
            }
            if (reason == null) {
                if (e instanceof ProbeLimitException) {
                    // Locale.ROOT with %,d groups digits with commas, so this reads "more than
                    // 20,000 entries or 64 MiB unpacked".
                    reason = HashUtils.concatThreeStrings("it is larger than the probe reads (more than ", String.format(Locale.ROOT, "%,d", new Object[]{20000}), " entries or 64 MiB unpacked).");
                } else {
                    reason = "the extractor stopped without giving a reason.";
                }
            }
            messages.add("The entry bytes of " + container + " were only partly read: " + reason);
        }
        // A set done flag adds a note that only the first 2,000 entries were read, whether or not
        // an exception was also reported.
        if (collector.done) {
            messages.add(HashUtil.concatFiveStrings("Only the first ", String.format(Locale.ROOT, "%,d", new Object[]{2000}), " entries of ", container, " were read."));
        }
        return (LinkedHashMap) collector.source;
    }

    /**
     * Returns one ProbedEntry per read entry, with outer entries first, plus the count of nested
     * archives opened and the diagnostics; archiveEntries supplies the names, sizes and directory
     * flags used to pick nested archives.
     */
    public static ProbeResult inspect(File file, String displayName, List archiveEntries) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        ArrayList diagnostics = new ArrayList();
        LinkedHashMap entries = readEntries(file, displayName, diagnostics, "the archive");
        ArrayList nested = new ArrayList();
        for (Map.Entry e : (Set<Map.Entry>) entries.entrySet()) {
            String path = (String) e.getKey();
            DigestedBlob entry = (DigestedBlob) e.getValue();
            nested.add(new ProbedEntry(path, FileTypeDetector2.sniffBytes(FileTypeDetector2.INSTANCE, entry.data), false, entry.sha256, Long.valueOf(entry.size)));
        }
        int archiveCount = 0;
        for (ArchiveEntryInfo entryInfo : (List<ArchiveEntryInfo>) archiveEntries) {
            // The limit is checked before the entry is classified, so once eight archives have
            // been opened, the next entry of any kind ends the loop with this note.
            if (archiveCount >= 8) {
                diagnostics.add("Only the first 8 nested archives were opened.");
                break;
            }
            if (entryInfo.isDir) {
                continue;
            }
            String entryPath = entryInfo.name;
            boolean isContainer = false;
            // An extension that maps to FileKind.Archive marks a container, any other known kind
            // rules it out, and only an unknown or missing extension falls through to sniffing.
            String ext = CertValidator.extensionOf(entryPath);
            FileKind fk = ext != null ? FileSignatures.kindForExtension(ext) : null;
            if (fk == FileKind.Archive) {
                isContainer = true;
            } else if (fk != null) {
                isContainer = false;
            } else {
                // no known extension: sniff the already read entry bytes
                ArchiveSupport support = ArchiveKt.companion;
                // Looks up the bytes that readEntries already read, under the sanitized path or
                // under the raw name when sanitizing gives null. An entry with no bytes, or whose
                // detection throws or yields null, is not treated as a container.
                String key = ArchiveKt.sanitizePath(entryPath);
                String typeName = key != null ? key : entryPath;
                DigestedBlob blob = (DigestedBlob) entries.get(typeName);
                if (blob != null) {
                    byte[] data = blob.data;
                    String type;
                    try {
                        type = FileTypeDetector2.detectFromStream(new ByteArrayInputStream(data));
                    } catch (Throwable t) {
                        type = null;
                    }
                    if (type != null) {
                        isContainer = FileSignatures.kindForExtension(type) == FileKind.Archive;
                    }
                }
            }
            if (!isContainer) {
                continue;
            }
            // 0x1000000 is 16,777,216 bytes; larger archives are reported and skipped without
            // counting toward the eight.
            if (entryInfo.size > 0x1000000L) {
                ListAppender.addConcat("Nested archive ", entryPath, " is larger than the 16 MiB nested inspection limit.", diagnostics);
                continue;
            }
            File staging = null;
            File temp;
            try {
                temp = File.createTempFile("ufo-nested-", ".bin");
            } catch (Throwable t) {
                temp = null;
            }
            if (temp != null) {
                boolean ok;
                try {
                    // The empty file made by createTempFile is removed first. Success needs a true
                    // result from extractEntry and a regular file at the path afterwards;
                    // otherwise the file is removed and a note is added.
                    temp.delete();
                    ok = ArchiveKt.extractEntry(file, displayName, entryPath, temp, null);
                } catch (Throwable t) {
                    ok = false;
                }
                if (ok && temp.isFile()) {
                    staging = temp;
                } else {
                    temp.delete();
                    diagnostics.add("Nested archive " + entryPath + " could not be read.");
                }
            } else {
                diagnostics.add("A nested archive could not be staged for inspection.");
            }
            if (staging == null) {
                continue;
            }
            try {
                // Counted only after staging succeeded, so failed or oversized candidates do not
                // use up the limit.
                archiveCount++;
                LinkedHashMap nestedEntries = readEntries(staging, entryPath, diagnostics, "nested archive " + entryPath);
                for (Map.Entry ne : (Set<Map.Entry>) nestedEntries.entrySet()) {
                    // Nested paths join the outer entry name and the inner path with "!/", for
                    // example docs/a.zip!/readme.txt. These entries are flagged true, where outer
                    // entries are flagged false.
                    nested.add(new ProbedEntry(entryPath + "!/" + ne.getKey(), FileTypeDetector2.sniffBytes(FileTypeDetector2.INSTANCE, ((DigestedBlob) ne.getValue()).data), true, ((DigestedBlob) ne.getValue()).sha256, Long.valueOf(((DigestedBlob) ne.getValue()).size)));
                }
            } finally {
                // The staged copy is deleted even when reading it throws.
                staging.delete();
            }
        }
        return new ProbeResult(archiveCount, nested, diagnostics);
    }
}
