/*
 * Cleanup object for a Compose effect whose dispose branches on kind. Kind 1 cancels the Job held
 * in stateValue, if there is one, and calls callback with null. Every other kind reads stateValue
 * as a String, wraps it in a CheckingStatus and hands that to callback.
 */
package app.viewer;

import app.viewer3.CheckingStatus;

public final class ClickAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState stateValue;

    public ClickAction(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState stateValue, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.stateValue = stateValue;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                CheckingStatus status = new CheckingStatus((String) this.stateValue.getValue());
                this.callback.invoke(status);
                return;
            }
            case 1: {
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.stateValue.getValue();
                // A null Job is skipped, but callback is still invoked with null.
                if (job != null) {
                    job.cancel(null);
                }
                this.callback.invoke(null);
                return;
            }
            default: {
                CheckingStatus status = new CheckingStatus((String) this.stateValue.getValue());
                this.callback.invoke(status);
                return;
            }
        }
    }
}
