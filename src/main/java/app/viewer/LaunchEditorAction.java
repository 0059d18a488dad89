/*
 * No-argument action that performs a paragraph style edit through
 * DocumentPreviewKt.applyParaStyleEdit. It passes the editor map, the context, the font, size,
 * colour, indent, bold, italic, underline, page and scroll state holders, the zoom buffer and the
 * document pair. The variant only decides which object is handed over as the final argument: an
 * ActionDispatcher7 built with 14, 19, 27, 28 or 29, or a ValueMapper2 built with 0.
 */
package app.viewer;

import android.content.Context;
import app.document2.ByteChunkBuffer;

public final class LaunchEditorAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * This pair is passed next to last to applyParaStyleEdit. That call's argument order differs
     * from this constructor's, with the editor map first.
     */
    public final kotlin.Pair documentState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap editor;
    public final Context context;
    public final androidx.compose.runtime.MutableState fontState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList leftIndent;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rightIndent;
    /**
     * A ByteChunkBuffer rather than a Compose state holder, even though it sits among the state
     * arguments.
     */
    public final ByteChunkBuffer zoom;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap boldState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap italicState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap underlineState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableIntState scrollState;

    /**
     * Every field is stored exactly as given. The variant comes last here and is read only in
     * invoke.
     */
    public LaunchEditorAction(kotlin.Pair documentState, androidx.compose.runtime.snapshots.SnapshotStateMap editor, Context context,
                              androidx.compose.runtime.MutableState fontState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState colorState,
                              androidx.compose.runtime.snapshots.SnapshotStateList leftIndent, androidx.compose.runtime.snapshots.SnapshotStateList rightIndent, ByteChunkBuffer zoom,
                              androidx.compose.runtime.snapshots.SnapshotStateMap boldState, androidx.compose.runtime.snapshots.SnapshotStateMap italicState, androidx.compose.runtime.snapshots.SnapshotStateMap underlineState,
                              androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableIntState scrollState, int variant) {
        this.variant = variant;
        this.documentState = documentState;
        this.editor = editor;
        this.context = context;
        this.fontState = fontState;
        this.sizeState = sizeState;
        this.colorState = colorState;
        this.leftIndent = leftIndent;
        this.rightIndent = rightIndent;
        this.zoom = zoom;
        this.boldState = boldState;
        this.italicState = italicState;
        this.underlineState = underlineState;
        this.pageState = pageState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 maps to 14, 1 to 19, 2 to 27 and 3 to 28, while 5, any higher value and any
        // negative value map to 29. All other arguments are identical across branches, so adding a
        // variant only needs a new case with its own final argument.
        switch (variant) {
            case 0: {
                ActionDispatcher7 dispatcher = new ActionDispatcher7(14);
                DocumentPreviewKt.applyParaStyleEdit(editor, context, fontState, sizeState, colorState,
                        leftIndent, rightIndent, zoom, boldState, italicState, underlineState,
                        pageState, scrollState, documentState, dispatcher);
                break;
            }
            case 1: {
                ActionDispatcher7 dispatcher = new ActionDispatcher7(19);
                DocumentPreviewKt.applyParaStyleEdit(editor, context, fontState, sizeState, colorState,
                        leftIndent, rightIndent, zoom, boldState, italicState, underlineState,
                        pageState, scrollState, documentState, dispatcher);
                break;
            }
            case 2: {
                ActionDispatcher7 dispatcher = new ActionDispatcher7(27);
                DocumentPreviewKt.applyParaStyleEdit(editor, context, fontState, sizeState, colorState,
                        leftIndent, rightIndent, zoom, boldState, italicState, underlineState,
                        pageState, scrollState, documentState, dispatcher);
                break;
            }
            case 3: {
                ActionDispatcher7 dispatcher = new ActionDispatcher7(28);
                DocumentPreviewKt.applyParaStyleEdit(editor, context, fontState, sizeState, colorState,
                        leftIndent, rightIndent, zoom, boldState, italicState, underlineState,
                        pageState, scrollState, documentState, dispatcher);
                break;
            }
            // This is the only branch whose final argument is a ValueMapper2 rather than an
            // ActionDispatcher7.
            case 4: {
                ValueMapper2 mapper = new ValueMapper2(0);
                DocumentPreviewKt.applyParaStyleEdit(editor, context, fontState, sizeState, colorState,
                        leftIndent, rightIndent, zoom, boldState, italicState, underlineState,
                        pageState, scrollState, documentState, mapper);
                break;
            }
            default: {
                ActionDispatcher7 dispatcher = new ActionDispatcher7(29);
                DocumentPreviewKt.applyParaStyleEdit(editor, context, fontState, sizeState, colorState,
                        leftIndent, rightIndent, zoom, boldState, italicState, underlineState,
                        pageState, scrollState, documentState, dispatcher);
                break;
            }
        }
        return ud.o_2.a;
    }
}
