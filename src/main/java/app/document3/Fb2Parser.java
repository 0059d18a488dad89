/*
 * A SAX handler turns a FictionBook XML stream into book metadata, decoded images, one XHTML
 * chapter per body element and table-of-contents entries. It writes everything into mutable
 * holders and collections that the caller passes in. startElement checks structural limits, pushes
 * each element name onto a shared tag stack, clears text buffers and writes opening HTML.
 * characters gathers raw text for metadata and titles, and writes escaped text into the chapter
 * HTML. endElement uses those buffers, closes HTML tags and stores finished images and chapters.
 * The three callbacks depend on the tag stack being pushed and popped in strict document order,
 * and a nonzero skip depth suspends all other processing for an unsupported subtree.
 */
package app.document3;

import java.lang.Number;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import kotlin.Result.Failure;
import app.kotlin.core.ParsedXml;
import app.kotlin.runtime.ResultUtils;
import app.kotlin.text.Charsets;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.opener.StringHelper;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import format.TextConcat;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import ooxml.OoxmlUtils;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;
import ui.ButtonKt;

/**
 * Every field is a holder owned by the caller, and the fields are final. The Ref wrappers
 * therefore let the handler assign scalar results that the caller can read after parsing.
 */
public final class Fb2Parser extends DefaultHandler {
    /**
     * Receives a "name number" string for each description sequence, and also each trimmed
     * description text element. Both paths share one cap of 256 entries.
     */
    public final ArrayList sequences;
    /**
     * Holds the cover image href with its leading '#' removed, or null when the cover image has no
     * href.
     */
    public final ObjectRef coverHref;
    /**
     * Names of elements whose text is captured into textBuffer. Inside description, their closing
     * stores that text as metadata.
     */
    public final Set textTags;
    /**
     * Cleared at the start of each captured element, so it holds only the text appended since the
     * most recent such element began.
     */
    public final StringBuilder textBuffer;
    /**
     * Names of the open elements, root first, at most 64 deep. The checks use contains, so each
     * test means "the current element or any of its ancestors".
     */
    public final ArrayList tagStack;
    /**
     * Used as a map from supported element names to HTML tag names. Inside a body, any element
     * missing from it, other than body, image and empty-line, is skipped.
     */
    public final Object htmlTagMap;
    /**
     * Zero when nothing is being skipped. Otherwise it is the stack size at which the skipped
     * element was pushed.
     */
    public final IntRef skipDepth;
    /**
     * Running count of started elements, including skipped ones, capped at 100000.
     */
    public final IntRef elementCount;
    /**
     * Gathers author first and last names inside title-info, each followed by a space. Its length
     * is read, so it must hold a string before the first name element closes.
     */
    public final ObjectRef titleInfoText;
    public final ObjectRef annotation;
    /**
     * Keys are description text tag names plus "series" and "series_index". A later value for the
     * same key overwrites the earlier one.
     */
    public final LinkedHashMap metadata;
    /**
     * Filled at a binary element's start and read when it closes.
     */
    public final ObjectRef binaryId;
    public final ObjectRef binaryContentType;
    /**
     * Maps a binary id to its generated file name. It holds at most 256 entries, and the first
     * binary with a given id wins.
     */
    public final LinkedHashMap images;
    /**
     * Running byte total of accepted images and chapter files, checked against the size caps.
     */
    public final LongRef totalBytes;
    /**
     * Maps a file name to its content, for both images and chapter XHTML.
     */
    public final LinkedHashMap binaryFiles;
    /**
     * Its size is the index of the chapter now being built, which the id maps and
     * table-of-contents entries record.
     */
    public final ArrayList chapters;
    public final StringBuilder htmlBuffer;
    /**
     * Text of the current title, capped at 4096 characters.
     */
    public final StringBuilder titleBuffer;
    /**
     * Starts as the body's name attribute. A title placed directly in the body replaces it. It is
     * the fallback table-of-contents label.
     */
    public final ObjectRef bodyTitle;
    /**
     * Chapter indexes of bodies named "notes", in any case. Their section titles get no
     * table-of-contents entries, and their title levels are raised by one.
     */
    public final HashSet notesBodyIndexes;
    public final ArrayList tocEntries;
    /**
     * Maps an id to its chapter index. The first occurrence wins, and generated section ids never
     * collide with existing keys.
     */
    public final LinkedHashMap sectionIds;
    /**
     * Next number used for generated section ids. It is never reset here, so numbers keep rising
     * across bodies.
     */
    public final IntRef sectionCounter;
    /**
     * Ids of the open sections, innermost last. Each section start pushes exactly one id and each
     * section end pops one.
     */
    public final ArrayList sectionStack;
    /**
     * Id of the innermost open section when the current title began. It becomes the
     * table-of-contents anchor.
     */
    public final ObjectRef titlePath;
    public final IntRef titleLevel;
    /**
     * Only the first book-title is stored.
     */
    public final ObjectRef bookTitleHolder;
    public final ObjectRef language;

    /**
     * Stores each holder reference as given. The parameter order differs from the field order, so
     * callers must follow this signature.
     */
    public Fb2Parser(
            IntRef elementCount,
            ArrayList tagStack,
            IntRef skipDepth,
            Map htmlTagMap,
            Set textTags,
            StringBuilder textBuffer,
            ObjectRef coverHref,
            ArrayList sequences,
            ObjectRef binaryId,
            ObjectRef binaryContentType,
            ArrayList chapters,
            StringBuilder htmlBuffer,
            StringBuilder titleBuffer,
            ObjectRef bodyTitle,
            HashSet notesBodyIndexes,
            ArrayList tocEntries,
            LinkedHashMap sectionIds,
            IntRef sectionCounter,
            ArrayList sectionStack,
            ObjectRef titlePath,
            IntRef titleLevel,
            LinkedHashMap metadata,
            ObjectRef annotation,
            ObjectRef bookTitleHolder,
            ObjectRef titleInfoText,
            ObjectRef language,
            LinkedHashMap images,
            LongRef totalBytes,
            LinkedHashMap binaryFiles
    ) {
        super();
        this.elementCount = elementCount;
        this.tagStack = tagStack;
        this.skipDepth = skipDepth;
        this.htmlTagMap = htmlTagMap;
        this.textTags = textTags;
        this.textBuffer = textBuffer;
        this.coverHref = coverHref;
        this.sequences = sequences;
        this.binaryId = binaryId;
        this.binaryContentType = binaryContentType;
        this.chapters = chapters;
        this.htmlBuffer = htmlBuffer;
        this.titleBuffer = titleBuffer;
        this.bodyTitle = bodyTitle;
        this.notesBodyIndexes = notesBodyIndexes;
        this.tocEntries = tocEntries;
        this.sectionIds = sectionIds;
        this.sectionCounter = sectionCounter;
        this.sectionStack = sectionStack;
        this.titlePath = titlePath;
        this.titleLevel = titleLevel;
        this.metadata = metadata;
        this.annotation = annotation;
        this.bookTitleHolder = bookTitleHolder;
        this.titleInfoText = titleInfoText;
        this.language = language;
        this.images = images;
        this.totalBytes = totalBytes;
        this.binaryFiles = binaryFiles;
    }

    /**
     * The element name comes from the local name or the prefix-stripped qName. Limits are checked
     * before the name is pushed, and body content is translated into HTML tags.
     */
    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name;
        // A parser without namespace support leaves localName empty. "l:image" then becomes
        // "image", and a name without a colon is used whole.
        if (localName != null && localName.length() > 0) {
            name = localName;
        } else {
            String qualified = qName == null ? "" : qName;
            name = StringUtils.substringAfter(qualified, ':', qualified);
        }

        // The count rises even inside skipped subtrees. The depth test runs before the push, so a
        // 65th nested element fails. The exception aborts the whole parse.
        if (++this.elementCount.element > 100000 || this.tagStack.size() >= 64) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only the first element is checked, because the stack is empty only then. It must be
        // FictionBook in the required namespace, and SAX reports an empty uri when namespace
        // processing is off.
        if (this.tagStack.isEmpty()
                && (!name.equals("FictionBook")
                || !Objects.equals(uri, "http://www.gribuser.ru/xml/fictionbook/2.0"))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Pushed before the skip check so that endElement can pop unconditionally.
        this.tagStack.add(name);
        if (this.skipDepth.element > 0) {
            return;
        }

        // Unsupported elements inside a body are skipped together with their content.
        if (this.tagStack.contains("body")
                && !((Map) this.htmlTagMap).containsKey(name)
                && !ArrayUtils.toSet(new String[]{"body", "image", "empty-line"}).contains(name)) {
            // The depth includes this element, so skipping ends exactly when this element closes.
            // Elements outside any body are never skipped this way.
            this.skipDepth.element = this.tagStack.size();
            return;
        }

        // Resets the shared text buffer so the closing handler sees only this element's text.
        if (this.textTags.contains(name)
                || ArrayUtils.toSet(new String[]{"book-title", "first-name", "last-name", "lang", "binary"})
                .contains(name)) {
            this.textBuffer.setLength(0);
        }

        // The href is looked up first as the namespaced xlink attribute, then as the raw prefixed
        // "l:href", then as a plain "href".
        String href = attributes.getValue("http://www.w3.org/1999/xlink", "href");
        if (href == null) {
            href = attributes.getValue("l:href");
            if (href == null) {
                href = attributes.getValue("href");
            }
        }

        // For example, "#cover.jpg" is stored as "cover.jpg".
        if (name.equals("image") && this.tagStack.contains("coverpage")) {
            this.coverHref.element = href != null ? StringUtils.removePrefix("#", href) : null;
        }

        // A sequence named "Saga" with number "3" adds "Saga 3". Without a number it adds "Saga",
        // and without either it adds an empty string. The name is cut to 1024 characters and the
        // number to 128.
        if (name.equals("sequence") && this.tagStack.contains("description")) {
            if (this.sequences.size() >= 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String seriesName = attributes.getValue("name");
            String limitedName = seriesName != null ? StringUtils.take(1024, seriesName) : null;
            String seriesNumber = attributes.getValue("number");
            this.sequences.add(ListUtils.joinToString(
                    ArrayUtils.filterNotNull(new String[]{
                            limitedName, seriesNumber != null ? StringUtils.take(128, seriesNumber) : null}),
                    " ", null, null, null, 62));

            // With several sequences, metadata keeps only the last name and number, while
            // sequences keeps them all.
            String series = attributes.getValue("name");
            if (series != null) {
                this.metadata.put("series", StringUtils.take(1024, series));
            }

            String seriesIndex = attributes.getValue("number");
            if (seriesIndex != null) {
                this.metadata.put("series_index", StringUtils.take(128, seriesIndex));
            }
        }

        // A binary must be a direct child of the root, which means a stack of exactly two after
        // the push.
        if (name.equals("binary")) {
            if (this.tagStack.size() != 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            this.binaryId.element = attributes.getValue("id");
            this.binaryContentType.element = attributes.getValue("content-type");
        }

        if (this.tagStack.contains("body")) {
            String elementId = null;
            if (name.equals("body")) {
                // A body must be a direct child of the root, and at most 500 chapters are allowed.
                // Its start clears the HTML and title buffers for the new chapter.
                if (this.tagStack.size() != 2 || this.chapters.size() >= 500) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                this.htmlBuffer.setLength(0);
                this.titleBuffer.setLength(0);
                String bodyName = attributes.getValue("name");
                this.bodyTitle.element = bodyName != null ? StringUtils.take(256, bodyName) : null;
                String title = (String) this.bodyTitle.element;
                // The "Notes" entry is added before the chapter exists, so at body end this
                // chapter already has an entry and receives no fallback label.
                if (title != null && title.equalsIgnoreCase("notes")) {
                    this.notesBodyIndexes.add(this.chapters.size());
                    this.tocEntries.add(new SearchMatch(0, this.chapters.size(), "Notes", null));
                }
            }

            // Ids that are blank or longer than 256 characters are dropped. A duplicate id is not
            // registered and leaves elementId null, so no id attribute is written, although a
            // section then receives a generated id instead.
            if (((Map) this.htmlTagMap).containsKey(name)) {
                String id = attributes.getValue("id");
                if (id == null || StringUtils.isBlank(id) || id.length() > 256) {
                    id = null;
                }

                if (id != null && !this.sectionIds.containsKey(id)) {
                    this.sectionIds.put(id, this.chapters.size());
                    elementId = id;
                }

                if (name.equals("section")) {
                    if (elementId == null) {
                        // Sections without a usable id get a generated unique one.
                        do {
                            elementId = app.ripple.StringUtils.prefixed(this.sectionCounter.element++, "ufo-section-");
                        } while (this.sectionIds.containsKey(elementId));

                        if (elementId == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }

                        // Links the generated id to the current chapter so it can serve as a
                        // table-of-contents anchor.
                        this.sectionIds.put(elementId, this.chapters.size());
                    }

                    this.sectionStack.add(elementId);
                }
            }

            // The level is the number of enclosing sections minus one, never below zero, plus one
            // in a notes body. A title in a section nested one deep has a stack of 2 and so level
            // 1, or 2 in notes. A title directly in the body has a null path and level 0.
            if (name.equals("title")) {
                this.titleBuffer.setLength(0);
                this.titlePath.element = ListUtils.lastOrNull(this.sectionStack);
                int level = this.sectionStack.size() - 1;
                if (level < 0) {
                    level = 0;
                }

                this.titleLevel.element = (this.notesBodyIndexes.contains(this.chapters.size()) ? 1 : 0) + level;
            }

            // Only ids that were just registered or generated are emitted, so HTML ids stay unique
            // across all chapters. Each id is escaped for use inside a quoted attribute.
            String htmlTag = (String) ((Map) this.htmlTagMap).get(name);
            if (htmlTag != null) {
                PathUtils.append(this.htmlBuffer, "<".concat(htmlTag));
                if (elementId != null) {
                    PathUtils.append(
                            this.htmlBuffer,
                            " id=\""
                                    + StringUtils2.replace(
                                    StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(elementId, "&", "&amp;", false), "<", "&lt;", false),
                                            ">",
                                            "&gt;",
                                            false
                                    ),
                                    "\"",
                                    "&quot;",
                                    false
                            )
                                    + "\""
                    );
                }

                // Only internal links starting with '#' keep their href. Other links still produce
                // the HTML element, without an href.
                if (name.equals("a") && href != null && StringUtils.startsWith(href, '#')) {
                    PathUtils.append(
                            this.htmlBuffer,
                            " href=\""
                                    + StringUtils2.replace(
                                    StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(href, "&", "&amp;", false), "<", "&lt;", false),
                                            ">",
                                            "&gt;",
                                            false
                                    ),
                                    "\"",
                                    "&quot;",
                                    false
                            )
                                    + "\""
                    );
                }

                PathUtils.append(this.htmlBuffer, ">");
            }

            // An empty-line is written as a self-closing line break.
            if (name.equals("empty-line")) {
                PathUtils.append(this.htmlBuffer, "<br/>");
            }

            // Only internal image references are output. The src is the binary id with '#'
            // removed, so "#pic1" becomes src "pic1".
            if (name.equals("image") && href != null && StringUtils.startsWith(href, '#')) {
                String source = href.substring(1);
                PathUtils.append(
                        this.htmlBuffer,
                        "<img src=\""
                                + StringUtils2.replace(
                                StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(source, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false),
                                "\"",
                                "&quot;",
                                false
                        )
                                + "\"/>"
                );
            }
        }
    }

    /**
     * The element name is taken from the top of the stack rather than from the parameters, so it
     * always matches what startElement pushed.
     */
    @Override
    public final void endElement(String uri, String localName, String qName) {
        ArrayList tagStack = this.tagStack;
        String name = (String) ListUtils.last(tagStack);
        // While skipping, the only work is popping. Skipping ends when the element that started it
        // closes.
        if (this.skipDepth.element > 0) {
            if (tagStack.size() == this.skipDepth.element) {
                this.skipDepth.element = 0;
            }

            tagStack.remove(ResultUtils.lastIndex(tagStack));
            return;
        }

        // Text is trimmed and cut to 4096 characters. The annotation goes to its own holder and
        // any other text tag goes into metadata under its element name. Both also append to
        // sequences, which shares the 256 cap.
        if (this.textTags.contains(name) && tagStack.contains("description")) {
            if (this.sequences.size() >= 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String text = StringUtils.take(4096, StringUtils.trim(this.textBuffer.toString()).toString());
            if (Objects.equals(name, "annotation")) {
                this.annotation.element = text;
            } else {
                this.metadata.put(name, text);
            }

            this.sequences.add(text);
        }

        switch (name) {
            case "binary": {
                String id = (String) this.binaryId.element;
                // The id must be non-blank, at most 256 characters, free of slashes and
                // backslashes, not "..", and not already used, and fewer than 256 images may
                // exist. A binary that fails any test is dropped silently, not rejected.
                if (id != null
                        && !StringUtils.isBlank(id)
                        && id.length() <= 256
                        && !StringUtils.contains(id, '/')
                        && !StringUtils.contains(id, '\\')
                        && !id.equals("..")
                        && this.images.size() < 256
                        && !this.images.containsKey(id)) {
                    Iterable supportedTypes = (Iterable) ArrayUtils.toSet(new String[]{"image/png", "image/jpeg", "image/gif", "image/webp"});
                    if (ListUtils.contains(supportedTypes, this.binaryContentType.element)) {
                        // Base64 payload with all whitespace removed.
                        StringBuilder encoded = new StringBuilder();
                        for (int i = 0; i < this.textBuffer.length(); i++) {
                            char ch = this.textBuffer.charAt(i);
                            if (!ButtonKt.isWhitespace(ch)) {
                                encoded.append(ch);
                            }
                        }

                        byte[] bytes;
                        // An encoded payload above the cap, or one that fails Base64 decoding,
                        // yields null. A thrown error is turned into a failure marker, and the
                        // type check maps that marker to null.
                        if (encoded.length() <= 8388608) {
                            Object decoded;
                            try {
                                decoded = Base64.getDecoder().decode(encoded.toString());
                            } catch (Throwable e) {
                                decoded = ResultUtils.createFailure(e);
                            }
                            bytes = (byte[]) (decoded instanceof Failure ? null : decoded);
                        } else {
                            bytes = null;
                        }

                        // Both the decoded size cap and the running total are checked here. The
                        // total is increased only after the dimensions pass, so rejected images
                        // use no budget.
                        if (bytes != null && bytes.length <= 6291456 && this.totalBytes.element + bytes.length <= 16777216L) {
                            String contentType = (String) this.binaryContentType.element;
                            ParsedXml dimensions = null;
                            if (contentType != null) {
                                // JPEG and PNG sizes come from a shared reader. WebP and GIF
                                // headers are parsed inline, and any header that fails a check
                                // leaves the dimensions null.
                                switch (contentType) {
                                    case "image/jpeg":
                                        dimensions = OoxmlUtils.readImageSize(bytes);
                                        break;
                                    case "image/webp":
                                        // The data needs at least 30 bytes and both container
                                        // tags. The declared container size plus 8 must equal the
                                        // array length exactly.
                                        if (bytes.length >= 30) {
                                            Charset ascii = Charsets.US_ASCII;
                                            if (new String(bytes, 0, 4, ascii).equals("RIFF")
                                                    && new String(bytes, 8, 4, ascii).equals("WEBP")
                                                    && PathUtils.readLittleEndian(bytes, 4, 4) + 8 == bytes.length) {
                                                String chunk = new String(bytes, 12, 4, ascii);
                                                switch (chunk) {
                                                    case "VP8 ":
                                                        // After the fixed signature bytes are checked, width
                                                        // and height are 14-bit little-endian fields. A raw
                                                        // field of 0x4280 masks to 640.
                                                        if (bytes[23] == -99 && bytes[24] == 1 && bytes[25] == 42) {
                                                            dimensions = new ParsedXml(
                                                                    (int) PathUtils.readLittleEndian(bytes, 26, 2) & 0x3fff,
                                                                    (int) PathUtils.readLittleEndian(bytes, 28, 2) & 0x3fff
                                                            );
                                                        }
                                                        break;
                                                    case "VP8L":
                                                        // Width and height minus one are packed as 14-bit
                                                        // fields into one 32-bit little-endian value. bits =
                                                        // 99*16384 + 255 gives width 256 and height 100.
                                                        if (bytes[20] == 47) {
                                                            long bits = PathUtils.readLittleEndian(bytes, 21, 4);
                                                            dimensions = new ParsedXml(
                                                                    (int) ((bits & 0x3fffL) + 1L),
                                                                    (int) ((bits >>> 14 & 0x3fffL) + 1L)
                                                            );
                                                        }
                                                        break;
                                                    case "VP8X":
                                                        // Width and height minus one are stored as 24-bit
                                                        // little-endian fields.
                                                        dimensions = new ParsedXml(
                                                                (int) (PathUtils.readLittleEndian(bytes, 24, 3) + 1L),
                                                                (int) (PathUtils.readLittleEndian(bytes, 27, 3) + 1L)
                                                        );
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        }
                                        break;
                                    case "image/gif":
                                        // The data needs at least 14 bytes, a known signature and
                                        // a fixed final byte. The dimensions are 16-bit
                                        // little-endian values at offsets 6 and 8.
                                        if (bytes.length >= 14) {
                                            Set signatures = ArrayUtils.toSet(new String[]{"GIF87a", "GIF89a"});
                                            if (signatures.contains(new String(bytes, 0, 6, Charsets.US_ASCII))
                                                    && ArrayUtils.last(bytes) == 59) {
                                                dimensions = new ParsedXml(
                                                        (int) PathUtils.readLittleEndian(bytes, 6, 2),
                                                        (int) PathUtils.readLittleEndian(bytes, 8, 2)
                                                );
                                            }
                                        }
                                        break;
                                    case "image/png":
                                        dimensions = OoxmlUtils.readImageSize(bytes);
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // A zero or negative dimension counts as an unreadable image and is
                            // rejected.
                            if (dimensions == null
                                    || ((Number) dimensions.first).intValue() <= 0
                                    || ((Number) dimensions.second).intValue() <= 0) {
                                dimensions = null;
                            }

                            if (dimensions != null) {
                                long width = ((Number) dimensions.first).intValue();
                                // The multiplication is done in long so it cannot overflow. 4000
                                // by 4000 makes 16,000,000 pixels and is accepted, while 4000 by
                                // 4001 is rejected.
                                if (((Number) dimensions.second).longValue() * width <= 16000000L) {
                                    this.totalBytes.element += (long) bytes.length;
                                    // Any type not listed below keeps the png extension, which
                                    // includes image/png itself.
                                    String extension = "png";
                                    if (contentType != null) {
                                        switch (contentType) {
                                            case "image/jpeg":
                                                extension = "jpg";
                                                break;
                                            case "image/webp":
                                                extension = "webp";
                                                break;
                                            case "image/gif":
                                                extension = "gif";
                                                break;
                                            default:
                                                break;
                                        }
                                    }

                                    // The name is built from the current image count, so names
                                    // differ from each other as long as images only grows.
                                    String fileName = TextConcat.concat(this.images.size(), "fb2-image-", ".", extension);
                                    this.images.put(id, fileName);
                                    this.binaryFiles.put(fileName, bytes);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case "first-name":
            case "last-name":
                // Author names are collected as space-separated text.
                if (tagStack.contains("title-info")) {
                    int length = ((String) this.titleInfoText.element).length();
                    if (this.textBuffer.length() + length >= 16384) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    Object previous = this.titleInfoText.element;
                    String text = StringHelper.asString(this.textBuffer, "toString(...)");
                    this.titleInfoText.element = previous + text + " ";
                }
                break;
            case "lang":
                // Every lang element overwrites the previous value, so the last one wins. It is
                // trimmed and cut to 128 characters.
                this.language.element = StringUtils.take(128, StringUtils.trim(this.textBuffer.toString()).toString());
                break;
            case "book-title":
                if (this.bookTitleHolder.element == null) {
                    this.bookTitleHolder.element = StringUtils.take(4096, StringUtils.trim(this.textBuffer.toString()).toString());
                }
                break;
            default:
                break;
        }

        if (tagStack.contains("body")) {
            // A title directly inside a body, outside any section, renames the chapter for its
            // fallback table-of-contents label.
            if (name.equals("title") && !StringUtils.isBlank(this.titleBuffer) && this.sectionStack.isEmpty()) {
                this.bodyTitle.element = StringHelper.asString(this.titleBuffer, "toString(...)");
            }

            // A section title outside a notes body becomes a table-of-contents entry with the
            // level and anchor recorded when the title began. The cap of 1000 entries is checked
            // before adding.
            if (name.equals("title") && !StringUtils.isBlank(this.titleBuffer) && !this.sectionStack.isEmpty()) {
                Integer chapterIndex = this.chapters.size();
                if (!this.notesBodyIndexes.contains(chapterIndex)) {
                    if (this.tocEntries.size() >= 1000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    String title = StringHelper.asString(this.titleBuffer, "toString(...)");
                    int level = this.titleLevel.element;
                    Integer currentChapter = this.chapters.size();
                    String path = (String) this.titlePath.element;
                    this.tocEntries.add(new SearchMatch(level, currentChapter, title, path));
                }
            }

            if (name.equals("section")) {
                this.sectionStack.remove(ResultUtils.lastIndex(this.sectionStack));
            }

            String htmlTag = (String) ((Map) this.htmlTagMap).get(name);
            if (htmlTag != null) {
                // Every supported element got an opening tag in startElement, so it gets a
                // matching closing tag here.
                PathUtils.append(this.htmlBuffer, "</" + htmlTag + ">");
            }

            if (name.equals("body")) {
                int index = this.chapters.size();
                // The chapter's index is the current chapter count, taken before this chapter is
                // added to the list.
                String fileName = app.ripple.StringUtils.concat(index, "chapter-", ".xhtml");
                byte[] bytes = ("<html xmlns=\"http://www.w3.org/1999/xhtml\"><body>" + this.htmlBuffer + "</body></html>")
                        .getBytes(Charsets.UTF_8);
                // The total is increased before the caps are checked. A chapter above its own cap,
                // or one that pushes the running total past its cap, aborts the parse.
                long total = this.totalBytes.element += (long) bytes.length;
                if (bytes.length > 4194304L || total > 25165824L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                this.binaryFiles.put(fileName, bytes);
                this.chapters.add(new Chapter2(index, fileName));
                // A chapter that already has a table of contents entry gets no fallback entry.
                if (!this.tocEntries.isEmpty()) {
                    for (SearchMatch entry : (ArrayList<SearchMatch>) this.tocEntries) {
                        Integer entryChapter = entry.chapterIndex;
                        if (entryChapter == null || entryChapter.intValue() != index) {
                            continue;
                        }
                        // The early return bypasses the final pop, so the body element is popped
                        // here.
                        tagStack.remove(ResultUtils.lastIndex(tagStack));
                        return;
                    }
                }

                String title = (String) this.bodyTitle.element;
                // A body with no name and no direct title is labelled with its 1-based position,
                // so index 2 becomes "3".
                String label = title == null ? String.valueOf(index + 1) : title;
                this.tocEntries.add(new SearchMatch(0, index, label, null));
            }
        }

        // Every element that was not skipped is popped exactly once, here or at the early return
        // above.
        tagStack.remove(ResultUtils.lastIndex(tagStack));
    }

    /**
     * Text is ignored while skipping. Each chunk, whether collected or not, must keep the text
     * buffer within its cap, or the parse is aborted.
     */
    @Override
    public final void characters(char[] ch, int start, int length) {
        if (this.skipDepth.element <= 0) {
            if ((long) this.textBuffer.length() + length <= 16777216L) {
                // Text is collected anywhere inside an annotation, or when the innermost element
                // is a text tag or one of the listed metadata elements.
                boolean collectText = this.tagStack.contains("annotation")
                        || ListUtils.contains((Iterable) this.textTags, ListUtils.lastOrNull(this.tagStack))
                        || ListUtils.contains(
                        (Iterable) ArrayUtils.toSet(new String[]{"book-title", "first-name", "last-name", "lang", "binary"}),
                        ListUtils.lastOrNull(this.tagStack)
                );

                if (collectText) {
                    this.textBuffer.append(ch, start, length);
                }

                if (this.tagStack.contains("body") && this.tagStack.contains("title") && this.titleBuffer.length() < 4096) {
                    // Chunks are truncated to fit the title cap. With 4090 characters buffered, a
                    // 10-character chunk adds only 6.
                    this.titleBuffer.append(ch, start, Math.min(length, 4096 - this.titleBuffer.length()));
                }

                // All body text, including title text, is escaped into the chapter HTML. Titles
                // therefore appear both in the chapter and in the table of contents.
                if (this.tagStack.contains("body")) {
                    String escaped = new String(ch, start, length);
                    escaped = StringUtils2.replace(escaped, "&", "&amp;", false);
                    escaped = StringUtils2.replace(escaped, "<", "&lt;", false);
                    escaped = StringUtils2.replace(escaped, ">", "&gt;", false);
                    escaped = StringUtils2.replace(escaped, "\"", "&quot;", false);
                    PathUtils.append(this.htmlBuffer, escaped);
                }
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }
}
