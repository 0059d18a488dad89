/*
 * Renders one 8-byte row of a hex view as a composable list item, where the item index picks the
 * row's byte offset. The row is read at once from $source's cache of 512-byte blocks when it can
 * be; otherwise a producer coroutine loads it through produceState, and a zero-filled row is shown
 * until then. Highlight and outline ranges are clipped to the row, edit and click handlers are
 * remembered, and all of it goes to PageRowRenderer.render. Compose matches each remembered value
 * by its position, so the remember steps must keep their order; each is rebuilt only when its keys
 * change or its slot still equals empty.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.navigation.ComposeUtilsKt;
import app.ui.MultiActionLambda;
import androidx.compose.foundation.ScrollState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.sync.Mutex;
import model2.PageLayout;

/**
 * Captures every per-list value once, so the same instance can be invoked for each item index with
 * that item's composer and change flags.
 */
public final class DocumentPageItem implements Function4 {
    /**
     * Read for its size, closed flag and block cache, and compared by identity with the source of
     * asynchronously loaded rows.
     */
    public final HexBlockReader $source;
    public final PageLayout $layout;
    public final Mutex $style;
    public final MutableState $docx;
    public final BytePatternMatch $outline;
    public final EditHistory $callbacks;
    public final androidx.compose.foundation.ScrollState $bounds;
    public final boolean $isCursorPage;
    public final boolean $isEditing;
    public final float $topCover;
    public final Function2 $onPageWidthMeasured;
    public final Function0 $onClick;
    public final MutableState $highlightRanges;
    /**
     * Passed to BitmapScaler.clipToRow as the last argument when clipping highlight ranges.
     */
    public final int $cursorPage;

    public DocumentPageItem(HexBlockReader source, PageLayout layout, Mutex style, MutableState docx, BytePatternMatch outline, EditHistory callbacks, androidx.compose.foundation.ScrollState bounds, boolean isCursorPage, boolean isEditing, float topCover, Function2 onPageWidthMeasured, Function0 onClick, MutableState highlightRanges, int cursorPage) {
        this.$source = source;
        this.$layout = layout;
        this.$style = style;
        this.$docx = docx;
        this.$outline = outline;
        this.$callbacks = callbacks;
        this.$bounds = bounds;
        this.$isCursorPage = isCursorPage;
        this.$isEditing = isEditing;
        this.$topCover = topCover;
        this.$onPageWidthMeasured = onPageWidthMeasured;
        this.$onClick = onClick;
        this.$highlightRanges = highlightRanges;
        this.$cursorPage = cursorPage;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Integer index = (Integer) indexArg;
        int pageIndex = index;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        List emptyList = EmptyList.INSTANCE;
        Object empty = f1.l_2.a;
        // Records whether the index changed, using bit 32 for changed and 16 for same, unless the
        // caller already set the 0x30 bits; for example, changed=0 with a new index gives
        // dirty=32.
        int dirty = (changed & 0x30) == 0 ? changed | (composer.changed(pageIndex) ? 32 : 16) : changed;
        // With dirty=32, dirty & 0x91 is 0, not 144, so the body runs; only the 144 pattern (index
        // same plus bit 0x80 set) lets the composer skip.
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            long rowSize = 8;
            // Rows are 8 bytes wide, so page index 3 starts at offset 24.
            long offset = pageIndex * rowSize;
            int indexChanged = dirty & 0x70;
            // The synchronous row is reread when the index or the source changes.
            boolean rowKeyChanged = indexChanged == 32 | composer.changed(this.$source);
            Object cachedRow = composer.rememberedValue();
            if (rowKeyChanged || cachedRow == empty) {
                byte[] rowBytes = new byte[8];
                // An offset equal to size is allowed and yields an empty row, but with size 20,
                // index 3 gives offset 24 and throws.
                if (0L > offset || offset > this.$source.size) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Try to take the row from an already loaded 512-byte block.
                Number read;
                if (!this.$source.closed) {
                    if (offset == this.$source.size) {
                        read = 0;
                    } else {
                        Object blockCache = this.$source.blockCache;
                        long blockSize = 512;
                        // Blocks are keyed by offset / 512, so offset 520 looks in block 1 at
                        // block offset 8.
                        byte[] block = (byte[]) ((Map) blockCache).get(offset / blockSize);
                        if (block != null) {
                            int blockOffset = (int) (offset % blockSize);
                            // Near a short final block, fewer than 8 bytes may remain; a block
                            // shorter than blockOffset makes count negative and fails the check
                            // below.
                            int count = Math.min(8, block.length - blockOffset);
                            if (count < 0) {
                                throw new IllegalStateException("Check failed.");
                            }
                            vd.l_2.V0(block, 0, blockOffset, rowBytes, blockOffset + count);
                            read = count;
                        } else {
                            read = null;
                        }
                    }
                } else {
                    read = null;
                }
                // A null read, from a closed source or an uncached block, leaves row null so the
                // asynchronous path supplies the bytes.
                if (read != null) {
                    cachedRow = new HexRowData(offset, read.intValue(), rowBytes);
                } else {
                    cachedRow = null;
                }
                composer.updateRememberedValue(cachedRow);
            }
            HexRowData row = (HexRowData) cachedRow;
            // The producer closes over the row, layout, style, source, offset and docx state, so
            // it is rebuilt when any of them changes.
            boolean producerChanged = composer.changedInstance(row) | composer.changedInstance(this.$layout) | composer.changedInstance(this.$style) | composer.changedInstance(this.$source) | composer.changed(offset) | composer.changed(this.$docx);
            Object producer = composer.rememberedValue();
            if (producerChanged || producer == empty) {
                producer = new ExportCoroutine3(row, this.$layout, this.$source, offset, this.$style, this.$docx, null);
                composer.updateRememberedValue(producer);
            }
            // produceState starts at null and restarts its producer when the index or source
            // changes.
            State rowState = SnapshotStateKt.produceState(null, index, this.$source, (Function2) producer, composer, indexChanged | 6);
            HexRowData displayedRow = null;
            if (row == null) {
                DocxOwnedRowPlaceholder loaded = (DocxOwnedRowPlaceholder) rowState.getValue();
                if (loaded != null) {
                    // A loaded value from an earlier source is ignored, so rows from a replaced
                    // document are never shown.
                    if (loaded.source != this.$source) {
                        loaded = null;
                    }
                    if (loaded != null) {
                        displayedRow = loaded.row;
                    }
                }
                if (displayedRow == null) {
                    // Until loading finishes, the row keeps its offset but has length 0 and zero
                    // bytes.
                    displayedRow = new HexRowData(offset, 0, new byte[8]);
                }
            } else {
                displayedRow = row;
            }
            // Reading the state value here makes this item recompose when the highlight list
            // changes.
            List highlights = (List) this.$highlightRanges.getValue();
            boolean highlightsChanged = composer.changed(highlights) | indexChanged == 32;
            Object cachedHighlights = composer.rememberedValue();
            if (highlightsChanged || cachedHighlights == empty) {
                // An empty highlight list skips clipping and reuses the shared empty list.
                if (((List) this.$highlightRanges.getValue()).isEmpty()) {
                    cachedHighlights = emptyList;
                } else {
                    // Keeps only highlights overlapping this row's byte span, offset up to offset
                    // + 8.
                    cachedHighlights = BitmapScaler.clipToRow((List) this.$highlightRanges.getValue(), offset, offset + rowSize, this.$cursorPage);
                }
                composer.updateRememberedValue(cachedHighlights);
            }
            List rowHighlights = (List) cachedHighlights;
            boolean outlineChanged = indexChanged == 32 | composer.changed(this.$outline);
            Object cachedOutline = composer.rememberedValue();
            if (outlineChanged || cachedOutline == empty) {
                // With no outline, the row gets no outline ranges; otherwise the single outline
                // range is clipped to this row, passing its length.
                List outlineRanges = this.$outline != null ? BitmapScaler.clipToRow(ComposeUtilsKt.singletonListOf(this.$outline), offset, offset + rowSize, this.$outline.length) : emptyList;
                composer.updateRememberedValue(outlineRanges);
                cachedOutline = outlineRanges;
            }
            List rowOutline = (List) cachedOutline;
            // The edit handler depends only on editing mode and the callbacks, not on the row.
            boolean editChanged = composer.changed(this.$isEditing) | composer.changedInstance(this.$callbacks);
            Object onEdit = composer.rememberedValue();
            if (editChanged || onEdit == empty) {
                onEdit = new MultiActionLambda(this.$isEditing, this.$callbacks, 4);
                composer.updateRememberedValue(onEdit);
            }
            // The click handler is tied to the displayed row, so it is rebuilt once the loaded row
            // replaces the zero-filled one.
            boolean rowClickChanged = composer.changedInstance(displayedRow) | composer.changed(this.$onClick);
            Object onRowClick = composer.rememberedValue();
            if (rowClickChanged || onRowClick == empty) {
                onRowClick = new BackgroundTask4(11, displayedRow, this.$onClick);
                composer.updateRememberedValue(onRowClick);
            }
            PageRowRenderer.render(displayedRow, this.$callbacks, this.$bounds, this.$isCursorPage, this.$isEditing, this.$topCover, rowHighlights, rowOutline, this.$onPageWidthMeasured, (Function1) onEdit, (Function0) onRowClick, composer, 0);
        } else {
            // Skipping keeps the previously composed output for this item.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
