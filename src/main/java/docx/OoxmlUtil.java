/*
 * Shared helpers for reading Word packages. They provide namespace-URI sets in both transitional
 * and strict OOXML forms and element-name sets, a counter of BookInfo usage across the document
 * stories, lenient parsers for boolean and numeric attribute strings, and recursive walkers that
 * gather field names from parsed blocks. countStoryUsage reads each story part through a callback
 * that shares an int array indexed by BookInfo ordinal, then keeps only the entries with nonzero
 * counts. collectNestedText and collectTextValues recurse into each other: blocks lead to
 * paragraph inlines and table cells, and inlines lead to nested fields and hyperlinks.
 */
package docx;

import app.lambda.DispatchLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import ooxml.OoxmlPackage;

public final class OoxmlUtil {
    public static final Set wordprocessingNamespaces = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main",
            "http://purl.oclc.org/ooxml/wordprocessingml/main"});
    public static final Set drawingNamespaces = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/main",
            "http://purl.oclc.org/ooxml/drawingml/main"});
    public static final Set chartNamespaces = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/chart",
            "http://purl.oclc.org/ooxml/drawingml/chart", "http://schemas.microsoft.com/office/drawing/2014/chartex"});
    public static final Set diagramNamespaces = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/diagram",
            "http://purl.oclc.org/ooxml/drawingml/diagram"});
    /**
     * Local names of the VML shape elements.
     */
    public static final Set vmlShapeNames = ld.m_2.n1(new String[]{"shape", "rect", "roundrect", "oval", "line", "polyline", "arc",
            "curve", "image"});
    public static final Set pictureNamespaces = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/picture",
            "http://purl.oclc.org/ooxml/drawingml/picture"});
    public static final Set mathNamespaces = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/math",
            "http://purl.oclc.org/ooxml/officeDocument/math"});
    /**
     * Crop attribute names, ordered left, top, right, bottom.
     */
    public static final List cropFields = w7.u_2.d0(new String[]{"cropleft", "croptop", "cropright", "cropbottom"});

    /**
     * Returns a map from each BookInfo entry counted at least once in the scanned parts to its
     * count, ordered as the filtered entries are iterated.
     */
    public static final LinkedHashMap countStoryUsage(OoxmlPackage pkg, ParsedDocument2 parsed, kotlin.jvm.functions.Function0 checkActive, boolean withXWpsSettings) {
        ae.l_2.g(checkActive, "checkActive");
        ld.b_2 booksWithIds = BookInfo.entries;
        // One counter slot per BookInfo entry; the read callback and the filtering loop below
        // share this array through the entry ordinal.
        final int[] invocationOrder = new int[booksWithIds.a()];
        // Scan the main document part plus the parsed header and footer parts.
        Iterator relatedPartUris = ((List) ld.o_2.U0(ld.o_2.A1(ld.o_2.A1(w7.u_2.c0("word/document.xml"), parsed.headerPaths), parsed.footerPaths))).iterator();
        while (relatedPartUris.hasNext()) {
            String store = (String) relatedPartUris.next();
            // checkActive runs before each part is read and is also handed to the callback, so it
            // is consulted between parts as well as during a read.
            checkActive.invoke();
            // Unless readPart's result matches Boolean.TRUE, the whole count aborts with
            // IllegalArgumentException, so no partial map is ever returned.
            if (!ae.l_2.c(pkg.readPart(store, 16777216L, new DispatchLambda(invocationOrder, checkActive, withXWpsSettings, 7)), Boolean.TRUE)) {
                throw new IllegalArgumentException("A Word story is missing.");
            }
        }
        ArrayList list = new ArrayList();
        he.z_2 withRevisionIds = new he.z_2(2, booksWithIds);
        while (withRevisionIds.hasNext()) {
            Object loaded = withRevisionIds.next();
            // Entries whose counter stayed at zero are left out; when nothing is counted the
            // method returns an empty map.
            if (invocationOrder[((BookInfo) loaded).ordinal()] > 0) {
                list.add(loaded);
            }
        }
        int loaded2 = ld.c0_2.u0(ld.p_2.y0(list, 10));
        // The initial map capacity never drops below 16.
        int strings = loaded2 < 16 ? 16 : loaded2;
        LinkedHashMap linkedMap = new LinkedHashMap(strings);
        // Puts entries in list order, so iterating the map follows the filtered order.
        for (Object invocationOrder2 : list) {
            linkedMap.put(invocationOrder2, Integer.valueOf(invocationOrder[((BookInfo) invocationOrder2).ordinal()]));
        }
        return linkedMap;
    }

    /**
     * Null input leaves str null for the lookup.
     */
    public static final boolean isTrueValue(String rawValue) {
        String str = null;
        if (rawValue != null) {
            String value = ie.m_2.l2(rawValue).toString();
            if (value != null) {
                // Lower-casing with Locale.ROOT keeps the check independent of the default locale;
                // for example "TRUE" becomes "true", which is then looked up among the four
                // accepted spellings.
                String lowerCase = value.toLowerCase(Locale.ROOT);
                ae.l_2.f(lowerCase, "toLowerCase(...)");
                str = lowerCase;
            }
        }
        return ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"1", "true", "t", "on"}), str);
    }

    /**
     * Null input returns false.
     */
    public static final boolean isNonZeroNumber(String rawValue) {
        if (rawValue != null) {
            String trimmed = ie.m_2.l2(rawValue).toString();
            if (trimmed != null) {
                // Strip percent and fixed-point suffixes before parsing.
                String candidate = ie.m_2.F1(ie.m_2.F1(ie.m_2.F1(trimmed, "%"), "fd"), "f");
                // A value that is empty after the suffix step returns false without parsing;
                // otherwise the outcome comes from comparing the parsed value against 0.0.
                return candidate.length() > 0 && !ae.l_2.b(ie.s_2.z0(candidate), 0.0d);
            }
        }
        return false;
    }

    /**
     * Adds field names found anywhere in the blocks to store, recursing into each table cell's
     * blocks so tables nested at any depth are reached.
     */
    public static final void collectNestedText(LinkedHashSet store, List blocks) {
        Iterator it = blocks.iterator();
        while (it.hasNext()) {
            DocxBlock node = (DocxBlock) it.next();
            if (node instanceof Paragraph) {
                collectTextValues(store, ((Paragraph) node).inlines);
            } else {
                if (!(node instanceof Table)) {
                    // Any block that is neither Paragraph nor Table stops the walk with this
                    // exception, and names already added stay in store.
                    throw new b3.e_2(0);
                }
                Iterator it2 = ((Table) node).rows.iterator();
                while (it2.hasNext()) {
                    TableRow child = (TableRow) it2.next();
                    Iterator it3 = child.cells.iterator();
                    while (it3.hasNext()) {
                        DocxTableCell cell = (DocxTableCell) it3.next();
                        collectNestedText(store, cell.blocks);
                    }
                }
            }
        }
    }

    /**
     * Only MetaNode entries add to store. DocxField and Hyperlink entries are recursed into, and
     * every other inline kind is skipped. Because store is a LinkedHashSet, a name seen twice is
     * kept once, at its first position.
     */
    public static final void collectTextValues(LinkedHashSet store, List nodes) {
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            DocxInline node = (DocxInline) it.next();
            if (node instanceof DocxField) {
                collectTextValues(store, ((DocxField) node).inlines);
            } else {
                if (node instanceof MetaNode) {
                    String value = DocxFieldHelper.getFieldName((MetaNode) node);
                    if (value != null) {
                        String collapsed = ie.m_2.l2(value).toString();
                        if (collapsed != null) {
                            // Empty names are discarded instead of stored.
                            String clean = collapsed.length() > 0 ? collapsed : null;
                            if (clean != null) {
                                store.add(clean);
                            }
                        }
                    }
                } else if (node instanceof Hyperlink) {
                    collectTextValues(store, ((Hyperlink) node).inlines);
                }
            }
        }
    }
}
