/*
 * Zero-argument callback that returns SlideEditorKt.slideAction(flag, content, move) for its
 * stored fields. Both kind branches make that same call, so kind does not change the result.
 */
package app.viewer;

public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PptxSlideMove move;
    public final boolean flag;
    public final kotlin.jvm.functions.Function2 content;

    /**
     * kind is stored as given; 0 and every other value lead to the same slideAction call.
     */
    public ValueProvider(PptxSlideMove move, boolean flag, kotlin.jvm.functions.Function2 content, int kind) {
        this.kind = kind;
        this.move = move;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function2 content = this.content;
                    PptxSlideMove move = this.move;
                    // The call takes flag, content, move, not the constructor's parameter order.
                    return SlideEditorKt.slideAction(flag, content, move);
                }
            default:
                {
                    kotlin.jvm.functions.Function2 content = this.content;
                    PptxSlideMove move = this.move;
                    return SlideEditorKt.slideAction(flag, content, move);
                }
        }
    }
}
