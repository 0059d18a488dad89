/*
 * One Comparator class holds many orderings, chosen by the kind code given at construction. Each
 * compare call casts both arguments to the type its kind expects, pulls one key from each and
 * passes the pair to sh.h_2.n, whose result it returns unchanged. Several kinds share identical
 * code. Arguments of another type than the kind expects throw ClassCastException.
 */
package app.document3;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    /**
     * Kinds 0 to 17 have their own cases. Any other value uses the default, which expects two
     * TimeSpan arguments.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Map.Entry a = (Map.Entry) o1;
                Map.Entry b = (Map.Entry) o2;
                // Kinds 0, 1, 3, 6, 8 and 10 all compare the Integer values of two map entries, so
                // they order identically.
                return sh.h_2.n((Integer) a.getValue(), (Integer) b.getValue());
            }
            case 1: {
                Map.Entry a = (Map.Entry) o1;
                Map.Entry b = (Map.Entry) o2;
                return sh.h_2.n((Integer) a.getValue(), (Integer) b.getValue());
            }
            case 2: {
                kotlin.Pair a = (kotlin.Pair) o1;
                kotlin.Pair b = (kotlin.Pair) o2;
                return sh.h_2.n((Integer) a.getFirst(), (Integer) b.getFirst());
            }
            case 3: {
                Map.Entry a = (Map.Entry) o1;
                Map.Entry b = (Map.Entry) o2;
                return sh.h_2.n((Integer) a.getValue(), (Integer) b.getValue());
            }
            case 4: {
                Run r1 = (Run) o1;
                Run r2 = (Run) o2;
                // Kinds 4, 5 and 9 all key runs on span.start.
                return sh.h_2.n(r1.span.start, r2.span.start);
            }
            case 5: {
                Run r1 = (Run) o1;
                Run r2 = (Run) o2;
                return sh.h_2.n(r1.span.start, r2.span.start);
            }
            case 6: {
                Map.Entry a = (Map.Entry) o1;
                Map.Entry b = (Map.Entry) o2;
                return sh.h_2.n((Integer) a.getValue(), (Integer) b.getValue());
            }
            case 7: {
                Run r1 = (Run) o1;
                Run r2 = (Run) o2;
                // This is the only case that passes its keys swapped, the second run's priority
                // first, so its order is the reverse of passing r1 first.
                return sh.h_2.n(r2.priority, r1.priority);
            }
            case 8: {
                Map.Entry a = (Map.Entry) o1;
                Map.Entry b = (Map.Entry) o2;
                return sh.h_2.n((Integer) a.getValue(), (Integer) b.getValue());
            }
            case 9: {
                Run r1 = (Run) o1;
                Run r2 = (Run) o2;
                return sh.h_2.n(r1.span.start, r2.span.start);
            }
            case 10: {
                Map.Entry a = (Map.Entry) o1;
                Map.Entry b = (Map.Entry) o2;
                return sh.h_2.n((Integer) a.getValue(), (Integer) b.getValue());
            }
            case 11: {
                OrderedItem a = (OrderedItem) o1;
                OrderedItem b = (OrderedItem) o2;
                // Kinds 11, 12 and 14 key on a position field of three different element types.
                return sh.h_2.n(a.position, b.position);
            }
            case 12: {
                NodeEntry a = (NodeEntry) o1;
                NodeEntry b = (NodeEntry) o2;
                return sh.h_2.n(a.position, b.position);
            }
            case 13: {
                kotlin.ranges.IntRange a = (kotlin.ranges.IntRange) o1;
                kotlin.ranges.IntRange b = (kotlin.ranges.IntRange) o2;
                // Ranges are keyed on their first value only, and their end is never looked at.
                return sh.h_2.n(a.getFirst(), b.getFirst());
            }
            case 14: {
                PolygonEdge a = (PolygonEdge) o1;
                PolygonEdge b = (PolygonEdge) o2;
                return sh.h_2.n(a.position, b.position);
            }
            case 15: {
                OffsetItem a = (OffsetItem) o1;
                OffsetItem b = (OffsetItem) o2;
                return sh.h_2.n(a.offset, b.offset);
            }
            case 16: {
                SourcePatch a = (SourcePatch) o1;
                SourcePatch b = (SourcePatch) o2;
                return sh.h_2.n(a.span.start, b.span.start);
            }
            case 17: {
                Map.Entry a = (Map.Entry) o1;
                Map.Entry b = (Map.Entry) o2;
                // Kind 17 is the only entry case keyed on the entry's key, cast to Long, instead
                // of its value.
                return sh.h_2.n((Long) a.getKey(), (Long) b.getKey());
            }
            default: {
                TimeSpan a = (TimeSpan) o1;
                TimeSpan b = (TimeSpan) o2;
                return sh.h_2.n(a.start, b.start);
            }
        }
    }
}
