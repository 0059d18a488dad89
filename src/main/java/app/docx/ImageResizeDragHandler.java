/*
 * Turns a pointer drag into a resize request for whatever overlay element sits just above the
 * pointer. invoke consumes the change, maps the pointer into the frame, and probes up to three
 * points above it, re-aiming each time with the height of the line it hit. It then reports the
 * element at the chosen point to $onResize together with $onResizeState's current value, and
 * records the pointer's y. The frame on $uriHandler and the coordinates in $parentCoords must both
 * be attached, or the event is consumed and nothing else happens.
 */
package app.docx;

public final class ImageResizeDragHandler implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $onResize;
    public final androidx.compose.runtime.MutableState $onResizeState;
    public final androidx.compose.runtime.MutableState $parentCoords;
    public final float $screenWidth;
    public final float $topBarHeight;
    /**
     * Supplies the frame, the element lookup for each probe, the line metrics of a hit and the
     * pointer y that is stored after a successful probe.
     */
    public final EditorOverlayState $uriHandler;
    public final androidx.compose.runtime.MutableState $widthCoords;

    public ImageResizeDragHandler(EditorOverlayState editorOverlayState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, float f, float f2, kotlin.jvm.functions.Function2 twoArgFunctionN, androidx.compose.runtime.MutableState mutableState3) {
        this.$uriHandler = editorOverlayState;
        this.$parentCoords = mutableState;
        this.$widthCoords = mutableState2;
        // $screenWidth and $topBarHeight are both subtracted from the pointer's y. A negative or
        // non-finite value for either makes the handler skip everything after consuming the event.
        this.$screenWidth = f;
        this.$topBarHeight = f2;
        this.$onResize = twoArgFunctionN;
        this.$onResizeState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
        ae.l_2.g(change, "change");
        // The change is consumed before any check, so the event is swallowed even when no resize
        // follows.
        change.consume();
        EditorOverlayState editorOverlayState = this.$uriHandler;
        androidx.compose.ui.layout.LayoutCoordinates frame = editorOverlayState.frame;
        if (frame != null && frame.isAttached()) {
            androidx.compose.ui.layout.LayoutCoordinates parent = (androidx.compose.ui.layout.LayoutCoordinates) this.$parentCoords.getValue();
            if (parent != null && parent.isAttached()) {
                // The result packs the pointer position as float bits, with x in the high 32 bits
                // and y in the low 32 bits. The two halves are unpacked below.
                long jF = frame.F(parent, e2.DensityBridge.position(change));
                // The first probe offset uses this height. A non-finite value or one ≤ 0 leaves
                // target null, so the handler neither resizes nor updates the pointer.
                float lineHeight = ((Number) this.$widthCoords.getValue()).floatValue();
                androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = MarkdownBlocks.compositionLocal;
                int xBits = (int) (jF >> 32);
                b2.b_2 target = null;
                // Probes up to three times above the pointer for a line whose height fits the current line height
                search: {
                    if (Math.abs(Float.intBitsToFloat(xBits)) <= Float.MAX_VALUE) {
                        int yBits = (int) (jF & 0xffffffffL);
                        if (Math.abs(Float.intBitsToFloat(yBits)) <= Float.MAX_VALUE
                                && Math.abs(lineHeight) <= Float.MAX_VALUE && !(lineHeight <= 0.0F)) {
                            float screenWidth = this.$screenWidth;
                            if (Math.abs(screenWidth) <= Float.MAX_VALUE && !(screenWidth < 0.0F)) {
                                float topBarHeight = this.$topBarHeight;
                                if (Math.abs(topBarHeight) <= Float.MAX_VALUE && !(topBarHeight < 0.0F)) {
                                    float x = Float.intBitsToFloat(xBits);
                                    // Only y moves and x stays as it was. For example, y 500,
                                    // $screenWidth 20, $topBarHeight 40 and lineHeight 24 give a
                                    // probe at 500 − 20 − 40 − 12 = 428.
                                    float y = Float.intBitsToFloat(yBits) - screenWidth - topBarHeight - lineHeight / 2.0F;
                                    long probe = (long) Float.floatToRawIntBits(x) << 32
                                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                                    int attempt = 0;
                                    while (attempt < 3) {
                                        OverlayHit hit = editorOverlayState.elementAt(frame.L(probe));
                                        LineMetrics metrics;
                                        Float hitHeight;
                                        // A probe that hits nothing, or hits an element without
                                        // line metrics, yields no height and is accepted as is.
                                        if (hit != null && (metrics = MarkdownBlocks.lineMetricsFor(editorOverlayState, hit)) != null) {
                                            hitHeight = metrics.height;
                                        } else {
                                            hitHeight = null;
                                        }
                                        if (hitHeight != null) {
                                            float heightValue = hitHeight.floatValue();
                                            // A height that is non-finite or not positive counts
                                            // as no height, so the current probe is accepted.
                                            if (!(Math.abs(heightValue) <= Float.MAX_VALUE) || !(heightValue > 0.0F)) {
                                                hitHeight = null;
                                            }
                                            if (hitHeight != null) {
                                                float newHeight = hitHeight;
                                                // The 0.01 tolerance absorbs float noise: a hit of
                                                // height 24.005 against lineHeight 24 still fits.
                                                if (newHeight <= lineHeight + 0.01F) {
                                                    target = new b2.b_2(probe);
                                                    break search;
                                                }
                                                float x2 = Float.intBitsToFloat(xBits);
                                                // The probe is re-aimed using the taller line's half
                                                // height. In the example, a hit of height 30 moves y
                                                // to 500 − 60 − 15 = 425, and 30 becomes the height
                                                // for the next comparison.
                                                float y2 = Float.intBitsToFloat(yBits) - screenWidth - topBarHeight
                                                        - newHeight / 2.0F;
                                                int xRaw = Float.floatToRawIntBits(x2);
                                                probe = Float.floatToRawIntBits(y2) & 0xffffffffL
                                                        | (long) xRaw << 32;
                                                attempt++;
                                                lineHeight = newHeight;
                                                continue;
                                            }
                                        }
                                        target = new b2.b_2(probe);
                                        break search;
                                    }
                                    // After three re-aims the last probe is used even though the
                                    // height at that point was never confirmed to fit.
                                    target = new b2.b_2(probe);
                                }
                            }
                        }
                    }
                }
                if (target != null) {
                    OverlayHit hit = editorOverlayState.elementAt(frame.L(target.a));
                    if (hit != null) {
                        Object value = this.$onResizeState.getValue();
                        // The resize callback receives the hit element and the state value as read
                        // at this moment.
                        this.$onResize.invoke(hit, value);
                    }
                    // The stored y comes from the pointer position mapped through the frame, not
                    // from the probe. It is stored even when the probe hit no element.
                    editorOverlayState.updatePointerY(Float.intBitsToFloat((int) (frame.L(jF) & 0xffffffffL)));
                }
            }
        }
        return kd.o_2.a;
    }
}
