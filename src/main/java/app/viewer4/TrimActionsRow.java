package app.viewer4;

/**
 * Emits five ce.b_2.j buttons in a fixed order: start, end, preview, save, cancel.
 */
public final class TrimActionsRow implements zd.f_2 {
    public final boolean $hasStart;
    public final zd.a_2 $startAction;
    public final boolean $hasEnd;
    public final zd.a_2 $endAction;
    public final boolean $hasPreview;
    public final zd.a_2 $previewAction;
    public final zd.a_2 $saveAction;
    public final zd.a_2 $cancelAction;
    public final SelectionMode $state;

    public TrimActionsRow(zd.a_2 startAction, boolean hasStart, zd.a_2 endAction, boolean hasEnd, zd.a_2 previewAction, boolean hasPreview, zd.a_2 saveAction, zd.a_2 cancelAction, SelectionMode state) {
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
    public final Object f(Object o1, Object o2, Object o3) {
        f1.l0_2 composer = (f1.l0_2) o2;
        int changed = (Integer) o3;
        // The body runs unless bit 4 of changed is set and bit 0 is clear. Otherwise Z is called.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            ce.b_2.j(this.$startAction, null, this.$hasStart, null, null, null, PreviewUtils.startButtonContent, composer, 805306368, 506);
            ce.b_2.j(this.$endAction, null, this.$hasEnd, null, null, null, PreviewUtils.endButtonContent, composer, 805306368, 506);
            boolean hasPreview = this.$hasPreview;
            ce.b_2.j(this.$previewAction, null, hasPreview, null, null, null, PreviewUtils.previewButtonContent, composer, 805306368, 506);
            SelectionMode state = this.$state;
            p1.g_2 saveContent = p1.l_2.d(1259319056, new InsertRowColumnButton(state, 0), composer);
            // Save and cancel take hasPreview in the same slot as the preview button, so those
            // three switch together.
            ce.b_2.j(this.$saveAction, null, hasPreview, null, null, null, saveContent, composer, 805306368, 506);
            p1.g_2 cancelContent = p1.l_2.d(-696827857, new InsertRowColumnButton(state, 1), composer);
            ce.b_2.j(this.$cancelAction, null, hasPreview, null, null, null, cancelContent, composer, 805306368, 506);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
