/*
 * Renders one row of the hex editor's lazy list, where each row covers 8 bytes starting at index
 * times 8. It first tries a synchronous read from the reader's cached 64 KiB chunks under the
 * reader's lock. If that finds nothing, a remembered ContentLoader2 supplies a row through state,
 * and only rows that belong to the same reader are accepted. Next it slices the highlight items
 * and the optional HexMatch down to the row's byte range. Finally it remembers the anchor and edit
 * callbacks and hands everything to DefaultScope.HexRow.
 */
package app.viewer4;

import java.util.List;

// Row item of the hex editor's lazy list
public final class PageItemRenderer implements kotlin.jvm.functions.Function4 {
    public final FileBlockReader source;
    public final androidx.compose.runtime.MutableState positionState;
    public final HexMatch extras;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap leadingSpans;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap trailingSpans;
    public final androidx.compose.foundation.ScrollState modifier;
    public final boolean enabled;
    public final boolean isSelected;
    public final float fraction;
    public final androidx.compose.runtime.MutableLongState anchorId;
    public final androidx.compose.runtime.MutableIntState anchorIndex;
    public final boolean isEditable;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState itemsState;
    public final int pageCount;

    public PageItemRenderer(FileBlockReader source, androidx.compose.runtime.MutableState positionState, HexMatch extras, androidx.compose.runtime.snapshots.SnapshotStateMap leadingSpans, androidx.compose.runtime.snapshots.SnapshotStateMap trailingSpans, androidx.compose.foundation.ScrollState modifier, boolean enabled, boolean isSelected, float fraction, androidx.compose.runtime.MutableLongState anchorId, androidx.compose.runtime.MutableIntState anchorIndex, boolean isEditable, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState itemsState, int pageCount) {
        this.source = source;
        this.positionState = positionState;
        this.extras = extras;
        this.leadingSpans = leadingSpans;
        this.trailingSpans = trailingSpans;
        this.modifier = modifier;
        this.enabled = enabled;
        this.isSelected = isSelected;
        this.fraction = fraction;
        this.anchorId = anchorId;
        this.anchorIndex = anchorIndex;
        this.isEditable = isEditable;
        this.textState = textState;
        this.itemsState = itemsState;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        FileBlockReader source = this.source;
        androidx.compose.runtime.MutableState positionState = this.positionState;
        HexMatch extras = this.extras;
        androidx.compose.runtime.snapshots.SnapshotStateMap leadingSpans = this.leadingSpans;
        androidx.compose.runtime.snapshots.SnapshotStateMap trailingSpans = this.trailingSpans;
        androidx.compose.foundation.ScrollState modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean isSelected = this.isSelected;
        float fraction = this.fraction;
        androidx.compose.runtime.MutableLongState anchorId = this.anchorId;
        androidx.compose.runtime.MutableIntState anchorIndex = this.anchorIndex;
        boolean isEditable = this.isEditable;
        androidx.compose.runtime.MutableState textState = this.textState;
        androidx.compose.runtime.State itemsState = this.itemsState;
        int pageCount = this.pageCount;
        androidx.compose.foundation.lazy.LazyItemScope sizeRange = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Integer num = (Integer) obj2;
        int intValue = num;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = (Integer) obj4;
        ae.l_2.g(sizeRange, "$this$items");
        // If the caller reported nothing for the index slot (bits 0x30), the composer is asked
        // directly: 32 marks a changed index and 16 an unchanged one.
        int dirty = (changed & 0x30) == 0 ? changed | (composer.changed(intValue) ? 32 : 16) : changed;
        // Skipping is possible only when the masked bits equal 0x90. That requires the
        // unchanged-index bit 16, so a changed index (32) always runs the body.
        if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            long rowSize = 8;
            // Row offset example: index 5 gives 5 * 8 = 40, covering bytes 40 to 47. The long
            // multiplication avoids int overflow on large files.
            long offset = intValue * rowSize;
            int indexBits = dirty & 0x70;
            // Uses | rather than || so that changed(source) runs on every pass and the composer's
            // change checks stay in the same order.
            boolean rowChanged = indexBits == 32 | composer.changed(source);
            Object cachedRow = composer.rememberedValue();
            if (rowChanged || cachedRow == f1.m_2.a) {
                byte[] bytes = new byte[8];
                Object lock = source.lock;
                Number count;
                // Reads up to 8 bytes of the row from the cached 64 KiB chunks
                lookup:
                {
                    // size, closed and chunks are read under the reader's own lock, so the check
                    // and the copy see one consistent state.
                    synchronized (lock) {
                        // The offset must lie within 0 to size. An offset equal to size is allowed
                        // and gives an empty row of 0 bytes.
                        if (0L > offset || offset > source.size) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // A closed reader falls through to a null count, which sends the row to
                        // the loader path.
                        if (!source.closed) {
                            if (offset == source.size) {
                                count = 0;
                                break lookup;
                            }
                            long chunkSize = 65536;
                            // Chunk math example: offset 65544 gives chunk 1 and in-chunk offset
                            // 8. A short last chunk of length 10 would then yield only 2 bytes.
                            long chunkIndex = offset / chunkSize;
                            byte[] chunk = (byte[]) source.chunks.get(chunkIndex);
                            // A chunk that is not cached also yields a null count, and a null row
                            // is remembered so the loader fills it in later.
                            if (chunk != null) {
                                int chunkOffset = (int) (offset % chunkSize);
                                int min = Math.min(8, chunk.length - chunkOffset);
                                if (min < 0) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                System.arraycopy(chunk, chunkOffset, bytes, 0, min);
                                count = min;
                                break lookup;
                            }
                        }
                    }
                    count = null;
                }
                if (count != null) {
                    cachedRow = new HexRowData(offset, count.intValue(), bytes);
                } else {
                    cachedRow = null;
                }
                composer.updateRememberedValue(cachedRow);
            }
            HexRowData hexRowData = (HexRowData) cachedRow;
            // The loader is rebuilt when the cached row, the reader, the offset or positionState
            // change.
            boolean loaderChanged = composer.changedInstance(hexRowData) | composer.changedInstance(source) | composer.changed(offset) | composer.changed(positionState);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == f1.m_2.a) {
                loader = new ContentLoader2(hexRowData, source, offset, positionState, null);
                composer.updateRememberedValue(loader);
            }
            // The loader is passed to f1.t_2.J along with num and source. The State it returns is
            // read only when the synchronous read found nothing.
            androidx.compose.runtime.State loadedState = f1.t_2.J(null, num, source, (kotlin.jvm.functions.Function2) loader, composer, indexBits | 0x206);
            if (hexRowData == null) {
                HexOwnedRow hexOwnedRow = (HexOwnedRow) loadedState.getValue();
                HexRowData ownedRow = null;
                if (hexOwnedRow != null) {
                    // A loaded row from a different reader, for example after a file switch, is
                    // discarded rather than shown under the new source.
                    if (hexOwnedRow.source != source) {
                        hexOwnedRow = null;
                    }
                    if (hexOwnedRow != null) {
                        ownedRow = hexOwnedRow.row;
                    }
                }
                // Until a row arrives, a placeholder with count 0 and eight zero bytes keeps the
                // row laid out.
                hexRowData = ownedRow == null ? new HexRowData(offset, 0, new byte[8]) : ownedRow;
            }
            List items = (List) itemsState.getValue();
            boolean indexChanged = indexBits == 32;
            boolean itemsChanged = composer.changed(items) | indexChanged;
            Object cachedSpans = composer.rememberedValue();
            if (itemsChanged || cachedSpans == f1.m_2.a) {
                List spans;
                // With no items the slicing is skipped. Otherwise the items are cut to this row's
                // range, for example 40 to 48, using pageCount.
                if (((List) itemsState.getValue()).isEmpty()) {
                    spans = ld.v_2.h;
                } else {
                    spans = DimenUtils.sliceRange((List) itemsState.getValue(), offset, offset + rowSize, pageCount);
                }
                cachedSpans = spans;
                composer.updateRememberedValue(cachedSpans);
            }
            List list2 = (List) cachedSpans;
            boolean extrasChanged = indexChanged | composer.changed(extras);
            Object cachedExtras = composer.rememberedValue();
            if (extrasChanged || cachedExtras == f1.m_2.a) {
                // Without a HexMatch this uses ld.v_2.h. Otherwise the match is converted by
                // w7.u_2.c0 and cut to the same 8-byte range using its kind.
                cachedExtras = extras == null ? ld.v_2.h : DimenUtils.sliceRange(w7.u_2.c0(extras), offset, offset + rowSize, extras.kind);
                composer.updateRememberedValue(cachedExtras);
            }
            List extraSpans = (List) cachedExtras;
            // Reading the anchor values during composition makes every row recompose when the
            // anchor moves.
            long anchor = anchorId.getLongValue();
            int anchorPosition = anchorIndex.getIntValue();
            boolean anchorChanged = composer.changed(isSelected) | composer.changed(anchorId) | composer.changed(anchorIndex);
            Object anchorAction = composer.rememberedValue();
            if (anchorChanged || anchorAction == f1.m_2.a) {
                anchorAction = new d0.q_2(isSelected, anchorId, anchorIndex, 12);
                composer.updateRememberedValue(anchorAction);
            }
            kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) anchorAction;
            // The edit action captures the row being shown, so it is rebuilt whenever the fallback
            // or loaded row instance changes.
            boolean editChanged = composer.changed(isEditable) | composer.changed(positionState) | composer.changedInstance(hexRowData) | composer.changed(textState);
            Object editAction = composer.rememberedValue();
            if (editChanged || editAction == f1.m_2.a) {
                editAction = new mb.w3_2(isEditable, hexRowData, positionState, textState, 7);
                composer.updateRememberedValue(editAction);
            }
            // Receives either the synchronously read row, the loaded row or the zero placeholder,
            // never null.
            DefaultScope.HexRow(hexRowData, leadingSpans, trailingSpans, modifier, enabled, isSelected, anchor, anchorPosition, fraction, list2, extraSpans, oneArgFunction, (kotlin.jvm.functions.Function0) editAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
