/*
 * Works as a no-argument callback that reads the boolean in walletExpanded, inverts it, and passes
 * a FlagAction carrying the inverted value to the view model's launchAction. The kind fixed at
 * construction only picks the integer given as FlagAction's last argument, and every call returns
 * Unit.INSTANCE.
 */
package app.support;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import app.viewer2.MiscLambda;
import kotlin.Unit;

public final class ToggleHandler implements Function0 {
    /**
     * Picks the FlagAction code in invoke: 0 gives 4, 1 gives 2, 2 gives 3, 3 gives 1, and any
     * other value, negatives included, gives 0.
     */
    public final int kind;
    public final SupportViewModel2 viewModel;
    /**
     * Read again on each invoke, so every call toggles against the value held at that moment
     * rather than at construction.
     */
    public final State walletExpanded;

    public ToggleHandler(SupportViewModel2 viewModel, State walletExpanded, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.walletExpanded = walletExpanded;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException if the state holds null; a state of
                    // true yields enabled false.
                    boolean enabled = !(Boolean) walletExpanded.getValue();
                    SupportViewModel2 viewModel = this.viewModel;
                    FlagAction action = new FlagAction(viewModel, enabled, null, 4);
                    viewModel.launchAction(new MiscLambda(21), action);
                    break;
                }
            case 1:
                {
                    boolean enabled = !(Boolean) walletExpanded.getValue();
                    SupportViewModel2 viewModel = this.viewModel;
                    FlagAction action = new FlagAction(viewModel, enabled, null, 2);
                    viewModel.launchAction(new MiscLambda(21), action);
                    break;
                }
            case 2:
                {
                    boolean enabled = !(Boolean) walletExpanded.getValue();
                    SupportViewModel2 viewModel = this.viewModel;
                    FlagAction action = new FlagAction(viewModel, enabled, null, 3);
                    viewModel.launchAction(new MiscLambda(21), action);
                    break;
                }
            case 3:
                {
                    boolean enabled = !(Boolean) walletExpanded.getValue();
                    SupportViewModel2 viewModel = this.viewModel;
                    FlagAction action = new FlagAction(viewModel, enabled, null, 1);
                    viewModel.launchAction(new MiscLambda(21), action);
                    break;
                }
            default:
                {
                    boolean enabled = !(Boolean) walletExpanded.getValue();
                    SupportViewModel2 viewModel = this.viewModel;
                    FlagAction action = new FlagAction(viewModel, enabled, null, 0);
                    viewModel.launchAction(new MiscLambda(21), action);
                    break;
                }
        }
        // Any result of launchAction is discarded, and Unit.INSTANCE fills Function0's Object
        // return.
        return Unit.INSTANCE;
    }
}
