package app.viewer;

import android.content.Context;
import app.document2.ByteChunkBuffer;

/**
 * Every variant calls applyParaStyleEdit with the same captured state. Only the last argument
 * differs: ActionDispatcher7 with codes 14, 19, 27, 28 or 29, or ValueMapper2(0) for variant 4.
 * Any variant above 4 takes the default.
 */
public final class LaunchEditorAction implements ke.a_2 {
    public final int variant;
    public final ud.g_2 documentState;
    public final t1.u_2 editor;
    public final Context context;
    public final f1.d1_2 fontState;
    public final f1.d1_2 sizeState;
    public final f1.d1_2 colorState;
    public final t1.r_2 leftIndent;
    public final t1.r_2 rightIndent;
    public final ByteChunkBuffer zoom;
    public final t1.u_2 boldState;
    public final t1.u_2 italicState;
    public final t1.u_2 underlineState;
    public final f1.d1_2 pageState;
    public final f1.j1_2 scrollState;

    public LaunchEditorAction(ud.g_2 documentState, t1.u_2 editor, Context context,
                              f1.d1_2 fontState, f1.d1_2 sizeState, f1.d1_2 colorState,
                              t1.r_2 leftIndent, t1.r_2 rightIndent, ByteChunkBuffer zoom,
                              t1.u_2 boldState, t1.u_2 italicState, t1.u_2 underlineState,
                              f1.d1_2 pageState, f1.j1_2 scrollState, int variant) {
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
    public final Object a() {
        switch (variant) {
            case 0: {
                ActionDispatcher7 dispatcher = new ActionDispatcher7(14);
                // The argument order differs from the constructor. documentState is passed second
                // to last, before the dispatcher.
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
