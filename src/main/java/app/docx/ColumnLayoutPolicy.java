/*
 * Measures a page made of a header, a footer, one measurable per paragraph block and a trailing
 * piece, taken from the measurables list in that order. Each block gets a fixed width from its
 * placement, its column width or its positional frame, and blocks that sit in the flow are then
 * stacked per column to find the deepest column. The page height is the largest of the minimum
 * height, the body extent below the header and the footer extent. All measured pieces and the
 * column data are handed to ParagraphLinesLayout for placement.
 */
package app.docx;

import app.mapping.MediaUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ColumnLayoutPolicy implements androidx.compose.ui.layout.MeasurePolicy {
    public final RowMetrics metrics;
    public final ParagraphBlock paragraph;
    public final boolean hasFooter;
    public final BlockLayout contentSizes;

    public ColumnLayoutPolicy(RowMetrics columnStructure, ParagraphBlock paragraph, boolean hasFooter, BlockLayout contentSizes) {
        this.metrics = columnStructure;
        this.paragraph = paragraph;
        this.hasFooter = hasFooter;
        this.contentSizes = contentSizes;
    }

    // Column of a block: the number of column breaks at or before it, capped at the last column.
    public static int columnIndexFor(ParagraphBlock paragraphBlock, int columnCount, int blockIndex) {
        // Example: breaks [2, 5] with blockIndex 5 gives a count of 2, and with columnCount 2 the
        // cap turns that into column 1.
        List breaks = ld.o_2.O1(paragraphBlock.columnBreaks, 5);
        int count = 0;
        if (!breaks.isEmpty()) {
            Iterator it = breaks.iterator();
            while (it.hasNext()) {
                if (((Number) it.next()).intValue() <= blockIndex && (count = count + 1) < 0) {
                    w7.u_2.s0();
                    throw null;
                }
            }
        }
        // Blocks after more breaks than there are columns all land in the last column.
        int last = columnCount - 1;
        return count > last ? last : count;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult a(androidx.compose.ui.layout.MeasureScope Layout, List measurables, long constraints) {
        ae.l_2.g(Layout, "$this$Layout");
        ae.l_2.g(measurables, "measurables");
        RowMetrics rowMetrics = this.metrics;
        int width = s3.b_2.g(Layout.y0(rowMetrics.pageWidth), constraints);
        if (width < 0) {
            s3.i_2.a("width must be >= 0");
        }
        // The header, footer and trailing piece are all measured with this same fixedWidth built
        // from width.
        long fixedWidth = s3.b_2.h(width, width, 0, Integer.MAX_VALUE);
        androidx.compose.ui.layout.Placeable header = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) measurables.get(0)), fixedWidth);
        androidx.compose.ui.layout.Placeable footer = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) measurables.get(1)), fixedWidth);
        Layout.y0(rowMetrics.marginLeft);
        Layout.y0(rowMetrics.marginRight);
        // columnCount sets the length of columnHeights and is the cap passed to columnIndexFor, so
        // both agree on the number of columns.
        int columnCount = w7.u_2.A(rowMetrics.columnCount, 1, 6);
        Layout.y0(w7.u_2.z(rowMetrics.columnSpacing, 0.0f, 240.0f));
        ArrayList rawWidths = rowMetrics.columnWidths();
        ArrayList columnWidths = new ArrayList(ld.p_2.y0(rawWidths, 10));
        for (Number rawWidth : (ArrayList<Number>) rawWidths) {
            int columnWidth = e2.DensityBridge.roundToPx(Layout, rawWidth.floatValue());
            // Each column width is floored at 1 pixel so no block is measured with zero width.
            if (columnWidth < 1) {
                columnWidth = 1;
            }
            columnWidths.add(Integer.valueOf(columnWidth));
        }
        ParagraphBlock paragraphBlock = this.paragraph;
        List placements = paragraphBlock.placements;
        List blocks = paragraphBlock.blocks;
        // Placements are used only when there is exactly one per block, so index i always refers
        // to the same block in both lists; otherwise every block falls back to column widths and
        // stacking.
        if (placements.size() != blocks.size()) {
            placements = null;
        }
        ArrayList measuredBlocks = new ArrayList(ld.p_2.y0(blocks, 10));
        Iterator it = blocks.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                w7.u_2.t0();
                throw null;
            }
            PageEvent pageEvent = (PageEvent) next;
            int blockWidth;
            if (MediaUtils.getPositionalFrame(pageEvent) == null) {
                BlockPlacement blockPlacement;
                // An explicit placement wins over the column width, and its width is floored at 1.
                if (placements != null && (blockPlacement = (BlockPlacement) placements.get(index)) != null) {
                    blockWidth = Layout.y0(blockPlacement.width);
                    if (blockWidth < 1) {
                        blockWidth = 1;
                    }
                } else {
                    ColumnLayoutData columnLayoutData;
                    if (pageEvent instanceof ColumnLayoutData) {
                        columnLayoutData = (ColumnLayoutData) pageEvent;
                    } else {
                        columnLayoutData = null;
                    }
                    if (columnLayoutData != null) {
                        // ColumnLayoutData blocks work out their own width from their column's
                        // width, which is passed through S and y0 around resolveWidth.
                        blockWidth = Layout.y0(columnLayoutData.resolveWidth(Layout.S(((Number) columnWidths.get(rowMetrics.widthIndexFor(columnIndexFor(paragraphBlock, columnCount, index)))).intValue())));
                    } else {
                        blockWidth = ((Number) columnWidths.get(rowMetrics.widthIndexFor(columnIndexFor(paragraphBlock, columnCount, index)))).intValue();
                    }
                }
            } else {
                // Blocks with a positional frame take their width from
                // MediaUtils.getDisplayHeight, floored at 1.
                blockWidth = Layout.y0(MediaUtils.getDisplayHeight(pageEvent));
                if (blockWidth < 1) {
                    blockWidth = 1;
                }
            }
            // Block measurables follow the header and footer.
            androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) measurables.get(index + 2);
            if (blockWidth < 0) {
                s3.i_2.a("width must be >= 0");
            }
            measuredBlocks.add(e2.DensityBridge.measure(measurable, s3.b_2.h(blockWidth, blockWidth, 0, Integer.MAX_VALUE)));
            index = nextIndex;
        }
        // The trailing measurable comes right after the last block, at index blocks.size() + 2.
        androidx.compose.ui.layout.Placeable trailing = e2.DensityBridge.measure(((androidx.compose.ui.layout.Measurable) measurables.get(blocks.size() + 2)), fixedWidth);
        int[] columnHeights = new int[columnCount];
        int size = measuredBlocks.size();
        for (int i = 0; i < size; i++) {
            // A block counts toward column depth if it has no positional frame, or if there are no
            // placements and it has a top-and-bottom distance.
            if (MediaUtils.getPositionalFrame((PageEvent) blocks.get(i)) == null || (placements == null && MediaUtils.getTopAndBottomDistance((PageEvent) blocks.get(i)) != null)) {
                int column = columnIndexFor(paragraphBlock, columnCount, i);
                Float topAndBottomDistance = MediaUtils.getTopAndBottomDistance((PageEvent) blocks.get(i));
                // A top-and-bottom distance replaces the measured height when present.
                int blockHeight = topAndBottomDistance != null ? e2.DensityBridge.roundToPx(Layout, topAndBottomDistance.floatValue()) : ((androidx.compose.ui.layout.Placeable) measuredBlocks.get(i)).getHeight();
                BlockPlacement blockPlacement;
                int blockTop;
                // Example: column depth 100 and a block 40 high with no placement stacks at top
                // 100, so the depth becomes 140; with a placement top of 20 the bottom is 60 and
                // the depth stays 100.
                if (placements != null && (blockPlacement = (BlockPlacement) placements.get(i)) != null) {
                    blockTop = Layout.y0(blockPlacement.top);
                } else {
                    blockTop = columnHeights[column];
                }
                int previous = columnHeights[column];
                // The sum is done in long and capped at Integer.MAX_VALUE so a huge top plus
                // height cannot wrap negative.
                long bottom = (long) blockTop + blockHeight;
                if (bottom > 2147483647L) {
                    bottom = 2147483647L;
                }
                columnHeights[column] = Math.max(previous, (int) bottom);
            }
        }
        Integer tallestColumn = ld.m_2.X0(columnHeights);
        // A null result from X0 counts as 0, and the trailing piece's height is always added below
        // the columns.
        int contentHeight = (tallestColumn != null ? tallestColumn.intValue() : 0) + trailing.getHeight();
        int headerDistance = Layout.y0(rowMetrics.headerDistance);
        // Without a footer the footer distance is 0, but the footer's measured height still enters
        // the footer extent.
        int footerDistance = this.hasFooter ? Layout.y0(rowMetrics.footerDistance) : 0;
        int minHeight = Math.max(s3.a_2.j(constraints), Layout.y0(rowMetrics.pageHeight));
        int marginTop = Layout.y0(rowMetrics.marginTop);
        int marginBottom = Layout.y0(rowMetrics.marginBottom);
        Number headerHeight = null;
        Number measuredHeaderHeight = header.getHeight();
        // The header only pushes content down when the paragraph has header blocks; otherwise
        // headerExtent is 0 and the top margin alone decides.
        if (!paragraphBlock.headerBlocks.isEmpty()) {
            headerHeight = measuredHeaderHeight;
        }
        int footerHeight = footer.getHeight();
        int headerExtent;
        if (headerHeight != null) {
            long extent = (long) headerDistance + headerHeight.intValue() + 0;
            headerExtent = (int) (extent > 2147483647L ? 2147483647L : extent);
        } else {
            headerExtent = 0;
        }
        int contentTop = Math.max(marginTop, headerExtent);
        long bodyExtent = (long) contentTop + contentHeight + marginBottom;
        long footerExtent = (long) footerDistance + footerHeight + 0;
        // Example: marginTop 72, headerDistance 36, header 50 gives contentTop 86; contentHeight
        // 500 and marginBottom 72 give 658; footer 36 + 20 gives 56; with minHeight 800 the height
        // is 800.
        int height = Math.max(minHeight, Math.max((int) (bodyExtent > 2147483647L ? 2147483647L : bodyExtent), (int) (footerExtent > 2147483647L ? 2147483647L : footerExtent)));
        // The third value is where the footer region begins, 744 in the example above.
        DocxPageContentLayout docxPageContentLayout = new DocxPageContentLayout(contentTop, height, height - footerDistance - footerHeight);
        int constrainedHeight = s3.b_2.f(height, constraints);
        // The reported height is height passed through f with the constraints, while
        // docxPageContentLayout keeps the unconstrained height.
        return Layout.o0(width, constrainedHeight, ld.w_2.h, new ParagraphLinesLayout(header, headerDistance, footer, constrainedHeight, footerDistance, docxPageContentLayout, measuredBlocks, trailing, columnHeights, this.paragraph, placements, rowMetrics, columnWidths, columnCount, this.contentSizes));
    }
}
