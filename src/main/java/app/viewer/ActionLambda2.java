/*
 * Composable callback that draws one of two editor panels for a stored DocumentEditor and hands
 * each panel the same dismiss action and result callback. The constructor used decides the panel.
 * The one taking dismissAction before resultCallback leads to EditorPanels, and the other leads to
 * CaptionLayout.
 */
package app.viewer;

import document.render.DocumentEditor;

public final class ActionLambda2 implements kotlin.jvm.functions.Function2 {
    // Selects which editor panel is rendered.
    public final int kind;
    public final DocumentEditor editor;
    public final kotlin.jvm.functions.Function0 dismissAction;
    public final kotlin.jvm.functions.Function1 resultCallback;

    /**
     * Only the parameter order tells this constructor apart from the next one, and marker is not
     * stored.
     */
    public ActionLambda2(DocumentEditor editor, kotlin.jvm.functions.Function0 dismissAction, kotlin.jvm.functions.Function1 resultCallback, int marker) {
        kind = 1;
        this.editor = editor;
        this.dismissAction = dismissAction;
        this.resultCallback = resultCallback;
    }

    public ActionLambda2(DocumentEditor editor, kotlin.jvm.functions.Function1 resultCallback, kotlin.jvm.functions.Function0 dismissAction, int marker) {
        kind = 0;
        this.editor = editor;
        this.resultCallback = resultCallback;
        this.dismissAction = dismissAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The second argument must be a non-null Integer; anything else throws at the cast just
        // after this, before either panel is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                CaptionLayout.panel(f1.r_2.T(9), composer, dismissAction, resultCallback, editor);
                break;
            default:
                EditorPanels.panel(f1.r_2.T(9), composer, dismissAction, resultCallback, editor);
                break;
        }
        return ud.o_2.a;
    }
}
