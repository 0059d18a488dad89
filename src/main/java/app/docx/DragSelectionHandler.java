/*
 * A two-argument Compose callback that receives a Composer and an Integer and re-runs
 * ComparisonUtils.selectionOverlay with values captured at construction. Every captured field goes
 * through unchanged on each call, so the overlay is recomposed with the same layout, hit tester,
 * drag state, offsets, extend flag and callbacks.
 */
package app.docx;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.overlay.ComparisonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DragSelectionHandler implements Function2 {
    public final int mode;
    public final SceneState layout;
    public final GeoMapLabels hitTester;
    public final Modifier dragState;
    public final long startOffset;
    public final long endOffset;
    public final boolean extend;
    public final Function2 onUpdate;
    public final Function3 onEnd;

    public DragSelectionHandler(SceneState layout, GeoMapLabels hitTester, Modifier dragState, long startOffset, long endOffset, boolean extend, Function2 onUpdate, Function3 onEnd, int flags, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.hitTester = hitTester;
        this.dragState = dragState;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.extend = extend;
        this.onUpdate = onUpdate;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The second argument must be a non-null Integer, because the cast and getClass
                // call that follow throw otherwise, before any overlay work.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The composer comes from the caller. The changed-flags value is derived from a
                // fixed constant through updateChangedFlags, not from the incoming Integer.
                ComparisonUtils.selectionOverlay(this.layout, this.hitTester, this.dragState, this.startOffset, this.endOffset, this.extend, this.onUpdate, this.onEnd, composer, RecomposeScopeImplKt.updateChangedFlags(14156169));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComparisonUtils.selectionOverlay(this.layout, this.hitTester, this.dragState, this.startOffset, this.endOffset, this.extend, this.onUpdate, this.onEnd, composer2, RecomposeScopeImplKt.updateChangedFlags(14156169));
                return Unit.INSTANCE;
        }
    }
}
