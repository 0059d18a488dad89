/*
 * Composable two-argument callback that draws the captured ActionItem's label through zc.x_2.b.
 * Both variants run identical code.
 */
package app.viewer;

public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ActionItem owner;

    public ScaffoldContentLambda(ActionItem actionItem, int i) {
        this.variant = i;
        this.owner = actionItem;
    }

    // Draws the item label, or skips when the composer reports nothing changed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // shouldExecute gets (changed & 3) != 2 and changed & 1. For example, changed = 2
                // passes false and 0, and changed = 3 passes true and 1.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the label, the composer and the trailing integer arguments carry values
                    // here. Every other argument is null, 0 or false.
                    zc.x_2.b(this.owner.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Same steps as variant 0: the label is drawn, or the group is skipped, on the
                // same test.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    zc.x_2.b(this.owner.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
