/*
 * Places a first box, a last box, the section's content boxes in columns, a trailing box and then
 * floating images. Flowing blocks stack down from the top inset within each column, restarting at
 * the top when the column changes, and explicit placements override the stacking cursor. Image
 * blocks are collected during the pass, sorted, and placed last at positions computed from their
 * anchor top; behind-document images get a negative z-index.
 */
package document.render;

import androidx.datastore.preferences.protobuf.k1_2;
import app.document2.SortComparator3;
import docx.model.ImageLayout;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import layout.LayoutBox;
import layout.LayoutScope;

public final class TableRowLayout implements Function1 {
    public final LayoutBox firstCell;
    public final int firstTop;
    public final LayoutBox lastCell;
    public final int layoutHeight;
    public final int bottomInset;
    public final ContentInsets insets;
    public final ArrayList visibleCells;
    public final LayoutBox trailingCell;
    public final int[] columnHeights;
    public final BlockSection section;
    public final List placements;
    public final int[] placementOffsets;
    public final ArrayList columnWidths;
    public final ColumnLayout columns;
    public final int columnCount;
    public final boolean clampToColumn;
    public final SectionGroup sectionGroup;

    public TableRowLayout(LayoutBox firstCell, int firstTop, LayoutBox lastCell, int layoutHeight, int bottomInset,
            ContentInsets insets, ArrayList visibleCells, LayoutBox trailingCell, int[] columnHeights,
            BlockSection section, List placements, int[] placementOffsets, ArrayList columnWidths,
            ColumnLayout columns, int columnCount, boolean clampToColumn, SectionGroup sectionGroup) {
        this.firstCell = firstCell;
        this.firstTop = firstTop;
        this.lastCell = lastCell;
        this.layoutHeight = layoutHeight;
        this.bottomInset = bottomInset;
        this.insets = insets;
        this.visibleCells = visibleCells;
        this.trailingCell = trailingCell;
        this.columnHeights = columnHeights;
        this.section = section;
        this.placements = placements;
        this.placementOffsets = placementOffsets;
        this.columnWidths = columnWidths;
        this.columns = columns;
        this.columnCount = columnCount;
        this.clampToColumn = clampToColumn;
        this.sectionGroup = sectionGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope canvas = (LayoutScope) obj;
        Intrinsics.checkNotNullParameter(canvas, "$this$layout");
        canvas.place(firstCell, 0, this.firstTop, 0.0F);
        int height = this.layoutHeight;
        int lastTop = height - bottomInset;
        LayoutBox last = this.lastCell;
        // The last box ends bottomInset above the layout's bottom. With a height of 800, an inset
        // of 40 and a box 60 tall, it is placed at top 700.
        canvas.place(last, 0, lastTop - last.height, 0.0F);
        int top = this.insets.top;
        ArrayList floating = new ArrayList<>();
        ArrayList cells = this.visibleCells;
        int size = cells.size();
        int index = 0;
        // currentColumn tracks which column the cursors belong to; cursor is the next free top,
        // and previousCursor is the top of the last flowing box placed.
        int currentColumn = 0;
        int position = 0;
        int cursor = top;
        int previousCursor = cursor;
        BlockSection section = this.section;
        ColumnLayout columns = this.columns;
        int columnCount = this.columnCount;
        while (position < size) {
            Object next = cells.get(position);
            position++;
            int nextIndex = index + 1;
            Float offset = null;
            Integer anchoredTop = null;
            // Guards the running index against int overflow, as Kotlin's indexed iteration does.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LayoutBox layoutBox = (LayoutBox) next;
            // The value from countVisibleRows is treated as this block's column. When it differs
            // from the previous block's, both cursors return to the top inset.
            int cellColumn = TableMeasurePolicy.countVisibleRows(section, columnCount, index);
            List blocks = section.blocks;
            if (cellColumn != currentColumn) {
                currentColumn = cellColumn;
                cursor = top;
                previousCursor = cursor;
            }
            // Blocks that yield an ImageLayout take the floating path below; all others are placed
            // in flow now.
            ImageLayout imageLayout = k1_2.D((ElementBase) blocks.get(index));
            List placements = this.placements;
            if (imageLayout == null) {
                BlockPlacement blockPlacement;
                if (placements != null) {
                    blockPlacement = (BlockPlacement) placements.get(index);
                } else {
                    blockPlacement = null;
                }
                if (blockPlacement != null) {
                    int yPx = canvas.roundToPx(blockPlacement.yDp);
                    int[] offsets = this.placementOffsets;
                    // An explicit placement resets the cursor to the top inset plus this block's
                    // placementOffsets entry (0 without that array) plus its y in pixels. For
                    // example, top 20, offset 10 and y 30 give 60.
                    cursor = top + (offsets != null ? offsets[index] : 0) + yPx;
                }
                int widthIndex = columns.widthIndex(cellColumn);
                float columnWidth = canvas.toDp(((Number) columnWidths.get(widthIndex)).intValue());
                SectionData tableElement = ((ElementBase) blocks.get(index)).asTable();
                if (tableElement != null) {
                    // For table blocks, the value from computeLayoutHeight at this column width
                    // becomes a horizontal offset added to the column's x.
                    float layoutOffset = tableElement.computeLayoutHeight(columnWidth);
                    if (clampToColumn) {
                        // Keep the cell inside its column.
                        float maxOffset = columnWidth - canvas.toDp(layoutBox.width);
                        if (maxOffset < 0.0F) {
                            maxOffset = 0.0F;
                        }
                        layoutOffset = RangesKt.coerceIn(layoutOffset, 0.0F, maxOffset);
                    }
                    offset = layoutOffset;
                }
                int startPx = canvas.roundToPx(columns.startDp);
                // x is the placement's xDp when one exists, and the table offset is then ignored;
                // otherwise x is the column offset plus the table offset. The columns' start in
                // pixels is added either way.
                canvas.place(layoutBox, canvas.roundToPx(blockPlacement != null ? blockPlacement.xDp
                        : columns.columnOffsetDp(cellColumn) + (offset != null ? offset.floatValue() : 0.0F)) + startPx,
                        cursor, 0.0F);
                // previousCursor keeps this box's top, and cursor moves to its bottom for the next
                // block in the column.
                int nextCursor = layoutBox.height + cursor;
                previousCursor = cursor;
                cursor = nextCursor;
            } else {
                if (placements != null) {
                    BlockPlacement blockPlacement = (BlockPlacement) placements.get(index);
                    if (blockPlacement != null) {
                        // An anchored image's top is its placement y plus the top inset, without
                        // the placementOffsets entry.
                        anchoredTop = canvas.roundToPx(blockPlacement.yDp) + top;
                    }
                }
                // Images are placed after the flowing content.
                floating.add(new Triple(Integer.valueOf(index),
                        Integer.valueOf(anchoredTop != null ? anchoredTop.intValue()
                        : k1_2.h((ElementBase) blocks.get(index)) ? previousCursor : cursor), imageLayout));
                // Without placements, the number obtained for the block, when non-null, is rounded
                // to pixels and pushes the cursor down, so the next flowing block starts below it.
                if (placements == null) {
                    Number spacing = k1_2.C((ElementBase) blocks.get(index));
                    if (spacing != null) {
                        cursor = canvas.roundToPx(spacing.floatValue()) + cursor;
                    }
                }
            }
            index = nextIndex;
        }
        Integer maxHeight = ArraysKt.maxOrNull(columnHeights);
        // The trailing box sits below the tallest column, at the top inset plus the largest
        // columnHeights entry, or at the inset alone when the array is empty.
        int trailingTop = top + (maxHeight != null ? maxHeight.intValue() : 0);
        canvas.place(trailingCell, 0, trailingTop, 0.0F);
        LayoutKeySelector selector = new LayoutKeySelector(8);
        // Floating images are placed only after every flowing box and the trailing box, in the
        // order given by the comparator.
        for (Triple cellValue : (List<Triple>) CollectionsKt.sortedWith(floating, new SortComparator3(19, selector))) {
            int cellIndex = ((Number) cellValue.getFirst()).intValue();
            int anchorTop = ((Number) cellValue.getSecond()).intValue();
            ImageLayout imageLayout = (ImageLayout) cellValue.getThird();
            LayoutBox layoutBox2 = (LayoutBox) cells.get(cellIndex);
            float widthDp = canvas.toDp(layoutBox2.width);
            float heightDp = canvas.toDp(layoutBox2.height);
            float topDp = canvas.toDp(anchorTop);
            float containerDp = canvas.toDp(height);
            int sectionIndex = sectionGroup.sections.indexOf(section);
            // indexOf returns -1 for a section missing from the group, and that is clamped to 0.
            int pageIndex = sectionIndex < 0 ? 0 : sectionIndex;
            // The returned pair is read as x and y in dp and rounded to pixels for placement.
            Pair pairPlaceImage = k1_2.z(imageLayout, columns, widthDp, heightDp, topDp, containerDp, pageIndex,
                    TableMeasurePolicy.countVisibleRows(section, columnCount, cellIndex));
            // Behind-document images get z-index -1 and others 1, against 0 for flowing boxes, so
            // they draw below or above the content.
            canvas.place(layoutBox2, canvas.roundToPx(((Number) pairPlaceImage.getFirst()).floatValue()),
                    canvas.roundToPx(((Number) pairPlaceImage.getSecond()).floatValue()),
                    imageLayout.behindDoc ? -1.0F : 1.0F);
        }
        return Unit.INSTANCE;
    }
}
