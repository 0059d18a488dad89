package odf;

import java.io.ByteArrayOutputStream;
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
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

import docx.DocumentUtils;
import docx.OfficeIcons;
import dom.Strings;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import ooxml.ZipWriter;
import app.opener.StringHelper;
import strings.StringConcat;
import app.ui.StateHolder2;

public abstract class OdfTextEditor {
    public static final Set blockTags = ArraysKt.toSet(new String[]{"p", "h"});
    public static final Set skippedTags = ArraysKt.toSet(new String[]{"note", "annotation", "tracked-changes"});
    public static final Set containerTags = ArraysKt.toSet(new String[]{"table", "frame", "list", "section", "note", "annotation",
            "tracked-changes"});
    public static final Set paragraphAttributes = ArraysKt.toSet(new String[]{"style-name", "outline-level"});

    public static byte[] zipWithContent(File file, String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        ZipWriter.writeWithReplacements(file, byteArrayOutputStream, MapsKt.mapOf(new Pair("content.xml", bytes)), null, null, false, false, 120);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }

    public static String serializeDocument(Document document) {
        Element docElement = document.getDocumentElement();
        restoreOriginalTokens(document, docElement);
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        return XmlDom.serialize(document);
    }

    public static final void restoreOriginalTokens(Document document, Node node) {
        Node nextSibling;
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = nextSibling) {
            nextSibling = firstChild.getNextSibling();
            if (firstChild instanceof Text) {
                Text text = (Text) firstChild;
                Object userData = text.getUserData("odf-original-token");
                Element element = userData instanceof Element ? (Element) userData : null;
                Object userData2 = text.getUserData("odf-original-token-text");
                String str = null;
                if (userData2 instanceof String) {
                    str = (String) userData2;
                }
                if (element != null && Intrinsics.areEqual(text.getData(), str) && !Intrinsics.areEqual(text.getUserData("odf-authored-text"), Boolean.TRUE)) {
                    node.replaceChild(element, firstChild);
                } else if (element != null || Intrinsics.areEqual(text.getUserData("odf-authored-text"), Boolean.TRUE)) {
                    DocumentFragment documentFragmentCreateDocumentFragment = document.createDocumentFragment();
                    String data = text.getData();
                    DocumentUtils.appendOdfText(document, documentFragmentCreateDocumentFragment, data);
                    node.replaceChild(documentFragmentCreateDocumentFragment, firstChild);
                }
            } else if (firstChild instanceof Element) {
                restoreOriginalTokens(document, firstChild);
            }
        }
    }

    public static boolean hasOnlySimpleContent(Element element) {
        for (Node firstChild = element.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (!(firstChild instanceof Text)) {
                if (!(firstChild instanceof Element)) {
                    return false;
                }
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                Element element2 = (Element) firstChild;
                String tagName = Strings.localName(element2, "getTagName(...)", ':');
                if (ArraysKt.toSet(new String[]{"s", "tab", "line-break"}).contains(tagName)) {
                    if (element2.hasChildNodes()) {
                        return false;
                    }
                    if (tagName.equals("s")) {
                        NamedNodeMap attributes = element2.getAttributes();
                        int i = 0;
                        int length = attributes.getLength();
                        String nodeValue = null;
                        int i2 = 0;
                        while (true) {
                            if (i2 >= length) {
                                break;
                            }
                            Node nodeItem = attributes.item(i2);
                            OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
                            if (Strings.hasLocalName(nodeItem, "getNodeName(...)", ':', "c")) {
                                nodeValue = nodeItem.getNodeValue();
                                break;
                            }
                            i2++;
                        }
                        Integer numU0 = nodeValue != null ? StringsKt.toIntOrNull(nodeValue) : null;
                        if (numU0 != null) {
                            i = numU0.intValue();
                        } else {
                            i = 1;
                        }
                        // A space run must stay within 1..100000 characters.
                        if (1 > i || i >= 100001) {
                            return false;
                        }
                    }
                } else if (!tagName.equals("span") || !hasOnlySimpleContent(element2)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static Pair resolveTextProperties(Document document, Text text, Element element) {
        ArrayList arrayList = new ArrayList();
        String str = null;
        Node parentNode = text.getParentNode();
        // Collect span style names from the text outwards to the paragraph.
        while ((parentNode instanceof Element) && parentNode != element) {
            OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
            Element element2 = (Element) parentNode;
            if (StringHelper.matchesTagName(element2, "getTagName(...)", ':', "span")) {
                NamedNodeMap attributes = element2.getAttributes();
                int length = attributes.getLength();
                String nodeValue = null;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    Node nodeItem = attributes.item(i);
                    OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
                    if (!Strings.hasLocalName(nodeItem, "getNodeName(...)", ':', "style-name")) {
                        i++;
                    } else {
                        nodeValue = nodeItem.getNodeValue();
                        break;
                    }
                }
                if (nodeValue != null && !StringsKt.isBlank(nodeValue)) {
                    arrayList.add(nodeValue);
                }
            }
            parentNode = element2.getParentNode();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = CollectionsKt.asReversed(arrayList).iterator();
        while (true) {
            if (it.hasNext()) {
                String str2 = (String) it.next();
                ArrayList arrayList2 = new ArrayList();
                HashSet hashSet = new HashSet();
                while (str2 != null && !StringsKt.isBlank(str2)) {
                    if (!hashSet.add(str2) || hashSet.size() > 128) {
                        throw new IllegalArgumentException("Cyclic ODF text style ancestry");
                    }
                    Element elementU = OfficeIcons.findStyle(str2, "text", document);
                    if (elementU == null) {
                        str = str2;
                        break;
                    }
                    arrayList2.add(elementU);
                    str2 = OfficeIcons.attribute("parent-style-name", elementU);
                }
                Iterator it2 = CollectionsKt.asReversed(arrayList2).iterator();
                while (it2.hasNext()) {
                    Element element3 = (Element) it2.next();
                    OfficeXmlParseLimits officeXmlParseLimits3 = XmlDom.DEFAULT_LIMITS;
                    Node nodeJ = XmlDom.childElement(element3, "text-properties");
                    if (nodeJ != null) {
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        NamedNodeMap attributes2 = nodeJ.getAttributes();
                        int length2 = attributes2.getLength();
                        for (int i2 = 0; i2 < length2; i2++) {
                            Node nodeItem2 = attributes2.item(i2);
                            OfficeXmlParseLimits officeXmlParseLimits4 = XmlDom.DEFAULT_LIMITS;
                            String nodeName = nodeItem2.getNodeName();
                            String strX1 = StringsKt.substringAfterLast(nodeName, ':', nodeName);
                            String nodeName2 = nodeItem2.getNodeName();
                            linkedHashMap2.put(strX1, new Pair(nodeName2, nodeItem2.getNodeValue()));
                        }
                        linkedHashMap.putAll(linkedHashMap2);
                    }
                }
            } else {
                return new Pair(linkedHashMap, str);
            }
        }
    }

    public static String splitParagraph(int i, int i2, String str, String str2, String str3) {
        StateHolder2 stateHolder = locateParagraph(i, str, str2);
        if (stateHolder == null) {
            return null;
        }
        String str4 = (String) stateHolder.fourth;
        Document document2 = (Document) stateHolder.first;
        if (i2 < 0 || i2 > str4.length()) {
            return null;
        }
        Element element = (Element) stateHolder.third;
        Node parentNode = element.getParentNode();
        if (parentNode == null) {
            return null;
        }
        Element elementCreateElement = document2.createElement(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        int length = attributes.getLength();
        for (int i3 = 0; i3 < length; i3++) {
            Node nodeItem = attributes.item(i3);
            OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
            String nodeName = nodeItem.getNodeName();
            if (paragraphAttributes.contains(StringsKt.substringAfterLast(nodeName, ':', nodeName))) {
                elementCreateElement.setAttribute(nodeItem.getNodeName(), nodeItem.getNodeValue());
            }
        }
        if (i2 == str4.length()) {
            NamedNodeMap attributes2 = element.getAttributes();
            int length2 = attributes2.getLength();
            String nodeValue = null;
            int i4 = 0;
            while (true) {
                if (i4 >= length2) {
                    break;
                }
                Node nodeItem2 = attributes2.item(i4);
                OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
                if (Strings.hasLocalName(nodeItem2, "getNodeName(...)", ':', "style-name")) {
                    nodeValue = nodeItem2.getNodeValue();
                    break;
                }
                i4++;
            }
            Element elementDocumentElement = document2.getDocumentElement();
            Element stylesRoot;
            if (str3 != null) {
                OfficeXmlParseLimits officeXmlParseLimits3 = XmlDom.DEFAULT_LIMITS;
                Document document = XmlDom.parseOrNull(str3);
                if (document == null) {
                    return null;
                }
                stylesRoot = document.getDocumentElement();
            } else {
                stylesRoot = null;
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj : ArraysKt.filterNotNull(new Element[]{elementDocumentElement, stylesRoot})) {
                Element element2 = (Element) obj;
                OfficeXmlParseLimits officeXmlParseLimits4 = XmlDom.DEFAULT_LIMITS;
                CollectionsKt.addAll(arrayList, XmlDom.descendants(element2, "style"));
            }
            HashSet hashSet = new HashSet();
            String nextStyleName = null;
            // Walk the paragraph style ancestry until a next-style-name is found.
            while (nodeValue != null && !StringsKt.isBlank(nodeValue)) {
                if (!hashSet.add(nodeValue) || hashSet.size() > 128) {
                    return null;
                }
                Element element3 = null;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Element element4 = (Element) it.next();
                    if (Intrinsics.areEqual(OfficeIcons.attribute("name", element4), nodeValue) && Intrinsics.areEqual(OfficeIcons.attribute("family", element4), "paragraph")) {
                        element3 = element4;
                        break;
                    }
                }
                if (element3 == null) {
                    break;
                }
                nextStyleName = OfficeIcons.attribute("next-style-name", element3);
                if (nextStyleName != null && !StringsKt.isBlank(nextStyleName)) {
                    break;
                }
                nodeValue = OfficeIcons.attribute("parent-style-name", element3);
            }
            if (nextStyleName != null && !StringsKt.isBlank(nextStyleName)) {
                Element element8 = null;
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Element element7 = (Element) it2.next();
                    if (Intrinsics.areEqual(OfficeIcons.attribute("name", element7), nextStyleName) && Intrinsics.areEqual(OfficeIcons.attribute("family", element7), "paragraph")) {
                        element8 = element7;
                        break;
                    }
                }
                if (element8 == null) {
                    return null;
                }
                NamedNodeMap attributes3 = element8.getAttributes();
                int length3 = attributes3.getLength();
                String outlineValue = null;
                int i5 = 0;
                while (true) {
                    if (i5 >= length3) {
                        break;
                    }
                    Node nodeItem3 = attributes3.item(i5);
                    OfficeXmlParseLimits officeXmlParseLimits5 = XmlDom.DEFAULT_LIMITS;
                    if (Strings.hasLocalName(nodeItem3, "getNodeName(...)", ':', "default-outline-level")) {
                        outlineValue = nodeItem3.getNodeValue();
                        break;
                    }
                    i5++;
                }
                Integer numU02 = outlineValue != null ? StringsKt.toIntOrNull(outlineValue) : null;
                int iIntValue = numU02 != null ? numU02.intValue() : 0;
                Element elementCreateElement2 = document2.createElement(iIntValue > 0 ? "text:h" : "text:p");
                elementCreateElement2.setAttribute("text:style-name", nextStyleName);
                if (iIntValue > 0) {
                    elementCreateElement2.setAttribute("text:outline-level", String.valueOf(iIntValue));
                }
                elementCreateElement = elementCreateElement2;
            }
        }
        splitNodeAt(i2, document2, element, elementCreateElement);
        elementCreateElement.setUserData("odf-edited-text", Boolean.TRUE, null);
        parentNode.insertBefore(elementCreateElement, element.getNextSibling());
        return serializeDocument(document2);
    }

    public static byte[] splitParagraphInFile(int i, int i2, File file, String str) {
        OdfPackage odfPackageOpenPreview = OdfPreviewer.openPreview(file, 0, null, null, 30);
        String strSplitParagraph;
        try {
            String utf8 = odfPackageOpenPreview.readEntry(16777216L, "content.xml");
            strSplitParagraph = utf8 != null ? splitParagraph(i, i2, utf8, str, odfPackageOpenPreview.readEntry(16777216L, "styles.xml")) : null;
        } catch (Throwable th) {
            CloseableKt.closeFinally(odfPackageOpenPreview, th);
            throw th;
        }
        odfPackageOpenPreview.close();
        if (strSplitParagraph == null) {
            return null;
        }
        return zipWithContent(file, strSplitParagraph);
    }

    public static ParseResult readDocument(File file) {
        try {
            OdfPackage odfPackageOpenPreview = OdfPreviewer.openPreview(file, 0, null, null, 30);
            ParseResult result;
            try {
                String utf8 = odfPackageOpenPreview.readEntry(16777216L, "content.xml");
                result = utf8 == null ? new Refused("The document has no content part.") : parseDocument(utf8);
            } catch (Throwable th) {
                CloseableKt.closeFinally(odfPackageOpenPreview, th);
                throw th;
            }
            odfPackageOpenPreview.close();
            return result;
        } catch (Exception e) {
            String message = e.getMessage();
            return new Refused("The document could not be read: ".concat(message == null ? "unknown error" : message));
        }
    }

    public static ParseResult parseDocument(String str) {
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Document documentN = XmlDom.parseOrNull(str);
        if (documentN == null) {
            return new Refused("The document XML could not be parsed.");
        }
        Element elementDocumentElement = documentN.getDocumentElement();
        if (elementDocumentElement == null) {
            return new Refused("The document has no root element.");
        }
        Element elementFindBody = findBody(elementDocumentElement);
        if (elementFindBody == null) {
            return new Refused("The document has no body.");
        }
        Element elementJ = XmlDom.childElement(elementFindBody, "text");
        if (elementJ == null) {
            return new Refused("This is not a text-document body.");
        }
        String strFindUnsupportedStructure = findUnsupportedStructure(elementFindBody);
        if (strFindUnsupportedStructure != null) {
            return new Refused(StringConcat.concat("This document contains a ", strFindUnsupportedStructure, ", which the caret editor can't model."));
        }
        ArrayList arrayList = new ArrayList();
        collectParagraphs(arrayList, elementFindBody);
        if (arrayList.isEmpty()) {
            return new Refused("The document has no paragraphs.");
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((Element) it.next()).getParentNode() != elementJ) {
                    return new Refused("This document nests paragraphs in structures the caret editor can't model.");
                }
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it2 = arrayList.iterator();
        int i = 0;
        while (it2.hasNext()) {
            int i2 = i + 1;
            Element element = (Element) it2.next();
            OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
            boolean zMatchesTagName = StringHelper.matchesTagName(element, "getTagName(...)", ':', "h");
            boolean zIsEditableParagraph = isEditableParagraph(element);
            String strParagraphText = paragraphText(element);
            Integer numValueOf = null;
            if (zMatchesTagName) {
                NamedNodeMap attributes = element.getAttributes();
                int length = attributes.getLength();
                String nodeValue = null;
                int i3 = 0;
                while (true) {
                    if (i3 >= length) {
                        break;
                    }
                    Node nodeItem = attributes.item(i3);
                    OfficeXmlParseLimits officeXmlParseLimits3 = XmlDom.DEFAULT_LIMITS;
                    if (!Strings.hasLocalName(nodeItem, "getNodeName(...)", ':', "outline-level")) {
                        i3++;
                    } else {
                        nodeValue = nodeItem.getNodeValue();
                        break;
                    }
                }
                int level = 1;
                if (nodeValue != null) {
                    Integer numU0 = StringsKt.toIntOrNull(nodeValue);
                    if (numU0 != null) {
                        level = RangesKt.coerceIn(numU0.intValue(), 1, 9);
                    }
                }
                numValueOf = level;
            }
            arrayList2.add(new OdfCaretParagraph(i, strParagraphText, zIsEditableParagraph, zMatchesTagName, numValueOf, zIsEditableParagraph ? collectRuns(documentN, element) : null));
            i = i2;
        }
        return new Ready(arrayList2);
    }

    public static final void collectParagraphs(ArrayList arrayList, Node node) {
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                String tagName = Strings.localName((Element) firstChild, "getTagName(...)", ':');
                if (blockTags.contains(tagName)) {
                    arrayList.add(firstChild);
                } else if (!skippedTags.contains(tagName)) {
                    collectParagraphs(arrayList, firstChild);
                }
            }
        }
    }

    public static ArrayList collectTextNodes(Element element) {
        paragraphText(element);
        if (element.getOwnerDocument().getUserData("odf-original-element-count") == null) {
            element.getOwnerDocument().setUserData("odf-original-element-count", element.getOwnerDocument().getElementsByTagName("*").getLength(), null);
        }
        expandSpecialTokens(element, element);
        ArrayList arrayList = new ArrayList();
        collectTextNodesInto(arrayList, element);
        return arrayList;
    }

    public static final void expandSpecialTokens(Element element, Node node) {
        Node nextSibling;
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = nextSibling) {
            nextSibling = firstChild.getNextSibling();
            if (firstChild instanceof Element) {
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                Element element2 = (Element) firstChild;
                String tagName = Strings.localName(element2, "getTagName(...)", ':');
                int iHashCode = tagName.hashCode();
                String str = null;
                // Replace line-break, space-run and tab elements with the text they stand for.
                if (iHashCode == -1291299354) {
                    if (tagName.equals("line-break")) {
                        str = "\n";
                    }
                } else if (iHashCode != 115) {
                    if (iHashCode == 114581 && tagName.equals("tab")) {
                        str = "\t";
                    }
                } else if (tagName.equals("s")) {
                    NamedNodeMap attributes = element2.getAttributes();
                    int length = attributes.getLength();
                    String nodeValue = null;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        Node nodeItem = attributes.item(i);
                        OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
                        if (Strings.hasLocalName(nodeItem, "getNodeName(...)", ':', "c")) {
                            nodeValue = nodeItem.getNodeValue();
                            break;
                        }
                        i++;
                    }
                    Integer numU0 = nodeValue != null ? StringsKt.toIntOrNull(nodeValue) : null;
                    str = StringsKt.repeat(" ", RangesKt.coerceIn(numU0 != null ? numU0.intValue() : 1, 1, 100000));
                }
                if (str != null) {
                    Text textNodeCreateTextNode = element.getOwnerDocument().createTextNode(str);
                    textNodeCreateTextNode.setUserData("odf-original-token", firstChild, null);
                    textNodeCreateTextNode.setUserData("odf-original-token-text", str, null);
                    node.replaceChild(textNodeCreateTextNode, firstChild);
                } else {
                    expandSpecialTokens(element, firstChild);
                }
            }
        }
    }

    public static final void collectTextNodesInto(ArrayList arrayList, Node node) {
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Text) {
                arrayList.add((Text) firstChild);
            } else if (firstChild instanceof Element) {
                collectTextNodesInto(arrayList, firstChild);
            }
        }
    }

    public static byte[] deleteParagraph(int i, File file, String str) {
        OdfPackage odfPackageOpenPreview = OdfPreviewer.openPreview(file, 0, null, null, 30);
        String strSerializeDocument = null;
        try {
            String utf8 = odfPackageOpenPreview.readEntry(16777216L, "content.xml");
            if (utf8 != null) {
                StateHolder2 stateHolder = locateParagraph(i, utf8, str);
                if (stateHolder != null) {
                    Element element = (Element) stateHolder.third;
                    if (((ArrayList) stateHolder.second).size() != 1) {
                        Node parentNode = element.getParentNode();
                        if (parentNode != null) {
                            parentNode.removeChild(element);
                            strSerializeDocument = serializeDocument((Document) stateHolder.first);
                        }
                    } else if (element.getFirstChild() != null) {
                        // The only paragraph is emptied instead of removed.
                        while (true) {
                            Node firstChild = element.getFirstChild();
                            if (firstChild == null) {
                                break;
                            }
                            element.removeChild(firstChild);
                        }
                        strSerializeDocument = serializeDocument((Document) stateHolder.first);
                    }
                }
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(odfPackageOpenPreview, th);
            throw th;
        }
        odfPackageOpenPreview.close();
        if (strSerializeDocument == null) {
            return null;
        }
        return zipWithContent(file, strSerializeDocument);
    }

    public static String applyTextEdits(String str, Map map) {
        Element elementFindBody;
        String strSerializeDocument;
        boolean z = false;
        if (map.isEmpty()) {
            return null;
        }
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Document documentN2 = XmlDom.parseOrNull(str);
        if (documentN2 == null) {
            return null;
        }
        Element elementDocumentElement = documentN2.getDocumentElement();
        if (elementDocumentElement != null && (elementFindBody = findBody(elementDocumentElement)) != null) {
            ArrayList arrayList = new ArrayList();
            collectParagraphs(arrayList, elementFindBody);
            List sortedEntries = CollectionsKt.sortedWith(map.entrySet(), new OdfSortComparator(3));
            Iterator it = sortedEntries.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                int iIntValue = ((Number) entry.getKey()).intValue();
                OdfParagraphEdit odfParagraphEdit = (OdfParagraphEdit) entry.getValue();
                Element element = (Element) CollectionsKt.getOrNull(arrayList, iIntValue);
                if (element == null || !isEditableParagraph(element)) {
                    return null;
                }
                String strParagraphText = paragraphText(element);
                String str2 = odfParagraphEdit.original;
                String str3 = odfParagraphEdit.text;
                if (str2 != null && !Intrinsics.areEqual(strParagraphText, str2)) {
                    return null;
                }
                if (!Intrinsics.areEqual(str3, strParagraphText)) {
                    ArrayList arrayListCollectTextNodes = collectTextNodes(element);
                    if (arrayListCollectTextNodes.isEmpty()) {
                        if (str3.length() > 0) {
                            DocumentUtils.appendOdfText(documentN2, element, str3);
                        }
                    } else {
                        // Only the changed middle part is rewritten; common prefix and suffix stay.
                        int iMin = Math.min(strParagraphText.length(), str3.length());
                        int i = 0;
                        while (i < iMin && strParagraphText.charAt(i) == str3.charAt(i)) {
                            i++;
                        }
                        int i2 = 0;
                        while (i2 < iMin - i && strParagraphText.charAt((strParagraphText.length() - 1) - i2) == str3.charAt((str3.length() - 1) - i2)) {
                            i2++;
                        }
                        String strSubstring = str3.substring(i, str3.length() - i2);
                        int length = strParagraphText.length() - i2;
                        Iterator it2 = arrayListCollectTextNodes.iterator();
                        int length2 = 0;
                        boolean z2 = false;
                        while (it2.hasNext()) {
                            Text text = (Text) it2.next();
                            int length3 = text.getData().length() + length2;
                            StringBuilder sb = new StringBuilder();
                            int iMin2 = Math.min(length3, i);
                            if (length2 < iMin2) {
                                sb.append((CharSequence) strParagraphText, length2, iMin2);
                            }
                            if (!z2 && i <= length3) {
                                sb.append(strSubstring);
                                z2 = true;
                            }
                            int iMax = Math.max(length2, length);
                            if (iMax < length3) {
                                sb.append((CharSequence) strParagraphText, iMax, length3);
                            }
                            String string = sb.toString();
                            if (!Intrinsics.areEqual(text.getData(), string)) {
                                text.setData(string);
                                text.setUserData("odf-authored-text", Boolean.TRUE, null);
                            }
                            length2 = length3;
                        }
                    }
                    z = true;
                }
            }
            return (!z || (strSerializeDocument = serializeDocument(documentN2)) == null) ? null : strSerializeDocument;
        }
        return null;
    }

    public static byte[] applyTextEditsToFile(File file, Map map) {
        if (map.isEmpty()) {
            return null;
        }
        OdfPackage odfPackageOpenPreview = OdfPreviewer.openPreview(file, 0, null, null, 30);
        String strApplyTextEdits;
        try {
            String utf8 = odfPackageOpenPreview.readEntry(16777216L, "content.xml");
            strApplyTextEdits = utf8 != null ? applyTextEdits(utf8, map) : null;
        } catch (Throwable th) {
            CloseableKt.closeFinally(odfPackageOpenPreview, th);
            throw th;
        }
        odfPackageOpenPreview.close();
        if (strApplyTextEdits == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bytes = strApplyTextEdits.getBytes(Charsets.UTF_8);
        ZipWriter.writeWithReplacements(file, byteArrayOutputStream, MapsKt.mapOf(new Pair("content.xml", bytes)), null, null, false, false, 120);
        return byteArrayOutputStream.toByteArray();
    }

    public static List describeParagraphs(Document document) {
        Element elementFindBody;
        Element elementDocumentElement = document.getDocumentElement();
        if (elementDocumentElement == null || (elementFindBody = findBody(elementDocumentElement)) == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        collectParagraphs(arrayList, elementFindBody);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Element element = (Element) it.next();
            String strParagraphText = paragraphText(element);
            boolean zIsEditableParagraph = isEditableParagraph(element);
            OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
            arrayList2.add(new EditParagraph(i, strParagraphText, zIsEditableParagraph, StringHelper.matchesTagName(element, "getTagName(...)", ':', "h")));
            i = i2;
        }
        return arrayList2;
    }

    public static List readParagraphs(int i, long j, File file) {
        OdfPackage odfPackageOpenPreview = OdfPreviewer.openPreview(file, i, Long.valueOf(j), null, 24);
        List listDescribeParagraphs;
        try {
            String utf8 = odfPackageOpenPreview.readEntry(j, "content.xml");
            if (utf8 == null) {
                throw new IllegalArgumentException("ODF content.xml is missing");
            }
            listDescribeParagraphs = describeParagraphs(XmlDom.parse(utf8, null, 6));
        } catch (Throwable th) {
            CloseableKt.closeFinally(odfPackageOpenPreview, th);
            throw th;
        }
        odfPackageOpenPreview.close();
        return listDescribeParagraphs;
    }

    public static Element findBody(Element element) {
        for (Node firstChild = element.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                Element element2 = (Element) firstChild;
                if (StringHelper.matchesTagName(element2, "getTagName(...)", ':', "body")) {
                    return element2;
                }
            }
        }
        return null;
    }

    public static final String findUnsupportedStructure(Node node) {
        String strFindUnsupportedStructure;
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                String tagName = Strings.localName((Element) firstChild, "getTagName(...)", ':');
                if (containerTags.contains(tagName)) {
                    return tagName;
                }
                strFindUnsupportedStructure = findUnsupportedStructure(firstChild);
                if (strFindUnsupportedStructure != null) {
                    return strFindUnsupportedStructure;
                }
            }
        }
        return null;
    }

    public static String applyStyleToRange(String str, int i, int i2, int i3, RunFormat runFormat, String str2, String str3) {
        Element elementFindBody;
        Document documentN;
        ArrayList arrayListD0 = OfficeIcons.attributeWrites(runFormat);
        if (arrayListD0 != null && !arrayListD0.isEmpty() && i2 >= 0 && i3 > i2) {
            OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
            Document documentN2 = XmlDom.parseOrNull(str);
            if (documentN2 == null) {
                return null;
            }
            Element elementDocumentElement = documentN2.getDocumentElement();
            if (elementDocumentElement != null && (elementFindBody = findBody(elementDocumentElement)) != null) {
                ArrayList arrayList = new ArrayList();
                collectParagraphs(arrayList, elementFindBody);
                Element element = (Element) CollectionsKt.getOrNull(arrayList, i);
                if (element == null || !isEditableParagraph(element)) {
                    return null;
                }
                String strParagraphText = paragraphText(element);
                if (i3 <= strParagraphText.length() && (str2 == null || strParagraphText.equals(str2))) {
                    ArrayList arrayList2 = new ArrayList();
                    int i4 = 0;
                    for (Text text : (ArrayList<Text>) collectTextNodes(element)) {
                        int length = text.getData().length() + i4;
                        int iMax = Math.max(i2 - i4, 0);
                        int iMin = Math.min(i3 - i4, text.getData().length());
                        if (iMax < iMin) {
                            arrayList2.add(new Target(text, iMax, iMin));
                        }
                        i4 = length;
                    }
                    if (arrayList2.isEmpty()) {
                        return null;
                    }
                    OfficeIcons.prepareStyles(documentN2);
                    Node elementH = OfficeIcons.automaticStyles(documentN2, true);
                    if (elementH == null) {
                        return null;
                    }
                    LinkedHashSet linkedHashSetM = OfficeIcons.styleNames(documentN2);
                    if (str3 != null) {
                        OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
                        documentN = XmlDom.parseOrNull(str3);
                        if (documentN == null) {
                            return null;
                        }
                    } else {
                        documentN = null;
                    }
                    if (documentN != null) {
                        CollectionsKt.addAll(linkedHashSetM, OfficeIcons.styleNames(documentN));
                    }
                    HashMap map = new HashMap();
                    OfficeXmlParseLimits officeXmlParseLimits3 = XmlDom.DEFAULT_LIMITS;
                    String strE = Strings.tagPrefix("getTagName(...)", element);
                    for (Target target : (ArrayList<Target>) arrayList2) {
                        Text text2 = target.node;
                        Pair propsAndParent = resolveTextProperties(documentN2, text2, element);
                        LinkedHashMap linkedHashMap = (LinkedHashMap) propsAndParent.getFirst();
                        String str4 = (String) propsAndParent.getSecond();
                        for (AttributeWrite attributeWrite : (ArrayList<AttributeWrite>) arrayListD0) {
                            linkedHashMap.put(attributeWrite.local, new Pair(attributeWrite.qName, attributeWrite.value));
                        }
                        String str5 = str4 == null ? "" : str4;
                        // Same parent style and properties share one automatic style.
                        String joined = "\u0000" + CollectionsKt.joinToString(linkedHashMap.entrySet(), "\u0000", "", "", -1, "...", new MappingFunction(7));
                        StringBuilder sb = new StringBuilder(str5);
                        sb.append(joined);
                        String string = sb.toString();
                        Object strA = map.get(string);
                        if (strA == null) {
                            int i5 = 1;
                            while (linkedHashSetM.contains("T" + i5)) {
                                i5++;
                            }
                            String strCh = "T" + i5;
                            strA = strCh;
                            linkedHashSetM.add(strA);
                            Element styleElement = documentN2.createElement("style:style");
                            styleElement.setAttribute("style:name", strCh);
                            styleElement.setAttribute("style:family", "text");
                            if (str4 != null) {
                                styleElement.setAttribute("style:parent-style-name", str4);
                            }
                            Element propertiesElement = documentN2.createElement("style:text-properties");
                            for (Object value : linkedHashMap.values()) {
                                Pair pair = (Pair) value;
                                propertiesElement.setAttribute((String) pair.getFirst(), (String) pair.getSecond());
                            }
                            styleElement.appendChild(propertiesElement);
                            elementH.appendChild(styleElement);
                            map.put(string, strA);
                        }
                        String str6 = (String) strA;
                        int i6 = target.localStart;
                        int i7 = target.localEnd;
                        Node parentNode = text2.getParentNode();
                        if (parentNode != null) {
                            String data = text2.getData();
                            Element elementM = Strings.createPrefixedElement(strE, "span", documentN2);
                            elementM.setAttribute(strE + "style-name", str6);
                            String strSubstring = data.substring(i6, i7);
                            Text textNodeCreateTextNode = documentN2.createTextNode(strSubstring);
                            boolean z = text2.getUserData("odf-original-token") != null || Intrinsics.areEqual(text2.getUserData("odf-authored-text"), Boolean.TRUE);
                            if (z) {
                                textNodeCreateTextNode.setUserData("odf-authored-text", Boolean.TRUE, null);
                            }
                            elementM.appendChild(textNodeCreateTextNode);
                            Node nextSibling = text2.getNextSibling();
                            parentNode.insertBefore(elementM, nextSibling);
                            if (i7 < data.length()) {
                                String strSubstring2 = data.substring(i7);
                                Text textNodeCreateTextNode2 = documentN2.createTextNode(strSubstring2);
                                if (z) {
                                    textNodeCreateTextNode2.setUserData("odf-authored-text", Boolean.TRUE, null);
                                }
                                parentNode.insertBefore(textNodeCreateTextNode2, nextSibling);
                            }
                            if (i6 > 0) {
                                String strSubstring3 = data.substring(0, i6);
                                text2.setData(strSubstring3);
                            } else {
                                parentNode.removeChild(text2);
                            }
                        }
                    }
                    return serializeDocument(documentN2);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public static byte[] applyStyleToFile(File file, int i, int i2, int i3, RunFormat runFormat, String str) {
        OdfPackage odfPackageOpenPreview = OdfPreviewer.openPreview(file, 0, null, null, 30);
        String strApplyStyleToRange;
        try {
            String utf8 = odfPackageOpenPreview.readEntry(16777216L, "content.xml");
            strApplyStyleToRange = utf8 != null ? applyStyleToRange(utf8, i, i2, i3, runFormat, str, odfPackageOpenPreview.readEntry(16777216L, "styles.xml")) : null;
        } catch (Throwable th) {
            CloseableKt.closeFinally(odfPackageOpenPreview, th);
            throw th;
        }
        odfPackageOpenPreview.close();
        if (strApplyStyleToRange == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bytes = strApplyStyleToRange.getBytes(Charsets.UTF_8);
        ZipWriter.writeWithReplacements(file, byteArrayOutputStream, MapsKt.mapOf(new Pair("content.xml", bytes)), null, null, false, false, 120);
        return byteArrayOutputStream.toByteArray();
    }

    public static String insertParagraphAfter(int i, String str, String str2, String str3) {
        StateHolder2 stateHolder = locateParagraph(i, str, str3);
        if (stateHolder == null) {
            return null;
        }
        Document document = (Document) stateHolder.first;
        Element element = (Element) stateHolder.third;
        Node parentNode = element.getParentNode();
        if (parentNode == null) {
            return null;
        }
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Element elementCreateElement = document.createElement(Strings.tagPrefix("getTagName(...)", element) + "p");
        NamedNodeMap attributes = element.getAttributes();
        int length = attributes.getLength();
        for (int i2 = 0; i2 < length; i2++) {
            Node nodeItem = attributes.item(i2);
            OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
            if (Strings.hasLocalName(nodeItem, "getNodeName(...)", ':', "style-name")) {
                elementCreateElement.setAttribute(nodeItem.getNodeName(), nodeItem.getNodeValue());
            }
        }
        if (str2.length() > 0) {
            DocumentUtils.appendOdfText(document, elementCreateElement, str2);
        }
        parentNode.insertBefore(elementCreateElement, element.getNextSibling());
        return serializeDocument(document);
    }

    public static byte[] insertParagraphFile(File file, int i, String str, String str2) {
        OdfPackage odfPackageOpenPreview = OdfPreviewer.openPreview(file, 0, null, null, 30);
        String strInsertParagraphAfter;
        try {
            String utf8 = odfPackageOpenPreview.readEntry(16777216L, "content.xml");
            strInsertParagraphAfter = utf8 != null ? insertParagraphAfter(i, utf8, str, str2) : null;
        } catch (Throwable th) {
            CloseableKt.closeFinally(odfPackageOpenPreview, th);
            throw th;
        }
        odfPackageOpenPreview.close();
        if (strInsertParagraphAfter == null) {
            return null;
        }
        return zipWithContent(file, strInsertParagraphAfter);
    }

    public static StateHolder2 locateParagraph(int i, String str, String str2) {
        Element elementFindBody;
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Document documentN = XmlDom.parseOrNull(str);
        if (documentN == null) {
            return null;
        }
        Element elementDocumentElement = documentN.getDocumentElement();
        if (elementDocumentElement != null && (elementFindBody = findBody(elementDocumentElement)) != null) {
            ArrayList arrayList = new ArrayList();
            collectParagraphs(arrayList, elementFindBody);
            Element element = (Element) CollectionsKt.getOrNull(arrayList, i);
            if (element == null || !isEditableParagraph(element)) {
                return null;
            }
            String strParagraphText = paragraphText(element);
            if (str2 == null || Intrinsics.areEqual(strParagraphText, str2)) {
                collectTextNodes(element);
                return new StateHolder2(documentN, arrayList, element, strParagraphText);
            }
            return null;
        }
        return null;
    }

    public static String mergeWithPrevious(int i, String str, String str2, String str3) {
        StateHolder2 stateHolder;
        if (i < 1 || (stateHolder = locateParagraph(i, str, str3)) == null) {
            return null;
        }
        Element element = (Element) stateHolder.third;
        Element element2 = (Element) ((ArrayList) stateHolder.second).get(i - 1);
        if (isEditableParagraph(element2) && Intrinsics.areEqual(paragraphText(element2), str2)) {
            Node parentNode = element2.getParentNode();
            if (parentNode != null && element.getParentNode() == parentNode) {
                Node nextSibling;
                for (nextSibling = element2.getNextSibling(); nextSibling != null && nextSibling != element; nextSibling = nextSibling.getNextSibling()) {
                    if (nextSibling instanceof Element) {
                        return null;
                    }
                }
                if (nextSibling == element) {
                    while (true) {
                        Node firstChild = element.getFirstChild();
                        if (firstChild == null) {
                            element.getParentNode().removeChild(element);
                            return serializeDocument((Document) stateHolder.first);
                        }
                        element2.appendChild(firstChild);
                    }
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public static byte[] mergeFile(File file, int i, String str, String str2) {
        OdfPackage odfPackageOpenPreview = OdfPreviewer.openPreview(file, 0, null, null, 30);
        String strMergeWithPrevious;
        try {
            String utf8 = odfPackageOpenPreview.readEntry(16777216L, "content.xml");
            strMergeWithPrevious = utf8 != null ? mergeWithPrevious(i, utf8, str, str2) : null;
        } catch (Throwable th) {
            CloseableKt.closeFinally(odfPackageOpenPreview, th);
            throw th;
        }
        odfPackageOpenPreview.close();
        if (strMergeWithPrevious == null) {
            return null;
        }
        return zipWithContent(file, strMergeWithPrevious);
    }

    public static void splitNodeAt(int i, Document document, Element element, Element element2) {
        Node firstChild = element.getFirstChild();
        int length = 0;
        while (firstChild != null) {
            Node nextSibling = firstChild.getNextSibling();
            int length2;
            if (firstChild instanceof Text) {
                Text text = (Text) firstChild;
                length2 = text.getData().length() + length;
                if (length2 > i) {
                    if (length >= i) {
                        element2.appendChild(firstChild);
                    } else {
                        int i2 = i - length;
                        String data = text.getData();
                        String strSubstring = data.substring(i2);
                        Text textNodeCreateTextNode = document.createTextNode(strSubstring);
                        textNodeCreateTextNode.setUserData("odf-authored-text", Boolean.TRUE, null);
                        element2.appendChild(textNodeCreateTextNode);
                        String data2 = text.getData();
                        String strSubstring2 = data2.substring(0, i2);
                        text.setData(strSubstring2);
                        text.setUserData("odf-authored-text", Boolean.TRUE, null);
                    }
                }
            } else {
                if (!(firstChild instanceof Element)) {
                    firstChild = nextSibling;
                    continue;
                }
                Element element3 = (Element) firstChild;
                length2 = paragraphText(element3).length() + length;
                if (length2 > i) {
                    if (length >= i) {
                        element2.appendChild(firstChild);
                    } else {
                        // An element spanning the split point is cloned without its id and split recursively.
                        Element elementCreateElement = document.createElement(element3.getTagName());
                        NamedNodeMap attributes = element3.getAttributes();
                        int length4 = attributes.getLength();
                        for (int i3 = 0; i3 < length4; i3++) {
                            Node nodeItem = attributes.item(i3);
                            OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                            if (!Strings.hasLocalName(nodeItem, "getNodeName(...)", ':', "id")) {
                                elementCreateElement.setAttribute(nodeItem.getNodeName(), nodeItem.getNodeValue());
                            }
                        }
                        element2.appendChild(elementCreateElement);
                        splitNodeAt(i - length, document, element3, elementCreateElement);
                    }
                }
            }
            firstChild = nextSibling;
            length = length2;
        }
    }

    public static boolean isEditableParagraph(Element element) {
        Node parentNode = element.getParentNode();
        while (true) {
            if (!(parentNode instanceof Element)) {
                break;
            }
            OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
            Element element2 = (Element) parentNode;
            if (StringHelper.matchesTagName(element2, "getTagName(...)", ':', "section")) {
                NamedNodeMap attributes = element2.getAttributes();
                int length = attributes.getLength();
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    Node nodeItem = attributes.item(i);
                    OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
                    if (Strings.hasLocalName(nodeItem, "getNodeName(...)", ':', "protected")) {
                        if (!StringsKt.equals(nodeItem.getNodeValue(), "true", true) && !Intrinsics.areEqual(nodeItem.getNodeValue(), "1")) {
                            break;
                        }
                        return false;
                    }
                    i++;
                }
            }
            parentNode = element2.getParentNode();
        }
        return hasOnlySimpleContent(element);
    }

    public static String paragraphText(Element element) {
        StringBuilder sb = new StringBuilder();
        Ref.IntRef intRef = new Ref.IntRef();
        appendParagraphText(sb, intRef, element);
        // Decoded whitespace is counted once per element against a document-wide budget.
        if (!Intrinsics.areEqual(element.getUserData("odf-whitespace-counted"), Boolean.TRUE)) {
            Object userData = element.getOwnerDocument().getUserData("odf-decoded-whitespace");
            Integer counted = userData instanceof Integer ? (Integer) userData : null;
            int iIntValue = counted != null ? counted.intValue() : 0;
            int i = intRef.element + iIntValue;
            if (i > 1000000) {
                throw new IllegalArgumentException("ODF whitespace exceeds the document text budget");
            }
            element.getOwnerDocument().setUserData("odf-decoded-whitespace", i, null);
            element.setUserData("odf-whitespace-counted", Boolean.TRUE, null);
        }
        return sb.toString();
    }

    public static final void appendParagraphText(StringBuilder sb, Ref.IntRef intRef, Node node) {
        for (Node firstChild = node.getFirstChild(); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Text) {
                sb.append(((Text) firstChild).getData());
            } else if (firstChild instanceof Element) {
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                Element element = (Element) firstChild;
                String tagName = Strings.localName(element, "getTagName(...)", ':');
                int iHashCode = tagName.hashCode();
                if (iHashCode == -1291299354) {
                    if (tagName.equals("line-break")) {
                        sb.append('\n');
                        intRef.element++;
                    } else {
                        appendParagraphText(sb, intRef, firstChild);
                    }
                } else if (iHashCode != 115) {
                    if (iHashCode == 114581 && tagName.equals("tab")) {
                        sb.append('\t');
                        intRef.element++;
                    } else {
                        appendParagraphText(sb, intRef, firstChild);
                    }
                } else if (tagName.equals("s")) {
                    NamedNodeMap attributes = element.getAttributes();
                    int length = attributes.getLength();
                    String nodeValue = null;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        Node nodeItem = attributes.item(i);
                        OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
                        if (Strings.hasLocalName(nodeItem, "getNodeName(...)", ':', "c")) {
                            nodeValue = nodeItem.getNodeValue();
                            break;
                        }
                        i++;
                    }
                    int iIntValue2;
                    if (nodeValue != null) {
                        Integer iIntValue = StringsKt.toIntOrNull(nodeValue);
                        if (iIntValue == null) {
                            throw new IllegalStateException("Invalid ODF space count");
                        }
                        iIntValue2 = iIntValue.intValue();
                    } else {
                        iIntValue2 = 1;
                    }
                    if (1 > iIntValue2 || iIntValue2 >= 100001) {
                        throw new IllegalArgumentException("ODF space count exceeds the text budget");
                    }
                    intRef.element += iIntValue2;
                    if (intRef.element > 1000000) {
                        throw new IllegalArgumentException("ODF whitespace exceeds the text budget");
                    }
                    sb.append(StringsKt.repeat(" ", iIntValue2));
                } else {
                    appendParagraphText(sb, intRef, firstChild);
                }
            }
            if (sb.length() > 1000000) {
                throw new IllegalArgumentException("ODF paragraph exceeds the text budget");
            }
        }
    }

    public static List readParagraphRuns(File file, int index) {
        Object objH;
        try {
            OdfPackage odfPackageOpenPreview = OdfPreviewer.openPreview(file, 0, null, null, 30);
            List listCollectRuns = null;
            try {
                String utf8 = odfPackageOpenPreview.readEntry(16777216L, "content.xml");
                if (utf8 != null) {
                    OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                    Document documentN = XmlDom.parseOrNull(utf8);
                    if (documentN != null) {
                        Element elementDocumentElement = documentN.getDocumentElement();
                        if (elementDocumentElement != null) {
                            Element elementFindBody = findBody(elementDocumentElement);
                            if (elementFindBody != null) {
                                ArrayList arrayList = new ArrayList();
                                collectParagraphs(arrayList, elementFindBody);
                                Element element = (Element) CollectionsKt.getOrNull(arrayList, index);
                                if (element != null && isEditableParagraph(element)) {
                                    listCollectRuns = collectRuns(documentN, element);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(odfPackageOpenPreview, th);
                throw th;
            }
            odfPackageOpenPreview.close();
            objH = listCollectRuns;
        } catch (Throwable e) {
            objH = ResultKt.createFailure(e);
        }
        return (List) (!(objH instanceof Result.Failure) ? objH : null);
    }

    public static ArrayList collectRuns(Document document, Element element) {
        ArrayList arrayList = new ArrayList();
        for (Text text : (ArrayList<Text>) collectTextNodes(element)) {
            String data = text.getData();
            if (data.length() != 0) {
                Map linkedHashMap = (LinkedHashMap) resolveTextProperties(document, text, element).getFirst();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
                Iterator it = linkedHashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    linkedHashMap2.put(entry.getKey(), (String) ((Pair) entry.getValue()).getSecond());
                }
                String fontWeight = (String) linkedHashMap2.get("font-weight");
                Boolean bold;
                if (fontWeight != null) {
                    if (fontWeight.equals("bold")) {
                        bold = Boolean.TRUE;
                    } else if (fontWeight.equals("normal")) {
                        bold = Boolean.FALSE;
                    } else {
                        Integer numU0 = StringsKt.toIntOrNull(fontWeight);
                        bold = numU0 != null ? Boolean.valueOf(numU0.intValue() >= 600) : null;
                    }
                } else {
                    bold = null;
                }
                String fontStyle = (String) linkedHashMap2.get("font-style");
                Boolean italic = null;
                if (fontStyle != null) {
                    int iHashCode = fontStyle.hashCode();
                    if (iHashCode == -1657669071) {
                        if (fontStyle.equals("oblique")) {
                            italic = Boolean.TRUE;
                        }
                    } else if (iHashCode == -1178781136) {
                        if (fontStyle.equals("italic")) {
                            italic = Boolean.TRUE;
                        }
                    } else if (iHashCode == -1039745817 && fontStyle.equals("normal")) {
                        italic = Boolean.FALSE;
                    }
                }
                String str4 = (String) linkedHashMap2.get("text-underline-style");
                Boolean boolValueOf = str4 != null ? Boolean.valueOf(!str4.equals("none")) : null;
                String str5 = (String) linkedHashMap2.get("text-line-through-style");
                Boolean boolValueOf2 = str5 != null ? Boolean.valueOf(!str5.equals("none")) : null;
                String colorValue = (String) linkedHashMap2.get("color");
                String cssColor = null;
                // Only six-digit hex colours are kept, normalised to lower case.
                if (colorValue != null) {
                    String strD1 = StringsKt.removePrefix(StringsKt.trim((CharSequence) colorValue).toString(), "#");
                    if (strD1.length() == 6) {
                        int i = 0;
                        while (i < strD1.length() && Character.digit(strD1.charAt(i), 16) >= 0) {
                            i++;
                        }
                        if (i >= strD1.length()) {
                            String strToLowerCase = strD1.toLowerCase(Locale.ROOT);
                            cssColor = "#".concat(strToLowerCase);
                        }
                    }
                }
                String str6 = (String) linkedHashMap2.get("font-size");
                Double dZ0 = null;
                if (str6 != null) {
                    String strL22 = StringsKt.trim((CharSequence) str6).toString();
                    if (StringsKt.endsWith(strL22, "pt", false)) {
                        String strL23 = StringsKt.trim((CharSequence) StringsKt.dropLast(strL22, 2)).toString();
                        Double dZ02 = StringsKt.toDoubleOrNull(strL23);
                        dZ0 = (dZ02 == null || !(dZ02.doubleValue() > 0.0d)) ? null : dZ02;
                    }
                }
                RunFormat runFormat = new RunFormat(bold, italic, boolValueOf, boolValueOf2, cssColor, dZ0);
                Pair pair2 = (Pair) CollectionsKt.lastOrNull(arrayList);
                // Adjacent text with the same format joins the previous run.
                if (pair2 != null && Intrinsics.areEqual(pair2.getSecond(), runFormat)) {
                    int size = arrayList.size() - 1;
                    Object obj = pair2.getFirst();
                    String data2 = text.getData();
                    arrayList.set(size, new Pair(obj + data2, runFormat));
                } else {
                    String data3 = text.getData();
                    arrayList.add(new Pair(data3, runFormat));
                }
            }
        }
        return arrayList;
    }
}
