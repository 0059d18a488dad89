package app.viewer;

/**
 * Both branches of a() make the same call, so kind has no effect on the result. Every kind returns
 * SlideEditorKt.slideAction(flag, content, move).
 */
public final class ValueProvider implements ke.a_2 {
    public final int kind;
    public final PptxSlideMove move;
    public final boolean flag;
    public final ke.e_2 content;

    public ValueProvider(PptxSlideMove move, boolean flag, ke.e_2 content, int kind) {
        this.kind = kind;
        this.move = move;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    ke.e_2 content = this.content;
                    PptxSlideMove move = this.move;
                    return SlideEditorKt.slideAction(flag, content, move);
                }
            default:
                {
                    ke.e_2 content = this.content;
                    PptxSlideMove move = this.move;
                    return SlideEditorKt.slideAction(flag, content, move);
                }
        }
    }
}
