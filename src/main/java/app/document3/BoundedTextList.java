/*
 * Keeps a list of string lists and tracks the total character count added through add, rejecting
 * any addition that pushes the running total past 8,388,608 characters.
 */
package app.document3;

import app.util.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BoundedTextList extends ArrayList {
    /**
     * Sum of the string lengths counted by add; no method shown lowers it.
     */
    public long totalChars;

    @Override
    public final boolean add(Object element) {
        List list = (List) element;
        Intrinsics.checkNotNullParameter(list, "element");
        Iterator<String> it = list.iterator();
        long lengthSum = 0;
        while (it.hasNext()) {
            lengthSum += it.next().length();
        }
        totalChars += lengthSum;
        // For example, adding a list of 8,000,000 characters and then one of 400,000 gives
        // 8,400,000, which is over the limit, so the second add throws IllegalArgumentException.
        if (totalChars > 8388608) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return super.add(list);
    }

    @Override
    public final boolean contains(Object element) {
        // Non-list arguments return the not-found result without searching; indexOf, lastIndexOf
        // and remove follow the same pattern.
        return (element instanceof List) ? super.contains((List) element) : false;
    }

    @Override
    public final int indexOf(Object element) {
        return (element instanceof List) ? super.indexOf((List) element) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return (element instanceof List) ? super.lastIndexOf((List) element) : -1;
    }

    @Override
    public final boolean remove(Object element) {
        return (element instanceof List) ? super.remove((List) element) : false;
    }
}
