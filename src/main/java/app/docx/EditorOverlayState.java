/*
 * Tracks what a document-editing overlay needs to map between screen positions and text: the outer
 * frame, each text segment's layout and on-screen coordinates, the scrolling list, and observable
 * interaction flags. Segment entries are keyed by segment index in two maps, and a segment counts
 * only when both maps hold it and its coordinates are attached. hitTest turns a touch into a
 * segment-and-offset DocPosition, and getLinkTarget reads hyperlink annotations at such a
 * position. updateHandles places a clamped caret rectangle in dragRect from the editor's selection
 * focus. setEditingMode switches between interaction and editing and resets the transient flags on
 * entry to editing. Packed long positions hold x as float bits in the high 32 bits and y in the
 * low 32 bits.
 */
package app.docx;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EditorOverlayState {
    /**
     * Outer frame coordinates; autoScroll and updateHandles do nothing useful while it is null or
     * detached.
     */
    public androidx.compose.ui.layout.LayoutCoordinates frame;
    /**
     * List state that autoScroll hands the scroll delta to; autoScroll returns early while it is
     * null.
     */
    public androidx.compose.foundation.lazy.LazyListState viewportController;
    /**
     * Scope autoScroll needs to start a scroll; with no scope set, no scroll happens.
     */
    public kotlinx.coroutines.CoroutineScope coroutineScope;
    public long lastFrameTime;
    public int selectedIndex;
    public boolean pendingCtrlPress;
    /**
     * Segment index to TextLayoutResult; read by hitTest, getLinkTarget and updateHandles.
     */
    public final HashMap segmentLayouts = new HashMap<>();
    /**
     * Segment index to LayoutCoordinates; hitTest only ranks segments that also have a layout here
     * and whose coordinates are still attached.
     */
    public final HashMap segmentFrames = new HashMap<>();
    public final androidx.compose.ui.focus.FocusRequester layoutLock = new androidx.compose.ui.focus.FocusRequester();
    public final androidx.compose.runtime.MutableState selecting;
    public final androidx.compose.runtime.MutableState visibleHandles;
    public final androidx.compose.runtime.MutableState hovering;
    public final androidx.compose.runtime.MutableState resizing;
    /**
     * Holds the InputAnchor built by updateHandles, or null when no caret rectangle can be placed.
     */
    public final androidx.compose.runtime.MutableState dragRect;
    /**
     * True while the overlay accepts interaction; setEditingMode stores the inverse of its
     * argument here.
     */
    public final androidx.compose.runtime.MutableState isInteractive;
    public long lastEventTime;
    public int selectedImageIndex;

    public EditorOverlayState() {
        // Starting values: nothing selecting, hovering or resizing, handles visible, no drag
        // rectangle, interactive. selectedImageIndex starts at -1.
        Boolean no = Boolean.FALSE;
        selecting = f1.t_2.F(no);
        Boolean yes = Boolean.TRUE;
        visibleHandles = f1.t_2.F(yes);
        hovering = f1.t_2.F(no);
        resizing = f1.t_2.F(no);
        dragRect = f1.t_2.F(null);
        isInteractive = f1.t_2.F(yes);
        lastEventTime = 0L;
        selectedImageIndex = -1;
    }

    // Scrolls the viewport when the touch comes within 24px of the frame's top or bottom edge.
    public final void autoScroll(float touchY) {
        androidx.compose.ui.layout.LayoutCoordinates frame = this.frame;
        if (frame != null) {
            if (!frame.isAttached()) {
                frame = null;
            }
            if (frame != null) {
                androidx.compose.foundation.lazy.LazyListState viewportController = this.viewportController;
                if (viewportController != null) {
                    // The frame's top edge is the y half (low 32 bits) of its mapped origin; the
                    // bottom adds the frame height taken from the low half of its size.
                    float top = Float.intBitsToFloat((int) (frame.L(0L) & 0xffffffffL));
                    float bottom = (int) (e2.DensityBridge.size(frame) & 0xffffffffL) + top;
                    float topEdge = top + 24.0F;
                    float delta;
                    // The delta grows with how far the touch passes the 24px band, capped at 60
                    // either way. With top 100 the band ends at 124: a touch at 110 gives -14, a
                    // touch at 30 gives -94, capped to -60.
                    if (touchY < topEdge) {
                        delta = touchY - topEdge;
                        if (delta < -60.0F) {
                            delta = -60.0F;
                        }
                    } else {
                        float bottomEdge = bottom - 24.0F;
                        // Touches between the two bands return without scrolling.
                        if (!(touchY > bottomEdge)) {
                            return;
                        }
                        delta = touchY - bottomEdge;
                        if (delta > 60.0F) {
                            delta = 60.0F;
                        }
                    }
                    kotlinx.coroutines.CoroutineScope scope = this.coroutineScope;
                    if (scope != null) {
                        // Hands the list state and the signed delta to ke.a0_2.w on the stored
                        // scope.
                        ke.a0_2.w(scope, null, null, new b1.o5_2(viewportController, delta, null, 2), 3);
                    }
                }
            }
        }
    }

    public final boolean getInteractive() {
        return (Boolean) isInteractive.getValue();
    }

    // Finds the segment nearest to the touch point and maps the point to a text offset inside it.
    public final DocPosition hitTest(long touch) {
        HashMap frames = this.segmentFrames;
        HashMap layouts = this.segmentLayouts;
        // Ranks every usable segment by the squared distance from the touch to its mapped
        // rectangle; a touch inside the rectangle scores 0. Only a strictly smaller distance
        // replaces the best, so on ties the first entry in map iteration order wins.
        Iterator iterator = frames.entrySet().iterator();
        int nearest = -1;
        float bestDistance = Float.MAX_VALUE;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int segment = ((Number) entry.getKey()).intValue();
            androidx.compose.ui.layout.LayoutCoordinates segmentFrame = (androidx.compose.ui.layout.LayoutCoordinates) entry.getValue();
            if (segmentFrame.isAttached() && layouts.containsKey(segment)) {
                long topLeft = segmentFrame.L(0L);
                long size = e2.DensityBridge.size(segmentFrame);
                float height = (int) (e2.DensityBridge.size(segmentFrame) & 0xffffffffL);
                // Maps the segment's bottom-right corner (width, height) into the same space as
                // its origin so both corners can be compared with the touch.
                long bottomRight = segmentFrame.L((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL);
                float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
                float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
                float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
                // Min and max give an ordered rectangle even when the mapping flips an axis.
                float left = Math.min(topLeftX, bottomRightX);
                float top = Math.min(topLeftY, bottomRightY);
                float right = Math.max(topLeftX, bottomRightX);
                float bottom = Math.max(topLeftY, bottomRightY);
                float touchX = Float.intBitsToFloat((int) (touch >> 32));
                float dx;
                // Per-axis gap to the rectangle. With left 10, right 110 and touch x 130, dx is
                // 20; a y inside the rectangle gives dy 0, so distance is 400.
                if (touchX < left) {
                    dx = left - touchX;
                } else if (!(touchX > right)) {
                    dx = 0.0F;
                } else {
                    dx = touchX - right;
                }
                float touchY = Float.intBitsToFloat((int) (touch & 0xffffffffL));
                float dy;
                if (touchY < top) {
                    dy = top - touchY;
                } else if (touchY > bottom) {
                    dy = touchY - bottom;
                } else {
                    dy = 0.0F;
                }
                float distance = dy * dy + dx * dx;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    nearest = segment;
                }
            }
        }
        Float scaleY = null;
        // nearest stays -1 when no segment was attached with a layout, and the method returns
        // null.
        if (nearest >= 0) {
            androidx.compose.ui.text.TextLayoutResult layout = (androidx.compose.ui.text.TextLayoutResult) layouts.get(nearest);
            if (layout != null) {
                androidx.compose.ui.layout.LayoutCoordinates segmentFrame = (androidx.compose.ui.layout.LayoutCoordinates) frames.get(nearest);
                if (segmentFrame != null) {
                    long topLeft = segmentFrame.L(0L);
                    float width = (int) (e2.DensityBridge.size(segmentFrame) >> 32);
                    float height = (int) (e2.DensityBridge.size(segmentFrame) & 0xffffffffL);
                    long bottomRight = segmentFrame.L((long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL);
                    // Ratio between the on-screen size and the layout size; 1 when it can't be measured.
                    float left = Float.intBitsToFloat((int) (topLeft >> 32));
                    float rawScaleX = (Float.intBitsToFloat((int) (bottomRight >> 32)) - left) / width;
                    Float scaleX = rawScaleX;
                    // Math.abs(x) <= Float.MAX_VALUE is false for NaN and infinities, so a
                    // non-finite or non-positive ratio falls back to a factor of 1.
                    if (!(Math.abs(rawScaleX) <= Float.MAX_VALUE) || !(rawScaleX > 0.0F)) {
                        scaleX = null;
                    }
                    float factorX = scaleX != null ? scaleX.floatValue() : 1.0F;
                    float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
                    float rawScaleY = (Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)) - top) / height;
                    if (Math.abs(rawScaleY) <= Float.MAX_VALUE && rawScaleY > 0.0F) {
                        scaleY = rawScaleY;
                    }
                    float factorY = scaleY != null ? scaleY.floatValue() : 1.0F;
                    // Converts the touch into the segment's own layout space: a segment 200 wide
                    // shown 300 wide has factor 1.5, so a touch 150px past its left edge becomes
                    // local x 100.
                    float localX = (Float.intBitsToFloat((int) (touch >> 32)) - left) / factorX;
                    float localY = (Float.intBitsToFloat((int) (touch & 0xffffffffL)) - top) / factorY;
                    long local = (long) Float.floatToRawIntBits(localX) << 32 | Float.floatToRawIntBits(localY) & 0xffffffffL;
                    // The local point goes to the multiparagraph's g, whose result becomes the
                    // offset in the returned position.
                    int offset = layout.getMultiParagraph().g(local);
                    return new DocPosition(nearest, offset);
                }
            }
        }
        return null;
    }

    public final String getLinkTarget(DocPosition position) {
        // Returns null when the segment has no layout, no annotated text, or the text is empty.
        Integer segment = position.segment;
        androidx.compose.ui.text.TextLayoutResult layout = (androidx.compose.ui.text.TextLayoutResult) segmentLayouts.get(segment);
        if (layout != null) {
            androidx.compose.ui.text.AnnotatedString text = layout.getLayoutInput().a;
            if (text != null) {
                int offset = position.offset;
                String plain = text.getText();
                if (plain.length() != 0) {
                    int start = w7.u_2.A(offset, 0, plain.length());
                    int end = start + 1;
                    int length = plain.length();
                    // Queries hyperlink annotations over the one-character range from start,
                    // capped at the text length; with length 5 and start 5 the end 6 is cut back
                    // to 5.
                    androidx.compose.ui.text.AnnotatedString.Range annotation = (androidx.compose.ui.text.AnnotatedString.Range) ld.o_2.b1(text.e(start, "docx-edit-hyperlink", end > length ? length : end));
                    if (annotation != null) {
                        // The annotation's item is returned as the link target string.
                        return (String) annotation.a;
                    }
                }
            }
        }
        return null;
    }

    public final void setHovering(boolean hovering) {
        this.hovering.setValue(hovering);
    }

    public final void setDragRect(InputAnchor rect) {
        this.dragRect.setValue(rect);
    }

    /**
     * Entering editing makes the overlay non-interactive, clears hovering, resizing and the drag
     * rectangle, and hides the handles; leaving it shows the handles again.
     */
    public final void setEditingMode(boolean editing) {
        this.isInteractive.setValue(!editing);
        androidx.compose.runtime.MutableState visibleHandles = this.visibleHandles;
        if (editing) {
            this.setHovering(false);
            Boolean hidden = Boolean.FALSE;
            this.resizing.setValue(hidden);
            this.setDragRect(null);
            visibleHandles.setValue(hidden);
            return;
        }
        visibleHandles.setValue(Boolean.TRUE);
    }

    // Places the selection handles around the caret, clamped to the visible frame.
    public final void updateHandles(DocumentEditor editor) {
        // Each early exit below stores null in dragRect: no selection, no layout for the focus
        // segment, or a missing or detached segment or outer frame.
        Interval selection = editor.getSelection();
        InputAnchor handles = null;
        if (selection != null) {
            DocPosition focus = selection.focus;
            int segment = focus.segment;
            androidx.compose.ui.text.TextLayoutResult layout = (androidx.compose.ui.text.TextLayoutResult) segmentLayouts.get(segment);
            if (layout == null) {
                setDragRect(null);
                return;
            }
            androidx.compose.ui.text.TextLayoutInput input = layout.getLayoutInput();
            androidx.compose.ui.text.AnnotatedString text = input.a;
            androidx.compose.ui.layout.LayoutCoordinates segmentFrame = (androidx.compose.ui.layout.LayoutCoordinates) segmentFrames.get(segment);
            if (segmentFrame != null) {
                if (!segmentFrame.isAttached()) {
                    segmentFrame = null;
                }
                if (segmentFrame != null) {
                    androidx.compose.ui.layout.LayoutCoordinates frame = this.frame;
                    if (frame != null) {
                        if (!frame.isAttached()) {
                            frame = null;
                        }
                        if (frame != null) {
                            androidx.compose.ui.geometry.Rect cursor = layout.c(w7.u_2.A(focus.offset, 0, text.getText().length()));
                            boolean empty = text.getText().length() == 0;
                            float segmentHeight = (int) (e2.DensityBridge.size(segmentFrame) & 0xffffffffL);
                            int align = input.b.b.a;
                            r3.k_2 textAlign = new r3.k_2(align);
                            boolean rtl = input.h == androidx.compose.ui.unit.LayoutDirection.Rtl;
                            Float[] coordinates = new Float[8];
                            androidx.compose.ui.geometry.Rect caret = a.a_2.z(cursor, empty, segmentHeight, textAlign, rtl, (int) (e2.DensityBridge.size(layout) >> 32));
                            float caretLeft = caret.getLeft();
                            float caretTop = caret.getTop();
                            // Caret corners are mapped from segment space into the same space as
                            // the outer frame's corners so they can be clamped against it.
                            long start = segmentFrame.L(Float.floatToRawIntBits(caretTop) & 0xffffffffL
                                    | (long) Float.floatToRawIntBits(caretLeft) << 32);
                            float caretRight = caret.getRight();
                            float caretBottom = caret.getBottom();
                            long end = segmentFrame.L((long) Float.floatToRawIntBits(caretRight) << 32
                                    | Float.floatToRawIntBits(caretBottom) & 0xffffffffL);
                            long frameTopLeft = frame.L(0L);
                            float frameWidth = (int) (e2.DensityBridge.size(frame) >> 32);
                            float frameHeight = (int) (e2.DensityBridge.size(frame) & 0xffffffffL);
                            long frameBottomRight = frame.L(Float.floatToRawIntBits(frameHeight) & 0xffffffffL
                                    | (long) Float.floatToRawIntBits(frameWidth) << 32);
                            float startX = Float.intBitsToFloat((int) (start >> 32));
                            coordinates[0] = startX;
                            float startY = Float.intBitsToFloat((int) (start & 0xffffffffL));
                            coordinates[1] = startY;
                            float endX = Float.intBitsToFloat((int) (end >> 32));
                            coordinates[2] = endX;
                            float endY = Float.intBitsToFloat((int) (end & 0xffffffffL));
                            coordinates[3] = endY;
                            float frameLeftX = Float.intBitsToFloat((int) (frameTopLeft >> 32));
                            coordinates[4] = frameLeftX;
                            float frameTopY = Float.intBitsToFloat((int) (frameTopLeft & 0xffffffffL));
                            coordinates[5] = frameTopY;
                            float frameRightX = Float.intBitsToFloat((int) (frameBottomRight >> 32));
                            coordinates[6] = frameRightX;
                            float frameBottomY = Float.intBitsToFloat((int) (frameBottomRight & 0xffffffffL));
                            coordinates[7] = frameBottomY;
                            List list = w7.u_2.d0(coordinates);
                            // If any of the eight corner coordinates is not finite, dragRect is
                            // set to null, since handles is still null here.
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    if (!(Math.abs(((Number) iterator.next()).floatValue()) <= Float.MAX_VALUE)) {
                                        setDragRect(handles);
                                        dragRect.getValue();
                                        return;
                                    }
                                }
                            }
                            float frameLeft = Math.min(frameLeftX, frameRightX);
                            float frameTop = Math.min(frameTopY, frameBottomY);
                            float visibleWidth = Math.abs(frameRightX - frameLeftX);
                            float visibleHeight = Math.abs(frameBottomY - frameTopY);
                            // A frame with zero or negative visible width or height leaves handles
                            // null, so dragRect is cleared.
                            if (!(visibleWidth <= 0.0F) && !(visibleHeight <= 0.0F)) {
                                float handleWidth = Math.abs(endX - startX);
                                // The rectangle is at least 2 wide and 16 tall, but never larger
                                // than the visible frame.
                                if (handleWidth < 2.0F) {
                                    handleWidth = 2.0F;
                                }
                                if (handleWidth > visibleWidth) {
                                    handleWidth = visibleWidth;
                                }
                                float handleHeight = Math.abs(endY - startY);
                                if (handleHeight < 16.0F) {
                                    handleHeight = 16.0F;
                                }
                                if (handleHeight > visibleHeight) {
                                    handleHeight = visibleHeight;
                                }
                                // Position is taken relative to the frame's top-left and clamped
                                // so the rectangle stays inside; with visible width 500 and width
                                // 2, an x offset of 510 is pulled back to 498.
                                float offsetX = Math.min(startX, endX) - frameLeft;
                                float maxOffsetX = visibleWidth - handleWidth;
                                float clampedX = w7.u_2.z(offsetX, 0.0F, maxOffsetX < 0.0F ? 0.0F : maxOffsetX);
                                float offsetY = Math.min(startY, endY) - frameTop;
                                float maxOffsetY = visibleHeight - handleHeight;
                                float clampedY = w7.u_2.z(offsetY, 0.0F, maxOffsetY < 0.0F ? 0.0F : maxOffsetY);
                                // Last InputAnchor value: the width from the clamped x to the
                                // frame's right edge, at least handleWidth and at most the larger
                                // of 320 and handleWidth. With visible width 500, clampedX 50 and
                                // width 2, 450 is capped to 320; with clampedX 490 it stays 10.
                                float remaining = visibleWidth - clampedX;
                                if (remaining < handleWidth) {
                                    remaining = handleWidth;
                                }
                                float limit = 320.0F < handleWidth ? handleWidth : 320.0F;
                                handles = new InputAnchor(clampedX, clampedY, handleWidth, handleHeight,
                                        remaining > limit ? limit : remaining);
                            }
                            setDragRect(handles);
                            dragRect.getValue();
                            return;
                        }
                    }
                    setDragRect(null);
                    return;
                }
            }
            setDragRect(null);
            return;
        }
        setDragRect(null);
    }
}
