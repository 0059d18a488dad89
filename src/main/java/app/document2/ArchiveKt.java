/*
 * Extracts, lists and inspects archive-like containers, choosing a branch by the kind of file it
 * detects. The branches are: a ZIP set with missing parts, a container that TextUtils2 reads as
 * ZIP, CHM, signed files, and then any other archive through FileFormatUtils.runOnExtractedArchive
 * with a handler. extract writes each entry through an EntryOutputSink, which must be opened,
 * written, closed and then either completed or discarded, and it checks per-entry and total byte
 * limits and cancellation. extractEntry writes one entry to a new file. listEntries produces the
 * ArchiveEntryInfo lists that buildSummary turns into preflight counts and warnings. Checked
 * exceptions leave extract and extractEntry unwrapped through sneakyThrow.
 */
package app.document2;
import app.document3.ArchiveExtractionLimits;

import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.viewer.ArchiveExtractor;
import app.viewer.ComposeActionHandler;
import app.viewer.ComposeLambda10;
import app.viewer.ContinuationDispatcher;
import app.viewer.TaskAdapter;
import app.zip.FileByteSource;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import factory.IntFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.IntRef;
import geom.Intrinsics;
import kotlin.Pair;
import lists.ActionList;
import progress.StringResources;
import text3.Charsets;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ArchiveKt {
    /**
     * Holds the ArchiveSupport singleton. safeName and buildSummary only call getClass() on it
     * before they use ArchiveSupport's static helpers.
     */
    public static final ArchiveSupport companion = ArchiveSupport.INSTANCE;

    /**
     * Builds a ComposeActionHandler with code 1, the display name and the password, runs it over
     * the detected archive type, and unboxes the Boolean it returns as the test result.
     */
    public static boolean testPassword(File file, String displayName, String password) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(password, "password");
        return (Boolean) FileFormatUtils.runOnExtractedArchive(file, ArchiveParser.detectArchiveType(file), new ComposeActionHandler(1, displayName, password));
    }

    // Reads a little-endian base-128 number from a RAR header, advancing the position.
    public static final long readRarVarInt(int end, IntRef position, byte[] data) throws IOException {
        long value = 0L;
        int shift = 0;
        while (true) {
            int offset = position.element;
            // A value may span at most nine 7-bit groups, at shifts 0 through 56. A tenth
            // continuation byte, or running out of bytes before a byte with a clear high bit,
            // counts as a truncated header. For example, the bytes 0x96 0x01 decode as 22 | (1 <<
            // 7) = 150 and advance the position by two.
            if (offset >= end || shift >= 63) {
                throw new IOException("RAR header ends early");
            }
            // The shared IntRef moves past each byte consumed, so on return it points just after
            // the terminating byte, ready for the caller's next field.
            position.element = offset + 1;
            byte current = data[offset];
            value |= (long) (current & 0x7f) << shift;
            if ((current & 0x80) == 0) {
                return value;
            }
            shift += 7;
        }
    }

    /**
     * Each set bit in mask replaces one argument with a value built here: 0x08 replaces prefix,
     * 0x10 limits, 0x20 progress, 0x40 shouldCancel and 0x80 password. Callers can therefore pass
     * null placeholders for those arguments. Returns counts of extracted and skipped entries and
     * of bytes copied.
     */
    public static ArchiveExtractionResult extract(File file, String displayName, EntryOutputSink sink, String prefix, ArchiveExtractionLimits limits, ContinuationDispatcher progress, Function0 shouldCancel, String password, int mask) {
        try {
            String effectivePrefix;
            if ((mask & 8) != 0) {
                effectivePrefix = "";
            } else {
                effectivePrefix = prefix;
            }
            ArchiveExtractionLimits effectiveLimits;
            if ((mask & 0x10) != 0) {
                effectiveLimits = new ArchiveExtractionLimits(7);
            } else {
                effectiveLimits = limits;
            }
            Function1 onProgress;
            if ((mask & 0x20) != 0) {
                onProgress = new DispatchFunction2(5);
            } else {
                onProgress = progress;
            }
            Function0 cancelled;
            if ((mask & 0x40) != 0) {
                cancelled = new IntFactory(4);
            } else {
                cancelled = shouldCancel;
            }
            String effectivePassword = (mask & 0x80) != 0 ? null : password;
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(effectivePrefix, "prefix");
            // Both limits are read once and used for every entry. The total limit is compared
            // against the running copied count.
            long maxSingleEntryBytes = effectiveLimits.maxSingleEntryBytes;
            long maxTotalBytes = effectiveLimits.maxTotalBytes;
            // Torrents are rejected before any format probing, so the listing-only paths that
            // listEntries reports for them never reach a reader.
            if (ContainerImportPolicy.isTorrentFile(file, displayName)) {
                throw new IllegalArgumentException("A torrent lists files but does not contain them.");
            }
            // This test must run before isZipFile. A file it accepts is treated as a ZIP set with
            // missing parts, and nothing from it is extracted.
            if (FileFormatUtils.isZipArchive(file)) {
                throw new MissingPartsException("Other ZIP parts are missing. Open the complete set to extract its files.", 0);
            }
            if (TextUtils2.isZipFile(file)) {
                ArrayList entries = TextUtils2.listZipEntries(file);
                ArchiveEntryInfo firstEntry = (ArchiveEntryInfo) CollectionUtils.firstOrNull(entries);
                // When the first listed entry is the directory preview, the container offers only
                // its directory, so the whole extraction is refused rather than writing the
                // preview.
                if (Intrinsics.areEqual(firstEntry != null ? firstEntry.name : null, "Directory preview.txt")) {
                    throw new IllegalArgumentException("Stream content cannot be read safely. Only the container directory is available.");
                }
                ArrayList streams = new ArrayList<>();
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object o = entries.get(index);
                    index++;
                    ArchiveEntryInfo entry = (ArchiveEntryInfo) o;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    String name = entry.name;
                    // These two informational names are left out of the filtered list. They are
                    // never written and never counted as extracted or skipped.
                    if (!Intrinsics.areEqual(name, "Container details.txt") && !Intrinsics.areEqual(name, "Directory preview.txt")) {
                        streams.add(o);
                    }
                }
                // The 20000 cap applies after the informational entries are removed. It is fixed
                // here and does not come from the limits object.
                if (streams.size() > 20000) {
                    throw new IllegalArgumentException("This container exceeds the selected entry limit.");
                }
                int streamCount = streams.size();
                int streamIndex = 0;
                int extracted = 0;
                int skipped = 0;
                long copied = 0L;
                while (streamIndex < streamCount) {
                    Object o = streams.get(streamIndex);
                    streamIndex++;
                    ArchiveEntryInfo entry = (ArchiveEntryInfo) o;
                    // Both the caller's cancel function and the thread's interrupt flag are
                    // checked before each entry.
                    if ((Boolean) cancelled.invoke() || Thread.currentThread().isInterrupted()) {
                        throw new ArchiveExtractionCancelledException();
                    }
                    String path;
                    // With a prefix, the path is the entry name with "prefix/" removed, and
                    // trimEnd makes sure there is exactly one slash. For example, prefix "docs/"
                    // and entry "docs/a.txt" give "a.txt", while "other/b.txt" stays unchanged.
                    if (effectivePrefix.length() == 0) {
                        path = entry.name;
                    } else {
                        String entryName = entry.name;
                        path = StringUtils.removePrefix(StringUtils.trimEnd(effectivePrefix, '/') + "/", entryName);
                    }
                    // An unchanged name under a non-empty prefix means the entry lies outside the
                    // selected folder. That entry, and any path the sink refuses, is counted as
                    // skipped, and extraction goes on.
                    if (Intrinsics.areEqual(path, entry.name) && effectivePrefix.length() > 0 || !sink.isPathAllowed(path)) {
                        skipped++;
                        continue;
                    }
                    // The relative path must already be in normalized form. If sanitizePath
                    // rejects it (returns null) or rewrites it, the whole extraction stops instead
                    // of skipping the entry.
                    if (!Intrinsics.areEqual(sanitizePath(path), path)) {
                        throw new IllegalArgumentException("This stream path exceeds the safe extraction limits.");
                    }
                    long entrySize = entry.size;
                    // The declared size is checked first so an oversized entry is never read. For
                    // example, with a total limit of 100 and 70 already copied, 30 remain, and a
                    // declared size of 40 falls through to the throw after this block.
                    if (entrySize <= maxSingleEntryBytes) {
                        long remaining = maxTotalBytes - copied;
                        if (entrySize <= remaining) {
                            byte[] bytes = TextUtils2.readZipEntryBytes(file, entry.name);
                            // The bytes actually read are checked again against both limits,
                            // because the declared size can differ from the real length, for
                            // example when it is negative.
                            if (bytes.length > maxSingleEntryBytes || bytes.length > remaining) {
                                throw new ParserStateException("This stream exceeds the selected copy size limit.", 0);
                            }
                            OutputStream stream;
                            try {
                                // If the sink cannot open the output, it is told to discard before
                                // the error propagates.
                                stream = sink.openOutput(path);
                            } catch (Throwable e) {
                                sink.discard();
                                throw e;
                            }
                            try {
                                int offset = 0;
                                int min;
                                // The entry is written in chunks of at most 8192 bytes, with a
                                // cancellation check before each chunk, so a large entry can be
                                // stopped partway through.
                                for (; offset < bytes.length; offset += min) {
                                    if ((Boolean) cancelled.invoke() || Thread.currentThread().isInterrupted()) {
                                        throw new ArchiveExtractionCancelledException();
                                    }
                                    min = Math.min(8192, bytes.length - offset);
                                    stream.write(bytes, offset, min);
                                }
                            } catch (Throwable e) {
                                // closeFinally closes the stream, attaching the write error as the
                                // cause. The inner throw is always caught by the next catch, so
                                // discard runs whether the write or the close failed.
                                try {
                                    DocumentUtils.closeFinally(stream, e);
                                    throw e;
                                } catch (Throwable cleanup) {
                                    sink.discard();
                                    throw cleanup;
                                }
                            }
                            try {
                                // complete is called only after the stream has closed without
                                // error. Any failure in either step discards the entry instead.
                                DocumentUtils.closeFinally(stream, null);
                                sink.complete();
                            } catch (Throwable e) {
                                sink.discard();
                                throw e;
                            }
                            // The counters advance only after complete succeeds. Each progress
                            // report carries the running totals and the path just written, and its
                            // second field is always 0 in this branch.
                            copied += (long) bytes.length;
                            extracted++;
                            onProgress.invoke(new ArchiveExtractionProgress(extracted, 0, skipped, copied, path));
                            continue;
                        }
                    }
                    // This is reached only when the declared size exceeded the per-entry limit or
                    // the remaining total.
                    throw new ParserStateException("This stream exceeds the selected copy size limit.", 0);
                }
                return new ArchiveExtractionResult(extracted, 0, skipped, copied);
            }
            if (ByteReader2.isChmArchive(file, displayName)) {
                QuotaCounter budget = new QuotaCounter(2, 0, 536870912L);
                FileByteSource source = new FileByteSource(file);
                try {
                    // The TaskAdapter names FileByteSource.close and lets extractChmFromSource
                    // close the source. This method closes the source itself only when that call
                    // throws.
                    return FileFormats.extractChmFromSource(source, sink, effectivePrefix, effectiveLimits, onProgress, cancelled, budget,
                            new TaskAdapter(0, source, FileByteSource.class, "close", "close()V", 0, 0, 7));
                } catch (Throwable e) {
                    source.close();
                    throw e;
                }
            }
            if (SignedFiles.isSignedFile(file, displayName)) {
                Document2 signed = SignedFiles.parseSignedFile(file);
                byte[] content = signed.content;
                if (content == null) {
                    // With no decoded content, the message depends on the document: a detached
                    // signature, content encrypted for a recipient, or a structure with nothing to
                    // decode.
                    throw new IllegalArgumentException(!signed.isDetached()
                            ? signed.kind == SignedFileKind.Encrypted
                            ? "This content is encrypted for a recipient and cannot be decrypted here."
                            : "Only a structure preview is available. There is no decoded content to extract."
                            : "The original signed file is not included. This detached signature contains no document to extract.");
                }
                // A signed file yields exactly one output. Its name comes from the display name
                // and the content, the same name that listEntries reports.
                String path = SignedFiles.normalizeDisplayName(displayName, content);
                if ((Boolean) cancelled.invoke() || Thread.currentThread().isInterrupted()) {
                    throw new ArchiveExtractionCancelledException();
                }
                // The single entry has no folder, so any non-empty prefix, or a path the sink
                // refuses, returns a result with that one entry counted as skipped.
                if (effectivePrefix.length() > 0 || !sink.isPathAllowed(path)) {
                    return new ArchiveExtractionResult(0, 0, 1, 0L);
                }
                // With only one entry, its length is checked against both the per-entry and the
                // total limit.
                if (content.length > maxSingleEntryBytes || content.length > maxTotalBytes) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                OutputStream stream;
                try {
                    stream = sink.openOutput(path);
                } catch (Throwable e) {
                    sink.discard();
                    throw e;
                }
                try {
                    int offset = 0;
                    int min;
                    for (; offset < content.length; offset += min) {
                        if ((Boolean) cancelled.invoke() || Thread.currentThread().isInterrupted()) {
                            throw new ArchiveExtractionCancelledException();
                        }
                        min = Math.min(8192, content.length - offset);
                        stream.write(content, offset, min);
                    }
                } catch (Throwable e) {
                    try {
                        DocumentUtils.closeFinally(stream, e);
                        throw e;
                    } catch (Throwable cleanup) {
                        sink.discard();
                        throw cleanup;
                    }
                }
                try {
                    DocumentUtils.closeFinally(stream, null);
                    sink.complete();
                } catch (Throwable e) {
                    sink.discard();
                    throw e;
                }
                // The progress report and the result both describe one file of content.length
                // bytes.
                onProgress.invoke(new ArchiveExtractionProgress(1, 0, 0, content.length, path));
                return new ArchiveExtractionResult(1, 0, 0, content.length);
            }
            try {
                // All other formats go to ArchiveExtractor, which receives the same sink, prefix,
                // limits, callbacks and password.
                return (ArchiveExtractionResult) FileFormatUtils.runOnExtractedArchive(file, ArchiveParser.detectArchiveType(file),
                        new ArchiveExtractor(displayName, sink, effectivePrefix, effectiveLimits, onProgress, cancelled, effectivePassword));
            } catch (IncompleteFileException e) {
                // A 7Z IncompleteFileException propagates unchanged. Any other format's exception
                // is replaced by one named after the format that ArchiveTypes derives from the
                // display name.
                throw !Intrinsics.areEqual(e.format, "7Z") ? new IncompleteFileException(ArchiveTypes.formatName(displayName)) : e;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement is never reached. It only
            // satisfies the compiler while checked exceptions pass through undeclared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes a single named entry to outFile. CREATE_NEW makes the open fail if outFile already
     * exists. Returns true once written, and false only in the CHM branch when the entry has no
     * content.
     */
    public static boolean extractEntry(File file, String displayName, String entryName, File outFile, String password) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(entryName, "entryName");
            if (ContainerImportPolicy.isTorrentFile(file, displayName)) {
                throw new IllegalArgumentException("A torrent lists files but does not contain them.");
            }
            if (FileFormatUtils.isZipArchive(file)) {
                // In a ZIP set with missing parts, the only entry that can be extracted is the
                // synthetic one added by listEntries. Its bytes are the UTF-8 description of the
                // missing parts.
                if (!entryName.equals("Missing ZIP parts.txt")) {
                    throw new IllegalArgumentException("This entry needs the other ZIP parts. Open the complete set to extract it.");
                }
                OutputStream stream = Files.newOutputStream(outFile.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
                try {
                    byte[] bytes = ContainerImportPolicy.readSplitZip(file).describeMissingParts().getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    stream.write(bytes);
                } catch (Throwable e) {
                    DocumentUtils.closeFinally(stream, e);
                    throw e;
                }
                stream.close();
                return true;
            }
            if (TextUtils2.isZipFile(file)) {
                // The whole entry is read into memory before the output file is created, so a
                // failed read leaves no file behind.
                byte[] bytes = TextUtils2.readZipEntryBytes(file, entryName);
                OutputStream stream = Files.newOutputStream(outFile.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
                try {
                    stream.write(bytes);
                } catch (Throwable e) {
                    try {
                        DocumentUtils.closeFinally(stream, e);
                        throw e;
                    } catch (Throwable cleanup) {
                        // A partly written output file is deleted when either the write or the
                        // close fails.
                        outFile.delete();
                        throw cleanup;
                    }
                }
                try {
                    stream.close();
                    return true;
                } catch (Throwable e) {
                    outFile.delete();
                    throw e;
                }
            }
            if (ByteReader2.isChmArchive(file, displayName)) {
                ChmReader reader = ByteReader2.openChmReader(file);
                boolean written = false;
                try {
                    // The requested name must already be normalized before the reader is asked for
                    // it.
                    if (!Intrinsics.areEqual(sanitizePath(entryName), entryName)) {
                        throw new IllegalArgumentException("Unsafe CHM extraction path");
                    }
                    byte[] content = reader.readEntry(33554432L, entryName);
                    // If the reader returns null, no file is created and written stays false, so
                    // the method returns false after closing the reader.
                    if (content != null) {
                        OutputStream stream = Files.newOutputStream(outFile.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
                        try {
                            stream.write(content);
                        } catch (Throwable e) {
                            try {
                                DocumentUtils.closeFinally(stream, e);
                                throw e;
                            } catch (Throwable cleanup) {
                                outFile.delete();
                                throw cleanup;
                            }
                        }
                        try {
                            stream.close();
                            written = true;
                        } catch (Throwable e) {
                            outFile.delete();
                            throw e;
                        }
                    }
                } catch (Throwable e) {
                    // The reader is closed on both the failing and the succeeding path, and on
                    // failure the error is passed along with the close.
                    StringResources.closeWithCause(reader, e);
                    throw e;
                }
                StringResources.closeWithCause(reader, null);
                return written;
            }
            if (SignedFiles.isSignedFile(file, displayName)) {
                // The name must be normalized and must not end in '/', so a directory-style name
                // is refused.
                if (!Intrinsics.areEqual(sanitizePath(entryName), entryName) || StringUtils.endsWith(entryName, '/')) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Document2 signed = SignedFiles.parseSignedFile(file);
                byte[] content = signed.content;
                byte[] bytes;
                // Without decoded content, the output is the signature description text. With
                // content, the content is written whatever normalized name was requested.
                if (content == null) {
                    bytes = TextUtils2.buildSignatureText(signed).getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                } else {
                    bytes = content;
                }
                // When there is no content, only "Signature details.txt", the name listEntries
                // reports in that case, may be extracted.
                if (content == null && !entryName.equals("Signature details.txt")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                OutputStream stream = Files.newOutputStream(outFile.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
                try {
                    int offset = 0;
                    int min;
                    for (; offset < bytes.length; offset += min) {
                        // Unlike extract, only the thread's interrupt flag is checked here,
                        // because this method takes no cancel function.
                        if (Thread.currentThread().isInterrupted()) {
                            throw new ArchiveExtractionCancelledException();
                        }
                        min = Math.min(8192, bytes.length - offset);
                        stream.write(bytes, offset, min);
                    }
                } catch (Throwable e) {
                    try {
                        DocumentUtils.closeFinally(stream, e);
                        throw e;
                    } catch (Throwable cleanup) {
                        outFile.delete();
                        throw cleanup;
                    }
                }
                try {
                    DocumentUtils.closeFinally(stream, null);
                    return true;
                } catch (Throwable e) {
                    outFile.delete();
                    throw e;
                }
            }
            try {
                // Other formats go to a ComposeLambda10 handler built with code 22, which receives
                // the entry name, output file and password. The 7Z rule in the catch below matches
                // extract.
                return (Boolean) FileFormatUtils.runOnExtractedArchive(file, ArchiveParser.detectArchiveType(file), new ComposeLambda10(displayName, entryName, outFile, password, 22));
            } catch (IncompleteFileException e) {
                throw !Intrinsics.areEqual(e.format, "7Z") ? new IncompleteFileException(ArchiveTypes.formatName(displayName)) : e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The probes run in this order: missing-parts ZIP set, ZIP container, torrent, CHM, signed
     * file, then any other archive. Here the torrent probe comes after the ZIP probes, while
     * extract tests for torrents first.
     */
    public static List listEntries(File file, String displayName, String password) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (FileFormatUtils.isZipArchive(file)) {
            ZipParser zipParser = ContainerImportPolicy.readSplitZip(file);
            // The synthetic entry's size is the UTF-8 byte length of the description, which is
            // exactly what extractEntry writes for it. It is placed before the parsed entries.
            long length = StringUtils2.encodeUtf8(zipParser.describeMissingParts()).length;
            return CollectionUtils.plusList(ComposeUtilsKt.singletonListOf(new ArchiveEntryInfo("Missing ZIP parts.txt", length, false, null, null, null, true, null, false,
                    null, null, null, null, 32696)), zipParser.entries);
        }
        if (TextUtils2.isZipFile(file)) {
            return TextUtils2.listZipEntries(file);
        }
        if (ContainerImportPolicy.isTorrentFile(file, displayName)) {
            // Each torrent path becomes an entry with only its name and size filled in, because a
            // torrent holds no file data.
            ArrayList torrentEntries = ContainerImportPolicy.parseBoundedFile(file).entries;
            int capacity = CollectionUtils2.collectionSizeOrDefault(torrentEntries, 10);
            ArrayList list = new ArrayList<>(capacity);
            int size = torrentEntries.size();
            int index = 0;
            while (index < size) {
                Object o = torrentEntries.get(index);
                index++;
                PathItem pathItem = (PathItem) o;
                String path = pathItem.path;
                long length = pathItem.size;
                list.add(new ArchiveEntryInfo(path, length, false, null, null, null, true, null, false, null, null, null, null, 32696));
            }
            return list;
        }
        if (ByteReader2.isChmArchive(file, displayName)) {
            FileByteSource source = new FileByteSource(file);
            ArrayList list;
            try {
                // The source is closed on both paths, and any listing error is passed along with
                // the close.
                list = FileFormats.listChmEntries(source);
            } catch (Throwable e) {
                StringResources.closeWithCause(source, e);
                throw e;
            }
            StringResources.closeWithCause(source, null);
            return list;
        }
        if (SignedFiles.isSignedFile(file, displayName)) {
            Document2 signed = SignedFiles.parseSignedFile(file);
            byte[] content = signed.content;
            // Without content, the single listed entry is the signature description, sized by its
            // UTF-8 length so it matches what extractEntry writes.
            if (content == null) {
                byte[] bytes = TextUtils2.buildSignatureText(signed).getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                long length = bytes.length;
                return ComposeUtilsKt.singletonListOf(new ArchiveEntryInfo("Signature details.txt", length, false, null, null, null, true, null, false, null,
                        null, null, null, 32696));
            }
            // The name is built the same way extract builds its output name, so listing and
            // extraction agree on the one entry.
            String name = SignedFiles.normalizeDisplayName(displayName, content);
            long length = content.length;
            Boolean flag = Boolean.FALSE;
            return ComposeUtilsKt.singletonListOf(new ArchiveEntryInfo(name, length, false, null, flag, null, true, null, false, null, null, null, null, 32680));
        }
        try {
            return (List) FileFormatUtils.runOnExtractedArchive(file, ArchiveParser.detectArchiveType(file), new ComposeActionHandler(2, displayName, password));
        } catch (IncompleteFileException e) {
            IncompleteFileException error = e;
            // Same rule as extract: a 7Z error passes through, and other formats are renamed from
            // the display name.
            if (!Intrinsics.areEqual(error.format, "7Z")) {
                String formatName = ArchiveTypes.formatName(displayName);
                error = new IncompleteFileException(formatName);
            }
            throw error;
        }
    }

    /**
     * Returns the normalized form of the name, or an empty string when normalization rejects it.
     */
    public static String safeName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        companion.getClass();
        String normalizeArchivePath = FileFormats.normalizeArchivePath(name);
        return normalizeArchivePath == null ? "" : normalizeArchivePath;
    }

    /**
     * Computes a preflight for the entries under prefix. A blank prefix selects the whole list.
     * maxTotalBytes may be null, in which case the total-size warning is not added.
     */
    public static ArchiveExtractionPreflight buildSummary(List list, String prefix, Long maxTotalBytes) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        ArchiveKt.companion.getClass();
        String selected;
        if (StringUtils.isBlank(prefix)) {
            selected = "";
        } else {
            selected = ArchiveSupport.normalizeSelectedPath(prefix);
        }
        int unsafeCount;
        if (list.isEmpty()) {
            unsafeCount = 0;
        } else {
            Iterator iterator = list.iterator();
            unsafeCount = 0;
            while (iterator.hasNext()) {
                // Entries are counted as unsafe across the entire list, regardless of prefix or
                // the isSpecial flag. Incrementing past Int.MAX_VALUE wraps below zero and raises
                // the overflow error; the same pattern is used in each count below.
                if (FileFormats.normalizeArchivePath(((ArchiveEntryInfo) iterator.next()).name) == null && ++unsafeCount < 0) {
                    ComposeUtilsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Pairs of each entry with its path relative to the selected folder.
        ArrayList selectedEntries = new ArrayList<>();
        for (ArchiveEntryInfo archiveEntryInfo : (List<ArchiveEntryInfo>) list) {
            kotlin.Pair pair;
            // Entries flagged isSpecial and entries whose names fail normalization are left out of
            // every count after this point.
            if (!archiveEntryInfo.isSpecial) {
                String relative = FileFormats.normalizeArchivePath(archiveEntryInfo.name);
                if (relative != null) {
                    if (!StringUtils.isBlank(selected)) {
                        // With selected "docs", "docs/a/b.txt" becomes "a/b.txt" and "docs" itself
                        // becomes an empty string. "docsx/c" is dropped, because the test requires
                        // "docs/" and not just "docs".
                        if (relative.equals(selected)) {
                            relative = "";
                        } else if (!StringUtils2.startsWith(relative, selected.concat("/"), false)) {
                            relative = null;
                        } else {
                            relative = StringUtils.removePrefix(selected.concat("/"), relative);
                        }
                    }
                    if (relative != null) {
                        pair = new kotlin.Pair(archiveEntryInfo, relative);
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            if (pair != null) {
                selectedEntries.add(pair);
            }
        }
        ArrayList namedEntries = new ArrayList<>();
        int selectedSize = selectedEntries.size();
        int selectedIndex = 0;
        while (selectedIndex < selectedSize) {
            Object o = selectedEntries.get(selectedIndex);
            selectedIndex++;
            // A blank relative path is the selected folder itself, so it is not counted as a file
            // or a directory.
            if (!StringUtils.isBlank((String) ((kotlin.Pair) o).getSecond())) {
                namedEntries.add(o);
            }
        }
        int fileCount;
        if (namedEntries.isEmpty()) {
            fileCount = 0;
        } else {
            int size = namedEntries.size();
            fileCount = 0;
            int index = 0;
            while (index < size) {
                Object o = namedEntries.get(index);
                index++;
                if (!((ArchiveEntryInfo) ((kotlin.Pair) o).getFirst()).isDir && ++fileCount < 0) {
                    ComposeUtilsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        int dirCount;
        if (namedEntries.isEmpty()) {
            dirCount = 0;
        } else {
            int size = namedEntries.size();
            dirCount = 0;
            int index = 0;
            while (index < size) {
                Object o = namedEntries.get(index);
                index++;
                if (((ArchiveEntryInfo) ((kotlin.Pair) o).getFirst()).isDir && ++dirCount < 0) {
                    ComposeUtilsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        ArrayList sizedFiles = new ArrayList<>();
        int namedSize = namedEntries.size();
        int namedIndex = 0;
        while (namedIndex < namedSize) {
            Object o = namedEntries.get(namedIndex);
            namedIndex++;
            ArchiveEntryInfo entry = (ArchiveEntryInfo) ((kotlin.Pair) o).getFirst();
            // Only files with a positive size count toward the total. Negative sizes are counted
            // as unknown further down, and zero-size files add nothing.
            if (!entry.isDir && entry.size > 0L) {
                sizedFiles.add(o);
            }
        }
        int sizedCount = sizedFiles.size();
        int sizedIndex = 0;
        long totalBytes = 0L;
        while (sizedIndex < sizedCount) {
            Object o = sizedFiles.get(sizedIndex);
            sizedIndex++;
            long size = ((ArchiveEntryInfo) ((kotlin.Pair) o).getFirst()).size;
            // Saturates instead of overflowing.
            if (totalBytes > Long.MAX_VALUE - size) {
                // For example, with a running total of Long.MAX_VALUE - 5 and a next size of 10,
                // the total is pinned at Long.MAX_VALUE and stays there.
                totalBytes = Long.MAX_VALUE;
                continue;
            }
            totalBytes += size;
        }
        int unknownSizeCount;
        if (namedEntries.isEmpty()) {
            unknownSizeCount = 0;
        } else {
            int size = namedEntries.size();
            unknownSizeCount = 0;
            int index = 0;
            while (index < size) {
                Object o = namedEntries.get(index);
                index++;
                ArchiveEntryInfo entry = (ArchiveEntryInfo) ((kotlin.Pair) o).getFirst();
                if (!entry.isDir && entry.size < 0L && ++unknownSizeCount < 0) {
                    ComposeUtilsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        int nestedCount;
        if (namedEntries.isEmpty()) {
            nestedCount = 0;
        } else {
            int size = namedEntries.size();
            nestedCount = 0;
            int index = 0;
            while (index < size) {
                Object o = namedEntries.get(index);
                index++;
                kotlin.Pair pair = (kotlin.Pair) o;
                ArchiveEntryInfo entry = (ArchiveEntryInfo) pair.getFirst();
                String relative = (String) pair.getSecond();
                if (!entry.isDir) {
                    Intrinsics.checkNotNullParameter(relative, "relative");
                    LinkedHashSet archiveExtensions = ArchiveSupport.ARCHIVE_EXTENSIONS;
                    ArchiveSupport support = ArchiveSupport.INSTANCE;
                    // A file counts as nested when the extension of its relative path is in
                    // ARCHIVE_EXTENSIONS.
                    if (CollectionUtils.contains(archiveExtensions, ArchiveSupport.extensionOf(relative)) && ++nestedCount < 0) {
                        ComposeUtilsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // Large entries that expand at least 500 times their compressed size.
        int suspiciousCount;
        if (namedEntries.isEmpty()) {
            suspiciousCount = 0;
        } else {
            int size = namedEntries.size();
            suspiciousCount = 0;
            int index = 0;
            while (index < size) {
                Object o = namedEntries.get(index);
                index++;
                ArchiveEntryInfo entry = (ArchiveEntryInfo) ((kotlin.Pair) o).getFirst();
                boolean isDir = entry.isDir;
                Long compressedSize = entry.compressedSize;
                long entrySize = entry.size;
                // An entry needs at least 67108864 bytes and a known positive compressed size, and
                // both are checked before the integer division, so it never divides by zero. For
                // example, 104857600 bytes from a compressed size of 200000 gives 524, which
                // counts, and the same size from 400000 gives 262, which does not.
                if (!isDir && entrySize >= 67108864L && (compressedSize != null ? compressedSize.longValue() : Long.MAX_VALUE) > 0L && compressedSize != null
                        && entrySize / compressedSize >= 500L && ++suspiciousCount < 0) {
                    ComposeUtilsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        ActionList newDefaultBuilder = ComposeUtilsKt.newDefaultBuilder();
        // Warnings are added in a fixed order. The empty warning depends only on the file count,
        // so a selection that holds only directories still gets it.
        if (fileCount == 0) {
            newDefaultBuilder.add(EmptyArchiveWarning.INSTANCE);
        }
        if (unsafeCount > 0) {
            newDefaultBuilder.add(new UnsafeEntries(unsafeCount));
        }
        if (unknownSizeCount > 0) {
            newDefaultBuilder.add(new UnknownSize(unknownSizeCount));
        }
        if (nestedCount > 0) {
            newDefaultBuilder.add(new NestedArchives(nestedCount));
        }
        if (suspiciousCount > 0) {
            newDefaultBuilder.add(new SuspiciousExpansion(suspiciousCount));
        }
        // A saturated total of Long.MAX_VALUE exceeds any limit, so an overflowing sum always
        // triggers this warning.
        if (maxTotalBytes != null && totalBytes > maxTotalBytes) {
            newDefaultBuilder.add(TotalSizeWarning.INSTANCE);
        }
        ActionList warnings = ComposeUtilsKt.buildPersistentList(newDefaultBuilder);
        // The unsafe and suspicious counts appear only through their warnings. They are not fields
        // of the returned preflight.
        return new ArchiveExtractionPreflight(fileCount, dirCount, unknownSizeCount, totalBytes, nestedCount, warnings);
    }

    /**
     * A signed file is checked first, so a signed file that also carries a ZIP signature is
     * reported as signature details.
     */
    public static DetailKind detectKind(File file, String displayName) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (SignedFiles.isSignedFile(file, displayName)) {
            return DetailKind.SignatureDetails;
        }
        FileTypeDetector2 detector = FileTypeDetector2.INSTANCE;
        if (FileTypeDetector2.hasZipSignature(file)) {
            return DetailKind.CompoundDetails;
        }
        return DetailKind.Entries;
    }

    public static String sanitizePath(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ArchiveSupport support = ArchiveSupport.INSTANCE;
        // Returns null when the name is rejected. Callers compare the result with the input, so a
        // null and a rewritten name are both treated as unsafe.
        return FileFormats.normalizeArchivePath(name);
    }

    public static String detectFormat(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // The probes run in a fixed order: CHM, signed content, a recognized archive type's
        // extension, and finally ArchiveSupport's magic-byte check.
        if (ByteReader2.isChmFile(file)) {
            return "chm";
        }
        if (SignedFiles.hasSignedContent(file)) {
            return "p7m";
        }
        Payload detectArchiveType = ArchiveParser.detectArchiveType(file);
        if (detectArchiveType != null) {
            return detectArchiveType.extension;
        }
        ArchiveSupport support = ArchiveSupport.INSTANCE;
        return ArchiveSupport.detectMagicFormat(file);
    }

    /**
     * Returns the unlistedEntries value of the first entry where it is non-zero, or 0 if there is
     * none or the list is empty. For example, values of 0, 0, 5 and 7 give 5.
     */
    public static long findFirstOffset(List entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Iterator it = entries.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((ArchiveEntryInfo) next).unlistedEntries == 0L);
        ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) next;
        if (archiveEntryInfo != null) {
            return archiveEntryInfo.unlistedEntries;
        }
        return 0L;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is rethrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
