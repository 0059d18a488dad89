/*
 * Draws five controls in order: start, end, preview, save and cancel. Each is a ce.b_2.j call that
 * gets an action, a boolean and content. Start and end take their own booleans, while preview,
 * save and cancel all take hasPreview, so the last three follow one flag. The save and cancel
 * content is rebuilt on each run from the shared SelectionMode, with InsertRowColumnButton index 0
 * for save and 1 for cancel.
 */
package app.viewer4;

public final class TrimActionsRow implements kotlin.jvm.functions.Function3 {
    public final boolean $hasStart;
    public final kotlin.jvm.functions.Function0 $startAction;
    public final boolean $hasEnd;
    public final kotlin.jvm.functions.Function0 $endAction;
    public final boolean $hasPreview;
    public final kotlin.jvm.functions.Function0 $previewAction;
    public final kotlin.jvm.functions.Function0 $saveAction;
    public final kotlin.jvm.functions.Function0 $cancelAction;
    public final SelectionMode $state;

    public TrimActionsRow(kotlin.jvm.functions.Function0 startAction, boolean hasStart, kotlin.jvm.functions.Function0 endAction, boolean hasEnd, kotlin.jvm.functions.Function0 previewAction, boolean hasPreview, kotlin.jvm.functions.Function0 saveAction, kotlin.jvm.functions.Function0 cancelAction, SelectionMode state) {
        this.$startAction = startAction;
        this.$hasStart = hasStart;
        this.$endAction = endAction;
        this.$hasEnd = hasEnd;
        this.$previewAction = previewAction;
        this.$hasPreview = hasPreview;
        this.$saveAction = saveAction;
        this.$cancelAction = cancelAction;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = (Integer) o3;
        // The body runs unless the changed bits say nothing changed. For changed = 16, (16 & 0x11)
        // == 16 makes the first argument false, and bit 0 goes in as the second argument. When
        // shouldExecute returns false, the group is skipped at skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ce.b_2.j(this.$startAction, null, this.$hasStart, null, null, null, PreviewUtils.startButtonContent, composer, 805306368, 506);
            ce.b_2.j(this.$endAction, null, this.$hasEnd, null, null, null, PreviewUtils.endButtonContent, composer, 805306368, 506);
            // Read once, so the preview, save and cancel calls all see the same value within one
            // run.
            boolean hasPreview = this.$hasPreview;
            ce.b_2.j(this.$previewAction, null, hasPreview, null, null, null, PreviewUtils.previewButtonContent, composer, 805306368, 506);
            SelectionMode state = this.$state;
            // The save and cancel content lambdas are registered with different fixed keys, so
            // each keeps its own slot in the composer.
            androidx.compose.runtime.internal.ComposableLambda saveContent = p1.l_2.d(1259319056, new InsertRowColumnButton(state, 0), composer);
            ce.b_2.j(this.$saveAction, null, hasPreview, null, null, null, saveContent, composer, 805306368, 506);
            androidx.compose.runtime.internal.ComposableLambda cancelContent = p1.l_2.d(-696827857, new InsertRowColumnButton(state, 1), composer);
            ce.b_2.j(this.$cancelAction, null, hasPreview, null, null, null, cancelContent, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
