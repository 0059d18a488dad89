/*
 * Raw Comparator whose id, fixed at construction, chooses which field of which element type is
 * compared, so one class serves many sorts. Each case casts both arguments to its expected type,
 * so elements of another type throw ClassCastException. Passing obj before ox swaps the operands,
 * which is how the descending orders are formed.
 */
package app.document3;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

// Each id selects one sort order; some of them compare in descending order.
public final class FieldComparator implements Comparator {
    public final int id;

    public FieldComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object ox, Object obj) {
        // Several ids share identical logic: 4 and 5, 12 and 20, and 11, 15 through 19 and 21.
        // Changing one of them does not change its twins.
        switch (id) {
            case 0:
                return sh.h_2.n(((PdfObject) ox).number, ((PdfObject) obj).number);
            case 1:
                return sh.h_2.n(((PdfDictionaryCandidate) obj).start, ((PdfDictionaryCandidate) ox).start);
            case 2:
                return sh.h_2.n(((Run) obj).priority, ((Run) ox).priority);
            case 3:
                return sh.h_2.n(((Run) ox).anchor.position, ((Run) obj).anchor.position);
            case 4:
                return sh.h_2.n(((SortableGroup) obj).key.weight, ((SortableGroup) ox).key.weight);
            case 5:
                return sh.h_2.n(((SortableGroup) obj).key.weight, ((SortableGroup) ox).key.weight);
            case 6:
                return sh.h_2.n(((SortableGroup) ox).key.second, ((SortableGroup) obj).key.second);
            case 7:
                return sh.h_2.n(((SortableGroup) ox).key.first, ((SortableGroup) obj).key.first);
            case 8:
                return sh.h_2.n(((Run) ox).anchor.position, ((Run) obj).anchor.position);
            case 9:
                // The first pair component is cast to Float here but to Integer in case 13, so the
                // pair's element type must match the chosen id.
                return sh.h_2.n((Float) ((kotlin.Pair) ox).getFirst(), (Float) ((kotlin.Pair) obj).getFirst());
            case 10:
                // File.lastModified returns 0 for a missing file or an I/O error, so such files
                // sort as if dated at the epoch.
                return sh.h_2.n(((File) ox).lastModified(), ((File) obj).lastModified());
            case 11:
                return sh.h_2.n((Integer) ((Map.Entry) ox).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 12:
                // Operands are swapped, so for strings of lengths 3 and 7 the call runs 7 against
                // 3, the reverse of the argument order in case 0.
                return sh.h_2.n(((String) obj).length(), ((String) ox).length());
            case 13:
                return sh.h_2.n((Integer) ((kotlin.Pair) ox).getFirst(), (Integer) ((kotlin.Pair) obj).getFirst());
            case 14: {
                Integer leftOffset = ((XrefEntry2) ((Map.Entry) ox).getValue()).offset;
                ae.l_2.d(leftOffset);
                Integer rightOffset = ((XrefEntry2) ((Map.Entry) obj).getValue()).offset;
                ae.l_2.d(rightOffset);
                return sh.h_2.n(leftOffset, rightOffset);
            }
            case 15:
                return sh.h_2.n((Integer) ((Map.Entry) ox).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 16:
                return sh.h_2.n((Integer) ((Map.Entry) ox).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 17:
                return sh.h_2.n((Integer) ((Map.Entry) ox).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 18:
                return sh.h_2.n((Integer) ((Map.Entry) ox).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 19:
                return sh.h_2.n((Integer) ((Map.Entry) ox).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 20:
                return sh.h_2.n(((String) obj).length(), ((String) ox).length());
            case 21:
                return sh.h_2.n((Integer) ((Map.Entry) ox).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 22:
                return sh.h_2.n(((OcrTextWord) ox).top, ((OcrTextWord) obj).top);
            case 23:
                return sh.h_2.n(((OcrTextWord) ox).left, ((OcrTextWord) obj).left);
            case 24:
                return sh.h_2.n(((TextSourceRemoval) ox).start, ((TextSourceRemoval) obj).start);
            case 25:
                return sh.h_2.n(((AnnotEntry) ox).order, ((AnnotEntry) obj).order);
            case 26:
                return sh.h_2.n(((PageLabelRange) ox).startPage, ((PageLabelRange) obj).startPage);
            case 27:
                return sh.h_2.n((Float) ((kotlin.Pair) obj).getFirst(), (Float) ((kotlin.Pair) ox).getFirst());
            case 28:
                return sh.h_2.n(((TextCluster) ox).left, ((TextCluster) obj).left);
            // Any id not matched above, including negatives and values over 28, falls through to
            // comparing RankedEntry ranks.
            default:
                return sh.h_2.n(((RankedEntry) ox).rank, ((RankedEntry) obj).rank);
        }
    }
}
