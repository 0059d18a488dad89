/*
 * Converts an FB2 FictionBook XML stream into EPUB-ready pieces: one XHTML chapter per body, a
 * table of contents, metadata values and decoded images. The three callbacks, startElement, text
 * and endElement, share the state passed to the constructor. tagStack mirrors the open elements,
 * skipDepth marks an ignored subtree, textBuffer collects character data for metadata and binary
 * elements, htmlBody accumulates the current body's markup, and titleBuffer collects title text.
 * The handler returns nothing itself; all output goes into the collections and holders it was
 * given, and exceeded limits on counts, depth or sizes throw IllegalArgumentException. Calls must
 * nest: each endElement pops exactly the name its matching startElement pushed.
 */
package app.document2;

import billing2.Helpers;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import app.coroutine.jobs.HashUtil;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.OoxmlUtils;
import ooxml.XmlHandler;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import le.u_2;
import le.v_2;
import le.w_2;
import text.grapheme.ErrorAction;
import text3.StringUtils;
import text3.StringUtils2;
import charsets.CharsetDecoding;

/**
 * Every field is a reference handed in by the constructor, so the callbacks keep their state only
 * through these shared objects.
 */
public final class Fb2Handler implements XmlHandler {
    /**
     * Incremented on every startElement call; parsing fails once it passes 100000.
     */
    public final u_2 elementCount;
    /**
     * Local names of the open elements, root first. Its size is the current depth, and contains()
     * tests ancestry at any level rather than the direct parent.
     */
    public final ArrayList tagStack;
    /**
     * Zero or less when nothing is being skipped. Otherwise it holds the tagStack size at which
     * the skipped element was opened, so the skip ends when that element closes.
     */
    public final u_2 skipDepth;
    /**
     * Used as a Map from FB2 local names to HTML tag names and cast back at each use. Only
     * elements with an entry are copied into chapter markup.
     */
    public final Object htmlTags;
    /**
     * Local names whose text is captured into textBuffer; inside description, their trimmed text
     * becomes metadata.
     */
    public final Set textTags;
    public final StringBuilder textBuffer;
    /**
     * Href of an image inside coverpage, with a leading '#' removed.
     */
    public final w_2 coverHref;
    /**
     * Capped at 256 entries. Receives both the joined name and number of each description sequence
     * and every description text value.
     */
    public final ArrayList sequenceTitles;
    /**
     * The id and content-type of the binary element being read; they are set at its start and
     * consumed when it closes.
     */
    public final w_2 binaryId;
    public final w_2 binaryType;
    /**
     * One EpubChapter per finished body. Its size is always the index the body under construction
     * will get.
     */
    public final ArrayList chapters;
    public final StringBuilder htmlBody;
    public final StringBuilder titleBuffer;
    /**
     * The body's name attribute, or the text of a title outside every section. It becomes the
     * body's fallback contents title.
     */
    public final w_2 bodyName;
    /**
     * Chapter indexes of bodies whose name equals "notes" in any letter case.
     */
    public final HashSet notesChapters;
    public final ArrayList toc;
    /**
     * Maps each emitted anchor id to the chapter index it lives in; the first use of an id keeps
     * it.
     */
    public final LinkedHashMap anchorIds;
    public final u_2 sectionCounter;
    public final ArrayList sectionStack;
    /**
     * The anchor and depth captured when a title opens, used when that title closes.
     */
    public final w_2 titlePath;
    public final u_2 titleDepth;
    /**
     * Keys are description text-tag names plus "series" and "series_index"; later values replace
     * earlier ones.
     */
    public final LinkedHashMap metadata;
    public final w_2 annotation;
    public final w_2 bookTitle;
    public final w_2 titleInfoText;
    public final w_2 language;
    /**
     * Maps an FB2 binary id to the generated file name of the kept image.
     */
    public final LinkedHashMap images;
    /**
     * Running byte total of kept images and chapter files, shared by both size limits.
     */
    public final v_2 totalBytes;
    /**
     * Output files by name: image bytes and chapter XHTML bytes.
     */
    public final LinkedHashMap binaries;

    /**
     * Stores references only, so the caller keeps ownership and sees every change the callbacks
     * make.
     */
    public Fb2Handler(final u_2 elementCount, final ArrayList tagStack, final u_2 skipDepth, final Map htmlTags, final Set textTags, final StringBuilder textBuffer, final w_2 coverHref, final ArrayList sequenceTitles, final w_2 binaryId, final w_2 binaryType, final ArrayList chapters, final StringBuilder htmlBody, final StringBuilder titleBuffer, final w_2 bodyName, final HashSet notesChapters, final ArrayList toc, final LinkedHashMap anchorIds, final u_2 sectionCounter, final ArrayList sectionStack, final w_2 titlePath, final u_2 titleDepth, final LinkedHashMap metadata, final w_2 annotation, final w_2 bookTitle, final w_2 titleInfoText, final w_2 language, final LinkedHashMap images, final v_2 totalBytes, final LinkedHashMap binaries) {
        super();
        this.elementCount = elementCount;
        this.tagStack = tagStack;
        this.skipDepth = skipDepth;
        this.htmlTags = htmlTags;
        this.textTags = textTags;
        this.textBuffer = textBuffer;
        this.coverHref = coverHref;
        this.sequenceTitles = sequenceTitles;
        this.binaryId = binaryId;
        this.binaryType = binaryType;
        this.chapters = chapters;
        this.htmlBody = htmlBody;
        this.titleBuffer = titleBuffer;
        this.bodyName = bodyName;
        this.notesChapters = notesChapters;
        this.toc = toc;
        this.anchorIds = anchorIds;
        this.sectionCounter = sectionCounter;
        this.sectionStack = sectionStack;
        this.titlePath = titlePath;
        this.titleDepth = titleDepth;
        this.metadata = metadata;
        this.annotation = annotation;
        this.bookTitle = bookTitle;
        this.titleInfoText = titleInfoText;
        this.language = language;
        this.images = images;
        this.totalBytes = totalBytes;
        this.binaries = binaries;
    }

    @Override
    public final void startElement(final OfficeXmlElementName name, final IndexedAttributes attributes) {
        String namespaceUri = name.namespaceUri;
        String localName = name.localName;
        // Pre-increment means the 100000th element still passes and the 100001st fails.
        if (++this.elementCount.g <= 100000) {
            ArrayList tagStack = this.tagStack;
            // Depth is checked before the push, so the stack never holds more than 64 names.
            if (tagStack.size() < 64) {
                // The root element must be an FB2 FictionBook
                if (tagStack.isEmpty()
                        && (!localName.equals("FictionBook") || !namespaceUri.equals("http://www.gribuser.ru/xml/fictionbook/2.0"))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Pushed even inside a skipped subtree, so endElement can pop skipped descendants
                // in step.
                tagStack.add(localName);
                if (this.skipDepth.g <= 0) {
                    Map tags = (Map) this.htmlTags;
                    // Unsupported elements inside a body are skipped together with their content
                    if (tagStack.contains("body") && !tags.containsKey(localName)
                            && !ArrayUtils.toSet(new String[]{"body", "image", "empty-line"}).contains(localName)) {
                        // An unmapped element opened at depth 5 sets skipDepth to 5. Its
                        // descendants at depths 6 and 7 are pushed but ignored until endElement
                        // sees size 5 again. Body, image and empty-line pass without a mapping
                        // because they are handled below.
                        this.skipDepth.g = tagStack.size();
                        return;
                    }

                    // Clearing here means the buffer holds only the text of the latest captured
                    // element; a nested captured element restarts it.
                    if (this.textTags.contains(localName) || ArrayUtils.toSet(new String[]{"book-title", "first-name", "last-name", "lang", "binary"}).contains(localName)) {
                        this.textBuffer.setLength(0);
                    }

                    // The href is looked up in order: namespaced xlink attribute, then the
                    // "l:href" qualified name, then a bare href.
                    String href = attributes.getValueByUriAndName("http://www.w3.org/1999/xlink", "href");
                    if (href == null) {
                        href = attributes.getValueByQName("l:href");
                        if (href == null) {
                            href = attributes.getValueByQName("href");
                        }
                    }

                    if (localName.equals("image") && tagStack.contains("coverpage")) {
                        // "#cover" becomes "cover", and an image without href resets coverHref to
                        // null.
                        this.coverHref.g = href != null ? StringUtils.removePrefix("#", href) : null;
                    }

                    if (localName.equals("sequence") && tagStack.contains("description")) {
                        ArrayList sequenceTitles = this.sequenceTitles;
                        if (sequenceTitles.size() >= 256) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String sequenceName = attributes.getValueByQName("name");
                        String truncatedName = sequenceName != null ? StringUtils.truncate(1024, sequenceName) : null;
                        String sequenceNumber = attributes.getValueByQName("number");
                        // Non-null parts are joined with a space, so name "Saga" with number "3"
                        // gives "Saga 3", and a missing number gives "Saga".
                        sequenceTitles.add(CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{truncatedName, sequenceNumber != null ? StringUtils.truncate(128, sequenceNumber) : null}), " ", null, null, null, 62));
                        String seriesName = attributes.getValueByQName("name");
                        if (seriesName != null) {
                            this.metadata.put("series", StringUtils.truncate(1024, seriesName));
                        }

                        String seriesNumber = attributes.getValueByQName("number");
                        if (seriesNumber != null) {
                            this.metadata.put("series_index", StringUtils.truncate(128, seriesNumber));
                        }
                    }

                    if (localName.equals("binary")) {
                        // A binary must be a direct child of the root: the stack holds only the
                        // root and the binary.
                        if (tagStack.size() != 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Either value may be null; endElement then drops the binary.
                        this.binaryId.g = attributes.getValueByQName("id");
                        this.binaryType.g = attributes.getValueByQName("content-type");
                    }

                    // Everything below applies only inside a body.
                    if (tagStack.contains("body")) {
                        ArrayList chapters = this.chapters;
                        String anchorId;
                        if (localName.equals("body")) {
                            // A body must be a direct child of the root, and at most 500 chapters
                            // are allowed.
                            if (tagStack.size() != 2 || chapters.size() >= 500) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Markup and title text restart for each body.
                            this.htmlBody.setLength(0);
                            this.titleBuffer.setLength(0);
                            String bodyNameValue = attributes.getValueByQName("name");
                            this.bodyName.g = bodyNameValue != null ? StringUtils.truncate(256, bodyNameValue) : null;
                            String currentBodyName = (String) this.bodyName.g;
                            if (currentBodyName != null && currentBodyName.equalsIgnoreCase("notes")) {
                                // chapters.size() is the index this body will take when it closes,
                                // so the notes entry points at it.
                                this.notesChapters.add(chapters.size());
                                anchorId = null;
                                this.toc.add(new EpubContentsEntry(0, chapters.size(), "Notes", null));
                            } else {
                                anchorId = null;
                            }
                        } else {
                            anchorId = null;
                        }

                        if (tags.containsKey(localName)) {
                            String id = attributes.getValueByQName("id");
                            // Blank ids and ids longer than 256 characters are dropped.
                            if (id == null || StringUtils.isBlank(id) || id.length() > 256) {
                                id = null;
                            }

                            // A duplicate id is not emitted, so each anchor appears in the markup
                            // at most once.
                            if (id != null && !this.anchorIds.containsKey(id)) {
                                this.anchorIds.put(id, chapters.size());
                                anchorId = id;
                            }

                            // Every section gets an anchor. Without a usable id, numbered ids are
                            // built from the prefix and sectionCounter, skipping any already taken
                            // by the document.
                            if (localName.equals("section")) {
                                if (anchorId == null) {
                                    do {
                                        anchorId = HashUtil.joinNumber(this.sectionCounter.g++, "ufo-section-");
                                    } while (this.anchorIds.containsKey(anchorId));

                                    if (anchorId == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    this.anchorIds.put(anchorId, chapters.size());
                                }
                                // The anchor is pushed so titles can find their section and the
                                // section's end can pop it.
                                this.sectionStack.add(anchorId);
                            }
                        }

                        if (localName.equals("title")) {
                            this.titleBuffer.setLength(0);
                            // The title points at the innermost section. Its depth is the section
                            // count minus one, clamped at zero, plus one in notes bodies. A title
                            // in a second nested section gets depth 1 in a normal body and 2 in a
                            // notes body.
                            this.titlePath.g = CollectionUtils.lastOrNull(this.sectionStack);
                            int depth = this.sectionStack.size() - 1;
                            int nonNegativeDepth = depth < 0 ? 0 : depth;
                            this.titleDepth.g = (this.notesChapters.contains(chapters.size()) ? 1 : 0) + nonNegativeDepth;
                        }

                        // Mapped elements open an HTML tag carrying the escaped anchor id and, for
                        // links, the href.
                        String tag = (String) tags.get(localName);
                        if (tag != null) {
                            FileParsers.appendLimited("<".concat(tag), this.htmlBody);
                            if (anchorId != null) {
                                // Ampersands are replaced first so the entities added by later
                                // replacements are not escaped again.
                                FileParsers.appendLimited(" id=\"" + StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(anchorId, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false) + "\"", this.htmlBody);
                            }

                            // Only fragment links keep their href; other links are written without
                            // one.
                            if (localName.equals("a") && href != null && StringUtils.startsWithChar(href, '#')) {
                                FileParsers.appendLimited(" href=\"" + StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(href, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false) + "\"", this.htmlBody);
                            }

                            FileParsers.appendLimited(">", this.htmlBody);
                        }

                        if (localName.equals("empty-line")) {
                            FileParsers.appendLimited("<br/>", this.htmlBody);
                        }

                        // Only '#' references produce markup: "#pic1" becomes an img whose src is
                        // "pic1".
                        if (localName.equals("image") && href != null && StringUtils.startsWithChar(href, '#')) {
                            String imageId = href.substring(1);
                            FileParsers.appendLimited("<img src=\"" + StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(imageId, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false) + "\"/>", this.htmlBody);
                        }
                    }
                }
                // Normal exit; both limits passed.
                return;
            }
        }
        // Reached only when the element count or depth limit fails.
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final void endElement(final OfficeXmlElementName name) {
        try {
            ArrayList tagStack = this.tagStack;
            // The closing tag is taken from the stack top, not from the name argument.
            String tag = (String) CollectionUtils.last(tagStack);
            if (this.skipDepth.g > 0) {
                // The skip ends when the element that started it closes.
                if (tagStack.size() == this.skipDepth.g) {
                    this.skipDepth.g = 0;
                }
                tagStack.remove(ComposeUtilsKt.lastIndex(tagStack));
                return;
            }

            StringBuilder textBuffer = this.textBuffer;
            // Description text is trimmed and cut to 4096 characters. An annotation goes to its
            // own holder, and any other text tag is stored under its own name.
            if (this.textTags.contains(tag) && tagStack.contains("description")) {
                ArrayList sequenceTitles = this.sequenceTitles;
                if (sequenceTitles.size() >= 256) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String value = StringUtils.truncate(4096, StringUtils.trim(textBuffer.toString()).toString());
                if (tag.equals("annotation")) {
                    this.annotation.g = value;
                } else {
                    this.metadata.put(tag, value);
                }
                sequenceTitles.add(value);
            }

            Map binaries = this.binaries;
            v_2 totalBytes = this.totalBytes;
            switch (tag) {
                case "binary": {
                    String id = (String) this.binaryId.g;
                    // The id must be non-blank, at most 256 characters, and contain no slash or
                    // backslash, and it may not be "..".
                    if (id != null && !StringUtils.isBlank(id) && id.length() <= 256 && !StringUtils.containsChar(id, '/')
                            && !StringUtils.containsChar(id, '\\') && !id.equals("..")) {
                        LinkedHashMap images = this.images;
                        // At most 256 images are kept, and the first binary with a given id wins.
                        if (images.size() < 256 && !images.containsKey(id)) {
                            Iterable allowedTypes = (Iterable) ArrayUtils.toSet(new String[]{"image/png", "image/jpeg", "image/gif", "image/webp"});
                            w_2 binaryType = this.binaryType;
                            if (CollectionUtils.contains(allowedTypes, binaryType.g)) {
                                StringBuilder builder = new StringBuilder();
                                // Whitespace is stripped from the encoded text before decoding.
                                for (int i = 0; i < textBuffer.length(); i++) {
                                    char c = textBuffer.charAt(i);
                                    if (!ViewerHelpers.isWhitespace(c)) {
                                        builder.append(c);
                                    }
                                }

                                byte[] bytes;
                                // Encoded text is limited to 8 MiB (8388608). A decoding failure
                                // leaves bytes null, so the binary is dropped without aborting the
                                // parse.
                                if (builder.length() <= 8388608) {
                                    try {
                                        bytes = TextUtils2.decodeBinary(builder.toString());
                                    } catch (Throwable e) {
                                        bytes = null;
                                    }
                                } else {
                                    bytes = null;
                                }

                                // Decoded bytes are limited to 6 MiB, and the running total of
                                // images plus earlier chapters to 16 MiB.
                                if (bytes != null && bytes.length <= 6291456 && totalBytes.g + bytes.length <= 16777216L) {
                                    String type = (String) binaryType.g;
                                    kotlin.Pair size;
                                    if (type != null) {
                                        ErrorAction onError = ErrorAction.Replace;
                                        // Image dimensions are read per declared type; an unknown
                                        // type gives no size, so the image is dropped.
                                        switch (type) {
                                            case "image/jpeg":
                                                size = OoxmlUtils.readImageSize(bytes);
                                                break;
                                            case "image/webp": {
                                                // RIFF container with a WEBP signature and a matching length
                                                if (bytes.length < 30
                                                        || !CharsetDecoding.decode(bytes, "US-ASCII", onError, 0, 4).equals("RIFF")
                                                        || !CharsetDecoding.decode(bytes, "US-ASCII", onError, 8, 4).equals("WEBP")
                                                        || FileParsers.readLittleEndianLong(bytes, 4, 4) + 8 != bytes.length) {
                                                    size = null;
                                                    break;
                                                }
                                                // The chunk type at offset 12 selects how the
                                                // dimensions are stored.
                                                String chunk = CharsetDecoding.decode(bytes, "US-ASCII", onError, 12, 4);
                                                switch (chunk) {
                                                    case "VP8X": {
                                                        // 24-bit little-endian values stored one less than
                                                        // the size; a stored 799 gives 800.
                                                        Integer width = (int) (FileParsers.readLittleEndianLong(bytes, 24, 3) + 1L);
                                                        Integer height = (int) (FileParsers.readLittleEndianLong(bytes, 27, 3) + 1L);
                                                        size = new kotlin.Pair(width, height);
                                                        break;
                                                    }
                                                    case "VP8L": {
                                                        if (bytes[20] != 47) {
                                                            size = null;
                                                            break;
                                                        }
                                                        // Width is the low 14 bits plus one and height the
                                                        // next 14 bits plus one. A packed value of 99 + (49
                                                        // << 14) = 802915 gives 100 by 50.
                                                        long packed = FileParsers.readLittleEndianLong(bytes, 21, 4);
                                                        Integer width = (int) ((packed & 0x3fffL) + 1L);
                                                        Integer height = (int) ((packed >>> 14 & 0x3fffL) + 1L);
                                                        size = new kotlin.Pair(width, height);
                                                        break;
                                                    }
                                                    case "VP8 ": {
                                                        if (bytes[23] != -99 || bytes[24] != 1 || bytes[25] != 42) {
                                                            size = null;
                                                            break;
                                                        }
                                                        // 16-bit values masked to their low 14 bits, with no
                                                        // offset added.
                                                        Integer width = (int) FileParsers.readLittleEndianLong(bytes, 26, 2) & 0x3fff;
                                                        Integer height = (int) FileParsers.readLittleEndianLong(bytes, 28, 2) & 0x3fff;
                                                        size = new kotlin.Pair(width, height);
                                                        break;
                                                    }
                                                    default:
                                                        size = null;
                                                        break;
                                                }
                                                break;
                                            }
                                            case "image/gif": {
                                                if (bytes.length < 14
                                                        || !ArrayUtils.toSet(new String[]{"GIF87a", "GIF89a"}).contains(CharsetDecoding.decode(bytes, "US-ASCII", onError, 0, 6))
                                                        || ArrayUtils.last(bytes) != 59) {
                                                    size = null;
                                                    break;
                                                }
                                                // Width and height are 16-bit little-endian values
                                                // at offsets 6 and 8.
                                                Integer width = (int) FileParsers.readLittleEndianLong(bytes, 6, 2);
                                                Integer height = (int) FileParsers.readLittleEndianLong(bytes, 8, 2);
                                                size = new kotlin.Pair(width, height);
                                                break;
                                            }
                                            case "image/png":
                                                size = OoxmlUtils.readImageSize(bytes);
                                                break;
                                            default:
                                                size = null;
                                                break;
                                        }
                                    } else {
                                        size = null;
                                    }

                                    // A missing size or any non-positive dimension rejects the
                                    // image.
                                    if (size == null || ((Number) size.getFirst()).intValue() <= 0
                                            || ((Number) size.getSecond()).intValue() <= 0) {
                                        size = null;
                                    }

                                    if (size != null) {
                                        long width = ((Number) size.getFirst()).intValue();
                                        // Width is widened to long so the product cannot overflow.
                                        // 4000 by 4000 (exactly 16000000 pixels) passes, while
                                        // 4001 by 4000 fails.
                                        if (((Number) size.getSecond()).longValue() * width <= 16000000L) {
                                            // The byte total grows only when the image is actually
                                            // kept.
                                            totalBytes.g += (long) bytes.length;
                                            String imageType = (String) binaryType.g;
                                            String extension;
                                            if (imageType != null) {
                                                // The extension follows the content type, falling
                                                // back to png.
                                                switch (imageType) {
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
                                                        extension = "png";
                                                        break;
                                                }
                                            } else {
                                                extension = "png";
                                            }

                                            // Numbered by images.size() before insertion, so kept
                                            // images count up from zero.
                                            String outName = Helpers.buildString4(images.size(), "fb2-image-", ".", extension);
                                            images.put(id, outName);
                                            binaries.put(outName, bytes);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                case "first-name":
                case "last-name":
                    // Author names inside title-info are appended with a trailing space;
                    // titleInfoText must start non-null, and the combined length stays under
                    // 16384.
                    if (tagStack.contains("title-info")) {
                        w_2 titleInfoText = this.titleInfoText;
                        int length = ((String) titleInfoText.g).length();
                        if (textBuffer.length() + length >= 16384) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Object current = titleInfoText.g;
                        String text = textBuffer.toString();
                        titleInfoText.g = current + text + " ";
                    }
                    break;
                case "lang":
                    // Each lang element replaces the previous language.
                    this.language.g = StringUtils.truncate(128, StringUtils.trim(textBuffer.toString()).toString());
                    break;
                case "book-title":
                    // Only the first book-title is kept.
                    if (this.bookTitle.g == null) {
                        this.bookTitle.g = StringUtils.truncate(4096, StringUtils.trim(textBuffer.toString()).toString());
                    }
                    break;
                default:
                    break;
            }

            if (tagStack.contains("body")) {
                ArrayList sectionStack = this.sectionStack;
                StringBuilder titleBuffer = this.titleBuffer;
                // A title outside every section names the body for its fallback contents entry.
                if (tag.equals("title") && !StringUtils.isBlank(titleBuffer) && sectionStack.isEmpty()) {
                    this.bodyName.g = titleBuffer.toString();
                }

                ArrayList toc = this.toc;
                ArrayList chapters = this.chapters;
                // Section titles outside notes bodies become contents entries with the depth and
                // anchor captured when the title opened; at most 1000 entries are allowed.
                if (tag.equals("title") && !StringUtils.isBlank(titleBuffer) && !sectionStack.isEmpty()) {
                    Integer chapterIndex = chapters.size();
                    if (!this.notesChapters.contains(chapterIndex)) {
                        if (toc.size() >= 1000) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String title = titleBuffer.toString();
                        int depth = this.titleDepth.g;
                        Integer entryChapter = chapters.size();
                        String path = (String) this.titlePath.g;
                        toc.add(new EpubContentsEntry(depth, entryChapter, title, path));
                    }
                }

                if (tag.equals("section")) {
                    // Closing a section pops the anchor its start pushed.
                    sectionStack.remove(ComposeUtilsKt.lastIndex(sectionStack));
                }

                String htmlTag = (String) ((Map) this.htmlTags).get(tag);
                if (htmlTag != null) {
                    FileParsers.appendLimited("</" + htmlTag + ">", this.htmlBody);
                }

                if (tag.equals("body")) {
                    // The index is read before the add, so chapter numbers start at zero.
                    int index = chapters.size();
                    String fileName = HashUtil.wrapNumber(index, "chapter-", ".xhtml");
                    // The body's markup is wrapped in a minimal XHTML document before encoding.
                    byte[] bytes = StringUtils2.encodeToBytes("<html xmlns=\"http://www.w3.org/1999/xhtml\"><body>" + this.htmlBody + "</body></html>");
                    // The total is updated before the check. One chapter may be at most 4 MiB, and
                    // all output together at most 24 MiB (25165824).
                    long total = totalBytes.g += (long) bytes.length;
                    if (bytes.length > 4194304L || total > 25165824L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    binaries.put(fileName, bytes);
                    chapters.add(new EpubChapter(index, fileName));
                    // If a section title or notes entry already points at this chapter, no
                    // fallback entry is added.
                    if (!toc.isEmpty()) {
                        int tocSize = toc.size();
                        int i = 0;
                        while (i < tocSize) {
                            Object entry = toc.get(i);
                            i++;
                            Integer entryChapter = ((EpubContentsEntry) entry).chapterIndex;
                            // The chapter already has a contents entry
                            if (entryChapter != null && entryChapter.intValue() == index) {
                                // Popped here because this return skips the final pop.
                                tagStack.remove(ComposeUtilsKt.lastIndex(tagStack));
                                return;
                            }
                        }
                    }

                    String currentBodyName = (String) this.bodyName.g;
                    // Falls back to the one-based chapter number, so an unnamed third body is
                    // titled "3".
                    String title = currentBodyName == null ? String.valueOf(index + 1) : currentBodyName;
                    Integer entryChapter = index;
                    toc.add(new EpubContentsEntry(0, entryChapter, title, null));
                }
            }

            // Pops the element that just closed.
            tagStack.remove(ComposeUtilsKt.lastIndex(tagStack));
        } catch (Throwable thrown) {
            // The original throwable propagates unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void text(final char[] ch, final int start, final int length) {
        // Text inside a skipped subtree is discarded.
        if (this.skipDepth.g <= 0) {
            // The sum is taken as long, and textBuffer may not exceed 16 MiB (16777216).
            if ((long) this.textBuffer.length() + length > 16777216L) {
                throw new IllegalArgumentException("Failed requirement.");
            } else {
                // Text is captured anywhere under an annotation, or when the innermost element is
                // a text tag or one of the fixed names.
                if (this.tagStack.contains("annotation") || CollectionUtils.contains((Iterable) this.textTags, CollectionUtils.lastOrNull(this.tagStack)) || CollectionUtils.contains((Iterable) ArrayUtils.toSet(new String[]{"book-title", "first-name", "last-name", "lang", "binary"}), CollectionUtils.lastOrNull(this.tagStack))) {
                    this.textBuffer.append(ch, start, length);
                }

                if (this.tagStack.contains("body") && this.tagStack.contains("title") && this.titleBuffer.length() < 4096) {
                    // Appends only what fits in 4096 characters: with 4090 present, a 20-character
                    // run adds just 6.
                    this.titleBuffer.append(ch, start, Math.min(length, 4096 - this.titleBuffer.length()));
                }

                if (this.tagStack.contains("body")) {
                    // All body text is escaped into the markup, including title text and text also
                    // captured above.
                    FileParsers.appendLimited(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.fromCharRange(ch, start, start + length), "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false), this.htmlBody);
                }

            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave endElement, which declares none; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
