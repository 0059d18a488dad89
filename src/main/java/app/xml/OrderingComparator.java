/*
 * Compares values in one of three ways picked by `mode`, each reading `items` as its reference
 * list: DOM elements by where their tag name sits in a list of names, index pairs by the relative
 * height of the indexed event's positional frame, and plain indices by the `key` of the `SortKey`
 * they point to. The comparisons themselves are delegated to `sh.h_2.n`.
 */
package app.xml;

import java.util.Comparator;
import java.util.List;

import app.docx.PageEvent;
import app.mapping.MediaUtils;

import app.document3.SortKey;

import docx.DocxImageLayout;

import org.w3c.dom.Element;

public final class OrderingComparator implements Comparator {
    public final int mode;
    /**
     * Shared by all modes: tag names in mode 0, `PageEvent` objects in mode 1, and `SortKey`
     * objects in the default mode.
     */
    public final List items;

    public OrderingComparator(List items, int kind) {
        this.mode = kind;
        this.items = items;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.mode) {
            case 0:
                // Orders elements by the position of their unprefixed tag name in the list
                List list = this.items;
                String localName = ((Element) lhs).getTagName();
                ae.l_2.f(localName, "getTagName(...)");
                // The text before ':' is dropped, so "w:p" and "p" find the same list entry; names
                // absent from the list get `indexOf` -1.
                String lName = ie.m_2.T1(localName, ':', localName);
                Integer lIdx = list.indexOf(lName);
                String rName = ((Element) rhs).getTagName();
                ae.l_2.f(rName, "getTagName(...)");
                return sh.h_2.n(lIdx, list.indexOf(ie.m_2.T1(rName, ':', rName)));
            case 1:
                // Orders indexed events by the relative height of their positional frame
                List events = this.items;
                // Only the first component of each pair is used, as an index into `items`, and the
                // event there must have a positional frame.
                DocxImageLayout it1 = MediaUtils.getPositionalFrame((PageEvent) events.get(((Number) ((kotlin.Pair) lhs).getFirst()).intValue()));
                ae.l_2.d(it1);
                Long leftHeight = it1.relativeHeight;
                DocxImageLayout it2 = MediaUtils.getPositionalFrame((PageEvent) events.get(((Number) ((kotlin.Pair) rhs).getFirst()).intValue()));
                ae.l_2.d(it2);
                return sh.h_2.n(leftHeight, it2.relativeHeight);
            default:
                List output = this.items;
                // Both arguments are integer indices into `items`, and elements are compared by
                // the `key` of the `SortKey` at those positions.
                return sh.h_2.n(((SortKey) output.get(((Number) lhs).intValue())).key, ((SortKey) output.get(((Number) rhs).intValue())).key);
        }
    }
}
