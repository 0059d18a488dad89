/*
 * Takes an integer index, looks up the entry for it in stateHolder and, when that entry is a
 * PaintLabel, loads the label's properties into the shared editing state. Before reading anything
 * back, it runs Operators.removePendingItem and Operators.pushCutoutHistory with the same state
 * holders, then finds the label's current position with indexOf. Only when the label is still in
 * the list does it write that position, the text, the bold flag, a clamped font size, an opaque
 * colour and an alpha percentage into the state objects. Every field is a reference handed in by
 * the constructor, so those writes are seen by anyone holding the same state.
 */
package app.viewer;

import paint.PaintLabel;

/**
 * Implements the one-argument function interface so the object can be passed as a callback; the
 * argument must be an Integer or the cast in invoke fails.
 */
public final class HighlightUpdater implements kotlin.jvm.functions.Function1
{
    /**
     * The same list is used twice: once for the lookup by the incoming index, and once for indexOf
     * after both Operators calls, which also receive it.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateHolder;
    /**
     * Passed to removePendingItem before being overwritten with the label's position;
     * pushCutoutHistory also receives it.
     */
    public final androidx.compose.runtime.MutableState pageIndex;
    /**
     * Passed to removePendingItem first, then overwritten with the label's text.
     */
    public final androidx.compose.runtime.MutableState pageCount;
    public final ItemGrouper dispatch;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selection;
    public final androidx.compose.runtime.snapshots.SnapshotStateList searchState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList matches;
    public final androidx.compose.runtime.MutableState highlightColor;
    public final androidx.compose.runtime.MutableFloatState anchor;
    public final androidx.compose.runtime.MutableState viewport;
    public final androidx.compose.runtime.MutableState zoom;
    public final androidx.compose.runtime.MutableIntState scrollX;
    public final androidx.compose.runtime.MutableFloatState scrollY;
    public final androidx.compose.runtime.MutableState rotation;
    public final androidx.compose.runtime.MutableState rects;
    public final androidx.compose.runtime.MutableState textLayer;
    public final androidx.compose.runtime.MutableState handler;
    public final BitmapRefCounter settings;
    public final androidx.compose.runtime.MutableState clipboard;
    public final androidx.compose.runtime.MutableState menu;
    public final androidx.compose.runtime.MutableState keyHandler;
    public final androidx.compose.runtime.MutableState cursor;
    public final androidx.compose.runtime.MutableState selectionColor;
    public final androidx.compose.runtime.MutableState selectionAlpha;
    public final androidx.compose.runtime.MutableFloatState focusNode;
    public final androidx.compose.runtime.MutableState pendingFrame;
    public final androidx.compose.runtime.MutableFloatState scale;
    public final androidx.compose.runtime.MutableState highlightColorValue;
    public final androidx.compose.runtime.MutableIntState opacity;
    public final androidx.compose.runtime.MutableIntState timer;
    
    /**
     * Only stores the references, with no checks, so state objects shared with other code stay the
     * same instances.
     */
    public HighlightUpdater(final androidx.compose.runtime.snapshots.SnapshotStateList stateHolder, final androidx.compose.runtime.MutableState pageIndex, final androidx.compose.runtime.MutableState pageCount, final ItemGrouper dispatch, final androidx.compose.runtime.snapshots.SnapshotStateList selection, final androidx.compose.runtime.snapshots.SnapshotStateList searchState, final androidx.compose.runtime.snapshots.SnapshotStateList matches, final androidx.compose.runtime.MutableState highlightColor, final androidx.compose.runtime.MutableFloatState anchor, final androidx.compose.runtime.MutableState viewport, final androidx.compose.runtime.MutableState zoom, final androidx.compose.runtime.MutableIntState scrollX, final androidx.compose.runtime.MutableFloatState scrollY, final androidx.compose.runtime.MutableState rotation, final androidx.compose.runtime.MutableState rects, final androidx.compose.runtime.MutableState textLayer, final androidx.compose.runtime.MutableState handler, final BitmapRefCounter settings, final androidx.compose.runtime.MutableState clipboard, final androidx.compose.runtime.MutableState menu, final androidx.compose.runtime.MutableState keyHandler, final androidx.compose.runtime.MutableState cursor, final androidx.compose.runtime.MutableState selectionColor, final androidx.compose.runtime.MutableState selectionAlpha, final androidx.compose.runtime.MutableFloatState focusNode, final androidx.compose.runtime.MutableState pendingFrame, final androidx.compose.runtime.MutableFloatState scale, final androidx.compose.runtime.MutableState highlightColorValue, final androidx.compose.runtime.MutableIntState opacity, final androidx.compose.runtime.MutableIntState timer) {
        this.stateHolder = stateHolder;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.dispatch = dispatch;
        this.selection = selection;
        this.searchState = searchState;
        this.matches = matches;
        this.highlightColor = highlightColor;
        this.anchor = anchor;
        this.viewport = viewport;
        this.zoom = zoom;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.rotation = rotation;
        this.rects = rects;
        this.textLayer = textLayer;
        this.handler = handler;
        this.settings = settings;
        this.clipboard = clipboard;
        this.menu = menu;
        this.keyHandler = keyHandler;
        this.cursor = cursor;
        this.selectionColor = selectionColor;
        this.selectionAlpha = selectionAlpha;
        this.focusNode = focusNode;
        this.pendingFrame = pendingFrame;
        this.scale = scale;
        this.highlightColorValue = highlightColorValue;
        this.opacity = opacity;
        this.timer = timer;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Unboxing cast: a non-Integer argument throws ClassCastException and a null argument
        // throws NullPointerException.
        final int n = (Integer) o;
        final androidx.compose.runtime.snapshots.SnapshotStateList stateHolder = this.stateHolder;
        final Object item = vd.o_2.v0(n, stateHolder);
        PaintLabel paintLabel;
        // Any other item, including null, leaves paintLabel null, and invoke then changes no
        // state.
        if (item instanceof PaintLabel) {
            paintLabel = (PaintLabel)item;
        }
        else {
            paintLabel = null;
        }
        if (paintLabel != null) {
            // Read before the Operators calls run, so the colour applied later is the value taken
            // at this point.
            final int colorArgb = paintLabel.colorArgb;
            final androidx.compose.runtime.MutableState pageIndex = this.pageIndex;
            final androidx.compose.runtime.MutableState pageCount = this.pageCount;
            // The order matters: removal and the history push happen before indexOf, so the lookup
            // sees the list as those calls leave it. If they removed the label, indexOf returns -1
            // and nothing below is written.
            Operators.removePendingItem(stateHolder, pageIndex, pageCount);
            Operators.pushCutoutHistory(this.dispatch, this.selection, this.searchState, this.matches, stateHolder, this.highlightColor, this.anchor, this.viewport, this.zoom, this.scrollX, this.scrollY, this.rotation, this.rects, pageIndex, this.textLayer, this.handler, this.settings, this.clipboard, this.menu, this.keyHandler, false);
            // indexOf finds the first element equal to the label, not necessarily the slot at
            // index n.
            final int indexOf = stateHolder.indexOf(paintLabel);
            Integer value = indexOf;
            // A negative result becomes null, so only a label still in the list updates the state.
            if (indexOf < 0) {
                value = null;
            }
            if (value != null) {
                pageIndex.setValue(value);
                pageCount.setValue(paintLabel.text);
                final Boolean bold = paintLabel.bold;
                // The Boolean is stored as is and may be null.
                this.cursor.setValue(bold);
                final androidx.compose.ui.geometry.Rect cropBounds = Operators.cropBoundsFromBitmap(this.selectionColor, this.selectionAlpha, this.focusNode, this.pendingFrame);
                // When no crop bounds are available, scale keeps its previous value.
                if (cropBounds != null) {
                    final float fontSizePx = paintLabel.fontSizePx;
                    // Font size relative to the crop width, kept between 24 and 160.
                    final float scaledSize = o7.t_2.s((cropBounds.getRight() - cropBounds.getLeft()) * fontSizePx, 24.0F, 160.0F);
                    // For example, a crop width of 0.5 and font size 40 gives 20, which is raised
                    // to 24; a width of 2 and size 100 gives 200, which is lowered to 160.
                    this.scale.setFloatValue(scaledSize);
                }
                // OR-ing in 0xFF000000 sets the alpha byte to full, so the stored colour is
                // opaque; the label's own alpha goes separately into opacity.
                final long c = c2.e0_2.c(colorArgb | 0xFF000000);
                final c2.v_2 color = new c2.v_2(c);
                this.highlightColorValue.setValue(color);
                // Alpha channel as a percentage, kept between 5 and 100.
                final int alphaPercent = o7.t_2.t((colorArgb >>> 24) * 100 / 255, 5, 100);
                // The unsigned shift keeps alpha 0xFF at 255, giving 100; alpha 128 gives
                // 12800/255 = 50 by integer division; alpha 0 gives 0, which is raised to 5.
                this.opacity.setIntValue(alphaPercent);
                // Runs last, after every other state write for this label.
                n2.a_2.t(this.timer, 1);
            }
        }
        // The same value is returned on every path, whether or not any state was updated.
        return ud.o_2.a;
    }
}
