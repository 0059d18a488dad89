/*
 * Deferred action that replaces the selection of a `StorageFolderViewModel` with the stored items,
 * then writes `vd.x_2.g` into the supplied state.
 */
package app.browse;

import java.util.List;

public final class ListUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ResultLoader owner;
    public final List items;
    public final androidx.compose.runtime.MutableState stateHolder;

    public ListUpdateAction(ResultLoader viewModel, List selection2, androidx.compose.runtime.MutableState bulkBusyState, int kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.items = selection2;
        this.stateHolder = bulkBusyState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 call `setSelection` with false, and every other kind passes true. The
        // `owner` field is declared as `ResultLoader`, so it must actually be a
        // `StorageFolderViewModel`, or the cast throws `ClassCastException`.
        switch (this.kind) {
            case 0:
                ((StorageFolderViewModel) this.owner).setSelection(this.items, false);
                this.stateHolder.setValue(vd.x_2.g);
                return ud.o_2.a;
            case 1:
                ((StorageFolderViewModel) this.owner).setSelection(this.items, false);
                this.stateHolder.setValue(vd.x_2.g);
                return ud.o_2.a;
            default:
                ((StorageFolderViewModel) this.owner).setSelection(this.items, true);
                this.stateHolder.setValue(vd.x_2.g);
                return ud.o_2.a;
        }
    }
}
