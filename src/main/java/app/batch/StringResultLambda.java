/*
 * Callback with no arguments that, on each call, asks the BatchViewModel for its current name and,
 * when there is one, stores it in the given Compose state and then calls the launcher with null;
 * the variant picks a branch, and both branches run those same steps.
 */
package app.batch;

import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StringResultLambda implements Function0 {

    public final int variant;
    public final BatchViewModel source;
    public final ActivityLauncher onDone;
    public final MutableState resultState;

    public StringResultLambda(BatchViewModel source, ActivityLauncher onDone, MutableState resultState, int variant) {
        this.variant = variant;
        this.source = source;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
            String name = source.currentName();
            // A null name leaves the state unchanged and launches nothing.
            if (name != null) {
                resultState.setValue(name);
                onDone.launch(null);
            }
            return Unit.INSTANCE;
        }
            default: {
            String name = source.currentName();
            if (name != null) {
                resultState.setValue(name);
                onDone.launch(null);
            }
            return Unit.INSTANCE;
        }
        }
    }
}
