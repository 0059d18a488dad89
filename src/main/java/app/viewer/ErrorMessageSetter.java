/*
 * Turns a failure into a message the user sees. invoke takes a Throwable, looks up a string
 * resource through the Resources held in resourcesState, and writes that text into one of two
 * MutableState fields of the shared SpreadsheetViewState. A switching_field of 0 fills
 * exportError, and any other value fills statusText. Only the fixed resource text is stored, not
 * anything taken from the Throwable.
 */
package app.viewer;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import np.NPFog;
import androidx.compose.runtime.MutableState;

public final class ErrorMessageSetter implements Function1 {
    public final MutableState resourcesState;
    public final SpreadsheetViewState viewModel;
    public final int switching_field;

    public ErrorMessageSetter(SpreadsheetViewState spreadsheetViewState, MutableState mutableState, int i) {
        this.switching_field = i;
        this.viewModel = spreadsheetViewState;
        this.resourcesState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.g(th, "it");
                // The Resources are read from the state on every call, so the value current at
                // failure time is used, not one captured at construction.
                String string = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2132452856));
                this.viewModel.exportError.setValue(string);
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.g(th2, "it");
                String string2 = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2132453310));
                this.viewModel.statusText.setValue(string2);
                return Unit.INSTANCE;
        }
    }
}
