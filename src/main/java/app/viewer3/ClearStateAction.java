/*
 * Zero-argument callback that releases the controller's active owner slot, but only while that
 * slot still holds the binding captured at construction. The check compares by reference, so a
 * different binding stored there since this action was built is left alone. Both kind branches do
 * the same compare-and-clear and return the unit value.
 */
package app.viewer3;

import core.UnitValue;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ClearStateAction implements Function0 {
    public final int kind;
    public final ViewerController controller;
    public final OwnerBinding binding;

    public ClearStateAction(ViewerController controller, OwnerBinding binding, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Clears the active owner only while it is still this binding
                MutableState active = (MutableState) controller.state.activeOwner;
                if ((OwnerBinding) active.getValue() == binding) {
                    active.setValue(null);
                }
                return UnitValue.INSTANCE;
            }
            // Any kind other than 0 runs the same check and clear as case 0.
            default: {
                MutableState active = (MutableState) controller.state.activeOwner;
                if ((OwnerBinding) active.getValue() == binding) {
                    active.setValue(null);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
