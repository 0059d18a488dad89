/*
 * Stores the nine arguments of one DiffPanels.DiffRow call and, each time it is invoked with a
 * composer, repeats that call with the same stored values. Nothing here is changed after
 * construction.
 */
package app.viewer;

import app.document2.DiffRow;
import androidx.compose.foundation.ScrollState;
import f1.r_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that calls {@code DiffPanels.DiffRow} again with the captured arguments.
 */
public final class EditorToolbarContent2 implements Function2 {
    public final int $slot;
    public final DiffRow $state;
    public final int $mode;
    public final androidx.compose.foundation.ScrollState $theme;
    public final int $count;
    public final Function1 $callbacks;
    public final boolean $enabled;
    public final boolean $visible;
    /**
     * Change flags from the first call; this is the only stored value altered before it is passed
     * on.
     */
    public final int $$changed;

    public EditorToolbarContent2(int slot, DiffRow state, int mode, androidx.compose.foundation.ScrollState theme, int count, Function1 callbacks, boolean enabled, boolean visible, int changed) {
        this.$slot = slot;
        this.$state = state;
        this.$mode = mode;
        this.$theme = theme;
        this.$count = count;
        this.$callbacks = callbacks;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The boxed second argument is unboxed but its value is not used. The stored flags are
        // sent instead, with their lowest bit set by the OR with 1: stored 4 becomes 5, and 5
        // stays 5.
        DiffPanels.DiffRow(this.$slot, this.$state, this.$mode, this.$theme, this.$count, this.$callbacks, this.$enabled, this.$visible, composer, r_2.T(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
