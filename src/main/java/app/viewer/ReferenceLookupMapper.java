/*
 * Maps one input to a value taken from the sheet, with the behavior picked by variant. Variant 0
 * parses a cell reference and reads the text of each column across the range from the start row.
 * It pairs that text with whether any later row inside the range is flagged in that column's
 * numericCells entry. Any other variant looks up a color's scheme name in the sheet's drawingTheme
 * map and turns the result into a CSS color through SvgRenderer.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import ooxml.SvgRenderer;
import pptx.ColorSpec;
import xlsx.CellAddress;
import xlsx.CellRange;
import xlsx.CellRefParser;
import xlsx.XlsxSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ReferenceLookupMapper implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final XlsxSheet sheet;

    public ReferenceLookupMapper(XlsxSheet sheet, int variant) {
        this.variant = variant;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        XlsxSheet xlsxSheet = this.sheet;
        switch (this.variant) {
            case 0:
                Object failVar;
                String str = (String) obj;
                le.k_2.g(str, "ref");
                XlsxSheet xlsxSheet2 = xlsxSheet;
                List list = xlsxSheet2.rowIndices;
                // A parse error is caught and wrapped as a failure, then handled the same as no
                // range, so an unparsable reference returns vd.v_2.g instead of throwing.
                try {
                    failVar = CellRefParser.parse(str);
                } catch (Throwable th) {
                    failVar = ComposeUtilsKt.wrapFailure(th);
                }
                CellRange cellRange = failVar instanceof kotlin.Result.Failure ? null : (CellRange) failVar;
                if (cellRange == null) {
                    return vd.v_2.g;
                }
                CellAddress cellAddress = cellRange.end;
                CellAddress cellAddress2 = cellRange.start;
                // This is the start row's position in rowIndices, not its row number. rows and
                // numericCells are indexed by that position, while rowIndices holds the actual row
                // numbers.
                int indexOf = list.indexOf(cellAddress2.row);
                // Inclusive at both ends: a range from column 2 to column 4 yields three pairs,
                // one per column.
                kotlin.ranges.IntProgression intRange = new kotlin.ranges.IntRange(cellAddress2.col, cellAddress.col);
                ArrayList arrayList = new ArrayList(vd.p_2.R(intRange, 10));
                Iterator it = intRange.iterator();
                while (it.hasNext()) {
                    int nextInt = ((kotlin.collections.IntIterator) it).nextInt();
                    List list2 = (List) vd.o_2.v0(indexOf, xlsxSheet2.rows);
                    String str2;
                    if (list2 != null) {
                        str2 = (String) vd.o_2.v0(nextInt, list2);
                    } else {
                        str2 = null;
                    }
                    // A null row or cell lookup becomes an empty string rather than null.
                    if (str2 == null) {
                        str2 = "";
                    }
                    // true when a row below the start row, up to the end row, is flagged in this column
                    kotlin.ranges.IntProgression indices = ComposeUtilsKt.indicesOf(list);
                    boolean flagged = false;
                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        Iterator it2 = indices.iterator();
                        while (it2.hasNext()) {
                            int intValue2 = ((kotlin.collections.IntIterator) it2).nextInt();
                            int intValue = cellAddress.row;
                            int intValue3 = ((Number) list.get(intValue2)).intValue();
                            // The start row itself is excluded: for start row 3 and end row 5,
                            // only rows 4 and 5 can set the flag, and the first match stops the
                            // scan.
                            if (cellAddress2.row + 1 <= intValue3 && intValue3 <= intValue) {
                                List list3 = (List) vd.o_2.v0(intValue2, xlsxSheet2.numericCells);
                                if (list3 != null ? le.k_2.c(vd.o_2.v0(nextInt, list3), Boolean.TRUE) : false) {
                                    flagged = true;
                                    break;
                                }
                            }
                        }
                    }
                    arrayList.add(new kotlin.Pair(str2, Boolean.valueOf(flagged)));
                }
                return arrayList;
            default:
                ColorSpec colorSpec = (ColorSpec) obj;
                XlsxSheet xlsxSheet3 = xlsxSheet;
                String scheme;
                String str4;
                if (colorSpec != null && (scheme = colorSpec.scheme) != null) {
                    str4 = (String) xlsxSheet3.drawingTheme.get(scheme);
                } else {
                    str4 = null;
                }
                // Only a scheme found in drawingTheme replaces the color. Otherwise the original
                // spec, even a null one, goes to toCssColor unchanged.
                if (str4 != null) {
                    colorSpec = ColorSpec.copy(colorSpec, str4, 0, 0, 0, 0, 0, 0, null, 508);
                }
                return SvgRenderer.toCssColor(colorSpec);
        }
    }
}
