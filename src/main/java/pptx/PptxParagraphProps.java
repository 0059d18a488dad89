/*
 * Edits DrawingML paragraph properties, the pPr element of each "p" paragraph.
 * shiftParagraphIndent and setBulletType take XML text, find the paragraph at an index, edit its
 * pPr and serialize the document again. They return null when the text does not parse or no such
 * paragraph exists. applyParagraphProperties instead mutates an already parsed Document in place.
 * Each edit creates a missing pPr as the paragraph's first child, and new children are inserted
 * through paragraphPropertyOrder so they land in schema order. Values are converted from points to
 * integer units: EMU for margins, thousandths of a percent for line spacing and hundredths of a
 * point for spacing.
 */
package pptx;

import android.support.v4.media.session.DocumentUtils;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import constants.CollectionUtils;
import document.render.DocxXmlUtils;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import ooxml.Alignment;
import ooxml.OoxmlDom;
import ooxml.ParagraphFormat;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import progress.StringResources;
import text3.StringUtils2;

public abstract class PptxParagraphProps {
    // Order of child elements inside a paragraph properties element.
    public static final List paragraphPropertyOrder = ComposeUtilsKt.listOfElements(new String[]{"lnSpc", "spcBef", "spcAft", "buClrTx", "buClr", "buSzTx", "buSzPct", "buSzPts", "buFontTx", "buFont", "buNone", "buAutoNum", "buChar", "tabLst", "defRPr", "extLst"});

    /**
     * Adds j EMU to the left margin of paragraph i. A missing or non-numeric marL reads as 0, and
     * the result is clamped at 0. When the clamped value equals the old one, the input string is
     * returned without reserializing. For example, marL 457200 shifted by -914400 clamps to 0 and
     * the attribute is removed.
     */
    public static String shiftParagraphIndent(int i, long j, String str) {
        Document documentParseOrNull = OoxmlDom.parseOrNull(str);
        if (documentParseOrNull == null) {
            return null;
        }
        Element nthElementText = (Element) DocxXmlUtils.getNthElementText(documentParseOrNull, "p", i);
        // The node found must itself be a "p" element; anything else yields null.
        if (nthElementText == null || !InputUtilsKt.hasTagName("p", nthElementText)) {
            return null;
        }
        Element elementFirstChildNamed2 = OoxmlDom.firstChildNamed(nthElementText, "pPr");
        String attribute = elementFirstChildNamed2 != null ? elementFirstChildNamed2.getAttribute("marL") : null;
        long j2 = 0;
        Long jLongOrNull;
        long jLongValue = (attribute == null || (jLongOrNull = StringUtils2.parseLongOrNull(attribute)) == null) ? 0L : jLongOrNull.longValue();
        long j3 = jLongValue + j;
        if (j3 < 0) {
            j3 = 0;
        }
        if (j3 == jLongValue) {
            return str;
        }
        Element elementFirstChildNamed;
        if (elementFirstChildNamed2 == null) {
            // A paragraph with no pPr gets a fresh one, built from the paragraph element via
            // createElementLike and inserted as its first child.
            Element elementCreateElementLike = DocumentUtils.createElementLike("pPr", documentParseOrNull, nthElementText);
            DocumentUtils.insertAsFirstChild(nthElementText, elementCreateElementLike);
            elementFirstChildNamed = elementCreateElementLike;
        } else {
            elementFirstChildNamed = elementFirstChildNamed2;
        }
        if (j3 != 0) {
            j2 = j3;
        }
        // A zero margin is written by removing marL rather than storing "0".
        if (j2 == 0) {
            elementFirstChildNamed.removeAttribute("marL");
        } else {
            elementFirstChildNamed.setAttribute("marL", String.valueOf(j2));
        }
        return OoxmlDom.serialize(documentParseOrNull);
    }

    /**
     * Lowercases with Locale.ROOT so matching does not depend on the default locale. "Ctr" gives
     * Center, the four distributed and justified codes all give Justify, and null or unknown codes
     * give null.
     */
    public static Alignment parseAlignment(String str) {
        String strLowerCase = str != null ? str.toLowerCase(Locale.ROOT) : null;
        if (strLowerCase != null) {
            switch (strLowerCase) {
                case "ctr":
                    return Alignment.Center;
                case "dist":
                case "just":
                case "justlow":
                case "thaidist":
                    return Alignment.Justify;
                case "l":
                    return Alignment.Left;
                case "r":
                    return Alignment.Right;
            }
        }
        return null;
    }

    /**
     * Applies each map entry, keyed by the paragraph's position among all "p" descendants of
     * element in document order. Returns true if at least one paragraph was reached. Entries with
     * an empty format, or with an index that has no paragraph, are skipped; an empty map returns
     * false at once.
     */
    public static boolean applyParagraphProperties(Document document, Element element, Map map) {
        if (map.isEmpty()) {
            return false;
        }
        ArrayList listDescendantsNamed = OoxmlDom.descendantsNamed(element, "p");
        boolean z = false;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int iIntValue = ((Number) entry.getKey()).intValue();
            ParagraphFormat paragraphFormat = (ParagraphFormat) entry.getValue();
            if (paragraphFormat.isEmpty()) {
                continue;
            }
            Element paragraph = (Element) CollectionUtils.getOrNull(iIntValue, listDescendantsNamed);
            if (paragraph != null && InputUtilsKt.hasTagName("p", paragraph)) {
                // The namespace prefix comes from the paragraph's tag name and is reused for every
                // new child element.
                String strPrefixWithColon = OoxmlDom.prefixWithColon(paragraph.getTagName());
                Element elementFirstChildNamed = OoxmlDom.firstChildNamed(paragraph, "pPr");
                if (elementFirstChildNamed == null) {
                    elementFirstChildNamed = DocumentUtils.createElementLike("pPr", document, paragraph);
                    DocumentUtils.insertAsFirstChild(paragraph, elementFirstChildNamed);
                }
                Alignment alignment = paragraphFormat.alignment;
                if (alignment != null) {
                    String string;
                    // Alignment ordinals 0 to 3 write the codes l, ctr, r and just; any other
                    // ordinal throws ContextException.
                    switch (alignment.ordinal()) {
                        case 0:
                            string = "l";
                            break;
                        case 1:
                            string = "ctr";
                            break;
                        case 2:
                            string = "r";
                            break;
                        case 3:
                            string = "just";
                            break;
                        default:
                            throw new ContextException(0);
                    }
                    elementFirstChildNamed.setAttribute("algn", string);
                }
                Number leftIndentPoints = paragraphFormat.leftIndentPoints;
                if (leftIndentPoints != null) {
                    // One point is 12700 EMU, so 36 pt becomes 457200; negative indents are stored
                    // as 0.
                    long jRoundToLong = StringResources.roundToLong(leftIndentPoints.doubleValue() * 12700);
                    if (jRoundToLong < 0) {
                        jRoundToLong = 0;
                    }
                    elementFirstChildNamed.setAttribute("marL", String.valueOf(jRoundToLong));
                }
                Number rightIndentPoints = paragraphFormat.rightIndentPoints;
                if (rightIndentPoints != null) {
                    long jRoundToLong2 = StringResources.roundToLong(rightIndentPoints.doubleValue() * 12700);
                    if (jRoundToLong2 < 0) {
                        jRoundToLong2 = 0;
                    }
                    elementFirstChildNamed.setAttribute("marR", String.valueOf(jRoundToLong2));
                }
                Number lineSpacingMultiple = paragraphFormat.lineSpacingMultiple;
                if (lineSpacingMultiple != null) {
                    // The multiple is stored in thousandths of a percent under lnSpc/spcPct, so
                    // 1.5 becomes 150000. Old lnSpc children are removed first so only one spacing
                    // form remains.
                    int iRoundToInt = StringResources.roundToInt(lineSpacingMultiple.doubleValue() * 100000);
                    Node orCreateChild = DocumentUtils.getOrCreateChild(document, elementFirstChildNamed, "lnSpc", paragraphPropertyOrder);
                    while (true) {
                        Node firstChild = orCreateChild.getFirstChild();
                        if (firstChild == null) {
                            break;
                        } else {
                            orCreateChild.removeChild(firstChild);
                        }
                    }
                    Element elementCreatePrefixedElement = DocumentUtils.createPrefixedElement(strPrefixWithColon, "spcPct", document);
                    if (iRoundToInt < 0) {
                        iRoundToInt = 0;
                    }
                    elementCreatePrefixedElement.setAttribute("val", String.valueOf(iRoundToInt));
                    orCreateChild.appendChild(elementCreatePrefixedElement);
                }
                Number spaceBeforePoints = paragraphFormat.spaceBeforePoints;
                if (spaceBeforePoints != null) {
                    // Space before and after are stored in hundredths of a point, so 12 pt becomes
                    // 1200.
                    setSpacingPoints(StringResources.roundToInt(spaceBeforePoints.doubleValue() * 100), strPrefixWithColon, "spcBef", document, elementFirstChildNamed);
                }
                Number spaceAfterPoints = paragraphFormat.spaceAfterPoints;
                if (spaceAfterPoints != null) {
                    setSpacingPoints(StringResources.roundToInt(spaceAfterPoints.doubleValue() * 100), strPrefixWithColon, "spcAft", document, elementFirstChildNamed);
                }
                z = true;
            }
        }
        return z;
    }

    /**
     * Replaces any bullet of paragraph i set by buNone, buChar or buAutoNum with one chosen by the
     * ordinal of artworkLookup. Ordinal 0 gives buNone, 1 gives a buChar with "•", and 2 gives an
     * arabicPeriod buAutoNum; other ordinals throw ContextException. Returns the reserialized XML,
     * or null when parsing or the paragraph lookup fails.
     */
    public static String setBulletType(String str, int i, ArtworkLookup artworkLookup) {
        kotlin.Pair pair2;
        Document document = OoxmlDom.parseOrNull(str);
        if (document == null) {
            return null;
        }
        Element nthElementText = (Element) DocxXmlUtils.getNthElementText(document, "p", i);
        if (nthElementText == null || !InputUtilsKt.hasTagName("p", nthElementText)) {
            return null;
        }
        String strPrefixWithColon = OoxmlDom.prefixWithColon(nthElementText.getTagName());
        Element elementFirstChildNamed = OoxmlDom.firstChildNamed(nthElementText, "pPr");
        if (elementFirstChildNamed == null) {
            elementFirstChildNamed = DocumentUtils.createElementLike("pPr", document, nthElementText);
            DocumentUtils.insertAsFirstChild(nthElementText, elementFirstChildNamed);
        }
        // Removing all three kinds first keeps the paragraph from ending up with two bullet types.
        OoxmlDom.removeChildrenNamed(elementFirstChildNamed, "buNone", "buChar", "buAutoNum");
        int iOrdinal = artworkLookup.ordinal();
        if (iOrdinal == 0) {
            Element elementCreatePrefixedElement = DocumentUtils.createPrefixedElement(strPrefixWithColon, "buNone", document);
            pair2 = new kotlin.Pair("buNone", elementCreatePrefixedElement);
        } else if (iOrdinal == 1) {
            Element elementCreatePrefixedElement2 = DocumentUtils.createPrefixedElement(strPrefixWithColon, "buChar", document);
            elementCreatePrefixedElement2.setAttribute("char", "•");
            pair2 = new kotlin.Pair("buChar", elementCreatePrefixedElement2);
        } else {
            if (iOrdinal != 2) {
                throw new ContextException(0);
            }
            Element elementCreatePrefixedElement3 = DocumentUtils.createPrefixedElement(strPrefixWithColon, "buAutoNum", document);
            elementCreatePrefixedElement3.setAttribute("type", "arabicPeriod");
            pair2 = new kotlin.Pair("buAutoNum", elementCreatePrefixedElement3);
        }
        // The pair carries the element name used to find its slot in paragraphPropertyOrder.
        String str2 = (String) pair2.getFirst();
        Element element = (Element) pair2.getSecond();
        DocumentUtils.insertChildInOrder(elementFirstChildNamed, element, str2, paragraphPropertyOrder);
        return OoxmlDom.serialize(document);
    }

    /**
     * Replaces the content of the spacing child named str2 (spcBef or spcAft) with a single spcPts
     * element whose val is i hundredths of a point, clamped at 0. A missing child is created in
     * schema order, and the new element uses prefix str.
     */
    public static void setSpacingPoints(int i, String str, String str2, Document document, Element element) {
        Node orCreateChild = DocumentUtils.getOrCreateChild(document, element, str2, paragraphPropertyOrder);
        while (true) {
            Node firstChild = orCreateChild.getFirstChild();
            if (firstChild == null) {
                break;
            } else {
                orCreateChild.removeChild(firstChild);
            }
        }
        Element elementCreatePrefixedElement = DocumentUtils.createPrefixedElement(str, "spcPts", document);
        if (i < 0) {
            i = 0;
        }
        elementCreatePrefixedElement.setAttribute("val", String.valueOf(i));
        orCreateChild.appendChild(elementCreatePrefixedElement);
    }
}
