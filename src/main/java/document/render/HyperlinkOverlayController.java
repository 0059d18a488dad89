/*
 * Tracks where each rendered text segment sits on screen and turns pointer positions and the
 * editor's selection into hit results, hyperlink targets and a highlight box for the input anchor.
 * Two maps keyed by segment index, one holding the text layout and one the layout coordinates,
 * must both hold an entry for a segment before hitTest, hyperlinkUrl or updateHighlight can use
 * it; a missing entry makes those methods return null or clear the highlight. The container
 * coordinates in layout and the list state in scrollTarget must be set before autoScroll does
 * anything, and updateHighlight also needs layout. Positions and sizes travel as packed longs, x
 * or width in the high 32 bits and y or height in the low 32 bits, read as float bits for
 * positions and as ints for sizes.
 */
package document.render;
import app.docx.DocPosition;

import app.viewer.ScaleTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HyperlinkOverlayController {

    public kotlinx.coroutines.CoroutineScope scope;
    /**
     * Segment index to the TextLayoutResult drawn for it; hitTest only considers indices present
     * here as well as in layoutsByIndex.
     */
    public final HashMap runsByIndex;
    /**
     * Segment index to that segment's LayoutCoordinates; entries that are no longer attached are
     * skipped by hitTest and make updateHighlight clear the highlight.
     */
    public final HashMap layoutsByIndex;
    public final androidx.compose.ui.focus.FocusRequester pointerState;
    /**
     * Coordinates of the scrolling container; autoScroll reads its vertical extent and
     * updateHighlight keeps the anchor box inside it, and both give up while it is null or
     * detached.
     */
    public androidx.compose.ui.layout.LayoutCoordinates layout;
    public final androidx.compose.runtime.MutableFloatState dragging;
    public final androidx.compose.runtime.MutableFloatState visibleState;
    public final androidx.compose.runtime.MutableFloatState selecting;
    public final androidx.compose.runtime.MutableFloatState pendingHandle;
    /**
     * List state handed to the scroll task; while it is null autoScroll returns without scrolling.
     */
    public androidx.compose.foundation.lazy.LazyListState scrollTarget;

    public long lastUpdateTime;
    public int activePage;
    public final androidx.compose.runtime.MutableFloatState hiddenState;
    public boolean scrolling;

    public long anchorTime;
    /**
     * Current DocxInputAnchor or null; in this class it changes only through setHighlight.
     */
    public final androidx.compose.runtime.MutableFloatState highlight;
    public int anchorIndex;

    // Scrolls when the pointer is within 24px of the container's top or bottom edge, by at most 60px.
    public final void autoScroll(final float n) {
        androidx.compose.ui.layout.LayoutCoordinates layout = this.layout;
        if (layout == null) {
            return;
        }
        // A detached container is treated the same as none being set.
        if (!layout.isAttached()) {
            layout = null;
        }
        if (layout == null) {
            return;
        }
        final androidx.compose.foundation.lazy.LazyListState scrollTarget = this.scrollTarget;
        if (scrollTarget == null) {
            return;
        }
        // Top edge is the low 32 bits of the packed position read as a float; the bottom edge adds
        // the height, the low 32 bits of the packed size read as an int.
        final float intBitsToFloat = Float.intBitsToFloat((int)(0xFFFFFFFFL & e2.DensityBridge.localToRoot(layout, 0L)));
        final float n2 = intBitsToFloat + (int)(0xFFFFFFFFL & e2.DensityBridge.size(layout));
        float n3;
        // With the top at 100 and the bottom at 600, a pointer at 110 gives -14, one at 40 gives
        // -84 cut to -60, one at 590 gives 14, and one at 300 returns without scrolling.
        if (n < intBitsToFloat + 24.0f) {
            n3 = n - (intBitsToFloat + 24.0f);
            if (n3 < -60.0f) {
                n3 = -60.0f;
            }
        }
        else {
            if (!(n > n2 - 24.0f)) {
                return;
            }
            n3 = n - (n2 - 24.0f);
            if (n3 > 60.0f) {
                n3 = 60.0f;
            }
        }
        final kotlinx.coroutines.CoroutineScope scope = this.scope;
        if (scope != null) {
            // Without a scope nothing happens; otherwise a ScaleTask carrying the list state and
            // the signed step is passed to we.z_2.w together with the scope.
            we.z_2.w(scope, null, null, new ScaleTask(scrollTarget, n3, null, 1), 3);
        }
    }

    /**
     * Returns the hiddenState flag, which setVisible stores as the negation of its argument and
     * which starts true.
     */
    public final boolean isVisible() {
        return (Boolean) hiddenState.getValue();
    }

    public HyperlinkOverlayController() {
        super();
        // Every flag starts false except visibleState and hiddenState, which start true; the
        // highlight starts null and anchorIndex starts at -1.
        this.runsByIndex = new HashMap();
        this.layoutsByIndex = new HashMap();
        this.pointerState = new androidx.compose.ui.focus.FocusRequester();
        this.dragging = f1.r_2.F(false);
        this.visibleState = f1.r_2.F(true);
        this.selecting = f1.r_2.F(false);
        this.pendingHandle = f1.r_2.F(false);
        this.highlight = f1.r_2.F(null);
        this.hiddenState = f1.r_2.F(true);
        this.anchorIndex = -1;
    }

    // Picks the segment whose bounds lie closest to the point and returns the offset under it.
    public final DocPosition hitTest(long v) {
        final Iterator iterator = layoutsByIndex.entrySet().iterator();
        int i = -1;
        // Squared distances are compared, so no square root is needed; starting at the largest
        // float lets any finite distance replace it.
        float minSq = Float.MAX_VALUE;
        while (iterator.hasNext()) {
            final Map.Entry next = (Map.Entry) iterator.next();
            final int intValue = ((Number) next.getKey()).intValue();
            final androidx.compose.ui.layout.LayoutCoordinates imageLocation = (androidx.compose.ui.layout.LayoutCoordinates) next.getValue();
            // Detached coordinates and indices without a text layout are skipped.
            if (imageLocation.isAttached()) {
                if (!runsByIndex.containsKey(intValue)) {
                    continue;
                }
                final long transform = e2.DensityBridge.localToRoot(imageLocation, 0L);
                // Maps the top-left corner and the corner at (width, height); taking min and max
                // of the two gives the box even if the mapping flips an axis.
                final long transform2 = e2.DensityBridge.localToRoot(imageLocation, ((long)Float.floatToRawIntBits((float)(int)(e2.DensityBridge.size(imageLocation) >> 32)) << 32) | (Float.floatToRawIntBits((float)(int)(e2.DensityBridge.size(imageLocation) & 0xFFFFFFFFL)) & 0xFFFFFFFFL));
                final float min = Math.min(Float.intBitsToFloat((int)(transform >> 32)), Float.intBitsToFloat((int)(transform2 >> 32)));
                final float min2 = Math.min(Float.intBitsToFloat((int)(transform & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(transform2 & 0xFFFFFFFFL)));
                final float max = Math.max(Float.intBitsToFloat((int)(transform >> 32)), Float.intBitsToFloat((int)(transform2 >> 32)));
                final float max2 = Math.max(Float.intBitsToFloat((int)(transform & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(transform2 & 0xFFFFFFFFL)));
                float n;
                // Per-axis gap from the point to the box, zero when the point lies within that
                // axis's span. Example: box x 10..50, y 20..40 and point (60, 30) give gaps 10 and
                // 0, squared distance 100.
                if (Float.intBitsToFloat((int)(v >> 32)) < min) {
                    n = min - Float.intBitsToFloat((int)(v >> 32));
                }
                else if (Float.intBitsToFloat((int)(v >> 32)) > max) {
                    n = Float.intBitsToFloat((int)(v >> 32)) - max;
                }
                else {
                    n = 0.0f;
                }
                float n2;
                if (Float.intBitsToFloat((int)(v & 0xFFFFFFFFL)) < min2) {
                    n2 = min2 - Float.intBitsToFloat((int)(v & 0xFFFFFFFFL));
                }
                else if (Float.intBitsToFloat((int)(v & 0xFFFFFFFFL)) > max2) {
                    n2 = Float.intBitsToFloat((int)(v & 0xFFFFFFFFL)) - max2;
                }
                else {
                    n2 = 0.0f;
                }
                final float n3 = n * n + n2 * n2;
                // Strict comparison keeps the earlier segment on a tie, and HashMap iteration
                // order decides which one is earlier.
                if (!(n3 < minSq)) {
                    continue;
                }
                minSq = n3;
                i = intValue;
            }
        }
        // With no usable segment i stays -1 and null is returned.
        if (i >= 0) {
            final androidx.compose.ui.text.TextLayoutResult layoutEntry = (androidx.compose.ui.text.TextLayoutResult) this.runsByIndex.get(i);
            if (layoutEntry != null) {
                final androidx.compose.ui.layout.LayoutCoordinates imageLocation2 = (androidx.compose.ui.layout.LayoutCoordinates) this.layoutsByIndex.get(i);
                if (imageLocation2 != null) {
                    // The offset comes from the winning segment's multi-paragraph layout, given
                    // the result of b_2.z on that segment's coordinates and the pointer.
                    return new DocPosition(i, layoutEntry.getMultiParagraph().g(android.support.v4.media.session.b_2.z(imageLocation2, v)));
                }
            }
        }
        return null;
    }

    /**
     * Returns the item of a hyperlink-tagged annotation at the position's character, or null when
     * the segment has no layout, its text is empty, or no such range comes back.
     */
    public final String hyperlinkUrl(final DocPosition docPosition) {
        final Integer segment = docPosition.segment;
        final androidx.compose.ui.text.TextLayoutResult layoutEntry = (androidx.compose.ui.text.TextLayoutResult) runsByIndex.get(segment);
        if (layoutEntry != null) {
            final androidx.compose.ui.text.AnnotatedString run = layoutEntry.getLayoutInput().a;
            if (run != null) {
                if (run.getText().length() == 0) {
                    return null;
                }
                // Asks for annotations tagged docx-edit-hyperlink over a one-character span whose
                // start is the offset passed through o7.t_2.t with bounds 0 and the text length;
                // the end is capped at the text length.
                final androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) vd.o_2.u0(run.e(o7.t_2.t(docPosition.offset, 0, run.getText().length()), Math.min(1 + o7.t_2.t(docPosition.offset, 0, run.getText().length()), run.getText().length()), "docx-edit-hyperlink"));
                if (range != null) {
                    return (String) range.getItem();
                }
            }
        }
        return null;
    }

    public final void setSelecting(final boolean b) {
        selecting.setValue(b);
    }

    public final void setHighlight(final DocxInputAnchor docxInputAnchor) {
        highlight.setValue(docxInputAnchor);
    }

    public final void setVisible(final boolean b) {
        // hiddenState always receives the negation of the argument. Showing also clears selecting,
        // the pending handle and the highlight and sets visibleState false; hiding only sets
        // visibleState true.
        hiddenState.setValue(!b);
        if (b) {
            this.setSelecting(false);
            this.pendingHandle.setValue(false);
            this.setHighlight(null);
            this.visibleState.setValue(false);
        }
        else {
            this.visibleState.setValue(true);
        }
    }

    /**
     * Rebuilds the anchor box from the end of the editor's selection; no selection, no layout or
     * coordinates for that segment, or a null or detached container each set the highlight to null
     * and stop.
     */
    public final void updateHighlight(final DocumentEditor documentEditor) {
        le.k_2.g(documentEditor, "editor");
        final RangeBounds selection = documentEditor.getSelection();
        if (selection == null) {
            this.setHighlight(null);
            return;
        }
        final DocPosition end = selection.end;
        final int segment = end.segment;
        final androidx.compose.ui.text.TextLayoutResult layoutEntry = (androidx.compose.ui.text.TextLayoutResult) this.runsByIndex.get(segment);
        if (layoutEntry == null) {
            this.setHighlight(null);
            return;
        }
        final g3.k0_2 layoutRun = layoutEntry.getLayoutInput();
        final androidx.compose.ui.text.AnnotatedString run = layoutRun.a;
        final androidx.compose.ui.layout.LayoutCoordinates layoutLoc = (androidx.compose.ui.layout.LayoutCoordinates) this.layoutsByIndex.get(segment);
        if (layoutLoc == null) {
            this.setHighlight(null);
            return;
        }
        final androidx.compose.ui.layout.LayoutCoordinates imageLocation = layoutLoc;
        if (!imageLocation.isAttached()) {
            this.setHighlight(null);
            return;
        }
        final androidx.compose.ui.layout.LayoutCoordinates imageLocation2 = this.layout;
        if (imageLocation2 == null) {
            this.setHighlight(null);
            return;
        }
        final androidx.compose.ui.layout.LayoutCoordinates imageLocation3 = imageLocation2;
        if (!imageLocation3.isAttached()) {
            this.setHighlight(null);
            return;
        }
        // Bounding box at the selection end, with the offset passed through o7.t_2.t and the text
        // length; b_2.x then gets it with the empty-text flag, the segment height, the RTL flag
        // and the layout width, and its Rect is used as the cursor box.
        final androidx.compose.ui.geometry.Rect rectAt = layoutEntry.getBoundingBox(o7.t_2.t(end.offset, 0, run.getText().length()));
        final androidx.compose.ui.geometry.Rect adjustBounds = android.support.v4.media.session.b_2.x(rectAt, run.getText().length() == 0, (float)(int)(e2.DensityBridge.size(imageLocation) & 0xFFFFFFFFL), new r3.k_2(layoutRun.b.b.a), layoutRun.h == androidx.compose.ui.unit.LayoutDirection.Rtl, (int)(g3.MeasureBridge.size(layoutEntry) >> 32));
        // Cursor corners and container corners, mapped into the same coordinate space.
        final long transform2 = e2.DensityBridge.localToRoot(imageLocation, (long)Float.floatToRawIntBits(adjustBounds.getLeft()) << 32 | Float.floatToRawIntBits(adjustBounds.getTop()) & 0xFFFFFFFFL);
        final long transform4 = e2.DensityBridge.localToRoot(imageLocation, (long)Float.floatToRawIntBits(adjustBounds.getRight()) << 32 | Float.floatToRawIntBits(adjustBounds.getBottom()) & 0xFFFFFFFFL);
        final long transform = e2.DensityBridge.localToRoot(imageLocation3, 0L);
        final long transform3 = e2.DensityBridge.localToRoot(imageLocation3, (long)Float.floatToRawIntBits((float)(int)(e2.DensityBridge.size(imageLocation3) >> 32)) << 32 | Float.floatToRawIntBits((float)(int)(e2.DensityBridge.size(imageLocation3) & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
        final List listOf = o7.s_2.x(new Float[] {
                Float.intBitsToFloat((int)(transform2 >> 32)), Float.intBitsToFloat((int)(transform2 & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int)(transform4 >> 32)), Float.intBitsToFloat((int)(transform4 & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int)(transform >> 32)), Float.intBitsToFloat((int)(transform & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int)(transform3 >> 32)), Float.intBitsToFloat((int)(transform3 & 0xFFFFFFFFL)) });
        // Every coordinate must be finite.
        if (!listOf.isEmpty()) {
            final Iterator iterator = listOf.iterator();
            while (iterator.hasNext()) {
                // The test is false for NaN as well as both infinities, so any such coordinate
                // clears the highlight.
                if (!(Math.abs(((Number) iterator.next()).floatValue()) <= Float.MAX_VALUE)) {
                    this.setHighlight(null);
                    this.highlight.getValue();
                    return;
                }
            }
        }
        final float min = Math.min(Float.intBitsToFloat((int)(transform >> 32)), Float.intBitsToFloat((int)(transform3 >> 32)));
        final float min2 = Math.min(Float.intBitsToFloat((int)(transform & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(transform3 & 0xFFFFFFFFL)));
        final float abs = Math.abs(Float.intBitsToFloat((int)(transform3 >> 32)) - Float.intBitsToFloat((int)(transform >> 32)));
        final float abs2 = Math.abs(Float.intBitsToFloat((int)(transform3 & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(transform & 0xFFFFFFFFL)));
        // A container with no width or no height leaves no room for a box.
        if (abs <= 0.0f || abs2 <= 0.0f) {
            this.setHighlight(null);
            this.highlight.getValue();
            return;
        }
        float min3;
        // Cursor width becomes at least 2 and at most the container width, and its height below at
        // least 16 and at most the container height. Example: a 1px-wide, 10px-tall cursor in a
        // 400 by 800 container becomes 2 by 16.
        if ((min3 = Math.abs(Float.intBitsToFloat((int)(transform4 >> 32)) - Float.intBitsToFloat((int)(transform2 >> 32)))) < 2.0f) {
            min3 = 2.0f;
        }
        if (min3 > abs) {
            min3 = abs;
        }
        float min4;
        if ((min4 = Math.abs(Float.intBitsToFloat((int)(transform4 & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(transform2 & 0xFFFFFFFFL)))) < 16.0f) {
            min4 = 16.0f;
        }
        if (min4 > abs2) {
            min4 = abs2;
        }
        final float min5 = Math.min(Float.intBitsToFloat((int)(transform2 >> 32)), Float.intBitsToFloat((int)(transform4 >> 32)));
        final float min6 = Math.min(Float.intBitsToFloat((int)(transform2 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(transform4 & 0xFFFFFFFFL)));
        // Left offset of the cursor from the container's left edge; n2, the largest offset that
        // keeps the box inside, is the container width minus the cursor width, floored at 0. With
        // the cursor at x 100 and the container at 0, n is 100 and n2 is 398.
        final float n = min5 - min;
        float n2;
        if ((n2 = abs - min3) < 0.0f) {
            n2 = 0.0f;
        }
        final float clamp = o7.t_2.s(n, 0.0f, n2);
        // Same for the vertical offset, using the container height and cursor height.
        final float n3 = min6 - min2;
        float n4;
        if ((n4 = abs2 - min4) < 0.0f) {
            n4 = 0.0f;
        }
        final float clamp2 = o7.t_2.s(n3, 0.0f, n4);
        float n5;
        // Room from the chosen left offset to the container's right edge, never less than the
        // cursor width. A left offset of 100 in a 400-wide container gives 300; one of 50 gives
        // 350, which the cap below cuts to 320.
        if ((n5 = abs - clamp) < min3) {
            n5 = min3;
        }
        // Width is capped at 320, but never below the cursor width.
        float n6;
        if ((n6 = n5) > 320.0f) {
            if ((n6 = 320.0f) < min3) {
                n6 = min3;
            }
        }
        // The anchor holds the offsets from the container's top-left corner, then the cursor width
        // and height, then the available width.
        this.setHighlight(new DocxInputAnchor(clamp, clamp2, min3, min4, n6));
        this.highlight.getValue();
    }
}
