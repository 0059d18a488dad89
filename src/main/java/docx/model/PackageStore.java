/*
 * Keeps a package's zip archive open and writes a changed copy of it. The constructor indexes the
 * archive's entries by their toLowerRoot key. savePackage compares every part of another archive
 * against that index, collects the parts whose bytes differ and the stored parts no longer
 * present, and hands both to ZipRewriter to write new contents to an output stream. readPart reads
 * single stored parts whose keys are in skippedNames. Reads of the stored archive, the rewrite and
 * close all synchronize on zipFile, so they are serialized on that one archive.
 */
package docx.model;

import app.docs2.DocumentSupport;
import app.document.DocumentUtils;
import app.office.OfficeDocumentUtils;
import collections.AliasHolder;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import ooxml.ZipRewriter;
import zip.ZipArchive;
import zip.ZipEntry2;

public final class PackageStore implements Closeable {

    public final File file;
    public final ZipArchive zipFile;
    /**
     * Built once from the archive. When two entry names share a key, the first entry in archive
     * order is kept.
     */
    public final AliasHolder entriesByName;
    /**
     * Holds toLowerRoot keys. In savePackage, an empty source part with such a key is left as
     * stored; readPart reads only parts with such keys.
     */
    public final Set<String> skippedNames;

    public PackageStore(File file, Set<String> skippedNames) {
        this.file = file;
        this.skippedNames = skippedNames;
        this.zipFile = DocxTextEditor.openZipFile(file);
        final AliasHolder entries = new AliasHolder();
        Enumeration<ZipEntry2> entriesEnumeration = Collections.enumeration(zipFile.entries);
        Intrinsics.checkNotNullExpressionValue(entriesEnumeration, "getEntries(...)");
        while (entriesEnumeration.hasMoreElements()) {
            final ZipEntry2 entry = (ZipEntry2) entriesEnumeration.nextElement();
            String name = entry.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            entries.putIfAbsent(DocxTextEditor.toLowerRoot(name), entry);
        }
        this.entriesByName = entries.build();
    }

    /**
     * Decides whether two entries hold the same bytes. An unknown (negative) size or different
     * sizes give false at once, as do two known CRCs that differ, with -1 meaning unknown.
     * Otherwise both streams are read in 64 KiB chunks and compared byte by byte: differing chunk
     * lengths or any differing byte give false, and both streams ending together gives true.
     */
    public final boolean samePartContent(ZipArchive archive, ZipEntry2 entry, ZipEntry2 existing) throws IOException, NoSuchAlgorithmException {
        if (entry.size < 0 || entry.size != existing.size) return false;
        if (entry.getCrc() != -1L && existing.getCrc() != -1L && entry.getCrc() != existing.getCrc()) {
            return false;
        }
        boolean same = false;
        InputStream entryInput = archive.getInputStream(entry);
        try {
            // The stored archive is shared, so it is read under its lock.
            synchronized (this.zipFile) {
                InputStream existingInput = this.zipFile.getInputStream(existing);
                try {
                    Intrinsics.checkNotNull(entryInput);
                    Intrinsics.checkNotNull(existingInput);
                    byte[] left = new byte[65536];
                    byte[] right = new byte[65536];
                    readloop:
                    while (true) {
                        int leftRead = DocumentSupport.readFully(entryInput, left, 65536);
                        int rightRead = DocumentSupport.readFully(existingInput, right, 65536);
                        if (leftRead != rightRead) break;
                        // Both streams ended at the same point, with every earlier byte equal.
                        if (leftRead <= 0) {
                            same = true;
                            break;
                        }
                        int index = 0;
                        while (true) {
                            if (index < leftRead) {
                                if (left[index] != right[index]) {
                                    break readloop;
                                }
                                index++;
                            } else {
                                break;
                            }
                        }
                    }
                } catch (Throwable it) {
                    // On failure the stream is closed with the error attached and the error is
                    // rethrown; on success it is closed normally below.
                    DocumentUtils.closeFinally(existingInput, it);
                    throw it;
                }
                existingInput.close();
            }
        } catch (Throwable it) {
            DocumentUtils.closeFinally(entryInput, it);
            throw it;
        }
        entryInput.close();
        return same;
    }

    /**
     * Reads the archive at target as the new contents, taking each entry by key. Later duplicates
     * and directories are skipped, empty parts with a skippedNames key are left alone, and parts
     * equal to the stored entry are dropped. Every other part is read in full and queued as a
     * replacement under its normalized path. Stored parts whose keys never appeared in target are
     * queued for removal, then the stored file is rewritten to output.
     */
    public final void savePackage(File target, BufferedOutputStream output) throws IOException, NoSuchAlgorithmException {
        final Map replacements = new LinkedHashMap();
        final Set emittedNames = new HashSet();
        final ZipArchive source = DocxTextEditor.openZipFile(target);
        try {
            Enumeration<ZipEntry2> sourceEntries = Collections.enumeration(source.entries);
            Intrinsics.checkNotNullExpressionValue(sourceEntries, "getEntries(...)");
            while (sourceEntries.hasMoreElements()) {
                final ZipEntry2 sourceEntry = (ZipEntry2) sourceEntries.nextElement();
                String sourceName = sourceEntry.getName();
                Intrinsics.checkNotNullExpressionValue(sourceName, "getName(...)");
                String lowerName = DocxTextEditor.toLowerRoot(sourceName);
                // The key is recorded before any skip, so a skipped empty part still counts as
                // present and its stored counterpart is not removed below.
                if (!emittedNames.add(lowerName) || sourceEntry.isDirectory()) continue;

                String name = sourceEntry.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (sourceEntry.size == 0L && this.skippedNames.contains(DocxTextEditor.toLowerRoot(name))) continue;

                // Parts whose content equals the stored one are not rewritten.
                final ZipEntry2 storedEntry = (ZipEntry2) entriesByName.get(lowerName);
                if (storedEntry != null && !storedEntry.isDirectory() && this.samePartContent(source, sourceEntry, storedEntry)) continue;

                // Sizes outside 0 to 268,435,456 bytes, including an unknown size of -1, fail the
                // save before any bytes are read. This bound also keeps the int cast below in
                // range.
                if (0 > sourceEntry.size || sourceEntry.size >= 268435457L) {
                    throw new IllegalArgumentException("A changed part is too large to save.");
                }

                String name2 = sourceEntry.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                final String normalizedName = OfficeDocumentUtils.normalizePath(name2);

                final InputStream partInput = source.getInputStream(sourceEntry);
                byte[] bytes;
                try {
                    Intrinsics.checkNotNull(partInput);
                    int expectedSize = (int) sourceEntry.size;
                    bytes = DocumentSupport.readBytes(partInput, expectedSize);
                    // Exactly size bytes must arrive with nothing after them. A short read or any
                    // further byte fails the save instead of queuing partial or surplus data.
                    if (bytes.length != expectedSize || partInput.read() >= 0) {
                        throw new IllegalStateException("A package part changed while it was read.");
                    }
                } catch (Throwable it) {
                    DocumentUtils.closeFinally(partInput, it);
                    throw it;
                }
                partInput.close();
                // Replacements keep the source archive's entry order.
                replacements.put(normalizedName, bytes);
            }
        } catch (Throwable it) {
            DocumentUtils.closeFinally(source, it);
            throw it;
        }
        // The source archive is closed before the rewrite starts.
        source.close();

        // Stored files that no longer appear in the source are removed.
        Iterable entriesToRemove = this.entriesByName.entrySet();
        final ArrayList removed = new ArrayList();
        for (Object entry : entriesToRemove) {
            Map.Entry it = (Map.Entry) entry;
            String name = (String) it.getKey();
            ZipEntry2 storedEntry = (ZipEntry2) it.getValue();
            // A stored entry survives only when a source entry had the same key. For example, a
            // stored word/people.xml with no counterpart in target is removed, recorded by its
            // stored name rather than its key.
            if (!emittedNames.contains(name) && !storedEntry.isDirectory()) {
                removed.add(entry);
            }
        }
        Set removedNames = new LinkedHashSet();
        for (Object entry : removed) {
            ZipEntry2 storedEntry = (ZipEntry2) ((Map.Entry) entry).getValue();
            removedNames.add(storedEntry.getName());
        }

        synchronized (this.zipFile) {
            // Runs under the lock, so no comparison or readPart call reads the archive during the
            // rewrite.
            ZipRewriter.rewriteArchive(this.file, output, replacements, removedNames, null, false, false, 112);
        }
    }

    /**
     * Returns a stored part's bytes only when its key is in skippedNames, the entry exists, and
     * its size is known and no larger than either maxBytes or 2147483639, so the int cast and the
     * array stay in range; otherwise it returns null. A short or overlong read throws
     * IllegalStateException, and an IOException is rethrown unchecked.
     */
    public final byte[] readPart(long maxBytes, String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            final String lowerName = DocxTextEditor.toLowerRoot(path);
            ZipEntry2 entry = this.skippedNames.contains(lowerName) ? (ZipEntry2) entriesByName.get(lowerName) : null;
            if (entry == null || entry.size < 0 || entry.size > maxBytes || entry.size > 2147483639) return null;

            synchronized (this.zipFile) {
                final InputStream input = this.zipFile.getInputStream(entry);
                byte[] bytes;
                try {
                    Intrinsics.checkNotNull(input);
                    int expectedSize = (int) entry.size;
                    bytes = DocumentSupport.readBytes(input, expectedSize);
                    if (bytes.length != expectedSize || input.read() >= 0) {
                        throw new IllegalStateException("A package part changed while it was read.");
                    }
                } catch (Throwable it) {
                    DocumentUtils.closeFinally(input, it);
                    throw it;
                }
                input.close();
                return bytes;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        synchronized (this.zipFile) {
            this.zipFile.close();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
