/*
 * Runs one of three actions chosen by kind, each reporting a position to the callback. Kind 0
 * passes index+1 and then toggles the ToggleController in state. Kind 1 clears state before
 * passing index unchanged. Any other kind clears the flag through FileTree.setFlag and then passes
 * index+1.
 */
package app.viewer4;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import widgets.ToggleController;

public final class IndexedCallback implements Function0 {
    /**
     * Holds a ToggleController for kind 0 but a Boolean for kind 1, so the state given must match
     * the kind.
     */
    public final MutableState state;
    public final int kind;
    public final Function1 callback;
    public final int index;

    public IndexedCallback(Function1 oneArgFunction, int i, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = oneArgFunction;
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.index + 1));
                ((ToggleController) this.state.getValue()).toggle();
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(Integer.valueOf(this.index));
                break;
            default:
                FileTree.setFlag(this.state, false);
                this.callback.invoke(Integer.valueOf(this.index + 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
