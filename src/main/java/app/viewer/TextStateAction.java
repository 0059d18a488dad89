/*
 * Function0 that updates two MutableStates from a stored text, with kind choosing the action.
 * Kinds 0 and 1 write text into the first state and set the second to TRUE or FALSE. Kind 2 stores
 * a singleton set in one of the two states, and any other kind passes both states and the text to
 * SavedPasswordsKt.addEntryTag.
 */
package app.viewer;

import app.navigation.ViewerHelpers;
import app.viewer2.SavedPasswordsKt;
import java.util.Set;

public final class TextStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final String text;

    public TextStateAction(String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.text = str;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // The locals are swapped relative to the fields: mutableState is secondState and
        // mutableState2 is firstState.
        androidx.compose.runtime.MutableState mutableState = this.secondState;
        androidx.compose.runtime.MutableState mutableState2 = this.firstState;
        switch (this.kind) {
            case 0:
                // Kind 0 stores the string form of te.n_2.L1 applied to the text, not the raw text
                // that kind 1 stores.
                mutableState2.setValue(te.n_2.L1(this.text).toString());
                mutableState.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 1:
                mutableState2.setValue(this.text);
                mutableState.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 2:
                Set singletonSet = ViewerHelpers.singletonSet(0);
                // An empty text puts the set in firstState; any other text puts it in secondState,
                // and the other state is left unchanged.
                if (this.text.length() == 0) {
                    mutableState2.setValue(singletonSet);
                    return ud.o_2.a;
                }
                mutableState.setValue(singletonSet);
                return ud.o_2.a;
            default:
                SavedPasswordsKt.addEntryTag(mutableState2, mutableState, this.text);
                return ud.o_2.a;
        }
    }
}
