/*
 * No-argument action that clears a state holder and then makes a single entry the view model's
 * selection. It sets selectedEntries to null before calling setSelection with a one-element list
 * holding the stored entry.
 */
package app.browse;

import java.util.List;

public final class LoadEntriesAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BrowseViewModel setOrNull;
    public final androidx.compose.runtime.MutableState selectedEntries;
    public final BrowseEntry validatedEntries;

    public LoadEntriesAction(BrowseViewModel browseViewModel, BrowseEntry browseEntry, androidx.compose.runtime.MutableState mutableState, int mode) {
        this.mode = mode;
        this.setOrNull = browseViewModel;
        this.validatedEntries = browseEntry;
        this.selectedEntries = mutableState;
    }

    // The mode only decides the flag handed to setSelection.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Clearing the state first means observers of selectedEntries see null before the
                // new selection is applied.
                this.selectedEntries.setValue(null);
                List<BrowseEntry> singletonListOf = o7.s_2.w(this.validatedEntries);
                // setOrNull must be a StorageFolderViewModel at run time; any other
                // BrowseViewModel makes this cast throw ClassCastException.
                StorageFolderViewModel storageFolderViewModel = (StorageFolderViewModel) this.setOrNull;
                storageFolderViewModel.setSelection(singletonListOf, false);
                return ud.o_2.a;
            default:
                this.selectedEntries.setValue(null);
                List singletonListOf2 = o7.s_2.w(this.validatedEntries);
                ((StorageFolderViewModel) this.setOrNull).setSelection(singletonListOf2, true);
                return ud.o_2.a;
        }
    }
}
