/*
 * Supplies toolbar data for a TextToolbarState, chosen by kind. Kind 0 builds ToolbarContent and
 * kind 1 builds the toolbar Rect. Each runs a builder through the state's hideScheduler, with an
 * invalidate handler and a label, then reads the value left in a holder. Any other kind computes
 * the Rect directly from the position request.
 */
package app.texttoolbar;

import app.util.l_2;
import app.util.x_2;

import app.browse.LambdaAction;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;
import app.ripple.TaskDispatcher;
import app.toolbar.model.ToolbarContent;

public final class ToolbarSupplier implements Function0 {
    public final int kind;
    public final TextToolbarState state;
    public final Density density;

    public ToolbarSupplier(TextToolbarState textToolbarState, Density density, int kind) {
        this.kind = kind;
        this.state = textToolbarState;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TextToolbarState textToolbarState = this.state;
                ToolbarActionHandler invalidateAction = textToolbarState.invalidateAction;
                TaskDispatcher taskDispatcher = new TaskDispatcher(24, this.density);
                x_2 resultRef = new x_2(0);
                // The result is read from resultRef.h after schedule returns. If it is still null,
                // l_2.m("result") is called, and if that returns, throw null raises a
                // NullPointerException.
                textToolbarState.hideScheduler.schedule(new LambdaAction(1, resultRef, taskDispatcher), invalidateAction, "dataBuilder");
                Object result = resultRef.h;
                if (result == null) {
                    l_2.m("result");
                    throw null;
                }
                return (ToolbarContent) result;
            }
            case 1: {
                TextToolbarState textToolbarState = this.state;
                ToolbarActionHandler invalidateRectAction = textToolbarState.invalidateRectAction;
                // The builder here is a kind-2 supplier, so the Rect is computed by the default
                // branch below.
                ToolbarSupplier positionSupplier = new ToolbarSupplier(textToolbarState, this.density, 2);
                x_2 resultRef = new x_2(0);
                textToolbarState.hideScheduler.schedule(new LambdaAction(1, resultRef, positionSupplier), invalidateRectAction, "positioner");
                Object result = resultRef.h;
                if (result == null) {
                    l_2.m("result");
                    throw null;
                }
                return (androidx.compose.ui.geometry.Rect) result;
            }
            default: {
                Object position = this.state.onPositionRequest.invoke();
                // An invalid Placeable counts as absent and yields Rect.Companion.getZero().
                // Otherwise the result is the bounds from density.boundsOf, offset by the
                // placeable's offsetOf(0L).
                Placeable placeable = (Placeable) (!((Placeable) position).isValid() ? null : position);
                return placeable == null ? androidx.compose.ui.geometry.Rect.Companion.getZero() : this.density.boundsOf(placeable).offset(placeable.offsetOf(0L));
            }
        }
    }
}
