/*
 * A no-argument callback that sets pickState to null, then passes the stored callback, view model
 * and ready state to ViewerHelpers.retireIntent and returns Unit. Both branches of the kind switch
 * do exactly this.
 */
package app.strings;

import androidx.compose.runtime.MutableState;
import app.navigation.ViewerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeepEditingAction extends le.i_2 implements Function0 {

    /**
     * Chooses the branch in invoke; since both branches are identical, the value does not change
     * behaviour.
     */
    public final int kind;
    public final ReadyState ready;
    public final MutableState pickState;
    public final Function1 callback;
    public final FilePickerViewModel viewModel;

    public KeepEditingAction(final ReadyState ready, final MutableState mutableState, final Function1 function1, final FilePickerViewModel filePickerViewModel, final int kind) {
        super(0, le.j_2.class, "keepEditing", "UfoApp$lambda$140$keepEditing(Lcom/example/universalfileopener/ui/FilePickerViewModel$PickState$Ready;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Lcom/example/universalfileopener/ui/FilePickerViewModel;)V", 0);
        this.kind = kind;
        this.ready = ready;
        this.pickState = mutableState;
        this.callback = function1;
        this.viewModel = filePickerViewModel;
    }


    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                // pickState is cleared before retireIntent runs, so any read of it on this thread
                // during that call already sees null.
                pickState.setValue(null);
                ViewerHelpers.retireIntent(callback, viewModel, this.ready);
                return Unit.INSTANCE;
            default:
                pickState.setValue(null);
                ViewerHelpers.retireIntent(callback, viewModel, this.ready);
                return Unit.INSTANCE;

        }
    }
}
