package docx;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import javax.xml.parsers.SAXParserFactory;
import ooxml.OfficeXmlCodedException;
import ooxml.OfficeXmlException;
import ooxml.RecordParser;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The static helpers of the office-format readers and writers (SAX attributes, ODF text, raw
 * element scans, bounded SAX parsing) and a few ribbon icons, by the names their callers use. DocumentUtils.kt beside
 * this file is another version of the same class (companion members on types of its own); the
 * two cannot be built together.
 */
public final class DocumentUtils {
    /** Built by the screen on first use and kept here. */
    public static ImageVector backIcon;
    /** Built by the ribbon on first use and kept here. */
    public static ImageVector functionsIcon;

    private DocumentUtils() {
    }

    /**
     * The value of the first attribute, in document order, whose qualified or local name is among
     * names. Without a namespace-aware parser the local name can be null or blank, so it is then
     * taken from the qualified name after the colon.
     */
    public static String getAttributeValue(Attributes attributes, String... names) {
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            String qName = attributes.getQName(i);
            if (qName == null) {
                qName = "";
            }
            String localName = attributes.getLocalName(i);
            if (localName == null || localName.isBlank()) {
                localName = qName.substring(qName.indexOf(':') + 1);
            }
            for (String name : names) {
                if (name.equals(qName) || name.equals(localName)) {
                    return attributes.getValue(i);
                }
            }
        }
        return null;
    }

    public static String firstAttribute(Attributes attributes, String... names) {
        return getAttributeValue(attributes, names);
    }

    public static String attribute(Attributes attributes, String... names) {
        return getAttributeValue(attributes, names);
    }

    public static String attributeValue(Attributes attributes, String... names) {
        return getAttributeValue(attributes, names);
    }

    /**
     * Appends text to node as ODF text: each run of spaces becomes one text:s (with text:c when
     * longer than one), each tab a text:tab and each line break (CR LF counting once) a
     * text:line-break. The text and the element count carried in the document's user data are
     * bounded; a conflicting text namespace is rejected before anything is appended.
     */
    public static void appendOdfText(Document document, Node node, String text) {
        if (text.length() > 1000000) {
            throw new IllegalArgumentException("ODF authored text exceeds the text budget");
        }
        int whitespaceCount = 0;
        char previous = 0;
        boolean hasPrevious = false;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if ((ch == ' ' && (!hasPrevious || previous != ' ')) || ch == '\t' || ch == '\r'
                    || (ch == '\n' && (!hasPrevious || previous != '\r'))) {
                whitespaceCount++;
            }
            previous = ch;
            hasPrevious = true;
        }
        // The first call starts from the larger of the recorded original count and the live
        // element count; the sum is done in long so it cannot wrap past the limit.
        Object original = document.getUserData("odf-original-element-count");
        int originalCount = original instanceof Integer ? (Integer) original : 0;
        Object encoded = document.getUserData("odf-encoding-element-count");
        int encodedCount = encoded instanceof Integer ? (Integer) encoded
                : Math.max(originalCount, document.getElementsByTagName("*").getLength());
        if ((long) encodedCount + whitespaceCount > 100000L) {
            throw new IllegalArgumentException("ODF authored whitespace exceeds the element budget");
        }
        document.setUserData("odf-encoding-element-count", encodedCount + whitespaceCount, null);
        String namespace = document.getDocumentElement().getAttribute("xmlns:text");
        if (namespace.length() != 0 && !namespace.equals("urn:oasis:names:tc:opendocument:xmlns:text:1.0")) {
            throw new IllegalArgumentException("Conflicting ODF text namespace");
        }
        if (namespace.length() == 0) {
            document.getDocumentElement().setAttribute("xmlns:text", "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        }
        int segmentStart = 0;
        int index = 0;
        while (index < text.length()) {
            char chAt = text.charAt(index);
            if (chAt != ' ' && chAt != '\t' && chAt != '\n' && chAt != '\r') {
                index++;
                continue;
            }
            if (segmentStart < index) {
                node.appendChild(document.createTextNode(text.substring(segmentStart, index)));
            }
            org.w3c.dom.Element element = document.createElement(chAt == '\t' ? "text:tab" : (chAt == ' ' ? "text:s" : "text:line-break"));
            if (chAt == ' ') {
                int runEnd = index;
                while (runEnd + 1 < text.length() && text.charAt(runEnd + 1) == ' ') {
                    runEnd++;
                }
                if (runEnd > index) {
                    element.setAttribute("text:c", String.valueOf(runEnd - index + 1));
                }
                index = runEnd;
            } else if (chAt == '\r') {
                if (index + 1 < text.length() && text.charAt(index + 1) == '\n') {
                    index++;
                }
            }
            node.appendChild(element);
            segmentStart = index + 1;
            index = segmentStart;
        }
        if (segmentStart < text.length()) {
            node.appendChild(document.createTextNode(text.substring(segmentStart)));
        }
    }

    /**
     * Up to maxCount (clamped to 0..1001) whole elements named name, from the raw markup. The
     * character after the name must be whitespace, '/' or '>', so "w:p" does not match "w:pPr";
     * an element ends at the first closing tag after it, and an unclosed one ends the scan.
     */
    public static ArrayList<String> extractXmlElements(int maxCount, String xml, String name) {
        ArrayList<String> result = new ArrayList<>();
        String openTagPrefix = "<" + name;
        String closeTagSuffix = "</" + name + ">";
        int limit = Math.max(0, Math.min(maxCount, 1001));
        int searchIndex = 0;
        while (result.size() < limit) {
            int tagStart = xml.indexOf(openTagPrefix, searchIndex);
            if (tagStart < 0) {
                break;
            }
            searchIndex = openTagPrefix.length() + tagStart;
            if (searchIndex >= xml.length() || " />\t\r\n".indexOf(xml.charAt(searchIndex)) < 0) {
                continue;
            }
            int tagEnd = xml.indexOf('>', searchIndex);
            if (tagEnd < 0) {
                break;
            }
            if (xml.charAt(tagEnd - 1) == '/') {
                searchIndex = tagEnd + 1;
                result.add(xml.substring(tagStart, searchIndex));
            } else {
                tagEnd = xml.indexOf(closeTagSuffix, tagEnd + 1);
                if (tagEnd < 0) {
                    return result;
                }
                searchIndex = tagEnd + closeTagSuffix.length();
                result.add(xml.substring(tagStart, searchIndex));
            }
        }
        return result;
    }

    /**
     * Up to maxCount (clamped to 0..1001) start tags named name, in document order. As in
     * extractXmlElements, the name must be followed by whitespace, '/' or '>'; a tag with a '<'
     * before its '>' is not well formed and is skipped.
     */
    public static ArrayList<RecordParser> findXmlElementPositions(int maxCount, String xml, String name) {
        ArrayList<RecordParser> result = new ArrayList<>();
        String openTagPrefix = "<" + name;
        int limit = Math.max(0, Math.min(maxCount, 1001));
        int searchIndex = 0;
        while (result.size() < limit) {
            int tagStart = xml.indexOf(openTagPrefix, searchIndex);
            if (tagStart < 0) {
                break;
            }
            int nameEnd = openTagPrefix.length() + tagStart;
            // Moving past the prefix keeps a longer name such as "<w:pPr" from being scanned again.
            if (nameEnd >= xml.length() || " />\t\r\n".indexOf(xml.charAt(nameEnd)) < 0) {
                searchIndex = nameEnd;
                continue;
            }
            int tagEnd = xml.indexOf('>', nameEnd);
            if (tagEnd < 0) {
                break;
            }
            searchIndex = tagEnd + 1;
            String attributes = xml.substring(nameEnd, tagEnd);
            if (attributes.indexOf('<') < 0) {
                result.add(new RecordParser(tagStart, attributes, tagEnd));
            }
        }
        return result;
    }

    /**
     * Parses stream into handler with the default bounds: 256 levels of nesting and 2,000,000
     * elements, either one over the bound failing the parse. A document type or entity
     * declaration is never resolved: it fails the parse.
     */
    public static void parseXml(InputStream stream, DefaultHandler defaultHandler) {
        parseWithLimits(stream, defaultHandler, 256, 2000000, false);
    }

    public static void parse(InputStream stream, DefaultHandler defaultHandler) {
        parseXml(stream, defaultHandler);
    }

    /**
     * The SAX parse under bounds. Elements nested deeper than maxDepth fail the parse, or, with
     * omitOverDepth, are left out with their content; more than maxCount elements always fail it.
     * A handler that is also a LexicalHandler gets the comment and CDATA events. Checked parser
     * exceptions pass through unchanged.
     */
    private static void parseWithLimits(InputStream stream, DefaultHandler handler, int maxDepth, int maxCount, boolean omitOverDepth) {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setValidating(false);
            XMLReader reader = factory.newSAXParser().getXMLReader();
            LimitingHandler limiting = new LimitingHandler(handler, maxDepth, maxCount, omitOverDepth);
            reader.setContentHandler(limiting);
            reader.setErrorHandler(handler);
            reader.setDTDHandler(handler);
            // Nothing outside the stream is ever read: every external entity resolves to nothing.
            reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            try {
                reader.setProperty("http://xml.org/sax/properties/lexical-handler", limiting);
            } catch (SAXNotRecognizedException | SAXNotSupportedException noLexicalEvents) {
                // Without lexical events the DOCTYPE cannot be seen, so the parser must refuse it
                // itself; a parser that can do neither is not used.
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            }
            reader.parse(new InputSource(stream));
        } catch (Exception e) {
            throw DocumentUtils.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Counts nesting and elements before handing each event on; declarations fail at the start
     * of the document type, before its internal subset is read.
     */
    private static final class LimitingHandler implements ContentHandler, LexicalHandler {
        private final DefaultHandler delegate;
        private final int maxDepth;
        private final int maxCount;
        private final boolean omitOverDepth;
        private int depth;
        private int count;

        LimitingHandler(DefaultHandler delegate, int maxDepth, int maxCount, boolean omitOverDepth) {
            this.delegate = delegate;
            this.maxDepth = maxDepth;
            this.maxCount = maxCount;
            this.omitOverDepth = omitOverDepth;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            this.depth++;
            this.count++;
            if (this.depth > this.maxDepth && !this.omitOverDepth) {
                throw new OfficeXmlCodedException(null, "Office XML nesting is too deep to preview safely: " + this.depth + " elements. Limit: " + this.maxDepth + ".");
            }
            if (this.count > this.maxCount) {
                throw new OfficeXmlCodedException(this.maxCount, "Office XML has too many elements to preview safely: " + this.count + " elements. Limit: " + this.maxCount + ".");
            }
            if (this.depth <= this.maxDepth) {
                this.delegate.startElement(uri, localName, qName, atts);
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            if (this.depth <= this.maxDepth) {
                this.delegate.endElement(uri, localName, qName);
            }
            this.depth = Math.max(0, this.depth - 1);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            if (this.depth <= this.maxDepth) {
                this.delegate.characters(ch, start, length);
            }
        }

        @Override
        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            if (this.depth <= this.maxDepth) {
                this.delegate.ignorableWhitespace(ch, start, length);
            }
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            this.delegate.setDocumentLocator(locator);
        }

        @Override
        public void startDocument() throws SAXException {
            this.delegate.startDocument();
        }

        @Override
        public void endDocument() throws SAXException {
            this.delegate.endDocument();
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            this.delegate.startPrefixMapping(prefix, uri);
        }

        @Override
        public void endPrefixMapping(String prefix) throws SAXException {
            this.delegate.endPrefixMapping(prefix);
        }

        @Override
        public void processingInstruction(String target, String data) throws SAXException {
            if (this.depth <= this.maxDepth) {
                this.delegate.processingInstruction(target, data);
            }
        }

        @Override
        public void skippedEntity(String name) throws SAXException {
            this.delegate.skippedEntity(name);
        }

        @Override
        public void startDTD(String name, String publicId, String systemId) {
            throw new OfficeXmlException("Office XML document types and entity declarations are not allowed.", 0);
        }

        @Override
        public void endDTD() {
        }

        @Override
        public void startEntity(String name) {
        }

        @Override
        public void endEntity(String name) {
        }

        @Override
        public void startCDATA() throws SAXException {
            if (this.delegate instanceof LexicalHandler && this.depth <= this.maxDepth) {
                ((LexicalHandler) this.delegate).startCDATA();
            }
        }

        @Override
        public void endCDATA() throws SAXException {
            if (this.delegate instanceof LexicalHandler && this.depth <= this.maxDepth) {
                ((LexicalHandler) this.delegate).endCDATA();
            }
        }

        @Override
        public void comment(char[] ch, int start, int length) throws SAXException {
            if (this.delegate instanceof LexicalHandler && this.depth <= this.maxDepth) {
                ((LexicalHandler) this.delegate).comment(ch, start, length);
            }
        }
    }

    public static ImageVector getOpenInNewIcon() {
        return androidx.compose.material.icons.automirrored.outlined.OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Outlined.INSTANCE);
    }

    public static ImageVector getAspectRatioIcon() {
        return androidx.compose.material.icons.filled.AspectRatioKt.getAspectRatio(Icons.Filled.INSTANCE);
    }

    public static ImageVector getCircleIcon() {
        return androidx.compose.material.icons.filled.CircleKt.getCircle(Icons.Filled.INSTANCE);
    }

    public static ImageVector getLinkIcon() {
        return androidx.compose.material.icons.filled.LinkKt.getLink(Icons.Filled.INSTANCE);
    }

    public static ImageVector getFormatAlignCenterIcon() {
        return androidx.compose.material.icons.filled.FormatAlignCenterKt.getFormatAlignCenter(Icons.Filled.INSTANCE);
    }
}
