/*
 * Handles a Compose keyboard action by passing the current values of two string states to a
 * two-argument submit callback. The kind chosen at construction decides whether an empty first
 * value may be submitted, and readOnly blocks submission for both kinds.
 */
package app.viewer;

public final class KeyboardActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function2 onSubmit;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public KeyboardActionHandler(boolean readOnly, kotlin.jvm.functions.Function2 onSubmit, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int kind) {
        this.kind = kind;
        this.readOnly = readOnly;
        this.onSubmit = onSubmit;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 submits whenever the field is editable; any other value, for example 1, also
        // requires a non-empty first value.
        switch (this.kind) {
            case 0:
                return invokeA((androidx.compose.foundation.text.KeyboardActionScope) obj);
            default:
                return invokeB((androidx.compose.foundation.text.KeyboardActionScope) obj);
        }
    }

    private kotlin.Unit invokeA(androidx.compose.foundation.text.KeyboardActionScope KeyboardActions) {
        le.k_2.g(KeyboardActions, "$this$KeyboardActions");
        if (!this.readOnly) {
            // Both state values are read when the action fires, so the most recently stored text
            // is what gets submitted.
            this.onSubmit.invoke((String) this.firstState.getValue(), (String) this.secondState.getValue());
        }
        return ud.o_2.a;
    }

    private kotlin.Unit invokeB(androidx.compose.foundation.text.KeyboardActionScope KeyboardActions) {
        le.k_2.g(KeyboardActions, "$this$KeyboardActions");
        // With a first value of "" nothing is sent, even when editable; a state holding a
        // non-String value fails the cast.
        if (((String) this.firstState.getValue()).length() > 0 && !this.readOnly) {
            this.onSubmit.invoke((String) this.firstState.getValue(), (String) this.secondState.getValue());
        }
        return ud.o_2.a;
    }

}
