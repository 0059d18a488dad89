/*
 * Runs one scaling step over the captured items, anchor and change callback when invoked. Kinds 0
 * and 1 go through DefaultStyles.layoutItem, and every other kind goes through updateMarkupBounds.
 * Kinds 0 and 2 shrink and the rest enlarge.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;

import java.util.List;

public final class ScaledBatchAction implements Function0 {
    public final Integer anchor;
    public final List items;
    public final Function2 onChanged;
    public final int kind;

    public ScaledBatchAction(List items, Integer anchor, Function2 onChanged, int mode) {
        this.items = items;
        this.anchor = anchor;
        this.onChanged = onChanged;
        this.kind = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0.8 and 1.25 scale down and up by the same step
        switch (this.kind) {
            case 0:
                DefaultStyles.layoutItem(this.items, this.anchor, this.onChanged, 0.8d);
                break;
            case 1:
                DefaultStyles.layoutItem(this.items, this.anchor, this.onChanged, 1.25d);
                break;
            case 2:
                DefaultStyles.updateMarkupBounds(this.items, this.anchor, this.onChanged, 0.8d);
                break;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                DefaultStyles.updateMarkupBounds(this.items, this.anchor, this.onChanged, 1.25d);
                break;
        }
        return Unit.INSTANCE;
    }
}
