/*
 * A Function1 callback that takes an ExportScope and launches a ScopeAction for it on the view
 * model; each kind value runs the same steps and returns Unit.
 */
package app.support;

import app.actions.ScopeAction;
import kotlin.jvm.functions.Function1;
import app.viewer2.MiscLambda;
import database.ExportScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceHandler implements Function1 {
    public final int kind;
    public final SupportViewModel2 viewModel;

    public ChoiceHandler(SupportViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ExportScope scope = (ExportScope) value;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope, "it");
                    SupportViewModel2 viewModel = this.viewModel;
                    // The action is built from the view model and the chosen scope, with null and
                    // 9 passed unchanged to ScopeAction.
                    ScopeAction action = new ScopeAction(viewModel, scope, null, 9);
                    // Handing the action to launchAction, together with a MiscLambda, is what runs
                    // it; this handler itself waits for nothing.
                    viewModel.launchAction(new MiscLambda(21), action);
                    break;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(scope, "it");
                    SupportViewModel2 viewModel = this.viewModel;
                    ScopeAction action = new ScopeAction(viewModel, scope, null, 9);
                    viewModel.launchAction(new MiscLambda(21), action);
                    break;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "it");
                    SupportViewModel2 viewModel = this.viewModel;
                    ScopeAction action = new ScopeAction(viewModel, scope, null, 9);
                    viewModel.launchAction(new MiscLambda(21), action);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
