/*
 * Composable wrapper that passes its twelve stored values, unchanged and in field order, to
 * PdfTextEditKt.TextFitStatus along with the composer.
 */
package app.viewer4;

public final class ToggleContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean pressed;
    public final float elevation;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final float[] weights;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onShow;
    public final kotlin.jvm.functions.Function0 onHide;
    public final boolean dismissOnTap;
    public final Boolean initialValue;
    public final EditStatus status;

    /**
     * The trailing int parameter is accepted but never stored or used.
     */
    public ToggleContent(boolean z, boolean z2, boolean z3, float f, kotlin.jvm.functions.Function1 oneArgFunction, float[] fArr,
            kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, boolean z4, Boolean bool, EditStatus editStatus,
            int i) {
        this.enabled = z;
        this.checked = z2;
        this.pressed = z3;
        this.elevation = f;
        this.onToggle = oneArgFunction;
        // Stored by reference, so later writes to the caller's array are visible on the next
        // invocation.
        this.weights = fArr;
        this.onSelect = oneArgFunction2;
        this.onShow = function0;
        this.onHide = function02;
        this.dismissOnTap = z4;
        this.initialValue = bool;
        this.status = editStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are always recomputed from 1 by f1.t_2.T, regardless of the caller's
        // flags.
        int changed = f1.t_2.T(1);
        PdfTextEditKt.TextFitStatus(this.enabled, this.checked, this.pressed, this.elevation, this.onToggle, this.weights,
                this.onSelect, this.onShow, this.onHide, this.dismissOnTap, this.initialValue, this.status, composer, changed);
        return kd.o_2.a;
    }
}
