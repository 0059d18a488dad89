/*
 * Draws a thin track with a draggable thumb on top, as the body of a BoxWithConstraints. The thumb
 * size comes from the box's max height and a 48 value combined through sh.h_2.Q. The height left
 * over becomes the thumb's travel, which density converts to pixels. The composer remembers three
 * objects: semantics, a drag handler and an offset lambda. Each is rebuilt only when one of its
 * own keys changes. The semantics object and the drag handler share scrollState, so reading and
 * dragging go through the same state.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class IndexedTextScrollBar implements kotlin.jvm.functions.Function3 {
    public final s3.c_2 density;
    public final int stepCount;
    public final int trackLength;
    public final String thumbKey;
    public final androidx.compose.runtime.MutableState scrollState;

    public IndexedTextScrollBar(s3.c_2 density, int stepCount, int trackLength, String thumbKey, androidx.compose.runtime.MutableState scrollState) {
        this.density = density;
        this.stepCount = stepCount;
        this.trackLength = trackLength;
        this.thumbKey = thumbKey;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object body, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) body;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        int $changed = (Integer) changedArg;
        ae.l_2.g($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Bits 0x6 of $changed hold what is known about the scope. If nothing is known, the
        // composer is asked, and the result is recorded as 4 for changed or 2 for unchanged.
        if ((($changed & 6) == 0)) {
            $changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // The body is skipped only when $changed masked with 0x13 equals 18; otherwise everything
        // below runs.
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            s3.f_2 minThumbHeight = new s3.f_2(48);
            float thumbHeight = y.BoxBridge.maxHeight($this$BoxWithConstraints);
            float safeThumbHeight = ((s3.f_2) sh.h_2.Q(new s3.f_2(thumbHeight), minThumbHeight)).h;
            // The travel is the full height minus the thumb. For example, a 300 max height with a
            // 60 thumb leaves 240 of travel before conversion to pixels.
            float availableTrackSpace = y.BoxBridge.maxHeight($this$BoxWithConstraints) - safeThumbHeight;
            float trackPx = density.m0(availableTrackSpace);
            float thumbPx = density.m0(safeThumbHeight);
            // The value 2 is used both as the track width and as the divisor for thumbPx. For
            // example, a 96 px thumb gives thumbHeightDp 48.
            float trackWidth = 2;
            float thumbHeightDp = thumbPx / trackWidth;
            // Fraction of the track covered by the current position
            float progress = stepCount > 1
                    ? trackLength / (float) (stepCount - 1)
                    : 0.0f;
            y.v_2 boxScope = y.v_2.a;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier trackModifier = y.n2_2.s(boxScope.a(companion, androidx.compose.ui.Alignment.Companion.getCenter()), trackWidth).then(y.n2_2.b);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            y.r_2.a(0, $composer, q.o_2.e(trackModifier, ((b1.z1_2) $composer.consume(localColors)).B, c2.e0_2.b));
            androidx.compose.ui.Modifier thumbModifier = w2.x2.L(y.n2_2.c, "indexed-text-scroll-thumb");
            // All four changed() calls are joined with a single |, so every call runs on every
            // pass. Short-circuiting would skip calls and shift the composer's slot reads. Here
            // progress is trackLength / (stepCount - 1), so stepCount 5 with trackLength 2 gives
            // 0.5, and stepCount 0 or 1 gives 0 with no division.
            boolean semanticsInvalid = $composer.changed(thumbKey) | $composer.changed(progress) | $composer.changed(scrollState) | $composer.changed(stepCount);
            Object thumbSemantics = $composer.rememberedValue();
            Object empty = f1.m_2.a;
            // A new object is built and stored either when a key changed or when the slot still
            // holds the value read from f1.m_2.a.
            if (semanticsInvalid || thumbSemantics == empty) {
                thumbSemantics = new ScrollThumbSemantics(thumbKey, progress, stepCount, scrollState);
                $composer.updateRememberedValue(thumbSemantics);
            }
            thumbModifier = d3.s_2.b(thumbModifier, false, (kotlin.jvm.functions.Function1) thumbSemantics);
            // stepCount and the track length in pixels are boxed and passed as keys to p2.k0_2.b,
            // together with the drag handler.
            Integer stepKey = stepCount;
            Float trackKey = trackPx;
            // The drag handler is keyed on the halved thumb size, scrollState, trackPx and
            // stepCount. It is rebuilt when any of these changes.
            boolean dragInvalid = $composer.changed(thumbHeightDp) | $composer.changed(scrollState) | $composer.changed(trackPx) | $composer.changed(stepCount);
            Object dragHandler = $composer.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                dragHandler = new ScrollThumbDragHandler(thumbHeightDp, trackPx, stepCount, scrollState);
                $composer.updateRememberedValue(dragHandler);
            }
            thumbModifier = p2.k0_2.b(thumbModifier, stepKey, trackKey, (PointerInputEventHandler) dragHandler);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0($composer, thumbModifier);
            v2.g_2 constructor = v2.h_2.b;
            // Emits the thumb's container node. The node is created on first insertion and reused
            // afterwards. Then the measure policy, local map, key hash and modifier are written to
            // it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            f1.t_2.R($composer, measurePolicy, v2.h_2.f);
            f1.t_2.R($composer, localMap, v2.h_2.e);
            f1.t_2.R($composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, materialized, v2.h_2.d);
            androidx.compose.ui.Modifier thumbAlign = boxScope.a(companion, androidx.compose.ui.Alignment.Companion.getTopCenter());
            // The offset lambda depends only on progress and trackPx, so changes to scrollState
            // alone do not rebuild it.
            boolean offsetInvalid = $composer.changed(progress) | $composer.changed(trackPx);
            Object thumbOffset = $composer.rememberedValue();
            if (offsetInvalid || thumbOffset == empty) {
                thumbOffset = new app.docx.LayoutLambda(progress, trackPx, 1);
                $composer.updateRememberedValue(thumbOffset);
            }
            // The offset lambda is applied to the top-centre aligned modifier first. The size
            // calls with 8 and safeThumbHeight follow, and the fill uses theme colour a.
            y.r_2.a(0, $composer,
                    q.o_2.e(y.n2_2.g(y.n2_2.s(y.c_2.o(thumbAlign, (kotlin.jvm.functions.Function1) thumbOffset), 8), safeThumbHeight),
                            ((b1.z1_2) $composer.consume(localColors)).a, g0.e_2.a(4)));
            // Closes the node opened by startReusableNode above.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
