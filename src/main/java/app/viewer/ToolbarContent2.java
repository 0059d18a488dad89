/*
 * Composable content that shows a key-value toolbar item through AppUtilsKt.showKeyValue with the
 * stored state and enabled flag.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;

public final class ToolbarContent2 implements Function2 {
    public final FormTextConstraint toolbarState;
    public final boolean enabled;

    public ToolbarContent2(FormTextConstraint formTextConstraint, boolean z) {
        this.toolbarState = formTextConstraint;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed flags equal 2 when no inputs changed, and bit 1 is
        // passed alongside. From these the composer decides whether to run the body or skip to the
        // group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            AppUtilsKt.showKeyValue(this.toolbarState, this.enabled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
