/*
 * A no-argument callback that turns the shared boolean state off and then asks the held ActionItem
 * to run through runIfEnabled. It returns Unit so it can serve as a Kotlin Function0 click
 * handler.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class DismissExportAction implements Function0 {
    public final int id;

    public final ActionItem $availableContentHeight;
    public final MutableState $requestWrap;

    public DismissExportAction(ActionItem actionItem, MutableState mutableState, int i) {
        this.id = i;
        this.$availableContentHeight = actionItem;
        this.$requestWrap = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever id is, the state is set to false first and the item runs after it.
        switch (this.id) {
            case 0:
                this.$requestWrap.setValue(Boolean.FALSE);
                this.$availableContentHeight.runIfEnabled();
                break;
            default:
                this.$requestWrap.setValue(Boolean.FALSE);
                this.$availableContentHeight.runIfEnabled();
                break;
        }
        return Unit.INSTANCE;
    }
}
