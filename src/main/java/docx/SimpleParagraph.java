/*
 * Flattened paragraph model holding a DOM paragraph element, its run owners with character
 * offsets, and the total text length. findSpan maps a character range onto those owners. It
 * returns a plain group of runs for unlinked text, or the runs of one hyperlink when the range
 * covers that hyperlink exactly, and null when the range fits neither case.
 */
package docx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

import app.text.StringConcat;
import database.ValueHelpers;

public final class SimpleParagraph {
    public final Element element;
    /**
     * Declared as Object but built from a List, and iterated in order as RunOwner values.
     */
    public final Object owners;
    public final int length;

    public SimpleParagraph(Element element, List list, int i) {
        this.element = element;
        this.owners = list;
        this.length = i;
    }

    public final BlockStyle findSpan(int start, int end) {
        // Ranges are half-open [start, end); an empty, reversed or out-of-bounds range yields
        // null.
        if (start < 0 || end > this.length || start >= end) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Object t : (Iterable) this.owners) {
            RunOwner runOwner = (RunOwner) t;
            // Overlap test for half-open intervals: for span (2,4), an owner [0,3) is included but
            // an owner [4,7) is not, because its start 4 is not below 4.
            if (runOwner.end > start && runOwner.start < end) {
                arrayList.add(t);
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        Element hyperlink = null;
        // Takes the hyperlink of the first overlapping owner that has one.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            hyperlink = ((RunOwner) it.next()).hyperlink;
            if (hyperlink != null) {
                break;
            }
        }
        // No overlapping owner is linked, so the overlapping owners come back as a plain group.
        if (hyperlink == null) {
            return new PlainOwners(arrayList);
        }
        // A span touching a hyperlink must lie wholly inside that one hyperlink.
        for (Object t : arrayList) {
            // Hyperlinks are compared by identity, so every owner must reference the same element
            // instance. A span that mixes linked and unlinked runs also fails here.
            if (((RunOwner) t).hyperlink != hyperlink) {
                return null;
            }
        }
        ArrayList linked = new ArrayList();
        // Gathers every owner of the paragraph under that hyperlink, not only the overlapping
        // ones, so that the hyperlink's full extent can be measured.
        for (Object t : (Iterable) this.owners) {
            if (((RunOwner) t).hyperlink == hyperlink) {
                linked.add(t);
            }
        }
        Iterator it2 = linked.iterator();
        Integer next;
        if (!it2.hasNext()) {
            next = null;
        } else {
            next = ((RunOwner) it2.next()).start;
            while (it2.hasNext()) {
                Integer num = ((RunOwner) it2.next()).start;
                if (next.compareTo(num) > 0) {
                    next = num;
                }
            }
        }
        if (next == null) {
            return null;
        }
        // Earliest start among the hyperlink's owners.
        int intValue = next.intValue();
        Iterator it3 = linked.iterator();
        Integer next2;
        if (!it3.hasNext()) {
            next2 = null;
        } else {
            next2 = ((RunOwner) it3.next()).end;
            while (it3.hasNext()) {
                Integer num2 = ((RunOwner) it3.next()).end;
                if (next2.compareTo(num2) < 0) {
                    next2 = num2;
                }
            }
        }
        if (next2 == null) {
            return null;
        }
        // Latest end among them. For example, owners [4,6) and [6,9) give an extent of 4 to 9, so
        // span (4,9) matches while (5,9) returns null.
        int intValue2 = next2.intValue();
        // The span has to cover the whole hyperlink exactly.
        if (start == intValue && end == intValue2) {
            // Runs are listed in the paragraph's owner order.
            ArrayList runs = new ArrayList(ld.p_2.y0(linked, 10));
            for (Object t : linked) {
                runs.add(((RunOwner) t).run);
            }
            return new CacheEntry(runs, hyperlink);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleParagraph)) {
            return false;
        }
        SimpleParagraph simpleParagraph = (SimpleParagraph) obj;
        return this.element.equals(simpleParagraph.element) && this.owners.equals(simpleParagraph.owners) && this.length == simpleParagraph.length;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.length) + ValueHelpers.combineHash(this.element.hashCode() * 31, 31, this.owners);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimpleParagraph(element=");
        sb.append(this.element);
        sb.append(", owners=");
        sb.append(this.owners);
        sb.append(", length=");
        return StringConcat.formatIntSuffix2(sb, this.length, ")");
    }
}
