/*
 * Runs the stored callback with null when a Compose disposable effect is disposed. The kind value
 * picks a branch, but every branch makes the same call; only kind 0 checks the callback for null
 * first.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;

public final class ActionRunnable2
implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * Selects the branch in dispose; values other than 0 to 4 fall to the default branch, which
     * behaves like kinds 1 to 4.
     */
    public final int kind;
    public final Function1 $callback;

    public ActionRunnable2(int n, Function1 function1) {
        this.kind = n;
        this.$callback = function1;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.$callback;
                if (function1 != null) {
                    function1.invoke(null);
                }
                return;
            }
            // From here on there is no null check, so a null callback throws NullPointerException
            // when dispose runs.
            case 1: {
                this.$callback.invoke(null);
                return;
            }
            case 2: {
                this.$callback.invoke(null);
                return;
            }
            case 3: {
                this.$callback.invoke(null);
                return;
            }
            case 4: {
                this.$callback.invoke(null);
                return;
            }
            default: {
                this.$callback.invoke(null);
                return;
            }
        }
    }
}
