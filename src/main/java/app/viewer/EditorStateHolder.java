package app.viewer;

/**
 * Every state cell starts as null except isBusy and isDirty, which start false. onDismiss stays
 * null until someone assigns it.
 */
public final class EditorStateHolder {
    public final runtime.MutableStateRef documentState;

    public function.Function0 onDismiss;
    public final runtime.MutableStateRef isBusy;
    public final runtime.MutableStateRef isDirty;
    public final runtime.MutableStateRef selectionState;
    public final runtime.MutableStateRef lastUri;
    public final runtime.MutableStateRef lastPath;

    public final runtime.MutableStateRef lastError;
    public final runtime.MutableStateRef zoomState;
    public final runtime.MutableStateRef pageState;
    public final runtime.MutableStateRef cursorState;
    public final runtime.MutableStateRef errorState;
    public EditorStateHolder() {
        this.documentState = f1.r_2.F(null);
        this.selectionState = f1.r_2.F(null);
        this.zoomState = f1.r_2.F(null);
        this.pageState = f1.r_2.F(null);
        this.cursorState = f1.r_2.F(null);
        this.errorState = f1.r_2.F(null);
        Boolean initial = false;
        // isBusy and isDirty are separate cells built from the same Boolean false. Sharing it is
        // harmless because Boolean is immutable.
        runtime.MutableStateRef mutableStateRef = f1.r_2.F(initial);
        this.isBusy = mutableStateRef;
        this.isDirty = f1.r_2.F(initial);
        this.lastUri = f1.r_2.F(null);
        this.lastPath = f1.r_2.F(null);
        this.lastError = f1.r_2.F(null);
    }

}
