/*
 * Builds a callback that first closes a dialog, then asks the view model to launch an action made
 * of a MessagePresenter for the given context and text plus a StartupSequence on the same view
 * model. Kind 0 builds both parts with variant 0; any other kind uses variant 1.
 */
package app.support;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.lang.Unit;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final SupportViewModel2 viewModel;
    public final MutableState dialogState;
    public final Context context;
    public final String text;

    public LaunchAction(SupportViewModel2 supportViewModel2, MutableState mutableState, Context context, String str, int i) {
        this.kind = i;
        this.viewModel = supportViewModel2;
        this.dialogState = mutableState;
        this.context = context;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The dialog flag is cleared before launchAction, so it is already false even if
                // launching throws.
                this.dialogState.setValue(Boolean.FALSE);
                this.viewModel.launchAction(new MessagePresenter(this.context, this.text, 0), new StartupSequence(this.viewModel, null, 0));
                break;
            default:
                this.dialogState.setValue(Boolean.FALSE);
                this.viewModel.launchAction(new MessagePresenter(this.context, this.text, 1), new StartupSequence(this.viewModel, null, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
