package app.viewer;

import document.render.DocumentEditor;

/**
 * kind is fixed by which constructor runs. The order editor, dismiss, callback gives 1
 * (EditorPanels), and the order editor, callback, dismiss gives 0 (CaptionLayout).
 */
public final class ActionLambda2 implements ke.e_2 {
    // Selects which editor panel is rendered.
    public final int kind;
    public final DocumentEditor editor;
    public final ke.a_2 dismissAction;
    public final ke.c_2 resultCallback;

    public ActionLambda2(DocumentEditor editor, ke.a_2 dismissAction, ke.c_2 resultCallback, int marker) {
        kind = 1;
        this.editor = editor;
        this.dismissAction = dismissAction;
        this.resultCallback = resultCallback;
    }

    public ActionLambda2(DocumentEditor editor, ke.c_2 resultCallback, ke.a_2 dismissAction, int marker) {
        kind = 0;
        this.editor = editor;
        this.resultCallback = resultCallback;
        this.dismissAction = dismissAction;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int kind = this.kind;
        f1.i0_2 composer = (f1.i0_2) obj;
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
