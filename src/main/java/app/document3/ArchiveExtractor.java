/*
 * Extracts, lists and classifies the contents of archive-like files by running a chain of format
 * checks: torrent, split ZIP part, container, CHM and signed (CMS) file, with any other file
 * handed to FormatUtils.extractPayloadToTemp together with the embedded archive it detects. The
 * extract, extractEntry and listEntries methods share most of that chain, so the synthetic names a
 * listing produces, such as "Missing ZIP parts.txt" or "Signature details.txt", are also the names
 * single-entry extraction accepts. Bulk extraction writes through an OutputSink in chunks of at
 * most 8192 bytes and checks for cancellation between chunks. It enforces per-entry and total byte
 * limits and calls abort on the sink when opening, writing, closing or flushing fails.
 * analyzeEntries reduces a listing under a prefix to counts and diagnostics. The remaining helpers
 * normalize entry names through the shared pathTools instance or pick a format label or details
 * type for a file.
 */
package app.document3;

import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.browse.OcrComposeFunction;
import app.collections.CollectionFactory;
import app.docx.ExtractionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.document2.ArchiveEntryInfo;
import app.kotlin.ArchiveEntryHeaderTable;
import app.kotlin.collections.IterableUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.builders.ArrayBuilder;
import app.kotlin.text.Charsets;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.util.Intrinsics;
import app.viewer2.DialogContent;
import app.viewer4.ConstantProvider;
import app.viewer4.SalvageLambda;
import app.viewer4.SortComparator2;
import codec.docx2.CloseUtil;

public final class ArchiveExtractor {
    /**
     * Shared ArchiveUtils singleton behind every entry-name normalization, relative-path
     * computation and magic-number lookup in this class.
     */
    public static final ArchiveUtils pathTools = ArchiveUtils.INSTANCE;

    /**
     * Detects the embedded archive in the file and passes it to FormatUtils.extractPayloadToTemp
     * with a callback built from displayName and password, then unboxes the Boolean that call
     * returns.
     */
    public static final boolean verifyPassword(File path, String displayName, String password) {
        Intrinsics.checkNotNullParameter(path, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(password, "password");
        return ((Boolean) FormatUtils.extractPayloadToTemp(path, FormatUtils.detectEmbeddedArchive(path), new OcrComposeFunction(6, displayName, password))).booleanValue();
    }

    /**
     * Copies the extractable entries of the file into output and returns counts of copied entries,
     * directories, skipped entries and bytes. Bit 8 of defaultMask resets prefix to "", 16 uses
     * new ArchiveExtractionLimits(7), 32 and 64 install default progress and cancellation objects,
     * and 128 clears the password; a mask of 136, for example, resets only prefix and password.
     * Any Throwable leaves through sneakyThrow unchanged.
     */
    public static final ArchiveExtractionResult extract(File file, String displayName, OutputSink output, String prefix, ArchiveExtractionLimits limits, ExtractionLambda progress, Function0 isCancelled, String password, int defaultMask) {
        try {
            // Bits of defaultMask replace the optional parameters with their default values.
            if ((defaultMask & 8) != 0) {
                prefix = "";
            }
            if ((defaultMask & 16) != 0) {
                limits = new ArchiveExtractionLimits(7);
            }
            Function1 onProgress;
            if ((defaultMask & 32) != 0) {
                onProgress = new TraitPredicate(19);
            } else {
                onProgress = progress;
            }
            if ((defaultMask & 64) != 0) {
                isCancelled = new ConstantProvider(18);
            }
            if ((defaultMask & 128) != 0) {
                password = null;
            }
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(prefix, "prefix");
            // Limits are read only after the defaults are applied, so limits must be non-null
            // whenever bit 16 is clear, because its fields are read without a check.
            long maxSingleBytes = limits.maxSingleEntryBytes;
            long maxTotalBytes = limits.maxTotalBytes;
            // Torrents are rejected before any other probing because they list files without
            // holding their bytes.
            if (ArchiveTextUtil.isTorrentFile(file, displayName)) {
                throw new IllegalArgumentException("A torrent lists files but does not contain them.");
            }
            // A file matching looksLikeZip is treated as one part of an incomplete split set, and
            // nothing is extracted; for such a file listEntries and extractEntry expose only a
            // description of the missing parts.
            if (FormatUtils.looksLikeZip(file)) {
                throw new DamagedArchiveException("Other ZIP parts are missing. Open the complete set to extract its files.", 0);
            }
            // Container branch: reads the entry list once, then reads each entry's bytes by name
            // and copies them, so its progress reports and result always show 0 directories.
            if (PathUtils.isContainer(file)) {
                long copiedBytes = 0L;
                ArrayList sourceEntries = PathUtils.readEntries(file);
                ArchiveEntryInfo firstEntry = (ArchiveEntryInfo) ListUtils.firstOrNull(sourceEntries);
                // When the first listed entry is the synthetic "Directory preview.txt", only the
                // container directory is available, so extraction stops before any output is
                // opened.
                if (Intrinsics.areEqual(firstEntry != null ? firstEntry.name : null, "Directory preview.txt")) {
                    throw new IllegalArgumentException("Stream content cannot be read safely. Only the container directory is available.");
                }
                ArrayList collection = new ArrayList<>();
                // Drops both synthetic text entries so that only real streams count against the
                // 20000-entry cap and get copied.
                for (Object obj : sourceEntries) {
                    String str = ((ArchiveEntryInfo) obj).name;
                    if (!Intrinsics.areEqual(str, "Container details.txt") && !Intrinsics.areEqual(str, "Directory preview.txt")) {
                        collection.add(obj);
                    }
                }
                if (collection.size() > 20000) {
                    throw new IllegalArgumentException("This container exceeds the selected entry limit.");
                }
                int copiedEntries = 0;
                int skippedEntries = 0;
                for (ArchiveEntryInfo entry : (ArrayList<ArchiveEntryInfo>) collection) {
                    // Cancellation comes either from the callback or from thread interruption; it
                    // is checked once per entry and again before each chunk below.
                    if (((Boolean) isCancelled.invoke()).booleanValue() || Thread.currentThread().isInterrupted()) {
                        throw new ExtractionCancelledException();
                    }
                    String targetName;
                    // With a prefix, the entry goes under it with exactly one separator, because
                    // trailing slashes are trimmed before one is added: prefix "out/" and entry
                    // "a.txt" give "out/a.txt".
                    if (prefix.length() == 0) {
                        targetName = entry.name;
                    } else {
                        String raw = entry.name;
                        targetName = StringUtils.concat(StringUtils.trimEnd(prefix, '/') + "/", raw);
                    }
                    // An entry the sink refuses through canWrite is counted as skipped and left
                    // unwritten instead of failing the run.
                    if (Intrinsics.areEqual(targetName, entry.name) && prefix.length() > 0 || !output.canWrite(targetName)) {
                        skippedEntries++;
                        continue;
                    }
                    // The composed target name must already be in normalized form; a name that
                    // normalization would change or reject stops the whole extraction rather than
                    // being rewritten.
                    if (!Intrinsics.areEqual(pathTools.normalizeEntryName(targetName), targetName)) {
                        throw new IllegalArgumentException("This stream path exceeds the safe extraction limits.");
                    }
                    // remainingBytes is what is left of the total budget: with maxTotalBytes 100
                    // and 70 already copied, a listed size of 40 exceeds the remaining 30 and
                    // aborts the run.
                    long remainingBytes = maxTotalBytes - copiedBytes;
                    if (entry.size > maxSingleBytes || entry.size > remainingBytes) {
                        throw new SizeLimitExceededException("This stream exceeds the selected copy size limit.", 0);
                    }
                    // The listed size comes from the directory and can differ from the real data,
                    // so the same two limits are checked again on the bytes actually read, before
                    // anything is written.
                    byte[] data = PathUtils.readEntryBytes(file, entry.name);
                    if (((long) data.length) > maxSingleBytes || ((long) data.length) > remainingBytes) {
                        throw new SizeLimitExceededException("This stream exceeds the selected copy size limit.", 0);
                    }
                    OutputStream stream;
                    try {
                        // If the sink cannot open the target, abort is called before the error
                        // propagates; every later failure point in this loop follows the same
                        // pattern.
                        stream = output.openOutputStream(targetName);
                    } catch (Throwable th) {
                        output.abort();
                        throw th;
                    }
                    try {
                        int offset = 0;
                        // Chunks of at most 8192 bytes let cancellation be checked during large
                        // writes; 20000 bytes are written as 8192, 8192 and 3616.
                        while (offset < data.length) {
                            if (((Boolean) isCancelled.invoke()).booleanValue() || Thread.currentThread().isInterrupted()) {
                                throw new ExtractionCancelledException();
                            }
                            int count = Math.min(8192, data.length - offset);
                            stream.write(data, offset, count);
                            offset += count;
                        }
                    } catch (Throwable th) {
                        // The stream is closed with the original error passed along, and the
                        // finally block makes abort run even when closing throws.
                        try {
                            CloseUtil.closeFinally(stream, th);
                        } finally {
                            output.abort();
                        }
                        throw th;
                    }
                    try {
                        // Closing and flushing happen only after all bytes are written, and a
                        // failure in either still triggers abort before the error is rethrown.
                        CloseUtil.closeFinally(stream, null);
                        output.flush();
                    } catch (Throwable th) {
                        output.abort();
                        throw th;
                    }
                    // Counters advance only after a successful flush, so progress reports count
                    // only entries that were fully written and flushed.
                    copiedBytes += (long) data.length;
                    copiedEntries++;
                    onProgress.invoke(new ArchiveExtractionProgress(copiedEntries, 0, skippedEntries, copiedBytes, targetName));
                }
                return new ArchiveExtractionResult(copiedEntries, 0, skippedEntries, copiedBytes);
            }
            // CHM branch: parses the file with ChmReader and copies entries in sorted order,
            // creating directories for paths that end in '/'. An entry above the per-entry cap is
            // skipped, while running past the total budget aborts the run.
            if (ContentParser.isChmFile(file, displayName)) {
                ByteBudget byteBudget = new ByteBudget(2, 0, 536870912L);
                // A non-empty prefix must already be normalized; unlike the container branch, this
                // branch does not trim or rewrite it.
                if (prefix.length() != 0 && !Intrinsics.areEqual(pathTools.normalizeEntryName(prefix), prefix)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The reader owns the RandomAccessFile; it is closed if parse fails, and further
                // down on both the success and failure paths of the copy loop.
                ChmReader reader = new ChmReader(new RandomAccessFile(file, "r"), isCancelled, byteBudget);
                ArrayList chmEntries = reader.entries;
                try {
                    ChmReader.parse(reader);
                } catch (Throwable th) {
                    reader.close();
                    throw th;
                }
                ArchiveExtractionResult archiveExtractionResult;
                try {
                    // The 20000-entry cap is checked on the full parsed list, before any filtering
                    // by prefix or size.
                    if (chmEntries.size() > 20000) {
                        throw new IllegalArgumentException("CHM has too many entries to extract safely");
                    }
                    EntrySortKey sortKey = new EntrySortKey(4);
                    Iterator iterator = ListUtils.sortedWith(chmEntries, new SortComparator2(17, sortKey)).iterator();
                    long copiedBytes = 0L;
                    int copiedEntries = 0;
                    int directoryEntries = 0;
                    int skippedEntries = 0;
                    while (iterator.hasNext()) {
                        ChmEntry entry = (ChmEntry) iterator.next();
                        ByteReader4.checkCancelled(isCancelled);
                        String chmPath = entry.path;
                        long entrySize = entry.length;
                        String entryName = pathTools.normalizeEntryName(chmPath);
                        // With a prefix, only entries whose normalized name starts with prefix +
                        // "/" are kept; every other entry gets a null name and is counted as
                        // skipped below.
                        if (prefix.length() != 0) {
                            if (entryName != null && StringUtils2.startsWith(entryName, prefix + "/", false)) {
                                entryName = StringUtils.concat(prefix + "/", entryName);
                            } else {
                                entryName = null;
                            }
                        }
                        // The per-entry cap is the smaller of the configured single-entry limit
                        // and 32 MiB (33554432 bytes); an entry above it is skipped rather than
                        // failing the run.
                        if (entryName == null || !output.canWrite(chmPath) || entrySize > Math.min(maxSingleBytes, 33554432L)) {
                            skippedEntries++;
                            continue;
                        }
                        // A path ending in '/' is a directory: createFile is called with the
                        // mapped name and the directory counter rises, but no bytes are read or
                        // charged to the budget.
                        if (StringUtils.endsWith(entry.path, '/')) {
                            output.createFile(entryName);
                            directoryEntries++;
                        } else {
                            // Unlike an oversized single entry, going past the total budget throws
                            // and ends the extraction.
                            if (entrySize > maxTotalBytes - copiedBytes) {
                                throw new IllegalArgumentException("CHM exceeds the total extraction limit");
                            }
                            // readEntryBytes gets the same cap as the skip check above; a null
                            // result is treated as an incomplete read and aborts the run.
                            byte[] chmData = reader.readEntryBytes(Math.min(maxSingleBytes, 33554432L), chmPath);
                            if (chmData == null) {
                                throw new IllegalArgumentException("CHM entry could not be read completely");
                            }
                            ByteReader4.checkCancelled(isCancelled);
                            OutputStream stream;
                            try {
                                stream = output.openOutputStream(entryName);
                            } catch (Throwable th) {
                                output.abort();
                                throw th;
                            }
                            try {
                                int offset = 0;
                                while (offset < chmData.length) {
                                    ByteReader4.checkCancelled(isCancelled);
                                    int count = Math.min(8192, chmData.length - offset);
                                    stream.write(chmData, offset, count);
                                    offset += count;
                                }
                            } catch (Throwable th) {
                                try {
                                    CloseUtil.closeFinally(stream, th);
                                } finally {
                                    output.abort();
                                }
                                throw th;
                            }
                            try {
                                CloseUtil.closeFinally(stream, null);
                                output.flush();
                            } catch (Throwable th) {
                                output.abort();
                                throw th;
                            }
                            copiedBytes += (long) chmData.length;
                            copiedEntries++;
                        }
                        // Progress is reported after every entry that was not skipped, directory
                        // or file, using its mapped name.
                        onProgress.invoke(new ArchiveExtractionProgress(copiedEntries, directoryEntries, skippedEntries, copiedBytes, entryName));
                    }
                    archiveExtractionResult = new ArchiveExtractionResult(copiedEntries, directoryEntries, skippedEntries, copiedBytes);
                } catch (Throwable th) {
                    CloseUtil.closeFinally(reader, th);
                    throw th;
                }
                // The reader is closed here only on success; the catch above closes it on any
                // failure.
                reader.close();
                return archiveExtractionResult;
            }
            // Signed-file branch: extracts the single embedded content as one file, named by
            // CmsUtil.outputFileName from the display name and the bytes.
            if (CmsUtil.isSignedFile(file, displayName)) {
                CmsContent signedContent = CmsUtil.parseFile(file);
                byte[] bytes = signedContent.content;
                // Without embedded content, the error message separates a detached signature,
                // encrypted content and the remaining structure-only case, tested in that order.
                if (bytes == null) {
                    throw new IllegalArgumentException(signedContent.isDetached() ? "The original signed file is not included. This detached signature contains no document to extract." : signedContent.type == CmsContentType.Encrypted ? "This content is encrypted for a recipient and cannot be decrypted here." : "Only a structure preview is available. There is no decoded content to extract.");
                }
                String fileName = CmsUtil.outputFileName(displayName, bytes);
                if (((Boolean) isCancelled.invoke()).booleanValue() || Thread.currentThread().isInterrupted()) {
                    throw new ExtractionCancelledException();
                }
                // A signed file yields only a top-level file, so a non-empty prefix, like a
                // refusal from the sink, reports one skipped entry and writes nothing.
                if (prefix.length() > 0 || !output.canWrite(fileName)) {
                    return new ArchiveExtractionResult(0, 0, 1, 0L);
                }
                // The single content has to fit both limits at once because it makes up the whole
                // extraction.
                if (((long) bytes.length) > maxSingleBytes || ((long) bytes.length) > maxTotalBytes) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                OutputStream stream;
                try {
                    stream = output.openOutputStream(fileName);
                } catch (Throwable th) {
                    output.abort();
                    throw th;
                }
                try {
                    int offset = 0;
                    while (offset < bytes.length) {
                        if (((Boolean) isCancelled.invoke()).booleanValue() || Thread.currentThread().isInterrupted()) {
                            throw new ExtractionCancelledException();
                        }
                        int count = Math.min(8192, bytes.length - offset);
                        stream.write(bytes, offset, count);
                        offset += count;
                    }
                } catch (Throwable th) {
                    try {
                        CloseUtil.closeFinally(stream, th);
                    } finally {
                        output.abort();
                    }
                    throw th;
                }
                try {
                    CloseUtil.closeFinally(stream, null);
                    output.flush();
                } catch (Throwable th) {
                    output.abort();
                    throw th;
                }
                // Progress and the result both report exactly one copied file of bytes.length
                // bytes.
                onProgress.invoke(new ArchiveExtractionProgress(1, 0, 0, (long) bytes.length, fileName));
                return new ArchiveExtractionResult(1, 0, 0, (long) bytes.length);
            }
            try {
                // Any other file goes to FormatUtils.extractPayloadToTemp with the embedded
                // archive it detects and a callback that carries every extraction setting;
                // onProgress is passed instead of progress, so the default applied above reaches
                // it.
                return (ArchiveExtractionResult) FormatUtils.extractPayloadToTemp(file, FormatUtils.detectEmbeddedArchive(file), new DialogContent(displayName, output, prefix, limits, onProgress, isCancelled, password, 9));
            } catch (ArchiveFormatException e) {
                ArchiveFormatException e2 = e;
                // Format errors tagged "7Z" pass through unchanged; any other is replaced with one
                // labelled from the display name by ArchiveFormats.formatLabel.
                if (!Intrinsics.areEqual(e2.format, "7Z")) {
                    e2 = new ArchiveFormatException(ArchiveFormats.formatLabel(displayName));
                }
                throw e2;
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, is rethrown unchanged; sneakyThrow never
            // returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes one named entry to target and returns true when it was written. The file is created
     * with CREATE_NEW, so Files.newOutputStream fails if target already exists. The branch order
     * follows extract.
     */
    public static final boolean extractEntry(File file, String displayName, String entryName, File target, String password) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(entryName, "entryName");
            if (ArchiveTextUtil.isTorrentFile(file, displayName)) {
                throw new IllegalArgumentException("A torrent lists files but does not contain them.");
            }
            if (FormatUtils.looksLikeZip(file)) {
                // For a split ZIP part, only the synthetic "Missing ZIP parts.txt" entry from
                // listEntries can be extracted; its text is rebuilt from scanZipEntries, so it
                // matches the size that listing reported.
                if (!entryName.equals("Missing ZIP parts.txt")) {
                    throw new IllegalArgumentException("This entry needs the other ZIP parts. Open the complete set to extract it.");
                }
                OutputStream openOutputStream = Files.newOutputStream(target.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
                try {
                    byte[] bytes = FormatUtils.scanZipEntries(file).describeMissingParts().getBytes(Charsets.UTF_8);
                    openOutputStream.write(bytes);
                } catch (Throwable th) {
                    CloseUtil.closeFinally(openOutputStream, th);
                    throw th;
                }
                openOutputStream.close();
                return true;
            }
            if (PathUtils.isContainer(file)) {
                // The container entry is read fully into memory by name and written in a single
                // call; target is deleted if writing or closing fails.
                byte[] data = PathUtils.readEntryBytes(file, entryName);
                OutputStream openOutputStream = Files.newOutputStream(target.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
                try {
                    openOutputStream.write(data);
                } catch (Throwable th) {
                    try {
                        CloseUtil.closeFinally(openOutputStream, th);
                    } finally {
                        target.delete();
                    }
                    throw th;
                }
                try {
                    openOutputStream.close();
                } catch (Throwable th) {
                    target.delete();
                    throw th;
                }
                return true;
            }
            if (ContentParser.isChmFile(file, displayName)) {
                ChmReader archiveReader = ContentParser.openArchiveReader(file);
                boolean written = false;
                try {
                    // The requested name must already be in normalized form; this is checked
                    // before any bytes are read.
                    if (!Intrinsics.areEqual(pathTools.normalizeEntryName(entryName), entryName)) {
                        throw new IllegalArgumentException("Unsafe CHM extraction path");
                    }
                    // A cap of 32 MiB (33554432 bytes) is passed; when readEntryBytes returns
                    // null, no file is created and the method returns false.
                    byte[] entryBytes = archiveReader.readEntryBytes(33554432L, entryName);
                    if (entryBytes != null) {
                        OutputStream openOutputStream2 = Files.newOutputStream(target.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
                        try {
                            openOutputStream2.write(entryBytes);
                        } catch (Throwable th) {
                            try {
                                CloseUtil.closeFinally(openOutputStream2, th);
                            } finally {
                                target.delete();
                            }
                            throw th;
                        }
                        try {
                            openOutputStream2.close();
                        } catch (Throwable th) {
                            target.delete();
                            throw th;
                        }
                        written = true;
                    }
                } catch (Throwable th) {
                    CloseUtil.closeFinally(archiveReader, th);
                    throw th;
                }
                archiveReader.close();
                return written;
            }
            if (CmsUtil.isSignedFile(file, displayName)) {
                // Only a normalized name without any '/' is accepted, which matches the flat,
                // single-entry listing produced for signed files.
                if (!Intrinsics.areEqual(pathTools.normalizeEntryName(entryName), entryName) || StringUtils.contains(entryName, '/')) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                CmsContent signedContent = CmsUtil.parseFile(file);
                byte[] content = signedContent.content;
                byte[] data2;
                // Without embedded content, the structure description from
                // PathUtils.describeContent is written instead, and only under the synthetic name
                // "Signature details.txt"; with content, any accepted name receives the content
                // bytes.
                if (content == null) {
                    data2 = PathUtils.describeContent(signedContent).getBytes(Charsets.UTF_8);
                } else {
                    data2 = content;
                }
                if (content == null && !entryName.equals("Signature details.txt")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                OutputStream openOutputStream3 = Files.newOutputStream(target.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
                try {
                    int offset = 0;
                    // Thread interruption is the only cancellation signal here, since this method
                    // takes no cancellation callback.
                    while (offset < data2.length) {
                        if (Thread.currentThread().isInterrupted()) {
                            throw new ExtractionCancelledException();
                        }
                        int count = Math.min(8192, data2.length - offset);
                        openOutputStream3.write(data2, offset, count);
                        offset += count;
                    }
                } catch (Throwable th) {
                    try {
                        CloseUtil.closeFinally(openOutputStream3, th);
                    } finally {
                        target.delete();
                    }
                    throw th;
                }
                try {
                    CloseUtil.closeFinally(openOutputStream3, null);
                } catch (Throwable th) {
                    target.delete();
                    throw th;
                }
                return true;
            }
            try {
                // Any other format is extracted by FormatUtils.extractPayloadToTemp with a
                // callback that carries the entry name, target, password and display name, and the
                // Boolean it returns is unboxed; format errors are relabelled as in extract.
                return ((Boolean) FormatUtils.extractPayloadToTemp(file, FormatUtils.detectEmbeddedArchive(file), new SalvageLambda(13, entryName, target, password, displayName))).booleanValue();
            } catch (ArchiveFormatException e) {
                ArchiveFormatException e2 = e;
                if (!Intrinsics.areEqual(e2.format, "7Z")) {
                    e2 = new ArchiveFormatException(ArchiveFormats.formatLabel(displayName));
                }
                throw e2;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Lists entries using the same format checks as extract and returns synthetic entries where a
     * format has no real ones to show. Here the torrent check comes after the ZIP and container
     * checks, and torrents are listed rather than rejected.
     */
    public static final List<ArchiveEntryInfo> listEntries(File file, String displayName, String password) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (FormatUtils.looksLikeZip(file)) {
            SplitListing listing = FormatUtils.scanZipEntries(file);
            byte[] bytes = listing.describeMissingParts().getBytes(Charsets.UTF_8);
            long size = (long) bytes.length;
            // The synthetic "Missing ZIP parts.txt" entry comes first, sized from the UTF-8 bytes
            // of the same description extractEntry writes, and is followed by the entries
            // scanZipEntries could read.
            return ListUtils.plus(CollectionFactory.listOf(new ArchiveEntryInfo("Missing ZIP parts.txt", size, false, null, null, null, true, null, false, null, null, null, null, 32696)), listing.entries);
        }
        if (PathUtils.isContainer(file)) {
            return PathUtils.readEntries(file);
        }
        if (ArchiveTextUtil.isTorrentFile(file, displayName)) {
            // Torrent records are mapped one to one, keeping name and size; listing them does not
            // make them extractable, since extract and extractEntry reject torrents.
            ArrayList records = ArchiveTextUtil.parseFileBytes(file).entries;
            ArrayList destination = new ArrayList<>(IterableUtils.collectionSizeOrDefault(records, 10));
            for (FileRecord record : (ArrayList<FileRecord>) records) {
                destination.add(new ArchiveEntryInfo(record.name, record.size, false, null, null, null, true, null, false, null, null, null, null, 32696));
            }
            return destination;
        }
        if (ContentParser.isChmFile(file, displayName)) {
            ChmReader reader = ContentParser.openArchiveReader(file);
            ArrayList destination2;
            try {
                ArrayList chmEntries = reader.entries;
                destination2 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(chmEntries, 10));
                for (ChmEntry chmEntry : (ArrayList<ChmEntry>) chmEntries) {
                    String path = chmEntry.path;
                    long length = chmEntry.length;
                    // A trailing '/' marks a CHM directory, the same rule extract uses.
                    boolean isDirectory = StringUtils.endsWith(path, '/');
                    destination2.add(new ArchiveEntryInfo(path, length, isDirectory, null, null, null, true, null, false, null, null, null, null, 32696));
                }
            } catch (Throwable th) {
                CloseUtil.closeFinally(reader, th);
                throw th;
            }
            reader.close();
            return destination2;
        }
        if (CmsUtil.isSignedFile(file, displayName)) {
            CmsContent signedContent = CmsUtil.parseFile(file);
            byte[] content = signedContent.content;
            // A signed file lists exactly one entry: the structure description when no content is
            // embedded, otherwise the content under the name that CmsUtil.outputFileName derives.
            if (content == null) {
                byte[] bytes2 = PathUtils.describeContent(signedContent).getBytes(Charsets.UTF_8);
                long size = (long) bytes2.length;
                return CollectionFactory.listOf(new ArchiveEntryInfo("Signature details.txt", size, false, null, null, null, true, null, false, null, null, null, null, 32696));
            }
            String outputName = CmsUtil.outputFileName(displayName, content);
            long size = (long) content.length;
            return CollectionFactory.listOf(new ArchiveEntryInfo(outputName, size, false, null, Boolean.FALSE, null, true, null, false, null, null, null, null, 32680));
        }
        try {
            // Other formats are listed by extractPayloadToTemp on the detected embedded archive,
            // with the same relabelling of non-"7Z" format errors.
            return (List) FormatUtils.extractPayloadToTemp(file, FormatUtils.detectEmbeddedArchive(file), new OcrComposeFunction(7, displayName, password));
        } catch (ArchiveFormatException e) {
            ArchiveFormatException e2 = e;
            if (!Intrinsics.areEqual(e2.format, "7Z")) {
                e2 = new ArchiveFormatException(ArchiveFormats.formatLabel(displayName));
            }
            throw e2;
        }
    }

    /**
     * Works like normalizePath but maps a rejected (null) name to "", so callers always receive a
     * non-null string.
     */
    public static final String normalizeNameOrEmpty(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String normalized = pathTools.normalizeEntryName(name);
        return normalized == null ? "" : normalized;
    }

    /**
     * Summarizes a listing as seen under prefix: entries are matched through relativePath, links
     * are excluded, and counts plus a list of diagnostics are returned. A null totalBytesLimit
     * disables the size-limit diagnostic.
     */
    public static final CellEvaluator analyzeEntries(List<ArchiveEntryInfo> list, String prefix, Long totalBytesLimit) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        // A blank prefix stands for the root; a non-blank one is normalized by requireEntryName
        // before any entry is matched.
        String normalizedPrefix = StringUtils.isBlank(prefix) ? "" : pathTools.requireEntryName(prefix);
        int unnamedCount = 0;
        for (ArchiveEntryInfo header : list) {
            // Counts entries whose names cannot be normalized across the whole list, whatever
            // their prefix or link status; the negative check throws if the int count overflows, a
            // pattern repeated in each count below.
            if (pathTools.normalizeEntryName(header.name) == null && (unnamedCount = unnamedCount + 1) < 0) {
                CollectionFactory.throwCountOverflow();
            }
        }
        ArrayList named = new ArrayList<>();
        for (ArchiveEntryInfo header2 : list) {
            // Each non-link entry with a normalizable name is paired with its path relative to the
            // prefix; entries for which relativePath returns null are dropped.
            ArchiveEntryHeaderTable pair = null;
            if (!header2.isLink) {
                String entryName = pathTools.normalizeEntryName(header2.name);
                String childPath = entryName == null ? null : pathTools.relativePath(entryName, normalizedPrefix);
                if (childPath != null) {
                    pair = new ArchiveEntryHeaderTable(header2, childPath);
                }
            }
            if (pair != null) {
                named.add(pair);
            }
        }
        ArrayList children = new ArrayList<>();
        // Entries with a blank child path are excluded from every count below.
        for (Object element : named) {
            if (!StringUtils.isBlank((String) ((ArchiveEntryHeaderTable) element).childPath)) {
                children.add(element);
            }
        }
        int fileCount = 0;
        for (ArchiveEntryHeaderTable item : (ArrayList<ArchiveEntryHeaderTable>) children) {
            if (!((ArchiveEntryInfo) item.entry).isDir && (fileCount = fileCount + 1) < 0) {
                CollectionFactory.throwCountOverflow();
            }
        }
        int directoryCount = 0;
        for (ArchiveEntryHeaderTable item2 : (ArrayList<ArchiveEntryHeaderTable>) children) {
            if (((ArchiveEntryInfo) item2.entry).isDir && (directoryCount = directoryCount + 1) < 0) {
                CollectionFactory.throwCountOverflow();
            }
        }
        // Only files with a positive size feed the byte total: size 0 adds nothing, and negative
        // sizes are counted separately as unknown.
        ArrayList sizedFiles = new ArrayList<>();
        for (Object element2 : children) {
            ArchiveEntryInfo header3 = (ArchiveEntryInfo) ((ArchiveEntryHeaderTable) element2).entry;
            if (!header3.isDir && header3.size > 0L) {
                sizedFiles.add(element2);
            }
        }
        long totalBytes = 0L;
        // If totalBytes is Long.MAX_VALUE - 10 and the next size is 20, the test is true and the
        // total stays at Long.MAX_VALUE instead of wrapping negative.
        for (ArchiveEntryHeaderTable item3 : (ArrayList<ArchiveEntryHeaderTable>) sizedFiles) {
            long size = ((ArchiveEntryInfo) item3.entry).size;
            // Saturating sum: stays at Long.MAX_VALUE instead of overflowing.
            totalBytes = totalBytes > Long.MAX_VALUE - size ? Long.MAX_VALUE : totalBytes + size;
        }
        int unknownSizeCount = 0;
        for (ArchiveEntryHeaderTable item4 : (ArrayList<ArchiveEntryHeaderTable>) children) {
            ArchiveEntryInfo header4 = (ArchiveEntryInfo) item4.entry;
            if (!header4.isDir && header4.size < 0L && (unknownSizeCount = unknownSizeCount + 1) < 0) {
                CollectionFactory.throwCountOverflow();
            }
        }
        int nestedArchiveCount = 0;
        for (ArchiveEntryHeaderTable item5 : (ArrayList<ArchiveEntryHeaderTable>) children) {
            ArchiveEntryInfo header5 = (ArchiveEntryInfo) item5.entry;
            String childPath = (String) item5.childPath;
            // Files whose extension, as read from the child path by formatFromName, appears in
            // KNOWN_EXTENSIONS are counted as nested archives.
            if (!header5.isDir && ListUtils.contains(ArchiveUtils.KNOWN_EXTENSIONS, ArchiveUtils.formatFromName(childPath)) && (nestedArchiveCount = nestedArchiveCount + 1) < 0) {
                CollectionFactory.throwCountOverflow();
            }
        }
        int largeRatioCount = 0;
        for (ArchiveEntryHeaderTable item6 : (ArrayList<ArchiveEntryHeaderTable>) children) {
            ArchiveEntryInfo header6 = (ArchiveEntryInfo) item6.entry;
            Long compressedSize = header6.compressedSize;
            long size = header6.size;
            // Counts files of at least 64 MiB (67108864 bytes) with a known positive compressed
            // size and a ratio of 500 or more: 104857600 bytes over 204800 compressed gives 512
            // and counts, while a null compressed size never counts.
            if (!header6.isDir && size >= 67108864L && (compressedSize != null ? compressedSize.longValue() : Long.MAX_VALUE) > 0L && compressedSize != null
                    && size / compressedSize >= 500L && (largeRatioCount = largeRatioCount + 1) < 0) {
                CollectionFactory.throwCountOverflow();
            }
        }
        // Diagnostics are added in a fixed order: no files, unnamed entries, unknown sizes, nested
        // archives, high ratios, then the size limit; each appears at most once and carries its
        // count where it has one.
        ArrayBuilder builder = CollectionFactory.createListBuilder();
        if (fileCount == 0) {
            // BorderSpec marks a prefix with no files under it, even when directories exist there.
            builder.add(BorderSpec.INSTANCE);
        }
        if (unnamedCount > 0) {
            builder.add(new BlankValue(unnamedCount));
        }
        if (unknownSizeCount > 0) {
            builder.add(new UnknownSize(unknownSizeCount));
        }
        if (nestedArchiveCount > 0) {
            builder.add(new DisposableHandle(nestedArchiveCount));
        }
        if (largeRatioCount > 0) {
            builder.add(new LargeRatio(largeRatioCount));
        }
        // The comparison uses the saturated total, so sizes whose sum overflows still exceed any
        // limit below Long.MAX_VALUE.
        if (totalBytesLimit != null && totalBytes > totalBytesLimit.longValue()) {
            builder.add(SizeLimit.INSTANCE);
        }
        ArrayBuilder diagnostics = CollectionFactory.build(builder);
        // unnamedCount reaches the caller only through the diagnostics, not as a constructor
        // argument.
        return new CellEvaluator(fileCount, directoryCount, unknownSizeCount, totalBytes, nestedArchiveCount, diagnostics);
    }

    /**
     * Signed files are checked first, so a file that is both signed and a compound file reports
     * SignatureDetails; every other file falls back to Entries.
     */
    public static final DetailsType getDetailsType(File file, String displayName) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (CmsUtil.isSignedFile(file, displayName)) {
            return DetailsType.SignatureDetails;
        }
        if (ExtensionRegistry.INSTANCE.isCompoundFile(file)) {
            return DetailsType.CompoundDetails;
        }
        return DetailsType.Entries;
    }

    /**
     * Returns the normalized name, or null when pathTools rejects it, unlike normalizeNameOrEmpty.
     */
    public static final String normalizePath(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return pathTools.normalizeEntryName(name);
    }

    /**
     * Checks in order the ITSF header for "chm", signed data for "p7m", and the format of a
     * detected embedded archive, then falls back to whatever pathTools.sniffMagic returns.
     */
    public static final String getFormatName(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (ContentParser.hasItsfHeader(file)) {
            return "chm";
        }
        if (CmsUtil.startsWithSignedData(file)) {
            return "p7m";
        }
        Payload detectEmbeddedArchive = FormatUtils.detectEmbeddedArchive(file);
        if (detectEmbeddedArchive != null) {
            return detectEmbeddedArchive.format;
        }
        return pathTools.sniffMagic(file);
    }

    /**
     * Scans in list order and returns unlistedEntries of the first entry where it is non-zero;
     * later non-zero values are ignored, and an empty list or all-zero values give 0.
     */
    public static final long getFirstNonEmptySize(List<ArchiveEntryInfo> entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Iterator iterator = entries.iterator();
        ArchiveEntryInfo found = null;
        while (iterator.hasNext()) {
            ArchiveEntryInfo header = (ArchiveEntryInfo) iterator.next();
            if (header.unlistedEntries != 0L) {
                found = header;
                break;
            }
        }
        if (found != null) {
            return found.unlistedEntries;
        }
        return 0L;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is, while callers need not declare it.
        throw (T) thrown;
    }
}
