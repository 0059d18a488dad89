/*
 * Gathers many orderings behind one Comparator, selected by sortKey. Each branch casts both
 * elements to one element type and passes a single field of each to DocumentUtils.compareNullable.
 * Keys 0 to 28 have their own cases, and every other value falls to the Span2 default. Cases 7, 14
 * and 18 pass right before left, reversing the order the others produce.
 */
package app.document2;

import app.document5.DocumentUtils;
import java.util.Comparator;
import java.util.Map;
import kotlin.ranges.IntProgression;
import tuples.CellValue;
import kotlin.Pair;

public final class SortComparator implements Comparator {

  /**
   * sortKey fixes the element type expected. Sorting elements of another type fails with a
   * ClassCastException at the casts.
   */
  public final int sortKey;

  public SortComparator(int sortKey) {

    this.sortKey = sortKey;

  }


    @Override
    public int compare(Object left, Object right) {

        switch (this.sortKey) {

            case 0:
                // Keys 0 and 1 both take OutputState elements, ordered by order and by index
                // respectively.
                return DocumentUtils.compareNullable(((OutputState) left).order, ((OutputState) right).order);


            case 1:
                return DocumentUtils.compareNullable(((OutputState) left).index, ((OutputState) right).index);

            case 2:
                return DocumentUtils.compareNullable(((TextSourceRemoval) left).start, ((TextSourceRemoval) right).start);

            case 3:
                return DocumentUtils.compareNullable(((IncrementalObjectRecord) left).objectNumber, ((IncrementalObjectRecord) right).objectNumber);

            case 4:
                return DocumentUtils.compareNullable(((PageLabelRange) left).startPage, ((PageLabelRange) right).startPage);

            case 5:
                // The CellValue payload must be an Integer for this cast to succeed.
                return DocumentUtils.compareNullable((Integer) ((CellValue) left).value, (Integer) ((CellValue) right).value);

            case 6:
                return DocumentUtils.compareNullable(((ParsedPdfObject) left).offset, ((ParsedPdfObject) right).offset);

            case 7:
                // The arguments are swapped here. If compareNullable orders ascending, firsts 1.0
                // and 3.0 come out as 3.0 then 1.0.
                return DocumentUtils.compareNullable((Float) ((kotlin.Pair) right).getFirst(), (Float) ((kotlin.Pair) left).getFirst());

            case 8:
                return DocumentUtils.compareNullable(((Cluster) left).position, ((Cluster) right).position);

            case 9:
                return DocumentUtils.compareNullable(((PdfMarkedTextSpan) left).start, ((PdfMarkedTextSpan) right).start);

            case 10:
                // Keys 10, 11, 13, 17, 19 and 21 are identical: map entries ordered by their
                // Integer value.
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) left).getValue(), (Integer) ((Map.Entry) right).getValue());

            case 11:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) left).getValue(), (Integer) ((Map.Entry) right).getValue());

            case 12:
                return DocumentUtils.compareNullable((Integer) ((kotlin.Pair) left).getFirst(), (Integer) ((kotlin.Pair) right).getFirst());

            case 13:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) left).getValue(), (Integer) ((Map.Entry) right).getValue());

            case 14:
                // Keys 14 and 18 order TextRun2 elements by baseline with the arguments swapped.
                // Keys 15, 16 and 20 order by position.x with the normal argument order.
                return DocumentUtils.compareNullable(((TextRun2) right).baseline, ((TextRun2) left).baseline);

            case 15:
                return DocumentUtils.compareNullable(((TextRun2) left).position.x, ((TextRun2) right).position.x);

            case 16:
                return DocumentUtils.compareNullable(((TextRun2) left).position.x, ((TextRun2) right).position.x);

            case 17:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) left).getValue(), (Integer) ((Map.Entry) right).getValue());

            case 18:
                return DocumentUtils.compareNullable(((TextRun2) right).baseline, ((TextRun2) left).baseline);

            case 19:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) left).getValue(), (Integer) ((Map.Entry) right).getValue());

            case 20:
                return DocumentUtils.compareNullable(((TextRun2) left).position.x, ((TextRun2) right).position.x);

            case 21:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) left).getValue(), (Integer) ((Map.Entry) right).getValue());

            case 22:
                return DocumentUtils.compareNullable(((Table2) left).index, ((Table2) right).index);

            case 23:
                return DocumentUtils.compareNullable(((TreeNode4) left).order, ((TreeNode4) right).order);

            case 24:
                // Ranges are ordered only by their first element; the last element and the step
                // are ignored.
                return DocumentUtils.compareNullable(((IntProgression) left).getFirst(), ((IntProgression) right).getFirst());

            case 25:
                return DocumentUtils.compareNullable(((PolygonEdge) left).minY, ((PolygonEdge) right).minY);

            case 26:
                return DocumentUtils.compareNullable(((RestoreSpan) left).start, ((RestoreSpan) right).start);

            case 27:
                // Patches are ordered by the width of their span, not by its start.
                return DocumentUtils.compareNullable(((SourcePatch) left).span.width, ((SourcePatch) right).span.width);

            case 28:
                // Unlike the other map-entry cases, key 28 orders by the entry's Long key rather
                // than its value.
                return DocumentUtils.compareNullable((Long) ((Map.Entry) left).getKey(), (Long) ((Map.Entry) right).getKey());

            default:
                // Any sortKey outside 0 to 28, negative values included, lands here.
                return DocumentUtils.compareNullable(((Span2) left).start, ((Span2) right).start);
        }

    }
}
