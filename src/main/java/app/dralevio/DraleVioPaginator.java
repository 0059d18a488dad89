/*
 * Splits blocks, given as lists of line heights, into fragments placed down a run of fixed-height
 * columns numbered by one running index. Blocks are fed one layoutLines or paginate call at a
 * time, in order, and the instance carries the column index, used height, trailing space and
 * placed-line count from call to call. Each call sums the lines, decides whether to keep the block
 * together, then fills columns greedily, calling advanceColumn at each break until the column or
 * line limit sets finished. seekColumn and setUsedHeight let the caller move back or adjust the
 * position between calls.
 */
package app.dralevio;

import app.docx.PieceLayouter;
import app.docx.RowHeightCalculator;
import kotlin.jvm.functions.Function3;
import app.kotlin.collections.EmptyList;
import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import support.ResultUtils;

/**
 * Paginates a Word block stream into physical pages and columns with row splitting and widow control.
 */
public final class DraleVioPaginator {
    public final int maxLines;
    public final int columnCount;
    public final float pageHeightPx;
    public final float topOffsetPx;
    /**
     * Stored raw; advanceColumn clamps it to 1..20000 and compares it with columnIndex + 1, so it
     * caps the total number of columns, e.g. 3 allows columns 0, 1 and 2 whatever columnCount is.
     */
    public final int maxPages;
    public int columnIndex;
    public float usedHeightPx;
    /**
     * Space after the last placed fragment, kept so the next block's space before collapses into
     * it; cleared on every column change and by setUsedHeight.
     */
    public float trailingSpace;
    public int linesPlaced;
    /**
     * Set once the column or line limit is hit; layoutLines then returns an empty list, and
     * setUsedHeight and seekColumn do nothing.
     */
    public boolean finished;

    public DraleVioPaginator(float pageHeightPx, float topOffsetPx, int maxPages, int maxLines, int columnCount) {
        this.maxPages = maxPages;
        this.maxLines = maxLines;
        Float fh = pageHeightPx;
        // Math.abs(x) <= Float.MAX_VALUE fails for NaN and both infinities, so a non-finite height
        // falls back to 864 and a non-finite offset to 0.
        if (!(Math.abs(fh.floatValue()) <= Float.MAX_VALUE)) fh = null;
        this.pageHeightPx = fh != null ? ResultUtils.clamp(fh.floatValue(), 1.0f, 32768.0f) : 864.0f;
        Float fo = topOffsetPx;
        if (!(Math.abs(fo.floatValue()) <= Float.MAX_VALUE)) fo = null;
        this.topOffsetPx = fo != null ? ResultUtils.clamp(fo.floatValue(), 0.0f, this.pageHeightPx - 1.0f) : 0.0f;
        this.columnCount = ResultUtils.clampInt(columnCount, 1, 6);
        this.usedHeightPx = this.topOffsetPx;
    }

    /** Moves to the next column when content exists; returns false once max pages are reached. */
    public static boolean tryAdvance(DraleVioPaginator paginator) {
        return paginator.advanceColumn(false);
    }

    /** Page height left after the height the row function reserves for the given lines. */
    public static final float remainingHeight(
            DraleVioPaginator paginator,
            Function3 rowHeights,
            int fromLine,
            int toLineExclusive) {
        float pageHeightPx = paginator.pageHeightPx;
        // The row function gets (columnIndex, fromLine, toLineExclusive); its reservation is
        // clamped to 0..32768 and then to the page height, so the result lies between 0 and
        // pageHeightPx, e.g. 864 minus 100 reserved leaves 764, and with no function the whole
        // page is free.
        float rowClearance = clampHeight(rowHeights != null
                ? ((Number) rowHeights.invoke(Integer.valueOf(paginator.columnIndex), Integer.valueOf(fromLine),
                        Integer.valueOf(toLineExclusive))).floatValue()
                : 0.0f);
        if (rowClearance > pageHeightPx) {
            rowClearance = pageHeightPx;
        }
        return pageHeightPx - rowClearance;
    }

    /**
     * Lays out lines without extra spacing or callbacks. Bits 2, 4 and 8 of [mask] reset the
     * space before, the space after and [blockStart] to their defaults.
     */
    public static List paginate(
            DraleVioPaginator paginator,
            List lineHeights,
            float spaceBeforeTwips,
            float spaceAfterTwips,
            boolean blockStart,
            boolean splitRows,
            int mask) {
        // splitRows always passes through, while the keep-together extra, the continuation gap and
        // both callbacks are fixed to zero, false or null; mask 6 zeroes both spacings but keeps
        // blockStart.
        return paginator.layoutLines(
                lineHeights,
                (mask & 2) != 0 ? 0.0f : spaceBeforeTwips,
                (mask & 4) != 0 ? 0.0f : spaceAfterTwips,
                (mask & 8) != 0 ? false : blockStart,
                splitRows,
                0.0f,
                0.0f,
                false,
                null,
                null);
    }

    public static final float lineHeightAt(
            int index,
            List lineHeights) {
        Object lineHeight = lineHeights.get(index);
        float lineHeightValue = ((Number) lineHeight).floatValue();
        // A NaN, infinite, zero or negative line counts as 1 px and anything above 32768 counts as
        // 32768, so every line adds some height.
        Float value =
                (Float) (!(Math.abs(lineHeightValue) <= Float.MAX_VALUE) || !(lineHeightValue > 0.0f) ? null :
                                lineHeight);
        if (value != null) {
            float clamped = value;
            if (clamped > 32768.0f) {
                return 32768.0f;
            }
            return clamped;
        }
        return 1.0f;
    }

    public static final float clampHeight(float height) {
        Float value = (Float) (!(Math.abs(height) <= Float.MAX_VALUE) ? null : height);
        if (value != null) {
            return ResultUtils.clamp(value, 0.0f, 32768.0f);
        }
        return 0.0f;
    }

    public final boolean advanceColumn(boolean force) {
        // Only an exact 0 counts as empty and returns true without moving; a column that starts at
        // a positive topOffsetPx is left by an unforced advance too.
        if (!force && this.usedHeightPx == 0.0f) {
            return true;
        }
        int nextPage = columnIndex + 1;
        if (nextPage >= ResultUtils.clampInt(this.maxPages, 1, 20000)) {
            finished = true;
            return false;
        }
        columnIndex++;
        // Only the first columnCount column indexes start below topOffsetPx; with 2 columns and
        // offset 50, column 1 starts at 50 while column 2 and later start at 0.
        usedHeightPx = (float)
                (columnIndex < this.columnCount ? this.topOffsetPx : 0.0f);
        trailingSpace = 0.0f;
        return true;
    }

    public final int getColumnIndex() {
        return columnIndex;
    }

    public final float getUsedHeight() {
        return usedHeightPx;
    }

    /**
     * Places the lines of one block, splitting it on line boundaries across columns, and returns
     * the placed fragments. Non-finite and out-of-range heights are clamped.
     *
     * [splitRows] avoids leaving a single line alone at a column break, [blockStart] or a
     * positive [beforeExtra] moves a block that fits on one page to the next column when it
     * does not fit in the space left, [afterExtra] is added at the top of each continuation
     * column, and [extraOnFreshColumnOnly] stops after the first column break.
     */
    public final List layoutLines(
            List lineHeights,
            float spaceBeforeTwips,
            float spaceAfterTwips,
            boolean blockStart,
            boolean splitRows,
            float beforeExtra,
            float afterExtra,
            boolean extraOnFreshColumnOnly,
            RowHeightCalculator rowHeightCalculator,
            PieceLayouter pieceLayouter) {
        Intrinsics.checkNotNullParameter(lineHeights, "lineHeights");
        if (this.finished || lineHeights.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // Lines beyond the line budget are not placed: with maxLines 100, 95 already placed and 10
        // lines given, only 5 are laid out and finished is set at the end.
        int lineCount = Math.min(lineHeights.size(), ResultUtils.clampInt(this.maxLines, 1, 200000) - this.linesPlaced);
        if (lineCount <= 0) {
            this.finished = true;
            return EmptyList.INSTANCE;
        }
        float contentHeight = 0.0f;
        for (int l = 0; l < lineCount; l++) {
            contentHeight += lineHeightAt(l, lineHeights);
            if (contentHeight > 65536.0f) {
                contentHeight = 65536.0f;
            }
        }

        float gapBefore = 0.0f;
        // At the top of a column the space before is kept only in column 0; elsewhere it collapses
        // with the previous space after, e.g. trailing 12 and before 20 add 8, while trailing 20
        // and before 12 add 0.
        if (this.usedHeightPx == 0.0f) {
            if (this.columnIndex == 0) {
                gapBefore = clampHeight(spaceBeforeTwips);
            }
        } else {
            gapBefore = Math.max(this.trailingSpace, clampHeight(spaceBeforeTwips)) - this.trailingSpace;
        }

        // Gap added at the top of each continuation column; ignored unless below half a page.
        float gapClearance = clampHeight(afterExtra);
        Float cappedGap = gapClearance;
        float pageHeight = this.pageHeightPx;
        if (!(gapClearance < pageHeight / 2.0f)) {
            cappedGap = null;
        }
        float breakGap = cappedGap != null ? cappedGap.floatValue() : 0.0f;

        // Height to keep together on one page, or 0 when the block may be split freely.
        float beforeSpacing = clampHeight(beforeExtra);
        float plainHeight;
        // With page 864 and lines totalling 800: blockStart with beforeExtra 40 keeps 840
        // together, beforeExtra 100 still keeps the 800 of lines, and no blockStart with no
        // beforeExtra gives 0, so the block splits freely.
        if (blockStart && (plainHeight = contentHeight + beforeSpacing) <= pageHeight) {
            contentHeight = plainHeight;
        } else {
            float spacedHeight;
            if (beforeSpacing > 0.0f && (spacedHeight = beforeSpacing + contentHeight) <= pageHeight) {
                contentHeight = spacedHeight;
            } else if (!blockStart || !(contentHeight <= pageHeight)) {
                contentHeight = 0.0f;
            }
        }
        if (contentHeight > 0.0f) {
            float used = this.usedHeightPx;
            // The kept height is tested against the free height for all the lines; if it would
            // overflow a non-empty column (used 500 + gap 8 + 400 > 864) the block starts on the
            // next column without the gap.
            if (used > 0.0f && used + gapBefore + contentHeight > remainingHeight(this, rowHeightCalculator, 0, lineCount)) {
                if (!this.advanceColumn(false)) {
                    return EmptyList.INSTANCE;
                }
                gapBefore = 0.0f;
            }
        }

        ArrayList fragments = new ArrayList();
        int cursor = 0;
        while (cursor < lineCount) {
            int end = cursor;
            float take = gapBefore;
            int next;
            for (; end < lineCount; end = next) {
                // Lines are added while they fit under the free height for [cursor, next), with
                // 0.01 px of slack for float rounding; take starts with the gap, so only the first
                // fragment pays for it.
                float projectedHeight = this.usedHeightPx + take;
                float afterHeight = lineHeightAt(end, lineHeights) + projectedHeight;
                next = end + 1;
                if (!(afterHeight <= remainingHeight(this, rowHeightCalculator, cursor, next) + 0.01f)) {
                    break;
                }
                take += lineHeightAt(end, lineHeights);
            }
            int remainingRows = lineCount - cursor;
            placement: {
                if (splitRows && remainingRows > 1 && end < lineCount) {
                    // Do not leave a single line for the next column.
                    if (lineCount - end == 1 && end - cursor > 2) {
                        // Pulling back one line leaves two for the next column, e.g. 10 lines with
                        // 9 fitting places 8 here, and end - cursor > 2 keeps at least two here.
                        end--;
                        take -= lineHeightAt(end, lineHeights);
                    }
                    // Fewer than two lines fit here: move on when two lines fit on a fresh column.
                    if (end - cursor < 2) {
                        float lineOneHeight = lineHeightAt(cursor, lineHeights);
                        // Tests the two lines against a fresh column's free height, not the space
                        // left here, and moves only off a column that has content; hitting the
                        // column limit stops the whole block.
                        if (lineHeightAt(cursor + 1, lineHeights) + lineOneHeight
                                <= remainingHeight(this, rowHeightCalculator, cursor, cursor + 2)
                                && this.usedHeightPx > 0.0f) {
                            if (this.advanceColumn(false)) {
                                break placement;
                            }
                            break;
                        }
                    }
                }
                if (end == cursor) {
                    // A reservation that eats the whole column forces a move even from an empty
                    // column; each forced move raises columnIndex, so this ends at the column
                    // limit at the latest.
                    if (remainingHeight(this, rowHeightCalculator, cursor, cursor + 1) <= 0.0f) {
                        if (this.advanceColumn(true)) {
                            break placement;
                        }
                        break;
                    }
                    if (this.usedHeightPx > 0.0f) {
                        if (this.advanceColumn(false)) {
                            break placement;
                        }
                        break;
                    }
                    // An empty column takes at least one line, even if it overflows.
                    end++;
                    take += lineHeightAt(cursor, lineHeights);
                }
                float pageSpacingAfter;
                if (end == lineCount) {
                    pageSpacingAfter = clampHeight(spaceAfterTwips);
                } else {
                    pageSpacingAfter = 0.0f;
                }
                int start = cursor;
                // firstLine and endLine index into this call's lineHeights, not a document-wide
                // count.
                WordPageFragment fragment = new WordPageFragment(
                        gapBefore,
                        pageSpacingAfter,
                        this.columnIndex,
                        start,
                        end);
                cursor = end;
                fragments.add(fragment);
                if (pieceLayouter != null) {
                    // The callback runs before usedHeightPx, linesPlaced and trailingSpace are
                    // updated, so getUsedHeight inside it still returns the height above this
                    // fragment.
                    pieceLayouter.invoke(fragment);
                }
                float newUsedHeight = this.usedHeightPx + take + pageSpacingAfter;
                if (newUsedHeight > 65536.0f) {
                    newUsedHeight = 65536.0f;
                }
                this.usedHeightPx = newUsedHeight;
                this.linesPlaced = cursor - start + this.linesPlaced;
                this.trailingSpace = pageSpacingAfter;
                if (cursor < lineCount) {
                    if (!this.advanceColumn(false)) {
                        break;
                    }
                    float withGap = this.usedHeightPx + breakGap;
                    if (withGap > 65536.0f) {
                        withGap = 65536.0f;
                    }
                    this.usedHeightPx = withGap;
                    if (extraOnFreshColumnOnly) {
                        // Stopping here leaves the rest of the block unplaced; the caller can tell
                        // from the last fragment's endLine.
                        break;
                    }
                }
            }
            gapBefore = 0.0f;
        }
        if (lineCount < lineHeights.size()) {
            this.finished = true;
        }
        return fragments;
    }

    public final void setUsedHeight(float usedHeightPx) {
        if (!(Math.abs(usedHeightPx) <= Float.MAX_VALUE) || this.finished) {
            return;
        }
        // Accepts values down to minus the page height and keeps 1 px free at the bottom: on an
        // 864 page, 1000 becomes 863 and -2000 becomes -864.
        usedHeightPx = ResultUtils.clamp(usedHeightPx, -this.pageHeightPx, this.pageHeightPx - 1.0f);
        this.usedHeightPx = usedHeightPx;
        this.trailingSpace = 0.0f;
    }

    /**
     * Moves back to an earlier or the current column and sets its used height; ignored once
     * pagination has finished.
     */
    public final void seekColumn(float usedHeightPx, int columnIndex) {
        if (this.finished || columnIndex < 0 || columnIndex > this.columnIndex
                || !(Math.abs(usedHeightPx) <= Float.MAX_VALUE)) {
            return;
        }
        this.columnIndex = columnIndex;
        setUsedHeight(usedHeightPx);
    }
}
