/*
 * A composable lambda that calls ViewerComposablesKt.ZoomDialog with its captured visibility,
 * elevation and three callbacks. The flags it passes come from a fixed constant run through
 * f1.t_2.T, not from the int it receives, which is only cast.
 */
package app.viewer4;

public final class ToolbarComposable22 implements kotlin.jvm.functions.Function2 {

    public final boolean visible;
    public final float elevation;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onClose;
    public final kotlin.jvm.functions.Function0 onAction;

    public ToolbarComposable22(boolean visible, float elevation, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onClose, kotlin.jvm.functions.Function0 onAction, int changed) {
        this.visible = visible;
        this.elevation = elevation;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).getClass();
        int changedBits = f1.t_2.T(24577);
        ViewerComposablesKt.ZoomDialog(this.visible, this.elevation, this.onOpen, this.onClose, this.onAction, composer, changedBits);
        return kd.o_2.a;
    }
}
