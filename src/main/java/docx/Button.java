/*
 * Edits and inspects tracked-change markup in a WordprocessingML DOM. markInserted marks a
 * paragraph's mark as inserted: it reuses or builds the paragraph's pPr and that pPr's rPr, then
 * puts an ins element carrying id, author and date first inside the rPr. nextRevisionId reads the
 * id attributes of revision, comment and property-change elements, so a caller can get an unused
 * id before calling markInserted.
 */
package docx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import xml.Strings;

public abstract class Button {
    /**
     * Tag names treated as revision markup; nextRevisionId searches these together with the
     * comment and change tags it adds itself.
     */
    public static final Set revisionTags = ld.m_2.n1(new String[]{"ins", "del", "moveTo", "moveFrom"});

    static {
        ld.m_2.n1(new String[]{"rPr", "t", "lastRenderedPageBreak"});
        ld.m_2.n1(new String[]{"bookmarkStart", "bookmarkEnd", "proofErr"});
        ld.m_2.n1(new String[]{"commentRangeStart", "commentRangeEnd"});
    }

    /**
     * Changes the given DOM in place and adds a new ins on every call, so two calls leave two ins
     * elements. New nodes are created through document, so document must own paragraph.
     */
    public static void markInserted(int revisionId, String author, String dateIso, Document document, Element paragraph) {
        ae.l_2.g(document, "doc");
        ae.l_2.g(paragraph, "paragraph");
        ae.l_2.g(author, "author");
        ae.l_2.g(dateIso, "dateIso");
        OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
        // tagName is the prefix for every element and attribute name created below, so the new
        // nodes share the paragraph's prefix.
        String tagName = Strings.prefixOf("getTagName(...)", paragraph);
        Node pPr = XmlDom.findChildElement(paragraph, "pPr");
        // A missing pPr is created as the paragraph's first child, ahead of the paragraph's
        // content.
        if (pPr == null) {
            pPr = Strings.createElement(tagName, "pPr", document);
            paragraph.insertBefore(pPr, paragraph.getFirstChild());
        }
        ae.l_2.d(pPr);
        Node rPr = XmlDom.findChildElement(pPr, "rPr");
        // A new rPr goes before sectPr, else before pPrChange, else at the end, which keeps the
        // child order the WordprocessingML schema expects inside pPr.
        if (rPr == null) {
            rPr = Strings.createElement(tagName, "rPr", document);
            Element sectPr = (Element) ld.o_2.b1(XmlDom.childElementsNamed(pPr, "sectPr"));
            if (sectPr != null) {
                pPr.insertBefore(rPr, sectPr);
            } else {
                Element pPrChange = (Element) ld.o_2.b1(XmlDom.childElementsNamed(pPr, "pPrChange"));
                if (pPrChange != null) {
                    pPr.insertBefore(rPr, pPrChange);
                } else {
                    pPr.appendChild(rPr);
                }
            }
        }
        Element insElement = Strings.createElement(tagName, "ins", document);
        insElement.setAttribute(AtomicCasUtils.concatText(tagName, "id"), String.valueOf(revisionId));
        insElement.setAttribute(tagName + "author", author);
        insElement.setAttribute(tagName + "date", dateIso);
        // The ins becomes rPr's first child, ahead of any formatting properties already there.
        rPr.insertBefore(insElement, rPr.getFirstChild());
    }

    /**
     * Example: ins ids 3 and 7 plus a comment range id 12 give 13, and no numeric ids at all give
     * 1. The maximum starts at 0, so negative ids and values that do not convert never raise it.
     */
    public static int nextRevisionId(Element root) {
        ae.l_2.g(root, "root");
        Iterable iterable = (Iterable) ld.m_2.n1(new String[]{"commentRangeStart", "commentRangeEnd", "commentReference", "rPrChange", "pPrChange"});
        Iterator it = ld.h0_2.g0(revisionTags, iterable).iterator();
        int i = 0;
        while (it.hasNext()) {
            String tag = (String) it.next();
            OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
            Iterator<Element> elements = ((ArrayList<Element>) XmlDom.findDescendants(root, tag)).iterator();
            while (elements.hasNext()) {
                NamedNodeMap attributes = elements.next().getAttributes();
                if (attributes != null) {
                    int length = attributes.getLength();
                    for (int index = 0; index < length; index++) {
                        Node item = attributes.item(index);
                        OfficeXmlParseLimits attributeLimits = XmlDom.DEFAULT_LIMITS;
                        if (Strings.hasLocalName(item, "getNodeName(...)", ':', "id")) {
                            String nodeValue = item.getNodeValue();
                            ae.l_2.f(nodeValue, "getNodeValue(...)");
                            Integer parsed = ie.t_2.U0(nodeValue);
                            if (parsed != null) {
                                int intValue = parsed.intValue();
                                if (intValue > i) {
                                    i = intValue;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Refuses to go past Integer.MAX_VALUE rather than wrap round to a negative id.
        if (i < Integer.MAX_VALUE) {
            return i + 1;
        }
        throw new IllegalArgumentException("Revision identifier limit reached");
    }
}
