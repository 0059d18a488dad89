/*
 * A no-argument function reference named endDrag that ends a fast-scroller drag. It passes the
 * held scroller state and drag state to PointerTapHandler.releaseGesture and returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class FastScrollerEndDragAction extends FunctionReference implements Function0 {
    public final int adapterID;
    public final ToggleState fastScrollerState;
    public final MutableState dragState;

    public FastScrollerEndDragAction(ToggleState fastScrollerState, MutableState dragState, int i) {
        // The super call hands the base arity 0, the owner class FunctionReference2, the name
        // endDrag and a JVM signature string.
        super(0, FunctionReference2.class, "endDrag", "invoke$endDrag(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/FastScrollerState;Landroidx/compose/runtime/State;)V", 0);
        this.adapterID = i;
        // Both branches store the same two fields, so adapterID only selects a switch arm and
        // never changes the stored state.
        switch (adapterID) {
            case 1:
                this.fastScrollerState = fastScrollerState;
                this.dragState = dragState;
                break;
            default:
                this.fastScrollerState = fastScrollerState;
                this.dragState = dragState;
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 and every other value make the same release call.
        switch (adapterID) {
            case 0:
                   PointerTapHandler.releaseGesture(this.fastScrollerState, this.dragState);
                   return Unit.INSTANCE;
            default:
                PointerTapHandler.releaseGesture(this.fastScrollerState, this.dragState);
                return Unit.INSTANCE;
        }
    }
}
