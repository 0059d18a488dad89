/*
 * Serves three callback roles, chosen by kind: handling a picked NamedValue, handling a text field
 * edit, and setting up a DisposableEffect. In each role the same callback and two shared Compose
 * states are used in a different way.
 */
package app.viewer2;

import app.effects.DisposeEffect;
import app.savedpassword.NamedValue;
import androidx.compose.runtime.MutableState;

public final class PickerEffectHandler implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final MutableState otherState;
    public final MutableState state;

    public PickerEffectHandler(kotlin.jvm.functions.Function1 callback, MutableState state, MutableState otherState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NamedValue namedValue = (NamedValue) obj;
                // The first state is set false before the result is examined, so it is cleared
                // whether or not a value was picked.
                this.state.setValue(Boolean.FALSE);
                if (namedValue == null) {
                    // A null pick sets the second state true instead of calling back.
                    this.otherState.setValue(Boolean.TRUE);
                } else {
                    this.callback.invoke(namedValue);
                }
                return kd.o_2.a;
            case 1:
                androidx.compose.ui.text.input.TextFieldValue documentSource = (androidx.compose.ui.text.input.TextFieldValue) obj;
                this.state.setValue(documentSource);
                MutableState otherState = this.otherState;
                String current = (String) otherState.getValue();
                androidx.compose.ui.text.AnnotatedString annotatedString = documentSource.getAnnotatedString();
                // The comparison is made before the second state is overwritten, because comparing
                // afterwards would always find the texts equal.
                boolean areEqual = ae.l_2.c(current, annotatedString.getText());
                otherState.setValue(annotatedString.getText());
                // Only report the text when it actually changed
                if (!areEqual) {
                    this.callback.invoke(annotatedString.getText());
                }
                return kd.o_2.a;
            default:
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // Returns a DisposeEffect built from the same callback and both states, with the
                // constant 7.
                return new DisposeEffect(this.callback, this.state, this.otherState, 7);
        }
    }
}
