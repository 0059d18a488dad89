/*
 * A single Function1 serves three callbacks on one EditorOverlayState, chosen by kind. Kind 0
 * stores the received LayoutCoordinates in holder.frame. Kind 1 acts as a DisposableEffect body
 * that returns DisposeAction(9, holder). Any other kind copies state.b() from an a2.b0_2 value
 * into holder.selecting.
 */
package app.docx;

import app.ui.DisposeAction;

public final class EffectCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final EditorOverlayState holder;

    public EffectCallback(EditorOverlayState holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.layout.LayoutCoordinates layout = (androidx.compose.ui.layout.LayoutCoordinates) input;
                ae.l_2.g(layout, "it");
                this.holder.frame = layout;
                return kd.o_2.a;
            }
            case 1:
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) input, "$this$DisposableEffect");
                return new DisposeAction(9, this.holder);
            // Every kind other than 0 and 1 lands here, so a new kind number needs its own case
            // above this one.
            default: {
                a2.b0_2 state = (a2.b0_2) input;
                ae.l_2.g(state, "it");
                boolean focused = state.b();
                this.holder.selecting.setValue(focused);
                return kd.o_2.a;
            }
        }
    }
}
