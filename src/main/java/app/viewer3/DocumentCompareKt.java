/*
 * Builds line-by-line comparisons of two documents for a viewer, with memory and storage budgets
 * bounding each step. computeMemoryBudget derives per-side limits from heap figures.
 * comparePickedUri and compareVersions stage content into per-session cache directories made by
 * createSessionFile, then pass both files to compareDocuments. compareDocuments loads each side
 * through loadDocument, which either reads plain text directly or checks source, zip-package and
 * record limits before running a PDF, web or office extractor; it then builds diff rows with
 * in-line highlight ranges. The cancel callback runs between most steps so a CancellationException
 * can abort the work, and sessionLock guards the set of live session directories.
 */
package app.viewer3;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.cynevex.universalfileopener.R;

import app.document2.ByteReader2;
import app.document2.DiffRow;
import app.document2.DiffStatus;
import app.viewer3.DocumentOpenUtils;
import app.document2.FileFormatUtils;
import app.document2.FileKind2;
import document.FileSniffer;
import app.document2.FileTypeDetector2;
import app.document2.FileVersions;
import document.PageLineFormatter;
import document.PdfContentParser;
import document.PdfDocument;
import document.PdfExtractedText;
import document.PdfExtraction;
import document.PdfNeedsFullParse;
import document.PdfNoText;
import document.PdfPageText;
import document.PdfResourceCache;
import document.PdfTextExtractor;
import app.document2.Side;
import app.document2.SortComparator;
import app.document2.TextRange;
import app.document2.Token3;
import app.document2.Version;

import extract.DeferredValue;
import extract.LineList;
import extract.OfficeTextExtractor;
import extract.WebTextExtractor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import storage.StorageSpace;

/**
 * Holds static helpers only; being abstract, the class is never instantiated itself.
 */
public abstract class DocumentCompareKt {

    /**
     * Lower-case suffixes of zip entries that the package scan in loadDocument inflates and counts
     * against the expanded-size limit. Entries named mimetype are also inflated. Any other entry
     * is skipped after being counted toward the entry total.
     */
    public static final Set textExtensions = new LinkedHashSet<>(Arrays.asList(".xml", ".rels", ".txt", ".csv", ".html",
            ".htm", ".xhtml", ".opf", ".ncx", ".css", ".svg", ".fpage", ".fdseq", ".fdoc", ".dict"));
    /**
     * Held by createSessionFile while it prunes old session directories and registers a new one,
     * so pruning and registration happen as one step.
     */
    public static final Object sessionLock = new Object();
    /**
     * Canonical or absolute paths of the session directories handed out by createSessionFile.
     * cleanStaleSessions deletes every child of the compare directory whose path is not in this
     * set.
     */
    public static final HashSet activeSessionPaths = new HashSet<>();

    /**
     * Reads one side of a comparison and turns it into lines. Unsupported kind ordinals give an
     * empty, non-extracted side, and the plain-text ordinals give decoded raw lines. An
     * extractable file that breaks a source, package or record limit gives null. Otherwise the
     * extracted text is split into lines with the extracted flag set. Checked exceptions leave
     * through sneakyThrow without being declared.
     */
    public static final ComparableSide loadDocument(FileKind2 kind, File file, String displayName, CompareMemoryBudget budget, Function0 cancel) {
        try {
            int lineBudget = budget.maxLinesPerSide;
            int charBudget = budget.maxExtractedCharsPerSide;
            List empty = Collections.emptyList();
            int ordinal = kind.ordinal();
            // Ordinals 0, 7 and 8 take the extraction path below. Ordinals 9 and 14 through 18
            // fall through to a raw read, and every other ordinal ends here with no lines.
            if (ordinal != 0 && ordinal != 7 && ordinal != 8) {
                switch (ordinal) {
                    case 9:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                        break;
                    default:
                        Side side0 = new Side(empty, false);
                        return new ComparableSide(side0, false, false);
                }
                cancel.invoke();
                Pair streamResult;
                // At most maxRawBytesPerSide bytes are read. The flag in the returned pair tells
                // whether the file had more bytes, and it becomes the side's truncation flag
                // passed to splitLines.
                try (FileInputStream stream = new FileInputStream(file)) {
                    streamResult = readLimited(stream, cancel, budget.maxRawBytesPerSide);
                }
                byte[] firstChild = (byte[]) streamResult.getFirst();
                boolean isTruncated = (Boolean) streamResult.getSecond();
                // splitLines sizes its list from this value and treats 0 as keeping no lines, so a
                // negative line budget is rejected before decoding.
                if (lineBudget < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String thirdChild;
                // A UTF-8 byte order mark (three bytes) or a UTF-16 little- or big-endian mark
                // (two bytes) selects the charset, and the mark itself is dropped from the text.
                if (firstChild.length >= 3 && firstChild[0] == (byte) -17 && firstChild[1] == (byte) -69 && firstChild[2] == (byte) -65) {
                    thirdChild = new String(firstChild, 3, firstChild.length - 3, StandardCharsets.UTF_8);
                } else if (firstChild.length >= 2 && firstChild[0] == (byte) -1 && firstChild[1] == (byte) -2) {
                    thirdChild = new String(firstChild, 2, firstChild.length - 2, StandardCharsets.UTF_16LE);
                } else if (firstChild.length >= 2 && firstChild[0] == (byte) -2 && firstChild[1] == (byte) -1) {
                    thirdChild = new String(firstChild, 2, firstChild.length - 2, StandardCharsets.UTF_16BE);
                } else {
                    // Without a byte order mark, strict UTF-8 is tried before falling back to Latin-1
                    boolean validUtf8;
                    try {
                        CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
                        CodingErrorAction action = CodingErrorAction.REPORT;
                        // With the REPORT action, decode throws on the first bad sequence. Any
                        // failure, including a multibyte character cut off at the raw byte limit,
                        // sends the whole buffer to Latin-1, which maps every byte to one char.
                        decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(firstChild));
                        validUtf8 = true;
                    } catch (Throwable e) {
                        validUtf8 = false;
                    }
                    if (validUtf8) {
                        thirdChild = new String(firstChild, StandardCharsets.UTF_8);
                    } else {
                        thirdChild = new String(firstChild, StandardCharsets.ISO_8859_1);
                    }
                }
                Side side = splitLines(thirdChild, isTruncated, lineBudget);
                // For raw reads the text flag depends on the byte count alone. A file holding only
                // whitespace still counts as having text here, whereas extracted text is tested
                // with isBlank.
                boolean z = firstChild.length == 0;
                return new ComparableSide(side, false, !z);
            }

            cancel.invoke();
            // Each extractable kind gets its own ceiling on source file size. Web files pick
            // theirs by extension first and by content sniffing second.
            long pdfBudget = budget.maxPdfSourceBytes;
            long sourceLimit;
            switch (kind.ordinal()) {
                case 0:
                    sourceLimit = pdfBudget;
                    break;
                case 7: {
                    Locale locale = Locale.ROOT;
                    int dot = displayName.lastIndexOf('.');
                    // Takes the extension after the last dot, lower-cased with the root locale. A
                    // name without a dot yields an empty extension, so only sniffing can classify
                    // it.
                    String extension = (dot < 0 ? "" : displayName.substring(dot + 1)).toLowerCase(locale);
                    if (Arrays.asList("mht", "mhtml").contains(extension)) {
                        sourceLimit = budget.maxMhtmlSourceBytes;
                    } else if (FileSniffer.looksLikeMhtml(file)) {
                        sourceLimit = budget.maxMhtmlSourceBytes;
                    } else if (isZipArchive(file)) {
                        sourceLimit = budget.maxWebSourceBytes;
                    } else if (Arrays.asList("mobi", "prc", "azw").contains(extension) || FileSniffer.looksLikeMobi(file)) {
                        sourceLimit = budget.maxMobiSourceBytes;
                    } else {
                        sourceLimit = budget.maxRawWebSourceBytes;
                    }
                    break;
                }
                case 8:
                    sourceLimit = budget.maxOfficeSourceBytes;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A file over its source limit makes the package and record checks skip their work,
            // and the method then returns null.
            boolean withinSourceLimit = file.length() <= sourceLimit;
            FileKind2 webKind = FileKind2.Web;

            // Zip packages are walked entry by entry so their expanded size and ratio stay bounded
            boolean packageWithinLimits;
            if (!withinSourceLimit) {
                packageWithinLimits = false;
            } else if (kind == FileKind2.OfficeText || kind == webKind) {
                long expandedLimit;
                if (kind == webKind) {
                    expandedLimit = budget.maxWebPackageExpandedTextBytes;
                } else {
                    expandedLimit = budget.maxPackageExpandedTextBytes;
                }
                int maxEntries = budget.maxPackageEntries;
                if (expandedLimit < 0L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (maxEntries < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (isZipArchive(file)) {
                    boolean entriesOk = true;
                    try (ZipFile zip = new ZipFile(file)) {
                        Enumeration entries = zip.entries();
                        long expandedTotal = 0L;
                        long compressedTotal = 0L;
                        int entryCount = 0;
                        // Each pass of the inner loop finds the next non-directory entry. Running
                        // out of entries ends the scan with entriesOk still true.
                        entryLoop:
                        while (true) {
                            ZipEntry entry;
                            do {
                                if (!entries.hasMoreElements()) {
                                    cancel.invoke();
                                    break entryLoop;
                                }
                                cancel.invoke();
                                entry = (ZipEntry) entries.nextElement();
                            } while (entry.isDirectory());
                            entryCount++;
                            // Directories are not counted, but skipped non-text entries are. An
                            // archive with many images can therefore exceed maxEntries even though
                            // its text is small.
                            if (entryCount > maxEntries) {
                                entriesOk = false;
                                break entryLoop;
                            }
                            String name = entry.getName().toLowerCase(Locale.ROOT);
                            int slash = name.lastIndexOf('/');
                            String entryFileName = slash < 0 ? name : name.substring(slash + 1);
                            // Only an entry named mimetype or one ending in a textExtensions
                            // suffix is measured; everything else continues to the next entry
                            // without being read.
                            if (!entryFileName.equals("mimetype")) {
                                boolean textEntry = false;
                                for (Object extension : textExtensions) {
                                    if (name.endsWith((String) extension)) {
                                        textEntry = true;
                                        break;
                                    }
                                }
                                if (!textEntry) {
                                    continue entryLoop;
                                }
                            }
                            long size = entry.getSize();
                            long compressedSize = entry.getCompressedSize();
                            // Unknown (negative) sizes fail the scan. The compressed total may not
                            // exceed the file length, and the declared expanded size must fit what
                            // is left of the expanded limit. Both tests are written as
                            // subtractions so they cannot overflow.
                            if (size < 0L || compressedSize < 0L || compressedSize > file.length() - compressedTotal
                                    || size > expandedLimit - expandedTotal) {
                                entriesOk = false;
                                break entryLoop;
                            }
                            compressedTotal += compressedSize;
                            // The declared size must also respect the ratio cap for this entry
                            // alone and for all measured entries so far. Example: a 1,000-byte
                            // compressed entry may declare at most 200 × 1,000 + 65,536 = 265,536
                            // bytes.
                            if (size > scaleLimit(compressedSize) || size > scaleLimit(compressedTotal) - expandedTotal) {
                                entriesOk = false;
                                break entryLoop;
                            }
                            boolean entryOk;
                            // The declared sizes are not relied on alone. The entry is inflated in
                            // 64 KiB reads, and each chunk is rechecked against the expanded
                            // limit, the per-entry ratio and the running ratio. The entry passes
                            // only if the byte count at end of stream equals its declared size.
                            try (InputStream input = zip.getInputStream(entry)) {
                                byte[] buffer = new byte[65536];
                                long entryBytes = 0L;
                                while (true) {
                                    cancel.invoke();
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                        entryOk = entryBytes == size;
                                        break;
                                    }
                                    if (read == 0) {
                                        continue;
                                    }
                                    long count = read;
                                    if (count > expandedLimit - expandedTotal || count > scaleLimit(compressedSize) - entryBytes
                                            || count > scaleLimit(compressedTotal) - expandedTotal) {
                                        entryOk = false;
                                        break;
                                    }
                                    entryBytes += count;
                                    expandedTotal += count;
                                }
                            }
                            if (!entryOk) {
                                entriesOk = false;
                                break entryLoop;
                            }
                        }
                    } catch (CancellationException cancelled) {
                        throw cancelled;
                    } catch (Exception e) {
                        entriesOk = false;
                    }
                    packageWithinLimits = entriesOk;
                } else {
                    packageWithinLimits = true;
                }
            } else {
                packageWithinLimits = true;
            }

            boolean mobiWithinLimits;
            if (withinSourceLimit) {
                if (kind == webKind) {
                    long maxRecordBytes = budget.maxMobiRecordBytes;
                    if (maxRecordBytes < 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    boolean recordOk;
                    // Only files that look like MOBI are inspected. A MOBI file shorter than 86
                    // bytes, or one whose header cannot be read, fails the check.
                    if (!FileSniffer.looksLikeMobi(file)) {
                        recordOk = true;
                    } else {
                        try {
                            long length = file.length();
                            if (length < 86L) {
                                recordOk = false;
                            } else {
                                try (RandomAccessFile reader = new RandomAccessFile(file, "r")) {
                                    // PalmDB header: record count at 76, first record offset at 78
                                    reader.seek(76L);
                                    if (reader.readUnsignedShort() > 0) {
                                        reader.seek(78L);
                                        // The offset is read as an unsigned 32-bit value. It must
                                        // leave at least 8 bytes after it so the read at offset +
                                        // 4 stays inside the file.
                                        long recordOffset = reader.readInt() & 0xffffffffL;
                                        if (recordOffset <= length - 8L) {
                                            reader.seek(recordOffset + 4L);
                                            long recordValue = reader.readInt() & 0xffffffffL;
                                            // The value read there must lie between 1 and the
                                            // smaller of maxMobiRecordBytes and 24 MiB.
                                            recordOk = 1L <= recordValue && recordValue <= Math.min(maxRecordBytes, 25165824L);
                                        } else {
                                            recordOk = false;
                                        }
                                    } else {
                                        recordOk = false;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            recordOk = false;
                        }
                    }
                    mobiWithinLimits = recordOk;
                } else {
                    mobiWithinLimits = true;
                }
            } else {
                mobiWithinLimits = false;
            }

            // A null result tells compareDocuments to report the file as too large.
            if (!(withinSourceLimit && packageWithinLimits && mobiWithinLimits)) {
                return null;
            }
            String text = null;
            switch (kind.ordinal()) {
                case 0: {
                    // One character more than the budget is collected. This lets the length test
                    // further down detect truncation: text longer than charBudget means the limit
                    // was hit.
                    int maxChars = charBudget + 1;
                    // The PDF budget must fit an int because the whole file is read into one array
                    // sized from its length.
                    if (0L > pdfBudget || pdfBudget >= 2147483648L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (maxChars <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (0L > pdfBudget || pdfBudget >= 2147483648L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long length = file.length();
                    byte[] pdfBytes = null;
                    // The file is read only if it is a regular file still within the PDF budget.
                    // Otherwise pdfBytes stays null, the text stays unset, and the side ends up
                    // extracted without text.
                    if (file.isFile() && 0L <= length && length <= pdfBudget) {
                        int size = (int) length;
                        byte[] buffer = new byte[size];
                        try (FileInputStream stream = new FileInputStream(file)) {
                            int offset = 0;
                            while (offset < size) {
                                cancel.invoke();
                                // A read may return fewer bytes than requested, so the offset
                                // advances by the amount returned and the loop stops early at end
                                // of stream.
                                int read = stream.read(buffer, offset, size - offset);
                                if (read < 0) {
                                    break;
                                }
                                if (read != 0) {
                                    offset += read;
                                }
                            }
                            // Only a file read to its exact recorded length is used
                            if (offset >= size) {
                                cancel.invoke();
                                // Probing one byte past the expected length catches a file that
                                // grew while being read; such a buffer is discarded.
                                if (stream.read() < 0) {
                                    pdfBytes = buffer;
                                }
                            }
                        } catch (CancellationException cancelled) {
                            throw cancelled;
                        } catch (Exception e) {
                            pdfBytes = null;
                        }
                    }
                    if (pdfBytes != null) {
                        cancel.invoke();
                        // The quick extraction either yields text, reports that there is none, or
                        // asks for the full page parse below. No text becomes an empty string,
                        // which later fails the blank check.
                        PdfExtraction extraction = PdfTextExtractor.extract(pdfBytes);
                        if (extraction instanceof PdfExtractedText) {
                            text = ((PdfExtractedText) extraction).text;
                        } else if (extraction.equals(PdfNoText.INSTANCE)) {
                            text = "";
                        } else {
                            if (!extraction.equals(PdfNeedsFullParse.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            if (maxChars <= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The full parse runs only when PdfContentParser.canParse accepts the
                            // byte count. Otherwise the text stays null.
                            if (PdfContentParser.canParse(pdfBytes.length)) {
                                try {
                                    cancel.invoke();
                                    String content = FileSniffer.bytesToString(pdfBytes);
                                    PdfDocument pdfDocument = new PdfDocument(content, null, 14);
                                    String root = pdfDocument.findPagesRoot();
                                    if (root != null) {
                                        // Page entries are copied into a list and ordered with
                                        // SortComparator before extraction. Each entry's key and
                                        // value are passed as ints to extractPage.
                                        ArrayList pages = new ArrayList(pdfDocument.pageReferences(root).entrySet());
                                        Collections.sort(pages, new SortComparator(17));
                                        StringBuilder builder = new StringBuilder(Math.min(maxChars, 65536));
                                        PdfResourceCache cache = new PdfResourceCache(3);
                                        // Resources are built lazily with no synchronisation mode,
                                        // so pages that never need them cost nothing. The lazy
                                        // value is used only on this thread.
                                        Lazy resources = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredValue(22, pdfDocument, cache));
                                        Iterator iterator = pages.iterator();
                                        int pageIndex = 0;
                                        boolean pageFailed = false;
                                        while (iterator.hasNext()) {
                                            Map.Entry entry = (Map.Entry) iterator.next();
                                            cancel.invoke();
                                            PdfPageText page = PdfContentParser.extractPage(content, pdfDocument,
                                                    ((Number) entry.getKey()).intValue(), ((Number) entry.getValue()).intValue(), resources, 80);
                                            // A single missing or failed page discards the whole
                                            // PDF text rather than producing a partial document.
                                            if (page == null || page.failed) {
                                                pageFailed = true;
                                                break;
                                            }
                                            // Each page's lines are formatted through
                                            // PageLineFormatter and joined with single newlines.
                                            Function1 lineFormatter = new PageLineFormatter(3);
                                            StringBuilder joined = new StringBuilder();
                                            int lineCount = 0;
                                            for (Object line : (Iterable) page.lines) {
                                                if (++lineCount > 1) {
                                                    joined.append("\n");
                                                }
                                                joined.append((CharSequence) lineFormatter.invoke(line));
                                            }
                                            String pageText = joined.toString();
                                            // Pages are separated by a blank line, except before
                                            // the first page or while nothing has been written
                                            // yet.
                                            String separator = pageIndex > 0 && builder.length() > 0 ? "\n\n" : "";
                                            // Each append is clipped to the room left under
                                            // maxChars. Example: with maxChars 10 and 8 characters
                                            // already written, the chunk "\n\nabc" contributes
                                            // only "\n\n", and the loop stops because the chunk
                                            // did not fit.
                                            int remaining = maxChars - builder.length();
                                            if (remaining <= 0) {
                                                break;
                                            }
                                            String chunk = separator + pageText;
                                            builder.append(chunk, 0, Math.min(chunk.length(), remaining));
                                            if (chunk.length() > remaining) {
                                                break;
                                            }
                                            pageIndex++;
                                        }
                                        if (!pageFailed) {
                                            cancel.invoke();
                                            text = builder.toString();
                                        }
                                    }
                                } catch (CancellationException cancelled) {
                                    throw cancelled;
                                } catch (Error error) {
                                    throw error;
                                } catch (Exception e) {
                                    // An unparsable PDF leaves the text unset
                                }
                            }
                        }
                        cancel.invoke();
                    }
                    break;
                }
                case 7:
                    try {
                        cancel.invoke();
                        // WebTextExtractor is given the file and its display name. Any exception
                        // other than cancellation leaves the side without text.
                        String webText = WebTextExtractor.extract(file, displayName);
                        cancel.invoke();
                        text = webText;
                    } catch (CancellationException cancelled) {
                        throw cancelled;
                    } catch (Exception e) {
                        // A failed extraction leaves the text unset
                    }
                    break;
                case 8: {
                    String officeText;
                    try {
                        cancel.invoke();
                        // The office extractor receives the character budget and the cancel
                        // callback, so it can stop early by itself.
                        officeText = OfficeTextExtractor.extract(charBudget, file, displayName, cancel);
                        cancel.invoke();
                    } catch (CancellationException cancelled) {
                        throw cancelled;
                    } catch (Exception e) {
                        officeText = null;
                    }
                    if (officeText != null) {
                        // The two fixed password notices become null. A locked file then ends up
                        // extracted without text instead of being compared as if the notice were
                        // its content.
                        text = nullIfPasswordNotice(officeText);
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            cancel.invoke();
            // Any extraction that produced nothing gives a side flagged as extracted but without
            // text. compareDocuments turns that into the no-extractable-text failure.
            if (text == null) {
                Side side = new Side(empty, false);
                return new ComparableSide(side, true, false);
            }
            if (charBudget < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (lineBudget < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Text longer than the character budget is cut to exactly charBudget characters and
            // flagged truncated. splitLines may also set the flag when the line budget runs out.
            boolean truncated = text.length() > charBudget;
            Side side = splitLines(truncated ? text.substring(0, charBudget) : text, truncated, lineBudget);
            // A blank result, including the empty string from a PDF without text, counts as having
            // no text.
            return new ComparableSide(side, true, !StringsKt.isBlank(text));
        } catch (Throwable thrown) {
            // Every throwable, including the CancellationException raised by cancel, propagates
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies a document chosen through a content URI into a fresh session file, then compares the
     * current document against it. Content larger than the staging budget is reported as too large
     * or as lacking storage, as is a copy that would leave under 32 MiB free. A stream that cannot
     * be opened or read is reported as unreadable. The staged copy is closed after the comparison,
     * whether it succeeds or throws.
     */
    public static final CompareResult comparePickedUri(Context context, ReadyState sourceState, File currentCompareFile, Uri pickedUri, CompareMemoryBudget memoryBudget, CompareStagingBudget stagingBudget, StepRunnable cancel) throws IOException {
        String string;
        Long l;
        cancel.invoke();
        // Only the display name and size columns are requested. A null cursor, an empty result or
        // null columns leave the matching value unknown.
        Cursor cursor = context.getContentResolver().query(pickedUri, new String[]{"_display_name", "_size"}, null, null, null);
        Pair first = null;
        if (cursor != null) {
            try (Cursor openCursor = cursor) {
                Cursor firstChild = openCursor.moveToFirst() ? openCursor : null;
                if (firstChild != null) {
                    int nameIndex = openCursor.getColumnIndex("_display_name");
                    int sizeIndex = openCursor.getColumnIndex("_size");
                    Integer nameColumn = nameIndex >= 0 && !openCursor.isNull(nameIndex) ? nameIndex : null;
                    String stringValue = nameColumn != null ? openCursor.getString(nameColumn.intValue()) : null;
                    Integer sizeColumn = sizeIndex >= 0 && !openCursor.isNull(sizeIndex) ? sizeIndex : null;
                    Long longValue = sizeColumn != null ? Long.valueOf(openCursor.getLong(sizeColumn.intValue())) : null;
                    // A negative size is treated as unknown. The copy is then allowed to start,
                    // and the budget is enforced while streaming instead.
                    first = new Pair(stringValue, (longValue == null || longValue.longValue() < 0) ? null : longValue);
                }
            }
        }
        String pickedName = first != null ? (String) first.getFirst() : null;
        // A blank or missing display name becomes "Picked file". That string then serves as the
        // right side's name and label and is used for type detection.
        if (pickedName == null || !(!StringsKt.isBlank(pickedName))) {
            pickedName = null;
        }
        if (pickedName == null) {
            string = "Picked file";
        } else {
            string = pickedName;
        }
        if (first != null) {
            l = (Long) first.getSecond();
        } else {
            l = null;
        }
        cancel.invoke();
        long maxBytes = stagingBudget.maxBytes;
        boolean limitedByStorage = stagingBudget.limitedByStorage;
        // The three marker objects stand for not enough storage, too large and unreadable. outcome
        // ends as one of them or as a ReadyState2 holding the staged file, and the markers are
        // mapped to messages at the end.
        ConvertResult2 notEnoughStorage = ConvertResult2.INSTANCE;
        NamespaceUtils3 tooLarge = NamespaceUtils3.INSTANCE;
        OpenResult unreadable = OpenResult.INSTANCE;
        Object outcome;
        // A non-positive staging budget rejects the file at once, and limitedByStorage decides
        // which message is shown.
        if (maxBytes <= 0L) {
            if (limitedByStorage) {
                outcome = notEnoughStorage;
            } else {
                outcome = tooLarge;
            }
        } else if (l == null || l.longValue() <= maxBytes) {
            // The extension is kept for the staged file only if it has at most 12 characters, all
            // letters or digits. Example: if extensionOf yields "docx", the suffix is ".docx"; a
            // value such as "tar-gz" contains a hyphen, so the suffix is ".bin".
            String extension = ByteReader2.extensionOf(string);
            if (extension != null) {
                boolean usable = extension.length() <= 12;
                for (int index = 0; usable && index < extension.length(); index++) {
                    usable = Character.isLetterOrDigit(extension.charAt(index));
                }
                if (!usable) {
                    extension = null;
                }
            }
            String suffix = extension != null ? ".".concat(extension) : ".bin";
            File cacheDir = context.getCacheDir();
            // createSessionFile returns null when it cannot create the directories, and outcome
            // then stays unreadable.
            TempFileGuard session = createSessionFile(cacheDir, suffix);
            outcome = unreadable;
            if (session != null) {
                File target = session.file;
                try {
                    Object copyFailure = null;
                    boolean opened;
                    // A null stream from the resolver is handled like a read failure: the session
                    // is closed and the result is unreadable.
                    InputStream stream = context.getContentResolver().openInputStream(pickedUri);
                    if (stream == null) {
                        opened = false;
                    } else {
                        try (InputStream input = stream; FileOutputStream output = new FileOutputStream(target)) {
                            byte[] bytes = new byte[65536];
                            long written = 0L;
                            while (true) {
                                cancel.invoke();
                                int read = input.read(bytes);
                                if (read < 0) {
                                    break;
                                }
                                if (read == 0) {
                                    continue;
                                }
                                long count = read;
                                // If a chunk would push the copy past maxBytes, a size-based
                                // budget reports too large. A storage-limited budget instead falls
                                // through to the not-enough-storage outcome below.
                                if (count > maxBytes - written) {
                                    if (!limitedByStorage) {
                                        copyFailure = tooLarge;
                                        break;
                                    }
                                } else {
                                    long usableSpace;
                                    try {
                                        File parentFile = target.getParentFile();
                                        // Free space is rechecked before every chunk because the
                                        // cache volume can fill during a long copy. A failure, or
                                        // a target without a parent, counts as zero space.
                                        usableSpace = parentFile != null ? StorageSpace.usableSpace(context, parentFile) : 0L;
                                    } catch (Throwable e) {
                                        usableSpace = 0L;
                                    }
                                    // Keeps 32 MiB free on the cache volume
                                    if (usableSpace >= 33554432L + count) {
                                        output.write(bytes, 0, read);
                                        written += count;
                                        continue;
                                    }
                                }
                                copyFailure = notEnoughStorage;
                                break;
                            }
                        }
                        // opened is set only after both streams have closed, so a failure while
                        // closing the output also goes to the exception branch.
                        opened = true;
                    }
                    if (!opened) {
                        session.close();
                    } else if (copyFailure != null) {
                        session.close();
                        outcome = copyFailure;
                    } else {
                        outcome = new ReadyState2(session);
                    }
                } catch (CancellationException cancelled) {
                    session.close();
                    throw cancelled;
                } catch (Exception e) {
                    // Other failures also remove the partial copy. The result becomes not enough
                    // storage only when StorageSpace.availableMemory reports under 32 MiB or
                    // fails; otherwise it stays unreadable.
                    session.close();
                    long available;
                    try {
                        available = StorageSpace.availableMemory(context);
                    } catch (Throwable t) {
                        available = 0L;
                    }
                    if (available < 33554432L) {
                        outcome = notEnoughStorage;
                    }
                }
            }
        } else if (limitedByStorage) {
            outcome = notEnoughStorage;
        } else {
            outcome = tooLarge;
        }
        // The staged file's kind is detected from its content, the resolver's MIME type (null when
        // the lookup fails) and the display name. The left side uses the source state's effective
        // kind, with its display name serving as both name and label.
        if (outcome instanceof ReadyState2) {
            TempFileGuard clean2 = ((ReadyState2) outcome).staged;
            File stableFile = clean2.file;
            try {
                cancel.invoke();
                String mimeType;
                try {
                    mimeType = context.getContentResolver().getType(pickedUri);
                } catch (Throwable e) {
                    mimeType = null;
                }
                FileKind2 defaultPage1 = FileTypeDetector2.INSTANCE.detectFile(stableFile, mimeType, string);
                String leftDisplayName = sourceState.intent.displayName;
                return compareDocuments(sourceState.effectiveKind, currentCompareFile, leftDisplayName, leftDisplayName, defaultPage1, stableFile, string, string, memoryBudget, cancel);
            } finally {
                // The staged session is closed even if the comparison throws or is cancelled.
                clean2.close();
            }
        }
        if (outcome.equals(tooLarge)) {
            return new FailureResult(R.string.viewer_compare_too_large);
        }
        if (outcome.equals(notEnoughStorage)) {
            return new FailureResult(R.string.viewer_compare_not_enough_storage);
        }
        if (outcome.equals(unreadable)) {
            return new FailureResult(R.string.viewer_msg_couldn_t_read_the_picked_file);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Loads both sides and builds the diff rows. An unsupported kind, a side over its limits, or a
     * side that was extracted but is blank each give a FailureResult. Rows come from trimming the
     * equal head and tail. The remainder is then either listed from one side or diffed around
     * anchors, and each changed block gets in-line highlight ranges.
     */
    public static final CompareResult compareDocuments(FileKind2 leftKind, File leftFile, String leftDisplayName, String leftLabel, FileKind2 rightKind, File rightFile, String rightDisplayName, String rightLabel, CompareMemoryBudget memoryBudget, Function0 cancel) {
        cancel.invoke();
        Set comparableKinds = DocumentOpenUtils.VECTOR_EXTENSIONS;
        // Both kinds must be in DocumentOpenUtils.VECTOR_EXTENSIONS. The check runs before either
        // file is read.
        if (!(comparableKinds.contains(leftKind) && comparableKinds.contains(rightKind))) {
            return new FailureResult(R.string.viewer_compare_unsupported_type);
        }
        ComparableSide comparison = loadDocument(leftKind, leftFile, leftDisplayName, memoryBudget, cancel);
        // The left side is loaded before the right, so a left file that is too large stops the
        // work before the right one is read.
        if (comparison == null) {
            return new FailureResult(R.string.viewer_compare_too_large);
        }
        Side compareResult = comparison.side;
        ComparableSide comparison2 = loadDocument(rightKind, rightFile, rightDisplayName, memoryBudget, cancel);
        if (comparison2 == null) {
            return new FailureResult(R.string.viewer_compare_too_large);
        }
        Side compareResult2 = comparison2.side;
        // An empty raw text file still compares. Only sides that went through extraction fail when
        // blank.
        if ((comparison.extracted && !comparison.hasText) || (comparison2.extracted && !comparison2.hasText)) {
            return new FailureResult(R.string.viewer_compare_no_extractable_text);
        }
        cancel.invoke();
        List left = compareResult.lines;
        List right = compareResult2.lines;
        cancel.invoke();
        LineList leftLines = new LineList(left, cancel);
        LineList rightLines = new LineList(right, cancel);
        ArrayList rows = new ArrayList(Math.max(leftLines.size(), rightLines.size()));
        int leftCount = leftLines.size();
        int rightCount = rightLines.size();
        int i = 0;
        int j = 0;
        DiffStatus same = DiffStatus.Same;
        List empty = Collections.emptyList();
        // Common leading lines become Same rows with one-based line numbers on both sides.
        // Example: left [a, b, c] against right [a, x, c] gives a Same row (1, 1, "a") and leaves
        // i = j = 1.
        while (i < leftCount && j < rightCount && Objects.equals(leftLines.get(i), rightLines.get(j))) {
            int i2 = i + 1;
            j++;
            rows.add(new DiffRow(same, i2, j, (String) leftLines.get(i), empty));
            i = i2;
        }
        int equalTail = 0;
        // Common trailing lines are only counted here, by shrinking leftCount and rightCount, and
        // are emitted after the middle. The i and j tests keep head and tail from overlapping. In
        // the example, "c" matches, leaving the middle [b] against [x].
        while (leftCount > i && rightCount > j && Objects.equals(leftLines.get(leftCount - 1), rightLines.get(rightCount - 1))) {
            leftCount--;
            rightCount--;
            equalTail++;
        }
        if (i != leftCount || j != rightCount) {
            // When one middle is empty, all of the other side's middle lines are listed as added
            // or as removed, with no anchoring needed.
            if (i == leftCount) {
                while (j < rightCount) {
                    int next = j + 1;
                    rows.add(new DiffRow(DiffStatus.Added, null, next, (String) rightLines.get(j), empty));
                    j = next;
                }
            } else if (j == rightCount) {
                while (i < leftCount) {
                    int next = i + 1;
                    rows.add(new DiffRow(DiffStatus.Removed, next, null, (String) leftLines.get(i), empty));
                    i = next;
                }
            } else {
                // Lines occurring exactly once on both sides anchor a patience diff
                HashMap leftCounts = new HashMap();
                // Despite their names, leftFirst and rightFirst keep the last index stored for
                // each line. For lines that occur once, that is their only position, which is all
                // the anchors use.
                HashMap leftFirst = new HashMap();
                for (int n = i; n < leftCount; n++) {
                    Object line = leftLines.get(n);
                    Integer integer = (Integer) leftCounts.get(leftLines.get(n));
                    leftCounts.put(line, (integer != null ? integer.intValue() : 0) + 1);
                    leftFirst.put(leftLines.get(n), n);
                }
                HashMap rightCounts = new HashMap();
                HashMap rightFirst = new HashMap();
                for (int n = j; n < rightCount; n++) {
                    Object line = rightLines.get(n);
                    Integer integer2 = (Integer) rightCounts.get(rightLines.get(n));
                    rightCounts.put(line, (integer2 != null ? integer2.intValue() : 0) + 1);
                    rightFirst.put(rightLines.get(n), n);
                }
                ArrayList anchors = new ArrayList();
                // Anchors are collected in left order as (left index, right index) pairs.
                for (int n = i; n < leftCount; n++) {
                    String key = (String) leftLines.get(n);
                    Integer integer3 = (Integer) leftCounts.get(key);
                    if (integer3 != null && integer3.intValue() == 1) {
                        Integer value2 = (Integer) rightCounts.get(key);
                        if (value2 != null && value2.intValue() == 1) {
                            anchors.add(new Pair(n, rightFirst.get(key)));
                        }
                    }
                }
                List anchorChain;
                if (!anchors.isEmpty()) {
                    // Longest increasing run of right positions, found by binary search over tails
                    ArrayList tails = new ArrayList();
                    int anchorCount = anchors.size();
                    int[] previous = new int[anchorCount];
                    for (int n = 0; n < anchorCount; n++) {
                        previous[n] = -1;
                    }
                    int anchorTotal = anchors.size();
                    for (int n = 0; n < anchorTotal; n++) {
                        // tails[k] holds the index of the anchor ending the best run of length k +
                        // 1 with the smallest right position, and previous links each anchor to
                        // its predecessor. Example: right positions 5, 2, 8, 3, 9 leave tails
                        // pointing at positions 2, 3 and 9, giving that chain.
                        int rightPosition = ((Number) ((Pair) anchors.get(n)).getSecond()).intValue();
                        int low = 0;
                        int high = tails.size();
                        while (low < high) {
                            int middle = (low + high) / 2;
                            Object tail = tails.get(middle);
                            if (((Number) ((Pair) anchors.get(((Number) tail).intValue())).getSecond()).intValue() < rightPosition) {
                                low = middle + 1;
                            } else {
                                high = middle;
                            }
                        }
                        if (low > 0) {
                            previous[n] = ((Number) tails.get(low - 1)).intValue();
                        }
                        if (low == tails.size()) {
                            tails.add(Integer.valueOf(n));
                        } else {
                            tails.set(low, Integer.valueOf(n));
                        }
                    }
                    ArrayList chain = new ArrayList();
                    anchorChain = chain;
                    Integer last = tails.isEmpty() ? null : (Integer) tails.get(tails.size() - 1);
                    if (last != null) {
                        // The chain is walked back through previous from the last tail and then
                        // reversed. The anchors come out in increasing left and right order.
                        for (int n = last.intValue(); n >= 0; n = previous[n]) {
                            chain.add(anchors.get(n));
                        }
                        Collections.reverse(anchorChain);
                    } else {
                        anchorChain = empty;
                    }
                } else {
                    anchorChain = empty;
                }
                if (anchorChain.isEmpty()) {
                    // Without anchors, the whole middle goes to FileFormatUtils.diffLists.
                    FileFormatUtils.diffLists(leftLines, i, leftCount, rightLines, j, rightCount, rows);
                } else {
                    for (Object anchorObject : anchorChain) {
                        Pair anchor = (Pair) anchorObject;
                        int anchorLeft = ((Number) anchor.getFirst()).intValue();
                        int anchorRight = ((Number) anchor.getSecond()).intValue();
                        // The gap before each anchor is diffed, and then the anchor itself becomes
                        // a Same row. i and j become the one-based anchor positions, which are
                        // also the zero-based starts of the next gap.
                        FileFormatUtils.diffLists(leftLines, i, anchorLeft, rightLines, j, anchorRight, rows);
                        i = anchorLeft + 1;
                        j = anchorRight + 1;
                        rows.add(new DiffRow(same, i, j, (String) leftLines.get(anchorLeft), empty));
                    }
                    FileFormatUtils.diffLists(leftLines, i, leftCount, rightLines, j, rightCount, rows);
                }
            }
        }
        // The trimmed tail is emitted last, with line numbers continuing after the shrunk middle
        // on each side.
        for (int n = 0; n < equalTail; n++) {
            int leftPosition = leftCount + n;
            rows.add(new DiffRow(same, leftPosition + 1, rightCount + n + 1, (String) leftLines.get(leftPosition), empty));
        }
        // Changed blocks pair removed and added rows for in-line highlights within a shared character budget
        int highlightBudget = 524288;
        int k = 0;
        while (k < rows.size()) {
            if (((DiffRow) rows.get(k)).kind == same) {
                k++;
                continue;
            }
            int changedKinds;
            // changedKinds ends up just past the run of consecutive non-Same rows that starts at
            // k.
            for (changedKinds = k + 1; changedKinds < rows.size() && ((DiffRow) rows.get(changedKinds)).kind != same; changedKinds++) {
            }
            ArrayList removedRows = new ArrayList();
            ArrayList addedRows = new ArrayList();
            for (; k < changedKinds; k++) {
                // Within the block, ordinal 1 rows go to the removed list and ordinal 2 rows to
                // the added list. Any other non-zero ordinal throws.
                int ordinal = ((DiffRow) rows.get(k)).kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        addedRows.add(Integer.valueOf(k));
                    } else {
                        removedRows.add(Integer.valueOf(k));
                    }
                }
            }
            // Removed and added rows are paired in order, and surplus rows on the longer side are
            // left as they were built. Example: a block of three removed rows and one added row
            // pairs only the first removed row with the added row.
            int pairCount = Math.min(removedRows.size(), addedRows.size());
            for (int n = 0; n < pairCount; n++) {
                int leftChangedStartIndex = ((Number) removedRows.get(n)).intValue();
                int rightChangedStartIndex = ((Number) addedRows.get(n)).intValue();
                DiffRow oldRow = (DiffRow) rows.get(leftChangedStartIndex);
                DiffRow updatedRow = (DiffRow) rows.get(rightChangedStartIndex);
                // The rows' one-based line numbers index back into the line lists to fetch the
                // full line text.
                String oldText = (String) leftLines.get(oldRow.aLine.intValue() - 1);
                String newText = (String) rightLines.get(updatedRow.bLine.intValue() - 1);
                long combinedLength = (long) oldText.length() + newText.length();
                Pair diffResult;
                if (oldText.length() <= 20000 && newText.length() <= 20000 && combinedLength <= highlightBudget) {
                    highlightBudget -= (int) combinedLength;
                    List oldTokens = FileFormatUtils.tokenizeText(oldText);
                    // When tokenizeText returns null for either line, both lines are highlighted
                    // whole. An empty line gets no range.
                    if (oldTokens == null) {
                        diffResult = new Pair(
                                oldText.length() == 0 ? empty : Collections.singletonList(new TextRange(0, oldText.length())),
                                newText.length() == 0 ? empty : Collections.singletonList(new TextRange(0, newText.length())));
                    } else {
                        List newTokens = FileFormatUtils.tokenizeText(newText);
                        if (newTokens != null) {
                            // Equal leading and trailing tokens are skipped so only the differing
                            // middle is searched. Example: old tokens [the, red, car] against new
                            // [the, blue, car] leave start 1 and both ends at 2.
                            int commonTokens = Math.min(oldTokens.size(), newTokens.size());
                            int start;
                            for (start = 0; start < commonTokens && FileFormatUtils.rangesEqual(oldText, (Token3) oldTokens.get(start), newText, (Token3) newTokens.get(start)); start++) {
                            }
                            int oldEnd = oldTokens.size();
                            int newEnd = newTokens.size();
                            for (; oldEnd > start && newEnd > start
                                    && FileFormatUtils.rangesEqual(oldText, (Token3) oldTokens.get(oldEnd - 1), newText, (Token3) newTokens.get(newEnd - 1)); oldEnd--, newEnd--) {
                            }
                            // When every token matches, neither row gets a range.
                            if (start == oldEnd && start == newEnd) {
                                diffResult = new Pair(empty, empty);
                            } else {
                                int deleted = oldEnd - start;
                                int inserted = newEnd - start;
                                char[] editScript;
                                if (deleted == 0) {
                                    editScript = new char[inserted];
                                    for (int c = 0; c < inserted; c++) {
                                        editScript[c] = 'I';
                                    }
                                } else if (inserted == 0) {
                                    editScript = new char[deleted];
                                    for (int c = 0; c < deleted; c++) {
                                        editScript[c] = 'D';
                                    }
                                } else {
                                    // Myers diff over the changed tokens, abandoned after 128 edits
                                    int maxEdits = Math.min(deleted + inserted, 128);
                                    // furthest is indexed by diagonal plus maxEdits, so diagonals
                                    // from -maxEdits to maxEdits fit in 2 × maxEdits + 1 slots. A
                                    // copy is pushed to history before each round so the path can
                                    // be replayed later.
                                    int width = maxEdits * 2 + 1;
                                    int[] furthest = new int[width];
                                    ArrayList history = new ArrayList();
                                    int edits;
                                    search:
                                    {
                                        if (maxEdits >= 0) {
                                            edits = 0;
                                            while (true) {
                                                int[] snapshot = Arrays.copyOf(furthest, width);
                                                history.add(snapshot);
                                                int lowest = -edits;
                                                for (int diagonal = lowest; diagonal <= edits; diagonal += 2) {
                                                    int slot = diagonal + maxEdits;
                                                    int x;
                                                    // A diagonal is reached either by a deletion from
                                                    // its left neighbour (x + 1) or by an insertion from
                                                    // its right neighbour (same x), whichever gets
                                                    // further. The outermost diagonals have only one
                                                    // choice.
                                                    if (diagonal != lowest && (diagonal == edits || furthest[slot - 1] >= furthest[slot + 1])) {
                                                        x = furthest[slot - 1] + 1;
                                                    } else {
                                                        x = furthest[slot + 1];
                                                    }
                                                    int y = x - diagonal;
                                                    // Matching tokens extend the path diagonally at no
                                                    // cost before the furthest x is recorded.
                                                    for (; x < deleted && y < inserted && FileFormatUtils.rangesEqual(oldText,
                                                            (Token3) oldTokens.get(start + x), newText,
                                                            (Token3) newTokens.get(start + y)); x++, y++) {
                                                    }
                                                    furthest[slot] = x;
                                                    // Reaching the end of both token ranges leaves the
                                                    // search with edits holding the edit count. Running
                                                    // past maxEdits sets edits to -1 instead.
                                                    if (x >= deleted && y >= inserted) {
                                                        break search;
                                                    }
                                                }
                                                if (edits == maxEdits) {
                                                    break;
                                                }
                                                edits++;
                                            }
                                        }
                                        edits = -1;
                                    }
                                    if (edits >= 0) {
                                        StringBuilder builder = new StringBuilder();
                                        int x = deleted;
                                        int y = inserted;
                                        for (; edits > 0; edits--) {
                                            int[] snapshot = (int[]) history.get(edits);
                                            int diagonal = x - y;
                                            int slot = diagonal + maxEdits;
                                            boolean insertion;
                                            if (diagonal != -edits && (diagonal == edits || snapshot[slot - 1] >= snapshot[slot + 1])) {
                                                insertion = false;
                                            } else {
                                                insertion = true;
                                            }
                                            int previousDiagonal = insertion ? diagonal + 1 : diagonal - 1;
                                            int previousX = snapshot[previousDiagonal + maxEdits];
                                            int previousY = previousX - previousDiagonal;
                                            for (; x > previousX && y > previousY; x--, y--) {
                                                builder.append('S');
                                            }
                                            if (insertion) {
                                                builder.append('I');
                                                y--;
                                            } else {
                                                builder.append('D');
                                                x--;
                                            }
                                        }
                                        // Round 0 costs no edit, so what remains leads back to the
                                        // origin along matching tokens.
                                        for (; x > 0 && y > 0; x--, y--) {
                                            builder.append('S');
                                        }
                                        while (x > 0) {
                                            builder.append('D');
                                            x--;
                                        }
                                        while (y > 0) {
                                            builder.append('I');
                                            y--;
                                        }
                                        int length = builder.length();
                                        char[] result = new char[length];
                                        for (int c = 0; c < length; c++) {
                                            // Operations were appended from the end backwards, so
                                            // they are reversed into the edit script.
                                            result[c] = builder.charAt(builder.length() - 1 - c);
                                        }
                                        editScript = result;
                                    } else {
                                        editScript = null;
                                    }
                                }
                                // When the search gives up, every token in the differing middle is
                                // highlighted on both sides.
                                if (editScript == null) {
                                    List oldRanges = FileFormatUtils.tokenRanges(start, oldEnd, oldTokens);
                                    List newRanges = FileFormatUtils.tokenRanges(start, newEnd, newTokens);
                                    diffResult = new Pair(oldRanges, newRanges);
                                } else {
                                    ArrayList oldRanges = new ArrayList();
                                    ArrayList newRanges = new ArrayList();
                                    int oldPosition = start;
                                    int newPosition = start;
                                    for (char operation : editScript) {
                                        if (operation != 'D') {
                                            if (operation != 'I') {
                                                if (operation == 'S') {
                                                    oldPosition++;
                                                    newPosition++;
                                                }
                                            } else {
                                                FileFormatUtils.addRange(newRanges, (Token3) newTokens.get(newPosition));
                                                newPosition++;
                                            }
                                        } else {
                                            FileFormatUtils.addRange(oldRanges, (Token3) oldTokens.get(oldPosition));
                                            oldPosition++;
                                        }
                                    }
                                    diffResult = new Pair(oldRanges, newRanges);
                                }
                            }
                        } else {
                            diffResult = new Pair(
                                    oldText.length() == 0 ? empty : Collections.singletonList(new TextRange(0, oldText.length())),
                                    newText.length() == 0 ? empty : Collections.singletonList(new TextRange(0, newText.length())));
                        }
                    }
                } else {
                    diffResult = new Pair(
                            oldText.length() == 0 ? empty : Collections.singletonList(new TextRange(0, oldText.length())),
                            newText.length() == 0 ? empty : Collections.singletonList(new TextRange(0, newText.length())));
                }
                // Only the two paired rows are replaced, through DiffRow.withRanges, at their
                // existing positions in rows.
                rows.set(leftChangedStartIndex, DiffRow.withRanges(oldRow, (List) diffResult.getFirst()));
                rows.set(rightChangedStartIndex, DiffRow.withRanges(updatedRow, (List) diffResult.getSecond()));
            }
            k = changedKinds;
        }
        cancel.invoke();
        cancel.invoke();
        // The final flag ORs the extracted fields of the two Side objects, not of the
        // ComparableSide wrappers.
        CompareUiState state = new CompareUiState(leftLabel, rightLabel, rows, compareResult.extracted || compareResult2.extracted);
        return new Success(state);
    }

    /**
     * Exports one stored version, and optionally a second, into fresh session files and compares
     * them. With no second version, the right side is currentFile. Sizes come from the Version
     * records, and staging needs both the staging budget and 32 MiB of room beyond the combined
     * size. The session files are closed in a finally block, whether the comparison succeeds,
     * fails or is cancelled.
     */
    public static final CompareResult compareVersions(Context context, Version version, FileKind2 kind, File currentFile, Version otherVersion, String displayName, String leftLabel, String rightLabel, CompareMemoryBudget memoryBudget, CompareStagingBudget stagingBudget, StepRunnable cancel) {
        try {
            long latestBytes = version.sizeBytes;
            cancel.invoke();
            long maxBytes = stagingBudget.maxBytes;
            // Each version must fit maxBytes on its own, and a non-positive budget skips staging
            // entirely.
            if (maxBytes > 0L && latestBytes <= maxBytes && (otherVersion == null || otherVersion.sizeBytes <= maxBytes)) {
                long available;
                try {
                    available = StorageSpace.availableMemory(context);
                } catch (Throwable e) {
                    available = 0L;
                }
                if (otherVersion != null) {
                    long otherBytes = otherVersion.sizeBytes;
                    // The two sizes are added with saturation so an overflow cannot make the total
                    // look small.
                    if (latestBytes > Long.MAX_VALUE - otherBytes) {
                        latestBytes = Long.MAX_VALUE;
                    } else {
                        latestBytes += otherBytes;
                    }
                }
                // A failed space lookup counts as zero and fails this test. Example: with 100 MiB
                // available, two 30 MiB versions total 60 MiB, which fits under 100 − 32 = 68 MiB.
                if (available >= 33554432L && latestBytes <= available - 33554432L) {
                    String extension = ByteReader2.extensionOf(displayName);
                    if (extension != null) {
                        boolean usable = extension.length() <= 12;
                        for (int index = 0; usable && index < extension.length(); index++) {
                            usable = Character.isLetterOrDigit(extension.charAt(index));
                        }
                        if (!usable) {
                            extension = null;
                        }
                    }
                    String suffix = extension != null ? ".".concat(extension) : ".bin";
                    File root1 = context.getCacheDir();
                    TempFileGuard clean = createSessionFile(root1, suffix);
                    if (clean == null) {
                        return new FailureResult(R.string.versions_compare_failed);
                    }
                    TempFileGuard clean1 = null;
                    try {
                        cancel.invoke();
                        File root2 = context.getNoBackupFilesDir();
                        // exportVersion receives the no-backup files directory, the version and
                        // the staged file. A false result from either export becomes
                        // versions_compare_failed.
                        boolean good = FileVersions.exportVersion(root2, version, clean.file);
                        cancel.invoke();
                        boolean otherGood;
                        if (otherVersion == null) {
                            otherGood = true;
                        } else {
                            File root3 = context.getCacheDir();
                            // The second session file is created only when a second version
                            // exists, with the suffix derived from displayName. A null file from
                            // createSessionFile fails the comparison.
                            clean1 = createSessionFile(root3, suffix);
                            if (clean1 == null) {
                                return new FailureResult(R.string.versions_compare_failed);
                            }
                            File noBackupFilesDir = context.getNoBackupFilesDir();
                            otherGood = FileVersions.exportVersion(noBackupFilesDir, otherVersion, clean1.file);
                        }
                        cancel.invoke();
                        // Both sides are compared with the same kind and display name; only the
                        // labels differ.
                        return good && otherGood
                                ? compareDocuments(kind, clean.file, displayName, leftLabel, kind, clean1 != null ? clean1.file : currentFile, displayName, rightLabel, memoryBudget, cancel)
                                : new FailureResult(R.string.versions_compare_failed);
                    } finally {
                        if (clean1 != null) {
                            clean1.close();
                        }
                        clean.close();
                    }
                }
                return new FailureResult(R.string.viewer_compare_not_enough_storage);
            }
            // The expression reduces to limitedByStorage: true gives the not-enough-storage
            // message, and false gives too large.
            boolean limitedByStorage = stagingBudget.limitedByStorage;
            ConvertResult2 notEnoughStorage = ConvertResult2.INSTANCE;
            if ((limitedByStorage ? notEnoughStorage : NamespaceUtils3.INSTANCE).equals(notEnoughStorage)) {
                return new FailureResult(R.string.viewer_compare_not_enough_storage);
            }
            return new FailureResult(R.string.viewer_compare_too_large);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Allowed expanded size for a compressed size: 200x plus 64 KiB, saturating at Long.MAX_VALUE
    public static final long scaleLimit(long byteLimit) {
        // Zero or negative inputs get only the 64 KiB allowance. The guard compares against
        // (Long.MAX_VALUE − 65536) / 200 so that 200 × byteLimit + 65536 never wraps.
        if (byteLimit > 0L) {
            if (byteLimit > (Long.MAX_VALUE - 65536L) / 200) {
                return Long.MAX_VALUE;
            }
            return 200 * byteLimit + 65536L;
        }
        return 65536L;
    }

    /**
     * Derives all per-side comparison limits from the current heap. From the heap ceiling it
     * subtracts what is in use and a reserve of an eighth of the ceiling (a sixth on low-RAM
     * devices, at least 16 MiB). It halves the rest and caps it at 192 MiB, and each size limit is
     * a fraction of that budget or of what remains after lines and characters. Example: a 256 MiB
     * ceiling with 56 MiB used leaves 200 MiB; minus a 32 MiB reserve that is 168 MiB, so the
     * budget is 84 MiB.
     */
    public static final CompareMemoryBudget computeMemoryBudget(Context context) {
        Runtime runtime = Runtime.getRuntime();
        long maxHeapBytes = runtime.maxMemory();
        long usedHeapBytes = runtime.totalMemory() - runtime.freeMemory();
        // A negative used-memory figure is clamped to zero.
        long heapUsed = usedHeapBytes < 0L ? 0L : usedHeapBytes;
        ActivityManager activityManager;
        try {
            Object systemService = context.getSystemService("activity");
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            } else {
                activityManager = null;
            }
        } catch (Throwable e) {
            activityManager = null;
        }
        // getMemoryClass reports megabytes. Without an ActivityManager, the runtime's max heap is
        // used again.
        long memoryClassBytes = activityManager != null ? activityManager.getMemoryClass() * 1048576L : maxHeapBytes;
        boolean lowRamDevice = activityManager != null && activityManager.isLowRamDevice();
        List heapLimits = Arrays.asList(new Long[]{maxHeapBytes, memoryClassBytes});
        ArrayList positiveLimits = new ArrayList();
        for (Object heapLimitValue : heapLimits) {
            if (((Number) heapLimitValue).longValue() > 0L) {
                positiveLimits.add(heapLimitValue);
            }
        }
        // Only positive limits are passed on. When this call yields null the ceiling is 0, and the
        // budget ends up 0.
        Long heapLimitOrNull = (Long) vd.o_2.L0(positiveLimits);
        long heapLimit = heapLimitOrNull != null ? heapLimitOrNull.longValue() : 0L;
        long freeHeap = heapLimit - Math.max(0L, Math.min(heapUsed, heapLimit));
        long headroom = (freeHeap < 0L ? 0L : freeHeap) - Math.max(16777216L, heapLimit / (lowRamDevice ? 6L : 8L));
        long requested = Math.min(201326592L, (headroom < 0L ? 0L : headroom) / 2L);
        // Budgets under 8 MiB are treated as no budget at all
        long memoryBudget = requested >= 8388608L ? requested : 0L;
        // With the 84 MiB example, raw bytes come to 84 MiB / 24 = 3.5 MiB, characters to 84 MiB /
        // 32 = 2,752,512 and lines to 84 MiB / 4096 = 21,504. Each is capped at 4 MiB, 4,194,304
        // and 200,000 respectively.
        long rawBytes = memoryBudget / 24L;
        int maxRawBytes = (int) Math.min(rawBytes < 0L ? 0L : rawBytes, 4194304L);
        long chars = memoryBudget / 32L;
        int maxChars = (int) Math.min(chars < 0L ? 0L : chars, 4194304L);
        long lines = memoryBudget / 4096L;
        int maxLines = (int) Math.min(lines < 0L ? 0L : lines, 200000);
        // remaining subtracts double the estimated cost of the lines (256 bytes each) and
        // characters (2 bytes each). In the example that is 88,080,384 − 2 × (5,505,024 +
        // 5,505,024) = 66,060,288 bytes, or 63 MiB.
        long remaining = memoryBudget - (maxLines * 256L + maxChars * 2L) * 2L;
        if (remaining < 0L) {
            remaining = 0L;
        }
        long pdfHeadroom = remaining - 14680064L;
        // The PDF limit holds back 14 MiB and allows a fifth of the rest, up to 24 MiB. With 63
        // MiB remaining, that is 49 MiB / 5, about 9.8 MiB.
        long maxPdf = Math.min(25165824L, (pdfHeadroom < 0L ? 0L : pdfHeadroom) / 5L);
        long thirdOfRemaining = remaining / 3L;
        long maxOffice = Math.min(52428800L, thirdOfRemaining);
        long maxWeb = Math.min(50331648L, memoryBudget / 2L);
        long eighthOfRemaining = remaining / 8L;
        long maxRawWeb = Math.min(50331648L, eighthOfRemaining);
        long maxMobi = Math.min(50331648L, thirdOfRemaining);
        long mhtmlHeadroom = remaining - 83886080L;
        // MHTML gets an allowance only when more than 80 MiB remains. In the example its limit is
        // 0, so any non-empty MHTML file is rejected as too large.
        long maxMhtml = Math.min(4194304L, (mhtmlHeadroom < 0L ? 0L : mhtmlHeadroom) / 4L);
        long maxPackageExpanded = Math.min(33554432L, remaining / 4L);
        long maxWebPackageExpanded = Math.min(33554432L, eighthOfRemaining);
        long maxMobiRecord = Math.min(25165824L, remaining / 12L);
        long entries = memoryBudget / 32768L;
        // One zip entry is allowed per 32 KiB of budget, up to 4,000; 84 MiB gives 2,688 entries.
        int maxEntries = (int) Math.min(entries < 0L ? 0L : entries, 4000);
        long[] sourceLimits = {maxOffice, maxWeb, maxRawWeb, maxMobi, maxRawBytes};
        // maxSource is the largest of the individual source limits, the raw byte limit included.
        long maxSource = maxPdf;
        for (int index = 0; index < 5; index++) {
            maxSource = Math.max(maxSource, sourceLimits[index]);
        }
        return new CompareMemoryBudget(memoryBudget, maxSource, maxPdf, maxOffice, maxWeb, maxRawWeb, maxMobi, maxMhtml,
                maxPackageExpanded, maxWebPackageExpanded, maxMobiRecord, maxRawBytes, maxChars, maxLines, maxEntries);
    }

    /**
     * Produces the key used in activeSessionPaths. Any failure resolving the canonical path falls
     * back to the absolute path.
     */
    public static final String canonicalOrAbsolutePath(File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (Throwable e) {
            path = file.getAbsolutePath();
        }
        return path;
    }

    /**
     * Splits text on \n into at most minLines lines, dropping one trailing \r from each so CRLF
     * text matches LF text. The boolean argument is carried into the Side and forced true when
     * lines are cut off. A trailing newline yields a final empty line, and empty text yields one
     * empty line. Example: "a\r\nb\n" with a limit of 10 gives ["a", "b", ""]; with a limit of 2
     * it gives ["a", "b"] with the flag set.
     */
    public static final Side splitLines(String contentDescription, boolean possiblyMalicious, int minLines) {
        // A limit of zero keeps no lines and flags the side whenever there was any text.
        if (minLines == 0) {
            return new Side(Collections.emptyList(), possiblyMalicious || contentDescription.length() > 0);
        }
        // Initial capacity is capped at 1024 so a large line budget does not preallocate a huge
        // list.
        ArrayList firstChild = new ArrayList(Math.min(minLines, 1024));
        int current = 0;
        while (true) {
            // After the final segment, current is one past the length, which stops the loop before
            // the limit check. Text with exactly minLines lines is therefore not flagged.
            if (current > contentDescription.length()) {
                break;
            }
            if (firstChild.size() == minLines) {
                possiblyMalicious = true;
                break;
            }
            int nextSeparator = contentDescription.indexOf('\n', current);
            String absentContentUnsafe1 = contentDescription.substring(current, nextSeparator >= 0 ? nextSeparator : contentDescription.length());
            firstChild.add(absentContentUnsafe1.endsWith("\r") ? absentContentUnsafe1.substring(0, absentContentUnsafe1.length() - 1) : absentContentUnsafe1);
            if (nextSeparator < 0) {
                current = contentDescription.length() + 1;
            } else {
                current = nextSeparator + 1;
            }
        }
        return new Side(firstChild, possiblyMalicious);
    }

    /**
     * Creates compare/session-<random UUID> under the cache directory and returns a TempFileGuard
     * for the file named source plus suffix inside it; the file itself is not created here. Under
     * sessionLock it first deletes session directories not registered as active, then registers
     * the new one. Returns null when either directory cannot be made.
     */
    public static final TempFileGuard createSessionFile(File cacheDirectory, String suffix) {
        synchronized (sessionLock) {
            cleanStaleSessions(cacheDirectory);
            File compareDir = new File(cacheDirectory, "compare");
            if (compareDir.exists() || compareDir.mkdirs()) {
                File sessionDir = new File(compareDir, "session-" + UUID.randomUUID());
                if (sessionDir.mkdir()) {
                    File sourceFile = new File(sessionDir, "source".concat(suffix));
                    activeSessionPaths.add(canonicalOrAbsolutePath(sessionDir));
                    return new TempFileGuard(sourceFile, sessionDir);
                }
            }
            return null;
        }
    }

    /**
     * Checks the first four bytes for a zip signature. Non-regular files, files shorter than four
     * bytes, short reads and any I/O failure all count as not a zip.
     */
    public static final boolean isZipArchive(File file) {
        try {
            if (!file.isFile() || file.length() < 4L) {
                return false;
            }
            try (FileInputStream stream = new FileInputStream(file)) {
                byte[] header = new byte[4];
                int offset = 0;
                while (offset < 4) {
                    int read = stream.read(header, offset, 4 - offset);
                    if (read <= 0) {
                        return false;
                    }
                    offset += read;
                }
                // "PK" followed by a local header, empty archive or spanned archive marker
                if (header[0] != 80 || header[1] != 75 || !(header[2] == 3 || header[2] == 5 || header[2] == 7)) {
                    return false;
                }
                return header[3] == 4 || header[3] == 6 || header[3] == 8;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Maps the two exact password-protection notice strings to null. Any other text, including a
     * reworded notice, passes through unchanged.
     */
    public static final String nullIfPasswordNotice(String text) {
        if (Objects.equals(text, "This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.")
                || Objects.equals(text, "This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here.")) {
            return null;
        }
        return text;
    }

    /**
     * Reads at most i bytes in chunks of up to 64 KiB, invoking the callback before each read. The
     * second value is true only when the limit was reached and one more byte could be read; end of
     * stream before the limit gives false. Example: a 10-byte file with limit 4 gives 4 bytes and
     * true, and with limit 10 it gives all bytes and false. A limit of 0 reads nothing and only
     * probes for one byte.
     */
    public static final Pair readLimited(FileInputStream fileInputStream, Function0 function0, int i) throws IOException {
        if (i < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[65536];
        int totalBytesRead = 0;
        while (totalBytesRead < i) {
            function0.invoke();
            int read = fileInputStream.read(bArr, 0, Math.min(65536, i - totalBytesRead));
            if (read < 0) {
                return new Pair(byteArrayOutputStream.toByteArray(), Boolean.FALSE);
            }
            if (read != 0) {
                byteArrayOutputStream.write(bArr, 0, read);
                totalBytesRead += read;
            }
        }
        function0.invoke();
        return new Pair(byteArrayOutputStream.toByteArray(), Boolean.valueOf(fileInputStream.read() >= 0));
    }

    /**
     * Deletes each child of the compare directory whose canonical path is not in
     * activeSessionPaths, then removes the directory if nothing is left. A missing directory is
     * treated as empty. createSessionFile accesses the set, and calls this method, under
     * sessionLock.
     */
    public static final void cleanStaleSessions(File file) {
        File compareDir = new File(file, "compare");
        File[] children = compareDir.listFiles();
        if (children == null) {
            children = new File[0];
        }
        for (File child : children) {
            String canonicalOrAbsolutePath = canonicalOrAbsolutePath(child);
            if (!activeSessionPaths.contains(canonicalOrAbsolutePath)) {
                FilesKt.deleteRecursively(child);
            }
        }
        File[] remainingChildren = compareDir.listFiles();
        if (remainingChildren != null && remainingChildren.length != 0) {
            return;
        }
        compareDir.delete();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
