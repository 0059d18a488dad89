/*
 * Computes one of two views of a Paragraph's elements, chosen by mode when invoke runs. Mode 0
 * builds an insertion-ordered map from each index that indicesOf reports for an element's span to
 * the positions of the elements that report it. Any other mode splits the element list into runs
 * of consecutive elements that can be merged. Each invoke recomputes its result from the current
 * elements.
 */
package app.document3;

import java.lang.Number;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ListUtils;
import checks.ResultUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import maps.HashMix;

public final class TextRunGrouper implements Function0 {
    public final Paragraph source;
    public final int mode;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Maps each resolved index to the positions of the elements that reference it
                LinkedHashMap result = new LinkedHashMap();
                Paragraph document = this.source;
                Iterator buffer = document.elements.iterator();
                int size = 0;
                while (buffer.hasNext()) {
                    Object next = buffer.next();
                    int index = size;
                    size++;
                    // Guards the position counter against int overflow.
                    if (index >= 0) {
                        CadPrimitive annotation = (CadPrimitive) next;
                        Iterator iterator = document.indicesOf(annotation.span, true).iterator();
                        while (iterator.hasNext()) {
                            Object key = Integer.valueOf(((Number) iterator.next()).intValue());
                            Object value = result.get(key);
                            // For example, element 0 with indices [3,5] and element 1 with [3]
                            // give {3:[0,1], 5:[0]}; an index reported twice for one element adds
                            // that position twice.
                            List indices = value == null ? (List) HashMix.putNewList(result, key) : (List) value;
                            indices.add(index);
                        }
                    } else {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return result;
            default:
                // Groups consecutive compatible elements, capping each group at 16384 items
                ArrayList result2 = new ArrayList();
                List<CadPrimitive> list = this.source.elements;
                // Running item total of the last group, reset to 0 whenever a new group opens.
                int size2 = 0;
                for (final CadPrimitive element : list) {
                    List lastGroup = (List) ListUtils.lastOrNull(result2);
                    final CadPrimitive previous = lastGroup != null ? (CadPrimitive) ListUtils.lastOrNull(lastGroup) : null;
                    // An element joins the previous group only if both are unlabeled and not
                    // isolated, both hold more than one item, both have no extras, they share
                    // kind, variant, level and an equal style, and the group stays within 16384
                    // items. The first element always opens a group. For example, a group at 16000
                    // items plus a 500-item element reaches 16500, so a new group starts.
                    if (previous == null || element.label != null || previous.label != null || element.isolated || previous.isolated || element.items.size() <= 1 || previous.items.size() <= 1 || element.kind != previous.kind || element.variant != previous.variant || !element.extras.isEmpty() || !previous.extras.isEmpty() || element.level != previous.level || !element.style.equals(previous.style) || element.items.size() + size2 > 16384) {
                        result2.add(new ArrayList());
                        size2 = 0;
                    }
                    ((List) ListUtils.last(result2)).add(element);
                    // An element with more than 16384 items still goes in, but it always ends up
                    // alone in its group.
                    size2 += element.items.size();
                }
                return result2;
        }
    }

    public TextRunGrouper(Paragraph paragraph, int i) {
        this.mode = i;
        this.source = paragraph;
    }
}
