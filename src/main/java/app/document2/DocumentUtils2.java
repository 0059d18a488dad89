/*
 * Static helpers for sniffing file content, walking RIFF chunk trees, inspecting PDFs and
 * converting between bytes and text. The file probes open a file, read a prefix or hand it to a
 * scanner, and turn any thrown failure into false through a Kotlin Result failure value.
 * inspectPdf runs a fixed sequence of separate extractors over one byte array: info dictionary,
 * annotations, form fields, attachments, actions, signatures, end-of-file markers and layers. Each
 * extractor is guarded so an ordinary Exception gives an empty result, while cancellation and
 * Errors propagate. parseRiffChunks recurses with shared counters and outputs held in Ref objects
 * that the caller owns. Most byte readers and string converters are thin aliases of a single
 * implementation.
 */
package app.document2;

import app.docs.DocUtils;
import app.document3.PdfEncryption;
import app.document.DocumentUtils;
import app.io.Closeables;
import app.navigation.ComposeUtilsKt;
import kotlin.ranges.IntRange;
import app.text.Phrases;
import app.zip.FileByteSource;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import text2.HashUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Abstract and holding only static members, so callers use it as a set of functions and never
 * create an instance.
 */
public abstract class DocumentUtils2 {

    /**
     * Returns true only when one read of up to 64 KiB from the start of the file gets at least one
     * byte and MhtmlParser.looksLikeMhtml accepts that prefix. A single read call can return fewer
     * than 65536 bytes even when the file is longer. An open or read failure gives false instead
     * of throwing.
     */
    public static final boolean isBinaryFile(File file) {
        Set set = MhtmlParser.htmlMimeTypes;
        Intrinsics.checkNotNullParameter(file, "file");
        Object result;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 8192);
            boolean cond;
            try {
                byte[] bArr = new byte[65536];
                int read = bufferedInputStream.read(bArr);
                cond = read > 0 && MhtmlParser.looksLikeMhtml(read, bArr);
            } catch (Throwable th) {
                // On a failure inside the read, the stream is closed through closeFinally before
                // the original throwable is rethrown to the outer catch.
                DocumentUtils.closeFinally(bufferedInputStream, th);
                throw th;
            }
            bufferedInputStream.close();
            result = cond;
        } catch (Throwable th) {
            // Catches every Throwable and wraps it as a Result.Failure, which the return line maps
            // to false.
            result = ComposeUtilsKt.wrapFailure(th);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (result instanceof Result.Failure ? bool : result);
    }

    // Records the code point seen for a slot; -2 marks a surrogate, private-use, noncharacter or control
    // code point, or a slot that already holds a different code point (-1 means the slot is still empty).
    public static final void recordCodePoint(int codePoint, int index, int[] codePoints) {
        // Index 0 is ignored before any validation, so even an out-of-range code point is accepted
        // for that slot.
        if (index == 0) {
            return;
        }
        // Requires a slot inside the array and a code point in 0..0x10FFFF; anything else throws
        // IllegalArgumentException.
        if (index < 0 || index >= codePoints.length || codePoint < 0 || codePoint >= 1114112) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Numeric ranges, in order: 0xD800–0xDFFF, 0xE000–0xF8FF, 0xF0000 and above, and
        // 0xFDD0–0xFDEF. Next are values whose low 16 bits are 0xFFFE or 0xFFFF, so 0x1FFFE is
        // caught by the masked test. Last are values below 0x20 other than tab, LF and CR.
        if (55296 <= codePoint && codePoint < 57344 || 57344 <= codePoint && codePoint < 63744 || codePoint >= 983040
                || 64976 <= codePoint && codePoint < 65008
                || ArraysKt.toSet(new Integer[]{65534, 65535}).contains(0xffff & codePoint)
                || codePoint < 32 && !ArraysKt.toSet(new Integer[]{9, 10, 13}).contains(codePoint)) {
            codePoints[index] = -2;
            return;
        }
        int previous = codePoints[index];
        // Example: an empty slot given 65 stores 65, and a later 66 stores -2. Since -2 never
        // equals a valid code point, a slot marked -2 stays -2 for good.
        codePoints[index] = previous != -1 && previous != codePoint ? -2 : codePoint;
    }

    /**
     * Files shorter than 78 bytes return false without being opened. Longer files are passed to
     * FormatScanner.hasKnownHeader through a FileByteSource that is closed on both paths. Any
     * failure gives false.
     */
    public static final boolean hasRecognizedHeader(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Object result;
        try {
            boolean cond = false;
            if (file.length() >= 78L) {
                FileByteSource source = new FileByteSource(file);
                boolean found;
                try {
                    found = FormatScanner.hasKnownHeader(source);
                } catch (Throwable th) {
                    Closeables.closeFinally(source, th);
                    throw th;
                }
                // Success path: closeFinally with no pending throwable simply closes the source.
                Closeables.closeFinally(source, null);
                cond = found;
            }
            result = cond;
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (result instanceof Result.Failure ? bool : result);
    }

    // Walks the RIFF chunks between j and j2: WAVE/AVI headers and INFO text go into the list, nested lists
    // are followed up to depth 8, and running out of the chunk or byte budget marks the scan as incomplete.
    public static final void parseRiffChunks(Ref.BooleanRef booleanRef, Ref.IntRef intRef, Ref.LongRef longRef,
            RandomAccessFile randomAccessFile, boolean z, Ref.LongRef longRef2, Ref.ObjectRef objectRef,
            ArrayList arrayList, long j, long j2, int i) throws IOException {
        // Nesting depth 8 counts as too deep; the scan is flagged incomplete and this level reads
        // nothing.
        if (i >= 8) {
            booleanRef.element = true;
            return;
        }
        byte[] bArr = new byte[8];
        while (true) {
            long headerSize = 8;
            // Exit tests: fewer than 8 header bytes remain before j2, the shared chunk counter
            // reaches 4096, or the shared byte budget reaches 1 MiB. The counter is incremented
            // only when the first test passes, and the counter and budget are shared across every
            // recursion level.
            if (j > j2 - headerSize || intRef.element++ >= 4096 || longRef.element >= 1048576L) {
                break;
            }
            randomAccessFile.seek(j);
            randomAccessFile.readFully(bArr);
            longRef.element += headerSize;
            // The chunk id is the first four header bytes as Latin-1, one char per byte, so any id
            // round-trips to a String.
            String str = new String(ArraysKt.copyOfRange(bArr, 0, 4), Charsets.ISO_8859_1);
            kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(0, 3);
            long j4 = 0;
            Iterator it = range.iterator();
            // The chunk size is the little-endian 32-bit value in header bytes 4..7; bytes 10 00
            // 00 00 give 16.
            while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                int nextInt = ((IntIterator) it).nextInt();
                j4 |= (bArr[nextInt + 4] & 0xffL) << nextInt * 8;
            }
            long longValue = Long.valueOf(j4).longValue();
            long j5 = j + headerSize;
            // z selects WAVE handling. Data chunk sizes are added to longRef2, clipped to what the
            // parent still holds, and this happens before the overflow check so a truncated data
            // chunk still counts its available part.
            if (z && str.equals("data")) {
                longRef2.element += Math.min(longValue, j2 - j5);
            }
            // A chunk claiming more bytes than its parent has left marks the scan incomplete and
            // stops only this level.
            if (longValue > j2 - j5) {
                booleanRef.element = true;
                return;
            }
            // For a LIST of at least 4 bytes, the list type is read next. Only hdrl, strl and INFO
            // lists are descended, from just after the type to the end of the list; other lists
            // are skipped whole by the advance at the bottom.
            if (str.equals("LIST") && longValue >= 4L) {
                byte[] bArr2 = new byte[4];
                randomAccessFile.readFully(bArr2);
                long listTypeSize = 4;
                longRef.element += listTypeSize;
                if (ArraysKt.toSet(new String[]{"hdrl", "strl", "INFO"}).contains(new String(bArr2, Charsets.US_ASCII))) {
                    parseRiffChunks(booleanRef, intRef, longRef, randomAccessFile, z, longRef2, objectRef, arrayList,
                            j5 + listTypeSize, j5 + longValue, i + 1);
                }
            } else if (z && str.equals("fmt ") && longValue >= 16L
                    || !z && ArraysKt.toSet(new String[]{"avih", "strh", "strf"}).contains(str) && longValue >= 16L) {
                // At most 64 payload bytes are read. The payload is at least 16 bytes here, so
                // offsets up to 15 used for fmt are in range. The file position is left mid-chunk,
                // which is harmless because each iteration seeks first.
                int min = (int) Math.min(longValue, 64L);
                byte[] bArr3 = new byte[min];
                randomAccessFile.readFully(bArr3);
                longRef.element += (long) min;
                if (str.equals("fmt ")) {
                    // The byte rate is at fmt offset 8. It is unsigned, so only 0 fails the
                    // positive test, and 0 is stored as null.
                    long byteRate = readLeUInt32(8, bArr3);
                    Long byteRateValue = byteRate;
                    if (byteRate <= 0L) {
                        byteRateValue = null;
                    }
                    objectRef.element = byteRateValue;
                    addTextLines(arrayList, "Encoding", "WAVE " + readLeUInt16(0, bArr3));
                    addTextLines(arrayList, "Channels", readLeUInt16(2, bArr3));
                    addTextLines(arrayList, "Sample rate", readLeUInt32(4, bArr3) + " Hz");
                    addTextLines(arrayList, "Bits per sample", readLeUInt16(14, bArr3));
                } else if (str.equals("avih") && min >= 40) {
                    addTextLines(arrayList, "Dimensions", readLeUInt32(32, bArr3) + " x " + readLeUInt32(36, bArr3));
                    // Microseconds per frame (offset 0) times total frames (offset 16), divided by
                    // 1000, gives milliseconds: 40000 × 250 / 1000 = 10000 ms. The product is
                    // taken in double because two unsigned 32-bit values can exceed the long
                    // range.
                    addTextLines(arrayList, "Duration",
                            (long) ((double) readLeUInt32(0, bArr3) * readLeUInt32(16, bArr3) / 1000) + " ms");
                } else if (str.equals("strh")) {
                    // Takes the first eight bytes of the stream header and keeps only printable
                    // ASCII 0x20–0x7E, so NUL padding and binary bytes drop out of the text.
                    String handler = new String(ArraysKt.copyOfRange(bArr3, 0, 8), Charsets.ISO_8859_1);
                    StringBuilder sb = new StringBuilder();
                    int length = handler.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        char charAt = handler.charAt(i2);
                        if (' ' <= charAt && charAt < '\u007f') {
                            sb.append(charAt);
                        }
                    }
                    addTextLines(arrayList, "Encoding", sb.toString());
                }
            } else if (StringsKt.startsWith(str, "I", false) && 1L <= longValue && longValue < 4097L
                    && arrayList.size() < 256) {
                byte[] bArr4 = new byte[(int) longValue];
                randomAccessFile.readFully(bArr4);
                longRef.element += longValue;
                String str2 = new String(bArr4, Charsets.UTF_8);
                char[] cArr = new char[1];
                cArr[0] = '\0';
                String trimmed = StringsKt.trim(str2, cArr);
                StringBuilder sb = new StringBuilder();
                int length = trimmed.length();
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = trimmed.charAt(i3);
                    // Keeps chars at or above space plus newline, so tabs, CR and other controls
                    // are dropped after the NUL trim.
                    if (Intrinsics.compare(charAt, 32) >= 0 || charAt == '\n') {
                        sb.append(charAt);
                    }
                }
                addTextLines(arrayList, str, sb.toString());
            }
            // Moves past the payload and adds one pad byte when the size is odd. A chunk at 12
            // with size 5 moves the next header to 12 + 8 + 5 + 1 = 26.
            j = j5 + longValue + (longValue & 1L);
        }
        // Leaving the loop with bytes still unread before j2 marks the scan incomplete. This
        // covers a counter or budget stop, or 1–7 trailing bytes too short for a header.
        if (j < j2) {
            booleanRef.element = true;
        }
    }

    public static final boolean isCurrentThreadInterrupted() {
        return Thread.currentThread().isInterrupted();
    }

    // Another name of isCurrentThreadInterrupted; the caller throws when it is true.
    public static final boolean throwIfCurrentThreadInterrupted() {
        return isCurrentThreadInterrupted();
    }

    /**
     * Builds findings per content category plus notes on what could not be inspected. Inputs over
     * 64 MiB skip all scanning, and an encrypted file returns before any extractor runs.
     */
    public static Inspection2 inspectPdf(byte[] bArr) {
        long length = bArr.length;
        List emptyList = EmptyList.INSTANCE;
        // An array length is never negative, so this only checks the 64 MiB (67108864 bytes) upper
        // bound, inclusive.
        if (0L <= length && length < 67108865L) {
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            PdfEncryption pdfCrypto = PdfEncryption.INSTANCE;
            // Password protection is checked first and returns no findings, since later extractors
            // read the raw bytes.
            if (PdfEncryption.isStandardEncrypted(bArr)) {
                FailureReason failureReason = FailureReason.PasswordProtected;
                List notInspected = ComposeUtilsKt.singletonListOf(new NotInspected2("Everything",
                        "This PDF is password-protected. Remove the password first, then make a clean copy.",
                        failureReason));
                return new Inspection2(emptyList, notInspected,
                        "This PDF is password-protected. Remove the password first (Protect > Remove password), then make a clean copy.",
                        false, failureReason);
            }
            // Files over 24 MiB are still scanned, but a reader-limit note is added to the
            // not-inspected list returned at the end.
            if (bArr.length > 25165824L) {
                FailureReason failureReason = FailureReason.ReaderLimit;
                arrayList2.add(new NotInspected2("Comments, scripts, and layers",
                        "The file is larger than the inspector can scan completely.", failureReason));
            }
            Map values;
            // Every extractor below uses the same guard. CancellationException is caught first
            // because it is an Exception subclass and must not be swallowed, Errors are rethrown,
            // and any other Exception becomes an empty result.
            try {
                PdfObjectParser pdfParser = PdfObjectParser.INSTANCE;
                values = PdfObjectParser.getInfoValues(bArr);
            } catch (CancellationException e) {
                throw e;
            } catch (Error e) {
                throw e;
            } catch (Exception e) {
                values = MapsKt.emptyMap();
            }
            // Drops blank values and keeps the order returned by getInfoValues.
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            for (Map.Entry next : (Set<Map.Entry>) values.entrySet()) {
                if (!StringsKt.isBlank((String) next.getValue())) {
                    linkedHashMap.put(next.getKey(), next.getValue());
                }
            }
            // Latin-1 maps each byte to one char, so ASCII markers can be found anywhere in the
            // binary data.
            String latin1String = toLatin1String(bArr);
            boolean hasXmp = StringsKt.contains(latin1String, "/Type /Metadata", false)
                    || StringsKt.contains(latin1String, "/Type/Metadata", false);
            // A metadata finding is made when any non-blank info value exists or an XMP marker is
            // present, with or without the other.
            if (!linkedHashMap.isEmpty() || hasXmp) {
                ArrayList arrayList3 = new ArrayList<>(linkedHashMap.size());
                for (Map.Entry next2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    // Each entry reads "Key: value" with the value cut to 120 chars. "XMP metadata
                    // packet" is appended as one extra entry when the marker was found.
                    arrayList3.add((String) next2.getKey() + ": " + StringsKt.take((String) next2.getValue(), 120));
                }
                List entries = CollectionsKt.plus((Collection) arrayList3,
                        CollectionsKt.listOfNotNull(hasXmp ? "XMP metadata packet" : null));
                int size = entries.size();
                String author = (String) linkedHashMap.get("Author");
                String summary;
                // The summary names the author, cut to 80 chars, when present. Otherwise it counts
                // entries, using "y" for one entry and "ies" for any other count, as in 3 metadata
                // entries.
                if (author == null || (summary = HashUtils.surround("Document properties including author \"",
                        StringsKt.take(author, 80), "\"")) == null) {
                    summary = Phrases.countPhrase(entries.size(), " metadata entr", entries.size() == 1 ? "y" : "ies");
                }
                String author2 = (String) linkedHashMap.get("Author");
                String detail = author2 != null ? StringsKt.take(author2, 80) : null;
                ContentCategory contentCategory = ContentCategory.Metadata;
                arrayList.add(new Finding2(contentCategory, size, summary, detail, entries,
                        "The clean copy carries no document properties, XMP packet, or file ID."));
            }
            List annotations;
            try {
                Set keys = PdfAnnotationParser.SKIPPED_SUBTYPES;
                annotations = PdfAnnotationParser.parseAnnotations(bArr);
            } catch (CancellationException e) {
                throw e;
            } catch (Error e) {
                throw e;
            } catch (Exception e) {
                annotations = emptyList;
            }
            boolean empty = annotations.isEmpty();
            String plural = "s";
            if (!empty) {
                // Collects non-blank authors in annotation order, keeping duplicates until the
                // distinct step.
                ArrayList authors = new ArrayList<>();
                Iterator authorIterator = annotations.iterator();
                while (authorIterator.hasNext()) {
                    String author = ((PdfAnnotation) authorIterator.next()).author;
                    if (author == null || StringsKt.isBlank(author)) {
                        author = null;
                    }
                    if (author != null) {
                        authors.add(author);
                    }
                }
                Collection distinctAuthors = CollectionsKt.distinct(authors);
                int size = annotations.size();
                // The first 3 distinct authors go into the summary and up to 6 into the examples.
                // Example: two annotations by one author give "2 annotations by" followed by that
                // author once.
                String summary = annotations.size() + " annotation" + (annotations.size() == 1 ? "" : "s")
                        + (!distinctAuthors.isEmpty() ? HashUtils.concat(" by ",
                        CollectionsKt.joinToString(CollectionsKt.take(distinctAuthors, 3), ", ", "", "", -1, "...", null)) : "");
                String joined = CollectionsKt.joinToString(CollectionsKt.take(distinctAuthors, 3), ", ", "", "", -1, "...", null);
                String detail = !distinctAuthors.isEmpty() ? joined : null;
                List examples = CollectionsKt.take(distinctAuthors, 6);
                ContentCategory contentCategory = ContentCategory.Annotations;
                arrayList.add(new Finding2(contentCategory, size, summary, detail, examples,
                        "Visible marks are baked into the page; the notes, authors, and editability are removed. Plain web and in-document links are kept."));
            }
            List formFields;
            try {
                // Only the number of returned objects is used; their contents are not shown.
                formFields = PdfParser.INSTANCE.readObjectList(bArr);
            } catch (CancellationException e) {
                throw e;
            } catch (Error e) {
                throw e;
            } catch (Exception e) {
                formFields = emptyList;
            }
            if (!formFields.isEmpty()) {
                int size = formFields.size();
                String summary = Phrases.countPhrase(formFields.size(), " form field", formFields.size() == 1 ? "" : "s");
                ContentCategory contentCategory = ContentCategory.FormData;
                arrayList.add(new Finding2(contentCategory, size, summary, null, null,
                        "Filled values are baked into the page as fixed text; the fillable fields are removed.", 24));
            }
            List attachments;
            try {
                attachments = PdfDocument.listEmbeddedFiles(bArr);
            } catch (CancellationException e) {
                throw e;
            } catch (Error e) {
                throw e;
            } catch (Exception e) {
                attachments = emptyList;
            }
            if (!attachments.isEmpty()) {
                int size = attachments.size();
                String summary = Phrases.countPhrase(attachments.size(), " attached file",
                        attachments.size() == 1 ? "" : "s");
                // Lists the names of at most the first 6 attachments, while the count covers all
                // of them.
                Iterable firstFiles = CollectionsKt.take(attachments, 6);
                int capacity = CollectionsKt.collectionSizeOrDefault(firstFiles, 10);
                ArrayList fileNames = new ArrayList<>(capacity);
                for (EmbeddedFile embeddedFile : (Iterable<EmbeddedFile>) firstFiles) {
                    fileNames.add(embeddedFile.name);
                }
                ContentCategory contentCategory = ContentCategory.EmbeddedFiles;
                arrayList.add(new Finding2(contentCategory, size, summary, null, fileNames,
                        "Attached files are removed from the clean copy.", 8));
            }
            Iterable actions;
            try {
                Set keys = PdfActionScanner.actionTypes;
                actions = PdfActionScanner.scanPdfActions(bArr);
            } catch (CancellationException e) {
                throw e;
            } catch (Error e) {
                throw e;
            } catch (Exception e) {
                actions = emptyList;
            }
            ArrayList scripts = new ArrayList<>();
            // URI and GoTo actions are left out; every other action type counts as a script or
            // automatic action.
            for (Object next3 : actions) {
                ActionEntry actionEntry = (ActionEntry) next3;
                if (!actionEntry.actionType.equals("URI") && !actionEntry.actionType.equals("GoTo")) {
                    scripts.add(next3);
                }
            }
            if (!scripts.isEmpty()) {
                int size = scripts.size();
                int count = scripts.size();
                String suffix = scripts.size() == 1 ? "" : "s";
                int capacity = CollectionsKt.collectionSizeOrDefault(scripts, 10);
                ArrayList typeNames = new ArrayList<>(capacity);
                int total = scripts.size();
                int index = 0;
                while (index < total) {
                    Object item = scripts.get(index);
                    index++;
                    ActionEntry actionEntry = (ActionEntry) item;
                    Set keys = PdfActionScanner.actionTypes;
                    typeNames.add(PdfActionScanner.describeActionType(actionEntry.actionType));
                }
                // The summary names up to 3 distinct type descriptions. Descriptions X, X, Y from
                // three actions give "3 script or automatic actions (X, Y)".
                String summary = count + " script or automatic action" + suffix + " ("
                        + CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.distinct(typeNames), 3), ", ", "", "", -1, "...", null)
                        + ")";
                int capacity2 = CollectionsKt.collectionSizeOrDefault(scripts, 10);
                ArrayList typeNames2 = new ArrayList<>(capacity2);
                int total2 = scripts.size();
                int index2 = 0;
                while (index2 < total2) {
                    Object item = scripts.get(index2);
                    index2++;
                    ActionEntry actionEntry = (ActionEntry) item;
                    Set keys = PdfActionScanner.actionTypes;
                    typeNames2.add(PdfActionScanner.describeActionType(actionEntry.actionType));
                }
                String detail = CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.distinct(typeNames2), 3), ", ", "", "", -1, "...",
                        null);
                ContentCategory contentCategory = ContentCategory.Actions;
                arrayList.add(new Finding2(contentCategory, size, summary, detail, null,
                        "Scripts and automatic actions are removed from the clean copy.", 16));
            }
            Iterable signatureFields;
            try {
                signatureFields = readFormFieldsFromBytes(bArr);
            } catch (CancellationException e) {
                throw e;
            } catch (Error e) {
                throw e;
            } catch (Exception e) {
                signatureFields = emptyList;
            }
            ArrayList signatures = new ArrayList<>();
            // Only fields whose signed flag is set are counted.
            for (Object next4 : signatureFields) {
                if (((SignatureInfo) next4).signed) {
                    signatures.add(next4);
                }
            }
            if (!signatures.isEmpty()) {
                int size = signatures.size();
                int count = signatures.size();
                String suffix = signatures.size() == 1 ? "" : "s";
                int total = signatures.size();
                String signer = null;
                // Finds the first signature with a non-null signer; the 60-char cut happens when
                // the text is built.
                for (int index = 0; index < total; index++) {
                    signer = ((SignatureInfo) signatures.get(index)).signer;
                    if (signer != null) {
                        break;
                    }
                }
                String signedBy;
                if (signer != null) {
                    signedBy = HashUtils.surround(" (signed by ", StringsKt.take(signer, 60), ")");
                } else {
                    signedBy = null;
                }
                String summary = count + " digital signature" + suffix + (signedBy == null ? "" : signedBy);
                int total2 = signatures.size();
                String signer2 = null;
                for (int index = 0; index < total2; index++) {
                    signer2 = ((SignatureInfo) signatures.get(index)).signer;
                    if (signer2 != null) {
                        break;
                    }
                }
                String detail = signer2 != null ? StringsKt.take(signer2, 60) : null;
                ContentCategory contentCategory = ContentCategory.Signatures;
                arrayList.add(new Finding2(contentCategory, size, summary, detail, null,
                        "A clean copy is a new document, so it does not carry the digital signature.", 16));
            }
            // Counts matches of PdfConstants.EOF_MARKER in the Latin-1 text, one per saved
            // version. Three matches report 2 earlier versions, and a single match adds nothing.
            int eofCount = SequencesKt.count(toTextSequence(toLatin1String(bArr), PdfConstants.EOF_MARKER));
            if (eofCount > 1) {
                int earlierVersions = eofCount - 1;
                String summary = Phrases.countSentence(earlierVersions, "This file contains ", " earlier saved version",
                        eofCount == 2 ? "" : "s");
                ContentCategory contentCategory = ContentCategory.PriorVersions;
                arrayList.add(new Finding2(contentCategory, earlierVersions, summary, null, null,
                        "Earlier versions (and anything deleted in them) are removed from the clean copy.", 24));
            }
            // The empty list doubles as the layer list when the layers cannot be read.
            try {
                emptyList = FormatScanner.parseLayers(bArr);
            } catch (CancellationException e) {
                throw e;
            } catch (Error e) {
                throw e;
            } catch (Exception e) {}
            ArrayList hiddenLayers = new ArrayList<>();
            Iterator layerIterator = emptyList.iterator();
            while (layerIterator.hasNext()) {
                Object next5 = layerIterator.next();
                // A layer counts as hidden only when its default state is Off.
                if (((Entry3) next5).defaultState == TriState.Off) {
                    hiddenLayers.add(next5);
                }
            }
            String warning;
            if (!hiddenLayers.isEmpty()) {
                int size = hiddenLayers.size();
                String summary = hiddenLayers.size() + " hidden layer" + (hiddenLayers.size() == 1 ? "" : plural) + " ("
                        + CollectionsKt.joinToString(CollectionsKt.take(hiddenLayers, 3), ", ", "", "", -1, "...", new ArgCallback(26))
                        + ")";
                String detail = CollectionsKt.joinToString(CollectionsKt.take(hiddenLayers, 3), ", ", "", "", -1, "...",
                        new ArgCallback(27));
                ContentCategory contentCategory = ContentCategory.HiddenLayers;
                arrayList.add(new Finding2(contentCategory, size, summary, detail, null,
                        "A structural rewrite could make hidden layers visible. A visible-page clean copy can keep the default-off content hidden.",
                        16));
                warning = "This PDF has hidden layers, so its clean copy needs to recreate only the visible pages.";
            } else {
                warning = null;
            }
            // Hidden layers are the only case that sets the warning, the failure reason and the
            // fourth argument to true.
            FailureReason reason = warning != null ? FailureReason.HiddenLayers : null;
            return new Inspection2(arrayList, arrayList2, warning, warning != null, reason);
        }
        // Reached only for inputs over 64 MiB.
        FailureReason failureReason = FailureReason.SourceTooLarge;
        List notInspected = ComposeUtilsKt.singletonListOf(new NotInspected2("Everything",
                "The file is too large to inspect safely.", failureReason));
        return new Inspection2(emptyList, notInspected, "The file is too large to inspect safely.", false, failureReason);
    }

    /**
     * Unsigned little-endian value from i..i+3 held in a long, so bytes 01 00 00 80 give
     * 0x80000001 as a positive number. Bounds are left to the array access.
     */
    public static final long readLeUInt32(int i, byte[] bArr) {
        Iterator it = new IntRange(0, 3).iterator();
        long j = 0L;
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            j |= (bArr[i + nextInt] & 0xffL) << nextInt * 8;
        }
        return j;
    }

    /**
     * True when the text before the first colon equals "archive-entry" in any letter case, so
     * "ARCHIVE-ENTRY:x" matches. A missing colon, or one at index 0, gives false.
     */
    public static final boolean isArchiveEntryUri(String sourceUri) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        int colonIndex = StringsKt.indexOf(sourceUri, ':', 0, false);
        if (colonIndex <= 0) {
            return false;
        }
        String scheme = sourceUri.substring(0, colonIndex);
        Intrinsics.checkNotNullExpressionValue(scheme, "substring(...)");
        return scheme.equalsIgnoreCase("archive-entry");
    }

    /**
     * Returns the Boolean that DocUtils.useFile gives back for this callback. A null result raises
     * an exception inside the try, so it gives false just like any other failure.
     */
    public static final boolean canParseFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Object result;
        try {
            result = (Boolean) DocUtils.useFile(file, new ArgCallback(11));
            Objects.requireNonNull(result);
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (result instanceof Result.Failure ? bool : result);
    }

    /**
     * Same little-endian computation as readLeUInt32.
     */
    public static final long readLeUInt32Copy(int i, byte[] bArr) {
        Iterator it = new IntRange(0, 3).iterator();
        long j = 0L;
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            j |= (bArr[i + nextInt] & 0xffL) << nextInt * 8;
        }
        return j;
    }

    /**
     * Detects whether a file is a PCX image by content and extension.
     */
    public static final boolean isPcxFile(File file, String displayName) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        // A "pcx" extension from the display name returns true without opening the file.
        boolean byExtension = Intrinsics.areEqual(ByteReader2.extensionOf(displayName), "pcx");
        if (byExtension) {
            return true;
        }
        Object result;
        try {
            byte[] bArr = new byte[128];
            RandomAccessFile randomAccessFile = DocUtils.openReadOnly(file);
            int read;
            try {
                // A single read of up to 128 bytes; an empty file gives -1, which is passed on to
                // detectFormat as the count.
                read = randomAccessFile.read(bArr);
            } catch (Throwable th) {
                DocumentUtils.closeFinally(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
            // Any non-null result from detectFormat counts as a PCX match.
            result = PcxDetector.detectFormat(read, bArr) != null;
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (result instanceof Result.Failure ? bool : result);
    }

    /**
     * Joins two big-endian halves, each bounds-checked by readBeUInt16. Bytes 12 34 56 78 give
     * 0x12345678.
     */
    public static final long readBeUInt32(int i, byte[] bArr) {
        return Long.valueOf((((long) readBeUInt16(i, bArr)) << 16) | ((long) readBeUInt16(i + 2, bArr))).longValue();
    }

    /**
     * Low byte first with no explicit bounds check, so bytes 34 12 give 0x1234.
     */
    public static final int readLeUInt16(int i, byte[] bArr) {
        int i2 = bArr[i] & 255;
        return i2 | ((bArr[i + 1] & 255) << 8);
    }

    public static final int readBeUInt16(int i, byte[] bArr) {
        // Both bytes i and i+1 must lie inside the array; otherwise it throws
        // IllegalArgumentException.
        if (i < 0 || i > bArr.length - 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int high = (bArr[i] & 255) << 8;
        return bArr[i + 1] & 255 | high;
    }

    public static final String readAsciiString(byte[] bytes, int offset, int length) {
        if (offset >= 0 && length <= bytes.length - offset) {
            // Decodes the whole array with the charset te.b_2.f and then cuts by char positions of
            // the decoded text. An out-of-range offset or an over-long length returns "" instead.
            return new String(bytes, te.b_2.f).substring(offset, offset + length);
        }
        return "";
    }

    // The byte at index as 0..255.
    public static final int readUnsignedByte(int index, byte[] bytes) {
        return bytes[index] & 255;
    }

    /**
     * Alias of readUnsignedByte.
     */
    public static final int byteAt(int index, byte[] bytes) {
        return readUnsignedByte(index, bytes);
    }

    /**
     * Alias of readUnsignedByte.
     */
    public static final int unsignedByteAt(int index, byte[] bytes) {
        return readUnsignedByte(index, bytes);
    }

    /**
     * Two bytes as 0..65535. Bytes 12 34 read as 0x1234 big-endian and 0x3412 little-endian.
     */
    public static final int readUnsignedShort(byte[] bytes, int position, boolean littleEndian) {
        int first = readUnsignedByte(position, bytes);
        int second = readUnsignedByte(position + 1, bytes);
        return littleEndian ? second << 8 | first : first << 8 | second;
    }

    /**
     * Alias of readUnsignedShort.
     */
    public static final int readUInt16(byte[] bytes, int position, boolean littleEndian) {
        return readUnsignedShort(bytes, position, littleEndian);
    }

    /**
     * Alias of readUnsignedShort.
     */
    public static final int firstShort(byte[] bytes, int position, boolean littleEndian) {
        return readUnsignedShort(bytes, position, littleEndian);
    }

    // Unsigned as well; callers that want the signed value cast the result to short.
    public static final int readInt16(byte[] bytes, int position, boolean littleEndian) {
        return readUnsignedShort(bytes, position, littleEndian);
    }

    /**
     * Four bytes as an unsigned value in a long, so 0x80000000 and above stay positive.
     */
    public static final long readUnsignedInt(byte[] bytes, int position, boolean littleEndian) {
        long value = 0L;
        for (int k = 0; k < 4; k++) {
            // Shifts in one byte per step, choosing byte 3 - k for little-endian. Bytes 78 56 34
            // 12 little-endian give 0x12345678.
            value = value << 8 | readUnsignedByte(position + (littleEndian ? 3 - k : k), bytes);
        }
        return value;
    }

    public static final long readUInt32(byte[] bytes, int position, boolean littleEndian) {
        return readUnsignedInt(bytes, position, littleEndian);
    }

    public static final long firstInt(byte[] bytes, int position, boolean littleEndian) {
        return readUnsignedInt(bytes, position, littleEndian);
    }

    /**
     * Always reads exactly four bytes, the same as readUnsignedInt.
     */
    public static final long readVint(byte[] bytes, int position, boolean littleEndian) {
        return readUnsignedInt(bytes, position, littleEndian);
    }

    /**
     * Alias of readUnsignedInt.
     */
    public static final long readUInt32At(byte[] bytes, int position, boolean littleEndian) {
        return readUnsignedInt(bytes, position, littleEndian);
    }

    // Eight bytes big-endian; a first byte of 0x80 or more gives a negative value.
    public static final long readLong(int index, byte[] bytes) {
        long value = 0L;
        for (int k = 0; k < 8; k++) {
            // Bytes 00 … 00 01 give 1, and FF × 8 gives -1.
            value = value << 8 | readUnsignedByte(index + k, bytes);
        }
        return value;
    }

    // One char per byte, so every byte value survives a round trip through toLatin1Bytes.
    public static final String latin1String(byte[] bytes, int offset, int length) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // Compares against bytes.length - length instead of adding offset + length, so large
        // values cannot overflow past the check.
        if (offset < 0 || length < 0 || offset > bytes.length - length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + ", size " + bytes.length);
        }
        char[] chars = new char[length];
        for (int k = 0; k < length; k++) {
            chars[k] = (char) (bytes[offset + k] & 255);
        }
        return new String(chars);
    }

    public static final String toLatin1String(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // Covers the whole array; an empty array gives an empty string.
        return latin1String(bytes, 0, bytes.length);
    }

    public static final String bytesToString(byte[] bytes) {
        return toLatin1String(bytes);
    }

    // Chars above 255 become '?', so the length always equals the string's length.
    public static final byte[] toLatin1Bytes(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        byte[] bytes = new byte[text.length()];
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            // A char such as 0xE9 keeps its value, while 0x20AC becomes 63, the byte for '?'.
            bytes[k] = c > 255 ? (byte) 63 : (byte) c;
        }
        return bytes;
    }

    public static final byte[] toBytes(String text) {
        return toLatin1Bytes(text);
    }

    /**
     * UTF-16 in the given byte order; an odd trailing byte and unpaired surrogates become U+FFFD.
     */
    public static final String decodeUtf16(int offset, int length, boolean bigEndian, byte[] bytes) {
        // Same bounds rule as latin1String: a negative offset or length, or a range past the end,
        // throws IndexOutOfBoundsException.
        if (offset < 0 || length < 0 || offset > bytes.length - length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + ", size " + bytes.length);
        }
        int pairs = length / 2;
        // An odd length adds one slot for the dangling byte. Length 5 gives 2 pairs and 3 chars,
        // the last being U+FFFD.
        int count = pairs + (length & 1);
        char[] chars = new char[count];
        for (int k = 0; k < pairs; k++) {
            int first = bytes[offset + k * 2] & 255;
            int second = bytes[offset + k * 2 + 1] & 255;
            chars[k] = (char) (bigEndian ? first << 8 | second : second << 8 | first);
        }
        if (count > pairs) {
            chars[pairs] = '\ufffd';
        }
        // A second pass pairs surrogates after all chars are decoded. D800 followed by 0041
        // becomes FFFD 0041, while a valid D83D DE00 pair is kept.
        for (int k = 0; k < count; k++) {
            char c = chars[k];
            if (Character.isHighSurrogate(c) && (k + 1 >= count || !Character.isLowSurrogate(chars[k + 1]))
                    || Character.isLowSurrogate(c) && (k == 0 || !Character.isHighSurrogate(chars[k - 1]))) {
                chars[k] = '\ufffd';
            }
        }
        return new String(chars);
    }

    // UTF-16 big-endian without a byte order mark; an unpaired surrogate becomes '?'.
    public static final byte[] encodeUtf16(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Two bytes per char plus two spare is enough, because each char writes exactly two bytes.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(text.length() * 2 + 2);
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            // A valid pair writes the high surrogate here and the low one below, both high byte
            // first. "A" gives 00 41, and a lone DC00 gives 00 3F.
            if (Character.isHighSurrogate(c) && k + 1 < text.length() && Character.isLowSurrogate(text.charAt(k + 1))) {
                out.write(c >>> 8);
                out.write(c & 255);
                k++;
                c = text.charAt(k);
            } else if (Character.isSurrogate(c)) {
                c = '?';
            }
            out.write(c >>> 8);
            out.write(c & 255);
        }
        return out.toByteArray();
    }

    // Every match of regex in text, from the start, as a lazy sequence.
    public static final kotlin.sequences.Sequence toTextSequence(String text, kotlin.text.Regex regex) {
        // Matches are found lazily. Counting them, as inspectPdf does, walks every match.
        return regex.findAll(text, 0);
    }

    // Adds key and value as a pair, the value cut to 4096 chars; a null value adds nothing.
    public static final void addTextLines(ArrayList list, String key, Object value) {
        if (value != null) {
            list.add(new kotlin.Pair(key, StringsKt.take(value.toString(), 4096)));
        }
    }
}
