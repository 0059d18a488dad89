/*
 * Orders objects by looking them up in the held list, and kind picks the rule. Kind 0 takes Number
 * indexes into the list and compares the order of the OutlineEntry at each index. Kind 1 compares
 * XML elements by where their local tag name sits in the list. Kind 2 compares the ImageLayout
 * order of the ElementBase items indexed by each ValuePair's first value. Any other kind compares
 * where each AppAction's actionId sits in the list.
 */
package app.viewer;

import java.util.Comparator;
import java.util.List;

import org.w3c.dom.Element;

import common.ValuePair;
import compare.ValueComparisons;
import document.render.ElementBase;
import lang.Checks;
import docx.model.ImageLayout;
import app.document2.ActionId;
import app.document2.AppAction;
import app.document2.OutlineEntry;
import text.StringSearch;

public final class ElementOrderComparator implements Comparator {
    public final int kind;
    public final List items;

    public ElementOrderComparator(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    // The compared objects are indexes, not entries, so an index outside the list
                    // makes get throw.
                    int firstIndex = ((Number) o).intValue();
                    List items = this.items;
                    return ValueComparisons.compareValues(((OutlineEntry) items.get(firstIndex)).order,
                            ((OutlineEntry) items.get(((Number) o1).intValue())).order);
                }
            case 1:
                {
                    // Orders elements by the position of their local tag name (prefix dropped) in the list
                    String tagName = ((Element) o).getTagName();
                    Checks.checkExpressionNotNull(tagName, "getTagName(...)");
                    // A tag such as w:p reduces to p, and a tag with no colon is used whole.
                    String localName = StringSearch.substringAfterLast(tagName, ':', tagName);
                    List items = this.items;
                    // indexOf gives -1 for a name the list lacks, so that name compares as a lower
                    // position than any listed one.
                    Integer position = items.indexOf(localName);
                    String tagName1 = ((Element) o1).getTagName();
                    Checks.checkExpressionNotNull(tagName1, "getTagName(...)");
                    return ValueComparisons.compareValues(position,
                            items.indexOf(StringSearch.substringAfterLast(tagName1, ':', tagName1)));
                }
            case 2:
                {
                    int firstIndex = ((Number) ((ValuePair) o).first).intValue();
                    List items = this.items;
                    ImageLayout imageLayout = androidx.datastore.preferences.protobuf.k1_2.D((ElementBase) items.get(firstIndex));
                    // Both items must yield a non-null ImageLayout, because checkNotNull throws
                    // otherwise, so every indexed item needs one.
                    Checks.checkNotNull(imageLayout);
                    Long order = imageLayout.order;
                    ImageLayout imageLayout2 = androidx.datastore.preferences.protobuf.k1_2.D((ElementBase) items.get(((Number) ((ValuePair) o1).first)
                            .intValue()));
                    Checks.checkNotNull(imageLayout2);
                    return ValueComparisons.compareValues(order, imageLayout2.order);
                }
            default:
                {
                    ActionId actionId = ((AppAction) o).actionId;
                    List items = this.items;
                    // As with tag names, an actionId missing from the list gets position -1.
                    return ValueComparisons.compareValues(items.indexOf(actionId), items.indexOf(((AppAction) o1).actionId));
                }
        }
    }
}
