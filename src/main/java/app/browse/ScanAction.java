/*
 * Wraps a rename-dialog call as a two-argument function. invoke casts its first argument to a
 * Composer, unboxes the Integer but does not use its value, and calls BrowseScreenKt.RenameDialog
 * with the stored entry and the two callbacks.
 */
package app.browse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ScanAction implements Function2 {
    public final int $r8$classId;
    public final BrowseEntry $item;
    public final Function0 $onCommit;
    public final Function1 $onNameChange;

    public ScanAction(BrowseEntry browseEntry, Function0 function0, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.$item = browseEntry;
        this.$onCommit = function0;
        this.$onNameChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so the id set in the constructor does not change the
        // result.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The constant 49 goes through ComposerKt.updateChangedFlags, and the result
                // becomes RenameDialog's last argument.
                int changedFlags = ComposerKt.updateChangedFlags(49);
                BrowseScreenKt.RenameDialog(this.$item, this.$onCommit, this.$onNameChange, composer, changedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = ComposerKt.updateChangedFlags(49);
                BrowseScreenKt.RenameDialog(this.$item, this.$onCommit, this.$onNameChange, composer2, changedFlags2);
                break;
        }
        // Unit.INSTANCE fills Function2's Object return value whichever branch ran.
        return Unit.INSTANCE;
    }
}
