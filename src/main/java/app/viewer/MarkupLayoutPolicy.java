/*
 * Measures and positions children for one of three layouts, chosen by the mode passed to the
 * constructor, with primary and secondary holding that mode's inputs. Mode 0 measures one child
 * inside an 8-unit margin, places it above or below an anchor Rect with the horizontal position
 * taken from that Rect, and reports the full constraint size. Mode 1 lays out a table: it derives
 * column widths from sanitized column weights, sizes rows so every cell fits, then measures cells
 * and row backgrounds at exact sizes and hands everything to a TableCellPlacer. Any other mode
 * sets a parent layout direction on primary and reports a 0 by 0 size.
 */
package app.viewer;

import app.ui.MultiActionLambda2;
import document.render.CellLayout;
import document.render.DocxMeasuredTableCell;
import document.render.DocxTableRow;
import document.render.SortKeyComparator;
import document.render.TableCellPlacer;
import document.render.TableElement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MarkupLayoutPolicy implements t2.x0 {
    public final int $mode;
    public final Object primary;
    public final Object secondary;

    public MarkupLayoutPolicy(int mode, Object primary, Object secondary) {
        this.$mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Pixel offset of the edge after the first `col` columns, scaled to the available width.
    public static int columnEdge(int mx, ArrayList weights, float total, int col) {
        return o7.t_2.t(ne.b_2.a0(vd.o_2.e1(vd.o_2.h1(weights, col)) * mx / total), 0, mx);
    }

    @Override
    public androidx.compose.ui.layout.MeasureResult a(androidx.compose.ui.layout.MeasureScope $this$Layout, List measurables, long constraints) {
        switch (this.$mode) {
            case 0: {
                Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
                Intrinsics.checkNotNullParameter(measurables, "measurables");
                // The margin is kept on every side; both max dimensions below lose it twice and
                // are floored at 0.
                int margin = $this$Layout.w0(8);
                androidx.compose.ui.layout.Measurable editor = (androidx.compose.ui.layout.Measurable) vd.o_2.X0(measurables);
                int int0 = s3.a_2.i(constraints);
                int margins = margin * 2;
                int maxWidth = int0 - margins;
                if (maxWidth < 0) {
                    maxWidth = 0;
                }
                int int1 = s3.a_2.h(constraints) - margins;
                androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(editor, s3.a_2.a(0, maxWidth, 0, int1 < 0 ? 0 : int1));
                androidx.compose.ui.geometry.Rect anchor = (androidx.compose.ui.geometry.Rect) this.primary;
                // Packs the constraint width into the high 32 bits and the height into the low 32
                // bits, the same layout used for the placeable size in other, so both unpack with
                // the same shifts and masks.
                long constraints0 = (long) s3.a_2.i(constraints) << 32 | s3.a_2.h(constraints) & 0xFFFFFFFFL;
                int placeableWidth0 = placeable.getWidth();
                long other = placeable.getHeight() & 0xFFFFFFFFL | (long) placeableWidth0 << 32;
                // The gap between the anchor and the child is 52 units when secondary holds a
                // Function3 and 12 otherwise.
                int gap = $this$Layout.w0(((Function3) this.secondary) != null ? 52 : 12);
                int placeableWidth = (int) (other >> 32);
                // int2 and int3 are the largest x and y that still leave a margin on the far side;
                // for example, a 400-wide container with a 300-wide child and margin 8 gives int2
                // = 92.
                int int2 = ((int) (constraints0 >> 32)) - placeableWidth - margin;
                if (int2 < 0) {
                    int2 = 0;
                }
                int placeableHeight = (int) (other & 0xFFFFFFFFL);
                int int3 = ((int) (constraints0 & 0xFFFFFFFFL)) - placeableHeight - margin;
                if (int3 < 0) {
                    int3 = 0;
                }
                int margin2 = margin > int2 ? int2 : margin;
                if (margin > int3) {
                    margin = int3;
                }
                float y = anchor.getTop();
                float gapF = gap;
                // Place above the anchor unless it does not fit there and fits below it.
                float y0 = y - gapF - placeableHeight;
                float d = anchor.getBottom() + gapF;
                // Example: anchor top 30, gap 12, child height 100 gives y0 = -82, which is below
                // margin 8; with anchor bottom 60, d = 72 is used when int3 is at least 72,
                // otherwise y0 stays.
                float y1 = !(y0 >= margin) && d <= int3 ? d : y0;
                // x is the float in the high 32 bits of anchor.f() minus half the child width,
                // rounded and passed to t with margin2 and int2; y1 is passed to t with margin and
                // int3; the two results are packed high and low into one long.
                long offset = (long) o7.t_2.t(ne.b_2.a0(Float.intBitsToFloat((int) (anchor.f() >> 32)) - placeableWidth / 2.0F), margin2, int2) << 32
                        | o7.t_2.t(ne.b_2.a0(y1), margin, int3) & 0xFFFFFFFFL;
                int int4 = s3.a_2.i(constraints);
                int int5 = s3.a_2.h(constraints);
                // The placement object receives the measured child and the packed offset; the
                // reported size is the full incoming constraint size, not the child size.
                MultiActionLambda2 placement = new MultiActionLambda2(placeable, offset, 2);
                return $this$Layout.x0(int4, int5, vd.w_2.g, placement);
            }
            case 1: {
                // Each cell is a Triple of start row, start column and CellLayout; measurables
                // holds one entry per cell in this order, followed by one entry per row.
                ArrayList cells = (ArrayList) this.secondary;
                Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
                Intrinsics.checkNotNullParameter(measurables, "measurables");
                int maxWidth0 = s3.a_2.i(constraints);
                TableElement element = (TableElement) this.primary;
                Iterable colsTwips = element.columnWeights;
                Object rows = element.rowsRaw;
                ArrayList weights = new ArrayList<>(vd.p_2.R(colsTwips, 10));
                Iterator iterator = colsTwips.iterator();
                while (iterator.hasNext()) {
                    float it0 = ((Number) iterator.next()).floatValue();
                    // NaN, infinite, zero and negative weights become 1.0, so [2, 0, NaN] turns
                    // into [2, 1, 1].
                    boolean validWeight = Math.abs(it0) <= Float.MAX_VALUE && it0 > 0.0F;
                    weights.add(Float.valueOf(validWeight ? it0 : 1.0F));
                }
                // Stays 1.0 unless the value computed from the weights is positive, so the
                // division in columnEdge never uses zero or a negative total.
                float totalWeight = 1.0F;
                float weightTotal = vd.o_2.e1(weights);
                if (weightTotal > 0.0F) {
                    totalWeight = weightTotal;
                }
                ArrayList cellWidths = new ArrayList<>(vd.p_2.R(cells, 10));
                int cellCount = cells.size();
                int cellIndex = 0;
                while (cellIndex < cellCount) {
                    Object item = cells.get(cellIndex);
                    cellIndex++;
                    Triple cell = (Triple) item;
                    int startCol = ((Number) cell.getSecond()).intValue();
                    // A cell's width is the edge after its last spanned column minus the edge
                    // before its first; a negative difference is floored at 0.
                    int cellWidth = columnEdge(maxWidth0, weights, totalWeight, ((CellLayout) cell.getThird()).columnSpan + startCol)
                            - columnEdge(maxWidth0, weights, totalWeight, startCol);
                    if (cellWidth < 0) {
                        cellWidth = 0;
                    }
                    cellWidths.add(Integer.valueOf(cellWidth));
                }
                ArrayList rowMinHeights = new ArrayList<>(vd.p_2.R((Iterable) rows, 10));
                Iterator iterator3 = ((Iterable) rows).iterator();
                while (iterator3.hasNext()) {
                    // Each row's starting height comes from its spacingTop passed through w0;
                    // negative values are floored at 0 below.
                    rowMinHeights.add(Integer.valueOf($this$Layout.w0(((DocxTableRow) iterator3.next()).spacingTop)));
                }
                ArrayList measured = new ArrayList<>(vd.p_2.R(cells, 10));
                int cellCount1 = cells.size();
                int position = 0;
                int index$iv$iv = 0;
                while (position < cellCount1) {
                    Object item$iv$iv = cells.get(position);
                    position++;
                    int index$iv = index$iv$iv + 1;
                    if (index$iv$iv < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    Triple cell0 = (Triple) item$iv$iv;
                    int row = ((Number) cell0.getFirst()).intValue();
                    CellLayout layout0 = (CellLayout) cell0.getThird();
                    // Records the start row, row span and the result of S for the cell's computed
                    // width; the height-growing loop below reads that result as the cell's height.
                    measured.add(new DocxMeasuredTableCell(row, layout0.rowSpan,
                            ((androidx.compose.ui.layout.Measurable) measurables.get(index$iv$iv)).S(((Number) cellWidths.get(index$iv$iv)).intValue())));
                    index$iv$iv = index$iv;
                }
                ArrayList clampedHeights = new ArrayList<>(vd.p_2.R(rowMinHeights, 10));
                int rowCount0 = rowMinHeights.size();
                int rowIndex = 0;
                while (rowIndex < rowCount0) {
                    Object item$iv0$iv = rowMinHeights.get(rowIndex);
                    rowIndex++;
                    int it1 = ((Number) item$iv0$iv).intValue();
                    if (it1 < 0) {
                        it1 = 0;
                    }
                    clampedHeights.add(Integer.valueOf(it1));
                }
                ArrayList rowHeights = vd.o_2.q1(clampedHeights);
                // Grow the last spanned row so every cell fits into its rows.
                Iterator iterator6 = vd.o_2.c1(measured, new SortKeyComparator(14)).iterator();
                while (iterator6.hasNext()) {
                    DocxMeasuredTableCell measuredCell = (DocxMeasuredTableCell) iterator6.next();
                    int rowCount = rowHeights.size();
                    int startRow0 = measuredCell.row;
                    // Cells whose start row lies outside the table are skipped; the span is at
                    // least 1 and is cut at the last row, so the row at end minus 1 always exists.
                    if (startRow0 >= 0 && startRow0 < rowCount) {
                        int span = measuredCell.span;
                        if (span < 1) {
                            span = 1;
                        }
                        int rowEndClamped = startRow0 + span;
                        int rowsSize = rowHeights.size();
                        if (rowEndClamped > rowsSize) {
                            rowEndClamped = rowsSize;
                        }
                        Iterator iterator7 = o7.t_2.O(measuredCell.row, rowEndClamped).iterator();
                        long currentHeight = 0L;
                        while (((kotlin.ranges.IntProgressionIterator) iterator7).hasNext()) {
                            currentHeight += (long) ((Number) rowHeights.get(((kotlin.collections.IntIterator) iterator7).nextInt())).intValue();
                        }
                        // Example: rows [10, 20] and a cell at row 0 spanning 2 with height 50
                        // gives 30 present, 20 missing, and rows become [10, 40].
                        long missingHeight = measuredCell.height - currentHeight;
                        if (missingHeight < 0L) {
                            missingHeight = 0L;
                        }
                        // The deficit is held in a long and capped at Int.MAX_VALUE so the cast on
                        // the next line cannot wrap.
                        if (missingHeight > 0x7FFFFFFFL) {
                            missingHeight = 0x7FFFFFFFL;
                        }
                        int extra = (int) missingHeight;
                        rowEndClamped--;
                        rowHeights.set(rowEndClamped, ((Number) rowHeights.get(rowEndClamped)).intValue() + extra);
                    }
                }
                // Running sum of the row heights, starting at 0.
                Number sum = 0;
                // positions ends up one longer than rowHeights: rows [10, 20, 30] give [0, 10, 30,
                // 60], so the top of row r is positions[r].
                int expectedSize = vd.p_2.R(rowHeights, 9);
                List positions;
                if (expectedSize == 0) {
                    positions = o7.s_2.w(sum);
                } else {
                    ArrayList sums = new ArrayList<>(expectedSize + 1);
                    positions = sums;
                    sums.add(sum);
                    int rowsSize = rowHeights.size();
                    int sumIndex = 0;
                    while (sumIndex < rowsSize) {
                        Object height = rowHeights.get(sumIndex);
                        sumIndex++;
                        int heightValue = ((Number) height).intValue();
                        sum = sum.intValue() + heightValue;
                        sums.add(sum);
                    }
                }
                ArrayList cellPlaceables = new ArrayList<>(vd.p_2.R(cells, 10));
                int cellCount2 = cells.size();
                int index$iv$iv2 = 0;
                int position2 = 0;
                while (position2 < cellCount2) {
                    Object item$iv$iv2 = cells.get(position2);
                    position2++;
                    int index$iv0 = index$iv$iv2 + 1;
                    if (index$iv$iv2 < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    Triple cell1 = (Triple) item$iv$iv2;
                    int startRow = ((Number) cell1.getFirst()).intValue();
                    int rowSpan = ((CellLayout) cell1.getThird()).rowSpan;
                    if (rowSpan < 1) {
                        rowSpan = 1;
                    }
                    // Example: with positions [0, 10, 30, 60], a cell at row 1 spanning 2 gets
                    // height 60 - 10 = 50; endRow is capped so positions[endRow] stays in range.
                    int endRow = rowSpan + startRow;
                    int rowsSize = rowHeights.size();
                    if (endRow > rowsSize) {
                        endRow = rowsSize;
                    }
                    androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) measurables.get(index$iv$iv2);
                    int width1 = ((Number) cellWidths.get(index$iv$iv2)).intValue();
                    int height1 = ((Number) positions.get(endRow)).intValue() - ((Number) positions.get(startRow)).intValue();
                    // Guards the requirement stated in the message before the cell is measured at
                    // exactly width1 by height1.
                    if (((width1 >= 0 ? 1 : 0) & (height1 >= 0 ? 1 : 0)) == 0) {
                        s3.i_2.a("width and height must be >= 0");
                    }
                    cellPlaceables.add(e2.DensityBridge.measure(measurable, s3.b_2.h(width1, width1, height1, height1)));
                    index$iv$iv2 = index$iv0;
                }
                kotlin.ranges.IntProgression rowIndices = o7.s_2.r((Collection) rows);
                ArrayList rowPlaceables = new ArrayList<>(vd.p_2.R(rowIndices, 10));
                Iterator iterator9 = rowIndices.iterator();
                while (((kotlin.ranges.IntProgressionIterator) iterator9).hasNext()) {
                    int row0 = ((kotlin.collections.IntIterator) iterator9).nextInt();
                    // Each row entry sits after all cell entries in measurables and is measured at
                    // the full width and that row's final height.
                    androidx.compose.ui.layout.Measurable measurable0 = (androidx.compose.ui.layout.Measurable) measurables.get(cells.size() + row0);
                    int rowHeight = ((Number) rowHeights.get(row0)).intValue();
                    if (((maxWidth0 >= 0 ? 1 : 0) & (rowHeight >= 0 ? 1 : 0)) == 0) {
                        s3.i_2.a("width and height must be >= 0");
                    }
                    rowPlaceables.add(e2.DensityBridge.measure(measurable0, s3.b_2.h(maxWidth0, maxWidth0, rowHeight, rowHeight)));
                }
                Integer heightPx = (Integer) vd.o_2.E0(positions);
                // The reported table height is the Integer that E0 returns for positions, or 0
                // when it is null.
                int totalHeight = heightPx != null ? heightPx.intValue() : 0;
                // The placer receives the cell and row placeables, the cell triples, the table,
                // the width, the row offsets and the sanitized weights with their total.
                TableCellPlacer placer = new TableCellPlacer(cellPlaceables, rowPlaceables, cells, ((TableElement) this.primary), maxWidth0, positions, weights, totalWeight);
                return $this$Layout.x0(maxWidth0, totalHeight, vd.w_2.g, placer);
            }
            default: {
                ((w3.y_2) this.primary).setParentLayoutDirection((androidx.compose.ui.unit.LayoutDirection) this.secondary);
                w3.d_2 emptyPlacement = w3.d_2.j;
                return $this$Layout.x0(0, 0, vd.w_2.g, emptyPlacement);
            }
        }
    }
}
