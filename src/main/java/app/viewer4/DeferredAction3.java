/*
 * Function0 that computes a new index from indexState's current value and the captured step, then
 * passes it to JsonTreeViewKt.expandPath with the model, tree and the three shared states. The
 * variant fixed at construction picks the helper: 0 uses ViewerMathKt.nextIndex, any other value
 * uses previousIndex. Nothing else differs between the branches.
 */
package app.viewer4;

import kd.Unit;
import app.document3.JsonTree;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    public final int variant;
    public final int step;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final JsonTreeModel model;
    public final JsonTree tree;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableIntState anchorState;

    public DeferredAction3(int step, androidx.compose.runtime.MutableIntState indexState, JsonTreeModel model, JsonTree tree, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableIntState anchorState, int variant) {
        this.variant = variant;
        this.step = step;
        this.indexState = indexState;
        this.model = model;
        this.tree = tree;
        this.state = state;
        this.anchorState = anchorState;
    }

    @Override
    public final Object invoke() {
        int index;
        switch (this.variant) {
            case 0:
                // indexState is read when the action runs, not when it is built, so repeated calls
                // start from whatever value the state holds at that moment.
                index = ViewerMathKt.nextIndex(this.indexState.getIntValue(), this.step);
                JsonTreeViewKt.expandPath(this.model, this.tree, this.state, this.indexState, this.anchorState, index);
                break;
            default:
                index = ViewerMathKt.previousIndex(this.indexState.getIntValue(), this.step);
                JsonTreeViewKt.expandPath(this.model, this.tree, this.state, this.indexState, this.anchorState, index);
                break;
        }
        return Unit.INSTANCE;
    }
}
