/*
 * A no-argument action that writes one captured SavedPasswordLabel into a Compose state and
 * returns o_2.a. The variant is stored, but every variant performs the same single write, so
 * repeated calls keep writing the same label.
 */
package app.viewer2;

import app.passwords.SavedPasswordLabel;

import androidx.compose.runtime.MutableState;

import ud.o_2;

public final class SetStateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final SavedPasswordLabel $item;
    public final MutableState $targetState;

    public SetStateAction(SavedPasswordLabel item, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$item = item;
        this.$targetState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                $targetState.setValue($item);
                return o_2.a;
            default:
                $targetState.setValue($item);
                return o_2.a;
        }
    }
}
