/*
 * A deferred action that, when invoked, passes enabled, callback and target to
 * SlideEditorKt.tryReorder and returns ud.o_2.a.
 */
package app.viewer;

public final class DeferredImageAction2 implements kotlin.jvm.functions.Function0 {
    public final int flags;
    public final PptxSlideMove target;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 callback;

    public DeferredImageAction2(PptxSlideMove pptxSlideMove, boolean z, kotlin.jvm.functions.Function2 callback, int i) {
        this.flags = i;
        this.target = pptxSlideMove;
        this.enabled = z;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both flag values run the same call, so flags does not change the result.
        switch (this.flags) {
            case 0:
                SlideEditorKt.tryReorder(this.enabled, this.callback, this.target);
                return ud.o_2.a;
            default:
                SlideEditorKt.tryReorder(this.enabled, this.callback, this.target);
                return ud.o_2.a;
        }
    }
}
