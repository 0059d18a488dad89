/*
 * A no-argument action over sheet-rename state, whose behaviour is fixed by the constructor that
 * built it. The first constructor sets mode 0, which resets the rename fields, and the second sets
 * mode 1, which proposes a name from the list entry at the current index; both take the same four
 * holders in a different order.
 */
package app.viewer4;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ListUtils;
import xlsx.XlsxSheet;

public final class RenameSheetAction implements Function0 {
    public final androidx.compose.runtime.MutableIntState $pendingDeleteState;
    public final androidx.compose.runtime.MutableState $renameNewName;
    public final androidx.compose.runtime.MutableState $renameProgress;
    public final androidx.compose.runtime.MutableState $renameState;
    /**
     * Set only by the constructors to 0 or 1; invoke treats any non-zero value as mode 1.
     */
    public final int mode;

    public RenameSheetAction(androidx.compose.runtime.MutableState renameState, androidx.compose.runtime.MutableState renameNewName, androidx.compose.runtime.MutableState renameProgress, androidx.compose.runtime.MutableIntState pendingDeleteState) {
        this.mode = 0;
        this.$renameState = renameState;
        this.$renameNewName = renameNewName;
        this.$renameProgress = renameProgress;
        this.$pendingDeleteState = pendingDeleteState;
    }

    public RenameSheetAction(androidx.compose.runtime.MutableState renameState, androidx.compose.runtime.MutableIntState pendingDeleteState, androidx.compose.runtime.MutableState renameNewName, androidx.compose.runtime.MutableState renameProgress) {
        this.mode = 1;
        this.$renameState = renameState;
        this.$pendingDeleteState = pendingDeleteState;
        this.$renameNewName = renameNewName;
        this.$renameProgress = renameProgress;
    }

    // Mode 0 resets the dialog state; mode 1 starts renaming the item at the current index.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.$renameState.setValue(Boolean.TRUE);
                this.$renameNewName.setValue(null);
                this.$renameProgress.setValue(null);
                // Sets the index held in $pendingDeleteState back to 0 through StateUtils.
                StateUtils.setCounterValue(this.$pendingDeleteState, 0);
                return kd.o_2.a;
            default:
                // Mode 1 expects $renameState to hold a List of XlsxSheet entries and uses the int
                // in $pendingDeleteState as the position to look up.
                List list = (List) this.$renameState.getValue();
                XlsxSheet linkItem = (XlsxSheet) ListUtils.getOrNull(this.$pendingDeleteState.getIntValue(), list);
                String name = null;
                if (linkItem != null) {
                    name = linkItem.name;
                }
                // When no entry is found or it has no name, an empty string is used, so
                // $renameNewName never receives null in this mode.
                if (name == null) {
                    name = "";
                }
                this.$renameNewName.setValue(name);
                // Mode 0 clears this same holder to null.
                this.$renameProgress.setValue(EditKind2.Rename);
                return kd.o_2.a;
        }
    }
}
