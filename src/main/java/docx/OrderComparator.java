/*
 * Compares objects of one of several element types, with the type and sort key chosen by the
 * integer passed to the constructor. Each case casts both arguments to its expected type and hands
 * one derived key to ComparisonUtils.compareValues, so a caller must pair a kind with matching
 * elements or the cast throws ClassCastException. Some cases swap their operands to give
 * descending order.
 */
package docx;

import java.util.Comparator;
import java.util.Map;

import compare.ComparisonUtils;
import ooxml.OoxmlRelationship;
import pptx.PptxGradientStop;
import kotlin.ranges.IntRange;
import kotlin.Pair;

public final class OrderComparator implements Comparator {

    /**
     * Selects the comparison: values 0 to 7 each have their own case, and any other value falls
     * through to ordering by gradient stop position.
     */
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
        case 0: return ComparisonUtils.compareValues(
                (((CommentAnchor)o1).startParagraph ),
                (((CommentAnchor)o2).startParagraph ));
        case 1: return ComparisonUtils.compareValues(
                (((OoxmlRelationship)o1).id ),
                (((OoxmlRelationship)o2).id ));
        case 2:
            // Folds the key's kind and variant into one number, kind ordinal times the NoteKind
            // entry count plus variant ordinal, so entries sort by kind and then by variant while
            // variant ordinals stay below that multiplier; with a multiplier of 3, kind 1 variant
            // 2 gives 5 and kind 2 variant 0 gives 6.
            return ComparisonUtils.compareValues(
                    ((NoteKey) ((Map.Entry)o1).getKey()).kind.ordinal() * NoteKind.ENTRIES.getSize() +
                            ((NoteKey) ((Map.Entry)o1).getKey()).variant.ordinal(),
                    ((NoteKey) ((Map.Entry)o2).getKey()).kind.ordinal() * NoteKind.ENTRIES.getSize() +
                            ((NoteKey) ((Map.Entry)o2).getKey()).variant.ordinal()
            );
        case 3:
            return ComparisonUtils.compareValues(
                    (Integer)((NoteKind)o1).ordinal(),
                    (Integer)((NoteKind)o2).ordinal()
            );
        case 4:
            return ComparisonUtils.compareValues(
                    (((OoxmlRelationship)o1).id ),
                    (((OoxmlRelationship)o2).id )
            );
        case 5:
            // Operands are swapped so longer strings sort first, e.g. "abc" before "ab".
            return ComparisonUtils.compareValues(
                    (Integer)((String)o2).length(),
                    (Integer)((String)o1).length()
            );
        case 6:
            // Compares the null test on each pair's first Candidate, so under natural Boolean
            // order (false before true) resolved candidates sort ahead of unresolved ones.
            return ComparisonUtils.compareValues(
                    ((Candidate) ((kotlin.Pair)o1).getFirst()).resolved
                        == null,
                    ((Candidate) ((kotlin.Pair)o2).getFirst()).resolved
                        == null);
        case 7:
            // Operands are swapped, giving descending order by range start.
            return ComparisonUtils.compareValues(
                    (Integer) ((IntRange)o2).start,
                    (Integer) ((IntRange)o1).start
            );
        default:
            return ComparisonUtils.compareValues(
                    ((PptxGradientStop)o1).position ,
                    ((PptxGradientStop)o2).position
            );
        }
    }
}
