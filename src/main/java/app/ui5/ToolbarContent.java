/*
 * Composable content that renders HomeScreenKt.Toolbar with the stored onAction and three
 * Function0 actions, in one of two calling styles chosen by variant.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final int variant;
    public final Function1 onAction;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;

    public ToolbarContent(final Function1 onAction, final Function0 primaryAction, final Function0 secondaryAction, final Function0 tertiaryAction) {
        this.variant = 0;
        this.onAction = onAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    /**
     * The int argument only selects variant 1; its value is not kept.
     */
    public ToolbarContent(final Function1 onAction, final Function0 primaryAction, final Function0 secondaryAction, final Function0 tertiaryAction, final int n) {
        this.variant = 1;
        this.onAction = onAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                final int intValue = (Integer)o2;
                // Variant 0 skips when the bits under mask 3 read 2, meaning unchanged and not
                // forced, and otherwise passes 0 to Toolbar.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    HomeScreenKt.Toolbar(this.onAction, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                // Variant 1 ignores o2 and always calls Toolbar, giving it the mask from
                // f1.t_2.T(1) instead of the caller's; no skip check is made here.
                final int changed = f1.t_2.T(1);
                HomeScreenKt.Toolbar(this.onAction, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
