/*
 * Reads the owner's fontState value and discards it; both kinds do exactly the same. It throws the
 * a0.t_2.j exception when fontState is null, so the owner must set that state before this runs.
 */
package app.ui3;

import androidx.compose.runtime.State;

public final class FontStateCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Highlight owner;

    public FontStateCheck(final Highlight owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final State fontState = owner.fontState;
                if (fontState != null) {
                    // Only the read matters; the value itself is dropped and the call returns
                    // kd.o_2.a.
                    fontState.getValue();
                }
                else {
                    throw a0.t_2.j("Font resolution state is not set.");
                }
                break;
            }
            default: {
                final State fontState2 = owner.fontState;
                if (fontState2 != null) {
                    fontState2.getValue();
                }
                else {
                    throw a0.t_2.j("Font resolution state is not set.");
                }
                break;
            }
        }
        return kd.o_2.a;
    }
}
