package app.docx;

import w2.v2_2;

/**
 * Both kind branches below behave the same: they dispatch a tap at the offset's a value with the
 * final flag set to true, so kind has no effect on the result.
 */
public final class DrawLayerAction implements zd.c_2 {
    public final int kind;
    public final DocumentEditor $editor;
    public final EditorOverlayState $overlayState;
    public final zd.c_2 $onAnchorClick;
    public final v2_2 $sceneToc;

    public DrawLayerAction(DocumentEditor editor, EditorOverlayState overlayState, zd.c_2 onAnchorClick, v2_2 sceneToc, int kind) {
        this.kind = kind;
        this.$editor = editor;
        this.$overlayState = overlayState;
        this.$onAnchorClick = onAnchorClick;
        this.$sceneToc = sceneToc;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        b2.b_2 offset = (b2.b_2) obj;
        switch(kind) {
            case 0: {
                MarkdownBlocks.dispatchTapSelection(this.$editor, this.$overlayState, this.$onAnchorClick, this.$sceneToc, offset.a, true);
                break;
            }
            default: {
                MarkdownBlocks.dispatchTapSelection(this.$editor, this.$overlayState, this.$onAnchorClick, this.$sceneToc, offset.a, true);
                break;
            }
        }
        return kd.o_2.a;
    }
}
