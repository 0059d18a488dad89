/*
 * Zero-argument callback that forwards captured values to one of two routines when invoked. Kind 0
 * is set by the Book-based constructor; it reads the current int and title and calls
 * BookLoader.load. Kind 1 is set by the Function2-based constructor and calls
 * DocumentActions.perform. Several fields are typed Object because the two constructors store
 * different types in them, and invoke casts them back according to kind.
 */
package app.viewer4;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed by the constructor. The casts in invoke only succeed when kind matches the types
     * stored by that constructor.
     */
    public final int kind;

    public final int code;

    /**
     * Holds a Function2 for kind 1, and a MutableIntState whose current value is read for kind 0.
     */
    public final Object source;

    public final androidx.compose.runtime.MutableState title;

    public final androidx.compose.runtime.MutableState flagState;

    public final androidx.compose.runtime.MutableState loadingState;

    /**
     * Holds a Function1 result callback for kind 1 and a MutableIntState for kind 0.
     */
    public final Object action;

    public final androidx.compose.runtime.MutableState pageState;

    /**
     * Holds a MutableState for kind 1 and the Book for kind 0.
     */
    public final Object target;

    public final androidx.compose.runtime.MutableState selectedState;

    public final androidx.compose.runtime.MutableState errorState;

    /**
     * Holds a MutableState for kind 1 and a CoroutineScope for kind 0.
     */
    public final Object options;

    /**
     * Holds a MutableState for kind 1 and a MutableLongState for kind 0.
     */
    public final androidx.compose.runtime.MutableState extra;

    public DeferredAction(int code, kotlin.jvm.functions.Function2 source, kotlin.jvm.functions.Function1 action, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState target, androidx.compose.runtime.MutableState options, androidx.compose.runtime.MutableState extra) {
        this.kind = 1;
        this.code = code;
        this.source = source;
        this.action = action;
        this.title = title;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.pageState = pageState;
        this.target = target;
        this.options = options;
        this.extra = extra;
    }

    public DeferredAction(int code, androidx.compose.runtime.MutableIntState source, androidx.compose.runtime.MutableState title, Book target, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableIntState action, androidx.compose.runtime.MutableIntState pageState, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState errorState, kotlinx.coroutines.CoroutineScope options, androidx.compose.runtime.MutableLongState extra) {
        this.kind = 0;
        this.code = code;
        this.source = source;
        this.title = title;
        this.target = target;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.action = action;
        this.pageState = pageState;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.options = options;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.MutableIntState sourceState = (androidx.compose.runtime.MutableIntState) source;
                    Book book = (Book) target;
                    androidx.compose.runtime.MutableIntState actionState = (androidx.compose.runtime.MutableIntState) action;
                    androidx.compose.runtime.MutableIntState pageIntState = (androidx.compose.runtime.MutableIntState) pageState;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) options;
                    androidx.compose.runtime.MutableLongState extraState = (androidx.compose.runtime.MutableLongState) extra;
                    // These values are read at invoke time, not at construction, so the load
                    // always uses the latest index and title.
                    int current = sourceState.getIntValue();
                    String value = (String) title.getValue();
                    // Watch the argument order: code comes after the states here, while
                    // DocumentActions.perform takes it first.
                    BookLoader.load(book, flagState, loadingState, actionState, pageIntState, selectedState, errorState, scope, extraState, code, current, value, null, 12288);
                    break;
                }
            default:
                {
                    kotlin.jvm.functions.Function2 onAction = (kotlin.jvm.functions.Function2) source;
                    kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) action;
                    androidx.compose.runtime.MutableState targetState = (androidx.compose.runtime.MutableState) target;
                    androidx.compose.runtime.MutableState optionsState = (androidx.compose.runtime.MutableState) options;
                    // Here the states are passed without reading them first, unlike kind 0, which
                    // reads source and title itself.
                    DocumentActions.perform(code, onAction, onResult, title, flagState, loadingState, selectedState, errorState, pageState, targetState, optionsState, extra);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
