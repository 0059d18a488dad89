/*
 * Parses Office Open XML part text into a namespace-unaware DOM after a character-level pre-scan,
 * then offers lookup, editing and serialization over that DOM. Before configuring a locked-down
 * DocumentBuilderFactory, parseSecure rejects text over the character bound, any <!DOCTYPE, and
 * element counts or nesting depths over the XmlParseLimits. parse3, parseOrNull and parseStrict
 * are the entry points; they pick the limits and map failures. Because names are not
 * namespace-resolved, tag names keep their prefixes, so the lookup helpers compare local names.
 * serializeWith and serializeElement write the tree back by hand through writeNode, which escapes
 * text and attribute values and lets a hook replace whole elements.
 */
package ooxml;

import app.coroutine.jobs.HashUtil;
import app.docs2.AppUtilsKt;
import app.docs2.OfficeUtils;
import app.input.InputUtilsKt;
import app.navigation.ViewerHelpers;
import app.xml.SafeEntityResolver;
import constants.ArrayUtils;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Set;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.validation.Schema;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import text3.Charsets;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * DOM helpers for Office Open XML parts: element lookup by local name, text
 * extraction, XML escaping, bounded safe parsing and serialization.
 */
public final class OoxmlDom {

    /**
     * Shared default limits; parseSecure reads their maxDepth and maxCount fields.
     */
    public static final XmlParseLimits DEFAULT_LIMITS =
            new XmlParseLimits(256, 100_000, 12, false);

    /**
     * Parse XML into a [Document], using [DEFAULT_LIMITS] when bit 2 of [mask] is set,
     * with a bound of 4194304 characters.
     */
    public static Document parse3(String str, XmlParseLimits xmlParseLimits, int mask) {
        XmlParseLimits limits;
        // Example: mask 6 has bit 2 set (6 & 2 = 2), so parseOrNull and parseStrict, which both
        // pass 6, always get DEFAULT_LIMITS and their null limits argument is never read.
        if ((mask & 2) != 0) {
            limits = DEFAULT_LIMITS;
        } else {
            limits = xmlParseLimits;
        }
        // 33_554_432 >>> 3 is 4194304; parseSecure throws XmlTooLargeException for text longer
        // than that.
        return parseSecure(str, limits, 33_554_432 >>> 3);
    }

    /** The `"prefix:"` portion of a tag name (empty when unprefixed). */
    public static String prefixWithColon(String tagName) {
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        // Unprefixed names yield an empty string rather than null, so callers can prepend the
        // result to a local name unconditionally.
        return StringUtils.containsChar(tagName, ':')
                ? StringUtils.substringBeforeLastOr(tagName, ':', tagName) + ":"
                : "";
    }

    /** Serialize a full [Document] with an XML declaration. */
    public static String serialize(Document doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        return serializeWith(doc, new ParsingFunction(6));
    }

    /** Escape a value for XML text with [escapeXml]. */
    public static String escapeXmlValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return escapeXml(value);
    }

    /** Whether [text] has surrounding whitespace, a tab or a line break and so needs `xml:space="preserve"`. */
    public static boolean needsSpacePreserve(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The trim comparison catches leading or trailing whitespace: " a" trims to "a" and
        // differs. The loop then catches inner tabs and line breaks, so "a\tb" is true while "a b"
        // is false.
        if (!text.equals(StringUtils.trimText(text).toString())) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r' || c == '\t') {
                return true;
            }
        }
        return false;
    }

    /** Return the [Element]s among a node's direct children. */
    public static ArrayList childElements(Element parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ArrayList result = new ArrayList();
        // Only direct children are visited; text, comment and other non-element nodes are skipped,
        // and the result keeps sibling order.
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                result.add((Element) c);
            }
        }
        return result;
    }

    /** Return the direct child [Element]s of [parent] whose local name matches. */
    public static ArrayList childrenNamed(Node parent, String localName) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(localName, "localName");
        ArrayList result = new ArrayList();
        // Like childElements, but an element is kept only when hasTagName accepts it for
        // localName; the result stays in sibling order.
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && InputUtilsKt.hasTagName(localName, (Element) c)) {
                result.add((Element) c);
            }
        }
        return result;
    }

    /**
     * Depth-first pre-order walk: each element is tested before its descendants are visited, which
     * yields document order. The root itself is never tested, and recursion depth follows the
     * nesting depth of the tree.
     */
    public static void collectNamed(String localName, ArrayList acc, Node root) {
        for (Node c = OfficeUtils.firstChildOf(root); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                if (InputUtilsKt.hasTagName(localName, (Element) c)) {
                    acc.add((Element) c);
                }
                collectNamed(localName, acc, c);
            }
        }
    }

    /** Collect all descendant [Element]s whose local name is [localName] (document order). */
    public static ArrayList descendantsNamed(Node root, String localName) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(localName, "localName");
        ArrayList acc = new ArrayList();
        collectNamed(localName, acc, root);
        return acc;
    }

    /** Concatenate the text and CDATA children of [el]. */
    public static String textContentOf(Element el) {
        Intrinsics.checkNotNullParameter(el, "el");
        StringBuilder sb = new StringBuilder();
        // Only direct children are read, so text inside nested elements is left out, unlike
        // Node.getTextContent.
        for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling()) {
            // Text (3) and CDATA (4) nodes both contribute.
            if (c.getNodeType() == 3 || c.getNodeType() == 4) {
                sb.append(OfficeUtils.nodeValueOrEmpty(c));
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /** Collect all `t` elements that are not nested in an `oMath` or `oMathPara` element. */
    public static ArrayList getTextRuns(Element root) {
        // Every t descendant is gathered first. Each is then filtered by walking its ancestors up
        // to the document node, whose null parent ends the loop.
        ArrayList elements = descendantsNamed(root, "t");
        ArrayList result = new ArrayList();
        for (Object item : elements) {
            Element element = (Element) item;
            Node parent = element.getParentNode();
            // Walk up the DOM tree to see if any ancestor is a math element.
            boolean excluded = false;
            while (parent != null) {
                if (parent instanceof Element) {
                    String name = localName(((Element) parent).getTagName());
                    // Matches any namespace prefix via local name stripping.
                    if (name.equals("oMath") || name.equals("oMathPara")) {
                        excluded = true;
                        break;
                    }
                }

                parent = parent.getParentNode();
            }

            // A t element under oMath or oMathPara at any depth is dropped, so math text is not
            // returned as a plain run.
            if (!excluded) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Escape `&`, `<`, `>` and carriage return for XML text, dropping characters
     * that XML cannot contain.
     */
    public static String escapeXml(String str) {
        int length = str.length();
        StringBuilder out = new StringBuilder(length);
        // Quotes are left as they are because the output goes into text content; attribute values
        // get their own escaping in writeNode.
        for (int i = 0, n = str.length(); i < n; i++) {
            char c = str.charAt(i);
            switch (c) {
                case '&' -> out.append("&amp;");
                case '<' -> out.append("&lt;");
                case '>' -> out.append("&gt;");
                // A parser's line-end normalization would turn a literal CR into LF, so CR is
                // written as a character reference to survive a round trip.
                case '\r' -> out.append("&#13;");
                default -> {
                    if (!isInvalidXmlChar(c)) {
                        out.append(c);
                    }
                }
            }
        }
        return out.toString();
    }

    /**
     * True for characters that XML 1.0 cannot contain: C0 controls other than
     * tab, LF and CR, and U+FFFE/U+FFFF.
     */
    public static boolean isInvalidXmlChar(char c) {
        // Only these code units are tested; surrogate halves pass as valid.
        return (c < ' ' && c != '\t' && c != '\n' && c != '\r') || c == '\ufffe' || c == '\uffff';
    }

    /** Local name of a qualified or unqualified tag name (strips `prefix:`). */
    public static String localName(String tagName) {
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        return StringUtils.substringAfterLastOr(tagName, ':', tagName);
    }

    /** First direct child [Element] of [parent] whose local name is [localName], or null. */
    public static Element firstChildNamed(Node parent, String localName) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(localName, "localName");
        // Returns the first match in sibling order, so later siblings with the same name are
        // ignored; when nothing matches, the result is null.
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && InputUtilsKt.hasTagName(localName, (Element) c)) {
                return (Element) c;
            }
        }
        return null;
    }

    /** Parse, returning null on any failure instead of throwing. */
    public static Document parseOrNull(String xml) {
        Intrinsics.checkNotNullParameter(xml, "xml");
        // Catches Exception only, so Errors raised while parsing still propagate. Every size,
        // limit, doctype and malformed-text failure becomes null here.
        try {
            return parse3(xml, null, 6);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parse with distinct errors for parts that exceed the editable-DOM bounds,
     * parts that declare a document type or entity, and malformed XML.
     */
    public static Document parseStrict(String xml, String partName) {
        Intrinsics.checkNotNullParameter(xml, "xml");
        Intrinsics.checkNotNullParameter(partName, "partName");
        // The catch clauses keep the size, limit and doctype messages distinct; any other failure,
        // such as a parser error, falls through to the generic not-well-formed message.
        try {
            return parse3(xml, null, 6);
        } catch (XmlTooLargeException e) {
            // Report both the size and the bound.
            throw new OoxmlArgumentException(e,
                    partName + " holds " + e.characterCount + " characters, over the " + e.characterLimit + " character bound for building an editable DOM; the part is well-formed, not malformed");
        } catch (CodedException e) {
            String msg = InputUtilsKt.concatFour(partName, " is over a bound for building an editable DOM (", e.getMessage(),
                    "); the part is well-formed, not malformed");
            // Only the node-count bound carries a code.
            throw e.code != null
                    ? new OoxmlArgumentException(e, msg)
                    : new IllegalArgumentException(msg, e);
        } catch (FormulaException e) {
            // Doctype/entity policy violation: an unsafe part, not a malformed one.
            throw new IllegalArgumentException(partName + " declares a document type or an entity, which this engine never resolves; the part is well-formed, not malformed");
        } catch (Exception e) {
            throw new IllegalArgumentException(partName + " is not well-formed XML");
        }
    }

    /**
     * Serialize a [Document] with an XML declaration. [nodeHook] is asked for every
     * element; a non-null result is written in place of the element and its children.
     */
    public static String serializeWith(Document doc, Function1 nodeHook) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        // The declaration always claims UTF-8 and standalone="yes" and is followed by CRLF, so the
        // returned string must be stored as UTF-8 for the declaration to hold.
        StringBuilder builder = new StringBuilder(8192);
        builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>")
                .append("\r\n");
        // Every top-level node is written in turn, including comments or processing instructions
        // around the document element.
        for (Node c = doc.getFirstChild(); c != null; c = c.getNextSibling()) {
            writeNode(c, builder, nodeHook);
        }
        String outXml = builder.toString();
        Intrinsics.checkNotNullExpressionValue(outXml, "toString(...)");
        return outXml;
    }

    /** Serialize only a single [element] subtree (no XML declaration). */
    public static String serializeElement(Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        StringBuilder builder = new StringBuilder(256);
        // Writing starts from the element itself, so its own tag and attributes are included; the
        // hook is consulted for this element too.
        writeNode(element, builder, new ParsingFunction(7));
        String elementXml = builder.toString();
        Intrinsics.checkNotNullExpressionValue(elementXml, "toString(...)");
        return elementXml;
    }

    public static void removeChildrenNamed(Element parent, String... localNames) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(localNames, "localNames");
        // Names go into a set, so duplicates in localNames are harmless; each child's tag is
        // compared after stripping its prefix.
        Set names = ArrayUtils.toSet(localNames);
        ArrayList<Node> toRemove = new ArrayList<>();
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && names.contains(localName(((Element) c).getTagName()))) {
                toRemove.add(c);
            }
        }
        // Removal happens only after the scan because a removed node's nextSibling becomes null,
        // which would end the sibling loop early.
        for (Node n : toRemove) {
            parent.removeChild(n);
        }
    }

    /** Replace [el]'s children with a single text node carrying [text]. */
    public static void replaceContent(String str, Document doc, Element el) {
        Intrinsics.checkNotNullParameter(el, "el");
        Intrinsics.checkNotNullParameter(str, "text");
        // Removes children one at a time from the front until none remain, then appends the text.
        // doc must be el's owner document or appendChild rejects the node, and an empty str still
        // yields an empty text node.
        while (true) {
            Node firstChild = el.getFirstChild();
            if (firstChild != null) {
                el.removeChild(firstChild);
            } else {
                el.appendChild(doc.createTextNode(str));
                return;
            }
        }
    }

    /** Create a new [Element] with a single text-node child. */
    public static Element createTextElement(String tagName, String text, Document doc) {
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        Intrinsics.checkNotNullParameter(text, "text");
        // createElement takes tagName verbatim, so a name like "w:t" keeps its prefix as part of
        // the tag with no namespace, matching the namespace-unaware parse.
        Element element = doc.createElement(tagName);
        element.appendChild(doc.createTextNode(text));
        return element;
    }

    /** Index just past the first `>` at or after [start] that is outside quotes, or null. */
    public static Integer findTagEnd(int start, String str) {
        Character q = null;
        // q holds the open quote character, or null outside quotes, and a '>' ends the tag only
        // when q is null. Example: for <a x='>'> scanned from 1, q opens at 5, the quoted '>' at 6
        // is skipped, q closes at 7, and 9 is returned.
        for (int i = start; i < str.length(); i++) {
            char c = str.charAt(i);
            if (q != null && c == q.charValue()) {
                q = null;
            } else if (q != null || (c != '\'' && c != '\"')) {
                if (q == null && c == '>') {
                    return i + 1;
                }
            } else {
                q = c;
            }
        }
        // Null means the tag never closes; parseSecure then stops its pre-scan.
        return null;
    }

    /** Serialize one node into [builder], using [nodeHook] for per-element special handling. */
    public static void writeNode(Node node, StringBuilder builder, Function1 nodeHook) {
        Intrinsics.checkNotNullParameter(node, "<this>");
        short type = node.getNodeType();
        // DOM node type 1 is an element. The hook runs before anything is written, so a non-null
        // result replaces the element, its attributes and its whole subtree.
        if (type == 1) {
            Element element = (Element) node;
            String intro = (String) nodeHook.invoke(element);
            if (intro != null) {
                builder.append(intro);
                return;
            }

            // Standard element opening: preserve exact prefix via getTagName().
            builder.append('<').append(element.getTagName());

            // Serialize attributes with entity escaping.
            NamedNodeMap attrs = OfficeUtils.attributesOf(element);
            int i = 0;
            int length = attrs.getLength();
            while (i < length) {
                Node attr = attrs.item(i);
                builder.append(' ')
                        .append(OfficeUtils.getNodeName(attr))
                        .append("=\"");
                String value = OfficeUtils.nodeValueOrEmpty(attr);
                StringBuilder escaped = new StringBuilder(value.length());
                // Tab, LF and CR become character references because attribute-value normalization
                // would otherwise turn them into spaces on the next parse; quotes are escaped
                // because the value is written inside double quotes.
                for (int j = 0, n = value.length(); j < n; j++) {
                    char c = value.charAt(j);
                    switch (c) {
                        case '\t' -> escaped.append("&#9;");
                        case '\n' -> escaped.append("&#10;");
                        case '\r' -> escaped.append("&#13;");
                        case '\"' -> escaped.append("&quot;");
                        case '&' -> escaped.append("&amp;");
                        case '<' -> escaped.append("&lt;");
                        case '>' -> escaped.append("&gt;");
                        default -> {
                            if (!isInvalidXmlChar(c)) {
                                escaped.append(c);
                            }
                        }
                    }
                }
                builder.append(escaped.toString())
                        .append('\"');
                i++;
            }
            // Only an element with no child nodes at all self-closes; one with an empty text child
            // is written as an open and close tag pair.
            if (!node.hasChildNodes()) {
                builder.append("/>");
                return;
            }
            builder.append('>');

            // Serialize children recursively.
            for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
                writeNode(c, builder, nodeHook);
            }
            builder.append("</").append(element.getTagName()).append('>');
            return;
        }

        // Handle non-element nodes (Text, CDATA, PI, Comments).
        if (type == 3) {
            // Text goes through escapeXml, so '&', '<', '>' and CR are escaped and invalid
            // characters are dropped.
            builder.append(escapeXml(OfficeUtils.nodeValueOrEmpty(node)));
            return;
        }
        if (type == 4) {
            // CDATA and comment contents are written unescaped, exactly as the DOM holds them.
            builder.append("<![CDATA[").append(OfficeUtils.nodeValueOrEmpty(node)).append("]]>");
            return;
        }
        if (type == 8) {
            builder.append("<!--").append(OfficeUtils.nodeValueOrEmpty(node)).append("-->");
            return;
        }
        // PI data is separated by one space only when it is non-empty. Node types not handled
        // above, such as document types or entity references, write nothing.
        if (type == 7) {
            ProcessingInstruction pi = (ProcessingInstruction) node;
            builder.append("<?").append(pi.getTarget());
            if (pi.getData().length() > 0) {
                builder.append(' ').append(pi.getData());
            }
            builder.append("?>");
        }
    }

    /** Enforce Office part resource limits before the DOM parser sees the payload. */
    public static Document parseSecure(String str, XmlParseLimits xmlParseLimits, int maxCharacterCount) {
        try {
            Intrinsics.checkNotNullParameter(str, "xml");
            Intrinsics.checkNotNullParameter(xmlParseLimits, "limits");
            int maxDepth = xmlParseLimits.maxDepth;
            // A negative bound is rejected before any scanning; the size test compares UTF-16 char
            // counts, not bytes.
            if (maxCharacterCount < 0) {
                throw new IllegalArgumentException("maxCharacterCount must not be negative");
            }

            if (str.length() <= maxCharacterCount) {
                // Every "<!" is checked for a following DOCTYPE, anywhere in the text, including
                // inside comments or CDATA, and the search resumes two characters later.
                int index = StringUtils.indexOf(str, "<!", 0, false, 6);
                while (index >= 0) {
                    String doctype = "<!DOCTYPE";
                    if (StringUtils2.regionMatches(index, 0, 9, str, doctype, true)) {
                        throw new FormulaException("Office XML document types and entity declarations are not allowed.", 0);
                    }
                    index = StringUtils.indexOf(str, "<!", index + 2, false, 4);
                }

                // Count elements and nesting depth before any DOM is built.
                int position = 0;
                int depth = 0;
                int length = str.length();
                int count = 0;
                int cursor = position;
                // A lightweight tag scan: comments, CDATA sections and processing instructions are
                // skipped whole, so a '<' inside them is not counted. An unterminated construct
                // breaks the loop and leaves the rest to the DOM parser.
                while (cursor < length) {
                    int open = StringUtils.indexOfChar(str, '<', cursor, false, 4);
                    if (open < 0) {
                        break;
                    }
                    if (StringUtils2.startsWithAt(str, false, "<!--", open)) {
                        int commentIndex = StringUtils.indexOf(str, "-->", open + 4, false, 4);
                        Integer commentEnd = commentIndex;
                        if (commentIndex < 0) {
                            commentEnd = null;
                        }
                        if (commentEnd == null) {
                            break;
                        }
                        cursor = commentEnd.intValue() + 3;
                    } else {
                        if (StringUtils2.startsWithAt(str, false, "<![CDATA[", open)) {
                            int cdataIndex = StringUtils.indexOf(str, "]]>", open + 9, false, 4);
                            Integer cdataEnd = cdataIndex;
                            if (cdataIndex < 0) {
                                cdataEnd = null;
                            }
                            if (cdataEnd == null) {
                                break;
                            }
                            cursor = cdataEnd.intValue() + 3;
                        } else if (StringUtils2.startsWithAt(str, false, "<?", open)) {
                            int piIndex = StringUtils.indexOf(str, "?>", open + 2, false, 4);
                            Integer piEnd = piIndex;
                            if (piIndex < 0) {
                                piEnd = null;
                            }
                            if (piEnd == null) {
                                break;
                            }
                            cursor = piEnd.intValue() + 2;
                        } else if (StringUtils2.startsWithAt(str, false, "</", open)) {
                            Integer closeEnd = findTagEnd(open + 2, str);
                            if (closeEnd == null) {
                                break;
                            }
                            cursor = closeEnd.intValue();
                            depth--;
                            // Clamped at zero, so stray closing tags cannot push depth negative
                            // and let later elements nest deeper than maxDepth unnoticed.
                            if (depth < 0) {
                                depth = 0;
                            }
                        } else if (StringUtils2.startsWithAt(str, false, "<!", open)) {
                            Integer declarationEnd = findTagEnd(open + 2, str);
                            if (declarationEnd == null) {
                                break;
                            }
                            cursor = declarationEnd.intValue();
                        } else {
                            Integer tagEnd = findTagEnd(open + 1, str);
                            if (tagEnd == null) {
                                break;
                            }
                            cursor = tagEnd.intValue();
                            // Every start tag counts, self-closing ones included, and depth is
                            // checked as if the tag nested. Example with a maxDepth of 12: a tag
                            // opened at depth 12 gives nextDepth 13 and throws even when
                            // self-closing.
                            count++;
                            int nextDepth = depth + 1;
                            int maxCount = xmlParseLimits.maxCount;
                            if (nextDepth > maxDepth) {
                                String message = HashUtil.buildLimitMessage(nextDepth, maxDepth, "Office XML nesting is too deep for safe DOM editing: ", " elements. Limit: ", ".");
                                throw new CodedException(null, message);
                            }

                            // The strict greater-than lets exactly maxCount elements through.
                            if (count > maxCount) {
                                String message2 = HashUtil.buildLimitMessage(count, maxCount, "Office XML has too many element nodes for safe DOM editing: ", " nodes. Limit: ", ".");
                                throw new CodedException(Integer.valueOf(maxCount), message2);
                            }

                            // A self-closing tag ends with '/' before '>' and does not nest.
                            int back = cursor - 2;
                            // cursor - 2 is the character just before '>'; trailing whitespace is
                            // stepped over so "<br />" is still seen as self-closing.
                            while (back > open && ViewerHelpers.isWhitespaceOrSpace(str.charAt(back))) {
                                back--;
                            }

                            Character lastChar = StringUtils.charAtOrNull(str, back);
                            if (lastChar == null || lastChar.charValue() != '/') {
                                depth = nextDepth;
                            }
                        }
                    }
                }

                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(false);
                factory.setValidating(false);
                factory.setExpandEntityReferences(false);
                // Validation and entity expansion are read back after being set, so a factory that
                // ignores those setters stops the parse here.
                if (factory.isValidating()) {
                    throw new IllegalArgumentException("Office XML DOM parsers must not enable validation.");
                }

                if (factory.isExpandEntityReferences()) {
                    throw new IllegalArgumentException("Office XML DOM parsers must not expand entity references.");
                }

                boolean xIncludeAware = false;
                // A factory that cannot report XInclude support is treated as not XInclude aware.
                try {
                    xIncludeAware = factory.isXIncludeAware();
                } catch (UnsupportedOperationException ignored) {
                }

                if (xIncludeAware) {
                    // When XInclude is on, it must be switched off and the switch confirmed;
                    // either failure throws FormulaException, which parseStrict reports with its
                    // document type message.
                    try {
                        factory.setXIncludeAware(false);
                    } catch (UnsupportedOperationException e) {
                        throw new FormulaException("The XML DOM parser cannot disable XInclude.", e);
                    }
                    if (factory.isXIncludeAware()) {
                        throw new FormulaException("The XML DOM parser did not disable XInclude.", 0);
                    }
                }
                Schema schema = null;
                try {
                    // A schema already attached to the factory aborts the parse; it is not
                    // cleared.
                    schema = factory.getSchema();
                } catch (UnsupportedOperationException ignored) {
                }
                if (schema != null) {
                    throw new FormulaException("Office XML DOM parsers must not attach an external schema.", 0);
                }

                AppUtilsKt.setFeatureChecked(factory, "http://javax.xml.XMLConstants/feature/secure-processing", true);
                AppUtilsKt.setFeatureChecked(factory, "http://apache.org/xml/features/disallow-doctype-decl", true);
                AppUtilsKt.setFeatureChecked(factory, "http://xml.org/sax/features/external-general-entities", false);
                AppUtilsKt.setFeatureChecked(factory, "http://xml.org/sax/features/external-parameter-entities", false);
                AppUtilsKt.setFeatureChecked(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                AppUtilsKt.disableAttribute(factory, "http://javax.xml.XMLConstants/property/accessExternalDTD");
                AppUtilsKt.disableAttribute(factory, "http://javax.xml.XMLConstants/property/accessExternalSchema");
                DocumentBuilder documentBuilder = factory.newDocumentBuilder();
                documentBuilder.setEntityResolver(SafeEntityResolver.INSTANCE);
                // The text is encoded as UTF-8, the encoding XML parsers assume when the text
                // carries no encoding declaration.
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                Document document = documentBuilder.parse(new ByteArrayInputStream(bytes));
                Intrinsics.checkNotNullExpressionValue(document, "parse(...)");
                return document;
            }
            // Reached only when the text is longer than maxCharacterCount; the exception carries
            // both numbers for parseStrict's message.
            throw new XmlTooLargeException(str.length(), maxCharacterCount);
        } catch (Throwable thrown) {
            // Every throwable, checked exceptions included, is rethrown unchanged, so callers can
            // catch the specific types thrown above.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows [thrown] unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass without being
        // declared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
