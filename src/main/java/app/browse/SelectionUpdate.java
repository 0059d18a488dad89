/*
 * Callback that pushes items into the controller's selection and then resets a Compose selection
 * state. Mode 0 calls setSelection with false, and any other mode calls it with true.
 */
package app.browse;

import java.util.List;

public final class SelectionUpdate implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final FolderAccessViewModel controller;
    public final List items;
    public final androidx.compose.runtime.MutableState selection;

    public SelectionUpdate(FolderAccessViewModel controller, List items, androidx.compose.runtime.MutableState selection, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.items = items;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The controller is updated before the state is reset. Both branches then store
                // the set held in ld.x_2.h, so the mode changes only the boolean passed to
                // setSelection.
                this.controller.setSelection(this.items, false);
                java.util.Set emptySet = ld.x_2.h;
                this.selection.setValue(emptySet);
                break;
            }
            default:
                this.controller.setSelection(this.items, true);
                java.util.Set emptySet = ld.x_2.h;
                this.selection.setValue(emptySet);
                break;
        }
        return kd.o_2.a;
    }
}
