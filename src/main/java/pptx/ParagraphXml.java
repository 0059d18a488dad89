/*
 * Edits paragraph properties inside DrawingML text XML: left indent, alignment, left and right
 * margins, line and paragraph spacing, and bullet kind. Paragraphs are addressed by their position
 * among the p elements found under a root. Each edit finds the paragraph's pPr child, or creates
 * it as the paragraph's first child, before writing to it. adjustIndent and setBulletType take an
 * XML string, edit it and return it reserialized, or null when parsing or lookup fails.
 * applyParagraphProps instead edits an already parsed Document in place and reports whether it
 * touched anything.
 */
package pptx;

import app.kotlin.collections.ListUtils;
import app.math.Rounding;
import app.office2.OfficeDocument;
import app.opener.StringHelper;
import kotlin.Pair;
import app.parse.StringUtils2;
import app.result.ResultUtils;
import n7.Strings;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import ooxml.Alignment;
import ooxml.ParagraphFormat;
import ooxml.XmlDom;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds only static helpers. childOrder is passed to getOrCreateChild and insertInOrder so that
 * new pPr children can be placed by their position in this list.
 */
public abstract class ParagraphXml {

    /** Order of the child elements of {@code a:pPr}, used when inserting new children. */
    public static final List childOrder = ResultUtils.asList(
            "lnSpc", "spcBef", "spcAft", "buClrTx", "buClr", "buSzTx", "buSzPct", "buSzPts",
            "buFontTx", "buFont", "buNone", "buAutoNum", "buChar", "tabLst", "defRPr", "extLst");

    /**
     * Adjust the left indent of an XML paragraph
     * {@code a:p} element (by index among all {@code a:p} elements)
     * adding {@code delta} EMU to the {@code a:pPr/@marL} attribute.
     * Returns the updated XML, the input XML if the indent is unchanged,
     * or null if the XML can't be parsed or the paragraph isn't found.
     */
    public static @Nullable String adjustIndent(int paragraphIndex, long delta, @NotNull String xml) {
        // A parse failure or a missing root element yields null rather than an exception.
        var doc = XmlDom.tryParse(xml);
        if (doc == null) return null;
        var root = doc.getDocumentElement();
        if (root == null) return null;

        // Every p descendant of the root shares one index space, even if the fragment holds
        // several text bodies.
        var paragraphs = XmlDom.findDescendants(root, "p");
        // An index outside the list gives null here, and so does an element that fails the
        // matchesTagName test; both make the method return null.
        var para = (Element) ListUtils.getOrNull(paragraphIndex, paragraphs);
        if (para == null || !StringHelper.matchesTagName(para, "getTagName(...)", ':', "p")) return null;

        var pPr = XmlDom.findChildElement(para, "pPr");

        // The indent starts from 0 when pPr is absent or its marL does not parse to a long, so a
        // paragraph with no explicit margin is shifted from zero.
        long current = 0L;
        if (pPr != null) {
            var v = pPr.getAttribute("marL");
            if (v != null) {
                Long parsed = StringUtils2.toLongOrNull(v);
                if (parsed != null) current = parsed;
            }
        }

        long next = current + delta;
        // Negative results are clamped. For example, current 457200 with delta -914400 gives
        // -457200, which is stored as 0.
        if (next < 0L) next = 0L;
        // Returning the input string on a no-op skips reserializing. It also never adds an empty
        // pPr, because pPr is only created below this check. For example, marL 0 with any negative
        // delta ends here.
        if (next == current) return xml;

        // pPr is prepended so that it stays the paragraph's first child, ahead of its runs.
        if (pPr == null) {
            pPr = OfficeDocument.createSiblingElement("pPr", doc, para);
            OfficeDocument.prependChild(para, pPr);
        }
        // A zero indent removes marL instead of writing "0".
        if (next == 0L) pPr.removeAttribute("marL");
        else pPr.setAttribute("marL", String.valueOf(next));
        return XmlDom.toXmlString(doc);
    }

    /**
     * Map a {@code a:pPr/@algn} value (e.g. {@code "ctr"}) to a
     * {@link Alignment} value. Unknown / null values map to null.
     */
    public static @Nullable Alignment parseAlignment(@Nullable String algn) {
        if (algn == null) return null;
        // Lowercasing with Locale.ROOT makes the match case-insensitive, so "Ctr" or "thaiDist"
        // still map. All four justify variants collapse to Justify, which applyParagraphProps
        // writes back as "just".
        return switch (algn.toLowerCase(Locale.ROOT)) {
            case "l" -> Alignment.Left;
            case "ctr" -> Alignment.Center;
            case "r" -> Alignment.Right;
            case "just", "thaidist", "justlow", "dist" -> Alignment.Justify;
            default -> null;
        };
    }

    /**
     * Layer paragraph-level formatting from {@code paragraphProps}
     * (keyed by paragraph index) into the {@code a:p} elements below
     * {@code spPr}.
     *
     * Each paragraph's props are applied to the matching
     * {@code a:p} element's `a:pPr` child; the element is added if
     * not yet present.
     *
     * Returns true if any paragraph was edited.
     */
    public static boolean applyParagraphProps(@NotNull Document doc,
                                              @NotNull Element spPr,
                                              @NotNull Map<Integer, ParagraphFormat> paragraphProps) {
        // An empty map returns false without scanning any paragraphs.
        if (paragraphProps.isEmpty()) return false;
        // The paragraph list is collected once, before any edit. Map keys index into it, and keys
        // outside it are skipped silently.
        var paragraphs = XmlDom.findDescendants(spPr, "p");
        boolean any = false;
        for (var entry : paragraphProps.entrySet()) {
            int idx = entry.getKey();
            var edit = entry.getValue();
            // Empty formats are skipped and do not count toward the result.
            if (edit.isEmpty()) continue;
            var para = (Element) ListUtils.getOrNull(idx, paragraphs);
            if (para == null || !StringHelper.matchesTagName(para, "getTagName(...)", ':', "p")) continue;
            // The prefix comes from the paragraph's own tag, so created spcPct and spcPts elements
            // use the same prefix.
            var prefix = Strings.tagPrefix("getTagName(...)", para);
            var pPr = XmlDom.findChildElement(para, "pPr");
            if (pPr == null) {
                pPr = OfficeDocument.createSiblingElement("pPr", doc, para);
                OfficeDocument.prependChild(para, pPr);
            }
            // Alignment.
            Alignment align = edit.alignment;
            // Only non-null fields are written. A null field leaves any existing attribute or
            // child untouched, so edits layer over the formatting already there.
            if (align != null) {
                pPr.setAttribute("algn", switch (align) {
                    case Left -> "l";
                    case Center -> "ctr";
                    case Right -> "r";
                    case Justify -> "just";
                });
            }
            // Left margin -> marL attribute (points to EMU).
            if (edit.leftIndentPoints != null) {
                // Points become EMU at 12700 per point; for example, 18 pt gives 228600. Negative
                // values clamp to 0, and unlike adjustIndent, 0 is written as marL="0" rather than
                // removing the attribute.
                long emu = Math.max(0L, Rounding.roundToLong(edit.leftIndentPoints.doubleValue() * 12700));
                pPr.setAttribute("marL", String.valueOf(emu));
            }
            if (edit.rightIndentPoints != null) {
                long emu = Math.max(0L, Rounding.roundToLong(edit.rightIndentPoints.doubleValue() * 12700));
                pPr.setAttribute("marR", String.valueOf(emu));
            }
            // Line spacing -> a:lnSpc/a:spcPct
            if (edit.lineSpacingMultiple != null) {
                // The value is in thousandths of a percent: a multiple of 1.5 gives 150000 and 1.0
                // gives 100000. Negative results are clamped to 0 below.
                int pct = Rounding.roundToInt(edit.lineSpacingMultiple.doubleValue() * 100_000);
                // lnSpc is emptied before appending, so the new spcPct replaces any earlier spcPct
                // or spcPts instead of sitting beside it.
                var lnSpc = OfficeDocument.getOrCreateChild(doc, pPr, "lnSpc", childOrder);
                while (lnSpc.getFirstChild() != null) lnSpc.removeChild(lnSpc.getFirstChild());
                var pct2 = doc.createElement(prefix + "spcPct");
                pct2.setAttribute("val", String.valueOf(Math.max(0, pct)));
                lnSpc.appendChild(pct2);
            }
            // Points become centipoints for spcPts; for example, 6 pt gives 600.
            if (edit.spaceBeforePoints != null) setSpacingPoints(Rounding.roundToInt(edit.spaceBeforePoints.doubleValue() * 100), prefix, "spcBef", doc, pPr);
            if (edit.spaceAfterPoints != null) setSpacingPoints(Rounding.roundToInt(edit.spaceAfterPoints.doubleValue() * 100), prefix, "spcAft", doc, pPr);
            // Every non-empty edit whose paragraph was found sets this flag, even if the values
            // written equal those already present.
            any = true;
        }
        return any;
    }

    /**
     * Set the bullet type on a specific paragraph of the XML.
     */
    public static @Nullable String setBulletType(@NotNull String xml, int paragraphIndex, @NotNull BulletType type) {
        // Failures mirror adjustIndent: unparseable XML, a missing root or an unmatched index all
        // return null.
        var doc = XmlDom.tryParse(xml);
        if (doc == null) return null;
        var root = doc.getDocumentElement();
        if (root == null) return null;
        var paragraphs = XmlDom.findDescendants(root, "p");
        var para = (Element) ListUtils.getOrNull(paragraphIndex, paragraphs);
        if (para == null || !StringHelper.matchesTagName(para, "getTagName(...)", ':', "p")) return null;
        var prefix = Strings.tagPrefix("getTagName(...)", para);

        var pPr = XmlDom.findChildElement(para, "pPr");
        if (pPr == null) {
            pPr = OfficeDocument.createSiblingElement("pPr", doc, para);
            OfficeDocument.prependChild(para, pPr);
        }

        // All three bullet-kind children are removed first, so the new element replaces any
        // earlier bullet kind instead of accumulating beside it.
        XmlDom.removeChildrenNamed(pPr, "buNone", "buChar", "buAutoNum");
        // Each case pairs the local name with the new element so that insertInOrder can place it
        // by childOrder. None writes an explicit buNone element rather than leaving no element.
        var pair = switch (type) {
            case None -> {
                var bu = doc.createElement(prefix + "buNone");
                yield new Pair("buNone", bu);
            }
            case Bulleted -> {
                var bu = doc.createElement(prefix + "buChar");
                // The glyph is fixed at U+2022, and numbering is fixed at arabicPeriod, so neither
                // can be chosen through this method.
                bu.setAttribute("char", "\u2022");
                yield new Pair("buChar", bu);
            }
            case Numbered -> {
                var bu = doc.createElement(prefix + "buAutoNum");
                bu.setAttribute("type", "arabicPeriod");
                yield new Pair("buAutoNum", bu);
            }
        };
        String buNodeName = (String) pair.getFirst();
        Element bu = (Element) pair.getSecond();
        OfficeDocument.insertInOrder(pPr, bu, buNodeName, childOrder);
        return XmlDom.toXmlString(doc);
    }

    /**
     * Replaces the contents of the nodeName spacing element (spcBef or spcAft when called from
     * applyParagraphProps) with a single spcPts child. Its val is centipoints, clamped at 0, and
     * any earlier child such as an spcPct is removed first. The prefix should match the
     * paragraph's own tag prefix.
     */
    public static void setSpacingPoints(int centipoints,
                                        @NotNull String prefix,
                                        @NotNull String nodeName,
                                        @NotNull Document doc,
                                        @NotNull Element pPr) {
        var node = OfficeDocument.getOrCreateChild(doc, pPr, nodeName, childOrder);
        while (node.getFirstChild() != null) node.removeChild(node.getFirstChild());
        var pts = doc.createElement(prefix + "spcPts");
        pts.setAttribute("val", String.valueOf(Math.max(0, centipoints)));
        node.appendChild(pts);
    }
}
