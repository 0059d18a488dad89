/*
 * Places the pieces of a laid-out paragraph on a page: a header at a fixed offset, a footer above
 * the bottom inset, each measured line in its column, a trailing piece after the last offset, and
 * finally the floating images. Lines, paragraph items and the optional explicit placements are all
 * read by the same index, so each must have at least as many entries as there are lines. One pass
 * stacks flowed lines down each column and records floating ones with an anchor height. A second
 * pass sorts those floating images and places them at positions computed from the image layout,
 * row metrics and page height.
 */
package app.docx;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.billing2.ProjectionComparator;
import kotlin.Pair;
import kotlin.Triple;
import core.Unit;
import docx.DocxImageLayout;
import errors.ResultUtils;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import measure.PlacementScope;
import app.mapping.MediaUtils;
import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParagraphLinesLayout implements Function1 {
    public final Placeable header;
    public final int headerY;
    public final Placeable footer;
    public final int totalHeight;
    public final int bottomInset;
    public final DocxPageContentLayout pageLayout;
    public final ArrayList lines;
    public final Placeable trailing;
    public final int[] offsets;
    public final ParagraphBlock paragraph;
    public final List placements;
    public final RowMetrics rowMetrics;
    public final ArrayList columnWidths;
    public final int columnCount;
    public final BlockLayout blockLayout;

    public ParagraphLinesLayout(Placeable header, int headerY, Placeable footer, int totalHeight, int bottomInset, DocxPageContentLayout pageLayout, ArrayList lines, Placeable trailing, int[] offsets, ParagraphBlock paragraph, List placements, RowMetrics rowMetrics, ArrayList columnWidths, int columnCount, BlockLayout blockLayout) {
        this.header = header;
        this.headerY = headerY;
        this.footer = footer;
        this.totalHeight = totalHeight;
        this.bottomInset = bottomInset;
        this.pageLayout = pageLayout;
        this.lines = lines;
        this.trailing = trailing;
        this.offsets = offsets;
        this.paragraph = paragraph;
        this.placements = placements;
        this.rowMetrics = rowMetrics;
        this.columnWidths = columnWidths;
        this.columnCount = columnCount;
        this.blockLayout = blockLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope layout = (PlacementScope) obj;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        layout.place(this.header, 0, this.headerY, 0.0f);
        int totalHeight = this.totalHeight;
        int footerBottom = totalHeight - this.bottomInset;
        Placeable footer = this.footer;
        // Bottom-aligns the footer above the inset. With totalHeight 800, bottomInset 40 and a
        // footer 60 tall, the footer lands at y 700.
        layout.place(footer, 0, footerBottom - footer.getHeight(), 0.0f);
        int top = this.pageLayout.contentTop;
        ArrayList floatingItems = new ArrayList<>();
        ArrayList lines = this.lines;
        ParagraphBlock paragraph = this.paragraph;
        RowMetrics rowMetrics = this.rowMetrics;
        int columnCount = this.columnCount;
        List placements = this.placements;
        Iterator iterator = lines.iterator();
        int index = 0;
        int currentColumn = 0;
        // y is where the next flowed line starts, and lineTop is the top of the last flowed line
        // placed; both start at the content top.
        int y = top;
        int lineTop = y;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            ColumnLayoutData columnData = null;
            Integer floatingY = null;
            // Guards the running index against int overflow, throwing before anything more is
            // placed.
            if (index < 0) {
                ResultUtils.throwIndexOverflow();
                throw null;
            }
            Placeable line = (Placeable) next;
            // One paragraph's lines can span several columns; the column comes from the paragraph,
            // the column count and the line index.
            int column = ColumnLayoutPolicy.columnFor(paragraph, columnCount, index);
            List items = paragraph.items;
            // A new column restarts at the top of the content area.
            if (column != currentColumn) {
                currentColumn = column;
                y = top;
                lineTop = y;
            }
            DocxImageLayout floating = MediaUtils.floatingLayout((PageEvent) items.get(index));
            if (floating == null) {
                // Placements are optional as a whole and per entry; a null entry lets the line
                // continue from the stacked y.
                BlockPlacement placement = placements != null ? (BlockPlacement) placements.get(index) : null;
                if (placement != null) {
                    // Placement y values are in dp, relative to the content top, and replace the
                    // stacked position rather than adding to it.
                    y = layout.roundToPx(placement.yDp) + top;
                }
                int leading = layout.roundToPx(rowMetrics.leadingDp);
                float xDp;
                if (placement != null) {
                    xDp = placement.xDp;
                } else {
                    // Without a placement, x is the column's offset plus a value measured from the
                    // item when it carries column layout data, using that column's width in dp;
                    // other items add nothing.
                    float columnOffset = rowMetrics.columnOffsetDp(column);
                    Object item = items.get(index);
                    if (item instanceof ColumnLayoutData) {
                        columnData = (ColumnLayoutData) item;
                    }
                    float extra;
                    if (columnData != null) {
                        int widthIndex = rowMetrics.columnIndex(column);
                        extra = columnData.measureHeight(layout.toDp(((Number) this.columnWidths.get(widthIndex)).intValue()));
                    } else {
                        extra = 0.0f;
                    }
                    xDp = extra + columnOffset;
                }
                layout.place(line, layout.roundToPx(xDp) + leading, y, 0.0f);
                int nextY = line.getHeight() + y;
                lineTop = y;
                y = nextY;
            } else {
                if (placements != null) {
                    BlockPlacement placement = (BlockPlacement) placements.get(index);
                    if (placement != null) {
                        floatingY = layout.roundToPx(placement.yDp) + top;
                    }
                }
                // The anchor y comes from the placement when one exists. Otherwise it is the top
                // of the last flowed line if the item anchors there, or else the current stacking
                // y. In the example above, that gives 120 or 150.
                floatingItems.add(new Triple(Integer.valueOf(index), Integer.valueOf(floatingY != null ? floatingY.intValue() : MediaUtils.anchorsToLineTop((PageEvent) items.get(index)) ? lineTop : y), floating));
                // Only when no placements are given does a floating item push later lines down, by
                // its reserved height if it has one.
                if (placements == null) {
                    Number reserved = MediaUtils.reservedHeight((PageEvent) items.get(index));
                    if (reserved != null) {
                        y = layout.roundToPx(reserved.floatValue()) + y;
                    }
                }
            }
            index = nextIndex;
        }
        // The trailing piece sits at the last offset below the content top, or at the content top
        // itself when offsets is empty.
        Integer lastOffset = ArrayUtils.lastOrNull(this.offsets);
        int trailingY = top + (lastOffset != null ? lastOffset.intValue() : 0);
        layout.place(this.trailing, 0, trailingY, 0.0f);
        // Floating images are placed last; images behind the text get a lower z-index.
        SortComparator sortComparator = new SortComparator(1);
        // sortedWith returns a new ordered list, and that order decides the sequence in which
        // floating images are placed.
        for (Triple triple : (List<Triple>) ListUtils.sortedWith(floatingItems, new ProjectionComparator(12, sortComparator))) {
            int lineIndex = ((Number) triple.first).intValue();
            int anchorY = ((Number) triple.second).intValue();
            DocxImageLayout docxImageLayout = (DocxImageLayout) triple.third;
            // The image's own placeable is the line at the recorded index, so its measured size
            // feeds the position calculation.
            Placeable placeable = (Placeable) lines.get(lineIndex);
            float widthDp = layout.toDp(placeable.getWidth());
            float heightDp = layout.toDp(placeable.getHeight());
            float anchorYDp = layout.toDp(anchorY);
            float totalHeightDp = layout.toDp(totalHeight);
            // indexOf gives -1 when the paragraph is not among the layout's blocks, and that case
            // falls back to block index 0.
            int blockIndex = this.blockLayout.blocks.indexOf(paragraph);
            int safeBlockIndex = blockIndex < 0 ? 0 : blockIndex;
            Pair position = MediaUtils.floatingPosition(docxImageLayout, rowMetrics, widthDp, heightDp, anchorYDp, totalHeightDp, safeBlockIndex, ColumnLayoutPolicy.columnFor(paragraph, columnCount, lineIndex));
            // The computed position is in dp and is rounded to pixels here.
            layout.place(placeable, layout.roundToPx(((Number) position.getFirst()).floatValue()), layout.roundToPx(((Number) position.getSecond()).floatValue()), docxImageLayout.behindDoc ? -1.0f : 1.0f);
        }
        return Unit.INSTANCE;
    }
}
