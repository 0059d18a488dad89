/*
 * Kotlin function object whose kind, fixed at construction, picks between a color lookup and a
 * range read, both working on the shared SheetModel context. Kind 0 turns a PptxColorSpec into a
 * CSS color string, swapping in the context's scheme color when one is registered. Any other kind
 * parses a range reference and returns one (text, flag) pair per column of the range, built from
 * the context's rowNumbers, rowTexts and rowFlags lists.
 */
package xlsx;

import app.util.l_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import ooxml.ShapeSvg;
import pptx.PptxColorSpec;

public final class ReferenceMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final SheetModel context;

    /**
     * kind selects the branch in invoke: 0 is the color lookup, and every other value is the range
     * read.
     */
    public ReferenceMapper(final SheetModel context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    PptxColorSpec color = (PptxColorSpec) arg;
                    String scheme;
                    String str;
                    // A color with no scheme, or whose scheme has no entry in schemeColors, leaves
                    // str null and is converted unchanged.
                    if (color != null && (scheme = color.scheme) != null) {
                        str = (String) this.context.schemeColors.get(scheme);
                    } else {
                        str = null;
                    }
                    // On a scheme hit, a copy of the spec built with the looked-up string is
                    // converted instead of the original spec.
                    return ShapeSvg.toCssColor(str != null ? PptxColorSpec.copy$default(color, str, 0, 0, 0, 0, 0, 0, null, 508) : color);
                }
            default:
                {
                    String ref = (String) arg;
                    l_2.g(ref, "ref");
                    List rowNumbers = this.context.rowNumbers;
                    Object parsed;
                    // A reference that makes parseRange throw is caught here; the result is then
                    // tested against kotlin.Result.Failure, and a Failure gives a null range, so
                    // ld.v_2.h is returned instead of a list.
                    try {
                        parsed = RangeUtils.parseRange(ref);
                    } catch (Throwable e) {
                        parsed = w7.u_2.H(e);
                    }
                    CellRange range = (CellRange) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    Object result;
                    if (range == null) {
                        result = ld.v_2.h;
                    } else {
                        CellAddress last = range.end;
                        CellAddress first = range.start;
                        int firstRow = first.row;
                        // Only the range's first row supplies the texts: its position in
                        // rowNumbers is the index used into rowTexts for every column.
                        int rowIdx = rowNumbers.indexOf(firstRow);
                        // Columns run inclusively from the start column to the end column, so a
                        // range spanning columns 2 to 4 yields three pairs, and an end column left
                        // of the start yields none.
                        kotlin.ranges.IntProgression columns = new kotlin.ranges.IntRange(first.column, last.column);
                        ArrayList arrayList = new ArrayList<>(ld.p_2.y0(columns, 10));
                        result = arrayList;
                        Iterator it = columns.iterator();
                        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                            int col = ((kotlin.collections.IntIterator) it).nextInt();
                            List rowTexts = (List) ld.o_2.c1(rowIdx, this.context.rowTexts);
                            String text;
                            if (rowTexts != null) {
                                text = (String) ld.o_2.c1(col, rowTexts);
                            } else {
                                text = null;
                            }
                            // A null text, whether the row list or the column lookup produced it,
                            // becomes an empty string, so every pair carries non-null text.
                            if (text == null) {
                                text = "";
                            }
                            // Whether any row below the first one inside the range is flagged at this column
                            kotlin.ranges.IntProgression indices = w7.u_2.S(rowNumbers);
                            boolean anyMerged = false;
                            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                Iterator it2 = indices.iterator();
                                while (((kotlin.ranges.IntProgressionIterator) it2).hasNext()) {
                                    int mi = ((kotlin.collections.IntIterator) it2).nextInt();
                                    int lastRow = last.row;
                                    int rowNumber = ((Number) rowNumbers.get(mi)).intValue();
                                    // Rows are matched by their stored row number, not by list
                                    // position: for a range from row 5 to row 7, entries numbered
                                    // 6 and 7 are checked and row 5 itself is skipped.
                                    if (firstRow + 1 <= rowNumber && rowNumber <= lastRow) {
                                        List flags = (List) ld.o_2.c1(mi, this.context.rowFlags);
                                        if (flags != null ? l_2.c(ld.o_2.c1(col, flags), Boolean.TRUE) : false) {
                                            anyMerged = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            arrayList.add(new kotlin.Pair(text, Boolean.valueOf(anyMerged)));
                        }
                    }
                    return result;
                }
        }
    }
}
