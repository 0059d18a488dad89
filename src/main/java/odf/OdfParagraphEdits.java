package odf;

import app.async.MapperLambda;
import app.docs2.DocumentUtils;
import app.docs2.OfficeUtils;
import app.document2.ChunkedOutputStream;
import app.input.InputUtilsKt;
import app.media5.MediaUtils;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.ListUtils;
import constants.MapUtils2;
import document.render.DocxXmlUtils;
import kotlin.Pair;
import le.u_2;
import ooxml.OoxmlDom;
import ooxml.ZipRewriter;
import progress.StringResources;
import styles.Checks;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public abstract class OdfParagraphEdits {
    public static final Set<String> paragraphTags = ArrayUtils.setOf(new String[]{"p", "h"});

    public static final Set<String> skippedTags = ArrayUtils.setOf(new String[]{"note", "annotation", "tracked-changes"});

    public static final Set<String> structureTags = ArrayUtils.setOf(new String[]{"table", "frame", "list", "section", "note", "annotation", "tracked-changes"});

    public static final Set<String> styleAttributes = ArrayUtils.setOf(new String[]{"style-name", "outline-level"});

    private static final String odfOriginalTokenKey = "odf-original-token";

    private static final String odfOriginalTokenTextKey = "odf-original-token-text";

    private static final String odfAuthoredTextKey = "odf-authored-text";

    // Puts the original token elements back, or re-encodes text that was edited.
    public static final void restoreOriginalTokens(Document document, Node node) {
        Node nextSibling;
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = nextSibling) {
            nextSibling = firstChild.getNextSibling();
            if (firstChild instanceof Text) {
                Object userData = firstChild.getUserData(odfOriginalTokenKey);
                Element element2 = userData instanceof Element ? (Element) userData : null;
                Object userData2 = firstChild.getUserData(odfOriginalTokenTextKey);
                String str = userData2 instanceof String ? (String) userData2 : null;
                if (element2 != null && Objects.equals(((Text) firstChild).getData(), str) && !Objects.equals(firstChild.getUserData(odfAuthoredTextKey), Boolean.TRUE)) {
                    node.replaceChild(element2, firstChild);
                } else if (element2 != null || Objects.equals(firstChild.getUserData(odfAuthoredTextKey), Boolean.TRUE)) {
                    Element createElement = document.createElement("odf-fragment");
                    MediaUtils.appendOdfText(((Text) firstChild).getData(), document, createElement);
                    while (OfficeUtils.firstChildOf(createElement) != null) {
                        Node firstChild2 = createElement.getFirstChild();
                        node.insertBefore(firstChild2, firstChild);
                    }
                    node.removeChild(firstChild);
                }
            } else if (firstChild instanceof Element) {
                restoreOriginalTokens(document, firstChild);
            }
        }
    }

    public static final void collectParagraphs(ArrayList arrayList, Node node) {
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                String localName = OoxmlDom.localName(((Element) firstChild).getTagName());
                if (paragraphTags.contains(localName)) {
                    arrayList.add(firstChild);
                } else if (!skippedTags.contains(localName)) {
                    collectParagraphs(arrayList, firstChild);
                }
            }
        }
    }

    public static final String findUnsupportedStructure(Node node) {
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                String localName = OoxmlDom.localName(((Element) firstChild).getTagName());
                if (structureTags.contains(localName)) {
                    return localName;
                }
                String findUnsupportedStructure = findUnsupportedStructure(firstChild);
                if (findUnsupportedStructure != null) {
                    return findUnsupportedStructure;
                }
            }
        }
        return null;
    }

    public static boolean hasOnlyPlainContent(Element element) {
        for (Node firstChild = OfficeUtils.firstChildOf(element); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Text) {
                continue;
            }
            if (firstChild instanceof Element) {
                Element child = (Element) firstChild;
                String localName = OoxmlDom.localName(child.getTagName());
                if (ArrayUtils.setOf(new String[]{"s", "tab", "line-break"}).contains(localName)) {
                    if (!child.hasChildNodes()) {
                        if (localName.equals("s")) {
                            NamedNodeMap attributes = OfficeUtils.attributesOf(child);
                            int length = attributes.getLength();
                            String count = null;
                            for (int i = 0; i < length; i++) {
                                Node item = attributes.item(i);
                                if (DocxXmlUtils.nodeNameEquals(item, "c")) {
                                    count = OfficeUtils.nodeValueOrEmpty(item);
                                    break;
                                }
                            }
                            Integer t0 = count != null ? StringUtils2.toIntOrNull(count) : null;
                            int intValue = t0 != null ? t0 : 1;
                            if (1 > intValue || intValue >= 100001) {
                                return false;
                            }
                        }
                        continue;
                    }
                } else if (localName.equals("span") && hasOnlyPlainContent(child)) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    // Returns the merged text properties of the enclosing spans and the first style name that could not be resolved.
    public static kotlin.Pair collectTextStyles(Document document, Text text, Element element) {
        ArrayList arrayList = new ArrayList<>();
        Node node = OfficeUtils.getParentNode(text);
        String str;
        while (true) {
            str = null;
            if (!(node instanceof Element) || node == element) {
                break;
            }
            Element spanElement = (Element) node;
            if (InputUtilsKt.hasTagName("span", spanElement)) {
                NamedNodeMap attributes = OfficeUtils.attributesOf(spanElement);
                int length = attributes.getLength();
                String nodeValueOrEmpty = null;
                for (int i = 0; i < length; i++) {
                    Node item = attributes.item(i);
                    if (DocxXmlUtils.nodeNameEquals(item, "style-name")) {
                        nodeValueOrEmpty = OfficeUtils.nodeValueOrEmpty(item);
                        break;
                    }
                }
                if (nodeValueOrEmpty != null) {
                    if (!StringUtils.isBlank(nodeValueOrEmpty)) {
                        str = nodeValueOrEmpty;
                    }
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
            }
            node = node.getParentNode();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Object styleName : CollectionUtils.asReversed(arrayList)) {
            String str3 = (String) styleName;
            ArrayList arrayList2 = new ArrayList<>();
            HashSet hashSet = new HashSet<>();
            Element styleElement;
            for (; str3 != null && !StringUtils.isBlank(str3); str3 = Checks.attribute("parent-style-name", styleElement)) {
                if (!hashSet.add(str3) || hashSet.size() > 128) {
                    throw new IllegalArgumentException("Cyclic ODF text style ancestry");
                }
                styleElement = Checks.findStyle(str3, "text", document);
                if (styleElement == null) {
                    str = str3;
                    break;
                }
                arrayList2.add(styleElement);
            }
            for (Object ancestor : CollectionUtils.asReversed(arrayList2)) {
                Element element2 = (Element) ancestor;
                Element firstChildNamed = OoxmlDom.firstChildNamed(element2, "text-properties");
                if (firstChildNamed != null) {
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
                    NamedNodeMap attributes = OfficeUtils.attributesOf(firstChildNamed);
                    int length = attributes.getLength();
                    for (int i = 0; i < length; i++) {
                        Node item2 = attributes.item(i);
                        linkedHashMap2.put(OoxmlDom.localName(OfficeUtils.getNodeName(item2)), new kotlin.Pair(item2.getNodeName(), OfficeUtils.nodeValueOrEmpty(item2)));
                    }
                    linkedHashMap.putAll(linkedHashMap2);
                }
            }
        }
        return new kotlin.Pair(linkedHashMap, str);
    }

    public static String splitParagraph(int i, int i2, String contentXml, String str, String str2) {
        Holder locateParagraph = locateParagraph(i, contentXml, str);
        if (locateParagraph != null) {
            String str4 = (String) locateParagraph.fourth;
            Document document2 = (Document) locateParagraph.first;
            if (i2 >= 0 && i2 <= str4.length()) {
                Element element4 = (Element) locateParagraph.third;
                Node parentNode = element4.getParentNode();
                if (parentNode != null) {
                    Element createElement = document2.createElement(element4.getTagName());
                    NamedNodeMap attributesOf = OfficeUtils.attributesOf(element4);
                    int length = attributesOf.getLength();
                    for (int i3 = 0; i3 < length; i3++) {
                        Node item = attributesOf.item(i3);
                        if (styleAttributes.contains(OoxmlDom.localName(OfficeUtils.getNodeName(item)))) {
                            createElement.setAttribute(item.getNodeName(), OfficeUtils.nodeValueOrEmpty(item));
                        }
                    }
                    if (i2 == str4.length()) {
                        NamedNodeMap paragraphAttributes = OfficeUtils.attributesOf(element4);
                        int length1 = paragraphAttributes.getLength();
                        String str3 = null;
                        for (int i3 = 0; i3 < length1; i3++) {
                            Node item2 = paragraphAttributes.item(i3);
                            if (DocxXmlUtils.nodeNameEquals(item2, "style-name")) {
                                str3 = OfficeUtils.nodeValueOrEmpty(item2);
                                break;
                            }
                        }
                        Element documentRootElement = OfficeUtils.documentRootElement(document2);
                        Element stylesRootElement;
                        if (str2 != null) {
                            Document document = OoxmlDom.parseOrNull(str2);
                            if (document == null) {
                                return null;
                            }
                            stylesRootElement = OfficeUtils.documentRootElement(document);
                        } else {
                            stylesRootElement = null;
                        }
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Object root : ArrayUtils.listOfNotNull(new Element[]{documentRootElement, stylesRootElement})) {
                            CollectionUtils2.addAll(arrayList2, OoxmlDom.descendantsNamed((Element) root, "style"));
                        }
                        HashSet hashSet = new HashSet<>();
                        String str5 = null;
                        Element element3;
                        // Walks the paragraph style ancestry until a next-style-name is found.
                        for (; str3 != null && !StringUtils.isBlank(str3); str3 = Checks.attribute("parent-style-name", element3)) {
                            if (!hashSet.add(str3) || hashSet.size() > 128) {
                                return null;
                            }
                            element3 = null;
                            for (Object candidate : arrayList2) {
                                Element element5 = (Element) candidate;
                                if (Objects.equals(Checks.attribute("name", element5), str3) && Objects.equals(Checks.attribute("family", element5), "paragraph")) {
                                    element3 = element5;
                                    break;
                                }
                            }
                            if (element3 == null) {
                                break;
                            }
                            str5 = Checks.attribute("next-style-name", element3);
                            if (str5 != null && !StringUtils.isBlank(str5)) {
                                break;
                            }
                        }
                        if (str5 != null && !StringUtils.isBlank(str5)) {
                            Element element2 = null;
                            for (Object candidate : arrayList2) {
                                Element element7 = (Element) candidate;
                                if (Objects.equals(Checks.attribute("name", element7), str5) && Objects.equals(Checks.attribute("family", element7), "paragraph")) {
                                    element2 = element7;
                                    break;
                                }
                            }
                            if (element2 == null) {
                                return null;
                            }
                            NamedNodeMap styleAttributesOf = OfficeUtils.attributesOf(element2);
                            int length2 = styleAttributesOf.getLength();
                            String outlineLevel = null;
                            for (int i3 = 0; i3 < length2; i3++) {
                                Node item3 = styleAttributesOf.item(i3);
                                if (DocxXmlUtils.nodeNameEquals(item3, "default-outline-level")) {
                                    outlineLevel = OfficeUtils.nodeValueOrEmpty(item3);
                                    break;
                                }
                            }
                            Integer t0 = outlineLevel != null ? StringUtils2.toIntOrNull(outlineLevel) : null;
                            int intValue = t0 != null ? t0 : 0;
                            createElement = document2.createElement(intValue > 0 ? "text:h" : "text:p");
                            createElement.setAttribute("text:style-name", str5);
                            if (intValue > 0) {
                                createElement.setAttribute("text:outline-level", String.valueOf(intValue));
                            }
                        }
                    }
                    splitContentAt(i2, document2, element4, createElement);
                    DocumentUtils.setUserData(createElement, "odf-edited-text", Boolean.TRUE);
                    parentNode.insertBefore(createElement, element4.getNextSibling());
                    return serializeDocument(document2);
                }
            }
        }
        return null;
    }

    public static byte[] splitParagraphFile(int i, int i2, File odt, String str) {
        OdfPackage openPackage = OdfPreview2.openPackage(odt, 0, null, null, 30);
        String splitParagraph;
        try {
            String readContentXml = openPackage.readText(16777216L, "content.xml");
            if (readContentXml == null) {
                splitParagraph = null;
            } else {
                splitParagraph = splitParagraph(i, i2, readContentXml, str, openPackage.readText(16777216L, "styles.xml"));
            }
        } catch (Throwable e) {
            StringResources.closeFinally(openPackage, e);
            throw e;
        }
        StringResources.closeFinally(openPackage, null);
        if (splitParagraph == null) {
            return null;
        }
        return packContent(odt, splitParagraph);
    }

    public static void splitContentAt(int i, Document document, Element element, Element element2) {
        Node node = element.getFirstChild();
        int i2 = 0;
        while (node != null) {
            Node nextSibling = node.getNextSibling();
            if (node instanceof Text) {
                int length = ((Text) node).getData().length() + i2;
                if (length > i) {
                    if (i2 >= i) {
                        element2.appendChild(node);
                    } else {
                        String substring = ((Text) node).getData().substring(i - i2);
                        Text createTextNode = document.createTextNode(substring);
                        DocumentUtils.setUserData(createTextNode, odfAuthoredTextKey, Boolean.TRUE);
                        element2.appendChild(createTextNode);
                        String substring2 = ((Text) node).getData().substring(0, i - i2);
                        ((Text) node).setData(substring2);
                        DocumentUtils.setUserData(node, odfAuthoredTextKey, Boolean.TRUE);
                    }
                }
                i2 = length;
            } else if (node instanceof Element) {
                int length2 = getParagraphText((Element) node).length() + i2;
                if (length2 > i) {
                    if (i2 >= i) {
                        element2.appendChild(node);
                    } else {
                        Element createElement = document.createElement(((Element) node).getTagName());
                        NamedNodeMap attributes = OfficeUtils.attributesOf((Element) node);
                        int attributeCount = attributes.getLength();
                        for (int i3 = 0; i3 < attributeCount; i3++) {
                            Node item = attributes.item(i3);
                            if (!DocxXmlUtils.nodeNameEquals(item, "id")) {
                                createElement.setAttribute(item.getNodeName(), OfficeUtils.nodeValueOrEmpty(item));
                            }
                        }
                        element2.appendChild(createElement);
                        splitContentAt(i - i2, document, (Element) node, createElement);
                    }
                }
                i2 = length2;
            }
            node = nextSibling;
        }
    }

    public static ParseResult parseFile(File odt, Map<Integer, OdfParagraphEdit> textChanges) {
        try {
            OdfPackage openPackage = OdfPreview2.openPackage(odt, 0, null, null, 30);
            ParseResult result;
            try {
                String readContentXml = openPackage.readText(16777216L, "content.xml");
                if (readContentXml == null) {
                    result = new Refused("The document has no content part.");
                } else {
                    if (!textChanges.isEmpty()) {
                        String applyTextChanges = applyTextChanges(readContentXml, textChanges);
                        if (applyTextChanges != null) {
                            readContentXml = applyTextChanges;
                        }
                    }
                    result = parseContent(readContentXml);
                }
            } catch (Throwable e) {
                StringResources.closeFinally(openPackage, e);
                throw e;
            }
            StringResources.closeFinally(openPackage, null);
            return result;
        } catch (Exception e) {
            String message = e.getMessage();
            return new Refused("The document could not be read: ".concat(message == null ? "unknown error" : message));
        }
    }

    public static ParseResult parseContent(String contentXml) {
        Document document = OoxmlDom.parseOrNull(contentXml);
        if (document == null) {
            return new Refused("The document XML could not be parsed.");
        }
        Element findBody = findBody(OfficeUtils.documentRootElement(document));
        if (findBody == null) {
            return new Refused("The document has no body.");
        }
        Element firstChildNamed = OoxmlDom.firstChildNamed(findBody, "text");
        if (firstChildNamed == null) {
            return new Refused("This is not a text-document body.");
        }
        String findUnsupportedStructure = findUnsupportedStructure(findBody);
        if (findUnsupportedStructure != null) {
            return new Refused("This document contains a " + findUnsupportedStructure + ", which the caret editor can't model.");
        }
        ArrayList arrayList = new ArrayList<>();
        collectParagraphs(arrayList, findBody);
        if (arrayList.isEmpty()) {
            return new Refused("The document has no paragraphs.");
        }
        if (!arrayList.isEmpty()) {
            for (Object paragraph : arrayList) {
                if (OfficeUtils.getParentNode((Element) paragraph) != firstChildNamed) {
                    return new Refused("This document nests paragraphs in structures the caret editor can't model.");
                }
            }
        }
        ArrayList arrayList2 = new ArrayList<>(arrayList.size());
        int i = 0;
        for (Object obj : arrayList) {
            int i2 = i + 1;
            Element element = (Element) obj;
            boolean isHeading = DocxXmlUtils.hasLocalName("h", element);
            boolean isEditable = isEditable(element);
            String paragraphText = getParagraphText(element);
            Integer num;
            if (isHeading) {
                NamedNodeMap attributes = OfficeUtils.attributesOf(element);
                int length = attributes.getLength();
                String outlineLevel = null;
                for (int i3 = 0; i3 < length; i3++) {
                    Node item = attributes.item(i3);
                    if (DocxXmlUtils.nodeNameEquals(item, "outline-level")) {
                        outlineLevel = OfficeUtils.nodeValueOrEmpty(item);
                        break;
                    }
                }
                int level = 1;
                if (outlineLevel != null) {
                    Integer t0 = StringUtils2.toIntOrNull(outlineLevel);
                    if (t0 != null) {
                        level = MathUtils.coerceIn(t0, 1, 9);
                    }
                }
                num = level;
            } else {
                num = null;
            }
            ArrayList runs = isEditable ? collectStyledRuns(document, element) : null;
            arrayList2.add(new OdfCaretParagraph(i, paragraphText, isEditable, isHeading, num, runs));
            i = i2;
        }
        return new ReadyState(arrayList2);
    }

    public static List listParagraphsFromFile(int i, long j, File odt) {
        OdfPackage openPackage = OdfPreview2.openPackage(odt, i, j, null, 24);
        List listParagraphs;
        try {
            String readText = openPackage.readText(j, "content.xml");
            if (readText == null) {
                throw new IllegalArgumentException("ODF content.xml is missing");
            }
            listParagraphs = listParagraphs(OoxmlDom.parseDocument(readText, null, 6));
        } catch (Throwable e) {
            StringResources.closeFinally(openPackage, e);
            throw e;
        }
        StringResources.closeFinally(openPackage, null);
        return listParagraphs;
    }

    public static List listParagraphs(Document contentXml) {
        Element findBody = findBody(OfficeUtils.documentRootElement(contentXml));
        if (findBody == null) {
            return EmptyLists.INSTANCE;
        }
        ArrayList arrayList = new ArrayList<>();
        collectParagraphs(arrayList, findBody);
        ArrayList arrayList2 = new ArrayList<>(ListUtils.sizeOrDefault(arrayList, 10));
        int i = 0;
        for (Object obj : arrayList) {
            int i2 = i + 1;
            Element element = (Element) obj;
            String paragraphText = getParagraphText(element);
            boolean isEditable = isEditable(element);
            arrayList2.add(new OdfEditParagraph(i, paragraphText, isEditable, InputUtilsKt.hasTagName("h", element)));
            i = i2;
        }
        return arrayList2;
    }

    // A paragraph is editable unless it sits in a protected section or holds more than plain text.
    public static boolean isEditable(Element paragraph) {
        for (Node parentNode = paragraph.getParentNode(); parentNode instanceof Element; parentNode = parentNode.getParentNode()) {
            Element element = (Element) parentNode;
            if (InputUtilsKt.hasTagName("section", element)) {
                NamedNodeMap attributes = OfficeUtils.attributesOf(element);
                int length = attributes.getLength();
                for (int i = 0; i < length; i++) {
                    Node item = attributes.item(i);
                    if (DocxXmlUtils.nodeNameEquals(item, "protected")) {
                        if (!OfficeUtils.nodeValueOrEmpty(item).equalsIgnoreCase("true") && !OfficeUtils.nodeValueOrEmpty(item).equals("1")) {
                            break;
                        }
                        return false;
                    }
                }
            }
        }
        return hasOnlyPlainContent(paragraph);
    }

    public static String getParagraphText(Element paragraph) {
        u_2 whitespace = new u_2(0);
        StringBuilder sb = new StringBuilder();
        appendText(sb, whitespace, paragraph);
        String text = sb.toString();
        if (!Objects.equals(paragraph.getUserData("odf-whitespace-counted"), Boolean.TRUE)) {
            Object userData = OfficeUtils.ownerDocumentOf(paragraph).getUserData("odf-decoded-whitespace");
            Integer num = userData instanceof Integer ? (Integer) userData : null;
            int intValue = (num != null ? num.intValue() : 0) + whitespace.g;
            if (intValue > 1000000) {
                throw new IllegalArgumentException("ODF whitespace exceeds the document text budget");
            }
            DocumentUtils.setUserData(OfficeUtils.ownerDocumentOf(paragraph), "odf-decoded-whitespace", intValue);
            DocumentUtils.setUserData(paragraph, "odf-whitespace-counted", Boolean.TRUE);
        }
        return text;
    }

    public static final void appendText(StringBuilder sb, u_2 intRef, Node node) {
        for (Node firstChild = OfficeUtils.firstChildOf(node); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Text) {
                sb.append(((Text) firstChild).getData());
            } else if (firstChild instanceof Element) {
                String localName = OoxmlDom.localName(((Element) firstChild).getTagName());
                switch (localName.hashCode()) {
                    case -1291299354:
                        if (localName.equals("line-break")) {
                            sb.append('\n');
                            intRef.g++;
                            break;
                        } else {
                            appendText(sb, intRef, firstChild);
                            break;
                        }
                    case 115:
                        if (localName.equals("s")) {
                            NamedNodeMap attributes = OfficeUtils.attributesOf((Element) firstChild);
                            int length = attributes.getLength();
                            String count = null;
                            for (int i = 0; i < length; i++) {
                                Node item = attributes.item(i);
                                if (DocxXmlUtils.nodeNameEquals(item, "c")) {
                                    count = OfficeUtils.nodeValueOrEmpty(item);
                                    break;
                                }
                            }
                            int intValue;
                            if (count != null) {
                                Integer t0 = StringUtils2.toIntOrNull(count);
                                if (t0 == null) {
                                    throw new IllegalStateException("Invalid ODF space count");
                                }
                                intValue = t0;
                            } else {
                                intValue = 1;
                            }
                            if (1 > intValue || intValue >= 100001) {
                                throw new IllegalArgumentException("ODF space count exceeds the text budget");
                            }
                            intRef.g += intValue;
                            if (intRef.g > 1000000) {
                                throw new IllegalArgumentException("ODF whitespace exceeds the text budget");
                            }
                            sb.append(StringUtils2.repeat(" ", intValue));
                            break;
                        } else {
                            appendText(sb, intRef, firstChild);
                            break;
                        }
                    case 114581:
                        if (localName.equals("tab")) {
                            sb.append('\t');
                            intRef.g++;
                            break;
                        } else {
                            appendText(sb, intRef, firstChild);
                            break;
                        }
                    default:
                        appendText(sb, intRef, firstChild);
                        break;
                }
            }
            if (sb.length() > 1000000) {
                throw new IllegalArgumentException("ODF paragraph exceeds the text budget");
            }
        }
    }

    public static ArrayList collectTextNodes(Element element) {
        getParagraphText(element);
        if (OfficeUtils.ownerDocumentOf(element).getUserData("odf-original-element-count") == null) {
            DocumentUtils.setUserData(OfficeUtils.ownerDocumentOf(element), "odf-original-element-count",
                    OfficeUtils.nodeListLength(OfficeUtils.ownerDocumentOf(element).getElementsByTagName("*")));
        }
        expandSpecialTokens(element, element);
        ArrayList arrayList = new ArrayList<>();
        gatherTextNodes(arrayList, element);
        return arrayList;
    }

    // Replaces space, tab and line-break elements with text nodes that remember the original element.
    public static final void expandSpecialTokens(Element element, Node node) {
        Node nextSibling;
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = nextSibling) {
            nextSibling = firstChild.getNextSibling();
            if (firstChild instanceof Element) {
                Element child = (Element) firstChild;
                String localName = OoxmlDom.localName(child.getTagName());
                int hashCode = localName.hashCode();
                String str = null;
                if (hashCode != -1291299354) {
                    if (hashCode != 115) {
                        if (hashCode == 114581 && localName.equals("tab")) {
                            str = "\t";
                        }
                    } else if (localName.equals("s")) {
                        NamedNodeMap attributes = OfficeUtils.attributesOf(child);
                        int length = attributes.getLength();
                        for (int i = 0; i < length; i++) {
                            Node item = attributes.item(i);
                            if (DocxXmlUtils.nodeNameEquals(item, "c")) {
                                str = OfficeUtils.nodeValueOrEmpty(item);
                                break;
                            }
                        }
                        Integer t0 = str != null ? StringUtils2.toIntOrNull(str) : null;
                        int intValue = t0 != null ? t0 : 1;
                        str = StringUtils2.repeat(" ", MathUtils.coerceIn(intValue, 1, 100000));
                    }
                } else if (localName.equals("line-break")) {
                    str = "\n";
                }
                if (str != null) {
                    Text createTextNode = OfficeUtils.ownerDocumentOf(element).createTextNode(str);
                    DocumentUtils.setUserData(createTextNode, odfOriginalTokenKey, firstChild);
                    DocumentUtils.setUserData(createTextNode, odfOriginalTokenTextKey, str);
                    node.replaceChild(createTextNode, firstChild);
                } else {
                    expandSpecialTokens(element, firstChild);
                }
            }
        }
    }

    public static final void gatherTextNodes(ArrayList arrayList, Node node) {
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Text) {
                arrayList.add(firstChild);
            } else if (firstChild instanceof Element) {
                gatherTextNodes(arrayList, firstChild);
            }
        }
    }

    public static byte[] deleteParagraphFile(int i, File odt, String str) {
        OdfPackage openPackage = OdfPreview2.openPackage(odt, 0, null, null, 30);
        String serializeDocument;
        try {
            String readContentXml = openPackage.readText(16777216L, "content.xml");
            Holder locateParagraph = readContentXml != null ? locateParagraph(i, readContentXml, str) : null;
            if (locateParagraph != null) {
                Node paragraph = (Element) locateParagraph.third;
                if (((ArrayList) locateParagraph.second).size() == 1) {
                    // The only paragraph is emptied instead of removed.
                    if (paragraph.getFirstChild() == null) {
                        serializeDocument = null;
                    } else {
                        while (true) {
                            Node firstChild = paragraph.getFirstChild();
                            if (firstChild == null) {
                                break;
                            }
                            paragraph.removeChild(firstChild);
                        }
                        serializeDocument = serializeDocument((Document) locateParagraph.first);
                    }
                } else {
                    Node parentNode = paragraph.getParentNode();
                    if (parentNode == null) {
                        serializeDocument = null;
                    } else {
                        parentNode.removeChild(paragraph);
                        serializeDocument = serializeDocument((Document) locateParagraph.first);
                    }
                }
            } else {
                serializeDocument = null;
            }
        } catch (Throwable e) {
            StringResources.closeFinally(openPackage, e);
            throw e;
        }
        StringResources.closeFinally(openPackage, null);
        if (serializeDocument == null) {
            return null;
        }
        return packContent(odt, serializeDocument);
    }

    public static String applyTextChanges(String contentXml, Map<Integer, OdfParagraphEdit> changes) {
        if (changes.isEmpty()) {
            return null;
        }
        Document document = OoxmlDom.parseOrNull(contentXml);
        if (document == null) {
            return null;
        }
        Element findBody = findBody(OfficeUtils.documentRootElement(document));
        if (findBody == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList<>();
        collectParagraphs(arrayList, findBody);
        boolean z = false;
        for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.sortedWith((Iterable) changes.entrySet(), new ComparatorLambda(3))) {
            int index = ((Number) entry.getKey()).intValue();
            OdfParagraphEdit odfParagraphEdit = (OdfParagraphEdit) entry.getValue();
            Element element = (Element) CollectionUtils.getOrNull(index, arrayList);
            if (element == null || !isEditable(element)) {
                return null;
            }
            String paragraphText = getParagraphText(element);
            String original = odfParagraphEdit.original;
            String text = odfParagraphEdit.text;
            if (original != null && !Objects.equals(paragraphText, original)) {
                return null;
            }
            if (!Objects.equals(text, paragraphText)) {
                ArrayList collectTextNodes = collectTextNodes(element);
                if (collectTextNodes.isEmpty()) {
                    if (text.length() > 0) {
                        MediaUtils.appendOdfText(text, document, element);
                    }
                } else {
                    // Only the differing middle part is replaced; common prefix and suffix stay in their nodes.
                    int min = Math.min(paragraphText.length(), text.length());
                    int i = 0;
                    while (i < min && paragraphText.charAt(i) == text.charAt(i)) {
                        i++;
                    }
                    int i2 = 0;
                    while (i2 < min - i && paragraphText.charAt((paragraphText.length() - 1) - i2) == text.charAt((text.length() - 1) - i2)) {
                        i2++;
                    }
                    String substring = text.substring(i, text.length() - i2);
                    int length = paragraphText.length() - i2;
                    int i3 = 0;
                    boolean z2 = false;
                    for (Object node : collectTextNodes) {
                        Text next = (Text) node;
                        int length2 = OfficeUtils.textData(next).length() + i3;
                        StringBuilder sb = new StringBuilder();
                        int min2 = Math.min(length2, i);
                        if (i3 < min2) {
                            sb.append(paragraphText, i3, min2);
                        }
                        if (!z2 && i <= length2) {
                            sb.append(substring);
                            z2 = true;
                        }
                        int max = Math.max(i3, length);
                        if (max < length2) {
                            sb.append(paragraphText, max, length2);
                        }
                        String sb2 = sb.toString();
                        if (!Objects.equals(OfficeUtils.textData(next), sb2)) {
                            next.setData(sb2);
                            DocumentUtils.setUserData(next, odfAuthoredTextKey, Boolean.TRUE);
                        }
                        i3 = length2;
                    }
                }
                z = true;
            }
        }
        return z ? serializeDocument(document) : null;
    }

    public static byte[] applyChangesToFile(File odt, Map<Integer, OdfParagraphEdit> changes) {
        if (changes.isEmpty()) {
            return null;
        }
        OdfPackage openPackage = OdfPreview2.openPackage(odt, 0, null, null, 30);
        String applyTextChanges;
        try {
            String readContentXml = openPackage.readText(16777216L, "content.xml");
            applyTextChanges = readContentXml != null ? applyTextChanges(readContentXml, changes) : null;
        } catch (Throwable e) {
            StringResources.closeFinally(openPackage, e);
            throw e;
        }
        StringResources.closeFinally(openPackage, null);
        if (applyTextChanges == null) {
            return null;
        }
        ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 1);
        byte[] e0 = StringUtils2.encodeUtf8(applyTextChanges);
        ZipRewriter.rewrite(odt, chunkedOutputStream, MapUtils2.mapOf(new kotlin.Pair("content.xml", e0)), null, null, false, false, 120);
        return chunkedOutputStream.toByteArray();
    }

    public static Element findBody(Element root) {
        for (Node firstChild = root.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if ((firstChild instanceof Element) && InputUtilsKt.hasTagName("body", (Element) firstChild)) {
                return (Element) firstChild;
            }
        }
        return null;
    }

    public static String applyTextStyle(String contentXml, int i, int i2, int i3, OdfRunFormat format, String str, String str2) {
        ArrayList s0 = Checks.attributeWrites(format);
        if (s0 != null && !s0.isEmpty() && i2 >= 0 && i3 > i2) {
            Document document = OoxmlDom.parseOrNull(contentXml);
            if (document == null) {
                return null;
            }
            Element findBody = findBody(OfficeUtils.documentRootElement(document));
            if (findBody == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList<>();
            collectParagraphs(arrayList, findBody);
            Element element = (Element) CollectionUtils.getOrNull(i, arrayList);
            if (element != null && isEditable(element)) {
                String paragraphText = getParagraphText(element);
                if (i3 > paragraphText.length()) {
                    return null;
                }
                if (str != null && !paragraphText.equals(str)) {
                    return null;
                }
                ArrayList arrayList2 = new ArrayList<>();
                int i4 = 0;
                for (Object node : collectTextNodes(element)) {
                    Text text = (Text) node;
                    int length = OfficeUtils.textData(text).length() + i4;
                    int max = Math.max(i2 - i4, 0);
                    int min = Math.min(i3 - i4, OfficeUtils.textData(text).length());
                    if (max < min) {
                        arrayList2.add(new TextTarget(text, max, min));
                    }
                    i4 = length;
                }
                if (arrayList2.isEmpty()) {
                    return null;
                }
                Checks.prepareStyles(document);
                Node automaticStyles = Checks.automaticStyles(document, true);
                if (automaticStyles == null) {
                    return null;
                }
                LinkedHashSet styleNames = Checks.styleNames(document);
                if (str2 != null) {
                    Document stylesDocument = OoxmlDom.parseOrNull(str2);
                    if (stylesDocument == null) {
                        return null;
                    }
                    CollectionUtils2.addAll(styleNames, Checks.styleNames(stylesDocument));
                }
                HashMap hashMap = new HashMap<>();
                String prefixWithColon = OoxmlDom.prefixWithColon(element.getTagName());
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    TextTarget textTarget = (TextTarget) it.next();
                    Text text2 = textTarget.text;
                    kotlin.Pair collectTextStyles = collectTextStyles(document, text2, element);
                    LinkedHashMap component1 = (LinkedHashMap) collectTextStyles.getFirst();
                    String component2 = (String) collectTextStyles.getSecond();
                    for (Object write : s0) {
                        AttributeWrite attributeWrite = (AttributeWrite) write;
                        component1.put(attributeWrite.local, new kotlin.Pair(attributeWrite.qName, attributeWrite.value));
                    }
                    String parentName = component2 == null ? "" : component2;
                    String str3 = parentName + "\u0000" + CollectionUtils.joinToString((Iterable) component1.entrySet(), "\u0000", null, null, new MapperLambda(19), 30);
                    String str4 = (String) hashMap.get(str3);
                    if (str4 == null) {
                        // New automatic styles take the first free name T1, T2, ...
                        int i5 = 1;
                        while (styleNames.contains("T" + i5)) {
                            i5++;
                        }
                        str4 = "T" + i5;
                        styleNames.add(str4);
                        Element createElement = document.createElement("style:style");
                        createElement.setAttribute("style:name", str4);
                        createElement.setAttribute("style:family", "text");
                        if (component2 != null) {
                            createElement.setAttribute("style:parent-style-name", component2);
                        }
                        Element createElement2 = document.createElement("style:text-properties");
                        for (Object property : component1.values()) {
                            kotlin.Pair next2 = (kotlin.Pair) property;
                            createElement2.setAttribute((String) next2.getFirst(), (String) next2.getSecond());
                        }
                        createElement.appendChild(createElement2);
                        automaticStyles.appendChild(createElement);
                        hashMap.put(str3, str4);
                    }
                    int start = textTarget.start;
                    int end = textTarget.end;
                    Node parentNode = text2.getParentNode();
                    if (parentNode != null) {
                        String data = text2.getData();
                        Element createElement3 = DocxXmlUtils.createElement(prefixWithColon, "span", document);
                        createElement3.setAttribute(prefixWithColon + "style-name", str4);
                        String substring = data.substring(start, end);
                        Text createTextNode = document.createTextNode(substring);
                        boolean z = text2.getUserData(odfOriginalTokenKey) != null || Objects.equals(text2.getUserData(odfAuthoredTextKey), Boolean.TRUE);
                        if (z) {
                            DocumentUtils.setUserData(createTextNode, odfAuthoredTextKey, Boolean.TRUE);
                        }
                        createElement3.appendChild(createTextNode);
                        Node nextSibling = text2.getNextSibling();
                        parentNode.insertBefore(createElement3, nextSibling);
                        if (end < data.length()) {
                            String substring2 = data.substring(end);
                            Text createTextNode2 = document.createTextNode(substring2);
                            if (z) {
                                DocumentUtils.setUserData(createTextNode2, odfAuthoredTextKey, Boolean.TRUE);
                            }
                            parentNode.insertBefore(createTextNode2, nextSibling);
                        }
                        if (start > 0) {
                            String substring3 = data.substring(0, start);
                            text2.setData(substring3);
                        } else {
                            parentNode.removeChild(text2);
                        }
                    }
                }
                return serializeDocument(document);
            }
        }
        return null;
    }

    public static byte[] applyTextStyleToFile(File odt, int i, int i2, int i3, OdfRunFormat format, String str) {
        OdfPackage openPackage = OdfPreview2.openPackage(odt, 0, null, null, 30);
        String applyTextStyle;
        try {
            String readContentXml = openPackage.readText(16777216L, "content.xml");
            if (readContentXml == null) {
                applyTextStyle = null;
            } else {
                applyTextStyle = applyTextStyle(readContentXml, i, i2, i3, format, str, openPackage.readText(16777216L, "styles.xml"));
            }
        } catch (Throwable e) {
            StringResources.closeFinally(openPackage, e);
            throw e;
        }
        StringResources.closeFinally(openPackage, null);
        if (applyTextStyle == null) {
            return null;
        }
        ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 1);
        byte[] e0 = StringUtils2.encodeUtf8(applyTextStyle);
        ZipRewriter.rewrite(odt, chunkedOutputStream, MapUtils2.mapOf(new kotlin.Pair("content.xml", e0)), null, null, false, false, 120);
        return chunkedOutputStream.toByteArray();
    }

    public static List readStyledRuns(File odt, int i) {
        try {
            OdfPackage openPackage = OdfPreview2.openPackage(odt, 0, null, null, 30);
            List runs = null;
            try {
                String readContentXml = openPackage.readText(16777216L, "content.xml");
                if (readContentXml != null) {
                    Document document = OoxmlDom.parseOrNull(readContentXml);
                    if (document != null) {
                        Element findBody = findBody(OfficeUtils.documentRootElement(document));
                        if (findBody != null) {
                            ArrayList arrayList = new ArrayList<>();
                            collectParagraphs(arrayList, findBody);
                            Element element = (Element) CollectionUtils.getOrNull(i, arrayList);
                            runs = (element == null || !isEditable(element)) ? null : collectStyledRuns(document, element);
                        }
                    }
                }
            } catch (Throwable e) {
                StringResources.closeFinally(openPackage, e);
                throw e;
            }
            StringResources.closeFinally(openPackage, null);
            return runs;
        } catch (Throwable th) {
            return null;
        }
    }

    // Splits the paragraph into runs of text that share the same formatting.
    public static ArrayList collectStyledRuns(Document document, Element element) {
        ArrayList arrayList = new ArrayList<>();
        for (Object node : collectTextNodes(element)) {
            Text text = (Text) node;
            if (OfficeUtils.textData(text).length() == 0) {
                continue;
            }
            Map component1 = (LinkedHashMap) collectTextStyles(document, text, element).first;
            LinkedHashMap linkedHashMap = new LinkedHashMap<>(MapUtils2.mapCapacity(component1.size()));
            for (Map.Entry entry : (Set<Map.Entry>) component1.entrySet()) {
                linkedHashMap.put(entry.getKey(), (String) ((kotlin.Pair) entry.getValue()).getSecond());
            }
            String str = (String) linkedHashMap.get("font-weight");
            Boolean bool3;
            if (str != null) {
                if (str.equals("bold")) {
                    bool3 = Boolean.TRUE;
                } else if (str.equals("normal")) {
                    bool3 = Boolean.FALSE;
                } else {
                    Integer weight = StringUtils2.toIntOrNull(str);
                    bool3 = weight != null ? Boolean.valueOf(weight.intValue() >= 600) : null;
                }
            } else {
                bool3 = null;
            }
            String str3 = (String) linkedHashMap.get("font-style");
            Boolean bool4;
            if (str3 != null) {
                if (str3.equals("normal")) {
                    bool4 = Boolean.FALSE;
                } else if (str3.equals("italic") || str3.equals("oblique")) {
                    bool4 = Boolean.TRUE;
                } else {
                    bool4 = null;
                }
            } else {
                bool4 = null;
            }
            String str4 = (String) linkedHashMap.get("text-underline-style");
            Boolean valueOf = str4 != null ? Boolean.valueOf(!str4.equals("none")) : null;
            String str5 = (String) linkedHashMap.get("text-line-through-style");
            Boolean valueOf2 = str5 != null ? Boolean.valueOf(!str5.equals("none")) : null;
            String str6 = (String) linkedHashMap.get("color");
            String str7 = null;
            if (str6 != null) {
                String str8 = StringUtils.removePrefix("#", StringUtils.trim(str6).toString());
                if (str8.length() == 6) {
                    int length = str8.length();
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            String lowerCase = str8.toLowerCase(Locale.ROOT);
                            str7 = "#".concat(lowerCase);
                            break;
                        } else if (ViewerHelpers.digitOrNull(str8.charAt(i), 16) == null) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            String str9 = (String) linkedHashMap.get("font-size");
            Double fontSize = null;
            if (str9 != null) {
                String obj = StringUtils.trim(str9).toString();
                if (StringUtils2.endsWith(obj, "pt", false)) {
                    Double size = NumberParser.toDoubleOrNull(StringUtils.trim(StringUtils.dropLast(2, obj)).toString());
                    if (size == null || !(size.doubleValue() > 0.0d)) {
                        size = null;
                    }
                    fontSize = size;
                }
            }
            OdfRunFormat odfRunFormat = new OdfRunFormat(bool3, bool4, valueOf, valueOf2, str7, fontSize);
            kotlin.Pair pair = (kotlin.Pair) CollectionUtils.lastOrNull(arrayList);
            if (pair != null && Objects.equals(pair.getSecond(), odfRunFormat)) {
                arrayList.set(arrayList.size() - 1, new kotlin.Pair(pair.getFirst() + text.getData(), odfRunFormat));
                continue;
            }
            arrayList.add(new kotlin.Pair(text.getData(), odfRunFormat));
        }
        return arrayList;
    }

    public static String insertParagraph(int i, String contentXml, String text, String str) {
        Holder locateParagraph = locateParagraph(i, contentXml, str);
        if (locateParagraph == null) {
            return null;
        }
        Document document = (Document) locateParagraph.first;
        Element element = (Element) locateParagraph.third;
        Node parentNode = element.getParentNode();
        if (parentNode == null) {
            return null;
        }
        Element createElement = DocxXmlUtils.createElement(OoxmlDom.prefixWithColon(element.getTagName()), "p", document);
        NamedNodeMap attributes = OfficeUtils.attributesOf(element);
        int length = attributes.getLength();
        for (int i1 = 0; i1 < length; i1++) {
            Node item = attributes.item(i1);
            if (DocxXmlUtils.nodeNameEquals(item, "style-name")) {
                createElement.setAttribute(item.getNodeName(), OfficeUtils.nodeValueOrEmpty(item));
            }
        }
        if (text.length() > 0) {
            MediaUtils.appendOdfText(text, document, createElement);
        }
        parentNode.insertBefore(createElement, element.getNextSibling());
        return serializeDocument(document);
    }

    public static byte[] insertParagraphInFile(File odt, int i, String text, String str) {
        OdfPackage openPackage = OdfPreview2.openPackage(odt, 0, null, null, 30);
        String insertParagraph;
        try {
            String readContentXml = openPackage.readText(16777216L, "content.xml");
            insertParagraph = readContentXml != null ? insertParagraph(i, readContentXml, text, str) : null;
        } catch (Throwable e) {
            StringResources.closeFinally(openPackage, e);
            throw e;
        }
        StringResources.closeFinally(openPackage, null);
        if (insertParagraph == null) {
            return null;
        }
        return packContent(odt, insertParagraph);
    }

    public static String mergeParagraphWithPrevious(int i, String contentXml, String str, String str2) {
        if (i < 1) {
            return null;
        }
        Holder locateParagraph = locateParagraph(i, contentXml, str2);
        if (locateParagraph == null) {
            return null;
        }
        Element element = (Element) locateParagraph.third;
        Element element2 = (Element) ((ArrayList) locateParagraph.second).get(i - 1);
        if (!isEditable(element2) || !Objects.equals(getParagraphText(element2), str)) {
            return null;
        }
        Node parentNode = element2.getParentNode();
        if (parentNode == null || element.getParentNode() != parentNode) {
            return null;
        }
        // Only adjacent paragraphs, with nothing but non-element nodes between them, are merged.
        Node nextSibling = element2.getNextSibling();
        while (nextSibling != null && nextSibling != element) {
            if (nextSibling instanceof Element) {
                return null;
            }
            nextSibling = nextSibling.getNextSibling();
        }
        if (nextSibling != element) {
            return null;
        }
        while (true) {
            Node firstChild = element.getFirstChild();
            if (firstChild == null) {
                element.getParentNode().removeChild(element);
                return serializeDocument((Document) locateParagraph.first);
            }
            element2.appendChild(firstChild);
        }
    }

    public static byte[] mergeParagraphInFile(File odt, int i, String str, String str2) {
        OdfPackage openPackage = OdfPreview2.openPackage(odt, 0, null, null, 30);
        String mergeParagraphWithPrevious;
        try {
            String readContentXml = openPackage.readText(16777216L, "content.xml");
            mergeParagraphWithPrevious = readContentXml != null ? mergeParagraphWithPrevious(i, readContentXml, str, str2) : null;
        } catch (Throwable e) {
            StringResources.closeFinally(openPackage, e);
            throw e;
        }
        StringResources.closeFinally(openPackage, null);
        if (mergeParagraphWithPrevious == null) {
            return null;
        }
        return packContent(odt, mergeParagraphWithPrevious);
    }

    public static Holder locateParagraph(int i, String str, String str2) {
        Document document = OoxmlDom.parseOrNull(str);
        if (document == null) {
            return null;
        }
        Element element = findBody(OfficeUtils.documentRootElement(document));
        if (element == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList<>();
        collectParagraphs(arrayList, element);
        Element element2 = (Element) CollectionUtils.getOrNull(i, arrayList);
        if (element2 == null || !isEditable(element2)) {
            return null;
        }
        String paragraphText = getParagraphText(element2);
        if (str2 != null && !Objects.equals(paragraphText, str2)) {
            return null;
        }
        collectTextNodes(element2);
        return new Holder(document, arrayList, element2, paragraphText);
    }

    public static String serializeDocument(Document document) {
        restoreOriginalTokens(document, OfficeUtils.documentRootElement(document));
        return OoxmlDom.serialize(document);
    }

    public static byte[] packContent(File file, String str) {
        ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 1);
        byte[] e0 = StringUtils2.encodeUtf8(str);
        ZipRewriter.rewrite(file, chunkedOutputStream, MapUtils2.mapOf(new kotlin.Pair("content.xml", e0)), null, null, false, false, 120);
        return chunkedOutputStream.toByteArray();
    }
}
