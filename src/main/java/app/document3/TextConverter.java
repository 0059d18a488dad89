/*
 * Turns OneNote, EPUB, FB2, Mobipocket, PDF, plain text, Markdown and HTML sources into a list of
 * Section values (a title, the joined text, ordered text and image blocks, an images-omitted flag
 * and whether the title already sits in the body), and writes such a list back out as a PDF or an
 * EPUB archive. readAsText hashes the file, picks a reader by format, builds sections through
 * parseChapter and buildChapter (or through the PDF page and outline logic), checks them with
 * validateSections and hashes the file again before returning. buildPdf and buildEpub both start
 * with validateSections and collectImages, then walk each section's chapterBlocks in order, so the
 * collected image list and their running image counters stay in step. Size, page, chapter and
 * character limits are enforced along the way, and the caller's checkCancel function is invoked
 * inside the long-running loops.
 */
package app.document3;

import java.lang.Number;
import app.decode.BoundedBinaryReader;
import app.docx.CodePointFilter;
import app.export.html.OneNoteFiles;
import app.export.html.OneNotePage;
import app.export.html.OneNoteSection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyListObject;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapUtils;
import app.kotlin.collections.MutableCollectionUtils;
import app.kotlin.collections.PrimitiveIntIterator;
import app.util.BooleanRef;
import app.util.FloatRef;
import app.util.IntRef;
import app.util.LongRef;
import app.util.ObjectRef;
import app.viewer4.ActionDispatcher2;
import app.viewer4.ConstantProvider;
import app.viewer4.DispatchTask;
import app.viewer4.ViewerUtils;
import app.xml.PageProcessor;
import kotlin.Result.Failure;
import base.LazyMap;
import base.LazyMode;
import base.LazyValue;
import kotlin.Pair;
import concat.StringConcat;
import database.ValueHelpers;
import docx.Closeables;
import app.encoding.CharsetDetector;
import epub.ChapterLoader;
import errors.IllegalStateError;
import images.ImageRequest;
import numeric.NumberProgression;
import numeric.NumberProgressionIterator;
import numeric.NumberRange;
import odf.OdfCallbackAdapter;
import postscript.PostScriptException;
import regex.Strings;
import results.ResultUtils;
import sequence.Sequences;
import strings.StringJoins;
import text.CharsetConstants;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import text.StringUtils;
import text.StringUtils2;
import ui.ButtonKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Holder of static conversion routines with no per-call state; within this class INSTANCE only
 * serves as the receiver handed to the cancellation callable built in convertFile.
 */
public final class TextConverter {
    public static final TextConverter INSTANCE = new TextConverter();
    /**
     * Lower-case format names accepted for conversion; the dispatch switch in readAsText handles
     * exactly these names and sends anything else to the "supports EPUB, MOBI, PDF..." error.
     * Because "fb2.zip" is its own entry, callers must pass the full double extension for zipped
     * FB2 books, not just "zip".
     */
    public static final Set SUPPORTED_FORMATS = ArrayUtils.setOf(new String[]{"one", "onetoc2", "epub", "mobi", "prc", "azw",
            "azw3", "fb2", "fb2.zip", "pdf", "txt", "md", "markdown", "html", "htm", "xhtml"});

    /**
     * Converts with a default cancellation check: an ActionDispatcher2 built from INSTANCE and the
     * name checkThread is passed as checkCancel, and readAsText invokes it between units of work
     * such as pages, chapters, read chunks and sections.
     */
    public static List convertFile(File file, String extension) {
        return readAsText(file, extension, new ActionDispatcher2(0, INSTANCE, TextConverter.class, "checkThread",
                "checkThread()V", 0, 0, 10));
    }

    /**
     * Reads a source file into sections. The file is hashed, its format is taken from content
     * detection or the extension, one format branch produces the sections, and the shared
     * validation and a second hash run before the list is returned; if the file changed in
     * between, the result is discarded with a PostScriptException. checkCancel is called
     * throughout, so it may throw to abort a long conversion.
     */
    public static List readAsText(File source, String extension, Function0 checkCancel) {
        // Every throwable, including checked IOException and NoSuchAlgorithmException from the
        // hashing, is caught at the bottom and passed unchanged through rethrow, so no throws
        // clause is needed and callers see the original exception type.
        try {
            if (source.isFile()) {
                long length = source.length();
                // Accepted sizes are 1 to 25,165,824 bytes (24 MiB) inclusive; an empty file, a
                // directory or a missing file fails at the bottom with the generic "Failed
                // requirement." message rather than a format message.
                if (1L <= length && length < 25165825L) {
                    // The source hash is taken again at the end to detect changes during conversion.
                    byte[] digest = sha256Digest(source, checkCancel);
                    Set extensions = OneNoteFiles.EXTENSIONS;
                    // Content detection wins over the extension: a file that OneNoteFiles
                    // recognizes is read as OneNote whatever extension the caller gave, and only a
                    // null detection result lets the extension decide.
                    String format = OneNoteFiles.detectSectionType(source);
                    if (format == null) {
                        format = extension;
                    }
                    // The size is checked a second time after hashing, because the file may have
                    // been replaced or truncated meanwhile; a failure here gives the explicit 24
                    // MiB message.
                    if (source.isFile()) {
                        long currentLength = source.length();
                        if (1L <= currentLength && currentLength < 25165825L) {
                            // One BoundedBinaryReader bound to checkCancel is shared by all
                            // chapter parsing in this call and is what every image reference is
                            // resolved through.
                            BoundedBinaryReader reader = new BoundedBinaryReader(checkCancel);
                            Locale locale = Locale.ROOT;
                            // Lower-cased with Locale.ROOT so that a locale such as Turkish cannot
                            // change how "I" lowers and make a case label miss.
                            String lowerFormat = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", format, locale,
                                    "toLowerCase(...)");
                            // The nested labels route the switch: a plain break runs the
                            // Mobipocket code after the switch, break plainText runs the
                            // file-reading code, break epubLike the EPUB reader, break oneNote the
                            // OneNote reader, and break supported jumps to the unsupported-format
                            // error. Branches that end with break converted reach
                            // validateSections; break checked skips it because that branch already
                            // validated. Both paths then reach the digest comparison.
                            supported: {
                                List list;
                                checked: {
                                    converted: {
                                        oneNote: {
                                            epubLike: {
                                                plainText: {
                                                    switch (lowerFormat) {
                                                        case "onetoc2":
                                                            break oneNote;
                                                        // "fb2" and "fb2.zip" share the EPUB reader with
                                                        // "epub".
                                                        case "fb2.zip":
                                                            break epubLike;
                                                        case "md":
                                                            break plainText;
                                                        // "azw", "prc", "azw3" and "mobi" use a plain break
                                                        // and so all run the Mobipocket reader that follows
                                                        // the switch.
                                                        case "azw":
                                                            break;
                                                        case "fb2":
                                                            break epubLike;
                                                        case "htm":
                                                            break plainText;
                                                        case "one":
                                                            break oneNote;
                                                        // PDF branch: read the whole file within 24 MiB,
                                                        // refuse protected files, index objects and embedded
                                                        // images, read pages in page-tree order into
                                                        // pageTexts, then group pages into sections by the
                                                        // outline. It is the only branch that builds its
                                                        // Section objects without buildChapter.
                                                        case "pdf":
                                                            {
                                                                Regex numberPattern = PdfTextExtractor.NUMBER_PATTERN;
                                                                // A null result is reported as the PDF not being
                                                                // readable within the conversion limit; nothing past
                                                                // this point sees a partial file.
                                                                byte[] pdfBytes = ByteReader4.readBounded(source, 25165824L, 0L);
                                                                if (pdfBytes == null) {
                                                                    throw new IllegalArgumentException("The PDF could not be read within the text conversion limit.");
                                                                }
                                                                PdfDescriber describer = PdfDescriber.INSTANCE;
                                                                // ISO-8859-1 maps every byte to exactly one char, so
                                                                // the string has the same length and offsets as
                                                                // pdfBytes. Only an exact Boolean.FALSE passes: TRUE
                                                                // and a null result (trailer could not be judged)
                                                                // are both refused.
                                                                if (!Objects.equals(PdfDescriber.isEncrypted(new String(pdfBytes,
                                                                        CharsetConstants.ISO_8859_1)), Boolean.FALSE)) {
                                                                    throw new IllegalArgumentException("This PDF is protected or its trailer is damaged. Convert an authorized, decrypted copy instead.");
                                                                }
                                                                double[] identityMatrix = PdfSyntax.IDENTITY_MATRIX;
                                                                List objects = PdfSyntax.parseBytesToObjects(pdfBytes);
                                                                Iterable embeddedImages = PdfImageExtractor.shared.listEmbeddedImages(pdfBytes);
                                                                int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(embeddedImages, 10));
                                                                int initialCapacity = capacity < 16 ? 16 : capacity;
                                                                // Embedded images keyed by header name in listing
                                                                // order; with duplicate names the later image
                                                                // replaces the earlier one under that key. The
                                                                // capacity never drops below 16.
                                                                Map imagesByName = new LinkedHashMap<>(initialCapacity);
                                                                for (Object o : embeddedImages) {
                                                                    Object header;
                                                                    Object value = header = o;
                                                                    imagesByName.put(((ImageHeader) header).name, value);
                                                                }
                                                                // pageImages and pageFlags are handed to
                                                                // pageProcessor, and the section loop below reads
                                                                // both by page index, so after the page loop they
                                                                // must hold one entry per page, in the same order as
                                                                // pageTexts.
                                                                ArrayList pageImages = new ArrayList<>();
                                                                ArrayList pageFlags = new ArrayList<>();
                                                                Set operators = ContentStreamInterpreter.OPERATORS;
                                                                PageProcessor pageProcessor = new PageProcessor(objects, pageImages, pageFlags,
                                                                        imagesByName, reader, pdfBytes, 22);
                                                                // A byte length the content interpreter cannot
                                                                // address stops the conversion before any page is
                                                                // indexed.
                                                                if (!ContentStreamInterpreter.isValidOffset(pdfBytes.length)) {
                                                                    throw new IllegalArgumentException("Failed requirement.");
                                                                }
                                                                // The same one-char-per-byte view as above; the
                                                                // index and readPage work on this string, so
                                                                // character offsets equal byte offsets in the file.
                                                                String pdfText = new String(pdfBytes, CharsetConstants.ISO_8859_1);
                                                                PdfDocumentIndex index = new PdfDocumentIndex(pdfText, null, 14);
                                                                String catalog = index.findCatalog();
                                                                if (catalog == null) {
                                                                    throw new IllegalArgumentException("The PDF catalog could not be read.");
                                                                }
                                                                // Page-map entries are sorted with
                                                                // SortComparator(10); each entry's key and value are
                                                                // later passed to readPage as two integers.
                                                                List pageEntries = ListUtils.sortedWith((Iterable) index.getPageMap(catalog).entrySet(),
                                                                        new SortComparator(10));
                                                                int size = pageEntries.size();
                                                                // No readable pages or more than 500 pages is
                                                                // refused before any page text is extracted.
                                                                if (1 > size || size > 500) {
                                                                    throw new IllegalArgumentException("The PDF exceeds the page limit or has no readable page tree.");
                                                                }
                                                                Number pagesRef = NumberParser.readNumber(catalog, "Pages");
                                                                String pagesDict;
                                                                if (pagesRef != null) {
                                                                    pagesDict = index.getDictionary(pagesRef.intValue());
                                                                } else {
                                                                    pagesDict = null;
                                                                }
                                                                String countValue;
                                                                String countText;
                                                                Integer count;
                                                                // The /Count of the /Pages dictionary is read,
                                                                // trimmed and parsed; a missing reference,
                                                                // dictionary, value or non-numeric text leaves count
                                                                // null.
                                                                if (pagesDict != null && (countValue = NumberParser.readValue(pagesDict, "Count")) != null
                                                                        && (countText = StringUtils.trim(countValue).toString()) != null) {
                                                                    count = StringUtils2.parseIntOrNull(countText);
                                                                } else {
                                                                    count = null;
                                                                }
                                                                int pageCount = pageEntries.size();
                                                                // A missing /Count, or one that differs from the
                                                                // pages actually found, rejects the file instead of
                                                                // converting it partially. Example: /Count 12 with
                                                                // 11 page entries fails here.
                                                                if (count == null || count.intValue() != pageCount) {
                                                                    throw new IllegalArgumentException("The PDF page tree is incomplete or inconsistent.");
                                                                }
                                                                // Page resources are wrapped in a lazy value built
                                                                // on this loader and shared by every readPage call
                                                                // in the loop.
                                                                DispatchTask loader = new DispatchTask(21, index, checkCancel);
                                                                LazyValue resources = ButtonKt.createLazy(LazyMode.NONE, loader);
                                                                ArrayList pageTexts = new ArrayList<>(CollectionUtils.sizeOrDefault(pageEntries, 10));
                                                                Iterator entryIterator = pageEntries.iterator();
                                                                int totalChars = 0;
                                                                while (entryIterator.hasNext()) {
                                                                    Map.Entry entry = (Map.Entry) entryIterator.next();
                                                                    // One cancellation check per page, before the page
                                                                    // is interpreted.
                                                                    checkCancel.invoke();
                                                                    Set pageOperators = ContentStreamInterpreter.OPERATORS;
                                                                    // A null page or either limit flag aborts the whole
                                                                    // conversion; no page is ever skipped silently.
                                                                    LoadResult page = ContentStreamInterpreter.readPage(pdfText, index,
                                                                            ((Number) entry.getKey()).intValue(),
                                                                            ((Number) entry.getValue()).intValue(), resources,
                                                                            80);
                                                                    if (page == null) {
                                                                        throw new IllegalArgumentException("A PDF page could not be read.");
                                                                    }
                                                                    if (page.limitExceeded || page.streamUnreadable) {
                                                                        throw new IllegalArgumentException("A PDF page exceeds the text reader limits or has an unreadable content stream.");
                                                                    }
                                                                    // Lines of one page are joined with single newlines
                                                                    // into pageText.
                                                                    StringBuilder pageText = new StringBuilder();
                                                                    Iterator lineIterator = ((List) page.lines).iterator();
                                                                    while (lineIterator.hasNext()) {
                                                                        String line = ((TextLine) lineIterator.next()).toText();
                                                                        int first;
                                                                        if (pageText.length() == 0) {
                                                                            first = 1;
                                                                        } else {
                                                                            first = 0;
                                                                        }
                                                                        // separator is 1 for every line after the first on a
                                                                        // page, standing for the newline appended before it.
                                                                        int separator = first ^ 1;
                                                                        // totalChars is one budget for the whole document:
                                                                        // each line costs its length plus its newline, and
                                                                        // the check runs before appending, so the sum never
                                                                        // passes 2,097,152. Example: at 2,097,100 used, a
                                                                        // 60-character second line needs 61 and fails. The
                                                                        // blank lines later placed between pages are not
                                                                        // counted.
                                                                        if ((long) line.length() + separator
                                                                                > (long) 2097152 - totalChars) {
                                                                            throw new IllegalArgumentException("The PDF exceeds the text conversion limit.");
                                                                        }
                                                                        if (first == 0) {
                                                                            pageText.append('\n');
                                                                        }
                                                                        pageText.append(line);
                                                                        totalChars += line.length() + separator;
                                                                    }
                                                                    // Each page text is trimmed; a page without lines
                                                                    // still adds an empty string, which keeps page
                                                                    // indices aligned with pageImages and pageFlags.
                                                                    String pageString = StringUtils.trim(pageText.toString()).toString();
                                                                    // Called once per page, after its text, in page-tree
                                                                    // order.
                                                                    pageProcessor.invoke(page);
                                                                    pageTexts.add(pageString);
                                                                }
                                                                Object outline;
                                                                // Any failure while parsing the outline is caught
                                                                // and recorded as a Failure, which below reads as an
                                                                // empty outline; the PDF then converts with one
                                                                // section per page instead of failing.
                                                                try {
                                                                    Object items = PdfOutlineParser.parse(pdfBytes).items;
                                                                    ArrayList titled = new ArrayList<>();
                                                                    outline = titled;
                                                                    Iterator itemIterator = ((Iterable) items).iterator();
                                                                    while (itemIterator.hasNext()) {
                                                                        Object item;
                                                                        Object value = item = itemIterator.next();
                                                                        // Outline entries with blank titles are dropped
                                                                        // here.
                                                                        if (!StringUtils.isBlank(((NamedDestination) item).title)) {
                                                                            titled.add(value);
                                                                        }
                                                                    }
                                                                } catch (Throwable e) {
                                                                    outline = ResultUtils.createFailure(e);
                                                                }
                                                                Iterable outlineItems = (List) (outline instanceof Failure
                                                                        ? EmptyListObject.INSTANCE : outline);
                                                                ArrayList destinations = new ArrayList<>();
                                                                for (Object o : outlineItems) {
                                                                    Object item;
                                                                    Object value = item = o;
                                                                    NamedDestination destination = (NamedDestination) item;
                                                                    // A destination also needs a page index inside 0 to
                                                                    // pageCount−1; bookmarks without a page or pointing
                                                                    // past the last page are ignored.
                                                                    NumberRange pageRange = ResultUtils.indices(pageTexts);
                                                                    Integer pageIndex = destination.pageIndex;
                                                                    if (pageIndex != null && pageRange.contains(pageIndex)
                                                                            && !StringUtils.isBlank(destination.title)) {
                                                                        destinations.add(value);
                                                                    }
                                                                }
                                                                List starts;
                                                                // Without usable bookmarks every page becomes its
                                                                // own section. Otherwise the distinct bookmarked
                                                                // pages plus page 0 become section starts in
                                                                // ascending order, so text before the first bookmark
                                                                // still forms a section. Example: 10 pages with
                                                                // bookmarks on pages 3, 7 and 3 again give starts
                                                                // [0, 3, 7].
                                                                if (destinations.isEmpty()) {
                                                                    starts = ListUtils.toList(ResultUtils.indices(pageTexts));
                                                                } else {
                                                                    ArrayList startPages = new ArrayList<>();
                                                                    for (NamedDestination destination : (ArrayList<NamedDestination>) destinations) {
                                                                        Integer pageIndex = destination.pageIndex;
                                                                        if (pageIndex != null) {
                                                                            startPages.add(pageIndex);
                                                                        }
                                                                    }
                                                                    Set startSet = ListUtils.toMutableSet(startPages);
                                                                    startSet.add(0);
                                                                    starts = ListUtils.sorted(startSet);
                                                                }
                                                                ArrayList sections = new ArrayList<>(CollectionUtils.sizeOrDefault(starts, 10));
                                                                Iterator startIterator = starts.iterator();
                                                                // position is the section's index; next, one higher,
                                                                // doubles as the 1-based fallback title.
                                                                int position = 0;
                                                                while (startIterator.hasNext()) {
                                                                    Object startValue = startIterator.next();
                                                                    int next = position + 1;
                                                                    // Guard against the int counter wrapping, as in the
                                                                    // other indexed loops of this class.
                                                                    if (position < 0) {
                                                                        ResultUtils.throwIndexOverflow();
                                                                        throw null;
                                                                    }
                                                                    int start = ((Number) startValue).intValue();
                                                                    checkCancel.invoke();
                                                                    // A section ends where the next one starts, or after
                                                                    // the last page. Example: starts [0, 3, 7] with 10
                                                                    // pages give page ranges 0–2, 3–6 and 7–9.
                                                                    Integer nextStart = (Integer) ListUtils.getOrNull(next, starts);
                                                                    int end;
                                                                    if (nextStart != null) {
                                                                        end = nextStart;
                                                                    } else {
                                                                        end = pageTexts.size();
                                                                    }
                                                                    ArrayList images = new ArrayList<>();
                                                                    boolean omitted = false;
                                                                    for (int pageIndex = start; pageIndex < end; pageIndex++) {
                                                                        Object pageImageList = pageImages.get(pageIndex);
                                                                        MutableCollectionUtils.addAll(images, (Iterable) pageImageList);
                                                                        // omitted becomes true as soon as any page in the
                                                                        // range has its flag set and never returns to false.
                                                                        if (!omitted && !(Boolean) pageFlags.get(pageIndex)) {
                                                                            omitted = false;
                                                                        } else {
                                                                            omitted = true;
                                                                        }
                                                                    }
                                                                    // The section title comes from the first destination
                                                                    // pointing exactly at the start page; with several
                                                                    // bookmarks on one page the first wins.
                                                                    Iterator destinationIterator = destinations.iterator();
                                                                    Integer destinationPage;
                                                                    Object match;
                                                                    do {
                                                                        if (!destinationIterator.hasNext()) {
                                                                            match = null;
                                                                            break;
                                                                        }
                                                                        Object candidate;
                                                                        match = candidate = destinationIterator.next();
                                                                        destinationPage = ((NamedDestination) candidate).pageIndex;
                                                                    } while (destinationPage == null || destinationPage.intValue() != start);
                                                                    NamedDestination destination = (NamedDestination) match;
                                                                    // With no bookmark on the start page (page 0 without
                                                                    // one, or one-section-per-page mode) the title is
                                                                    // the 1-based section number, e.g. "1".
                                                                    String sectionTitle = destination != null ? destination.title : String.valueOf(next);
                                                                    // Page texts in the range are joined with a blank
                                                                    // line between pages.
                                                                    String body = ListUtils.joinToString(pageTexts.subList(start,
                                                                            end), "\n\n", null, null, null, 62);
                                                                    // The gathered images become the section's blocks
                                                                    // and the joined page text its text; titleInBody is
                                                                    // false, so renderers draw the title themselves.
                                                                    sections.add(new Section(sectionTitle, body, images, omitted, false));
                                                                    position = next;
                                                                }
                                                                list = sections;
                                                                break converted;
                                                            }
                                                        case "prc":
                                                            break;
                                                        case "txt":
                                                            break plainText;
                                                        case "azw3":
                                                            break;
                                                        case "epub":
                                                            break epubLike;
                                                        case "html":
                                                            break plainText;
                                                        case "mobi":
                                                            break;
                                                        case "xhtml":
                                                            break plainText;
                                                        case "markdown":
                                                            break plainText;
                                                        default:
                                                            break supported;
                                                    }
                                                    // Mobipocket family: the file is parsed within the
                                                    // 24 MiB bound, and anything other than a
                                                    // ResourceSource is refused as protected, damaged or
                                                    // unsupported.
                                                    Source parsed = HeaderParser.parseAudioFile(source, 25165824L, true);
                                                    if (!(parsed instanceof ResourceSource)) {
                                                        throw new IllegalArgumentException("This Mobipocket book is protected, damaged or uses an unsupported structure.");
                                                    }
                                                    ResourceSource book = (ResourceSource) parsed;
                                                    String html = book.html;
                                                    List chapters = book.chapters;
                                                    String bookTitle = book.title;
                                                    boolean wholeBook = book.wholeBook;
                                                    // The book's markup may not exceed 4,194,304
                                                    // characters, whether it is used whole or split into
                                                    // parts.
                                                    if (html.length() > 4194304) {
                                                        throw new IllegalArgumentException("The book exceeds the chapter content limit.");
                                                    }
                                                    // A whole-book result becomes a single section
                                                    // titled from the content, the book title or
                                                    // "Document"; it is validated right here, and break
                                                    // checked then goes straight to the digest
                                                    // comparison.
                                                    if (wholeBook) {
                                                        list = ResultUtils.listOf(Section.copyOf(parseChapter(null, html, reader, false,
                                                                bookTitle == null ? "Document" : bookTitle, new ContentTransform(6))));
                                                        validateSections(list);
                                                        break checked;
                                                    }
                                                    ArrayList parts;
                                                    if (chapters == null) {
                                                        // Without a chapter table the book is split at Mobipocket page and section breaks.
                                                        parts = new ArrayList<>();
                                                        StringBuilder text = new StringBuilder();
                                                        BooleanRef hasImage = new BooleanRef(0);
                                                        int position = 0;
                                                        // The scan copies text and ordinary tags into text,
                                                        // drops comments and raw-text elements with their
                                                        // content, and closes a part at each page or section
                                                        // break tag.
                                                        while (position < html.length()) {
                                                            int tagStart = StringUtils.indexOfChar(html, '<', position, false, 4);
                                                            // No further tag: the remaining markup is text and
                                                            // the scan ends.
                                                            if (tagStart < 0) {
                                                                int htmlLength = html.length();
                                                                checkCancel.invoke();
                                                                text.append(html, position, htmlLength);
                                                                break;
                                                            }
                                                            if (tagStart > position) {
                                                                checkCancel.invoke();
                                                                text.append(html, position, tagStart);
                                                            }
                                                            // Comments are skipped whole; an unterminated
                                                            // comment ends the scan, and everything after it is
                                                            // dropped.
                                                            if (StringUtils2.regionMatches(tagStart, html, "<!--", false)) {
                                                                tagStart += 4;
                                                                int commentEnd = StringUtils.indexOfStr(html, "-->", tagStart, false, 4);
                                                                if (commentEnd < 0) {
                                                                    break;
                                                                }
                                                                position = commentEnd + 3;
                                                            } else {
                                                                // tagEnd is treated as the index of the tag's
                                                                // closing '>': the tag text is what lies between '<'
                                                                // and it, and scanning resumes just after it. A
                                                                // negative value (unterminated tag) ends the scan.
                                                                int tagEnd = BodyTagLocator.findTagEnd(tagStart, html);
                                                                if (tagEnd < 0) {
                                                                    break;
                                                                }
                                                                String tag = ViewerUtils.substringBetween(tagStart, 1, tagEnd, html, "substring(...)");
                                                                position = tagEnd + 1;
                                                                boolean closing = StringUtils2.startsWith(tag, "/", false);
                                                                boolean selfClosing = StringUtils2.endsWith(tag, "/", false);
                                                                String tagName = BodyTagLocator.tagName(tag);
                                                                // Closing, self-closing and ordinary opening tags
                                                                // are handled here; an opening raw-text tag falls
                                                                // through to the skip further down.
                                                                if (closing || selfClosing || !BodyTagLocator.RAW_TEXT_TAGS.contains(tagName)) {
                                                                    checkCancel.invoke();
                                                                    String localName = BodyTagLocator.localName(tag);
                                                                    // Opening or self-closing mbp:pagebreak, mbp:section
                                                                    // and mbp:sectionbreak tags end the current part and
                                                                    // are not copied; their closing forms are copied
                                                                    // like any other tag.
                                                                    if (!closing && (StringUtils2.startsWith(tag, "mbp:", true)
                                                                            && ArrayUtils.setOf(new String[]{"pagebreak",
                                                                            "section", "sectionbreak"}).contains(localName))) {
                                                                        flushMobiText(text, hasImage, parts);
                                                                    } else {
                                                                        // An img start tag marks the part as holding an
                                                                        // image, so flushMobiText keeps the part even
                                                                        // without visible text.
                                                                        if (tagName.equals("img") && !closing) {
                                                                            hasImage.value = true;
                                                                        }
                                                                        text.append('<');
                                                                        text.append(tag);
                                                                        text.append('>');
                                                                    }
                                                                    continue;
                                                                }
                                                                // Raw-text element: jump past its matching close
                                                                // tag; a missing close tag ends the scan and drops
                                                                // the rest.
                                                                int closeIndex = StringUtils.indexOfIgnoreCase(html, "</".concat(tagName), position, true);
                                                                if (closeIndex < 0) {
                                                                    break;
                                                                }
                                                                // A close tag without '>' consumes the rest of the
                                                                // markup.
                                                                position = StringUtils.indexOfChar(html, '>', closeIndex, false, 4);
                                                                if (position < 0) {
                                                                    position = html.length();
                                                                } else {
                                                                    position++;
                                                                }
                                                            }
                                                        }
                                                        // The text after the last break, or up to where the
                                                        // scan stopped, becomes the final part.
                                                        flushMobiText(text, hasImage, parts);
                                                    } else {
                                                        // With a chapter table each chapter's html is one
                                                        // part, in table order, and no break tags are looked
                                                        // for.
                                                        parts = new ArrayList<>(CollectionUtils.sizeOrDefault(chapters, 10));
                                                        Iterator chapterIterator = chapters.iterator();
                                                        while (chapterIterator.hasNext()) {
                                                            parts.add(((Chapter3) chapterIterator.next()).html);
                                                        }
                                                    }
                                                    // Each part becomes a section. The chapter at the
                                                    // same index supplies the title when isUsableTitle
                                                    // accepts it; otherwise buildChapter derives one
                                                    // from the content, falling back to the book title
                                                    // or "Document".
                                                    ArrayList sections = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
                                                    Iterator partIterator = parts.iterator();
                                                    int index = 0;
                                                    while (partIterator.hasNext()) {
                                                        Object o = partIterator.next();
                                                        int next = index + 1;
                                                        if (index < 0) {
                                                            ResultUtils.throwIndexOverflow();
                                                            throw null;
                                                        }
                                                        String part = (String) o;
                                                        checkCancel.invoke();
                                                        Chapter3 chapter;
                                                        String chapterTitle;
                                                        if (chapters == null || (chapter = (Chapter3) ListUtils.getOrNull(index, chapters)) == null
                                                                || (chapterTitle = chapter.title) == null || !isUsableTitle(chapterTitle)) {
                                                            chapterTitle = null;
                                                        }
                                                        String sectionFallback = bookTitle == null ? "Document" : bookTitle;
                                                        // Mask 8 enables HTML preparation while keeping the
                                                        // given fallback title; the OdfCallbackAdapter over
                                                        // the book resolves the part's image references.
                                                        Section section = parseChapterWithDefaults(chapterTitle, part, reader, sectionFallback,
                                                                new OdfCallbackAdapter(9, book), 8);
                                                        if (wholeBook) {
                                                            section = Section.copyOf(section);
                                                        }
                                                        sections.add(section);
                                                        index = next;
                                                    }
                                                    list = sections;
                                                    break converted;
                                                }
                                                // Plain text, Markdown and HTML: the file is read in
                                                // 16 KiB chunks with a cancellation check before
                                                // each read.
                                                FileInputStream input = new FileInputStream(source);
                                                byte[] bytes;
                                                try {
                                                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                                    byte[] chunk = new byte[16384];
                                                    while (true) {
                                                        checkCancel.invoke();
                                                        int read = input.read(chunk);
                                                        if (read >= 0) {
                                                            // Checked before writing, so the buffer never passes
                                                            // 25,165,824 bytes even if the file grew after the
                                                            // size check. Example: with 25,160,000 bytes
                                                            // buffered, a full 16,384-byte read exceeds the
                                                            // remaining 5,824 and fails.
                                                            if (read > 25165824L - buffer.size()) {
                                                                throw new IllegalArgumentException("The source exceeds the text conversion limit.");
                                                            }
                                                            buffer.write(chunk, 0, read);
                                                            continue;
                                                        }
                                                        bytes = buffer.toByteArray();
                                                        break;
                                                    }
                                                } catch (Throwable e) {
                                                    Throwable failure = e;
                                                    try {
                                                        throw failure;
                                                    } finally {
                                                        Closeables.closeFinally(input, failure);
                                                    }
                                                }
                                                input.close();
                                                if (bytes.length > 25165824L) {
                                                    throw new IllegalArgumentException("The source exceeds the text conversion limit.");
                                                }
                                                // CharsetDetector picks the encoding; the decoded
                                                // text may hold at most 2,097,152 characters.
                                                String decoded = CharsetDetector.decodeBytes(bytes);
                                                if (decoded.length() > 2097152) {
                                                    throw new IllegalArgumentException("The source exceeds the text conversion limit.");
                                                }
                                                Locale rootLocale = Locale.ROOT;
                                                String lowered = ValueHelpers.toLowerCaseLocalized(rootLocale, "ROOT", format, rootLocale,
                                                        "toLowerCase(...)");
                                                String plain;
                                                extracted: {
                                                    // HTML variants are reduced with stripTags, Markdown
                                                    // is parsed, rendered and its paragraphs joined with
                                                    // blank lines, and any other format keeps the
                                                    // decoded text as it is.
                                                    switch (lowered) {
                                                        case "md":
                                                            break;
                                                        case "htm":
                                                            plain = BodyTagLocator.stripTags(decoded, false);
                                                            break extracted;
                                                        case "html":
                                                            plain = BodyTagLocator.stripTags(decoded, false);
                                                            break extracted;
                                                        case "xhtml":
                                                            plain = BodyTagLocator.stripTags(decoded, false);
                                                            break extracted;
                                                        case "markdown":
                                                            break;
                                                        default:
                                                            plain = decoded;
                                                            break extracted;
                                                    }
                                                    LazyMap rules = MarkdownParser.RULES;
                                                    if (decoded.length() > 4194304) {
                                                        throw new IllegalArgumentException("The Markdown exceeds the reading text limit.");
                                                    }
                                                    plain = joinParagraphs(MarkdownParser.render(MarkdownParser.parse(decoded), 0));
                                                }
                                                // HTML files are parsed again from the decoded
                                                // markup, not from the stripped text, with mask 24
                                                // (prepared markup, fallback title "Document"), so
                                                // headings and images survive. Every other format
                                                // yields one section whose only block is the whole
                                                // text at body level, with "Document" as fallback
                                                // title.
                                                Set htmlFormats = ArrayUtils.setOf(new String[]{"html", "htm", "xhtml"});
                                                String formatKey = format.toLowerCase(rootLocale);
                                                list = htmlFormats.contains(formatKey)
                                                        ? ResultUtils.listOf(parseChapterWithDefaults(null, decoded, reader, null,
                                                        new ContentTransform(7), 24))
                                                        : ResultUtils.listOf(buildChapter(null, "Document",
                                                        ResultUtils.arrayListOf(new ContentBlock[]{new TextBlock(plain, 0)}), false));
                                                break converted;
                                            }
                                            // EPUB and FB2: anything other than an EpubOpened
                                            // result is refused as damaged, protected or without
                                            // readable chapters.
                                            Set mediaTypes = EpubReader.readableMediaTypes;
                                            EpubOpenResult opened = EpubReader.open(source, true);
                                            if (!(opened instanceof EpubOpened)) {
                                                throw new IllegalArgumentException("This EPUB is damaged, protected or has no readable chapters.");
                                            }
                                            EpubBook book = ((EpubOpened) opened).book;
                                            List spine = book.spine;
                                            ArrayList sections;
                                            // The book holds open resources: any failure closes it
                                            // with the failure attached and rethrows, and success
                                            // closes it after the loop.
                                            try {
                                                // At most 500 spine items; each becomes one section.
                                                if (spine.size() > 500) {
                                                    throw new IllegalArgumentException("The book exceeds the 500 chapter limit.");
                                                }
                                                NumberProgression spineIndices = ResultUtils.indices(spine);
                                                sections = new ArrayList<>(CollectionUtils.sizeOrDefault(spineIndices, 10));
                                                Iterator iterator = spineIndices.iterator();
                                                long total = 0L;
                                                while (((NumberProgressionIterator) iterator).hasNext) {
                                                    int spineIndex = ((PrimitiveIntIterator) iterator).nextInt();
                                                    checkCancel.invoke();
                                                    String chapterHtml = book.readChapter(spineIndex);
                                                    if (chapterHtml == null) {
                                                        throw new IllegalArgumentException("A chapter could not be read completely.");
                                                    }
                                                    // The markup of all chapters together may not exceed
                                                    // 10,485,760 characters, checked after each read.
                                                    // Example: 300 chapters of 40,000 characters fail at
                                                    // the 263rd, when the total reaches 10,520,000.
                                                    total += (long) chapterHtml.length();
                                                    if (total > 10485760L) {
                                                        throw new IllegalArgumentException("The book exceeds the chapter content limit.");
                                                    }
                                                    // Title lookup: the first TOC entry for this spine
                                                    // item whose title is usable and whose fragment
                                                    // anchor, if any, lies near the chapter start.
                                                    // Entries pointing deep into the chapter are passed
                                                    // over, so a bookmark in the middle does not name
                                                    // the whole chapter.
                                                    Iterator entryIterator = book.tocEntries.iterator();
                                                    Object found;
                                                    while (true) {
                                                        if (!entryIterator.hasNext()) {
                                                            found = null;
                                                            break;
                                                        }
                                                        found = entryIterator.next();
                                                        TocEntry entry = (TocEntry) found;
                                                        Integer entryIndex = entry.spineIndex;
                                                        if (entryIndex == null) {
                                                            continue;
                                                        }
                                                        if (entryIndex.intValue() != spineIndex) {
                                                            continue;
                                                        }
                                                        if (!isUsableTitle(entry.title)) {
                                                            continue;
                                                        }
                                                        if (isAnchorNearStart(chapterHtml, entry.fragmentId)) {
                                                            break;
                                                        }
                                                    }
                                                    TocEntry entry = (TocEntry) found;
                                                    String chapterTitle;
                                                    // Without a matching entry the title stays null and
                                                    // buildChapter derives it from the content.
                                                    if (entry != null) {
                                                        chapterTitle = entry.title;
                                                    } else {
                                                        chapterTitle = null;
                                                    }
                                                    String fallback = book.title;
                                                    if (fallback == null) {
                                                        fallback = "Document";
                                                    }
                                                    // Mask 8 prepares the chapter HTML with
                                                    // EpubReader.prepareHtml and keeps the book title or
                                                    // "Document" as fallback; the ChapterLoader, given
                                                    // the book and spine index, resolves this chapter's
                                                    // images.
                                                    sections.add(parseChapterWithDefaults(chapterTitle, chapterHtml, reader, fallback,
                                                            new ChapterLoader(book, spineIndex, 14), 8));
                                                }
                                            } catch (Throwable e) {
                                                try {
                                                    throw e;
                                                } finally {
                                                    Closeables.closeFinally(book, e);
                                                }
                                            }
                                            book.close();
                                            list = sections;
                                            break converted;
                                        }
                                        // OneNote: the section file is parsed and each page
                                        // becomes a section in convertOneNoteSection, which
                                        // validates the list itself; validateSections then runs
                                        // once more below.
                                        list = convertOneNoteSection(OneNoteFiles.parseFileWithDefaults(source, null, checkCancel, 2),
                                                checkCancel);
                                    }
                                    validateSections(list);
                                }
                                // The file is hashed again in full; any change in its bytes since
                                // the first hash discards the converted result.
                                if (!Arrays.equals(digest, sha256Digest(source, checkCancel))) {
                                    throw new PostScriptException("SourceChanged");
                                }
                                return list;
                            }
                            // Reached only through break supported, i.e. a format name the switch
                            // does not know.
                            throw new IllegalArgumentException("Text conversion supports EPUB, MOBI, PDF, TXT, Markdown and HTML.");
                        }
                    }
                    // Reached when the second size check fails after hashing.
                    throw new IllegalArgumentException("The source is unavailable or exceeds the 24 MiB text conversion limit.");
                }
            }
            // Reached when the path is not a regular file or its first size check fails.
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Wraps body markup in an XHTML page with a UTF-8 declaration and the undetermined language
     * tag "und". Only the title is escaped; body is inserted as it is, so callers must pass
     * finished markup.
     */
    public static String buildXhtmlPage(String title, String body) {
        return StringJoins.concat("<?xml version=\"1.0\" encoding=\"UTF-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\" lang=\"und\" xml:lang=\"und\"><head><title>",
                escapeXml(title), "</title><meta charset=\"UTF-8\"/></head><body>", body, "</body></html>");
    }

    /**
     * Lays the sections out as PDF pages: text is wrapped to a 504-point column starting at x 54,
     * from y 727 down to a 65-point bottom margin; headings are bold and larger, and images are
     * embedded as JPEG or decoded PNG. Each section starts on a new page and gets an outline entry
     * at that page. Returns the bytes with page and section counts and whether any image was left
     * out.
     */
    public static ConversionResult buildPdf(List sections, String title, Function0 checkCancel) {
        validateSections(sections);
        if (title.length() > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The title must pass the same character filter as EPUB text.
        requireEpubText(title);
        Object fontHolder = FontResolver.regularFontHolder;
        // Regular and bold base fonts are both required; "F0" and "F1" are the resource names they
        // get in page content.
        PdfFontProgram regularProgram = FontResolver.getBaseFont(false);
        if (regularProgram == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        FontEncoding regularFont = regularProgram.createFont("F0");
        PdfFontProgram boldProgram = FontResolver.getBaseFont(true);
        if (boldProgram == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        FontEncoding boldFont = boldProgram.createFont("F1");
        // A third font, consulted only when neither base font has a glyph; usedFallback records
        // that it was needed.
        LazyMap fallbackFont = ButtonKt.createLazyMap(new ConstantProvider(26));
        BooleanRef usedFallback = new BooleanRef(0);
        PdfBuilder pdf = new PdfBuilder(title);
        // First element: accepted images in document order; second: whether any image was already
        // known to be left out.
        kotlin.Pair imageResult = collectImages(sections, checkCancel);
        boolean imagesOmitted = (Boolean) imageResult.getSecond();
        StringBuilder content = new StringBuilder();
        ArrayList resources = new ArrayList<>();
        FloatRef cursorY = new FloatRef(0);
        // y starts at 727 points, the top of the text area; drawing moves downward.
        cursorY.value = 727.0F;
        Iterator iterator = sections.iterator();
        int imageIndex = 0;
        ArrayList pages;
        while (true) {
            boolean hasNext = iterator.hasNext();
            pages = pdf.pages;
            if (!hasNext) {
                break;
            }
            Section section = (Section) iterator.next();
            checkCancel.invoke();
            // Starts each section on a fresh page when earlier content is still buffered; with an
            // empty buffer nothing is emitted.
            flushPdfLine(content, resources, pdf, usedFallback, cursorY);
            // Index of the page this section will start on, used for its outline entry after the
            // section is drawn.
            int firstPage = pages.size();
            // Sections whose title already appears in their body skip the drawn title.
            if (!section.titleInBody) {
                drawWrappedText(18.0F, usedFallback, cursorY, section.title, content, resources, fallbackFont, pdf, boldFont,
                        regularFont, checkCancel, true);
                cursorY.value -= 10.0F;
            }
            for (ContentBlock block : (List<ContentBlock>) chapterBlocks(section)) {
                if (block instanceof TextBlock) {
                    TextBlock textBlock = (TextBlock) block;
                    int level = textBlock.level;
                    if (!StringUtils.isBlank(textBlock.text)) {
                        if (level > 0) {
                            // A heading in the bottom 125 points moves to a new page so it is not
                            // left stranded above the page break.
                            if (cursorY.value < 125.0F) {
                                flushPdfLine(content, resources, pdf, usedFallback, cursorY);
                            }
                            cursorY.value -= 12.0F;
                            // Sizes are 18 points for level 1, 15 for level 2 and 13 for any
                            // deeper level; headings try the bold font first, body text tries the
                            // regular font first at 11 points.
                            drawWrappedText(level == 1 ? 18.0F : level == 2 ? 15.0F : 13.0F, usedFallback, cursorY, textBlock.text,
                                    content, resources, fallbackFont, pdf, boldFont, regularFont, checkCancel, true);
                        } else {
                            drawWrappedText(11.0F, usedFallback, cursorY, textBlock.text, content, resources, fallbackFont, pdf,
                                    boldFont, regularFont, checkCancel, false);
                        }
                        cursorY.value -= 6.0F;
                    }
                } else {
                    // Only text and image blocks are expected; any other block type raises
                    // IllegalStateError.
                    if (!(block instanceof EncodedBytes)) {
                        throw new IllegalStateError(0);
                    }
                    // Images are matched by identity with the next entry of collectImages' list.
                    // An image collectImages refused does not match, is skipped and leaves
                    // imageIndex unchanged, since its omission is already counted in the flag.
                    if (ListUtils.getOrNull(imageIndex, (List) imageResult.getFirst()) == block) {
                        imageIndex++;
                        byte[] data = ((EncodedBytes) block).data;
                        EncodedBytes header = PathUtils.readImageHeader(data);
                        DecodedImage decoded;
                        decodedImage: {
                            unsupported: {
                                if (header != null) {
                                    if (header.mimeType.equals("image/jpeg")) {
                                        // Walk the JPEG markers up to the start-of-frame segment.
                                        int offset = 2;
                                        while (true) {
                                            // The walk needs at least five bytes ahead of offset;
                                            // running out of data yields no image.
                                            if (offset + 4 < data.length) {
                                                byte markerPrefix = data[offset];
                                                int markerOffset = offset + 1;
                                                // Every marker must begin with byte 0xFF; anything
                                                // else ends the walk without an image.
                                                if (markerPrefix == -1) {
                                                    int marker = data[markerOffset] & 0xff;
                                                    offset += 2;
                                                    // Runs of 0xFF fill bytes are stepped over;
                                                    // afterwards marker is the marker byte and offset
                                                    // points at the segment length just after it.
                                                    // Markers 217 and 218 end the walk without a usable
                                                    // frame.
                                                    for (; marker == 255 && offset < data.length; marker = data[offset] & 0xff, offset++) {}
                                                    if (marker != 217 && marker != 218) {
                                                        // These markers carry no length field and are passed
                                                        // over directly.
                                                        if (marker == 1 || 208 <= marker && marker < 217) {
                                                            continue;
                                                        }
                                                        // Big-endian segment length that includes its own
                                                        // two bytes; a length below 2 or one reaching past
                                                        // the data ends the walk.
                                                        int segmentLength = (data[offset] & 0xff) << 8 | data[offset + 1] & 0xff;
                                                        if (segmentLength >= 2 && (long) offset + segmentLength <= data.length) {
                                                            // Only markers 192, 193 and 194 are treated as the
                                                            // frame segment; any other segment is skipped whole.
                                                            if (!ArrayUtils.setOf(new Integer[]{192, 193, 194}).contains(marker)) {
                                                                offset += segmentLength;
                                                                continue;
                                                            }
                                                            // The frame's precision byte must be 8 and its
                                                            // component count 1 or 3. The JPEG bytes are then
                                                            // embedded unchanged, flagged as JPEG and as
                                                            // grayscale when there is one component, with the
                                                            // size taken from the image header.
                                                            if (segmentLength >= 8 && data[offset + 2] == 8) {
                                                                byte components = data[offset + 7];
                                                                if (components != 1 && components != 3) {
                                                                    break;
                                                                }
                                                                decoded = new DecodedImage(data, header.width, header.height, true, components == 1);
                                                                break decodedImage;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break unsupported;
                                        }
                                    } else {
                                        // PNG images are decoded and composited on white into raw RGB.
                                        int width = header.width;
                                        int height = header.height;
                                        pngFailed: {
                                            // Bytes 24 and 25 of a PNG file are the IHDR bit depth
                                            // and color type, and 26 to 28 the compression, filter
                                            // and interlace methods, which must all be zero; an
                                            // interlaced image is therefore refused.
                                            if (data.length >= 33 && data[26] == 0 && data[27] == 0 && data[28] == 0) {
                                                byte colorType = data[25];
                                                byte bitDepth = data[24];
                                                // Depths other than 8 are accepted only for
                                                // grayscale or palette images at 1, 2 or 4 bits;
                                                // 16-bit images are refused.
                                                if (bitDepth != 8) {
                                                    if (!ArrayUtils.setOf(new Integer[]{0, 3}).contains((int) colorType)) {
                                                        break pngFailed;
                                                    }
                                                    if (!ArrayUtils.setOf(new Integer[]{1, 2, 4}).contains((int) bitDepth)) {
                                                        break pngFailed;
                                                    }
                                                }
                                                // Samples per pixel by color type: grayscale 1,
                                                // palette 1, grayscale with alpha 2, RGB 3, RGBA 4;
                                                // any other type fails.
                                                int channels;
                                                if (colorType != 0) {
                                                    if (colorType == 6) {
                                                        channels = 4;
                                                    } else if (colorType == 2) {
                                                        channels = 3;
                                                    } else if (colorType != 3) {
                                                        if (colorType != 4) {
                                                            break pngFailed;
                                                        }
                                                        channels = 2;
                                                    } else {
                                                        channels = 1;
                                                    }
                                                } else {
                                                    channels = 1;
                                                }
                                                ByteArrayOutputStream idat = new ByteArrayOutputStream();
                                                int ended = 0;
                                                byte[] transparency = null;
                                                byte[] palette = null;
                                                // Chunks start after the 8-byte signature; each is a
                                                // length, a type, the data and a CRC, so 12 bytes
                                                // plus its data.
                                                int offset = 8;
                                                chunks: while (true) {
                                                    if (offset + 12 <= data.length) {
                                                        checkCancel.invoke();
                                                        int chunkLength = ByteBuffer.wrap(data, offset, 4).getInt();
                                                        // A negative length (top bit set) or one running
                                                        // past the data ends the walk.
                                                        if (chunkLength < 0) {
                                                            break;
                                                        }
                                                        if ((long) offset + 12 + chunkLength > data.length) {
                                                            break;
                                                        }
                                                        int typeOffset;
                                                        String type = new String(data, typeOffset = offset + 4, 4, CharsetConstants.US_ASCII);
                                                        CRC32 crc = new CRC32();
                                                        // The CRC covers type and data; a mismatch ends the
                                                        // walk without an image.
                                                        crc.update(data, typeOffset, chunkLength + 4);
                                                        long value = crc.getValue();
                                                        int dataStart = offset + 8;
                                                        int dataEnd = dataStart + chunkLength;
                                                        if (value != (ByteBuffer.wrap(data, dataEnd, 4).getInt() & 0xffffffffL)) {
                                                            break;
                                                        }
                                                        switch (type) {
                                                            case "IDAT":
                                                                // IDAT data is concatenated in file order and
                                                                // inflated in one piece below.
                                                                idat.write(data, dataStart, chunkLength);
                                                                break;
                                                            case "IEND":
                                                                // IEND must be empty; it marks the end of the chunk
                                                                // walk.
                                                                if (chunkLength != 0) {
                                                                    break chunks;
                                                                }
                                                                ended = 1;
                                                                break;
                                                            case "PLTE":
                                                                // A palette must hold 3 to 768 bytes in whole RGB
                                                                // triples, i.e. 1 to 256 entries; otherwise the walk
                                                                // stops.
                                                                if (3 <= chunkLength && chunkLength < 769 && chunkLength % 3 == 0) {
                                                                    palette = ArrayUtils.copyOfRange(data, dataStart, dataEnd);
                                                                    break;
                                                                }
                                                                break chunks;
                                                            case "tRNS":
                                                                // A transparency chunk longer than 256 bytes stops
                                                                // the walk.
                                                                if (chunkLength > 256) {
                                                                    break chunks;
                                                                }
                                                                transparency = ArrayUtils.copyOfRange(data, dataStart, dataEnd);
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        chunkLength += 12;
                                                        offset = chunkLength + offset;
                                                        // The walk goes on until IEND. The image is used
                                                        // only when IEND was seen and it ended exactly at
                                                        // the last byte, so trailing data after IEND refuses
                                                        // the file.
                                                        if (ended == 0) {
                                                            continue;
                                                        }
                                                    }
                                                    if (ended != 0 && offset == data.length) {
                                                        // Unfiltered bytes per row. Example: 10 pixels of
                                                        // 1-bit grayscale give (10 + 7) / 8 = 2 bytes; 100
                                                        // pixels of 8-bit RGBA give 400.
                                                        int rowBytes = (width * channels * bitDepth + 7) / 8;
                                                        int dataSize = rowBytes * height;
                                                        byte[] compressed = idat.toByteArray();
                                                        // Inflates with PNG predictors, allowing one filter
                                                        // byte per row on top of dataSize. Sub-byte images
                                                        // are unfiltered as a single 8-bit color with
                                                        // rowBytes columns, so the predictor works byte by
                                                        // byte; 8-bit images use channels colors and width
                                                        // columns. The output must be exactly dataSize
                                                        // bytes.
                                                        byte[] raw = HeaderParser.decodeStream(compressed, ResultUtils.listOf("FlateDecode"), dataSize + height,
                                                                StringJoins.join(bitDepth < 8 ? 1 : channels, bitDepth < 8 ? rowBytes : width,
                                                                "<< /DecodeParms << /Predictor 15 /Colors ",
                                                                " /BitsPerComponent 8 /Columns ", " >> >>"), checkCancel, true);
                                                        if (raw != null) {
                                                            if (raw.length != dataSize) {
                                                                raw = null;
                                                            }
                                                            if (raw != null) {
                                                                int pixelCount = width * height;
                                                                byte[] rgb = new byte[pixelCount * 3];
                                                                // Each pixel becomes three RGB bytes; cancellation
                                                                // is checked at the start of every row.
                                                                for (int pixel = 0; pixel < pixelCount; pixel++) {
                                                                    int column = pixel % width;
                                                                    if (column == 0) {
                                                                        checkCancel.invoke();
                                                                    }
                                                                    int sampleOffset = pixel * channels;
                                                                    int sample;
                                                                    if (bitDepth == 8) {
                                                                        sample = raw[sampleOffset] & 0xff;
                                                                    } else {
                                                                        // Sub-byte samples are packed high bits first within
                                                                        // each row. Example: bitDepth 2, column 5 gives
                                                                        // bitOffset 10, so byte 1 of the row, shifted right
                                                                        // by 8 − 2 − 2 = 4 and masked with 3.
                                                                        int rowStart = pixel / width * rowBytes;
                                                                        int bitOffset = column * bitDepth;
                                                                        sample = (1 << bitDepth) - 1 & (raw[bitOffset / 8 + rowStart] & 0xff)
                                                                                >>> 8 - bitDepth - bitOffset % 8;
                                                                    }
                                                                    int alpha;
                                                                    // Alpha comes from the last channel for grayscale
                                                                    // with alpha and for RGBA; from tRNS for palette
                                                                    // images (the entry at the sample index, opaque past
                                                                    // its end), for RGB (transparent only when all three
                                                                    // key values match with zero high bytes) and for
                                                                    // grayscale (a 2-byte key); every other pixel is
                                                                    // opaque.
                                                                    alphaDone: {
                                                                        if (colorType != 0) {
                                                                            if (colorType != 6) {
                                                                                opaque: {
                                                                                    if (colorType != 2) {
                                                                                        if (colorType != 3) {
                                                                                            if (colorType == 4) {
                                                                                                alpha = raw[sampleOffset + channels - 1] & 0xff;
                                                                                                break alphaDone;
                                                                                            }
                                                                                        } else if (transparency != null) {
                                                                                            Byte entry = ArrayUtils.getOrNull(sample, transparency);
                                                                                            if (entry != null) {
                                                                                                alpha = entry.byteValue() & 0xff;
                                                                                                break alphaDone;
                                                                                            }
                                                                                        }
                                                                                    } else if (transparency != null && transparency.length == 6) {
                                                                                        NumberProgression channelRange = new NumberRange(0, 2, 1);
                                                                                        if (!(channelRange instanceof Collection)
                                                                                                || !((Collection) channelRange).isEmpty()) {
                                                                                            Iterator channelIterator = channelRange.iterator();
                                                                                            while (((NumberProgressionIterator) channelIterator).hasNext) {
                                                                                                int channel = ((PrimitiveIntIterator) channelIterator).nextInt();
                                                                                                int trnsIndex = channel * 2;
                                                                                                if (transparency[trnsIndex] != 0) {
                                                                                                    break opaque;
                                                                                                }
                                                                                                trnsIndex++;
                                                                                                if (transparency[trnsIndex] != raw[channel + sampleOffset]) {
                                                                                                    break opaque;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        alpha = 0;
                                                                                        break alphaDone;
                                                                                    }
                                                                                }
                                                                                alpha = 255;
                                                                            } else {
                                                                                alpha = raw[sampleOffset + channels - 1] & 0xff;
                                                                            }
                                                                        } else if (transparency != null && transparency.length == 2
                                                                                && (transparency[0] & 0xff) == 0
                                                                                && (transparency[1] & 0xff) == sample) {
                                                                            alpha = 0;
                                                                        } else {
                                                                            alpha = 255;
                                                                        }
                                                                    }
                                                                    // The color value is grayscale scaled to 0–255
                                                                    // (depth 2, sample 2 gives 2 × 255 / 3 = 170), the
                                                                    // gray sample for grayscale with alpha, palette
                                                                    // entry sample × 3 + component for palette images,
                                                                    // or the channel byte for RGB and RGBA.
                                                                    for (int component = 0; component < 3; component++) {
                                                                        int colorValue;
                                                                        if (colorType != 0) {
                                                                            byte componentByte;
                                                                            if (colorType != 3) {
                                                                                if (colorType == 4) {
                                                                                    colorValue = sample;
                                                                                } else {
                                                                                    componentByte = raw[sampleOffset + component];
                                                                                    colorValue = componentByte & 0xff;
                                                                                }
                                                                            } else {
                                                                                // A palette image without PLTE, or a sample pointing
                                                                                // past the palette's end, discards the whole image.
                                                                                if (palette == null) {
                                                                                    break chunks;
                                                                                }
                                                                                Byte paletteEntry = ArrayUtils.getOrNull(sample * 3 + component, palette);
                                                                                if (paletteEntry == null) {
                                                                                    break chunks;
                                                                                }
                                                                                componentByte = paletteEntry;
                                                                                colorValue = componentByte & 0xff;
                                                                            }
                                                                        } else {
                                                                            colorValue = sample * 255 / ((1 << bitDepth) - 1);
                                                                        }
                                                                        // Composites over white with rounding: ((255 − a) ×
                                                                        // 255 + c × a + 127) / 255. Example: c = 0, a = 128
                                                                        // gives (32,385 + 127) / 255 = 127; a = 0 gives 255
                                                                        // for any c.
                                                                        rgb[pixel * 3 + component] = (byte) (((255 - alpha) * 255
                                                                                + colorValue * alpha + 127) / 255);
                                                                    }
                                                                }
                                                                // Decoded PNGs are embedded as raw RGB, neither JPEG
                                                                // nor grayscale.
                                                                decoded = new DecodedImage(rgb, width, height, false, false);
                                                                break decodedImage;
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    decoded = null;
                                    break decodedImage;
                                }
                            }
                            decoded = null;
                        }
                        // An image that cannot be embedded sets imagesOmitted and is left out of
                        // the page.
                        if (decoded == null) {
                            imagesOmitted = true;
                            continue;
                        }
                        int pixelHeight = decoded.height;
                        float pixelWidth = decoded.width;
                        float heightValue = pixelHeight;
                        // Fits within 504 points of width and 600 of height, never enlarging.
                        // Example: 1,008 × 300 pixels gives min(0.5, 2, 1) = 0.5, so 504 × 150
                        // points.
                        float scale = Math.min(504.0F / pixelWidth, Math.min(600.0F / heightValue, 1.0F));
                        float drawWidth = pixelWidth * scale;
                        float drawHeight = heightValue * scale;
                        float bottom = cursorY.value - drawHeight;
                        // An image that would end below the 65-point margin starts a new page
                        // first, so its y position below is taken from the fresh top.
                        if (bottom < 65.0F) {
                            flushPdfLine(content, resources, pdf, usedFallback, cursorY);
                        }
                        // The name is derived from the size of resources, which is cleared with
                        // every page, so names are unique per page and match the image's position
                        // in that list.
                        String resourceName = StringJoins.prefixed(resources.size(), "Im");
                        String widthText = PdfTextEncoder.formatFloat(drawWidth);
                        String heightText = PdfTextEncoder.formatFloat(drawHeight);
                        String yText = PdfTextEncoder.formatFloat(cursorY.value - drawHeight);
                        // The cm matrix scales the unit image square to drawWidth × drawHeight
                        // with its lower-left corner at x 54 and y cursorY − drawHeight.
                        content.append(StringJoins.finish(StringConcat.builder("q ", widthText, " 0 0 ", heightText, " 54 "), yText,
                                " cm /", resourceName, " Do Q\n"));
                        resources.add(new ImageRef(resourceName, decoded.data, decoded.width, decoded.height, decoded.jpeg,
                                decoded.grayscale, 0, 192));
                        // Leaves 16 points of space below the image.
                        cursorY.value -= drawHeight + 16.0F;
                    }
                }
            }
            // Finishes the section's last page, then adds the outline entry pointing at its first
            // page.
            flushPdfLine(content, resources, pdf, usedFallback, cursorY);
            pdf.addOutline(firstPage, section.title, 0);
        }
        byte[] bytes = pdf.build();
        // The finished PDF may not exceed 33,554,432 bytes (32 MiB).
        if (bytes.length > 33554432) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // imagesOmitted combines collectImages' flag with images dropped while decoding.
        return new ConversionResult(bytes, pages.size(), sections.size(), imagesOmitted, 8);
    }

    /**
     * Writes the sections as an EPUB 3 archive in memory: mimetype, container.xml, package.opf,
     * nav.xhtml, toc.ncx, the collected images and one XHTML file per section, all in that order.
     * Chapters are numbered by section index and images by their index in collectImages' list,
     * which the manifest, navigation and chapter markup all share.
     */
    public static ConversionResult buildEpub(List sections, String title, Function0 checkCancel) {
        try {
            validateSections(sections);
            if (title.length() > 4096) {
                throw new IllegalArgumentException("The book title is too long.");
            }
            requireEpubText(title);
            kotlin.Pair imageResult = collectImages(sections, checkCancel);
            List images = (List) imageResult.getFirst();
            // written is the running byte count of chapter entries, checked against the chapter
            // limits in writeZipEntry.
            ByteArrayOutputStream output = new EpubOutputStream(0);
            LongRef written = new LongRef(0);
            ZipOutputStream zip = new ZipOutputStream(output);
            Throwable failure;
            // Any throwable in the setup or the chapter loop is stored in failure and leaves
            // through a break; after the block the zip stream is closed with the failure attached
            // and the failure rethrown. Only the success path closes the stream normally and
            // returns.
            failed: {
                ZipOutputStream zipOut;
                int imageIndex;
                int chapterIndex;
                Iterator sectionIterator;
                try {
                    Charset utf8 = CharsetConstants.UTF_8;
                    byte[] mimetype = "application/epub+zip".getBytes(utf8);
                    // mimetype comes first and is stored uncompressed, as the EPUB container
                    // format requires.
                    writeZipEntry(checkCancel, written, zip, "mimetype", mimetype, true);
                    zipOut = zip;
                    writeTextEntry(checkCancel, written, zipOut, "META-INF/container.xml",
                            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\" version=\"1.0\"><rootfiles><rootfile full-path=\"EPUB/package.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
                    // The identifier is a name-based UUID over the sections mapped by
                    // ArchiveMapper(27) and joined with newlines, so the same content gives the
                    // same identifier in every build.
                    byte[] idSeed = ListUtils.joinToString(sections, "\n", null, null, new ArchiveMapper(27), 30).getBytes(utf8);
                    UUID uuid = UUID.nameUUIDFromBytes(idSeed);
                    StringBuilder opf = new StringBuilder();
                    opf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"book-id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">");
                    String escapedTitle = escapeXml(title);
                    opf.append("<dc:identifier id=\"book-id\">urn:uuid:" + uuid + "</dc:identifier><dc:title>" + escapedTitle
                            + "</dc:title><dc:language>und</dc:language>");
                    // The modification time is the current time truncated to whole seconds, so
                    // archives from different runs differ even when the identifier is the same.
                    opf.append("<meta property=\"dcterms:modified\">"
                            + Instant.now().truncatedTo(ChronoUnit.SECONDS) + "</meta></metadata><manifest>");
                    opf.append("<item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>");
                    int size = sections.size();
                    // One manifest item per section, ids c0, c1, ... for chapter-0.xhtml,
                    // chapter-1.xhtml, ...; images follow as i0, i1, ... with a jpg or png file
                    // name chosen by MIME type.
                    for (int chapter = 0; chapter < size; chapter++) {
                        opf.append("<item id=\"c" + chapter + "\" href=\"chapter-" + chapter
                                + ".xhtml\" media-type=\"application/xhtml+xml\"/>");
                    }
                    opf.append("<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>");
                    Iterator manifestImages = images.iterator();
                    int manifestIndex = 0;
                    while (manifestImages.hasNext()) {
                        Object o = manifestImages.next();
                        int next = manifestIndex + 1;
                        if (manifestIndex < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        EncodedBytes image = (EncodedBytes) o;
                        opf.append("<item id=\"i" + manifestIndex + "\" href=\"image-" + manifestIndex + "."
                                + (image.mimeType.equals("image/jpeg") ? "jpg" : "png") + "\" media-type=\"" + image.mimeType + "\"/>");
                        manifestIndex = next;
                    }
                    // Reading order follows section order; toc names the NCX item declared above.
                    opf.append("</manifest><spine toc=\"ncx\">");
                    int spineSize = sections.size();
                    for (int chapter = 0; chapter < spineSize; chapter++) {
                        opf.append("<itemref idref=\"c" + chapter + "\"/>");
                    }
                    writeTextEntry(checkCancel, written, zipOut, "EPUB/package.opf", opf.append("</spine></package>").toString());
                    StringBuilder nav = new StringBuilder();
                    nav.append("<nav xmlns:epub=\"http://www.idpf.org/2007/ops\" epub:type=\"toc\"><h1>" + escapeXml(title)
                            + "</h1><ol>");
                    Iterator navSections = sections.iterator();
                    int navIndex = 0;
                    while (navSections.hasNext()) {
                        Object o = navSections.next();
                        int next = navIndex + 1;
                        if (navIndex < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Link targets use the section index, matching the chapter files written
                        // later; titles are escaped.
                        nav.append("<li><a href=\"chapter-" + navIndex + ".xhtml\">" + escapeXml(((Section) o).title) + "</a></li>");
                        navIndex = next;
                    }
                    writeTextEntry(checkCancel, written, zipOut, "EPUB/nav.xhtml", buildXhtmlPage(title, nav.append("</ol></nav>").toString()));
                    String ncxTitle = escapeXml(title);
                    ArrayList navPoints = new ArrayList<>(CollectionUtils.sizeOrDefault(sections, 10));
                    Iterator ncxSections = sections.iterator();
                    int pointIndex = 0;
                    while (ncxSections.hasNext()) {
                        Object o = ncxSections.next();
                        int next = pointIndex + 1;
                        if (pointIndex < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        // playOrder is 1-based while ids and file names are 0-based: the first
                        // point is c0 with playOrder 1.
                        navPoints.add("<navPoint id=\"c" + pointIndex + "\" playOrder=\"" + next + "\"><navLabel><text>"
                                + escapeXml(((Section) o).title) + "</text></navLabel><content src=\"chapter-" + pointIndex
                                + ".xhtml\"/></navPoint>");
                        pointIndex = next;
                    }
                    String navMap = ListUtils.joinToString(navPoints, "", null, null, null, 62);
                    writeTextEntry(checkCancel, written, zipOut, "EPUB/toc.ncx",
                            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><head><meta name=\"dtb:uid\" content=\"urn:uuid:"
                            + uuid + "\"/></head><docTitle><text>" + ncxTitle + "</text></docTitle><navMap>" + navMap
                            + "</navMap></ncx>");
                    // Images are written in list order, so image-N matches manifest item iN and
                    // the imageIndex used in the chapter loop.
                    Iterator imageEntries = images.iterator();
                    int entryIndex = 0;
                    while (imageEntries.hasNext()) {
                        Object o = imageEntries.next();
                        int next = entryIndex + 1;
                        if (entryIndex < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        EncodedBytes image = (EncodedBytes) o;
                        String extension;
                        if (image.mimeType.equals("image/jpeg")) {
                            extension = "jpg";
                        } else {
                            extension = "png";
                        }
                        String entryName = "EPUB/image-" + entryIndex + "." + extension;
                        byte[] data = image.data;
                        zip = zipOut;
                        writeZipEntry(checkCancel, written, zipOut, entryName, data, false);
                        entryIndex = next;
                    }
                    sectionIterator = sections.iterator();
                    imageIndex = 0;
                    chapterIndex = 0;
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // One chapter file per section, in section order.
                while (true) {
                    done: {
                        Section section;
                        StringBuilder body;
                        boolean titleInBody;
                        int nextIndex;
                        try {
                            if (!sectionIterator.hasNext()) {
                                break done;
                            }
                            Object o = sectionIterator.next();
                            nextIndex = chapterIndex + 1;
                            if (chapterIndex < 0) {
                                ResultUtils.throwIndexOverflow();
                                throw null;
                            }
                            section = (Section) o;
                            body = new StringBuilder();
                            titleInBody = section.titleInBody;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        String chapterTitle = section.title;
                        try {
                            // The section title is written as h1 unless the body already shows it.
                            if (!titleInBody) {
                                body.append("<h1>" + escapeXml(chapterTitle) + "</h1>");
                            }
                            for (ContentBlock block : (List<ContentBlock>) chapterBlocks(section)) {
                                if (block instanceof TextBlock) {
                                    // Level 1 becomes h1 and every deeper level h2; line breaks
                                    // inside a heading become br elements.
                                    if (((TextBlock) block).level > 0) {
                                        String tag;
                                        if (((TextBlock) block).level == 1) {
                                            tag = "h1";
                                        } else {
                                            tag = "h2";
                                        }
                                        body.append("<" + tag + ">"
                                                + StringUtils2.replace(escapeXml(((TextBlock) block).text), "\n", "<br/>", false) + "</" + tag + ">");
                                    } else {
                                        // Body text is split on blank lines into paragraphs;
                                        // pre-wrap keeps runs of spaces, and single newlines
                                        // inside a paragraph become br elements.
                                        Iterator paragraphs = StringUtils.splitOn(((TextBlock) block).text, new String[]{"\n\n"}).iterator();
                                        while (paragraphs.hasNext()) {
                                            body.append("<p style=\"white-space: pre-wrap\">"
                                                    + StringUtils2.replace(escapeXml((String) paragraphs.next()), "\n", "<br/>", false)
                                                    + "</p>");
                                        }
                                    }
                                } else {
                                    if (!(block instanceof EncodedBytes)) {
                                        throw new IllegalStateError(0);
                                    }
                                    // Identity matching as in buildPdf: refused images are skipped
                                    // and accepted ones take the next index. Since collectImages
                                    // walked the same blocks in the same order, the index matches
                                    // the image file written above.
                                    if (ListUtils.getOrNull(imageIndex, images) == block) {
                                        body.append("<p><img src=\"image-" + imageIndex + "."
                                                + (((EncodedBytes) block).mimeType.equals("image/jpeg") ? "jpg" : "png") + "\" alt=\""
                                                + escapeXml(((EncodedBytes) block).altText) + "\" style=\"max-width:100%;height:auto\"/></p>");
                                        imageIndex++;
                                    }
                                }
                            }
                            String markup = body.toString();
                            // Through writeZipEntry this entry counts against the 4 MiB
                            // per-chapter and 10 MiB total chapter limits.
                            writeTextEntry(checkCancel, written, zipOut, "EPUB/chapter-" + chapterIndex + ".xhtml",
                                    buildXhtmlPage(chapterTitle, markup));
                            chapterIndex = nextIndex;
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Closing finishes the archive; only after it is the output buffer a complete
                    // ZIP file.
                    zipOut.close();
                    byte[] bytes = output.toByteArray();
                    // No page count is reported for EPUB output.
                    return new ConversionResult(bytes, null, sections.size(), (Boolean) imageResult.getSecond(), 10);
                }
            }
            try {
                throw failure;
            } finally {
                Closeables.closeFinally(zip, failure);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Encodes the text as UTF-8 and writes it as a compressed entry, subject to the same chapter
     * limits as any entry named "EPUB/chapter-...".
     */
    public static void writeTextEntry(Function0 checkCancel, LongRef written, ZipOutputStream zip, String name, String text)
            throws IOException {
        byte[] bytes = text.getBytes(CharsetConstants.UTF_8);
        writeZipEntry(checkCancel, written, zip, name, bytes, false);
    }

    /**
     * Checks a section list before output or return: 1 to 500 sections, at least one with
     * non-blank text, at most 2,097,152 characters of titles plus texts and of block text in total
     * and per section, heading levels 0 to 6, and text that passes requireEpubText. Each failure
     * throws IllegalArgumentException.
     */
    public static void validateSections(List sections) {
        int size = sections.size();
        if (1 > size || size >= 501) {
            throw new IllegalArgumentException("Conversion needs between 1 and 500 readable sections.");
        }
        // The scan looks for any section with non-blank text; if there is none, it falls through
        // to the OCR message. All remaining checks run once, inside the branch for the first such
        // section, and then return.
        if (!sections.isEmpty()) {
            Iterator iterator = sections.iterator();
            while (iterator.hasNext()) {
                if (!StringUtils.isBlank(((Section) iterator.next()).text)) {
                    Iterator lengthIterator = sections.iterator();
                    long totalLength = 0L;
                    while (lengthIterator.hasNext()) {
                        Section section = (Section) lengthIterator.next();
                        // Titles count toward the 2,097,152-character budget together with the
                        // section texts.
                        totalLength += (long) section.text.length() + section.title.length();
                    }
                    if (totalLength > 2097152L) {
                        throw new IllegalArgumentException("The document exceeds the text conversion limit.");
                    }
                    Iterator blockIterator = sections.iterator();
                    long blockLength = 0L;
                    while (blockIterator.hasNext()) {
                        Iterable blocks = ((Section) blockIterator.next()).blocks;
                        ArrayList textBlocks = new ArrayList<>();
                        for (Object block : blocks) {
                            if (block instanceof TextBlock) {
                                textBlocks.add(block);
                            }
                        }
                        long sectionLength = 0L;
                        for (TextBlock textBlock : (ArrayList<TextBlock>) textBlocks) {
                            sectionLength += (long) textBlock.text.length();
                        }
                        blockLength += sectionLength;
                    }
                    // Block text across all sections has its own 2,097,152-character cap, separate
                    // from the section-text total above.
                    if (blockLength > 2097152L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    for (Section section : (List<Section>) sections) {
                        List blocks = section.blocks;
                        // A section may hold at most 2,097,152 blocks of any kind.
                        if (blocks.size() > 2097152) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ArrayList textBlocks = new ArrayList<>();
                        for (Object block : blocks) {
                            if (block instanceof TextBlock) {
                                textBlocks.add(block);
                            }
                        }
                        long sectionLength = 0L;
                        for (TextBlock textBlock : (ArrayList<TextBlock>) textBlocks) {
                            sectionLength += (long) textBlock.text.length();
                        }
                        if (sectionLength > 2097152L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        for (TextBlock textBlock : (ArrayList<TextBlock>) textBlocks) {
                            int level = textBlock.level;
                            // Levels run from 0 (body text) to 6 (h6).
                            if (level < 0 || level >= 7) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        ArrayList imageBlocks = new ArrayList<>();
                        for (Object block : blocks) {
                            if (block instanceof EncodedBytes) {
                                imageBlocks.add(block);
                            }
                        }
                        for (EncodedBytes image : (ArrayList<EncodedBytes>) imageBlocks) {
                            // Alt texts, titles, section texts and block texts all must pass
                            // requireEpubText, so every list that validates here can be written to
                            // either format.
                            requireEpubText(image.altText);
                        }
                        List texts = ResultUtils.listOfAll(new String[]{section.title, section.text});
                        ArrayList blockTexts = new ArrayList<>(CollectionUtils.sizeOrDefault(textBlocks, 10));
                        for (TextBlock textBlock : (ArrayList<TextBlock>) textBlocks) {
                            blockTexts.add(textBlock.text);
                        }
                        for (String text : (ArrayList<String>) ListUtils.plus(texts, blockTexts)) {
                            requireEpubText(text);
                        }
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No readable text was found. Scanned documents need OCR first.");
    }

    /**
     * Rejects the whole string when any code point fails the CodePointFilter; an empty string
     * passes.
     */
    public static void requireEpubText(String text) {
        if (!text.codePoints().allMatch(new CodePointFilter(3))) {
            throw new IllegalArgumentException("The text contains characters that cannot be written to EPUB.");
        }
    }

    /**
     * Replaces & first so the entities produced by the later replacements are not escaped again.
     * Apostrophes stay as they are, so the result fits element text and double-quoted attributes,
     * which is how every attribute in this class is written.
     */
    public static String escapeXml(String text) {
        return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(text, "&", "&amp;", false), "<", "&lt;", false),
                ">", "&gt;", false), "\"", "&quot;", false);
    }

    /**
     * Collapses each run of whitespace to a single space and trims; titles up to 80 characters
     * come back unchanged.
     */
    public static String shortenTitle(String title) {
        String collapsed = Strings.compileMatcher("\\s+", "compile(...)", title, "input", title).replaceAll(" ");
        String trimmed = StringUtils.trim(collapsed).toString();
        int length = trimmed.length();
        int limit = 80;
        if (length <= 80) {
            return trimmed;
        }
        // Cut at the last whitespace within the first 80 characters, if any.
        Iterator iterator = ResultUtils.downTo(80, 1).iterator();
        Object candidate;
        do {
            if (!((NumberProgressionIterator) iterator).hasNext) {
                candidate = null;
                break;
            }
            candidate = ((PrimitiveIntIterator) iterator).next();
        } while (!ButtonKt.isWhitespace(trimmed.charAt(((Number) candidate).intValue())));
        Integer breakIndex = (Integer) candidate;
        // Example: a 100-character title whose last space within reach is at index 75 gives its
        // first 75 characters; with no whitespace at indices 1 to 80 it is cut to exactly 80
        // characters.
        return StringUtils.trimEnd(StringUtils.take(breakIndex != null ? breakIndex.intValue() : limit, trimmed)).toString();
    }

    /**
     * Turns each OneNote page into one section, using the page title when present; mask 16 means
     * no HTML preparation and "Document" as fallback title. More than 500 pages is refused before
     * any page is parsed, and the finished list is validated before it is returned.
     */
    public static ArrayList convertOneNoteSection(OneNoteSection section, Function0 checkCancel) {
        BoundedBinaryReader reader = new BoundedBinaryReader(checkCancel);
        List pages = section.pages;
        if (pages.size() > 500) {
            throw new IllegalArgumentException("This OneNote section exceeds the export page limit.");
        }
        ArrayList sections = new ArrayList<>(CollectionUtils.sizeOrDefault(pages, 10));
        for (OneNotePage page : (List<OneNotePage>) pages) {
            sections.add(parseChapterWithDefaults(page.title, page.html, reader, null, new ContentTransform(8), 16));
        }
        validateSections(sections);
        return sections;
    }

    /**
     * Scans chapter HTML into blocks: text between tags gathers in text, block-level tags and
     * headings close it into TextBlocks through flushParagraph, images become inline or separate
     * blocks, and comments and raw-text elements are skipped. An unterminated comment, tag or
     * raw-text element ends parsing but keeps what was gathered; buildChapter then picks the
     * title.
     */
    public static Section parseChapter(String title, String html, BoundedBinaryReader reader, boolean prepare,
            String fallbackTitle, Function1 resolver) {
        ArrayList blocks = new ArrayList<>();
        ArrayList inlineImages = new ArrayList<>();
        String source;
        if (prepare) {
            source = EpubReader.prepareHtml(html);
        } else {
            source = html;
        }
        StringBuilder text = new StringBuilder();
        IntRef headingLevel = new IntRef(0);
        int position = 0;
        // skipBlank is set after a symbol-like inline image outside any paragraph; while set,
        // whitespace-only text is dropped and block tags do not end the paragraph, so the symbol
        // stays with the text that follows. The next non-blank text clears it.
        int skipBlank = 0;
        boolean imagesOmitted = false;
        // paragraphDepth counts open p and pre elements and never drops below zero; any image
        // inside a paragraph stays inline.
        int paragraphDepth = 0;
        while (position < source.length()) {
            int tagStart = StringUtils.indexOfChar(source, '<', position, false, 4);
            String empty = "";
            // After the last tag, the remaining source is taken as text, unless skipBlank is set
            // and it is only whitespace.
            if (tagStart < 0) {
                String tail = source.substring(position, source.length());
                text.append(skipBlank == 0 || !StringUtils.isBlank(tail) ? tail : empty);
                StringUtils.isBlank(tail);
                break;
            }
            if (tagStart > position) {
                String chunk = source.substring(position, tagStart);
                text.append(skipBlank != 0 && StringUtils.isBlank(chunk) ? "" : chunk);
                if (!StringUtils.isBlank(chunk)) {
                    skipBlank = 0;
                }
            }
            // Comments are skipped; an unterminated comment falls to the final break and ends
            // parsing.
            if (StringUtils2.regionMatches(tagStart, source, "<!--", false)) {
                tagStart += 4;
                position = StringUtils.indexOfStr(source, "-->", tagStart, false, 4);
                if (position >= 0) {
                    position += 3;
                    continue;
                }
            } else {
                position = BodyTagLocator.findTagEnd(tagStart, source);
                if (position >= 0) {
                    String tag = ViewerUtils.substringBetween(tagStart, 1, position, source, "substring(...)");
                    position++;
                    boolean closing = StringUtils2.startsWith(tag, "/", false);
                    boolean selfClosing = StringUtils2.endsWith(tag, "/", false);
                    String tagName = BodyTagLocator.tagName(tag);
                    if (closing || selfClosing || !BodyTagLocator.RAW_TEXT_TAGS.contains(tagName)) {
                        if (ArrayUtils.setOf(new String[]{"img", "image"}).contains(tagName) && !closing) {
                            // Source attribute priority: recindex, src, xlink:href, then href;
                            // with none of them the request gets null.
                            String imageSource = BodyTagLocator.attribute(tag, "recindex");
                            if (imageSource == null) {
                                imageSource = BodyTagLocator.attribute(tag, "src");
                                if (imageSource == null) {
                                    imageSource = BodyTagLocator.attribute(tag, "xlink:href");
                                    if (imageSource == null) {
                                        imageSource = BodyTagLocator.attribute(tag, "href");
                                    }
                                }
                            }
                            String alt = BodyTagLocator.attribute(tag, "alt");
                            if (alt == null) {
                                alt = "";
                            }
                            // The image is resolved through the shared reader with this chapter's
                            // resolver and rewrapped with its alt text; null means the image could
                            // not be used.
                            EncodedBytes resolved = reader.resolveImage(new ImageRequest(imageSource, resolver, 28));
                            EncodedBytes image;
                            if (resolved != null) {
                                image = new EncodedBytes(resolved.data, resolved.mimeType, resolved.width, resolved.height, alt);
                            } else {
                                image = null;
                            }
                            // Alt text of up to three non-space characters marks a symbol-like image.
                            int shortAlt;
                            symbolAlt: {
                                if (!StringUtils.isBlank(alt) && alt.length() <= 3) {
                                    int charIndex = 0;
                                    while (true) {
                                        if (charIndex >= alt.length()) {
                                            shortAlt = 1;
                                            break symbolAlt;
                                        }
                                        if (ButtonKt.isWhitespace(alt.charAt(charIndex))) {
                                            break;
                                        }
                                        charIndex++;
                                    }
                                }
                                shortAlt = 0;
                            }
                            // An image is inline when it sits inside a paragraph, has symbol-like
                            // alt text, or resolved to at most 100 × 100 pixels. Otherwise, large
                            // or unresolved outside a paragraph, it becomes its own block.
                            // Example: a 40 × 40 icon between paragraphs stays inline; a 600 × 400
                            // picture becomes a block.
                            int inline = paragraphDepth <= 0 && shortAlt == 0 && (image == null || image.width > 100 || image.height > 100) ? 0 : 1;
                            if (image == null) {
                                imagesOmitted = true;
                            }
                            // Inline: the image waits in inlineImages and is emitted before the
                            // paragraph's text block at the next flush, while the escaped alt text
                            // stands in the running text.
                            if (inline != 0) {
                                if (image != null) {
                                    inlineImages.add(image);
                                }
                                text.append(escapeXml(alt));
                                if (shortAlt != 0 && paragraphDepth == 0) {
                                    skipBlank = 1;
                                }
                            } else {
                                // Block: the current paragraph is closed, then the image and its
                                // non-blank alt text follow as separate blocks.
                                flushParagraph(blocks, inlineImages, text, headingLevel);
                                if (image != null) {
                                    blocks.add(image);
                                }
                                if (!StringUtils.isBlank(alt)) {
                                    blocks.add(new TextBlock(alt, 0));
                                }
                            }
                        } else if (ArrayUtils.setOf(new String[]{"h1", "h2", "h3", "h4", "h5", "h6"}).contains(tagName)) {
                            flushParagraph(blocks, inlineImages, text, headingLevel);
                            // An opening hN sets level N for the following text and a closing tag
                            // resets it to 0; both flush first, so heading text ends in its own
                            // block. Example: h3 gives level 3.
                            headingLevel.value = closing ? 0 : ButtonKt.digitToInt(StringUtils.last(tagName));
                        } else if (!tagName.equals("p") && !tagName.equals("pre")) {
                            // Container tags close the current paragraph unless skipBlank is set.
                            if (ArrayUtils.setOf(new String[]{"div", "section", "li", "blockquote", "tr"}).contains(tagName)) {
                                if (skipBlank == 0) {
                                    flushParagraph(blocks, inlineImages, text, headingLevel);
                                }
                            } else if (tagName.equals("br")) {
                                // br is kept as a marker in the text and any other tag is copied
                                // verbatim; flushParagraph's stripTags handles both.
                                text.append("<br/>");
                            } else {
                                text.append('<');
                                text.append(tag);
                                text.append('>');
                            }
                        } else {
                            if (skipBlank == 0) {
                                flushParagraph(blocks, inlineImages, text, headingLevel);
                            }
                            paragraphDepth += closing ? -1 : 1;
                            if (paragraphDepth < 0) {
                                paragraphDepth = 0;
                            }
                        }
                        continue;
                    }
                    // Skip the content of raw-text elements up to their closing tag.
                    int closeIndex = StringUtils.indexOfIgnoreCase(source, "</".concat(tagName), position, true);
                    // Without a matching close tag, parsing stops and the element's content is not
                    // read.
                    if (closeIndex >= 0) {
                        position = StringUtils.indexOfChar(source, '>', closeIndex, false, 4);
                        if (position < 0) {
                            position = source.length();
                        } else {
                            position++;
                        }
                        continue;
                    }
                }
            }
            break;
        }
        // The last paragraph is flushed before the title is chosen.
        flushParagraph(blocks, inlineImages, text, headingLevel);
        return buildChapter(title, fallbackTitle, blocks, imagesOmitted);
    }

    /**
     * Bit 8 of mask turns on HTML preparation and bit 16 replaces fallbackTitle with "Document".
     * Examples: 8 keeps the caller's fallback, 16 gives no preparation and "Document", 24 gives
     * both.
     */
    public static Section parseChapterWithDefaults(String title, String html, BoundedBinaryReader reader, String fallbackTitle,
            Function1 resolver, int mask) {
        return parseChapter(title, html, reader, (mask & 8) != 0, (mask & 0x10) != 0 ? "Document" : fallbackTitle, resolver);
    }

    /**
     * Closes the current paragraph: pending inline images go first, then the tag-stripped text at
     * the current heading level. Whitespace-only text adds no block, though the images are still
     * added. The text buffer is cleared; the heading level is left as it is.
     */
    public static final void flushParagraph(ArrayList blocks, ArrayList inlineImages, StringBuilder text, IntRef headingLevel) {
        MutableCollectionUtils.addAll(blocks, inlineImages);
        inlineImages.clear();
        String markup = text.toString();
        String plain = BodyTagLocator.stripTags(markup, true);
        if (!StringUtils.isBlank(plain)) {
            blocks.add(new TextBlock(plain, headingLevel.value));
        }
        text.setLength(0);
    }

    /**
     * A part is kept when it holds an image or visible text after stripping tags; a 501st kept
     * part fails. Buffer and image flag are reset either way for the next part.
     */
    public static final void flushMobiText(StringBuilder text, BooleanRef hasImage, ArrayList parts) {
        String part = text.toString();
        if (hasImage.value || !StringUtils.isBlank(BodyTagLocator.stripTags(part, false))) {
            if (parts.size() >= 500) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            parts.add(part);
        }
        text.setLength(0);
        hasImage.value = false;
    }

    /**
     * Decides whether a TOC fragment points near the chapter start: true without a fragment, false
     * when no element has that id, and otherwise true when the anchor sits before the body start
     * or after at most 200 characters of visible body text.
     */
    public static boolean isAnchorNearStart(String html, String fragmentId) {
        if (fragmentId != null) {
            // Quoting makes ids with regex characters match literally; the id may be in single or
            // double quotes, and \b keeps matches from starting inside a longer word such as
            // "grid".
            String quoted = Pattern.quote(fragmentId);
            String regex = "\\bid\\s*=\\s*[\"']" + quoted + "[\"']";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(html);
            MatchResult match = ResultUtils.find(matcher, 0, html);
            if (match != null) {
                NumberProgression range = match.getRange();
                if (range != null) {
                    int anchor = range.first;
                    // bodyStart is the first "<body" found, or 0 when there is none, in which case
                    // the text before the anchor is measured from the start of the file.
                    int bodyStart = StringUtils.indexOfStr(html, "<body", 0, true, 2);
                    if (bodyStart < 0) {
                        bodyStart = 0;
                    }
                    if (anchor <= bodyStart) {
                        return true;
                    }
                    String before = html.substring(bodyStart, anchor);
                    // Example: an anchor after a 150-character paragraph counts as near the start;
                    // after 250 characters of visible text it does not.
                    if (StringUtils.trim(BodyTagLocator.stripTags(before, false)).toString().length() <= 200) {
                        return true;
                    }
                }
            }
            // A fragment id that is given but not found rejects the entry for this chapter.
            return false;
        }
        return true;
    }

    /**
     * Joins Markdown parts with a blank line after mapping each through ContentTransform(1).
     */
    public static String joinParagraphs(List parts) {
        return ListUtils.joinToString(parts, "\n\n", null, null, new ContentTransform(1), 30);
    }

    /**
     * Joins parts with no separator after mapping each through ContentTransform(5).
     */
    public static final String joinFragments(List parts) {
        return ListUtils.joinToString(parts, "", null, null, new ContentTransform(5), 30);
    }

    /**
     * Picks the images that output may embed, in document order: at most 100, at most 8,388,608
     * bytes together, and each one's header must parse and agree with its declared MIME type,
     * width and height. The flag is true when any section was already marked or any image was
     * refused.
     */
    public static kotlin.Pair collectImages(List sections, Function0 checkCancel) {
        ArrayList images = new ArrayList<>();
        boolean empty = sections.isEmpty();
        boolean omitted = false;
        scan: {
            if (!empty) {
                Iterator iterator = sections.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break scan;
                    }
                } while (!((Section) iterator.next()).imagesOmitted);
                omitted = true;
            }
        }
        Iterator iterator = sections.iterator();
        long totalBytes = 0L;
        while (iterator.hasNext()) {
            for (ContentBlock block : (List<ContentBlock>) chapterBlocks((Section) iterator.next())) {
                if (block instanceof EncodedBytes) {
                    checkCancel.invoke();
                    EncodedBytes image = (EncodedBytes) block;
                    byte[] data = image.data;
                    EncodedBytes header = PathUtils.readImageHeader(data);
                    // A refused image does not stop the scan, so a later smaller one can still
                    // fit. Example: with 8,000,000 bytes accepted, a 400,000-byte image exceeds
                    // 8,388,608 and is refused, while a following 300,000-byte one is accepted.
                    if (images.size() < 100 && data.length + totalBytes <= 8388608L && header != null && header.mimeType.equals(image.mimeType)
                            && header.width == image.width && header.height == image.height) {
                        images.add(block);
                        totalBytes += (long) data.length;
                        continue;
                    }
                    omitted = true;
                }
            }
        }
        Boolean omittedValue = omitted;
        return new kotlin.Pair(images, omittedValue);
    }

    /**
     * SHA-256 of the file, read in 16 KiB chunks with a cancellation check before each read.
     * Reading more than 25,165,824 bytes fails, so a file that grew past the limit is refused here
     * as well. The stream is closed on both paths.
     */
    public static final byte[] sha256Digest(File file, Function0 checkCancel) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream input = new FileInputStream(file);
        try {
            byte[] buffer = new byte[16384];
            long total = 0L;
            while (true) {
                checkCancel.invoke();
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }
                total += (long) read;
                if (total > 25165824L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                digest.update(buffer, 0, read);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(input, e);
            }
        }
        input.close();
        return digest.digest();
    }

    /**
     * Handles one image placement of a PDF page: the placement's name selects an image header (a
     * null placement looks up a null key), the reader resolves it from the PDF bytes, a failure
     * sets missing and a success appends to images. current then advances to the next placement,
     * or null when there are no more.
     */
    public static final void addPdfImage(LinkedHashMap imagesByName, ObjectRef current, BoundedBinaryReader reader, BooleanRef missing,
            ArrayList images, Iterator placements, byte[] pdfBytes) {
        ImagePlacement placement = (ImagePlacement) current.value;
        ImagePlacement none = null;
        ImageHeader header = (ImageHeader) imagesByName.get(placement != null ? placement.name : null);
        EncodedBytes image = reader.resolveImage(new DispatchTask(16, header, pdfBytes));
        if (image == null) {
            missing.value = true;
        } else {
            images.add(image);
        }
        current.value = placements.hasNext() ? (ImagePlacement) placements.next() : none;
    }

    /**
     * Sections without blocks, such as plain text loaded elsewhere, render as one body block
     * holding the whole section text.
     */
    public static List chapterBlocks(Section section) {
        List blocks = section.blocks;
        if (blocks.isEmpty()) {
            return ResultUtils.listOf(new TextBlock(section.text, 0));
        }
        return blocks;
    }

    /**
     * Chooses a section's title and removes or marks title text in its body, returning the
     * finished Section. Title precedence: the explicit title, the first heading block, the first
     * one or two content lines, then fallbackTitle. titleInBody becomes true when the title was
     * taken from the text or a matching heading sits near the top; in those cases renderers do not
     * draw it again.
     */
    public static Section buildChapter(String title, String fallbackTitle, ArrayList blocks, boolean imagesOmitted) {
        ArrayList textBlocks = new ArrayList<>();
        for (Object block : blocks) {
            if (block instanceof TextBlock) {
                textBlocks.add(block);
            }
        }
        // text is joined from the blocks before any block is removed or rebuilt, so it keeps the
        // original title wording.
        String text = ListUtils.joinToString(textBlocks, "\n\n", null, null, new ArchiveMapper(28), 30);
        Iterator iterator = blocks.iterator();
        int leadingLength = 0;
        int firstTextIndex = 0;
        int headingIndex;
        // Finds the index of the first TextBlock in blocks, or −1 when there is none.
        while (true) {
            boolean hasNext = iterator.hasNext();
            headingIndex = -1;
            if (!hasNext) {
                firstTextIndex = -1;
                break;
            }
            if ((ContentBlock) iterator.next() instanceof TextBlock) {
                break;
            }
            firstTextIndex++;
        }
        Object firstBlock = ListUtils.getOrNull(firstTextIndex, blocks);
        boolean isText = firstBlock instanceof TextBlock;
        String firstText = null;
        TextBlock firstTextBlock;
        if (isText) {
            firstTextBlock = (TextBlock) firstBlock;
        } else {
            firstTextBlock = null;
        }
        ArrayList allText = new ArrayList<>();
        for (Object block : blocks) {
            if (block instanceof TextBlock) {
                allText.add(block);
            }
        }
        Iterator textIterator = allText.iterator();
        Object candidate;
        // firstHeading is the first TextBlock with a level above 0.
        do {
            if (!textIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = textIterator.next();
        } while (((TextBlock) candidate).level <= 0);
        TextBlock firstHeading = (TextBlock) candidate;
        String chosenTitle;
        if (firstHeading != null) {
            chosenTitle = firstHeading.text;
        } else {
            chosenTitle = null;
        }
        // Up to two lines of the joined text that survive the ArchiveMapper(29) mapping and the
        // ContentTransform(0) filter.
        List leadingLines = Sequences.toList(Sequences.take(Sequences.filter(Sequences.map(StringUtils.lineSequence(text),
                new ArchiveMapper(29)), new ContentTransform(0)), 2));
        NumberRange firstLineRange = new NumberRange(1, 20, 1);
        String firstLine = (String) ListUtils.firstOrNull(leadingLines);
        Integer firstLength;
        if (firstLine != null) {
            firstLength = firstLine.length();
        } else {
            firstLength = null;
        }
        // A short first line followed by a second line forms a two-line title.
        int titleLines;
        counted: {
            // Example: "Chapter 1." (10 characters) followed by "The Beginning" (13) counts as two
            // title lines; a first line of 21 or more characters counts as one.
            if (firstLength != null && firstLineRange.contains(firstLength)) {
                NumberRange secondLineRange = new NumberRange(1, 60, 1);
                String secondLine = (String) ListUtils.getOrNull(1, leadingLines);
                Integer secondLength;
                if (secondLine != null) {
                    secondLength = secondLine.length();
                } else {
                    secondLength = null;
                }
                if (secondLength != null && secondLineRange.contains(secondLength)) {
                    titleLines = 2;
                    break counted;
                }
            }
            if (leadingLines.isEmpty()) {
                titleLines = 0;
            } else {
                titleLines = 1;
            }
        }
        boolean titleFromText;
        // The title comes from the text only when neither an explicit title nor a heading names
        // the chapter.
        if (title == null && chosenTitle == null && titleLines > 0) {
            titleFromText = true;
        } else {
            titleFromText = false;
        }
        // Without leading lines the fallback title is used even when an explicit title was given.
        if (!leadingLines.isEmpty()) {
            if (title != null) {
                chosenTitle = title;
            } else if (chosenTitle == null) {
                if (titleLines == 2) {
                    // Trailing dots of the first line are trimmed before joining. Example:
                    // "Chapter 1." and "The Beginning" give "Chapter 1. The Beginning".
                    chosenTitle = StringUtils.trimEndChar((String) leadingLines.get(0), '.') + ". " + leadingLines.get(1);
                } else {
                    chosenTitle = (String) ListUtils.firstOrNull(leadingLines);
                    if (chosenTitle == null) {
                        chosenTitle = fallbackTitle;
                    }
                }
            }
        } else {
            chosenTitle = fallbackTitle;
        }
        adjusted: {
            if (!titleFromText) {
                // When the first text block is missing or is a heading, and its trimmed text
                // equals the shortened title, that block is dropped so the title is not shown
                // twice; the section then has titleInBody false, so renderers draw the title.
                if (firstTextBlock == null || firstTextBlock.level != 0) {
                    if (firstTextBlock != null) {
                        String leading = firstTextBlock.text;
                        if (leading != null) {
                            firstText = StringUtils.trim(leading).toString();
                        }
                    }
                    if (Objects.equals(firstText, shortenTitle(chosenTitle))) {
                        blocks.remove(firstTextIndex);
                        break adjusted;
                    }
                }
                // Otherwise the first heading among the non-blank text blocks is located.
                String shortTitle = shortenTitle(chosenTitle);
                ArrayList texts = new ArrayList<>();
                for (Object block : blocks) {
                    if (block instanceof TextBlock) {
                        texts.add(block);
                    }
                }
                ArrayList nonBlank = new ArrayList<>();
                for (Object block : texts) {
                    Object item;
                    Object value = item = block;
                    if (!StringUtils.isBlank(((TextBlock) item).text)) {
                        nonBlank.add(value);
                    }
                }
                int position = 0;
                for (TextBlock textBlock : (ArrayList<TextBlock>) nonBlank) {
                    if (textBlock.level > 0) {
                        headingIndex = position;
                        break;
                    }
                    position++;
                }
                // A matching heading in second or third place, with at most 30 trimmed characters
                // before it, keeps the title in the body. Example: blocks "Part I" (6 characters)
                // and heading "The Storm" with title "The Storm" give titleInBody true.
                if (1 <= headingIndex && headingIndex < 3) {
                    String headingText = ((TextBlock) nonBlank.get(headingIndex)).text;
                    String collapsed = Strings.compileMatcher("\\s+", "compile(...)", headingText, "input", headingText).replaceAll(" ");
                    if (Objects.equals(StringUtils.trim(collapsed).toString(), shortTitle)) {
                        Iterator before = ListUtils.take(nonBlank, headingIndex).iterator();
                        while (before.hasNext()) {
                            leadingLength += StringUtils.trim(((TextBlock) before.next()).text).toString().length();
                        }
                        if (leadingLength <= 30) {
                            return new Section(shortenTitle(chosenTitle), text, blocks, imagesOmitted, true);
                        }
                    }
                }
            } else {
                // The leading lines become a heading block so the title appears in the body.
                ArrayList rebuilt = new ArrayList<>();
                Iterator blockIterator = blocks.iterator();
                while (blockIterator.hasNext()) {
                    Object next = blockIterator.next();
                    ContentBlock block = (ContentBlock) next;
                    // Example: with two title lines and a first block "Chapter 1.\nThe
                    // Beginning\nIt was...", the first two lines become a level-1 block and "It
                    // was..." stays at the block's own level. Blank lines count toward consumed
                    // but not toward titleLines, and a block with too few lines lets the next
                    // block supply the rest.
                    if (block instanceof TextBlock && titleLines != 0) {
                        TextBlock textBlock = (TextBlock) block;
                        List lines = StringUtils.lines(textBlock.text);
                        int consumed;
                        for (consumed = 0; consumed < lines.size() && titleLines > 0; consumed++) {
                            if (!StringUtils.isBlank((CharSequence) lines.get(consumed))) {
                                titleLines--;
                            }
                        }
                        rebuilt.add(new TextBlock(ListUtils.joinToString(ListUtils.take(lines, consumed), "\n", null, null, null, 62), 1));
                        String rest = ListUtils.joinToString(ListUtils.drop(lines, consumed), "\n", null, null, null, 62);
                        if (!StringUtils.isBlank(rest)) {
                            rebuilt.add(new TextBlock(rest, textBlock.level));
                        }
                        continue;
                    }
                    rebuilt.add(block);
                }
                blocks.clear();
                MutableCollectionUtils.addAll(blocks, rebuilt);
            }
        }
        // In all remaining cases titleInBody equals titleFromText.
        return new Section(shortenTitle(chosenTitle), text, blocks, imagesOmitted, titleFromText);
    }

    /**
     * Writes one archive entry after a cancellation check. Entries whose name starts with
     * "EPUB/chapter-" may hold at most 4,194,304 bytes each and 10,485,760 together, tracked in
     * written.
     */
    public static final void writeZipEntry(Function0 checkCancel, LongRef written, ZipOutputStream zip, String name, byte[] data,
            boolean stored) throws IOException {
        checkCancel.invoke();
        limits: {
            if (StringUtils2.startsWith(name, "EPUB/chapter-", false)) {
                if (data.length <= 4194304L) {
                    long total = written.value;
                    if (data.length + total <= 10485760L) {
                        written.value = total + data.length;
                        break limits;
                    }
                }
                throw new IllegalArgumentException("The generated book exceeds the chapter content limit.");
            }
        }
        ZipEntry entry = new ZipEntry(name);
        // A fixed timestamp, so entry times never depend on the system clock.
        entry.setTime(315619200000L);
        // Stored entries need size, compressed size and CRC set before putNextEntry, as
        // ZipOutputStream requires for uncompressed entries.
        if (stored) {
            entry.setMethod(0);
            entry.setSize(data.length);
            entry.setCompressedSize(entry.getSize());
            CRC32 crc = new CRC32();
            crc.update(data);
            entry.setCrc(crc.getValue());
        }
        zip.putNextEntry(entry);
        zip.write(data);
        zip.closeEntry();
    }

    /**
     * Picks a font for one character: the primary font (bold for headings, regular otherwise),
     * then the other base font, then the lazy fallback font. Letters and digits with no glyph
     * anywhere fail the conversion; any other character without a glyph returns null.
     */
    public static final FontEncoding selectFont(FontEncoding headingFont, FontEncoding bodyFont, LazyMap fallbackFont,
            BooleanRef usedFallback, String character, boolean heading) {
        int codePoint = character.codePointAt(0);
        // Code points in these ranges are refused with UnsupportedScriptException before any glyph
        // lookup.
        if (2304 <= codePoint && codePoint < 2385 || 2389 <= codePoint && codePoint < 2404
                || 2406 <= codePoint && codePoint < 2432 || 43232 <= codePoint && codePoint < 43264
                || 72448 <= codePoint && codePoint < 72458) {
            throw new UnsupportedScriptException("Hindi text cannot be converted to PDF yet");
        }
        FontEncoding primary;
        if (heading) {
            primary = headingFont;
        } else {
            primary = bodyFont;
        }
        // From here on headingFont holds the secondary font.
        if (heading) {
            headingFont = bodyFont;
        }
        if (primary.glyphId(character) != null) {
            return primary;
        }
        if (headingFont.glyphId(character) != null) {
            return headingFont;
        }
        // The fallback is consulted only after both base fonts fail; using it sets usedFallback,
        // which nothing in this class clears.
        FontEncoding fallback = (FontEncoding) fallbackFont.getValue();
        if ((fallback != null ? fallback.glyphId(character) : null) != null) {
            FontEncoding loaded = (FontEncoding) fallbackFont.getValue();
            usedFallback.value = true;
            return loaded;
        }
        // Callers drop characters for which null comes back: drawLine skips them and
        // drawWrappedText gives them zero width.
        if (Character.isLetterOrDigit(codePoint)) {
            throw new ConversionException(ConversionError.UnsupportedFont);
        }
        return null;
    }

    /**
     * Emits the buffered content and resources as one page, then clears both and moves the cursor
     * back to the top; with nothing buffered nothing happens.
     */
    public static final void flushPdfLine(StringBuilder content, ArrayList resources, PdfBuilder pdf, BooleanRef usedFallback,
            FloatRef cursorY) {
        if (content.length() == 0 && resources.isEmpty()) {
            return;
        }
        // The 501st page fails the conversion.
        if (pdf.pages.size() >= 500) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String page = content.toString();
        // The fallback flag passed here is whatever has accumulated so far, so once set it stays
        // set for all later pages.
        PdfBuilder.addPage(pdf, page, 0.0F, 0.0F, resources, usedFallback.value, null, null, 454);
        content.setLength(0);
        resources.clear();
        cursorY.value = 727.0F;
    }

    /**
     * Draws one already-wrapped line at the cursor, starting a new page when the cursor is below
     * the 65-point margin, grouping characters into runs per font, and then moving the cursor down
     * one line.
     */
    public static final void drawLine(float size, BooleanRef usedFallback, FloatRef cursorY, String line, StringBuilder content,
            ArrayList resources, LazyMap fallbackFont, PdfBuilder pdf, FontEncoding headingFont, FontEncoding bodyFont,
            Function0 checkCancel, boolean heading) {
        checkCancel.invoke();
        if (cursorY.value < 65.0F) {
            flushPdfLine(content, resources, pdf, usedFallback, cursorY);
        }
        FloatRef cursorX = new FloatRef(0);
        cursorX.value = 54.0F;
        ObjectRef currentFont = new ObjectRef(0);
        StringBuilder run = new StringBuilder();
        int next;
        for (int index = 0; index < line.length(); index = next) {
            checkCancel.invoke();
            next = Character.charCount(line.codePointAt(index)) + index;
            String character = line.substring(index, next);
            FontEncoding font = selectFont(headingFont, bodyFont, fallbackFont, usedFallback, character, heading);
            if (font != null) {
                // Consecutive characters with the same font form one run; a font change first
                // writes the previous run.
                if (font != currentFont.value) {
                    flushRun(currentFont, run, content, size, cursorX, cursorY);
                    currentFont.value = font;
                }
                run.append(character);
            }
        }
        flushRun(currentFont, run, content, size, cursorX, cursorY);
        // A line with no drawable characters still writes an empty q Q pair, so the content buffer
        // is not empty and flushPdfLine emits the page.
        if (currentFont.value == null) {
            content.append("q Q\n");
        }
        // Line height is the font size plus 5 points: 16 points for 11-point body text.
        cursorY.value -= size + 5.0F;
    }

    /**
     * Writes the buffered run as one text object at the cursor, then moves cursorX past it; an
     * empty run or no font does nothing.
     */
    public static final void flushRun(ObjectRef currentFont, StringBuilder run, StringBuilder content, float size, FloatRef cursorX,
            FloatRef cursorY) {
        FontEncoding font = (FontEncoding) currentFont.value;
        if (font == null || run.length() == 0) {
            return;
        }
        String text = run.toString();
        // The run is encoded with the font's own encoding and written as a hex string; a null
        // encoding fails.
        byte[] encoded = font.encode(text);
        if (encoded == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String resourceName = font.resourceName;
        String sizeText = PdfTextEncoder.formatFloat(size);
        String xText = PdfTextEncoder.formatFloat(cursorX.value);
        String yText = PdfTextEncoder.formatFloat(cursorY.value);
        String hex = PdfTextEncoder.hexString(encoded);
        StringBuilder command = StringConcat.builder("BT /", resourceName, " ", sizeText, " Tf ");
        StringConcat.appendAll2(command, xText, " ", yText, " Td ");
        ValueHelpers.appendAndCopy(command, hex, " Tj ET\n", content);
        int next;
        for (int index = 0; index < run.length(); index = next) {
            next = Character.charCount(run.codePointAt(index)) + index;
            float x = cursorX.value;
            String character = run.substring(index, next);
            Number glyph = font.glyphId(character);
            if (glyph == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Glyph widths are in thousandths of the font size. Example: width 500 at 11 points
            // advances 5.5 points.
            cursorX.value = font.advanceWidth(glyph.intValue()) * size / 1000.0F + x;
        }
        run.setLength(0);
    }

    /**
     * Normalizes line endings and tabs, splits into lines, then wraps each line to the 504-point
     * column, breaking at the last space or, for a word with no space, before the character that
     * overflows; each piece is drawn with drawLine.
     */
    public static final void drawWrappedText(float size, BooleanRef usedFallback, FloatRef cursorY, String text, StringBuilder content,
            ArrayList resources, LazyMap fallbackFont, PdfBuilder pdf, FontEncoding headingFont, FontEncoding bodyFont,
            Function0 checkCancel, boolean heading) {
        // CRLF and lone CR become LF and each tab becomes four spaces before splitting on LF.
        for (String line : (List<String>) StringUtils.splitChars(StringUtils2.replace(StringUtils2.replaceChar(StringUtils2.replace(text, "\r\n", "\n", false), '\r', '\n'),
                "\t", "    ", false), new char[]{'\n'}, 0, 6)) {
            int index = 0;
            int lineStart = 0;
            int lastSpace = -1;
            float width = 0.0F;
            while (index < line.length()) {
                checkCancel.invoke();
                int next = Character.charCount(line.codePointAt(index)) + index;
                String character = line.substring(index, next);
                FontEncoding font = selectFont(headingFont, bodyFont, fallbackFont, usedFallback, character, heading);
                float advance;
                if (font != null) {
                    Number glyph = font.glyphId(character);
                    if (glyph == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    advance = font.advanceWidth(glyph.intValue()) * size / 1000.0F;
                } else {
                    advance = 0.0F;
                }
                width += advance;
                // Wrap at the last space when the line exceeds the text width.
                if (width > 504.0F && index > lineStart) {
                    // Breaks at the last space after lineStart; otherwise before the current
                    // character, so an overlong word is split. The overflowing character is
                    // measured again on the next line. Example: "alpha beta" overflowing at "t"
                    // draws "alpha" and continues from "beta".
                    if (lastSpace > lineStart) {
                        index = lastSpace;
                    }
                    String segment = line.substring(lineStart, index);
                    drawLine(size, usedFallback, cursorY, segment, content, resources, fallbackFont, pdf, headingFont, bodyFont,
                            checkCancel, heading);
                    // The breaking space itself is not drawn on either line.
                    if (index == lastSpace) {
                        index++;
                    }
                    lineStart = index;
                    lastSpace = -1;
                    width = 0.0F;
                    index = lineStart;
                    continue;
                }
                if (character.equals(" ")) {
                    lastSpace = index;
                }
                index = next;
            }
            // The remainder is drawn even when empty, so blank lines still advance the cursor.
            String rest = line.substring(lineStart);
            drawLine(size, usedFallback, cursorY, rest, content, resources, fallbackFont, pdf, headingFont, bodyFont, checkCancel,
                    heading);
        }
    }

    /**
     * Accepts a TOC title unless it is blank, the word "pageList" in any letter case, or a
     * bracketed page marker such as "[12]" or "[xiv]".
     */
    public static boolean isUsableTitle(String title) {
        if (!StringUtils.isBlank(title) && !StringUtils2.textEquals(StringUtils.trim(title).toString(), "pageList", true)) {
            Pattern pattern = Pattern.compile("\\[(?:[ivxlcdm]+|[0-9]+)]", androidx.lifecycle.u0_2.d(2));
            String trimmed = StringUtils.trim(title).toString();
            if (!pattern.matcher(trimmed).matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws any throwable unchecked through the generic cast; the RuntimeException return type
     * only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
