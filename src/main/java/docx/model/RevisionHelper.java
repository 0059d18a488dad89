/*
 * Static helpers for tracked-change markup in a WordprocessingML DOM. markParagraphInserted marks
 * a paragraph as inserted by adding an ins element with id, author and date inside the paragraph's
 * pPr/rPr, creating those containers when they are missing. nextRevisionId scans a tree for the
 * highest numeric id on revision elements and returns one more, which can supply the id that
 * markParagraphInserted takes.
 */
package docx.model;

import java.util.ArrayList;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import document.render.DocxXmlUtils;
import ooxml.OoxmlDom;
import app.docs2.OfficeUtils;
import app.document4.DocumentUtils;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import text3.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public abstract class RevisionHelper {
    /**
     * The local names that nextRevisionId searches when collecting existing ids.
     */
    public static final Set revisionTags = ArrayUtils.toSet(new String[]{"ins", "del", "moveTo", "moveFrom"});

    static {
        ArrayUtils.toSet(new String[]{"rPr", "t", "lastRenderedPageBreak"});
        ArrayUtils.toSet(new String[]{"bookmarkStart", "bookmarkEnd", "proofErr"});
        ArrayUtils.toSet(new String[]{"commentRangeStart", "commentRangeEnd"});
    }

    public static final void markParagraphInserted(int revisionId, String author, String dateIso, Document doc, Element paragraph) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(paragraph, "paragraph");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(dateIso, "dateIso");
        // The paragraph's prefix is prepended to every new element and attribute name so they
        // share its namespace. A null prefix throws IllegalArgumentException.
        String requireNotNull = DocumentUtils.getPrefixFor(paragraph);
        if (requireNotNull == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        Node element = OoxmlDom.firstChildNamed(paragraph, "pPr");
        if (element == null) {
            element = doc.createElement(requireNotNull.concat("pPr"));
            // pPr is inserted as the first child, because paragraph properties come before the
            // paragraph content.
            paragraph.insertBefore(element, paragraph.getFirstChild());
        }
        Node element2 = OoxmlDom.firstChildNamed(element, "rPr");
        if (element2 == null) {
            element2 = doc.createElement(requireNotNull.concat("rPr"));
            // rPr must precede sectPr, or pPrChange when there is no sectPr, inside pPr. It is
            // inserted before the first of these found and appended only when neither exists.
            Element element3 = (Element) CollectionUtils.firstOrNull(OoxmlDom.childrenNamed(element, "sectPr"));
            if (element3 == null) {
                element3 = (Element) CollectionUtils.firstOrNull(OoxmlDom.childrenNamed(element, "pPrChange"));
            }
            if (element3 != null) {
                element.insertBefore(element2, element3);
            } else {
                element.appendChild(element2);
            }
        }

        Element createElement = doc.createElement(requireNotNull.concat("ins"));
        createElement.setAttribute(requireNotNull.concat("id"), String.valueOf(revisionId));
        createElement.setAttribute(requireNotNull.concat("author"), author);
        createElement.setAttribute(requireNotNull.concat("date"), dateIso);
        // The ins marker goes ahead of any existing run-property children.
        element2.insertBefore(createElement, OfficeUtils.firstChildOf(element2));
    }

    /**
     * For example, ins ids 3 and 7 and a del id 12 yield 13. With no revision elements, or none
     * with a parseable id, the result is 1.
     */
    public static final int nextRevisionId(Element root) {
        Intrinsics.checkNotNullParameter(root, "root");
        int i = 0;
        // None of the subtracted names is in revisionTags, so the loop visits exactly ins, del,
        // moveTo and moveFrom.
        for (Object tag : ArrayMembership.difference(revisionTags, (Iterable) ArrayUtils.toSet(new String[]{"commentRangeStart", "commentRangeEnd", "commentReference", "rPrChange", "pPrChange"}))) {
            String str = (String) tag;
            ArrayList descendantsNamed = OoxmlDom.descendantsNamed(root, str);
            int size = descendantsNamed.size();
            for (int i2 = 0; i2 < size; i2++) {
                NamedNodeMap attributesOf = OfficeUtils.attributesOf((Element) descendantsNamed.get(i2));
                int length = attributesOf.getLength();
                for (int i3 = 0; i3 < length; i3++) {
                    Node item = attributesOf.item(i3);
                    if (DocxXmlUtils.nodeNameEquals(item, "id")) {
                        // An id that does not parse as a number is skipped instead of failing the
                        // scan.
                        Number parseNumber = StringUtils2.parseNumber(OfficeUtils.nodeValueOrEmpty(item));
                        if (parseNumber != null) {
                            int intValue = parseNumber.intValue();
                            if (intValue > i) {
                                i = intValue;
                            }
                        }
                    }
                }
            }
        }
        // At Integer.MAX_VALUE, adding one would wrap to a negative id, so the method throws
        // instead.
        if (i >= Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Revision identifier limit reached");
        }
        return i + 1;
    }
}
