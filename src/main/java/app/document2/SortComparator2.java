/*
 * Comparator whose kind, fixed at construction, selects the key and the direction that compare
 * uses. Each case casts both arguments to the type it expects, so sorting objects of another type
 * throws ClassCastException. Several kinds share identical logic, and any kind outside 0 to 28
 * falls through to the default case. Swapping o1 and o2 in a case turns an ascending order into a
 * descending one. compareNullable compares the two extracted keys in every case.
 */
package app.document2;

import app.document5.DocumentUtils;
import kotlin.Pair;
import java.io.File;
import java.util.Comparator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator2 implements Comparator {
    /**
     * Chooses the case in compare and never changes after construction.
     */
    public final int kind;

    public SortComparator2(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0, 3, 4 and 15 sort ParsedPdfObject values by number in ascending order.
                return DocumentUtils.compareNullable(((ParsedPdfObject) o1).number, ((ParsedPdfObject) o2).number);
            case 1:
                // Kinds 1 and 2 sort map entries by key in ascending order.
                return DocumentUtils.compareNullable((Comparable) ((Map.Entry) o1).getKey(), (Comparable) ((Map.Entry) o2).getKey());
            case 2:
                return DocumentUtils.compareNullable((Comparable) ((Map.Entry) o1).getKey(), (Comparable) ((Map.Entry) o2).getKey());
            case 3:
                return DocumentUtils.compareNullable(((ParsedPdfObject) o1).number, ((ParsedPdfObject) o2).number);
            case 4:
                return DocumentUtils.compareNullable(((ParsedPdfObject) o1).number, ((ParsedPdfObject) o2).number);
            case 5:
                // Kind 5 passes o2 first, so candidates with a larger start come first.
                return DocumentUtils.compareNullable(((PdfDictionaryCandidate) o2).start, ((PdfDictionaryCandidate) o1).start);
            case 6:
                // Kind 6 sorts by order in descending order.
                return DocumentUtils.compareNullable(((TextRun2) o2).order, ((TextRun2) o1).order);
            case 7:
                // Kinds 7 and 12 sort runs by their left edge in ascending order.
                return DocumentUtils.compareNullable(((TextRun2) o1).bounds.left, ((TextRun2) o2).bounds.left);
            case 8:
                // Kinds 8 and 9 sort blocks by rect.bottom in descending order.
                return DocumentUtils.compareNullable(((PositionedBlock) o2).rect.bottom, ((PositionedBlock) o1).rect.bottom);
            case 9:
                return DocumentUtils.compareNullable(((PositionedBlock) o2).rect.bottom, ((PositionedBlock) o1).rect.bottom);
            case 10:
                return DocumentUtils.compareNullable(((PositionedBlock) o1).rect.top, ((PositionedBlock) o2).rect.top);
            case 11:
                return DocumentUtils.compareNullable(((PositionedBlock) o1).rect.left, ((PositionedBlock) o2).rect.left);
            case 12:
                return DocumentUtils.compareNullable(((TextRun2) o1).bounds.left, ((TextRun2) o2).bounds.left);
            case 13:
                // Kind 13 expects Pairs whose first item is a Float.
                return DocumentUtils.compareNullable((Float) ((kotlin.Pair) o1).getFirst(), (Float) ((kotlin.Pair) o2).getFirst());
            case 14:
                // Kind 14 sorts files by modification time, oldest first. File.lastModified
                // returns 0 for a file that does not exist, so such files sort first.
                return DocumentUtils.compareNullable(((File) o1).lastModified(), ((File) o2).lastModified());
            case 15:
                return DocumentUtils.compareNullable(((ParsedPdfObject) o1).number, ((ParsedPdfObject) o2).number);
            case 16:
                // Kinds 16 and 23 to 27, like the default case, sort map entries by Integer value
                // in ascending order.
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) o1).getValue(), (Integer) ((Map.Entry) o2).getValue());
            case 17:
                // Kinds 17 and 28 put longer strings first.
                return DocumentUtils.compareNullable(((String) o2).length(), ((String) o1).length());
            case 18:
                // Kinds 18, 20 and 21 sort Pairs by their Integer first item in ascending order.
                return DocumentUtils.compareNullable((Integer) ((kotlin.Pair) o1).getFirst(), (Integer) ((kotlin.Pair) o2).getFirst());
            case 19:
                // Kinds 19 and 22 sort entries by the offset of their XrefRecord value. A null
                // offset throws NullPointerException before any comparison is made.
                Integer num = ((XrefRecord) (((Map.Entry) o1).getValue())).offset;
                Intrinsics.checkNotNull(num);
                Integer num2 = ((XrefRecord) (((Map.Entry) o2).getValue())).offset;
                Intrinsics.checkNotNull(num2);
                return DocumentUtils.compareNullable(num, num2);
            case 20:
                return DocumentUtils.compareNullable((Integer) ((kotlin.Pair) o1).getFirst(), (Integer) ((kotlin.Pair) o2).getFirst());
            case 21:
                return DocumentUtils.compareNullable((Integer) ((kotlin.Pair) o1).getFirst(), (Integer) ((kotlin.Pair) o2).getFirst());
            case 22:
                Integer num3 = ((XrefRecord) (((Map.Entry) o1).getValue())).offset;
                Intrinsics.checkNotNull(num3);
                Integer num4 = ((XrefRecord) (((Map.Entry) o2).getValue())).offset;
                Intrinsics.checkNotNull(num4);
                return DocumentUtils.compareNullable(num3, num4);
            case 23:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) o1).getValue(), (Integer) ((Map.Entry) o2).getValue());
            case 24:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) o1).getValue(), (Integer) ((Map.Entry) o2).getValue());
            case 25:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) o1).getValue(), (Integer) ((Map.Entry) o2).getValue());
            case 26:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) o1).getValue(), (Integer) ((Map.Entry) o2).getValue());
            case 27:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) o1).getValue(), (Integer) ((Map.Entry) o2).getValue());
            case 28:
                return DocumentUtils.compareNullable(((String) o2).length(), ((String) o1).length());
            default:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) o1).getValue(), (Integer) ((Map.Entry) o2).getValue());
        }
    }
}
