/*
 * Restart lambda for a menu item. When invoked with a composer, it calls DimenUtils.menuItem again
 * with the stored icon, tag, enabled and visible flags, callback and changed flags. Both switch
 * branches do the same, so kind does not alter the call.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kd.Unit;

public final class FieldLambda implements Function2 {
    
    /**
     * This value only chooses between two switch branches that make the same call.
     */
    public final int kind;
    public final ImageVector state;

    public final String tag;

    public final boolean enabled;

    public final boolean visible;

    public final Function0 callback;

    /**
     * These are the changed flags from the original call; they are reused on every re-run.
     */
    public final int flags;

    public FieldLambda(ImageVector state, String tag, boolean enabled, boolean visible, Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.tag = tag;
        this.enabled = enabled;
        this.visible = visible;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:{
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Setting bit 1 before updateChangedFlags follows the pattern Compose restart
                // lambdas use when they re-invoke a composable.
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                DimenUtils.menuItem(this.state, this.tag, this.enabled, this.visible, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default:{
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                DimenUtils.menuItem(this.state, this.tag, this.enabled, this.visible, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
