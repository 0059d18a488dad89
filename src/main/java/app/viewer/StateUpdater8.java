/*
 * Writes a captured string into a MutableState when invoked, with kind choosing how. Most kinds
 * set the state to the text directly. Kind 0 joins the text into a text field value, kind 7
 * combines it with a list, and kind 8 clears the state only when it matches.
 */
package app.viewer;

import java.util.List;

import textedit.TextJoiner;

public final class StateUpdater8 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String text;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdater8(String str, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.text = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.MutableState state = this.state;
                    // Builds the next TextFieldValue with l3.z_2.b from the current one, passing
                    // TextJoiner.join of its current text and the captured text, plus 0L and 6.
                    state.setValue(l3.z_2.b((androidx.compose.ui.text.input.TextFieldValue) state.getValue(), TextJoiner.join(l3.z_2.annotated(state.getValue()).getText(), this.text), 0L, 6));
                    break;
                }
            case 1:
                {
                    String text = this.text;
                    this.state.setValue(text);
                    break;
                }
            case 2:
                {
                    String text = this.text;
                    this.state.setValue(text);
                    break;
                }
            case 3:
                {
                    String text = this.text;
                    this.state.setValue(text);
                    break;
                }
            case 4:
                {
                    String text = this.text;
                    this.state.setValue(text);
                    break;
                }
            case 5:
                {
                    String text = this.text;
                    this.state.setValue(text);
                    break;
                }
            case 6:
                {
                    String text = this.text;
                    this.state.setValue(text);
                    break;
                }
            case 7:
                {
                    androidx.compose.runtime.MutableState state = this.state;
                    // The state must hold a List here. It is replaced with the result of vd.o_2.R0
                    // on that list and the text.
                    state.setValue(vd.o_2.R0((List) state.getValue(), this.text));
                    break;
                }
            case 8:
                {
                    androidx.compose.runtime.MutableState state = this.state;
                    // The state is set to null only when le.k_2.c matches its current value to the
                    // text; otherwise it is left as it is.
                    if (le.k_2.c((String) state.getValue(), this.text)) {
                        state.setValue(null);
                    }
                    return ud.o_2.a;
                }
            case 9:
                {
                    String text = this.text;
                    this.state.setValue(text);
                    break;
                }
            default:
                {
                    String text = this.text;
                    this.state.setValue(text);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
