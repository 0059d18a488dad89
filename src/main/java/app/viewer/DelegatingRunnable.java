/*
 * Acts as the disposal handle returned from a Compose DisposableEffect, cancelling the held
 * JobHolder when the effect leaves composition or its keys change.
 */
package app.viewer;

import androidx.compose.runtime.DisposableEffectResult;

public final class DelegatingRunnable implements DisposableEffectResult {
    public final int kind;
    public final JobHolder target;

    public DelegatingRunnable(JobHolder jobHolder, int i) {
        this.kind = i;
        this.target = jobHolder;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Each kind value, including unlisted ones, makes the same cancel call.
        switch (this.kind) {
            case 0:
                this.target.cancel();
                break;
            case 1:
                this.target.cancel();
                break;
            default:
                this.target.cancel();
                break;
        }
    }
}
