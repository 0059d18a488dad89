/*
 * Wraps a page-action composable call as a two-argument callback that replays a label and three
 * actions against a Composer. Variant 0 calls PageActionButton and any other variant calls
 * PageActionRow. Both pass a changed mask built from 1 and return Unit.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class PageActionLambda implements Function2 {
    public final int variant;
    public final String label;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    /**
     * The variant is taken from the caller as given, and any value other than 0 selects the row
     * form.
     */
    public PageActionLambda(String label, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = ComposerKt.updateChangedFlags(1);
                CacheUtils.PageActionButton(this.label, this.firstAction, this.secondAction, this.thirdAction, composer, i2);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = ComposerKt.updateChangedFlags(1);
                CacheUtils.PageActionRow(this.label, this.firstAction, this.secondAction, this.thirdAction, composer, i2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
