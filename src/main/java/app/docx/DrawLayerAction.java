/*
 * Callback that takes an incoming object of type b2.b_2 and forwards its a value to
 * MarkdownBlocks.dispatchTapSelection. The call also passes the editor, the overlay state, the
 * anchor click callback and the keyboard controller, with the last flag fixed to true.
 */
package app.docx;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class DrawLayerAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final DocumentEditor $editor;
    public final EditorOverlayState $overlayState;
    public final kotlin.jvm.functions.Function1 $onAnchorClick;
    public final androidx.compose.ui.platform.SoftwareKeyboardController $sceneToc;

    public DrawLayerAction(DocumentEditor editor, EditorOverlayState overlayState, kotlin.jvm.functions.Function1 onAnchorClick, androidx.compose.ui.platform.SoftwareKeyboardController sceneToc, int kind) {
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
        // Both branches make the same dispatch call, so kind does not affect behavior.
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
        // The return value is always kd.o_2.a, whichever branch ran.
        return kd.o_2.a;
    }
}
