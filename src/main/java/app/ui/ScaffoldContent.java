/*
 * Serves as the composable body for two screens selected by kind. Kind 0 forwards five composable
 * slots to DialogContent.render. Kind 1 wires a route host to a route graph: it remembers a
 * DispatchLambda that depends on both, registers it as a disposable effect keyed on the host, and
 * renders the host with a remembered footer built from the route entry.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kd.Unit;
import app.ui5.DispatchLambda;
import md.Continuation;
import n7.RouteHost;
import o7.RouteEntry;
import o7.RouteGraph;
import androidx.compose.runtime.internal.ComposableLambda;
import p1.ComposableLambdaFactory;
import s1.StateRegistry;
import s1.StateStore;

public final class ScaffoldContent implements Function2 {
    public final int kind;
    public final Object state;
    public final Object actions;
    public final Object snackbar;
    public final Object fab;
    public final Object bottomBar;

    public ScaffoldContent(RouteHost state, RouteGraph actions, StateStore snackbar, SnapshotStateList fab, RouteEntry bottomBar) {
        this.kind = 1;
        this.state = state;
        this.actions = actions;
        this.snackbar = snackbar;
        this.fab = fab;
        this.bottomBar = bottomBar;
    }

    /**
     * The slots are stored out of argument order (emptyState in bottomBar, content in snackbar,
     * footerContent in fab), and invoke reads them back so DialogContent.render receives them in
     * this constructor's order again.
     */
    public ScaffoldContent(ComposableLambda actionContent, ComposableLambda fabContent, ComposableLambda emptyState, ComposableLambda content, ComposableLambda footerContent) {
        this.kind = 0;
        this.state = actionContent;
        this.actions = fabContent;
        this.bottomBar = emptyState;
        this.snackbar = content;
        this.fab = footerContent;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) param1;
                int i1 = ((Number) param2).intValue();
                if (composer.shouldExecute(((i1 & 3) != 2), (i1 & 1))) {
                    Function2 empty = (Function2) this.state;
                    Function2 toolbar = (Function2) this.actions;
                    ComposableLambda ext = (ComposableLambda) this.bottomBar;
                    Function2 contentLambda = (Function2) this.snackbar;
                    DialogContent.render(empty, toolbar, ext, contentLambda, (Function2) this.fab, composer, 0x180);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer0p1 = (Composer) param1;
                int i1p2 = ((Number) param2).intValue();
                RouteGraph actionsN = (RouteGraph) this.actions;
                RouteHost stateN = (RouteHost) this.state;
                // Here skipping also requires the composer to report skipping, unlike kind 0,
                // which leaves the decision to shouldExecute.
                if ((i1p2 & 3) == 2 && composer0p1.getSkipping()) {
                    composer0p1.skipToGroupEnd();
                } else {
                    // Both checks run because | does not short-circuit; the lambda is rebuilt when
                    // either the host or the graph is a different instance, and otherwise the
                    // stored one is reused.
                    boolean changed = composer0p1.changedInstance(stateN) | composer0p1.changedInstance(actionsN);
                    SnapshotStateList items = (SnapshotStateList) this.fab;
                    Object event = composer0p1.rememberedValue();
                    if (changed || event == ComposerEmpty.EMPTY) {
                        event = new DispatchLambda(items, stateN, actionsN, 2);
                        composer0p1.updateRememberedValue(event);
                    }
                    // The effect is keyed on the host alone, while the lambda it receives already
                    // depends on the graph as well.
                    ComposerKt.disposableEffect(stateN, (Function1) event, composer0p1);
                    // The footer lambda is remembered under a fixed key and captures the route
                    // entry and host through BlankValue kind 11.
                    ComposableLambda footerLambda = ComposableLambdaFactory.remember(-497631156, new BlankValue(11, (RouteEntry) this.bottomBar, stateN), composer0p1);
                    Continuation.render(stateN, (StateRegistry) this.snackbar, footerLambda, composer0p1, 0x180);
                }
                kotlin.Unit okUnit = Unit.INSTANCE;
                return okUnit;
        }
    }
}
