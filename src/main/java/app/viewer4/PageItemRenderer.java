package app.viewer4;

import java.util.List;

// Row item of the hex editor's lazy list
public final class PageItemRenderer implements zd.g_2 {
    /**
     * Rows are read from this reader under its lock; a closed reader or an uncached chunk makes
     * the row come from the loader instead.
     */
    public final FileBlockReader source;
    public final f1.h1_2 positionState;
    public final HexMatch extras;
    public final t1.u_2 leadingSpans;
    public final t1.u_2 trailingSpans;
    public final q.e2_2 modifier;
    public final boolean enabled;
    public final boolean isSelected;
    public final float fraction;
    public final f1.o1_2 anchorId;
    public final f1.n1_2 anchorIndex;
    public final boolean isEditable;
    public final f1.h1_2 textState;
    public final f1.h1_2 itemsState;
    public final int pageCount;

    public PageItemRenderer(FileBlockReader source, f1.h1_2 positionState, HexMatch extras, t1.u_2 leadingSpans, t1.u_2 trailingSpans, q.e2_2 modifier, boolean enabled, boolean isSelected, float fraction, f1.o1_2 anchorId, f1.n1_2 anchorIndex, boolean isEditable, f1.h1_2 textState, f1.h1_2 itemsState, int pageCount) {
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
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        FileBlockReader source = this.source;
        f1.h1_2 positionState = this.positionState;
        HexMatch extras = this.extras;
        t1.u_2 leadingSpans = this.leadingSpans;
        t1.u_2 trailingSpans = this.trailingSpans;
        q.e2_2 modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean isSelected = this.isSelected;
        float fraction = this.fraction;
        f1.o1_2 anchorId = this.anchorId;
        f1.n1_2 anchorIndex = this.anchorIndex;
        boolean isEditable = this.isEditable;
        f1.h1_2 textState = this.textState;
        f1.a3_2 itemsState = this.itemsState;
        int pageCount = this.pageCount;
        a0.c_2 sizeRange = (a0.c_2) obj;
        Integer num = (Integer) obj2;
        int intValue = num;
        f1.l0_2 composer = (f1.l0_2) obj3;
        int changed = (Integer) obj4;
        ae.l_2.g(sizeRange, "$this$items");
        // When the caller passes no state for the index (bits 0x30 clear), it is compared here: 32
        // marks it changed, 16 unchanged.
        int dirty = (changed & 0x30) == 0 ? changed | (composer.f(intValue) ? 32 : 16) : changed;
        // The row is drawn unless the flags report nothing changed; otherwise the else branch
        // skips it.
        if (composer.W(dirty & 1, (dirty & 0x91) != 144)) {
            long rowSize = 8;
            // Each row covers 8 bytes, so row 10 starts at offset 80; the int index is widened to
            // long before multiplying, so large files do not overflow.
            long offset = intValue * rowSize;
            int indexBits = dirty & 0x70;
            // The cached read is redone only when the index or the source changes.
            boolean rowChanged = indexBits == 32 | composer.h(source);
            Object cachedRow = composer.T();
            if (rowChanged || cachedRow == f1.m_2.a) {
                byte[] bytes = new byte[8];
                Object lock = source.lock;
                Number count;
                // Reads up to 8 bytes of the row from the cached 64 KiB chunks
                lookup:
                {
                    synchronized (lock) {
                        // An offset equal to size is allowed and yields an empty row; anything
                        // outside 0..size throws.
                        if (0L > offset || offset > source.size) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (!source.closed) {
                            // At end of file the row is valid but holds 0 bytes.
                            if (offset == source.size) {
                                count = 0;
                                break lookup;
                            }
                            long chunkSize = 65536;
                            // Offset 65540 falls in chunk 1 at position 4 inside it.
                            long chunkIndex = offset / chunkSize;
                            byte[] chunk = (byte[]) source.chunks.get(chunkIndex);
                            if (chunk != null) {
                                int chunkOffset = (int) (offset % chunkSize);
                                // The last chunk may be shorter, so fewer than 8 bytes can be
                                // copied; a chunk ending before the offset gives a negative count
                                // and fails the check.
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
                    // Reached only when the source is closed or the chunk is not cached, which
                    // leaves the row null.
                    count = null;
                }
                if (count != null) {
                    // The buffer is always 8 long; count says how many leading bytes are real.
                    cachedRow = new HexRowData(offset, count.intValue(), bytes);
                } else {
                    cachedRow = null;
                }
                composer.q0(cachedRow);
            }
            HexRowData hexRowData = (HexRowData) cachedRow;
            // The loader is rebuilt whenever the cached row, source, offset or position state
            // changes.
            boolean loaderChanged = composer.j(hexRowData) | composer.j(source) | composer.g(offset) | composer.h(positionState);
            Object loader = composer.T();
            if (loaderChanged || loader == f1.m_2.a) {
                loader = new ContentLoader2(hexRowData, source, offset, positionState, null);
                composer.q0(loader);
            }
            f1.a3_2 loadedState = f1.t_2.J(null, num, source, (zd.e_2) loader, composer, indexBits | 0x206);
            if (hexRowData == null) {
                HexOwnedRow hexOwnedRow = (HexOwnedRow) loadedState.getValue();
                HexRowData ownedRow = null;
                if (hexOwnedRow != null) {
                    // A loaded row from a different source is dropped, so a result for a previous
                    // file is never shown.
                    if (hexOwnedRow.source != source) {
                        hexOwnedRow = null;
                    }
                    if (hexOwnedRow != null) {
                        ownedRow = hexOwnedRow.row;
                    }
                }
                // Without any data the row still renders, as 0 valid bytes over an 8-byte zero
                // buffer.
                hexRowData = ownedRow == null ? new HexRowData(offset, 0, new byte[8]) : ownedRow;
            }
            List items = (List) itemsState.getValue();
            boolean indexChanged = indexBits == 32;
            boolean itemsChanged = composer.h(items) | indexChanged;
            Object cachedSpans = composer.T();
            if (itemsChanged || cachedSpans == f1.m_2.a) {
                List spans;
                // With no items the slicing is skipped.
                if (((List) itemsState.getValue()).isEmpty()) {
                    spans = ld.v_2.h;
                } else {
                    // Only spans overlapping this row's range [offset, offset + 8) are kept.
                    spans = DimenUtils.sliceRange((List) itemsState.getValue(), offset, offset + rowSize, pageCount);
                }
                cachedSpans = spans;
                composer.q0(cachedSpans);
            }
            List list2 = (List) cachedSpans;
            boolean extrasChanged = indexChanged | composer.h(extras);
            Object cachedExtras = composer.T();
            if (extrasChanged || cachedExtras == f1.m_2.a) {
                // Extras are sliced the same way, using their own kind instead of pageCount.
                cachedExtras = extras == null ? ld.v_2.h : DimenUtils.sliceRange(w7.u_2.c0(extras), offset, offset + rowSize, extras.kind);
                composer.q0(cachedExtras);
            }
            List extraSpans = (List) cachedExtras;
            // Both anchor values are read here, each time this row is drawn.
            long anchor = anchorId.h();
            int anchorPosition = anchorIndex.h();
            boolean anchorChanged = composer.i(isSelected) | composer.h(anchorId) | composer.h(anchorIndex);
            Object anchorAction = composer.T();
            if (anchorChanged || anchorAction == f1.m_2.a) {
                anchorAction = new d0.q_2(isSelected, anchorId, anchorIndex, 12);
                composer.q0(anchorAction);
            }
            zd.c_2 oneArgFunction = (zd.c_2) anchorAction;
            boolean editChanged = composer.i(isEditable) | composer.h(positionState) | composer.j(hexRowData) | composer.h(textState);
            Object editAction = composer.T();
            if (editChanged || editAction == f1.m_2.a) {
                editAction = new mb.w3_2(isEditable, hexRowData, positionState, textState, 7);
                composer.q0(editAction);
            }
            DefaultScope.HexRow(hexRowData, leadingSpans, trailingSpans, modifier, enabled, isSelected, anchor, anchorPosition, fraction, list2, extraSpans, oneArgFunction, (zd.a_2) editAction, composer, 0);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
