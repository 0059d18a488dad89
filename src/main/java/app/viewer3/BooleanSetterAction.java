/*
 * Wraps a call to ItemPickerState.setExpanded as a no-argument function. Kind 0 opens the picker,
 * while kind 1 or any other value closes it, and invoke returns kd.o_2.a in every case.
 */
package app.viewer3;

public final class BooleanSetterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ItemPickerState picker;

    public BooleanSetterAction(ItemPickerState picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                picker.setExpanded(true);
                break;
            case 1:
                picker.setExpanded(false);
                break;
            default:
                picker.setExpanded(false);
                break;
        }
        return kd.o_2.a;
    }
}
