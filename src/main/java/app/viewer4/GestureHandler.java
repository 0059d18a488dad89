/*
 * Composable lambda that calls RibbonContent.ShapeSection with the captured ribbon state, PPTX
 * ribbon state, enabled flag and content callback. Both variants run the same call. The flags
 * passed on come from the constant 1, not from the Integer the caller supplies.
 */
package app.viewer4;

import kd.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GestureHandler implements Function2 {
    public final int variant;
    public final RibbonState ribbonState;
    public final PptxRibbonState pptxRibbonState;
    public final boolean enabled;
    public final Function1 content;

    public GestureHandler(RibbonState ribbonState, PptxRibbonState pptxRibbonState, boolean enabled, Function1 content, int mask, int variant) {
        this.variant = variant;
        this.ribbonState = ribbonState;
        this.pptxRibbonState = pptxRibbonState;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The Composer cast and the getClass call on the Integer make a null or wrongly
                // typed argument throw before anything is composed.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = f1.t_2.T(1);
                RibbonContent.ShapeSection(this.ribbonState, this.pptxRibbonState, this.enabled, this.content, composer, changedFlags);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = f1.t_2.T(1);
                RibbonContent.ShapeSection(this.ribbonState, this.pptxRibbonState, this.enabled, this.content, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
