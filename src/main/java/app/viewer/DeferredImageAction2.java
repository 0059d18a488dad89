package app.viewer;

/**
 * Both flag values run the same tryReorder, so flags does not change behaviour.
 */
public final class DeferredImageAction2 implements ke.a_2 {
    public final int flags;
    public final PptxSlideMove target;
    public final boolean enabled;
    public final ke.e_2 callback;

    public DeferredImageAction2(PptxSlideMove pptxSlideMove, boolean z, ke.e_2 callback, int i) {
        this.flags = i;
        this.target = pptxSlideMove;
        this.enabled = z;
        this.callback = callback;
    }

    @Override
    public final Object a() {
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
