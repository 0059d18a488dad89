package app.ui3;

import app.compose.runtime.a3_2;

/**
 * Reads the owner's font state so the caller observes it. Both kinds behave the same way.
 */
public final class FontStateCheck implements zd.a_2 {
    public final int kind;
    public final Highlight owner;

    public FontStateCheck(final Highlight owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                final a3_2 fontState = owner.fontState;
                if (fontState != null) {
                    fontState.getValue();
                }
                else {
                    // Throws while fontState is null, so it must be set before this runs.
                    throw a0.t_2.j("Font resolution state is not set.");
                }
                break;
            }
            default: {
                final a3_2 fontState2 = owner.fontState;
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
