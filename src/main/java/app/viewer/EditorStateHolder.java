/*
 * Groups the Compose state of an editor screen in one object: each MutableState field is built
 * once in the constructor and exposed as a final field. Only onDismiss is a plain, reassignable
 * callback.
 */
package app.viewer;

public final class EditorStateHolder {
    public final androidx.compose.runtime.MutableState documentState;

    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.runtime.MutableState isBusy;
    public final androidx.compose.runtime.MutableState isDirty;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState lastUri;
    public final androidx.compose.runtime.MutableState lastPath;

    public final androidx.compose.runtime.MutableState lastError;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState errorState;
    public EditorStateHolder() {
        this.documentState = f1.r_2.F(null);
        this.selectionState = f1.r_2.F(null);
        this.zoomState = f1.r_2.F(null);
        this.pageState = f1.r_2.F(null);
        this.cursorState = f1.r_2.F(null);
        this.errorState = f1.r_2.F(null);
        // One boxed false is the argument for both isBusy and isDirty; every other state is built
        // from null.
        Boolean initial = false;
        androidx.compose.runtime.MutableState mutableStateRef = f1.r_2.F(initial);
        this.isBusy = mutableStateRef;
        this.isDirty = f1.r_2.F(initial);
        this.lastUri = f1.r_2.F(null);
        this.lastPath = f1.r_2.F(null);
        this.lastError = f1.r_2.F(null);
    }

}
