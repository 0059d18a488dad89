/*
 * Builds the accessibility semantics for one page. When invoked with a SemanticsPropertyReceiver,
 * it sets a content description from the label, a progress value over a fixed range, and an action
 * built from the page index and the shared MutableState, then returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import range.ClosedFloatRange;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import render.SemanticsTags;
import androidx.compose.runtime.MutableState;

public final class PageSemantics implements Function1 {
    public final String label;
    public final float progress;
    public final int index;
    public final MutableState state;

    public PageSemantics(String str, float f, int i, MutableState mutableState) {
        this.label = str;
        this.progress = f;
        this.index = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsProperties.setContentDescription($this$semantics, this.label);
        // Reads the static field; the value is not used.
        Object tags = SemanticsTags.Tag;
        // The fraction is paired with a closed range of 0f to 1f and handed over unchanged here,
        // so a caller holding 0.4f reports 0.4 of that range.
        SemanticsProperties.setProgress($this$semantics, new SemanticsTags(this.progress, new ClosedFloatRange(0.0f, 1.0f), 0));
        // The action captures this page's index and the MutableState object passed to the
        // constructor, not a snapshot of its value.
        SemanticsProperties.setAction($this$semantics, new CropRectUpdater(this.index, this.state, 0));
        return Unit.INSTANCE;
    }
}
