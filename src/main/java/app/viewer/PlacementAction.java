/*
 * A composable lambda that renders SettingsSectionsKt.PageLayoutSection from the captured ribbon
 * state, slide toolbar actions, enabled flag and change callback. Both branches of the variant
 * switch do the same thing. The incoming change int is only unboxed and is replaced by the value
 * from f1.r_2.T(1).
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;

public final class PlacementAction implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function1 onChanged;
    public final PptxRibbonState model;
    public final SlideToolbarActions state;

    /**
     * The constructor's argument order differs from the field order, and the fifth int is not
     * stored.
     */
    public PlacementAction(PptxRibbonState pptxRibbonState, SlideToolbarActions slideToolbarActions, boolean z, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.model = pptxRibbonState;
        this.state = slideToolbarActions;
        this.enabled = z;
        this.onChanged = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.r_2.T(1);
                SettingsSectionsKt.PageLayoutSection(this.model, this.state, this.enabled, this.onChanged, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = f1.r_2.T(1);
                SettingsSectionsKt.PageLayoutSection(this.model, this.state, this.enabled, this.onChanged, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
