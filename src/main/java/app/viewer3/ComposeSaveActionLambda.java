/*
 * Composable wrapper that passes everything it captured to `Button.render`: options, action
 * context, availability, describer, items, three flags, two callbacks and a route handler. Both
 * variants run identical code, so the variant only picks which arm executes. The composer's int
 * argument is checked for null and otherwise ignored. `render` always receives flags built from
 * one fixed constant.
 */
package app.viewer3;

import java.util.List;

import app.compose.runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.document3.ActionContext;
import app.document3.ActionDescriber;

public final class ComposeSaveActionLambda implements Function2 {
    /**
     * Picks the arm in `invoke`; every value leads to the same render call.
     */
    public final int variant;
    public final ReadyState2 options;
    public final ActionContext document;
    public final AvailabilityProvider availability;
    public final ActionDescriber describer;
    public final List items;
    public final boolean enabled;
    public final boolean busy;
    public final boolean compact;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final ViewerRouteHandler modifier;

    public ComposeSaveActionLambda(ReadyState2 readyState2, ActionContext actionContext, AvailabilityProvider availabilityProvider, ActionDescriber actionDescriber, List list, boolean enabled, boolean busy, boolean compact, Function1 oneArgFunction, Function0 noArgFunction, ViewerRouteHandler viewerRouteHandler, int flags, int variant) {
        this.variant = variant;
        this.options = readyState2;
        this.document = actionContext;
        this.availability = availabilityProvider;
        this.describer = actionDescriber;
        this.items = list;
        this.enabled = enabled;
        this.busy = busy;
        this.compact = compact;
        this.onAction = oneArgFunction;
        this.onDismiss = noArgFunction;
        this.modifier = viewerRouteHandler;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The changed flags come from a fixed constant, not from the caller, so every call
                // passes `render` the same mask.
                int flags = ChangedFlags.update(805306377);
                Button.render(this.options, this.document, this.availability, this.describer, this.items, this.enabled, this.busy, this.compact, this.onAction, this.onDismiss, this.modifier, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int flags = ChangedFlags.update(805306377);
                // Same call as the first arm, with the same captured values and the same fixed
                // flags.
                Button.render(this.options, this.document, this.availability, this.describer, this.items, this.enabled, this.busy, this.compact, this.onAction, this.onDismiss, this.modifier, composer, flags);
                break;
            }
        }
        // Returns Unit whichever arm ran.
        return Unit.INSTANCE;
    }
}
