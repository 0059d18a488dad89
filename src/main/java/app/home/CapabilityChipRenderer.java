/*
 * Acts as a Compose restart callback that draws CardComponents.InputCard again with the arguments
 * captured at construction. The composer comes from the first argument. The stored changed flags,
 * with their lowest bit set, are passed through f1.r_2.T. The stored defaults are passed through
 * as they are. The variant field picks a switch branch, but both branches make the same call, so
 * every variant behaves alike.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CapabilityChipRenderer implements Function2 {
    /**
     * Only chooses between the two switch branches, and both do the same work, so any value gives
     * the same result.
     */
    public final int variant;
    public final String text;
    public final Function1 onValueChange;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final Function2 content;
    /**
     * Flags captured from the composition that built this callback. They are reused on every
     * invoke instead of the changedArg that invoke receives.
     */
    public final int changed;
    public final int defaults;

    public CapabilityChipRenderer(String text, Function1 onValueChange, String label, androidx.compose.ui.Modifier modifier, Function0 onClick, Function2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changedArg is only cast and touched, so a non-Integer or null fails
                // here. The stored flags with bit 1 set are passed instead; for example, changed 4
                // becomes 5 before f1.r_2.T.
                int updatedChanged = f1.r_2.T(changed | 1);
                CardComponents.InputCard(text, onValueChange, label, modifier, onClick, content, composer, updatedChanged, defaults);
                break;
            }
            // Same body as case 0, so any variant other than 0 takes this branch with the same
            // effect.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = f1.r_2.T(changed | 1);
                CardComponents.InputCard(text, onValueChange, label, modifier, onClick, content, composer, updatedChanged, defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
