/*
 * Bundles many unrelated one-argument operations into one Function1, and the kind field picks
 * which one runs. The primary and secondary fields hold the values each operation needs besides
 * its argument. The operations cover ledger inserts, CAD layer and area filtering, archive
 * extraction limits and lookups, atomic session-file writes, PDF stream reading, Kindle link
 * rewriting, image header checks, source hash checks and SQLite schema validation. A branch with
 * nothing to return gives back the shared Unit value. Any throwable from a branch, checked or not,
 * is rethrown unchanged.
 */
package app.ledger;

import android.net.Uri;

import app.async.PagerLambda;

import app.coroutine.jobs.HashUtil;

import app.data.FileIdentity;
import app.data.FileIdentityKt;

import app.docs.CommonUtils;

import app.document2.ArchiveParser;
import app.document2.ArchiveSupport;
import app.document2.Attachment;
import app.document2.BookResources;
import app.document2.CadBounds;
import app.document2.CadPrimitive;
import app.document2.CountingOutputStream;
import app.document2.DecodeException4;
import app.document2.DigestAndSize;
import app.document2.DocumentUtils;
import app.document2.DscParser;
import app.document2.Decoder;
import app.document2.FileFormat;
import app.document2.FileFormats;
import app.document2.FormatDetector;
import app.document2.GcObjectIndex;
import app.document2.HuffCdicReader;
import app.document2.ImageDecodeRequest;
import app.document2.KindleBook;
import app.document2.ListView;
import app.document2.Marker;
import app.document2.MetadataText;
import app.document2.ParserStateException;
import app.document2.PdfDocumentParser;
import app.document2.PdfEmbeddedImageReader;
import app.document2.PdfObjectParser;
import app.document2.PrefixedInputStream;
import app.document2.PrintSpool;
import app.document2.ArchiveCache;
import app.document2.RebuiltDocument;
import app.document2.ResourceHolder;
import app.document2.SessionFiles;
import app.document2.SqlTokenizer;
import app.document2.StateViolationException;
import app.document2.StreamSpan;
import app.document2.TableData;
import app.document2.VerifiedEntryReader;
import app.document2.VolumeArchive;

import app.navigation.ComposeUtilsKt;

import app.scan2.BufferedFileReader;

import app.viewer.ActionDispatcher4;
import app.viewer.GuardedCallback;
import app.viewer.SaverLambda;

import app.viewer3.ViewerLazyAction;

import app.zip.ArchiveEntry;
import app.zip.SeekableByteSource;
import app.zip.ZipFileArchive;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.PrimitiveIntIterator;

import db.sqlite.SqlStatement;

import function.Callback0;
import kotlin.jvm.functions.Function1;

import geom.Checks;
import geom.LongBox;
import geom.ObjectBox;

import kotlin.Pair;
import geom2.VoidResult;

import ooxml.FunctionDelegate;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;

import rar.RarEntryHeader;

import streams.CloseUtils;

import text2.HashUtils;

import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import text3.TextPattern;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance is fixed to one behaviour by its kind and captured values, so the same object can
 * be passed wherever a Function1 is expected. The meaning and runtime type of the argument depend
 * entirely on kind, and a mismatched argument fails with a ClassCastException.
 */
public final class WorkerFunction implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 4 go to LedgerInsert, named values 5 to 28
     * have their own branches, and any other value falls through to the default table-join branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * primary and secondary must already have the types the chosen kind casts them to. Nothing is
     * checked until invoke runs.
     */
    public WorkerFunction(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Always builds the hashing writer of kind 16, which takes a byte array to write and a
     * dispatcher used to check for cancellation.
     */
    public WorkerFunction(PrintSpool spool, byte[] primary, ActionDispatcher4 secondary) {
        this.kind = 16;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            // Branches that act only through side effects return this shared Unit value rather
            // than null.
            kotlin.Unit unit = VoidResult.INSTANCE;
            Object secondary = this.secondary;
            Object primary = this.primary;
            switch (this.kind) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    // The kind value is passed on, so LedgerInsert chooses among its own five
                    // behaviours with the same numbering.
                    return new LedgerInsert(this.kind, (OpenLedger) primary, secondary).invoke(object);
                case 5: {
                    CadBounds cadBounds = (CadBounds) primary;
                    Set set = (Set) secondary;
                    // A primitive is dropped as soon as any one of its owner layers is in the
                    // excluded set. Primitives with no owner layers skip this test and are decided
                    // by bounds alone.
                    Checks.checkParam((CadPrimitive) object, "");
                    LinkedHashSet ownerLayers = ((CadPrimitive) object).ownerLayers;
                    if (!ownerLayers.isEmpty()) {
                        Iterator it = ownerLayers.iterator();
                        while (it.hasNext()) {
                            if (set.contains((String) it.next()))
                                return false;
                        }
                    }
                    // The primitive is kept when its bounds overlap the requested area.
                    CadBounds bounds = ((CadPrimitive) object).bounds;
                    // The edges are inclusive, so touching boxes count as overlapping. For
                    // example, a primitive with minX 10 passes against an area whose maxX is
                    // exactly 10.
                    return bounds.minX <= cadBounds.maxX && bounds.maxX >= cadBounds.minX
                            && bounds.minY <= cadBounds.maxY && bounds.maxY >= cadBounds.minY;
                }
                case 6: {
                    LongBox longRef = (LongBox) primary;
                    String entryName = (String) secondary;
                    // Adds each reported chunk size to a running total shared across calls through
                    // the LongBox, and fails once the total passes 536870912 bytes (512 MiB). For
                    // example, chunks of 300 MiB and then 250 MiB pass the first check and fail on
                    // the second.
                    if ((longRef.value += ((Integer) object).intValue()) > 536870912L) {
                        throw new ParserStateException(HashUtils.concat("Archive entry expands beyond the safe extraction limit: ", entryName));
                    }
                    return unit;
                }
                case 7: {
                    CountingOutputStream countingOutputStream = (CountingOutputStream) primary;
                    String entryPath = (String) secondary;
                    Checks.checkParam((VolumeArchive) object, "archive");
                    ArrayList fileHeaders = ((VolumeArchive) object).getFileHeaders();
                    Object match = null;
                    int size = fileHeaders.size();
                    // Takes the first header that is not a directory, is not skipped by the
                    // archive, and whose normalized file name equals the requested path. Later
                    // headers with the same name are ignored.
                    for (int index = 0; index < size; index++) {
                        Object candidate = fileHeaders.get(index);
                        RarEntryHeader header = (RarEntryHeader) candidate;
                        if (header.isDirectory() || ((VolumeArchive) object).isSkipped(header))
                            continue;
                        String fileName = header.getFileName();
                        Checks.checkResult(fileName, "getFileName(...)");
                        if (Checks.isEqual(FileFormats.normalizeArchivePath(fileName), entryPath)) {
                            match = candidate;
                            break;
                        }
                    }
                    RarEntryHeader fileHeader = (RarEntryHeader) match;
                    if (fileHeader == null) {
                        // A missing entry is reported as false rather than as an error, so callers
                        // can tell "absent" apart from a failed extraction.
                        return Boolean.valueOf(false);
                    }
                    ArchiveSupport.extractRarEntryDefault((VolumeArchive) object, fileHeader, countingOutputStream, true);
                    // Success means the counting stream saw exactly the header's declared size. A
                    // short or overlong extraction returns false even when no exception was
                    // thrown.
                    return Boolean.valueOf(countingOutputStream.count == fileHeader.fileSize);
                }
                case 8: {
                    String formatName = (String) primary;
                    FileFormat fileFormat = (FileFormat) secondary;
                    Checks.checkParam((VerifiedEntryReader) object, "zip");
                    Iterable iterable;
                    // Picks the list of candidate preview entry names for the given format name.
                    // "procreate" uses QuickLook/Thumbnail.png, some branches use a three-name
                    // list, and anything unmatched falls back to previews/preview.png.
                    int hashCode = formatName.hashCode();
                    if (hashCode != -1083187735) {
                        if (hashCode != 106458) {
                            if (hashCode == 110302 && formatName.equals("")) {
                                iterable = ComposeUtilsKt.listOfElements(new String[]{"mergedimage.png", "Thumbnails/thumbnail.png", "preview.png"});
                            } else {
                                iterable = ComposeUtilsKt.singletonListOf("previews/preview.png");
                            }
                        } else if (formatName.equals("")) {
                            iterable = ComposeUtilsKt.listOfElements(new String[]{"mergedimage.png", "Thumbnails/thumbnail.png", "preview.png"});
                        } else {
                            iterable = ComposeUtilsKt.singletonListOf("previews/preview.png");
                        }
                    } else if (formatName.equals("procreate")) {
                        iterable = ComposeUtilsKt.singletonListOf("QuickLook/Thumbnail.png");
                    } else {
                        iterable = ComposeUtilsKt.singletonListOf("previews/preview.png");
                    }
                    Object preview = null;
                    // Tries the candidates in order and keeps the first that both exists and
                    // decodes. The result is null when none does.
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        String entryName = (String) it.next();
                        ImageDecodeRequest decoded;
                        try {
                            ArchiveEntry findEntry = ((VerifiedEntryReader) object).findEntry(entryName);
                            if (findEntry != null) {
                                Set formats = FormatDetector.formats;
                                // Each entry read is capped at 16777216 bytes (16 MiB) before it
                                // is handed to the image decoder.
                                decoded = FormatDetector.decodeImage(((VerifiedEntryReader) object).readVerified(findEntry, 16777216), fileFormat);
                            } else {
                                decoded = null;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            decoded = null;
                        }
                        if (decoded != null) {
                            preview = decoded;
                            break;
                        }
                    }
                    return preview;
                }
                case 9: {
                    File file = (File) primary;
                    Set set3 = (Set) secondary;
                    Checks.checkParam((File) object, "target");
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    // Copies the source into the target passed as the argument. The actions file
                    // is written only when an action set was captured, so a null set leaves any
                    // existing actions file alone.
                    SessionFiles.copyFileAtomically(file, (File) object);
                    if (set3 != null) {
                        SessionFiles.writeActionsFile((File) object, set3);
                    }
                    return unit;
                }
                case 10: {
                    byte[] bytes = (byte[]) primary;
                    Set set4 = (Set) secondary;
                    Checks.checkParam((File) object, "target");
                    SessionFiles sessionFiles2 = SessionFiles.INSTANCE;
                    // Unlike kind 9, this always writes the actions file after the bytes, so the
                    // captured set is expected to be non-null here.
                    SessionFiles.writeBytesAtomically((File) object, bytes);
                    SessionFiles.writeActionsFile((File) object, set4);
                    return unit;
                }
                case 11: {
                    File file2 = (File) primary;
                    Map map = (Map) secondary;
                    Checks.checkParam((File) object, "target");
                    SessionFiles sessionFiles3 = SessionFiles.INSTANCE;
                    // The captured map is passed through as metadata for the copy.
                    SessionFiles.copyFileWithMetadata(file2, (File) object, map);
                    return unit;
                }
                case 12: {
                    ArchiveCache protectedCache = (ArchiveCache) primary;
                    Set set5 = (Set) secondary;
                    // A file counts as protected when any one of three checks holds, tried
                    // cheapest first. Its absolute path is among the registry's known paths, or
                    // its canonical path is a key of the cached files, or its canonical path is in
                    // the captured set.
                    if (protectedCache.registry.knownPaths.contains(((File) object).getAbsolutePath())) {
                        return true;
                    }
                    if (protectedCache.registry.cachedFiles.containsKey(ArchiveCache.canonicalPath((File) object))) {
                        return true;
                    }
                    return set5.contains(ArchiveCache.canonicalPath((File) object));
                }
                case 13: {
                    ViewerLazyAction viewerLazyAction = (ViewerLazyAction) primary;
                    AtomicReference atomicReference = (AtomicReference) secondary;
                    // Runs only when a failure is delivered. A null argument leaves both the
                    // action and the stream untouched.
                    if (((Throwable) object) != null) {
                        try {
                            // Errors from the action are passed to wrapFailure and not thrown, so
                            // the stream below is still closed.
                            viewerLazyAction.run();
                        } catch (Throwable error) {
                            ComposeUtilsKt.wrapFailure(error);
                        }
                        try {
                            // getAndSet(null) removes the stream from the shared reference before
                            // closing it. Another holder of the reference then finds null and does
                            // not close it a second time.
                            InputStream inputStream = (InputStream) atomicReference.getAndSet(null);
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (Throwable closeError) {
                            ComposeUtilsKt.wrapFailure(closeError);
                        }
                    }
                    return unit;
                }
                case 14: {
                    HashSet hashSet = (HashSet) primary;
                    Checks.checkParam((String) object, "path");
                    // Both conditions must hold: the path is in the captured set and the zip
                    // archive really has an entry under it.
                    return hashSet.contains((String) object) && ((ZipFileArchive) secondary).getEntry((String) object) != null;
                }
                case 15: {
                    Charset charset = (Charset) primary;
                    byte[] prefix = (byte[]) secondary;
                    Checks.checkParam((String) object, "value");
                    // Encodes the string with the captured charset and puts the captured prefix
                    // bytes in front of it.
                    byte[] bytes = ((String) object).getBytes(charset);
                    Checks.checkResult(bytes, "getBytes(...)");
                    // An empty prefix returns the encoded bytes directly and skips the copy.
                    // Otherwise the result has length prefix plus encoded bytes, with the encoded
                    // bytes placed from index prefix.length onward.
                    if (prefix.length != 0) {
                        byte[] combined = new byte[prefix.length + bytes.length];
                        ArrayUtils.copyRange(0, 0, 0, 14, prefix, combined);
                        ArrayUtils.copyRange(prefix.length, 0, 0, 12, bytes, combined);
                        return combined;
                    }
                    return bytes;
                }
                case 16: {
                    byte[] data = (byte[]) primary;
                    ActionDispatcher4 actionDispatcher4 = (ActionDispatcher4) secondary;
                    Checks.checkParam((FileOutputStream) object, "output");
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    int offset = 0;
                    // Writes and hashes the same slice in chunks of at most 65536 bytes, checking
                    // for cancellation before each chunk. For example, 150000 bytes go out as
                    // 65536, 65536 and 18928.
                    while (offset < data.length) {
                        PrintSpool.throwIfCancelled(actionDispatcher4);
                        int min = Math.min(65536, data.length - offset);
                        FileOutputStream fileOutputStream = (FileOutputStream) object;
                        fileOutputStream.write(data, offset, min);
                        messageDigest.update(data, offset, min);
                        offset += min;
                    }
                    // The digest covers exactly the bytes written. Empty data skips the loop and
                    // returns the SHA-256 of empty input with size 0.
                    byte[] digest = messageDigest.digest();
                    Checks.checkResult(digest, "digest(...)");
                    long length = data.length;
                    return new DigestAndSize(digest, length);
                }
                case 17: {
                    LongBox longRef2 = (LongBox) primary;
                    ObjectBox objectRef = (ObjectBox) secondary;
                    Checks.checkParam((SeekableByteSource) object, "input");
                    // The total source size is stored in the shared LongBox so the caller can read
                    // it after this call returns.
                    longRef2.value = ((SeekableByteSource) object).getSize();
                    // Reads at most the first 65536 bytes. A zero-length source skips the read and
                    // returns an empty array.
                    int headLength = (int) Math.min(longRef2.value, 65536L);
                    byte[] head = new byte[headLength];
                    // A short read of the head is treated as a hard failure, not as a truncated
                    // result.
                    if (headLength != 0 && !CommonUtils.readFullyAt((SeekableByteSource) object, 0L, head, headLength))
                        throw new IllegalStateException("Check failed.");
                    // A tail is read only for sources larger than the head window whose head shows
                    // an EPS start. Otherwise objectRef is left as it was.
                    if (longRef2.value > 65536) {
                        TextPattern pattern = DscParser.pageNumberPattern;
                        if (DscParser.findEpsStart(head) >= 0) {
                            // Reads the last 16384 bytes. For a 100000-byte source the tail starts
                            // at 83616 and is 16384 bytes long, and a failed read stores null.
                            long max = Math.max(0L, longRef2.value - 16384);
                            int tailLength = (int) (longRef2.value - max);
                            byte[] tail = new byte[tailLength];
                            objectRef.value = CommonUtils.readFullyAt((SeekableByteSource) object, max, tail, tailLength) ? tail : null;
                        }
                    }
                    return head;
                }
                case 18: {
                    Locale locale = (Locale) primary;
                    MetadataText metadataText = (MetadataText) secondary;
                    Checks.checkParam((Marker) object, "");
                    // Formats the marker with the captured locale and metadata text.
                    return DocumentUtils.formatValue((Marker) object, locale, metadataText);
                }
                case 19: {
                    LinkedHashMap linkedHashMap = (LinkedHashMap) primary;
                    KindleBook kindleBook = (KindleBook) secondary;
                    Checks.checkParam((MatchResult) object, "");
                    String link = ((MatchResult) object).getValue();
                    // Resolves a matched link to a resource number, first through the book's
                    // resource index and then by parsing the link itself.
                    HashMap hashMap = kindleBook.resourceIndex;
                    RebuiltDocument rebuiltDocument = kindleBook.document;
                    Integer resourceNumber = (Integer) hashMap.get(link);
                    if (resourceNumber == null) {
                        // For kindle:embed: links, the text after the second colon and before any
                        // '?' is read as a base-32 number. Zero, negative or unparsable values
                        // give no resource number.
                        if (StringUtils2.startsWith(link, "kindle:embed:", true)) {
                            String afterScheme = StringUtils.substringAfter(link, ':', link);
                            String afterKind = StringUtils.substringAfter(afterScheme, ':', afterScheme);
                            resourceNumber = StringUtils2.parseIntRadixOrNull(32, StringUtils.substringBefore(afterKind, '?', afterKind));
                            if (resourceNumber == null || resourceNumber.intValue() <= 0) {
                                resourceNumber = null;
                            }
                        } else {
                            // Other links must be a plain positive decimal number to count as a
                            // resource number.
                            resourceNumber = StringUtils2.parseIntOrNull(link);
                            if (resourceNumber == null || resourceNumber.intValue() <= 0) {
                                resourceNumber = null;
                            }
                        }
                    }
                    // A resource number found in the captured map is replaced by the mapped name.
                    // Unmapped or missing numbers fall through to the link-kind checks below.
                    String mapped = (String) linkedHashMap.get(resourceNumber);
                    if (mapped != null) {
                        return mapped;
                    }
                    // For flow links the flow number is also read in base 32. A link that does not
                    // yield a stylesheet name becomes an empty string.
                    if (StringUtils2.startsWith(link, "kindle:flow:", true)) {
                        String afterScheme2 = StringUtils.substringAfter(link, ':', link);
                        String afterKind2 = StringUtils.substringAfter(afterScheme2, ':', afterScheme2);
                        Integer flowNumber = StringUtils2.parseIntRadixOrNull(32, StringUtils.substringBefore(afterKind2, '?', afterKind2));
                        if (flowNumber != null) {
                            int intValue2 = flowNumber.intValue();
                            if (rebuiltDocument != null && rebuiltDocument.flows.containsKey(flowNumber) && StringUtils.equalsIgnoreCase(link, "text/css", true)) {
                                return HashUtil.buildName(intValue2, "flow-", ".css");
                            }
                        }
                        return "";
                    } else if (StringUtils2.startsWith(link, "kindle:pos:fid:", true)) {
                        String substringAfterString = StringUtils.substringAfterString(link, "", link);
                        Integer fragmentId = StringUtils2.parseIntRadixOrNull(32, StringUtils.substringBefore(substringAfterString, ':', substringAfterString));
                        if (fragmentId != null && rebuiltDocument != null) {
                            Integer section = (Integer) rebuiltDocument.fragmentSections.get(fragmentId);
                            if (section != null) {
                                return HashUtil.buildName(section.intValue(), "chapter-", "");
                            }
                        }
                        return "";
                    } else if (StringUtils.containsChar(link, '#')) {
                        return link;
                    } else {
                        return "";
                    }
                }
                case 20: {
                    BookResources bookResources = (BookResources) primary;
                    LongBox longRef3 = (LongBox) secondary;
                    Checks.checkParam((MatchResult) object, "match");
                    // Group 1 of the match is the resource name to inline. Each read is capped at
                    // 2097152 bytes (2 MiB).
                    String resourceName = (String) ((ListView) ((MatchResult) object).getGroups()).get(1);
                    byte[] readBytes = bookResources.readBytes(2097152L, resourceName);
                    String mimeType = (String) bookResources.extras.get(resourceName);
                    // Inlining needs the bytes, a known MIME type, and room in the running total
                    // of 8388608 bytes (8 MiB) kept across calls. For example, with 7000000
                    // already used, a 2000000-byte resource would reach 9000000 and is replaced by
                    // an empty string.
                    if (readBytes != null && mimeType != null && longRef3.value + readBytes.length <= 8388608) {
                        // The running total grows only for resources actually embedded, so skipped
                        // ones do not use up the budget.
                        longRef3.value += readBytes.length;
                        return HashUtil.buildDataUri("src=\"data:", mimeType, ";base64,", FileFormats.encodeBase64(readBytes), "\"");
                    }
                    return "";
                }
                case 21:
                    // Expands the phrase for the given code from offset 0, then lets the captured
                    // delegate decide on it.
                    return (Boolean) ((FunctionDelegate) primary).invoke(((HuffCdicReader) secondary).expandPhrase((Integer) object, 0));
                case 22: {
                    String prefix = (String) secondary;
                    Checks.checkParam((List) object, "");
                    // The argument list must be at least two elements longer than the captured
                    // list. The element at the captured list's length must also start with the
                    // captured prefix, compared case-sensitively.
                    return Boolean.valueOf(((List) object).size() > ((List) primary).size() + 1 && CollectionUtils.elementAt((List) object, ((List) primary).size()).equals(primary) && StringUtils2.startsWith((String) ((List) object).get(((List) primary).size()), prefix, false));
                }
                case 23: {
                    ResourceHolder resourceHolder = (ResourceHolder) primary;
                    PdfDocumentParser pdfDocumentParser = (PdfDocumentParser) secondary;
                    Checks.checkParam((Attachment) object, "");
                    // The read limit is the smaller of 33554432 bytes (32 MiB) and a thirty-second
                    // of available memory. With 512 MiB available, the limit is 16 MiB.
                    int limit = (int) Math.min(33554432L, Decoder.availableMemory() / 32);
                    Attachment attachment = (Attachment) object;
                    Long declaredSize = attachment.declaredSize;
                    int objectNumber = attachment.streamObjectNumber;
                    // A missing declared size counts as 0, so such attachments are never rejected
                    // up front. The span read below still enforces the same limit.
                    if ((declaredSize != null ? declaredSize.longValue() : 0L) > limit) {
                        return null;
                    }
                    // Returns null when the stream object has no recorded span or no dictionary.
                    // The source file is not opened in either case.
                    StreamSpan streamSpan = (StreamSpan) resourceHolder.getSession().store.get(objectNumber);
                    if (streamSpan == null) {
                        return null;
                    }
                    String dictionary = pdfDocumentParser.getDictionary(objectNumber);
                    if (dictionary == null) {
                        return null;
                    }
                    // The source is opened fresh for this read and closed on both the success and
                    // failure paths. closeFinally is given the original error so it can handle a
                    // close that fails while that error is already propagating.
                    Closeable closeable = (Closeable) resourceHolder.source.invoke();
                    byte[] spanBytes;
                    try {
                        RandomAccessFile file = (RandomAccessFile) closeable;
                        Checks.checkParam(file, "");
                        spanBytes = streamSpan.readBytes(file, limit);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseUtils.closeFinally(closeable, error);
                        }
                    }
                    CloseUtils.closeFinally(closeable, null);
                    if (spanBytes == null) {
                        return null;
                    }
                    // The filter names come from the stream dictionary. With no filters the raw
                    // bytes are returned, and otherwise they are decoded with the same memory
                    // limit.
                    List parseFilterNames = ArchiveParser.parseFilterNames(dictionary);
                    if (parseFilterNames.isEmpty()) {
                        return spanBytes;
                    }
                    return ArchiveParser.applyFilters(spanBytes, parseFilterNames, limit, dictionary, null, 48);
                }
                case 24: {
                    PdfEmbeddedImageReader pdfEmbeddedImageReader = (PdfEmbeddedImageReader) primary;
                    StreamSpan streamSpan2 = (StreamSpan) secondary;
                    Checks.checkParam((OutputStream) object, "output");
                    // Opens the reader's source, copies the span into the given output stream, and
                    // closes the source on every path, passing any error on to closeFinally as in
                    // kind 23.
                    Closeable closeable = (Closeable) pdfEmbeddedImageReader.source.source.get();
                    try {
                        RandomAccessFile file = (RandomAccessFile) closeable;
                        Checks.checkParam(file, "");
                        streamSpan2.copyTo(file, (OutputStream) object);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseUtils.closeFinally(closeable, error);
                        }
                    }
                    CloseUtils.closeFinally(closeable, null);
                    return unit;
                }
                case 25: {
                    ArrayList arrayList = (ArrayList) primary;
                    Callback0 callback = (Callback0) secondary;
                    // The argument index is shifted by one before it is used on the captured list,
                    // so argument 0 reads the list's second element. A null parse result gives
                    // null rather than an error.
                    GcObjectIndex parseDocument = PdfObjectParser.parseDocument(callback, (BufferedFileReader) arrayList.get(((Integer) object).intValue() + 1));
                    if (parseDocument != null) {
                        return PdfObjectParser.toIndirectObject(callback, parseDocument);
                    }
                    return null;
                }
                case 26: {
                    GuardedCallback guardedCallback = (GuardedCallback) primary;
                    SaverLambda saverLambda = (SaverLambda) secondary;
                    Checks.checkParam((InputStream) object, "input");
                    byte[] header = new byte[24];
                    int filled = 0;
                    boolean accepted;
                    while (true) {
                        // Fills a 24-byte header, calling the guard before every read. A read
                        // returning 0 or -1 before the header is full ends the loop with false.
                        if (filled < 24) {
                            guardedCallback.run();
                            int read = ((InputStream) object).read(header, filled, 24 - filled);
                            if (read > 0) {
                                filled += read;
                                continue;
                            }
                        } else if (Arrays.equals(ArrayUtils.copyOfRange(header, 0, 8), new byte[]{})
                                && Arrays.equals(ArrayUtils.copyOfRange(header, 8, 16), new byte[]{})) {
                            // Width and height are read as unsigned big-endian 32-bit values at
                            // offsets 16 and 20 of the header.
                            long width = Decoder.readUnsignedIntBE(16, header);
                            long height = Decoder.readUnsignedIntBE(20, header);
                            // Each side must be between 1 and 8192 and the area at most 12000000
                            // pixels. For example, 4000 by 3000 is exactly 12000000 and passes,
                            // while 4096 by 4096 is 16777216 and is rejected.
                            if (1 <= width && width < 8193 && 1 <= height && height < 8193 && width * height <= 12000000) {
                                // The header bytes have already been taken from the input, so they
                                // are handed to the wrapper together with the input before the
                                // saver reads it. The wrapper is closed whether the saver succeeds
                                // or throws.
                                PrefixedInputStream prefixedInputStream = new PrefixedInputStream((InputStream) object, header);
                                try {
                                    accepted = (Boolean) saverLambda.invoke(prefixedInputStream, guardedCallback);
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } finally {
                                        CloseUtils.closeFinally(prefixedInputStream, error);
                                    }
                                }
                                prefixedInputStream.close();
                                break;
                            }
                        }
                        accepted = false;
                        break;
                    }
                    return accepted;
                }
                case 27: {
                    String expectedHash = (String) primary;
                    Uri uri = (Uri) secondary;
                    Checks.checkParam((File) object, "capture");
                    // A null expected hash skips the check. Otherwise the captured file's identity
                    // hash, combined with the source URI text, must equal the expected hash or the
                    // replacement is aborted.
                    if (expectedHash != null) {
                        FileIdentity fileIdentity = FileIdentityKt.computeFileIdentity((File) object, null);
                        String uriString = uri.toString();
                        Checks.checkResult(uriString, "toString(...)");
                        if (!Checks.isEqual(fileIdentity.hashWithSource(uriString).hash, expectedHash)) {
                            throw new DecodeException4("Source changed before replacement");
                        }
                    }
                    return unit;
                }
                case 28: {
                    LongBox longRef4 = (LongBox) primary;
                    ArrayList triggers = (ArrayList) secondary;
                    List row = (List) object;
                    Checks.checkParam(row, "row");
                    // Each schema row needs an object type, a numeric size and SQL text. Any
                    // missing or unparsable field rejects the whole row by throwing.
                    String objectType = (String) CollectionUtils.getOrNull(0, row);
                    if (objectType == null)
                        throw new StateViolationException();
                    String sizeText = (String) CollectionUtils.getOrNull(1, row);
                    Long parsedSize;
                    if (sizeText == null || (parsedSize = StringUtils2.parseLongOrNull(sizeText)) == null)
                        throw new StateViolationException();
                    long longValue = parsedSize.longValue();
                    String sql = (String) CollectionUtils.getOrNull(2, row);
                    if (sql == null)
                        throw new StateViolationException();
                    // The size is added to the shared total before the limits are checked, so a
                    // rejected row still counts toward later rows.
                    longRef4.value += longValue;
                    // A row is checked only when it is at most 16384 bytes and the running total
                    // is at most 4194304 bytes (4 MiB). Anything larger falls through to the final
                    // throw.
                    if (longValue <= 16384 && longRef4.value <= 4194304) {
                        Set safeFunctions = SqlTokenizer.safeFunctions;
                        ArrayList tokens = SqlTokenizer.tokenize(sql);
                        boolean accepted = false;
                        // Leaving this labeled block early leaves accepted false, which rejects
                        // the row. Only reaching one of the two accepted = true assignments lets
                        // it through.
                        check: if (tokens != null) {
                            // Generated and virtual columns are rejected.
                            for (int index = 0; index < tokens.size(); index++) {
                                if (ArrayUtils.toSet(new String[]{"GENERATED", "VIRTUAL"}).contains((String) tokens.get(index)))
                                    break check;
                            }
                            // CHECK and DEFAULT expressions must be balanced, must not select and may only call safe functions.
                            int size = tokens.size();
                            // Scans each CHECK or DEFAULT that is followed directly by '(' and
                            // walks to its matching close paren. For CHECK ( length ( x ) > 0 ),
                            // depth goes 1, 2, 1, 0, and length is rejected unless it is a safe
                            // function.
                            for (int start = 0; start < size; start++) {
                                if (!ArrayUtils.toSet(new String[]{"CHECK", "DEFAULT"}).contains(tokens.get(start)))
                                    continue;
                                int position = start + 1;
                                if (!Checks.isEqual(CollectionUtils.getOrNull(position, tokens), "("))
                                    continue;
                                int depth = 0;
                                while (true) {
                                    // Running off the token list with depth zero ends this clause
                                    // normally. Running off it with parens still open rejects the
                                    // row.
                                    if (position >= tokens.size()) {
                                        if (depth == 0)
                                            break;
                                        break check;
                                    }
                                    String token = (String) tokens.get(position);
                                    if (Checks.isEqual(token, "(")) {
                                        depth++;
                                    } else if (Checks.isEqual(token, ")") && --depth == 0) {
                                        break;
                                    }
                                    String word = StringUtils.normalizeToken("#", (String) tokens.get(position));
                                    if (word.equals("SELECT"))
                                        break check;
                                    position++;
                                    // A word is treated as a function call only when the next
                                    // token is '('. Only words starting with a letter or
                                    // underscore are checked against the safe set and the allowed
                                    // keywords.
                                    if (Checks.isEqual(CollectionUtils.getOrNull(position, tokens), "(")) {
                                        Character first = StringUtils.firstCharOrNull(word);
                                        if (first != null) {
                                            char charValue = first.charValue();
                                            if ((Character.isLetter(charValue) || charValue == '_') && !safeFunctions.contains(word)
                                                    && !ArrayUtils.toSet(new String[]{"CAST", "", "NOT", "AND", "", "WHEN", "THEN", "ELSE"}).contains(word))
                                                break check;
                                        }
                                    }
                                }
                            }
                            // Tables and other non-trigger objects are accepted once the column
                            // checks pass. The stricter checks below apply only to triggers.
                            if (!objectType.equals("trigger")) {
                                accepted = true;
                                break check;
                            }
                            // Triggers need a body and may not use joins, CTEs, INSTEAD OF or string concatenation.
                            if (tokens.indexOf("BEGIN") < 0)
                                break check;
                            for (int index = 0; index < tokens.size(); index++) {
                                if (ArrayUtils.toSet(new String[]{"WITH", "JOIN", "INSTEAD"}).contains((String) tokens.get(index)))
                                    break check;
                            }
                            // Two adjacent '|' tokens are rejected, since the tokenizer gives the
                            // concatenation operator as two separate bars.
                            Iterator pairs = CollectionUtils.pairwise(tokens).iterator();
                            while (pairs.hasNext()) {
                                kotlin.Pair pair = (kotlin.Pair) pairs.next();
                                if (Checks.isEqual((String) pair.getFirst(), "|") && Checks.isEqual((String) pair.getSecond(), "|"))
                                    break check;
                            }
                            // Only DELETE may read FROM a table.
                            Iterable indices = ComposeUtilsKt.indices(tokens);
                            // The empty-collection test skips the scan when there are no tokens at
                            // all. A FROM at index 0 has no preceding token, so it is rejected as
                            // well.
                            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                Iterator iterator = indices.iterator();
                                while (((IntProgressionIterator) iterator).hasNext()) {
                                    int index = ((PrimitiveIntIterator) iterator).nextInt();
                                    if (Checks.isEqual(tokens.get(index), "FROM")
                                            && !Checks.isEqual(CollectionUtils.getOrNull(index - 1, tokens), "DELETE"))
                                        break check;
                                }
                            }
                            // Function calls in the body must be safe, except a table name after INTO.
                            int lastIndex = ComposeUtilsKt.lastIndex(tokens);
                            // Stops one short of the last index so that the lookahead at position
                            // + 1 always stays in range.
                            for (int position = 0; position < lastIndex; position++) {
                                String word = StringUtils.normalizeToken("#", (String) tokens.get(position));
                                if (Checks.isEqual(tokens.get(position + 1), "(")) {
                                    Character first = StringUtils.firstCharOrNull(word);
                                    boolean identifier = first != null && (Character.isLetter(first.charValue()) || first.charValue() == '_');
                                    if (identifier && !safeFunctions.contains(word)
                                            && !ArrayUtils.toSet(new String[]{"VALUES", "", "WHEN", "AND", "", "NOT", "THEN", "ELSE"}).contains(word)
                                            && !Checks.isEqual(CollectionUtils.getOrNull(position - 1, tokens), "INTO"))
                                        break check;
                                }
                            }
                            accepted = true;
                        }
                        if (accepted) {
                            if (objectType.equals("trigger")) {
                                // Only accepted triggers are collected, so the caller receives
                                // their SQL in the order the rows were checked.
                                triggers.add(sql);
                            }
                            return unit;
                        }
                    }
                    // Reached by oversized rows and by any rule violation; both are reported with
                    // the same exception.
                    throw new StateViolationException();
                }
                default: {
                    IntProgression intSteps = (IntProgression) primary;
                    TableData tableData = (TableData) secondary;
                    // Joins the values for the given row index across the captured column
                    // progression, separated by tabs, with the cell text produced by PagerLambda.
                    return CollectionUtils.joinToString(intSteps, "\t", null, null, new PagerLambda(tableData, ((Integer) object).intValue(), 14), 30);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from a branch, including checked IO and digest exceptions, leaves
            // invoke unchanged rather than wrapped, so callers catch the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
