/*
 * Two-argument callback that re-invokes BrowseUiKt.TransferPrompt with the list, multi-select flag
 * and two no-argument callbacks captured at construction, passing along the Composer it receives
 * and a changed value built from 1, then returns Unit.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;

import java.util.List;

public final class ActionHandler implements Function2 {
    public final int kind;
    public final List items;
    public final boolean multiSelect;
    public final Function0 onFirst;
    public final Function0 onSecond;

    public ActionHandler(List list, boolean multiSelect, Function0 onFirst, Function0 onSecond, int dummy, int kind) {
        this.kind = kind;
        this.items = list;
        this.multiSelect = multiSelect;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Case 0 and the default branch make the identical call, so every kind value renders the
        // same prompt.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changedBit = ComposerKt.updateChangedFlags(1);
                BrowseUiKt.TransferPrompt(items, multiSelect, onFirst, onSecond, composer, changedBit);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changedBit = ComposerKt.updateChangedFlags(1);
                BrowseUiKt.TransferPrompt(items, multiSelect, onFirst, onSecond, composer, changedBit);
                return Unit.INSTANCE;
            }
        }
    }
}
