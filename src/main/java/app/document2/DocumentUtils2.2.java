/*
 * Static helpers for document import: splitting an mbox file into indexed message records, reading
 * a 128-byte PCX header, moving an open-document session between load states, converting a color
 * to a gray level, rendering Markdown to HTML, detecting IDML packages, scanning raw PDF text,
 * rebuilding a PDF under strict structural checks, and choosing an import policy. Most methods
 * stand alone. scanMboxMessages passes each finished header block through addMessageRecord, which
 * uses getDecodedField to build an IndexEntry. sanitizePdf runs the PdfObjectParser steps in a
 * fixed order, and each step that returns null leaves the previous bytes in place.
 */
package app.document2;

import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.scan2.BufferedFileReader;
import app.vector.ContextException;
import app.viewer.ComposeLambda11;
import app.zip.ArchiveEntry;
import app.zip.ColumnNames;
import app.zip.FileByteSource;
import app.zip.ZipFileArchive;
import constants.ArrayUtils;
import constants.BitmapPool;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.EmptyMapping;
import constants.IntCursor;
import files.FileExtensions;
import kotlin.jvm.functions.Function0;
import geom.LongCell;
import geom.ObjectCell;
import geom2.FailedOutcome;
import geom2.LazyValue;
import intervals.IndexRange;
import intervals.IndexRangeIterator;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipFile;
import markdown.MarkdownConfig;
import markup.RendererExtension;
import markupext.RendererPlugin;
import ooxml.DocumentSource;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Every member is static, so callers use the class name and never need an instance.
 */
public abstract class DocumentUtils2 {

    // Splits an mbox file into message records, stopping once maxMessages records were collected.
    public static DirectoryListing scanMboxMessages(FileByteSource source, int maxMessages, Function0 checkCancelled) {
        // The length is read once; every read below is clamped to length - position, so the scan
        // never asks for bytes past this point.
        long length = source.length;
        // The header probe covers at most 2048 bytes, or the whole file when it is shorter. It
        // must read fully, or the method throws IllegalStateException.
        int headerLength = (int) Math.min(2048L, length);
        byte[] header = new byte[headerLength];
        long position = 0L;
        if (!CommonUtils.readFullyAt(source, 0L, header, headerLength)) {
            throw new IllegalStateException("Check failed.");
        }
        // A null return means the file does not look like mbox. An mbox with no messages still
        // gets a DirectoryListing with an empty list.
        if (!ImageTypeDetector.matchesMboxPrefix(headerLength, header)) {
            return null;
        }
        ArrayList messages = new ArrayList<>();
        // messageStart, messageEnd and headerBytes are mutable cells shared with addMessageRecord.
        // A value of -1 means no message is open, or no end has been recorded yet.
        LongCell messageStart = new LongCell(0);
        messageStart.value = -1L;
        ObjectCell headerBytes = new ObjectCell(0);
        headerBytes.value = new ByteBuilder();
        LongCell messageEnd = new LongCell(0);
        messageEnd.value = -1L;
        // Only the first 1000 bytes of each line are kept, while lineLength keeps counting the
        // full length. A kept count below lineLength therefore marks a truncated line.
        byte[] line = new byte[1000];
        byte[] buffer = new byte[65536];
        // offset is the absolute offset just past the byte being processed. lineStart is the
        // offset where the current line began.
        long offset = 0L;
        long lineStart = 0L;
        int lineLength = 0;
        boolean inHeaders = false;
        boolean truncated;
        scan: while (true) {
            // Cancellation is checked once per 64 KiB chunk, before each read.
            checkCancelled.invoke();
            source.seek(position);
            // Once position reaches length, the request is for zero bytes. A non-positive result
            // then ends the scan with truncated set to false.
            int read = source.read(buffer, 0, (int) Math.min(65536, length - position));
            // Math.max keeps a negative read result from moving position backwards.
            position += (long) Math.max(0, read);
            if (read <= 0) {
                truncated = false;
                break;
            }
            for (int index = 0; index < read; index++) {
                byte b = buffer[index];
                if (lineLength < 1000) {
                    line[lineLength] = b;
                }
                lineLength++;
                offset += 1L;
                // Byte 10 ends a line. By now offset already points past the newline, so it is the
                // start of the next line.
                if (b == 10) {
                    int kept = Math.min(lineLength, 1000);
                    // A line counts as blank when it is just "\n", or "\r\n" (lineLength 2 with a
                    // leading carriage return).
                    boolean blankLine = lineLength == 1 || (lineLength == 2 && line[0] == 13);
                    handled: {
                        // A line starting with "From " may open a new message.
                        if (kept >= 5
                                && (line[0] == 70 && line[1] == 114 && line[2] == 111 && line[3] == 109 && line[4] == 32)) {
                            Set signatures = ImageTypeDetector.signatures;
                            byte[] lineCopy = Arrays.copyOf(line, kept);
                            if (ImageTypeDetector.isMboxFromLine(StringUtils.removeSuffix(
                                    StringUtils.removeSuffix(HttpUtil.bytesToString(lineCopy), "\n"), "\r"))) {
                                // This closes the previous message, with this From line's start as
                                // the fallback end. For the first From line messageStart is still
                                // -1, so nothing is added.
                                addMessageRecord(messageStart, messageEnd, headerBytes, messages, lineStart);
                                // With maxMessages 2 and three messages, the third From line adds
                                // message two, which reaches the limit. Resetting messageStart
                                // then stops the after-loop call from adding another record. With
                                // maxMessages 0, the first From line already sets truncated with
                                // an empty list.
                                if (messages.size() >= maxMessages) {
                                    messageStart.value = -1L;
                                    truncated = true;
                                    break scan;
                                }
                                // The record starts just after the From line's newline, so the
                                // From line itself lies outside the record.
                                messageStart.value = offset;
                                headerBytes.value = new ByteBuilder();
                                messageEnd.value = -1L;
                                // Header collection runs until the first blank line after the From
                                // line. Bytes before the first From line belong to no record.
                                inHeaders = true;
                                break handled;
                            }
                        }
                        if (messageStart.value >= 0L) {
                            if (inHeaders) {
                                if (blankLine) {
                                    inHeaders = false;
                                } else {
                                    ByteBuilder headerBuilder = (ByteBuilder) headerBytes.value;
                                    // The 64 KiB cap is checked before each append, so the
                                    // collected headers can go past it by up to one line of 1000
                                    // bytes plus a newline.
                                    if (headerBuilder.length < 65536) {
                                        headerBuilder.writeBytesRange(line, 0, kept);
                                        // A truncated line lost its newline beyond byte 1000. A
                                        // newline is added back so the next header line does not
                                        // run into this one.
                                        if (kept < lineLength) {
                                            ((ByteBuilder) headerBytes.value).writeByte(10);
                                        }
                                    }
                                }
                            }
                            // lineStart is set to -1 here only as a marker. It is restored at the
                            // end of each line.
                            if (!blankLine) {
                                lineStart = -1L;
                            }
                            // After a blank line, messageEnd is that line's start. After any other
                            // line it is -1. A message followed by "\n\n" and then a From line
                            // ends at the start of the last blank line; with no blank line before
                            // the From line, addMessageRecord falls back to the From line's start.
                            messageEnd.value = lineStart;
                        }
                    }
                    lineLength = 0;
                    lineStart = offset;
                }
            }
        }
        // The message still open when input ends is closed here at offset, the end of the data
        // read. After truncation messageStart is -1, so this is skipped.
        if (messageStart.value >= 0L) {
            // If the last line has no newline, its recorded end is cleared, so the record runs to
            // end of file and includes that partial line.
            if (lineLength > 0) {
                messageEnd.value = -1L;
            }
            addMessageRecord(messageStart, messageEnd, headerBytes, messages, offset);
        }
        return new DirectoryListing(messages, truncated);
    }

    /**
     * Returns null unless isPcxFile accepts the file, its length is between 128 bytes and
     * 100663296 bytes (96 MiB) inclusive, and PcxDetector can parse the first 128 bytes.
     */
    public static final PcxImageInfo readFileHeader(File file, String displayName) {
        boolean isPcx = isPcxFile(file, displayName);
        PcxImageInfo info = null;
        if (isPcx) {
            long fileLength = DocumentUtils.fileLength(file);
            if (128L <= fileLength && fileLength < 100663297L) {
                Object result;
                try {
                    RandomAccessFile input = DocUtils.openReadOnly(file);
                    try {
                        byte[] header = new byte[128];
                        result = header;
                        int offset = 0;
                        // The loop repeats until all 128 bytes arrive. Hitting end of input first
                        // (read < 0) yields null instead of a partly filled header.
                        while (offset < 128) {
                            int read = input.read(header, offset, 128 - offset);
                            if (read < 0) {
                                result = null;
                                break;
                            }
                            offset += read;
                        }
                    } catch (Throwable e) {
                        // closeFinally is called on the failure path, then the exception is
                        // rethrown. The outer catch turns any failure into a FailedOutcome.
                        app.document.DocumentUtils.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                } catch (Throwable e) {
                    result = ComposeUtilsKt.wrapFailure(e);
                }
                // Both a failed read and a short file leave bytes null, and the method then
                // returns null.
                byte[] bytes = (byte[]) (result instanceof FailedOutcome ? null : result);
                if (bytes != null) {
                    int length = bytes.length;
                    PcxHeader pcxHeader = PcxDetector.parseHeader(PcxDetector.INSTANCE, length, bytes);
                    if (pcxHeader != null) {
                        info = pcxHeader.toInfo();
                    }
                }
            }
        }
        return info;
    }

    /**
     * Does nothing when no message is open. Otherwise it appends an IndexEntry whose index is the
     * list size before the add, so entries are numbered 0, 1, 2 in scan order.
     */
    public static final void addMessageRecord(LongCell messageStart, LongCell messageEnd, ObjectCell headerBytes, ArrayList list, long fallbackEnd) {
        long start = messageStart.value;
        if (start < 0L) {
            return;
        }
        long end = messageEnd.value;
        // An end of -1, or any end before the start, is replaced by fallbackEnd. For example,
        // start 120, end -1 and fallback 500 give a record length of 380.
        if (end < start) {
            end = fallbackEnd;
        }

        MailParser mailParser = MailParser.instance;
        // The header bytes are turned into a string and parsed. If parseHeaders returns null, an
        // empty map is used, so subject, from and date all become null.
        Map headers = MailParser.parseHeaders(HttpUtil.bytesToString(((ByteBuilder) headerBytes.value).toByteArray()));
        if (headers == null) {
            headers = EmptyMapping.INSTANCE;
        }

        // The length is clamped at zero, so a fallback end before the start gives a zero-length
        // record instead of a negative one.
        list.add(new IndexEntry(list.size(), start, end - start < 0L ? 0L : end - start, getDecodedField("subject", headers), getDecodedField("from", headers), getDecodedField("date", headers)));
    }

    public static boolean isOlmFile(File file) {
        // The "olm" extension check ignores case. Any file that isZipFile accepts also returns
        // true, whatever its extension.
        return FileExtensions.getExtension(file).equalsIgnoreCase("olm") || isZipFile(file);
    }

    /**
     * Looks up the key as given, decodes encoded words in the value, and trims it. A missing, or
     * an empty result after trimming, gives null.
     */
    public static final String getDecodedField(String key, Map map) {
        String raw = (String) map.get(key);
        if (raw != null) {
            MailParser mailParser = MailParser.instance;
            String decoded = StringUtils.trim(MailParser.decodeEncodedWords(raw)).toString();
            if (decoded != null && decoded.length() > 0) {
                return decoded;
            }
        }
        return null;
    }

    /**
     * Computes the next load state from the current state and one event. Any event that does not
     * apply to the current state returns the state unchanged instead of failing.
     */
    public static Marker2 nextLoadState(Marker2 state, Marker22 event) {
        if (event instanceof StartState) {
            StartState startState = (StartState) event;
            long generation = startState.generation;
            PdfSemanticSession payload = DocumentUtils.getPayload(state);
            Long currentGeneration = payload != null ? Long.valueOf(payload.workId.generation) : null;
            // A start is accepted when there is no session, or when its generation is newer than
            // the current one. With current generation 5, a start of 5 is ignored and a start of 6
            // opens a new session.
            if (currentGeneration == null || generation > currentGeneration.longValue()) {
                // A new session begins at attempt 0, and a negative restored page index is clamped
                // to 0.
                PdfSemanticWorkId workId = new PdfSemanticWorkId(generation, 0L);
                int pageIndex = startState.restoredPageIndex;
                if (pageIndex < 0) {
                    pageIndex = 0;
                }
                return new Opening(new PdfSemanticSession(workId, pageIndex));
            }
            return state;
        }
        // Every other event needs an existing session; without one it is ignored.
        PdfSemanticSession payload = DocumentUtils.getPayload(state);
        if (payload == null) {
            return state;
        }
        int requestedPageIndex = payload.requestedPageIndex;
        PdfSemanticWorkId workId = payload.workId;
        PdfSemanticWorkId eventWorkId;
        if (event instanceof PasswordRequired) {
            eventWorkId = ((PasswordRequired) event).workId;
        } else if (event instanceof SubmitPassword) {
            eventWorkId = ((SubmitPassword) event).workId;
        } else if (event instanceof PasswordRejected) {
            eventWorkId = ((PasswordRejected) event).workId;
        } else if (event instanceof DocumentOpened) {
            eventWorkId = ((DocumentOpened) event).workId;
        } else if (event instanceof PageBitmapInstalled) {
            eventWorkId = ((PageBitmapInstalled) event).workId;
        } else if (event instanceof Failure3) {
            eventWorkId = ((Failure3) event).workId;
        } else {
            if (!(event instanceof WatchdogExpired)) {
                // An event type outside this set throws ContextException.
                throw new ContextException(0);
            }
            eventWorkId = ((WatchdogExpired) event).ticket.workId;
        }
        // The event's work id must equal the session's generation and attempt. Events from an
        // older generation or an earlier password attempt are dropped here.
        if (eventWorkId == null || !eventWorkId.equals(workId)) {
            return state;
        }
        if (event instanceof PasswordRequired) {
            // A password request is honored only while opening or unlocking, and it keeps the same
            // payload.
            if (!(state instanceof Opening) && !(state instanceof Unlocking)) {
                return state;
            }
            return new AwaitingPassword(payload);
        }
        if (event instanceof SubmitPassword) {
            if (!(state instanceof AwaitingPassword)) {
                return state;
            }
            // The attempt counter goes up by one, and the new work id makes events tagged with the
            // old attempt stale. If the attempt is already Long.MAX_VALUE, the sum wraps and is
            // not larger, so the session fails with OPEN_FAILED.
            long nextAttempt = workId.attempt + 1;
            if (nextAttempt <= workId.attempt) {
                return new Failed2(payload, DocumentFailureReason.OPEN_FAILED);
            }
            long generation = workId.generation;
            return new Unlocking(new PdfSemanticSession(new PdfSemanticWorkId(generation, nextAttempt), requestedPageIndex));
        }
        if (event instanceof PasswordRejected) {
            // A rejected password returns to AwaitingPassword only from Unlocking, so a rejection
            // for a session that is no longer unlocking has no effect.
            if (!(state instanceof Unlocking)) {
                return state;
            }
            return new AwaitingPassword(payload);
        }
        if (event instanceof DocumentOpened) {
            if (!(state instanceof Opening) && !(state instanceof Unlocking)) {
                return state;
            }
            int pageCount = ((DocumentOpened) event).pageCount;
            // A document with no pages fails with EMPTY_DOCUMENT. Otherwise the requested page is
            // clamped to the last page: a request for 9 in a 4-page document becomes 3.
            if (pageCount <= 0) {
                return new Failed2(payload, DocumentFailureReason.EMPTY_DOCUMENT);
            }
            if (requestedPageIndex > pageCount - 1) {
                requestedPageIndex = pageCount - 1;
            }
            return new AwaitingFirstContent(payload, pageCount, requestedPageIndex);
        }
        if (event instanceof PageBitmapInstalled) {
            // Only the bitmap for the page being awaited counts. Bitmaps for other pages, or
            // arriving in other states, leave the state as it is.
            if (!(state instanceof AwaitingFirstContent) || ((PageBitmapInstalled) event).pageIndex != ((AwaitingFirstContent) state).pageIndex) {
                return state;
            }
            AwaitingFirstContent awaitingFirstContent = (AwaitingFirstContent) state;
            return new ReadyState4(payload, awaitingFirstContent.pageCount, awaitingFirstContent.pageIndex);
        }
        if (event instanceof Failure3) {
            // Failures no longer apply once the document is ready or has already failed.
            if (state instanceof ReadyState4) {
                return state;
            }
            if (state instanceof Failed2) {
                return state;
            }
            DocumentFailureReason timedOut = DocumentFailureReason.TIMED_OUT;
            DocumentFailureReason reason = ((Failure3) event).reason;
            // A failure event with reason TIMED_OUT is ignored; a timeout only takes effect
            // through WatchdogExpired.
            return reason == timedOut ? state : new Failed2(payload, reason);
        }
        if (event instanceof WatchdogExpired) {
            // The watchdog fails the session only when its ticket equals the wrapper
            // DocumentUtils.toWrapper builds from the current state. Otherwise the expiry is
            // ignored.
            return Objects.equals(DocumentUtils.toWrapper(state), ((WatchdogExpired) event).ticket) ? new Failed2(payload, DocumentFailureReason.TIMED_OUT) : state;
        }
        if (event instanceof StartState) {
            throw new IllegalStateException("Start is handled before work-id admission");
        }
        throw new ContextException(0);
    }

    // Luma of an RGB color with 0.299 / 0.587 / 0.114 weights, rounded.
    public static int toGrayLevel(int color) {
        // Red, green and blue come from byteAt at shifts 16, 8 and 0, each masked to 0..255.
        int red = byteAt(color, 16) & 0xff;
        int green = byteAt(color, 8) & 0xff;
        // Adding 500 before dividing by 1000 rounds to the nearest integer. Red 255 with green and
        // blue 0 gives (76245 + 500) / 1000 = 76; white gives 255.
        return ((byteAt(color, 0) & 0xff) * 114 + (green * 587 + red * 299) + 500) / 1000;
    }

    public static String renderDocument(String text, ComposeLambda11 callback) {
        // Text longer than 4194304 characters is rejected with IllegalArgumentException before any
        // parsing.
        if (text.length() > 4194304) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LazyValue parserLazy = MarkdownReader.parserLazy;
        MarkdownConfig config = MarkdownConfig.create();
        // Each call sets up two RendererPlugin extensions plus math and tables. It then adds a
        // ReaderFactory wrapping the caller's callback, so the callback takes part in this render.
        config.setExtensions(ComposeUtilsKt.listOfElements(new RendererExtension[]{new RendererPlugin(1), new RendererPlugin(0)}));
        config.enableMath = true;
        config.enableTables = true;
        ReaderFactory readerFactory = new ReaderFactory(callback);
        config.extensions.add(readerFactory);
        // The configured options are copied into a new MarkdownConfig, which renders the parsed
        // document to an HTML string.
        String html = new MarkdownConfig(config).render(MarkdownReader.parse(text));
        return html;
    }

    /**
     * Returns true only when the archive's "mimetype" entry, after trimming, is exactly the IDML
     * package media type. A missing or unreadable entry gives false.
     */
    public static final boolean isIdmlPackage(ZipFile file) {
        ZipFileArchive archive = new ZipFileArchive(file);
        ArchiveEntry entry = archive.getEntry("mimetype");
        if (entry != null) {
            ArchiveValidation validation = ArchiveValidation.INSTANCE;
            // At most 256 bytes of the entry are read. A null result is treated as having no
            // mimetype.
            byte[] bytes = StreamLimits.readAtMost(256L, ColumnNames.openStream(archive, entry));
            String mimetype;
            if (bytes != null) {
                int length = bytes.length;
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    byte b = bytes[i];
                    // Bytes outside 0..127 become U+FFFD, so any non-ASCII content can never match
                    // the expected type.
                    chars[i] = b >= 0 ? (char) b : '\ufffd';
                }
                mimetype = StringUtils.trim(new String(chars)).toString();
            } else {
                mimetype = null;
            }
            if (Objects.equals(mimetype, "application/vnd.adobe.indesign-idml-package")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the value trimmed when it is an inline dictionary starting with "<<". If it parses
     * as a reference number, the parser's dictionary for that object number is returned instead.
     * Anything else, including null, gives null.
     */
    public static String resolveLocation(PdfDocumentParser pdfDocumentParser, String value) {
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed != null) {
                if (StringUtils2.startsWith(trimmed, "<<", false)) {
                    return trimmed;
                }
                Number number = PdfObjectParser2.parseRefNumber(trimmed);
                if (number != null) {
                    return pdfDocumentParser.getDictionary(number.intValue());
                }
            }
        }
        return null;
    }

    // Returns the offset just past the ">>" that closes the dictionary, skipping strings inside it.
    public static Integer findDictionaryEnd(BufferedFileReader reader, int position, Function0 checkCancelled, int end) {
        // position should point at the opening "<<", which makes depth 1. For "<< /A << /B 1 >>
        // >>", depth goes 1, 2, 1, 0, and the method returns the offset after the last ">>".
        int depth = 0;
        int nextCheck = position;
        // The loop stops one byte before end because every test looks at two characters. An
        // unclosed dictionary gives null.
        while (position < end - 1) {
            // The skip helpers can jump many bytes at once, so cancellation is checked whenever
            // position passes the next 4096-byte mark, not at exact multiples.
            if (position >= nextCheck) {
                checkCancelled.invoke();
                nextCheck = position + 4096;
            }
            if (reader.charAt(position) == '(') {
                // Literal and hex strings are skipped whole, so brackets inside them do not change
                // depth.
                position = skipLiteralString(reader, position, checkCancelled);
                continue;
            }
            if (reader.charAt(position) == '<' && reader.charAt(position + 1) == '<') {
                depth++;
                position += 2;
                continue;
            }
            if (reader.charAt(position) == '<') {
                position = skipHexString(reader, position, checkCancelled);
                continue;
            }
            if (reader.charAt(position) == '>' && reader.charAt(position + 1) == '>') {
                // A ">>" seen before any "<<" takes depth to -1 and scanning goes on. Only a
                // return to exactly zero ends the search.
                depth--;
                position += 2;
                if (depth == 0) {
                    return position;
                }
                continue;
            }
            position++;
        }
        return null;
    }

    /**
     * The cleanup passes run in order: flatten annotations, filter annotations, remove actions. A
     * pass that returns null leaves the previous bytes in use. Every Failure2 carries these
     * cleaned bytes, not the rebuilt copy.
     */
    public static ParsedSource sanitizePdf(byte[] input) {
        PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
        byte[] working = input;
        byte[] flattened = pdfObjectParser.flattenAnnotations(input);
        if (flattened != null) {
            working = flattened;
        }
        byte[] filtered = pdfObjectParser.filterAnnotations(working);
        if (filtered != null) {
            working = filtered;
        }
        byte[] cleaned = pdfObjectParser.removeActions(working);
        if (cleaned == null) {
            cleaned = working;
        }
        // A document whose page list cannot be read, giving zero pages, is refused before
        // rebuilding.
        int pageCount = pdfObjectParser.getPageInfos(cleaned).size();
        if (pageCount == 0) {
            return new Failure2("This PDF's pages couldn't be read safely.", cleaned);
        }
        int hasOtherAnnotations = 0;
        // The rebuild extracts every page index from range(0, pageCount), with a limit of
        // 104857600 passed to extractPages.
        byte[] rebuilt = pdfObjectParser.extractPages(cleaned, CollectionUtils.toList(MathUtils.range(0, pageCount)), 104857600L);
        if (rebuilt == null) {
            return new Failure2("This PDF's structure couldn't be rebuilt safely.", cleaned);
        }
        boolean passed;
        // Each nested condition must hold for passed to be set. Any failed test falls through to
        // passed = false below.
        check: {
            if (rebuilt.length != 0 && pageCount > 0) {
                String latin1 = toLatin1String(rebuilt);
                PdfCatalogReader pdfCatalogReader = PdfCatalogReader.INSTANCE;
                // Only an explicit FALSE from isEncrypted passes; a null result is treated as a
                // failure.
                if (Objects.equals(PdfCatalogReader.isEncrypted(latin1), Boolean.FALSE)) {
                    PdfMutationTrailerAuthority trailerAuthority = pdfCatalogReader.readXref(latin1, true);
                    if (trailerAuthority != null) {
                        long startXref = trailerAuthority.previousStartXref;
                        Long xrefOffset = startXref;
                        // The startxref offset must lie inside the rebuilt text, or the check
                        // fails.
                        if (0L > startXref || startXref >= latin1.length()) {
                            xrefOffset = null;
                        }
                        if (xrefOffset != null) {
                            GcXrefRevision revision = pdfObjectParser.readXrefTable(latin1, (int) xrefOffset.longValue(), 1000000, false, false,
                                    new SwitchProvider(0), new DocumentSource(latin1, 1));
                            // The xref revision must have no previous offset, meaning a single
                            // revision. isValidDictionary must also accept the trailer against the
                            // key set Size and Root.
                            if (revision != null && revision.previousOffset == null
                                    && pdfObjectParser.isValidDictionary(revision.trailer, ArrayUtils.setOf(new String[]{"Size", "Root"}))) {
                                GcObjectIndex objectIndex = PdfObjectParser.parseSettings(pdfObjectParser, latin1, false, 30);
                                if (objectIndex != null) {
                                    int nextObjectNumber = objectIndex.nextObjectNumber;
                                    LinkedHashMap objects = objectIndex.objects;
                                    ObjRef catalogRef = new ObjRef(1, 0);
                                    ObjRef pagesRef = new ObjRef(2, 0);
                                    // The catalog must be object 1 0, and nextObjectNumber must be
                                    // one more than the object count. The key comparison below
                                    // then requires the object numbers to run densely with
                                    // generation 0 and no gaps.
                                    if (objectIndex.root.equals(catalogRef) && nextObjectNumber == objects.size() + 1) {
                                        Set keys = objects.keySet();
                                        IndexRange range = MathUtils.range(1, nextObjectNumber);
                                        Collection expectedKeys = new LinkedHashSet<>();
                                        Iterator iterator = range.iterator();
                                        while (((IndexRangeIterator) iterator).hasMore) {
                                            int objectNumber = ((IntCursor) iterator).nextInt();
                                            expectedKeys.add(new ObjRef(objectNumber, 0));
                                        }
                                        if (Objects.equals(keys, expectedKeys)) {
                                            RawObject catalog = (RawObject) objects.get(catalogRef);
                                            if (catalog != null) {
                                                String catalogSource = catalog.dictionary;
                                                String catalogDictionary = PdfObjectParser.extractDictionary(catalogSource);
                                                // The catalog must have no stream, and its
                                                // dictionary must be the entire trimmed object body.
                                                // Its keys must pass the Type and Pages check, its
                                                // Type must be Catalog, and its Pages must refer to
                                                // 2 0.
                                                if (catalogDictionary != null && catalog.stream == null && catalogDictionary.equals(StringUtils.trim(catalogSource).toString())
                                                        && pdfObjectParser.isValidDictionary(catalogDictionary, ArrayUtils.setOf(new String[]{"Type", "Pages"}))
                                                        && Objects.equals(pdfObjectParser.getNameEntry(catalogDictionary, "Type"), "Catalog")
                                                        && Objects.equals(pdfObjectParser.getReference(catalogDictionary, "Pages"), pagesRef)) {
                                                    RawObject pages = (RawObject) objects.get(pagesRef);
                                                    if (pages != null) {
                                                        String pagesSource = pages.dictionary;
                                                        String pagesDictionary = PdfObjectParser.extractDictionary(pagesSource);
                                                        // Object 2 0 must likewise be a bare dictionary,
                                                        // with keys passing the Type, Kids and Count check
                                                        // and a Type of Pages.
                                                        if (pagesDictionary != null && pages.stream == null
                                                                && pagesDictionary.equals(StringUtils.trim(pagesSource).toString()) && pdfObjectParser.isValidDictionary(pagesDictionary,
                                                                ArrayUtils.setOf(new String[]{"Type", "Kids", "Count"}))
                                                                && Objects.equals(pdfObjectParser.getNameEntry(pagesDictionary, "Type"), "Pages")) {
                                                            Integer count = pdfObjectParser.getInteger(pagesDictionary, "Count");
                                                            // Count must equal the number of pages read at the
                                                            // start.
                                                            if (count != null && count.intValue() == pageCount) {
                                                                String kids = pdfObjectParser.getValue2(pagesDictionary, "Kids");
                                                                if (kids != null) {
                                                                    ArrayList kidRefs = PdfObjectParser.parseRefArray(kids);
                                                                    if (kidRefs != null) {
                                                                        ArrayList collectedPages = pdfObjectParser.collectPages(catalogRef, objects);
                                                                        // The Kids references must equal, in order, the page
                                                                        // list that collectPages gathers from the catalog.
                                                                        if (collectedPages != null && collectedPages.size() == pageCount
                                                                                && kidRefs.equals(collectedPages)) {
                                                                            Iterator entries = objects.entrySet().iterator();
                                                                            ObjRef key;
                                                                            String type;
                                                                            // Each object may carry at most one Type key, and it
                                                                            // must be a readable name. Only object 1 0 may claim
                                                                            // Catalog, and only 2 0 may claim Pages; breaking
                                                                            // here ends the walk with passed false.
                                                                            walk: do {
                                                                                if (!entries.hasNext()) {
                                                                                    // Every object must be reachable from the catalog.
                                                                                    LinkedHashSet reached = new LinkedHashSet<>();
                                                                                    // A breadth-first search from the catalog follows
                                                                                    // every reference, except 0 0, found in each
                                                                                    // object's dictionary.
                                                                                    BitmapPool queue = new BitmapPool();
                                                                                    reached.add(catalogRef);
                                                                                    queue.addLast(catalogRef);
                                                                                    while (!queue.isEmpty()) {
                                                                                        RawObject current = (RawObject) objects.get((ObjRef) queue.removeFirst());
                                                                                        if (current == null) {
                                                                                            break walk;
                                                                                        }
                                                                                        ArrayList refs = PdfObjectParser.scanObjectRefsDefault(0, 6, current.dictionary);
                                                                                        int refCount = refs.size();
                                                                                        int refIndex = 0;
                                                                                        while (refIndex < refCount) {
                                                                                            Object item = refs.get(refIndex);
                                                                                            refIndex++;
                                                                                            ObjRef ref = (ObjRef) item;
                                                                                            if (!Objects.equals(ref, new ObjRef(0, 0))) {
                                                                                                if (!objects.containsKey(ref)) {
                                                                                                    // A reference to an object that does not exist fails
                                                                                                    // the check.
                                                                                                    break walk;
                                                                                                }
                                                                                                if (reached.add(ref)) {
                                                                                                    // Reaching more than 50000 objects aborts the walk
                                                                                                    // as a failure.
                                                                                                    if (reached.size() > 50000) {
                                                                                                        break walk;
                                                                                                    }
                                                                                                    queue.addLast(ref);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // The check passes only if the search reached
                                                                                    // exactly every object in the table, so no object is
                                                                                    // left unreferenced.
                                                                                    passed = reached.equals(objects.keySet());
                                                                                    break check;
                                                                                }
                                                                                Map.Entry entry = (Map.Entry) entries.next();
                                                                                key = (ObjRef) entry.getKey();
                                                                                RawObject value = (RawObject) entry.getValue();
                                                                                int typeCount = pdfObjectParser.countKeys(value.dictionary, "Type");
                                                                                if (typeCount != 0) {
                                                                                    if (typeCount != 1) {
                                                                                        break;
                                                                                    }
                                                                                    type = pdfObjectParser.getNameEntry(value.dictionary, "Type");
                                                                                    if (type == null) {
                                                                                        break;
                                                                                    }
                                                                                } else {
                                                                                    type = null;
                                                                                }
                                                                            } while ((Objects.equals(key, catalogRef)
                                                                                    || !Objects.equals(type, "Catalog"))
                                                                                    && (Objects.equals(key, pagesRef)
                                                                                    || !Objects.equals(type, "Pages")));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            passed = false;
        }
        if (!passed) {
            return new Failure2("The rebuilt copy failed its safety check, so it was not produced.", cleaned);
        }
        Inspection2 inspection = inspectPdf(rebuilt);
        // The rebuilt copy is refused if inspection finds embedded files, actions, metadata or
        // prior versions.
        if (inspection.findingFor(ContentCategory.EmbeddedFiles) == null && inspection.findingFor(ContentCategory.Actions) == null
                && inspection.findingFor(ContentCategory.Metadata) == null
                && inspection.findingFor(ContentCategory.PriorVersions) == null) {
            Collection subtypes;
            try {
                subtypes = PdfObjectParser.INSTANCE.getAnnotationSubtypes(rebuilt);
            } catch (CancellationException e) {
                throw e;
            } catch (Error e) {
                throw e;
            } catch (Exception e) {
                subtypes = EmptyLists.INSTANCE;
            }
            annotations: {
                if (!subtypes.isEmpty()) {
                    Iterator iterator = subtypes.iterator();
                    // The loop stops at the first subtype other than "Link"; reaching the end
                    // means only links were found.
                    do {
                        if (!iterator.hasNext()) {
                            break annotations;
                        }
                    } while (Objects.equals((String) iterator.next(), "Link"));
                    // Any annotation other than a link refuses the copy, since it was not
                    // flattened by the earlier passes.
                    hasOtherAnnotations = 1;
                }
            }
            if (hasOtherAnnotations != 0) {
                return new Failure2("Some marks or form fields couldn't be flattened safely, so no copy was produced.", cleaned);
            }
            return new SuccessResult(rebuilt);
        }
        return new Failure2("Some hidden content couldn't be removed safely, so no copy was produced.", cleaned);
    }

    public static final ImportDecision decideRenderPolicy(FileKind2 kind, String sourceUri, String ledgerKey, String ledgerValue, String extraKey, String extraValue,
            RenderAuthority localRenderAuthority, boolean archiveValidated) {
        boolean previewable = PreviewKinds.isPreviewable(kind);
        // A ledger or extra pair counts as present when either its key or its value is non-null.
        boolean hasLedger = (ledgerKey == null && ledgerValue == null) ? false : true;
        boolean hasExtra = (extraKey == null && extraValue == null) ? false : true;
        boolean archiveEntry = isArchiveEntryUri(sourceUri);
        if (!hasLedger) {
            // Without a ledger, any extra value rejects. Any archive signal (an archive-entry URI,
            // ARCHIVE_ENTRY_V1 authority, or archiveValidated) yields ValidatedArchiveEntry only
            // when all three hold, and Reject otherwise. With none of them, audio and video reject
            // and every other kind is ordinary non-media.
            return hasExtra ? ImportDecision.Reject : (archiveEntry || localRenderAuthority == RenderAuthority.ARCHIVE_ENTRY_V1 || archiveValidated) ? (archiveEntry && localRenderAuthority == RenderAuthority.ARCHIVE_ENTRY_V1 && archiveValidated) ? ImportDecision.ValidatedArchiveEntry : ImportDecision.Reject : (kind == FileKind2.Audio || kind == FileKind2.Video) ? ImportDecision.Reject : ImportDecision.OrdinaryNonMedia;
        }
        // With a ledger, ExactLedger needs a previewable kind, both key and value, no extra, no
        // archive entry, NONE authority and no archive validation. A key with a null value, for
        // example, is rejected.
        if (previewable && ledgerKey != null && ledgerValue != null && !hasExtra && !archiveEntry && localRenderAuthority == RenderAuthority.NONE && !archiveValidated) {
            return ImportDecision.ExactLedger;
        }
        return ImportDecision.Reject;
    }
}
