/*
 * Opens a book's chapters for display and for full-text search, reading entry bytes either from a
 * ZIP or through injected reader and filter functions. The constructor fixes all state once;
 * search, renderPage and isFileAt then look chapters up by their index in the reading order. Reads
 * go through readBytes, except that search reads ZIP entries directly through a progress-aware
 * stream. Every read is capped in bytes, cancellation is always rethrown, and other read or decode
 * failures become null. close releases the ZIP and runs the closer when the book is no longer
 * needed.
 */
package app.document3;

import java.lang.Number;
import app.encoding.CharsetDetector;
import imaging.ImageHeaders;
import session.SessionCloser;
import app.codec.ArchiveStreamResult;
import tasks.ArgUnitAction;
import textutil.RegexSplitter;
import java.io.Closeable;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * An open book: its reading order and the readers for its chapter bytes. Closing it closes the
 * ZIP it holds and runs its closer.
 */
public final class BookArchive implements Closeable {
    /**
     * The open ZIP, or null when chapters are read through {@link #fileReader}.
     */
    public final ZipFile zipFile;

    /**
     * The reading order, one entry per chapter.
     */
    public final ArrayList<Chapter> entries;

    public final List tocEntries;

    public final String documentPath;

    /**
     * Reads at most the given number of bytes of an entry path; used in place of the ZIP when set.
     */
    public final kotlin.jvm.functions.Function2 fileReader;

    /**
     * Run when the book is closed.
     */
    public final kotlin.jvm.functions.Function0 closer;

    /**
     * Tells whether an entry path exists; used in place of the ZIP lookup when set.
     */
    public final kotlin.jvm.functions.Function1 entryFilter;

    public final Map metadata;

    public final Map options;

    public final boolean lenient;

    /**
     * When true, search always reports the chapter list as changed.
     */
    public final boolean forceRefresh;

    /**
     * Each set bit of {@code defaults} replaces the matching argument with its default: 0x8
     * documentPath, 0x10 fileReader, 0x20 closer, 0x40 entryFilter (null); 0x200 metadata, 0x400
     * options (empty map); 0x800 lenient, 0x1000 forceRefresh (false).
     */
    public BookArchive(ZipFile zipFile, ArrayList<Chapter> entries, List tocEntries, String documentPath,
            kotlin.jvm.functions.Function2 fileReader, SessionCloser closer, kotlin.jvm.functions.Function1 entryFilter, Map metadata, LinkedHashMap options,
            boolean lenient, boolean forceRefresh, int defaults) {
        // One default map instance serves both metadata and options, so when bits 0x200 and 0x400
        // are both set the two fields refer to the same object. zipFile, entries and tocEntries
        // are never replaced by the mask and are stored exactly as passed. Example: defaults 0x18
        // leaves documentPath and fileReader null whatever was passed for them.
        java.util.Map emptyMap = ld.w_2.h;
        String documentPath1 = (defaults & 8) != 0 ? null : documentPath;
        kotlin.jvm.functions.Function2 fileReader1 = (defaults & 0x10) != 0 ? null : fileReader;
        SessionCloser closer1 = (defaults & 0x20) != 0 ? null : closer;
        kotlin.jvm.functions.Function1 entryFilter1 = (defaults & 0x40) != 0 ? null : entryFilter;
        Map metadata1 = (defaults & 0x200) != 0 ? emptyMap : metadata;
        Map options1 = (defaults & 0x400) != 0 ? emptyMap : options;
        boolean lenient1 = (defaults & 0x800) != 0 ? false : lenient;
        boolean forceRefresh1 = (defaults & 0x1000) != 0 ? false : forceRefresh;
        this.zipFile = zipFile;
        this.entries = entries;
        this.tocEntries = tocEntries;
        this.documentPath = documentPath1;
        this.fileReader = fileReader1;
        this.closer = closer1;
        this.entryFilter = entryFilter1;
        this.metadata = metadata1;
        this.options = options1;
        this.lenient = lenient1;
        this.forceRefresh = forceRefresh1;
    }

    /**
     * Scans the chapters for the trimmed query, case-insensitively, over their plain text. Image
     * chapters other than SVG are only counted. Reading stops at 32 MiB in total, 10000 matches, or
     * 200 hit chapters; the result names the limit that stopped it, if any.
     */
    public static SearchResult search(BookArchive archive, String query, ArgUnitAction progress) {
        ZipFile zipFile = archive.zipFile;
        ArrayList entries = archive.entries;
        String needle = ie.m_2.l2(query).toString();
        int length = needle.length();
        // The bound applies to the processed needle, which is also the string that is searched and
        // returned in the result; an out-of-range needle fails before any progress check or read.
        if (1 > length || length >= 257) {
            throw new IllegalArgumentException("Search needs 1 to 256 characters");
        }
        // A cancelled job stops here, before the ZIP is enumerated.
        progress.ensureActive();
        // Whether the ZIP's chapter entries differ from the loaded reading order.
        boolean listStructureChanged;
        // With forceRefresh the comparison is skipped and the list is reported as changed; without
        // a ZIP there is nothing to compare, so it is reported as unchanged.
        if (!archive.forceRefresh) {
            if (zipFile != null) {
                ArrayList zipPaths;
                try {
                    // If listing the ZIP's chapters fails, zipPaths stays null, which never equals
                    // the stored path list, so the book is then reported as changed; cancellation
                    // is rethrown instead.
                    Iterable chapterEntries = EpubReader.getChapterEntries(zipFile, true);
                    zipPaths = new ArrayList<>(ld.p_2.y0(chapterEntries, 10));
                    for (ZipEntry entry : (Iterable<ZipEntry>) chapterEntries) {
                        zipPaths.add(entry.getName());
                    }
                } catch (CancellationException ex) {
                    throw ex;
                } catch (Exception ignored) {
                    zipPaths = null;
                }
                ArrayList storedPaths = new ArrayList<>(ld.p_2.y0(entries, 10));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    storedPaths.add(((Chapter) iterator.next()).path);
                }
                // Lists compare by path and by order, so stored [a, b] against ZIP [b, a] counts
                // as changed.
                listStructureChanged = !Objects.equals(zipPaths, storedPaths);
            } else {
                listStructureChanged = false;
            }
        } else {
            listStructureChanged = true;
        }

        // bytesLeft starts at 32 MiB (33554432) and is spent by each chapter read; matchesLeft
        // counts down from 10000 across all chapters, not per chapter.
        ArrayList hits = new ArrayList<>();
        Iterator iterator = entries.iterator();
        long bytesLeft = 33554432L;
        int matchesLeft = 10000;
        int scannedCount = 0;
        int unreadableCount = 0;
        // limitKind records which count limit ended the scan; finalKind is what the result
        // reports, and it stays null when every chapter was visited.
        ResultKind limitKind = null;
        ResultKind finalKind;
        while (true) {
            if (iterator.hasNext()) {
                Chapter entry = (Chapter) iterator.next();
                progress.ensureActive();
                String mediaType = entry.mediaType;
                String path = entry.path;
                int chapterIndex = entry.index;
                // Raster images hold no text, so they are counted as scanned without being read,
                // and as unreadable when their entry does not exist; SVG goes through the same
                // text path as HTML.
                if (ie.t_2.R0(mediaType, "image/", false) && !Objects.equals(entry.mediaType, "image/svg+xml")) {
                    scannedCount++;
                    if (!archive.isFileAt(chapterIndex)) {
                        unreadableCount++;
                    }
                    continue;
                }
                // Set before any read, so both breaks below report the byte budget as the reason
                // the scan stopped.
                finalKind = ResultKind.HtmlBytes;
                if (bytesLeft <= 0L) {
                    break;
                }
                // Each chapter reads at most 4 MiB or whatever budget remains; for example, with 3
                // MiB left only 3 MiB are read.
                long readLimit = Math.min(bytesLeft, 4194304L);
                boolean exists = archive.isFileAt(chapterIndex);
                byte[] bytes;
                // Without a ZIP, readBytes serves the chapter through fileReader; with a ZIP the
                // entry is read here directly, wrapped with the progress object, and fileReader is
                // not consulted.
                if (zipFile == null) {
                    bytes = archive.readBytes(readLimit, path);
                } else {
                    ZipEntry zipEntry = zipFile.getEntry(path);
                    if (zipEntry != null) {
                        try {
                            InputStream inputStream = zipFile.getInputStream(zipEntry);
                            ArchiveStreamResult stream = new ArchiveStreamResult(progress, inputStream, 6);
                            bytes = EpubReader.readLimited(readLimit, stream);
                        } catch (CancellationException ex) {
                            throw ex;
                        } catch (Exception ignored) {
                            bytes = null;
                        }
                    } else {
                        bytes = null;
                    }
                }
                // Every visited non-image chapter counts as scanned, whether or not its bytes
                // could be read.
                scannedCount++;
                // An existing chapter that could not be read still uses up its share of the budget.
                bytesLeft -= bytes != null ? bytes.length : exists ? readLimit : 0L;
                String html;
                if (bytes != null) {
                    try {
                        html = CharsetDetector.decodeStrippingBom(bytes);
                    } catch (CancellationException ex) {
                        throw ex;
                    } catch (Exception ignored) {
                        html = null;
                    }
                } else {
                    html = null;
                }
                // A chapter that gives no text counts as unreadable. If it was read with the full
                // 4 MiB cap, or does not exist, the scan moves on. Otherwise it existed but was
                // read with a shrunken remaining budget, so the scan stops with the byte-budget
                // kind.
                if (html == null) {
                    unreadableCount++;
                    if (readLimit >= 4194304L || !exists) {
                        continue;
                    }
                    break;
                }
                progress.ensureActive();
                // Matches are found in the plain text made from the normalized HTML, so snippet
                // positions refer to that text rather than to the markup.
                String text = BodyTagLocator.toPlainText(EpubReader.normalizeHtml(html), true);
                int firstMatch = -1;
                int searchFrom = 0;
                int matchCount = 0;
                while (true) {
                    // Cancellation is checked on the first pass and then every 128 matches, so a
                    // chapter with very many hits still stops promptly.
                    if (matchCount % 128 == 0) {
                        progress.ensureActive();
                    }
                    int found = ie.m_2.k1(text, needle, searchFrom, true);
                    if (found < 0) {
                        break;
                    }
                    if (firstMatch < 0) {
                        firstMatch = found;
                    }
                    matchCount++;
                    matchesLeft--;
                    // The next search begins after the whole match, so counted matches never
                    // overlap.
                    searchFrom = found + needle.length();
                    // Once 10000 matches have been counted, the current chapter still gets its hit
                    // below, and the scan then ends with the match-limit kind.
                    if (matchesLeft == 0) {
                        limitKind = ResultKind.Matches;
                        break;
                    }
                }
                if (matchCount > 0) {
                    // Snippet of up to 60 characters around the first match, not splitting surrogate pairs.
                    int start = firstMatch - 60;
                    if (start < 0) {
                        start = 0;
                    }
                    int end = needle.length() + firstMatch + 60;
                    int textLength = text.length();
                    if (end > textLength) {
                        end = textLength;
                    }
                    // If start falls on the low half of a surrogate pair, it moves back one char
                    // to take in the high half; likewise end moves forward one, so the snippet
                    // never holds half a character.
                    if (start > 0 && Character.isLowSurrogate(text.charAt(start))
                            && Character.isHighSurrogate(text.charAt(start - 1))) {
                        start--;
                    }
                    if (end < text.length() && end > 0 && Character.isHighSurrogate(text.charAt(end - 1))
                            && Character.isLowSurrogate(text.charAt(end))) {
                        end++;
                    }
                    String prefix = start > 0 ? "\u2026" : "";
                    String excerpt = text.substring(start, end);
                    // Runs of whitespace become single spaces, so each snippet stays on one line.
                    Pattern pattern = Pattern.compile("\\s+");
                    String collapsed = pattern.matcher(excerpt).replaceAll(" ");
                    String snippet = prefix + collapsed + (end < text.length() ? "\u2026" : "");
                    hits.add(new SearchHit(chapterIndex, snippet, matchCount));
                    // The hit-chapter limit is recorded only when further chapters remain, so a
                    // 200th hit on the last chapter ends the scan normally with no limit kind.
                    if (hits.size() == 200 && chapterIndex < entries.size() - 1 && limitKind == null) {
                        limitKind = ResultKind.HitChapters;
                    }
                }
                // With no limit reached, the loop goes on to the next chapter; otherwise control
                // falls through to report limitKind.
                if (limitKind == null) {
                    continue;
                }
            }
            // Reached either when the chapters run out, with limitKind still null, or when a count
            // limit was hit.
            finalKind = limitKind;
            break;
        }
        progress.ensureActive();
        // The total is the size of the loaded reading order, so a scannedCount below it shows the
        // scan was cut short.
        return new SearchResult(needle, hits, scannedCount, entries.size(), unreadableCount, listStructureChanged,
                finalKind);
    }

    /**
     * Whether the chapter at index exists: asked of {@link #entryFilter} when set, else looked up as a
     * non-directory entry of the ZIP.
     */
    public boolean isFileAt(int index) {
        // When no chapter is found for the index, the result is false.
        Chapter chapter = (Chapter) ld.o_2.c1(index, this.entries);
        if (chapter != null) {
            String path = chapter.path;
            kotlin.jvm.functions.Function1 filter = this.entryFilter;
            // When entryFilter is set, its answer is final and the ZIP is not consulted, even if a
            // ZIP is also open.
            if (filter != null) {
                // The result is unboxed, so the filter has to return a non-null Boolean for every
                // path.
                return (Boolean) filter.invoke(path);
            }
            ZipEntry entry = null;
            ZipFile zip = this.zipFile;
            if (zip != null) {
                ZipEntry zipEntry = zip.getEntry(path);
                // Directory entries do not count, so a path naming a folder in the ZIP reports
                // false.
                if (zipEntry != null && !zipEntry.isDirectory()) {
                    entry = zipEntry;
                }
            }
            if (entry != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the ZIP and runs the closer; failures are ignored.
     */
    @Override
    public void close() {
        // The ZIP is closed before the closer runs, and no Exception from either step escapes
        // close.
        try {
            ZipFile zip = this.zipFile;
            if (zip != null) {
                zip.close();
            }
            kotlin.jvm.functions.Function0 onClose = this.closer;
            if (onClose != null) {
                onClose.invoke();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the HTML shown for the chapter at index, or null when it cannot be shown.
     *
     * Text chapters are returned as decoded. An SVG chapter is inlined into a page, with its
     * xml-stylesheet content added as a style element and its own size as the viewport; another
     * image gets a page that shows it through an img tag sized to the image.
     */
    public String renderPage(int index) {
        // Returns null when no chapter is found for the index.
        Chapter chapter = (Chapter) ld.o_2.c1(index, this.entries);
        if (chapter != null) {
            String mediaType = chapter.mediaType;
            String path = chapter.path;
            // Image chapters are read up to 32 MiB to find their size; text chapters use the 4 MiB
            // read further below.
            if (ie.t_2.R0(mediaType, "image/", false)) {
                byte[] bytes = readBytes(33554432L, path);
                if (bytes != null) {
                    Viewport size;
                    if (!mediaType.equals("image/svg+xml")) {
                        kotlin.Pair dimensions = ImageHeaders.readSize(bytes);
                        if (dimensions != null) {
                            int width = ((Number) dimensions.getFirst()).intValue();
                            int height = ((Number) dimensions.getSecond()).intValue();
                            // Sizes outside 1 to 32768 on either side are dropped; for example,
                            // 40000 by 300 gives no size, which later means no page for a raster
                            // image.
                            size = 1 <= width && width < 32769 && 1 <= height && height < 32769
                                    ? new Viewport(width, height) : null;
                        } else {
                            size = null;
                        }
                    } else if (bytes.length <= 4194304L) {
                        // Finds the root <svg> tag, skipping comments and the content of raw-text
                        // elements, and takes its size from width/height or else from the viewBox.
                        String sourceDocument = CharsetDetector.decodeStrippingBom(bytes);
                        // Only SVG files of at most 4 MiB are scanned. position advances past each
                        // tag, and svgRootsSeen ensures only the first svg start tag sets the
                        // size.
                        int position = 0;
                        int svgRootsSeen = 0;
                        size = null;
                        while (position < sourceDocument.length()) {
                            int tagStart = ie.m_2.m1(sourceDocument, '<', position, false, 4);
                            if (tagStart < 0) {
                                break;
                            }
                            // An unterminated comment ends the scan through the break at the
                            // bottom, leaving size as found so far.
                            if (ie.t_2.Q0(tagStart, sourceDocument, "<!--", false)) {
                                tagStart += 4;
                                int commentEnd = ie.m_2.n1(sourceDocument, "-->", tagStart, false, 4);
                                if (commentEnd >= 0) {
                                    position = commentEnd + 3;
                                    continue;
                                }
                            } else {
                                // A tag with no end also reaches the break at the bottom and ends
                                // the scan.
                                position = BodyTagLocator.findTagEnd(tagStart, sourceDocument);
                                if (position >= 0) {
                                    String tag = sourceDocument.substring(tagStart + 1, position);
                                    position++;
                                    boolean closing = ie.t_2.R0(tag, "/", false);
                                    boolean selfClosing = ie.t_2.G0(tag, "/", false);
                                    String tagName = BodyTagLocator.tagName(tag);
                                    // Closing and self-closing tags never open a raw-text element,
                                    // so scanning continues just past them, as it does after any
                                    // other ordinary tag.
                                    if (closing || selfClosing || !BodyTagLocator.rawTextElements.contains(tagName)) {
                                        if (!closing && BodyTagLocator.localName(tag).equals("svg") && svgRootsSeen == 0) {
                                            // A missing width or height attribute passes null to
                                            // Viewports.fromDimensions, which then decides whether
                                            // a size results.
                                            String widthAttribute = BodyTagLocator.attribute(tag, "width");
                                            Double width = widthAttribute != null
                                                    ? ie.s_2.z0(ie.m_2.F1(widthAttribute, "px")) : null;
                                            String heightAttribute = BodyTagLocator.attribute(tag, "height");
                                            Double height = heightAttribute != null
                                                    ? ie.s_2.z0(ie.m_2.F1(heightAttribute, "px")) : null;
                                            String viewBox = BodyTagLocator.attribute(tag, "viewBox");
                                            List viewBoxParts;
                                            if (viewBox != null) {
                                                // A viewBox longer than 256 characters is ignored
                                                // entirely.
                                                if (viewBox.length() > 256) {
                                                    viewBox = null;
                                                }
                                                if (viewBox != null) {
                                                    String trimmed = ie.m_2.l2(viewBox).toString();
                                                    if (trimmed != null) {
                                                        viewBoxParts = RegexSplitter.split(5, "[ ,\\t\\r\\n]+", trimmed);
                                                    } else {
                                                        viewBoxParts = null;
                                                    }
                                                } else {
                                                    viewBoxParts = null;
                                                }
                                            } else {
                                                viewBoxParts = null;
                                            }
                                            size = Viewports.fromDimensions(width, height);
                                            if (size == null) {
                                                // Only a four-part viewBox is used, taking its third
                                                // and fourth parts as width and height; "0 0 800
                                                // 600" yields 800 by 600 when width and height gave
                                                // no size.
                                                if (viewBoxParts != null && viewBoxParts.size() == 4) {
                                                    size = Viewports.fromDimensions(
                                                            ie.s_2.z0((String) viewBoxParts.get(2)),
                                                            ie.s_2.z0((String) viewBoxParts.get(3)));
                                                } else {
                                                    size = null;
                                                }
                                            }
                                            svgRootsSeen = 1;
                                        }
                                        continue;
                                    }
                                    // Skip a raw-text element's content up to its closing tag.
                                    int closeTag = ie.m_2.k1(sourceDocument, "</".concat(tagName), position, true);
                                    if (closeTag >= 0) {
                                        position = ie.m_2.m1(sourceDocument, '>', closeTag, false, 4);
                                        if (position < 0) {
                                            position = sourceDocument.length();
                                        } else {
                                            position++;
                                        }
                                        continue;
                                    }
                                }
                            }
                            break;
                        }
                    } else {
                        size = null;
                    }
                    // The SVG is read again with a 4 MiB cap to build the page, whether or not
                    // sizing succeeded above.
                    if (mediaType.equals("image/svg+xml")) {
                        String svgMarkup;
                        try {
                            byte[] svgBytes = readBytes(4194304L, path);
                            if (svgBytes != null) {
                                String source = CharsetDetector.decodeStrippingBom(svgBytes);
                                // Each xml-stylesheet processing instruction is replaced by what
                                // CaptureFunction returns for it. CaptureFunction also receives
                                // this book, the chapter path and the stylesheets builder, from
                                // which the style element below is built.
                                Set regexOptions = ld.m_2.n1(new kotlin.text.RegexOption[]{kotlin.text.RegexOption.IGNORE_CASE, kotlin.text.RegexOption.DOT_MATCHES_ALL});
                                kotlin.text.Regex stylesheetPattern = new kotlin.text.Regex("<\\?xml-stylesheet\\b.*?\\?>", regexOptions);
                                ae.v_2 counter = new ae.v_2(0);
                                ae.w_2 budget = new ae.w_2(0);
                                budget.h = 1048576L;
                                StringBuilder stylesheets = new StringBuilder();
                                svgMarkup = stylesheetPattern.replace(source,
                                        new CaptureFunction(counter, budget, path, this, stylesheets));
                                // The root pattern allows a namespace prefix and steps over quoted
                                // attribute values, so a '>' inside quotes does not end the match;
                                // with no svg start tag, no page is produced.
                                Pattern svgRoot = Pattern.compile(
                                        "<(?:[A-Za-z_][\\w.-]*:)?svg\\b(?:[^<>\"']++|\"[^\"]*\"|'[^']*')*>",
                                        Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                                Matcher matcher = svgRoot.matcher(svgMarkup);
                                if (matcher.find(0)) {
                                    // The style element goes right after the root start tag, so it
                                    // becomes the root's first child; the page is abandoned when
                                    // the insertion would exceed 4 MiB.
                                    if (stylesheets.length() != 0) {
                                        String css = stylesheets.toString();
                                        // A literal ]]> in the stylesheet is split so it cannot end the CDATA section.
                                        String styleElement = "<style type=\"text/css\"><![CDATA["
                                                + ie.t_2.M0(css, "]]>", "]]]]><![CDATA[>", false) + "]]></style>";
                                        if ((long) svgMarkup.length() + styleElement.length() <= 4194304L) {
                                            int rootEnd = matcher.end();
                                            String head = svgMarkup.substring(0, rootEnd);
                                            String tail = svgMarkup.substring(rootEnd);
                                            svgMarkup = head + styleElement + tail;
                                        } else {
                                            svgMarkup = null;
                                        }
                                    }
                                } else {
                                    svgMarkup = null;
                                }
                            } else {
                                svgMarkup = null;
                            }
                        } catch (IllegalArgumentException e) {
                            svgMarkup = null;
                        }
                        if (svgMarkup != null) {
                            // Without a known size, the page omits the viewport meta tag and lets
                            // the SVG fill the full width and one viewport height.
                            String viewportMeta = size != null
                                    ? "<meta name=\"viewport\" content=\"width=" + size.width + ", height=" + size.height + "\">"
                                    : "";
                            String boxStyle = size != null
                                    ? "width:" + size.width + "px;height:" + size.height + "px"
                                    : "width:100%;height:100vh";
                            // All remaining processing instructions, such as an XML declaration,
                            // are removed, so none are placed inside the HTML body.
                            Pattern processingInstruction = Pattern.compile("<\\?.*?\\?>", Pattern.DOTALL);
                            String body = processingInstruction.matcher(svgMarkup).replaceAll("");
                            return "<html><head>" + viewportMeta + "<style>html,body{margin:0;padding:0;" + boxStyle
                                    + "}body>svg{display:block;width:100%;height:100%}</style></head><body>" + body
                                    + "</body></html>";
                        }
                    } else if (size != null) {
                        int height = size.height;
                        int width = size.width;
                        // Pages are only made for images of at most 16,000,000 pixels: 4000 by
                        // 4000 passes, while 4001 by 4000 gives null.
                        if ((long) height * width <= 16000000L) {
                            String fileName = ie.m_2.X1(path, '/', path);
                            String encoded;
                            try {
                                // The URI constructor taking scheme, host, path and fragment
                                // percent-encodes characters not legal in a path, and
                                // toASCIIString also encodes non-ASCII ones, so the name can serve
                                // as a relative src.
                                encoded = new URI(null, null, fileName, null).toASCIIString();
                            } catch (URISyntaxException e) {
                                // URISyntaxException is checked, so it is rethrown through
                                // sneakyThrow without a throws clause on renderPage.
                                throw sneakyThrow(e);
                            }
                            String escaped = ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(encoded, "&", "&amp;", false), "\"",
                                    "&quot;", false), "<", "&lt;", false);
                            String viewportMeta = "<meta name=\"viewport\" content=\"width=" + width + ", height="
                                    + height + "\">";
                            String boxStyle = "width:" + width + "px;height:" + height + "px";
                            // The img box and the viewport meta both use the image's own pixel
                            // size, so the page is exactly one image in size.
                            return "<html><head>" + viewportMeta
                                    + "<style>html,body{margin:0;padding:0}body{line-height:0}img{display:block;"
                                    + boxStyle + ";object-fit:contain}</style></head><body><img src=\"" + escaped
                                    + "\" alt=\"\"></body></html>";
                        }
                    }
                }
            } else {
                // Text chapters are decoded after a read capped at 4 MiB; a decode failure gives
                // null, while cancellation is rethrown.
                byte[] bytes = readBytes(4194304L, path);
                if (bytes != null) {
                    try {
                        return CharsetDetector.decodeStrippingBom(bytes);
                    } catch (CancellationException ex) {
                        throw ex;
                    } catch (Exception ignored) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads at most {@code maxReadByteCount} bytes of the entry at path, through {@link #fileReader}
     * when set, else from the ZIP. Returns null for a blank path, a limit outside 1 byte to 32 MiB,
     * a missing entry or a failed read.
     */
    public byte[] readBytes(long maxReadByteCount, String path) {
        // The limit range is 1 to 33554432 inclusive, so 32 MiB is the largest allowed read, and 0
        // or a negative limit gives null.
        if (!ie.m_2.q1(path) && 1L <= maxReadByteCount && maxReadByteCount < 33554433L) {
            kotlin.jvm.functions.Function2 reader = fileReader;
            // fileReader takes precedence: when it is set the ZIP is never read here, and any
            // Exception it throws other than cancellation gives null.
            if (reader != null) {
                try {
                    return (byte[]) reader.invoke(path, maxReadByteCount);
                } catch (CancellationException ex) {
                    throw ex;
                } catch (Exception ignored) {
                    return null;
                }
            }
            ZipFile zip = this.zipFile;
            if (zip != null) {
                ZipEntry entry = zip.getEntry(path);
                if (entry != null) {
                    try {
                        // CancellationException is rethrown ahead of the catch-all, so a cancelled
                        // caller is not mistaken for a failed read.
                        InputStream inputStream = zip.getInputStream(entry);
                        return EpubReader.readLimited(maxReadByteCount, inputStream);
                    } catch (CancellationException ex) {
                        throw ex;
                    } catch (Exception ignored) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the checked exception leaves as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
