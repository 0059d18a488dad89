/*
 * Dispatches one zoom step for a page: modes 0 and 1 go to FormFieldMessages.layoutItem and the
 * rest to placeMarkup, with factor 0.8 or 1.25. The two factors are reciprocals (0.8 × 1.25 =
 * 1.0), so a step down followed by a step up returns to the starting scale.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lang.Unit;

import java.util.List;

// Applies a 0.8 or 1.25 step through layoutItem (modes 0 and 1) or placeMarkup (other modes).
public final class ZoomStepAction implements Function0 {
    public final int mode;
    public final List items;
    public final Integer pageId;
    public final Function2 callback;

    public ZoomStepAction(List items, Integer pageId, Function2 callback, int mode) {
        this.mode = mode;
        this.items = items;
        this.pageId = pageId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only modes 0 to 2 have their own case; 3 and every other value, negative ones included,
        // fall through to placeMarkup with 1.25.
        switch (this.mode) {
            case 0: {
                FormFieldMessages.layoutItem(this.items, this.pageId, (Function2)this.callback, 0.8);
                return Unit.INSTANCE;
            }
            case 1: {
                FormFieldMessages.layoutItem(this.items, this.pageId, (Function2)this.callback, 1.25);
                return Unit.INSTANCE;
            }
            case 2: {
                FormFieldMessages.placeMarkup(this.items, this.pageId, (Function2)this.callback, 0.8);
                return Unit.INSTANCE;
            }
        }
        FormFieldMessages.placeMarkup(this.items, this.pageId, (Function2)this.callback, 1.25);
        return Unit.INSTANCE;
    }
}
