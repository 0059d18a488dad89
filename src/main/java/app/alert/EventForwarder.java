/*
 * Single-argument callback whose behaviour depends on kind, routing its input through transform
 * and onSuccess. Kinds 0 and 2 pass a text field value or a string through transform and give the
 * result to onSuccess; kind 1 dispatches a dialog Event to one of the two functions; any other
 * kind returns a CleanupTask3 built from both as a DisposableEffect result.
 */
package app.alert;

import app.vector.ContextException;
import app.viewer.CleanupTask3;
import dialog.Dismissed;
import dialog.Event;
import dialog.Ignored;
import dialog.Primary;
import dialog.Secondary;

public final class EventForwarder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 transform;

    public EventForwarder(kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 transform, int kind) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object o1) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.text.input.TextFieldValue it = (androidx.compose.ui.text.input.TextFieldValue) o1;
                le.k_2.g(it, "it");
                Object result = this.transform.invoke(it);
                this.onSuccess.invoke(result);
                return ud.o_2.a;
            }
            case 1: {
                Event event = (Event) o1;
                // Ignored and Dismissed events do nothing; Primary goes to onSuccess and Secondary
                // to transform, each only when that function is non-null, so in this kind either
                // field may be null. Any other Event subtype throws ContextException(0).
                if (!(event instanceof Ignored)) {
                    if (event instanceof Primary) {
                        kotlin.jvm.functions.Function1 onSuccess = this.onSuccess;
                        if (onSuccess != null) {
                            onSuccess.invoke(event);
                        }
                    } else if (event instanceof Secondary) {
                        kotlin.jvm.functions.Function1 transform = this.transform;
                        if (transform != null) {
                            transform.invoke(event);
                        }
                    } else if (!(event instanceof Dismissed)) {
                        throw new ContextException(0);
                    }
                }
                return ud.o_2.a;
            }
            case 2: {
                String string = (String) o1;
                le.k_2.g(string, "it");
                // transform must return a String here or the cast throws; its result goes through
                // te.n_2.H1 with 256 before reaching onSuccess.
                String truncated = te.n_2.H1(256, (String) this.transform.invoke(string));
                this.onSuccess.invoke(truncated);
                return ud.o_2.a;
            }
            default:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) o1, "$this$DisposableEffect");
                // Both functions go to CleanupTask3 with 26, and the task is returned as the
                // effect's result.
                return new CleanupTask3(26, this.onSuccess, this.transform);
        }
    }
}
