/*
 * Resets two Compose states when invoked: the float state to 1.0 and zoomState to a value built
 * from 0L. Mode 0 does this directly, and any other mode goes through DefaultStyles.setFloat and
 * setIdValue.
 */
package app.viewer;

public final class ZoomResetAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableFloatState renderer;
    public final androidx.compose.runtime.MutableState zoomState;

    public ZoomResetAction(androidx.compose.runtime.MutableFloatState mutableFloatState, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.renderer = mutableFloatState;
        this.zoomState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.renderer.setFloatValue(1.0f);
                // Mode 0 sets the states itself, wrapping 0L in b2.b_2, while the other branches
                // pass the same inputs to DefaultStyles helpers.
                this.zoomState.setValue(new b2.b_2(0L));
                return ud.o_2.a;
            case 1:
                DefaultStyles.setFloat(this.renderer, 1.0f);
                DefaultStyles.setIdValue(0L, this.zoomState);
                return ud.o_2.a;
            default:
                DefaultStyles.setFloat(this.renderer, 1.0f);
                DefaultStyles.setIdValue(0L, this.zoomState);
                return ud.o_2.a;
        }
    }
}
