package app.document2;

import app.docs2.AppUtilsKt;
import app.docs2.HashAlgorithm;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.sequence.SequenceUtils;
import app.vector.ContextException;
import app.viewer.ActionDispatcher4;
import app.viewer.StringCallbackAction;
import app.viewer.TreeDocumentReader;
import builders.StringBuilders;
import closing.CloseUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListUtils;
import factories.IntFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.BooleanRef;
import geom.FloatRef;
import geom.IntRef;
import geom.Intrinsics;
import geom.LongRef;
import geom.ObjectRef;
import kotlin.Lazy;
import kotlin.Pair;
import odf.ZipWriter;
import ooxml.ImagePayload;
import pptx.LimitedOutputStream2;
import kotlin.ranges.IntProgression;
import slicing.SliceChecks;
import substrings.Substrings;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import textutil.Concat;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EpubBuilder {
    public static final EpubBuilder INSTANCE = new EpubBuilder();
    public static final Set allowedTags;
    public static final Regex whitespace;

    static {
        allowedTags = SupportedFormats.SUPPORTED_FORMATS;
        whitespace = new Regex("[ \t\n\u000b\f\r]+");
    }

    public static void validateXmlText(String text) {
        int codePoint;
        for (int index = 0; index < text.length(); index += FontParsing.charCount(codePoint)) {
            codePoint = FontParsing.codePointAt(index, text);
            if (codePoint != 9 && codePoint != 10 && codePoint != 13 && (32 > codePoint || codePoint >= 55296)
                    && (57344 > codePoint || codePoint >= 65534) && (65536 > codePoint || codePoint >= 1114112)) {
                throw new IllegalArgumentException("The text contains characters that cannot be written to EPUB.");
            }
        }
    }

    public static String buildXhtmlPage(String title, String body) {
        return Concat.concat("<?xml version=\"1.0\" encoding=\"UTF-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\" lang=\"und\" xml:lang=\"und\"><head><title>",
                escapeXml(title), "</title><meta charset=\"UTF-8\"/></head><body>", body, "</body></html>");
    }

    public static String escapeXml(String text) {
        return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(text, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false),
                "\"", "&quot;", false);
    }

    public static String abbreviateTitle(String title) {
        String candidate = StringUtils.trim(whitespace.replace(title, " ")).toString();
        int limit = 80;
        if (candidate.length() <= 80) {
            return candidate;
        }
        // Cut at the last whitespace at or before position 80
        Iterator iterator = MathUtils.progressionFrom(80, 1).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!ViewerHelpers.isWhitespaceOrSpace(candidate.charAt(((Number) found).intValue())));
        Integer index = (Integer) found;
        return StringUtils.trimEnd(StringUtils.take(index != null ? index.intValue() : limit, candidate)).toString();
    }

    public static ArrayList convertPages(List pages, Function0 cancelWhen) {
        TreeDocumentReader reader = new TreeDocumentReader(cancelWhen);
        if (pages.size() > 500) {
            throw new IllegalArgumentException("This OneNote section exceeds the export page limit.");
        }
        ArrayList sections = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(pages, 10));
        for (Object item : pages) {
            kotlin.Pair page = (kotlin.Pair) item;
            sections.add(parseSectionHtml((String) page.getFirst(), (String) page.getSecond(), reader, null, new MappingFunction(21), 16));
        }
        validateSections(sections);
        return sections;
    }

    public static BuildSection parseHtmlContent(String title, String html, TreeDocumentReader reader, boolean extractBody,
            String fallbackTitle, Function1 decodeImage) {
        ArrayList elements = new ArrayList<>();
        ArrayList pendingImages = new ArrayList<>();
        String source;
        if (extractBody) {
            source = EpubParser.extractBody(html);
        } else {
            source = html;
        }
        StringBuilder currentHtml = new StringBuilder();
        IntRef headingLevel = new IntRef(0);
        int cursor = 0;
        boolean suppressWhitespace = false;
        boolean removedImage = false;
        int preDepth = 0;
        while (cursor < source.length()) {
            int markerPosition = StringUtils.indexOfChar(source, '<', cursor, false, 4);
            if (markerPosition < 0) {
                String text = source.substring(cursor, source.length());
                currentHtml.append(!suppressWhitespace || !StringUtils.isBlank(text) ? text : "");
                break;
            }
            if (markerPosition > cursor) {
                String text = source.substring(cursor, markerPosition);
                currentHtml.append(suppressWhitespace && StringUtils.isBlank(text) ? "" : text);
                if (!StringUtils.isBlank(text)) {
                    suppressWhitespace = false;
                }
            }
            if (StringUtils2.regionStartsWith(source, false, "<!--", markerPosition)) {
                cursor = StringUtils.indexOfText(source, "-->", markerPosition + 4, false, 4);
                if (cursor >= 0) {
                    cursor += 3;
                    continue;
                }
                break;
            }
            cursor = HtmlUtils.findTagEnd(markerPosition, source);
            if (cursor < 0) {
                break;
            }
            String tagText = Substrings.slice(markerPosition, 1, cursor, source, "substring(...)");
            cursor++;
            boolean closing = StringUtils2.startsWith(tagText, "/", false);
            boolean selfClosing = StringUtils2.endsWith(tagText, "/", false);
            String tagName = HtmlUtils.getTagName(tagText);
            if (!closing && !selfClosing && HtmlUtils.skipTags.contains(tagName)) {
                // Skip the whole element including its content
                int closeIndex = StringUtils.indexOf(source, "</".concat(tagName), cursor, true);
                if (closeIndex < 0) {
                    break;
                }
                cursor = StringUtils.indexOfChar(source, '>', closeIndex, false, 4);
                if (cursor < 0) {
                    cursor = source.length();
                } else {
                    cursor++;
                }
                continue;
            }
            if (ArrayUtils.toSet(new String[]{"img", "image"}).contains(tagName) && !closing) {
                String imageSource = HtmlUtils.getAttribute(tagText, "recindex");
                if (imageSource == null) {
                    imageSource = HtmlUtils.getAttribute(tagText, "src");
                    if (imageSource == null) {
                        imageSource = HtmlUtils.getAttribute(tagText, "xlink:href");
                        if (imageSource == null) {
                            imageSource = HtmlUtils.getAttribute(tagText, "href");
                        }
                    }
                }
                String altText = HtmlUtils.getAttribute(tagText, "alt");
                if (altText == null) {
                    altText = "";
                }
                EncodedBytes decoded = reader.resolveImage(new StringCallbackAction(imageSource, decodeImage, 18));
                EncodedBytes image;
                if (decoded != null) {
                    image = new EncodedBytes(decoded.width, decoded.height, decoded.mimeType, altText, decoded.bytes);
                } else {
                    image = null;
                }
                // A short alt text without whitespace is treated as an inline symbol
                boolean shortAlt = false;
                if (!StringUtils.isBlank(altText) && altText.length() <= 3) {
                    shortAlt = true;
                    for (int index = 0; index < altText.length(); index++) {
                        if (ViewerHelpers.isWhitespaceOrSpace(altText.charAt(index))) {
                            shortAlt = false;
                            break;
                        }
                    }
                }
                boolean inline = preDepth > 0 || shortAlt || (image != null && image.width <= 100 && image.height <= 100);
                if (image == null) {
                    removedImage = true;
                }
                if (inline) {
                    if (image != null) {
                        pendingImages.add(image);
                    }
                    currentHtml.append(escapeXml(altText));
                    if (shortAlt && preDepth == 0) {
                        suppressWhitespace = true;
                    }
                } else {
                    flushParagraph(elements, pendingImages, currentHtml, headingLevel);
                    if (image != null) {
                        elements.add(image);
                    }
                    if (!StringUtils.isBlank(altText)) {
                        elements.add(new TextElement(altText, 0));
                    }
                }
            } else if (ArrayUtils.toSet(new String[]{"h1", "h2", "h3", "h4", "h5", "h6"}).contains(tagName)) {
                flushParagraph(elements, pendingImages, currentHtml, headingLevel);
                headingLevel.element = closing ? 0 : ViewerHelpers.decimalDigitValue(StringUtils.last(tagName));
            } else if (tagName.equals("p") || tagName.equals("pre")) {
                if (!suppressWhitespace) {
                    flushParagraph(elements, pendingImages, currentHtml, headingLevel);
                }
                preDepth += closing ? -1 : 1;
                if (preDepth < 0) {
                    preDepth = 0;
                }
            } else if (ArrayUtils.toSet(new String[]{"div", "section", "li", "blockquote", "tr"}).contains(tagName)) {
                if (!suppressWhitespace) {
                    flushParagraph(elements, pendingImages, currentHtml, headingLevel);
                }
            } else if (tagName.equals("br")) {
                currentHtml.append("<br/>");
            } else {
                currentHtml.append('<');
                currentHtml.append(tagText);
                currentHtml.append('>');
            }
        }
        flushParagraph(elements, pendingImages, currentHtml, headingLevel);
        return buildSection(title, fallbackTitle, elements, removedImage);
    }

    public static BuildSection parseSectionHtml(String title, String html, TreeDocumentReader reader, String fallbackTitle,
            Function1 decodeImage, int defaults) {
        return parseHtmlContent(title, html, reader, (defaults & 8) != 0, (defaults & 0x10) != 0 ? "Document" : fallbackTitle, decodeImage);
    }

    public static final void flushParagraph(ArrayList elements, ArrayList pendingImages, StringBuilder currentHtml, IntRef headingLevel) {
        ListUtils.addAll(elements, pendingImages);
        pendingImages.clear();
        String htmlText = currentHtml.toString();
        String text = HtmlUtils.htmlToText(htmlText, true);
        if (!StringUtils.isBlank(text)) {
            elements.add(new TextElement(text, headingLevel.element));
        }
        currentHtml.setLength(0);
    }

    public static final void flushPage(StringBuilder currentText, BooleanRef keepEmpty, ArrayList pages) {
        String text = currentText.toString();
        if (keepEmpty.element || !StringUtils.isBlank(HtmlUtils.htmlToText(text, false))) {
            if (pages.size() >= 500) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            pages.add(text);
        }
        currentText.setLength(0);
        keepEmpty.element = false;
    }

    public static String nameUuid(byte[] bytes) {
        byte[] digest = AppUtilsKt.digest(HashAlgorithm.MD5, bytes);
        // Name-based UUID: version and variant bits
        digest[6] = (byte) (digest[6] & 0xf | 0x30);
        digest[8] = (byte) (digest[8] & 0x3f | 0x80);
        String hex = ArrayUtils.joinToString(digest, "", null, null, new MappingFunction(12), 30);
        String part1 = hex.substring(0, 8);
        String part2 = hex.substring(8, 12);
        String part3 = hex.substring(12, 16);
        String part4 = hex.substring(16, 20);
        String part5 = SliceChecks.tail(20, part4, "substring(...)", hex, "substring(...)");
        return Concat.appendAndGet(Concat.builderOf(part1, "-", part2, "-", part3), "-", part4, "-", part5);
    }

    public static boolean isAnchorNearTop(String html, String id) {
        if (id != null) {
            String quoted = Pattern.quote(id);
            String regex = "(?<![A-Za-z0-9_])id[ \\t\\n\\u000B\\u000C\\r]*=[ \\t\\n\\u000B\\u000C\\r]*[\"']" + quoted + "[\"']";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(html);
            MatchResult match = ComposeUtilsKt.findMatch(matcher, 0, html);
            if (match != null) {
                IntProgression range = match.getRange();
                if (range != null) {
                    int start = range.getFirst();
                    int bodyStart = StringUtils.indexOfText(html, "<body", 0, true, 2);
                    if (bodyStart < 0) {
                        bodyStart = 0;
                    }
                    if (start <= bodyStart) {
                        return true;
                    }
                    String before = html.substring(bodyStart, start);
                    if (StringUtils.trim(HtmlUtils.htmlToText(before, false)).toString().length() <= 200) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public static String joinBlocks(List blocks) {
        return CollectionUtils.joinToString(blocks, "\n\n", null, null, new MappingFunction(13), 30);
    }

    public static final String joinFragments(List fragments) {
        return CollectionUtils.joinToString(fragments, "", null, null, new MappingFunction(17), 30);
    }

    public static kotlin.Pair filterImages(List sections, Function0 cancelWhen) {
        ArrayList images = new ArrayList<>();
        boolean removed = false;
        for (Object item : sections) {
            if (((BuildSection) item).imageRemoved) {
                removed = true;
                break;
            }
        }
        long totalBytes = 0L;
        for (Object item : sections) {
            for (Object element : getBlocks((BuildSection) item)) {
                ResultMarker block = (ResultMarker) element;
                if (block instanceof EncodedBytes) {
                    cancelWhen.invoke();
                    EncodedBytes image = (EncodedBytes) block;
                    byte[] bytes = image.bytes;
                    ImagePayload payload = BuilderSupport.toEpubImage(bytes);
                    EncodedBytes checked;
                    if (payload != null) {
                        checked = new EncodedBytes(payload.width, payload.height, payload.mimeType, "", payload.bytes);
                    } else {
                        checked = null;
                    }
                    if (images.size() < 100 && bytes.length + totalBytes <= 8388608L && checked != null
                            && checked.mimeType.equals(image.mimeType) && checked.width == image.width
                            && checked.height == image.height) {
                        images.add(block);
                        totalBytes += (long) bytes.length;
                        continue;
                    }
                    removed = true;
                }
            }
        }
        Boolean removedFlag = removed;
        return new kotlin.Pair(images, removedFlag);
    }

    public static final byte[] hashFile(File file, Function0 cancelWhen) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInput input = new FileInput(file);
        try {
            byte[] buffer = new byte[16384];
            long total = 0L;
            while (true) {
                cancelWhen.invoke();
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
            CloseUtils.closeFinally(input, e);
            throw e;
        }
        input.close();
        return digest.digest();
    }

    public static final void decodeNextImage(LinkedHashMap resources, ObjectRef current, TreeDocumentReader reader,
            BooleanRef removedImage, ArrayList images, Iterator references, byte[] bytes) {
        ImageReference reference = (ImageReference) current.element;
        ImageResource resource = (ImageResource) resources.get(reference != null ? reference.key : null);
        EncodedBytes image = reader.resolveImage(new ActionDispatcher4(16, resource, bytes));
        if (image == null) {
            removedImage.element = true;
        } else {
            images.add(image);
        }
        current.element = references.hasNext() ? (ImageReference) references.next() : null;
    }

    public static List getBlocks(BuildSection section) {
        List blocks = section.blocks;
        if (blocks.isEmpty()) {
            return ComposeUtilsKt.singletonListOf(new TextElement(section.text, 0));
        }
        return blocks;
    }

    public static BuildSection buildSection(String title, String fallbackTitle, ArrayList blocks, boolean imageRemoved) {
        ArrayList textBlocks = new ArrayList<>();
        for (int index = 0; index < blocks.size(); index++) {
            Object block = blocks.get(index);
            if (block instanceof TextElement) {
                textBlocks.add(block);
            }
        }
        String text = CollectionUtils.joinToString(textBlocks, "\n\n", null, null, new MappingFunction(22), 30);
        int firstTextIndex = -1;
        for (int index = 0; index < blocks.size(); index++) {
            if (blocks.get(index) instanceof TextElement) {
                firstTextIndex = index;
                break;
            }
        }
        Object firstBlock = CollectionUtils.getOrNull(firstTextIndex, blocks);
        TextElement firstText = firstBlock instanceof TextElement ? (TextElement) firstBlock : null;
        String sectionTitle = null;
        for (int index = 0; index < blocks.size(); index++) {
            Object block = blocks.get(index);
            if (block instanceof TextElement && ((TextElement) block).headingLevel > 0) {
                sectionTitle = ((TextElement) block).text;
                break;
            }
        }
        List leadingLines = SequenceUtils.toList(SequenceUtils.take(SequenceUtils.filter(SequenceUtils.map(
                StringUtils.lineSequence(text), new MappingFunction(10)), new MappingFunction(11)), 2));
        IntProgression shortRange = new IntProgression(1, 20, 1);
        String firstLine = (String) CollectionUtils.firstOrNull(leadingLines);
        Integer firstLength = firstLine != null ? firstLine.length() : null;
        // Number of leading text lines that can serve as the title
        int titleLines;
        countTitleLines: {
            if (firstLength != null && shortRange.contains(firstLength)) {
                IntProgression subtitleRange = new IntProgression(1, 60, 1);
                String secondLine = (String) CollectionUtils.getOrNull(1, leadingLines);
                Integer secondLength = secondLine != null ? secondLine.length() : null;
                if (secondLength != null && subtitleRange.contains(secondLength)) {
                    titleLines = 2;
                    break countTitleLines;
                }
            }
            titleLines = leadingLines.isEmpty() ? 0 : 1;
        }
        boolean titleFromText = title == null && sectionTitle == null && titleLines > 0;
        if (!leadingLines.isEmpty()) {
            if (title != null) {
                sectionTitle = title;
            } else if (sectionTitle == null) {
                if (titleLines == 2) {
                    sectionTitle = StringUtils.trimEndChars((String) leadingLines.get(0), '.') + ". " + leadingLines.get(1);
                } else {
                    sectionTitle = (String) CollectionUtils.firstOrNull(leadingLines);
                    if (sectionTitle == null) {
                        sectionTitle = fallbackTitle;
                    }
                }
            }
        } else {
            sectionTitle = fallbackTitle;
        }
        checkTitle: {
            if (!titleFromText) {
                if (firstText == null || firstText.headingLevel != 0) {
                    String firstTextTrimmed = null;
                    if (firstText != null) {
                        String value = firstText.text;
                        if (value != null) {
                            firstTextTrimmed = StringUtils.trim(value).toString();
                        }
                    }
                    if (Intrinsics.areEqual(firstTextTrimmed, abbreviateTitle(sectionTitle))) {
                        blocks.remove(firstTextIndex);
                        break checkTitle;
                    }
                }
                String shortTitle = abbreviateTitle(sectionTitle);
                ArrayList nonBlank = new ArrayList<>();
                for (int index = 0; index < blocks.size(); index++) {
                    Object block = blocks.get(index);
                    if (block instanceof TextElement && !StringUtils.isBlank(((TextElement) block).text)) {
                        nonBlank.add(block);
                    }
                }
                int headingIndex = -1;
                for (int index = 0; index < nonBlank.size(); index++) {
                    if (((TextElement) nonBlank.get(index)).headingLevel > 0) {
                        headingIndex = index;
                        break;
                    }
                }
                // A heading preceded only by a little text already carries the title
                if (1 <= headingIndex && headingIndex < 3) {
                    String headingText = ((TextElement) nonBlank.get(headingIndex)).text;
                    if (Intrinsics.areEqual(StringUtils.trim(whitespace.replace(headingText, " ")).toString(), shortTitle)) {
                        int precedingLength = 0;
                        Iterator iterator = CollectionUtils.take(nonBlank, headingIndex).iterator();
                        while (iterator.hasNext()) {
                            precedingLength += StringUtils.trim(((TextElement) iterator.next()).text).toString().length();
                        }
                        if (precedingLength <= 30) {
                            return new BuildSection(abbreviateTitle(sectionTitle), text, blocks, imageRemoved, true);
                        }
                    }
                }
            } else {
                // Turn the leading lines into a heading block
                ArrayList rebuilt = new ArrayList<>();
                Iterator iterator = blocks.iterator();
                while (iterator.hasNext()) {
                    ResultMarker block = (ResultMarker) iterator.next();
                    if (block instanceof TextElement && titleLines != 0) {
                        TextElement textBlock = (TextElement) block;
                        List lines = StringUtils.lines(textBlock.text);
                        int lineCount;
                        for (lineCount = 0; lineCount < lines.size() && titleLines > 0; lineCount++) {
                            if (!StringUtils.isBlank((CharSequence) lines.get(lineCount))) {
                                titleLines--;
                            }
                        }
                        rebuilt.add(new TextElement(CollectionUtils.joinToString(CollectionUtils.take(lines, lineCount), "\n", null, null, null, 62), 1));
                        String rest = CollectionUtils.joinToString(CollectionUtils.drop(lines, lineCount), "\n", null, null, null, 62);
                        if (!StringUtils.isBlank(rest)) {
                            rebuilt.add(new TextElement(rest, textBlock.headingLevel));
                        }
                        continue;
                    }
                    rebuilt.add(block);
                }
                blocks.clear();
                ListUtils.addAll(blocks, rebuilt);
            }
        }
        return new BuildSection(abbreviateTitle(sectionTitle), text, blocks, imageRemoved, titleFromText);
    }

    public static Converted createEpub(String title, List sections, Function0 cancelWhen) {
        validateSections(sections);
        if (title.length() > 4096) {
            throw new IllegalArgumentException("The book title is too long.");
        }
        validateXmlText(title);
        kotlin.Pair filteredImages = filterImages(sections, cancelWhen);
        List images = (List) filteredImages.getFirst();
        LimitedOutputStream2 target = new LimitedOutputStream2();
        LongRef outputBytes = new LongRef(0);
        ZipWriter zip = new ZipWriter(target);
        try {
            writeEntry(cancelWhen, outputBytes, zip, "mimetype", StringUtils2.encodeToByteArray("application/epub+zip"), true);
            writeEntry(cancelWhen, outputBytes, zip, "META-INF/container.xml",
                    StringUtils2.encodeToByteArray("<?xml version=\"1.0\" encoding=\"UTF-8\"?><container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\" version=\"1.0\"><rootfiles><rootfile full-path=\"EPUB/package.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>"),
                    false);
            String uuid = nameUuid(StringUtils2.encodeToByteArray(CollectionUtils.joinToString(sections, "\n", null, null, new MappingFunction(20), 30)));
            StringBuilder manifest = new StringBuilder();
            manifest.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"book-id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">");
            manifest.append("<dc:identifier id=\"book-id\">urn:uuid:" + uuid + "</dc:identifier><dc:title>" + escapeXml(title)
                    + "</dc:title><dc:language>und</dc:language>");
            String timestamp = Instant.now().toString();
            manifest.append("<meta property=\"dcterms:modified\">"
                    + StringUtils.removeSuffix(StringUtils.substringBefore(timestamp, '.', timestamp), "Z").concat("Z") + "</meta></metadata><manifest>");
            manifest.append("<item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>");
            int size = sections.size();
            for (int index = 0; index < size; index++) {
                manifest.append("<item id=\"c" + index + "\" href=\"chapter-" + index
                        + ".xhtml\" media-type=\"application/xhtml+xml\"/>");
            }
            manifest.append("<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>");
            int imageNumber = 0;
            for (Object item : images) {
                EncodedBytes image = (EncodedBytes) item;
                manifest.append("<item id=\"i" + imageNumber + "\" href=\"image-" + imageNumber + "."
                        + (image.mimeType.equals("image/jpeg") ? "jpg" : "png") + "\" media-type=\"" + image.mimeType + "\"/>");
                imageNumber++;
            }
            manifest.append("</manifest><spine toc=\"ncx\">");
            int spineSize = sections.size();
            for (int index = 0; index < spineSize; index++) {
                manifest.append("<itemref idref=\"c" + index + "\"/>");
            }
            writeTextEntry(cancelWhen, outputBytes, zip, "EPUB/package.opf", manifest.append("</spine></package>").toString());
            StringBuilder nav = new StringBuilder();
            nav.append("<nav xmlns:epub=\"http://www.idpf.org/2007/ops\" epub:type=\"toc\"><h1>" + escapeXml(title)
                    + "</h1><ol>");
            int navIndex = 0;
            for (Object item : sections) {
                nav.append("<li><a href=\"chapter-" + navIndex + ".xhtml\">" + escapeXml(((BuildSection) item).title) + "</a></li>");
                navIndex++;
            }
            writeTextEntry(cancelWhen, outputBytes, zip, "EPUB/nav.xhtml", buildXhtmlPage(title, nav.append("</ol></nav>").toString()));
            String escapedTitle = escapeXml(title);
            ArrayList navPoints = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sections, 10));
            int pointIndex = 0;
            for (Object item : sections) {
                int playOrder = pointIndex + 1;
                navPoints.add("<navPoint id=\"c" + pointIndex + "\" playOrder=\"" + playOrder + "\"><navLabel><text>"
                        + escapeXml(((BuildSection) item).title) + "</text></navLabel><content src=\"chapter-" + pointIndex
                        + ".xhtml\"/></navPoint>");
                pointIndex = playOrder;
            }
            writeTextEntry(cancelWhen, outputBytes, zip, "EPUB/toc.ncx",
                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><head><meta name=\"dtb:uid\" content=\"urn:uuid:"
                    + uuid + "\"/></head><docTitle><text>" + escapedTitle + "</text></docTitle><navMap>"
                    + CollectionUtils.joinToString(navPoints, "", null, null, null, 62) + "</navMap></ncx>");
            int imageFileIndex = 0;
            for (Object item : images) {
                EncodedBytes image = (EncodedBytes) item;
                writeEntry(cancelWhen, outputBytes, zip, "EPUB/image-" + imageFileIndex + "." + (image.mimeType.equals("image/jpeg") ? "jpg" : "png"),
                        image.bytes, false);
                imageFileIndex++;
            }
            int imageIndex = 0;
            int chapterIndex = 0;
            for (Object item : sections) {
                BuildSection section = (BuildSection) item;
                StringBuilder html = new StringBuilder();
                String sectionTitle = section.title;
                if (!section.hasTitle) {
                    html.append("<h1>" + escapeXml(sectionTitle) + "</h1>");
                }
                for (Object element : getBlocks(section)) {
                    ResultMarker block = (ResultMarker) element;
                    if (block instanceof TextElement) {
                        TextElement textBlock = (TextElement) block;
                        if (textBlock.headingLevel > 0) {
                            String tag;
                            if (textBlock.headingLevel == 1) {
                                tag = "h1";
                            } else {
                                tag = "h2";
                            }
                            html.append("<" + tag + ">"
                                    + StringUtils2.replace(escapeXml(textBlock.text), "\n", "<br/>", false) + "</" + tag + ">");
                        } else {
                            Iterator parts = StringUtils.splitOn(textBlock.text, new String[]{"\n\n"}).iterator();
                            while (parts.hasNext()) {
                                html.append("<p style=\"white-space: pre-wrap\">"
                                        + StringUtils2.replace(escapeXml((String) parts.next()), "\n", "<br/>", false)
                                        + "</p>");
                            }
                        }
                    } else {
                        if (!(block instanceof EncodedBytes)) {
                            throw new ContextException(0);
                        }
                        if (CollectionUtils.getOrNull(imageIndex, images) == block) {
                            html.append("<p><img src=\"image-" + imageIndex + "."
                                    + (((EncodedBytes) block).mimeType.equals("image/jpeg") ? "jpg" : "png") + "\" alt=\""
                                    + escapeXml(((EncodedBytes) block).altText) + "\" style=\"max-width:100%;height:auto\"/></p>");
                            imageIndex++;
                        }
                    }
                }
                writeTextEntry(cancelWhen, outputBytes, zip, "EPUB/chapter-" + chapterIndex + ".xhtml", buildXhtmlPage(sectionTitle, html.toString()));
                chapterIndex++;
            }
        } catch (Throwable e) {
            CloseUtils.closeFinally(zip, e);
            throw e;
        }
        zip.close();
        return new Converted(((GrowableBytes) target.buffer).toByteArray(), null, sections.size(), (Boolean) filteredImages.getSecond(), 10);
    }

    public static void writeTextEntry(Function0 cancelWhen, LongRef outputBytes, ZipWriter zip, String name, String text) {
        writeEntry(cancelWhen, outputBytes, zip, name, StringUtils2.encodeToByteArray(text), false);
    }

    public static final void writeEntry(Function0 cancelWhen, LongRef outputBytes, ZipWriter zip, String name, byte[] bytes, boolean store) {
        cancelWhen.invoke();
        if (StringUtils2.startsWith(name, "EPUB/chapter-", false)) {
            if (bytes.length <= 4194304L) {
                long written = outputBytes.element;
                if (bytes.length + written <= 10485760L) {
                    outputBytes.element = written + bytes.length;
                    zip.writeFile(name, store, bytes);
                    return;
                }
            }
            throw new IllegalArgumentException("The generated book exceeds the chapter content limit.");
        }
        zip.writeFile(name, store, bytes);
    }

    public static Converted createPdf(String title, List sections, Function0 cancelWhen) {
        validateSections(sections);
        if (title.length() > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        validateXmlText(title);
        FontFile regularFile = FontLoader.loadFont(false);
        if (regularFile == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        PdfFont regular = regularFile.createResource("F0");
        FontFile boldFile = FontLoader.loadFont(true);
        if (boldFile == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        PdfFont bold = boldFile.createResource("F1");
        kotlin.Lazy fallbackFont = ViewerHelpers.createUnsafeLazy(new IntFactory(12));
        BooleanRef fallbackUsed = new BooleanRef(0);
        PdfBuilder document = new PdfBuilder(title);
        kotlin.Pair filteredImages = filterImages(sections, cancelWhen);
        boolean imagesRemoved = (Boolean) filteredImages.getSecond();
        StringBuilder content = new StringBuilder();
        ArrayList pageImages = new ArrayList<>();
        FloatRef y = new FloatRef(0);
        y.element = 727.0F;
        int imageIndex = 0;
        for (Object item : sections) {
            BuildSection section = (BuildSection) item;
            cancelWhen.invoke();
            startPage(content, pageImages, document, fallbackUsed, y);
            int firstPageIndex = document.pageIds.size();
            if (!section.hasTitle) {
                layoutPdfText(18.0F, document, bold, regular, section.title, content, pageImages, cancelWhen, fallbackUsed, y, fallbackFont, true);
                y.element -= 10.0F;
            }
            for (Object element : getBlocks(section)) {
                ResultMarker block = (ResultMarker) element;
                if (block instanceof TextElement) {
                    TextElement textBlock = (TextElement) block;
                    int level = textBlock.headingLevel;
                    if (!StringUtils.isBlank(textBlock.text)) {
                        if (level > 0) {
                            if (y.element < 125.0F) {
                                startPage(content, pageImages, document, fallbackUsed, y);
                            }
                            y.element -= 12.0F;
                            layoutPdfText(level == 1 ? 18.0F : level == 2 ? 15.0F : 13.0F, document, bold, regular, textBlock.text, content,
                                    pageImages, cancelWhen, fallbackUsed, y, fallbackFont, true);
                        } else {
                            layoutPdfText(11.0F, document, bold, regular, textBlock.text, content, pageImages, cancelWhen, fallbackUsed, y,
                                    fallbackFont, false);
                        }
                        y.element -= 6.0F;
                    }
                } else {
                    if (!(block instanceof EncodedBytes)) {
                        throw new ContextException(0);
                    }
                    if (CollectionUtils.getOrNull(imageIndex, (List) filteredImages.getFirst()) == block) {
                        imageIndex++;
                        byte[] data = ((EncodedBytes) block).bytes;
                        ImagePayload payload = BuilderSupport.toEpubImage(data);
                        EncodedBytes probed;
                        if (payload != null) {
                            probed = new EncodedBytes(payload.width, payload.height, payload.mimeType, "", payload.bytes);
                        } else {
                            probed = null;
                        }
                        PdfImage pdfImage;
                        decoded: {
                            unsupported: {
                                if (probed != null) {
                                    if (probed.mimeType.equals("image/jpeg")) {
                                        // Scan the JPEG markers for the frame header to find the component count
                                        int position = 2;
                                        while (position + 4 < data.length) {
                                            int markerPosition = position + 1;
                                            if (data[position] != -1) {
                                                break;
                                            }
                                            position += 2;
                                            int marker;
                                            for (marker = data[markerPosition] & 0xff; marker == 255 && position < data.length; marker = data[position] & 0xff, position++) {
                                            }
                                            if (marker == 217 || marker == 218) {
                                                break;
                                            }
                                            if (marker != 1 && (208 > marker || marker >= 217)) {
                                                int high = (data[position] & 0xff) << 8;
                                                int segmentLength = data[position + 1] & 0xff | high;
                                                if (segmentLength < 2) {
                                                    break;
                                                }
                                                if ((long) position + segmentLength > data.length) {
                                                    break;
                                                }
                                                if (ArrayUtils.toSet(new Integer[]{192, 193, 194}).contains(marker)) {
                                                    if (segmentLength >= 8 && data[position + 2] == 8) {
                                                        position += 7;
                                                        byte components = data[position];
                                                        if (components != 1 && components != 3) {
                                                            break unsupported;
                                                        }
                                                        pdfImage = new PdfImage(data, probed.width, probed.height, true, components == 1);
                                                        break decoded;
                                                    }
                                                    break;
                                                }
                                                position += segmentLength;
                                            }
                                        }
                                        pdfImage = null;
                                        break decoded;
                                    }
                                    int width = probed.width;
                                    int height = probed.height;
                                    png: {
                                        // Non-interlaced PNG with standard compression and filtering
                                        if (data.length >= 33 && data[26] == 0 && data[27] == 0 && data[28] == 0) {
                                            byte colorType = data[25];
                                            byte bitDepth = data[24];
                                            if (bitDepth == 8 || ArrayUtils.toSet(new Integer[]{0, 3}).contains((int) colorType)
                                                    && ArrayUtils.toSet(new Integer[]{1, 2, 4}).contains((int) bitDepth)) {
                                                int channels;
                                                if (colorType != 0) {
                                                    if (colorType == 6) {
                                                        channels = 4;
                                                    } else {
                                                        channels = 3;
                                                        if (colorType != 2) {
                                                            if (colorType != 3) {
                                                                if (colorType != 4) {
                                                                    break png;
                                                                }
                                                                channels = 2;
                                                            } else {
                                                                channels = 1;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    channels = 1;
                                                }
                                                GrowableBytes compressed = new GrowableBytes((byte) 0, 1);
                                                boolean ended = false;
                                                int offset = 8;
                                                byte[] transparency = null;
                                                byte[] palette = null;
                                                chunks: while (true) {
                                                    if (offset + 12 <= data.length) {
                                                        cancelWhen.invoke();
                                                        int length = BigEndian.readInt(offset, data);
                                                        if (length < 0) {
                                                            break;
                                                        }
                                                        if ((long) offset + 12 + length > data.length) {
                                                            break;
                                                        }
                                                        int typeStart = offset + 4;
                                                        int dataStart = offset + 8;
                                                        String type = StringUtils2.decodeToString(typeStart, dataStart, 4, data);
                                                        long crc = Checksums.crc32(data, typeStart, length + 4);
                                                        int dataEnd = dataStart + length;
                                                        if (crc != (BigEndian.readInt(dataEnd, data) & 0xffffffffL)) {
                                                            break;
                                                        }
                                                        switch (type) {
                                                            case "IDAT":
                                                                compressed.write(data, dataStart, length);
                                                                break;
                                                            case "IEND":
                                                                if (length != 0) {
                                                                    break chunks;
                                                                }
                                                                ended = true;
                                                                break;
                                                            case "PLTE":
                                                                if (3 <= length && length < 769 && length % 3 == 0) {
                                                                    palette = ArrayUtils.copyOfRange(data, dataStart, dataEnd);
                                                                    break;
                                                                }
                                                                break chunks;
                                                            case "tRNS":
                                                                if (length > 256) {
                                                                    break chunks;
                                                                }
                                                                transparency = ArrayUtils.copyOfRange(data, dataStart, dataEnd);
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                        offset += length + 12;
                                                        if (!ended) {
                                                            continue;
                                                        }
                                                    }
                                                    if (ended && offset == data.length) {
                                                        int rowBytes = (width * channels * bitDepth + 7) / 8;
                                                        int expected = rowBytes * height;
                                                        byte[] pixels = FilterDecoder.decode(compressed.toByteArray(), ComposeUtilsKt.singletonListOf("FlateDecode"), expected + height,
                                                                Concat.joinWithInts(bitDepth < 8 ? 1 : channels, bitDepth < 8 ? rowBytes : width,
                                                                "<< /DecodeParms << /Predictor 15 /Colors ",
                                                                " /BitsPerComponent 8 /Columns ", " >> >>"), cancelWhen, true);
                                                        if (pixels != null && pixels.length == expected) {
                                                            // Convert to RGB, blending transparency onto white
                                                            int pixelCount = width * height;
                                                            byte[] rgb = new byte[pixelCount * 3];
                                                            for (int pixel = 0; pixel < pixelCount; pixel++) {
                                                                int column = pixel % width;
                                                                if (column == 0) {
                                                                    cancelWhen.invoke();
                                                                }
                                                                int sampleOffset = pixel * channels;
                                                                int sample;
                                                                if (bitDepth == 8) {
                                                                    sample = pixels[sampleOffset] & 0xff;
                                                                } else {
                                                                    int rowStart = pixel / width * rowBytes;
                                                                    int bitOffset = column * bitDepth;
                                                                    sample = ((pixels[bitOffset / 8 + rowStart] & 0xff)
                                                                            >>> (8 - bitDepth - bitOffset % 8)) & ((1 << bitDepth) - 1);
                                                                }
                                                                int alpha;
                                                                alphaFound: {
                                                                    if (colorType != 0) {
                                                                        if (colorType != 6) {
                                                                            opaque: {
                                                                                if (colorType != 2) {
                                                                                    if (colorType != 3) {
                                                                                        if (colorType == 4) {
                                                                                            alpha = pixels[sampleOffset + channels - 1] & 0xff;
                                                                                            break alphaFound;
                                                                                        }
                                                                                    } else if (transparency != null) {
                                                                                        Byte entry = ArrayUtils.getOrNull(sample, transparency);
                                                                                        if (entry != null) {
                                                                                            alpha = entry.byteValue() & 0xff;
                                                                                            break alphaFound;
                                                                                        }
                                                                                    }
                                                                                } else if (transparency != null && transparency.length == 6) {
                                                                                    for (int channel = 0; channel <= 2; channel++) {
                                                                                        int keyIndex = channel * 2;
                                                                                        if (transparency[keyIndex] != 0) {
                                                                                            break opaque;
                                                                                        }
                                                                                        keyIndex++;
                                                                                        if (transparency[keyIndex] != pixels[channel + sampleOffset]) {
                                                                                            break opaque;
                                                                                        }
                                                                                    }
                                                                                    alpha = 0;
                                                                                    break alphaFound;
                                                                                }
                                                                            }
                                                                            alpha = 255;
                                                                        } else {
                                                                            alpha = pixels[sampleOffset + channels - 1] & 0xff;
                                                                        }
                                                                    } else if (transparency != null && transparency.length == 2
                                                                            && (transparency[0] & 0xff) == 0
                                                                            && (transparency[1] & 0xff) == sample) {
                                                                        alpha = 0;
                                                                    } else {
                                                                        alpha = 255;
                                                                    }
                                                                }
                                                                for (int channel = 0; channel < 3; channel++) {
                                                                    int value;
                                                                    if (colorType != 0) {
                                                                        if (colorType != 3) {
                                                                            if (colorType == 4) {
                                                                                value = sample;
                                                                            } else {
                                                                                value = pixels[sampleOffset + channel] & 0xff;
                                                                            }
                                                                        } else {
                                                                            if (palette == null) {
                                                                                break chunks;
                                                                            }
                                                                            Byte entry = ArrayUtils.getOrNull(sample * 3 + channel, palette);
                                                                            if (entry == null) {
                                                                                break chunks;
                                                                            }
                                                                            value = entry & 0xff;
                                                                        }
                                                                    } else {
                                                                        value = sample * 255 / ((1 << bitDepth) - 1);
                                                                    }
                                                                    rgb[pixel * 3 + channel] = (byte) (((255 - alpha) * 255
                                                                            + value * alpha + 127) / 255);
                                                                }
                                                            }
                                                            pdfImage = new PdfImage(rgb, width, height, false, false);
                                                            break decoded;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            pdfImage = null;
                        }
                        if (pdfImage == null) {
                            imagesRemoved = true;
                            continue;
                        }
                        int pixelHeightValue = pdfImage.height;
                        float pixelWidth = pdfImage.width;
                        float pixelHeight = pixelHeightValue;
                        float scale = Math.min(504.0F / pixelWidth, Math.min(600.0F / pixelHeight, 1.0F));
                        float drawWidth = pixelWidth * scale;
                        float drawHeight = pixelHeight * scale;
                        float bottom = y.element - drawHeight;
                        if (bottom < 65.0F) {
                            startPage(content, pageImages, document, fallbackUsed, y);
                        }
                        String key = Concat.withNumber(pageImages.size(), "Im");
                        String widthText = PdfText.formatNumber(drawWidth);
                        String heightText = PdfText.formatNumber(drawHeight);
                        String bottomText = PdfText.formatNumber(y.element - drawHeight);
                        content.append(Concat.appendAndGet(StringBuilders.startBuilder("q ", widthText, " 0 0 ", heightText, " 54 "), bottomText, " cm /", key, " Do Q\n"));
                        pageImages.add(new ContentImage(key, pdfImage.bytes, pdfImage.width, pdfImage.height, pdfImage.jpeg, pdfImage.grayscale, 0, 192));
                        y.element -= drawHeight + 16.0F;
                    }
                }
            }
            startPage(content, pageImages, document, fallbackUsed, y);
            document.addOutline(firstPageIndex, 0, section.title);
        }
        byte[] bytes = document.build();
        if (bytes.length > 33554432) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Integer pageCount = document.pageIds.size();
        Integer sectionCount = sections.size();
        return new Converted(bytes, pageCount, sectionCount, imagesRemoved, 8);
    }

    public static final PdfFont selectFont(PdfFont bold, PdfFont regular, kotlin.Lazy fallbackFont, BooleanRef fallbackUsed, String symbol, boolean preferBold) {
        int codePoint = FontParsing.codePointAt(0, symbol);
        if (2304 <= codePoint && codePoint < 2385 || 2389 <= codePoint && codePoint < 2404 || 2406 <= codePoint && codePoint < 2432
                || 43232 <= codePoint && codePoint < 43264 || 72448 <= codePoint && codePoint < 72458) {
            throw new InvalidInputException("Hindi text cannot be converted to PDF yet");
        }
        PdfFont primary = preferBold ? bold : regular;
        PdfFont secondary = preferBold ? regular : bold;
        if (primary.unicodeToCode(symbol) != null) {
            return primary;
        }
        if (secondary.unicodeToCode(symbol) != null) {
            return secondary;
        }
        PdfFont fallback = (PdfFont) fallbackFont.getValue();
        if ((fallback != null ? fallback.unicodeToCode(symbol) : null) != null) {
            PdfFont value = (PdfFont) fallbackFont.getValue();
            fallbackUsed.element = true;
            return value;
        }
        if (Character.isLetterOrDigit(codePoint)) {
            throw new InvalidReasonException(ConversionIssue.UnsupportedFont);
        }
        return null;
    }

    public static final void startPage(StringBuilder content, ArrayList pageImages, PdfBuilder document, BooleanRef fallbackUsed, FloatRef y) {
        if (content.length() == 0 && pageImages.isEmpty()) {
            return;
        }
        if (document.pageIds.size() >= 500) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String text = content.toString();
        PdfBuilder.addPageWithDefaults(document, text, 0.0F, 0.0F, pageImages, fallbackUsed.element, null, null, 454);
        content.setLength(0);
        pageImages.clear();
        y.element = 727.0F;
    }

    public static final void wrapPdfLine(float fontSize, PdfBuilder document, PdfFont bold, PdfFont regular, String line, StringBuilder content,
            ArrayList pageImages, Function0 cancelWhen, BooleanRef fallbackUsed, FloatRef y, kotlin.Lazy fallbackFont, boolean preferBold) {
        cancelWhen.invoke();
        if (y.element < 65.0F) {
            startPage(content, pageImages, document, fallbackUsed, y);
        }
        FloatRef x = new FloatRef(0);
        x.element = 54.0F;
        ObjectRef currentFont = new ObjectRef(0);
        StringBuilder run = new StringBuilder();
        int next;
        for (int position = 0; position < line.length(); position = next) {
            cancelWhen.invoke();
            next = FontParsing.charCount(FontParsing.codePointAt(position, line)) + position;
            String symbol = line.substring(position, next);
            PdfFont font = selectFont(bold, regular, fallbackFont, fallbackUsed, symbol, preferBold);
            if (font != null) {
                if (font != currentFont.element) {
                    flushRun(currentFont, run, content, fontSize, x, y);
                    currentFont.element = font;
                }
                run.append(symbol);
            }
        }
        flushRun(currentFont, run, content, fontSize, x, y);
        if (currentFont.element == null) {
            content.append("q Q\n");
        }
        y.element -= fontSize + 5.0F;
    }

    public static final void flushRun(ObjectRef currentFont, StringBuilder run, StringBuilder content, float fontSize, FloatRef x, FloatRef y) {
        PdfFont font = (PdfFont) currentFont.element;
        if (font == null || run.length() == 0) {
            return;
        }
        String text = run.toString();
        byte[] encoded = font.encodeToBytes(text);
        if (encoded == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String resourceName = font.resourceName;
        String sizeText = PdfText.formatNumber(fontSize);
        String xText = PdfText.formatNumber(x.element);
        String yText = PdfText.formatNumber(y.element);
        String hex = PdfText.toHexString(encoded);
        StringBuilder command = StringBuilders.startBuilder("BT /", resourceName, " ", sizeText, " Tf ");
        StringBuilders.appendAll(command, xText, " ", yText, " Td ");
        content.append(command.append(hex).append(" Tj ET\n").toString());
        String runText = run.toString();
        int next;
        for (int position = 0; position < runText.length(); position = next) {
            next = FontParsing.charCount(FontParsing.codePointAt(position, runText)) + position;
            float currentX = x.element;
            String symbol = runText.substring(position, next);
            Number code = font.unicodeToCode(symbol);
            if (code == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            x.element = font.widthOf(code.intValue()) * fontSize / 1000.0F + currentX;
        }
        run.setLength(0);
    }

    public static final void layoutPdfText(float fontSize, PdfBuilder document, PdfFont bold, PdfFont regular, String text, StringBuilder content,
            ArrayList pageImages, Function0 cancelWhen, BooleanRef fallbackUsed, FloatRef y, kotlin.Lazy fallbackFont, boolean preferBold) {
        for (String line : (List<String>) StringUtils.splitOnChars(StringUtils2.replace(StringUtils2.replaceChar(StringUtils2.replace(text, "\r\n", "\n", false), '\r', '\n'),
                "\t", "    ", false), new char[]{'\n'}, 0, 6)) {
            int position = 0;
            int lineStart = 0;
            int lastSpace = -1;
            float lineWidth = 0.0F;
            while (position < line.length()) {
                cancelWhen.invoke();
                int next = FontParsing.charCount(FontParsing.codePointAt(position, line)) + position;
                String symbol = line.substring(position, next);
                PdfFont font = selectFont(bold, regular, fallbackFont, fallbackUsed, symbol, preferBold);
                float advance;
                if (font != null) {
                    Number code = font.unicodeToCode(symbol);
                    if (code == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    advance = font.widthOf(code.intValue()) * fontSize / 1000.0F;
                } else {
                    advance = 0.0F;
                }
                lineWidth += advance;
                // Wrap at the last space when the line gets wider than the text area
                if (lineWidth > 504.0F && position > lineStart) {
                    if (lastSpace > lineStart) {
                        position = lastSpace;
                    }
                    String part = line.substring(lineStart, position);
                    wrapPdfLine(fontSize, document, bold, regular, part, content, pageImages, cancelWhen, fallbackUsed, y, fallbackFont, preferBold);
                    if (position == lastSpace) {
                        position++;
                    }
                    lineStart = position;
                    lastSpace = -1;
                    lineWidth = 0.0F;
                    continue;
                }
                if (symbol.equals(" ")) {
                    lastSpace = position;
                }
                position = next;
            }
            String rest = line.substring(lineStart);
            wrapPdfLine(fontSize, document, bold, regular, rest, content, pageImages, cancelWhen, fallbackUsed, y, fallbackFont, preferBold);
        }
    }

    public static boolean isNotPageNumber(String label) {
        if (!StringUtils.isBlank(label) && !StringUtils2.equalsText(StringUtils.trim(label).toString(), "pageList", true)) {
            Pattern pattern = Pattern.compile("\\[(?:[ivxlcdm]+|[0-9]+)]", androidx.lifecycle.u0_2.e(2));
            String input = StringUtils.trim(label).toString();
            if (!pattern.matcher(input).matches()) {
                return true;
            }
        }
        return false;
    }

    public static void validateSections(List sections) {
        int size = sections.size();
        if (1 > size || size >= 501) {
            throw new IllegalArgumentException("Conversion needs between 1 and 500 readable sections.");
        }
        boolean hasText = false;
        for (Object item : sections) {
            if (!StringUtils.isBlank(((BuildSection) item).text)) {
                hasText = true;
                break;
            }
        }
        if (!hasText) {
            throw new IllegalArgumentException("No readable text was found. Scanned documents need OCR first.");
        }
        long totalCharacters = 0L;
        for (Object item : sections) {
            BuildSection section = (BuildSection) item;
            totalCharacters += (long) section.text.length() + section.title.length();
        }
        if (totalCharacters > 2097152L) {
            throw new IllegalArgumentException("The document exceeds the text conversion limit.");
        }
        long textCharacters = 0L;
        for (Object item : sections) {
            long sectionCharacters = 0L;
            for (Object block : ((BuildSection) item).blocks) {
                if (block instanceof TextElement) {
                    sectionCharacters += (long) ((TextElement) block).text.length();
                }
            }
            textCharacters += sectionCharacters;
        }
        if (textCharacters > 2097152L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (Object item : sections) {
            BuildSection section = (BuildSection) item;
            List blocks = section.blocks;
            if (blocks.size() > 2097152) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList textBlocks = new ArrayList<>();
            for (Object block : blocks) {
                if (block instanceof TextElement) {
                    textBlocks.add(block);
                }
            }
            long textLength = 0L;
            for (Object block : textBlocks) {
                textLength += (long) ((TextElement) block).text.length();
            }
            if (textLength > 2097152L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (Object block : textBlocks) {
                int level = ((TextElement) block).headingLevel;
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
            for (Object block : imageBlocks) {
                validateXmlText(((EncodedBytes) block).altText);
            }
            List titleAndText = ComposeUtilsKt.listOfAll(new String[]{section.title, section.text});
            ArrayList texts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(textBlocks, 10));
            for (Object block : textBlocks) {
                texts.add(((TextElement) block).text);
            }
            ArrayList allTexts = CollectionUtils.plus(titleAndText, texts);
            for (Object value : allTexts) {
                validateXmlText((String) value);
            }
        }
    }
}
