/*
 * Provides many sort orders through one Comparator class, picked by $key. Each branch casts both
 * elements to the type it expects, takes one key from each and compares the two keys through
 * DocumentUtils.compareNullable. Cases 8 and 9 pass the elements in swapped order, which reverses
 * their order. Elements of the wrong type throw ClassCastException during the sort.
 */
package app.viewer;

import app.document2.FormWidgetPlacement;
import app.document2.ImageSkipReason;
import app.document2.TextRun2;
import app.document5.DocumentUtils;
import geo.ImportWarning;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator2 implements Comparator {
    /**
     * Fixed at construction; values 0 to 13 pick a branch, and anything else uses the IntRange
     * comparison.
     */
    public final int $key;

    public SortComparator2(int i) {
        this.$key = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$key) {
            case 0:
                // Directories get the key false and files true, so under the false-before-true
                // Boolean order directories sort ahead of files.
                return DocumentUtils.compareNullable(!((ArchiveNode) obj).isDir, !((ArchiveNode) obj2).isDir);
            case 1:
                return DocumentUtils.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 2:
                // Keys 2, 3 and 4 run identical code: map entries ordered by the sheet of their
                // CellKey.
                return DocumentUtils.compareNullable(Long.valueOf(((CellKey) ((Map.Entry) obj).getKey()).sheet), Long.valueOf(((CellKey) ((Map.Entry) obj2).getKey()).sheet));
            case 3:
                return DocumentUtils.compareNullable(Long.valueOf(((CellKey) ((Map.Entry) obj).getKey()).sheet), Long.valueOf(((CellKey) ((Map.Entry) obj2).getKey()).sheet));
            case 4:
                return DocumentUtils.compareNullable(Long.valueOf(((CellKey) ((Map.Entry) obj).getKey()).sheet), Long.valueOf(((CellKey) ((Map.Entry) obj2).getKey()).sheet));
            case 5:
                // Orders reasons by enum declaration position.
                return DocumentUtils.compareNullable(((ImageSkipReason) obj).ordinal(), ((ImageSkipReason) obj2).ordinal());
            case 6:
                return DocumentUtils.compareNullable((Integer) ((kotlin.Pair) obj).getFirst(), (Integer) ((kotlin.Pair) obj2).getFirst());
            case 7:
                // Orders pairs by rect.c() of the placement held in each pair's second slot.
                return DocumentUtils.compareNullable(Float.valueOf(((FormWidgetPlacement) ((kotlin.Pair) obj).getSecond()).rect.c()), Float.valueOf(((FormWidgetPlacement) ((kotlin.Pair) obj2).getSecond()).rect.c()));
            case 8:
                // The operands are swapped, so pairs with a larger rect.e() come first.
                return DocumentUtils.compareNullable(Float.valueOf(((FormWidgetPlacement) ((kotlin.Pair) obj2).getSecond()).rect.e()), Float.valueOf(((FormWidgetPlacement) ((kotlin.Pair) obj).getSecond()).rect.e()));
            case 9:
                // The operands are swapped, so runs ending later sort first: ends 5 and 9 put the
                // run ending at 9 ahead.
                return DocumentUtils.compareNullable(Integer.valueOf(((TextRun2) obj2).range.end), Integer.valueOf(((TextRun2) obj).range.end));
            case 10:
                // Ascending by start offset, the reverse direction of key 9.
                return DocumentUtils.compareNullable(Integer.valueOf(((TextRun2) obj).range.start), Integer.valueOf(((TextRun2) obj2).range.start));
            case 11:
                // Keys 11 and 12 order words by top and by left; chaining them gives a reading
                // order by row, then column.
                return DocumentUtils.compareNullable(Float.valueOf(((PlacedWord) obj).top), Float.valueOf(((PlacedWord) obj2).top));
            case 12:
                return DocumentUtils.compareNullable(Float.valueOf(((PlacedWord) obj).left), Float.valueOf(((PlacedWord) obj2).left));
            case 13:
                ImportWarning importWarning = ImportWarning.UnknownCrs;
                ImportWarning importWarning2 = (ImportWarning) obj;
                // UnknownCrs maps to 0 and every other warning to 1, so it sorts ahead; a stable
                // sort keeps the other warnings in their original order.
                return DocumentUtils.compareNullable(Integer.valueOf(importWarning2 == importWarning ? 0 : 1), Integer.valueOf(((ImportWarning) obj2) == importWarning ? 0 : 1));
            default:
                // Any $key outside 0 to 13 lands here and orders ranges by their first value.
                return DocumentUtils.compareNullable(Integer.valueOf(((kotlin.ranges.IntRange) obj).getFirst()), Integer.valueOf(((kotlin.ranges.IntRange) obj2).getFirst()));
        }
    }
}
