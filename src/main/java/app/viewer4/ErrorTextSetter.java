package app.viewer4;

import android.content.res.Resources;
import np.NPFog;

/**
 * variant 0 writes the resource string into lastError; any other variant writes its string into
 * statusText. The Throwable must be non-null, but its message is never shown.
 */
public final class ErrorTextSetter implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final CsvEditorState viewModel;
    public final androidx.compose.runtime.MutableState resourcesState;

    public ErrorTextSetter(CsvEditorState viewModel, androidx.compose.runtime.MutableState resourcesState, int i) {
        this.variant = i;
        this.viewModel = viewModel;
        this.resourcesState = resourcesState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                ae.l_2.g(th, "it");
                // Resources are read from the state on each call, not captured once.
                String string = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143493720));
                this.viewModel.lastError.setValue(string);
                return kd.o_2.a;
            default:
                Throwable th2 = (Throwable) obj;
                ae.l_2.g(th2, "it");
                this.viewModel.statusText.setValue(((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143493226)));
                return kd.o_2.a;
        }
    }
}
