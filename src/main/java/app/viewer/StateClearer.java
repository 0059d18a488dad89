/*
 * Resets parts of a shared UI state holder when a Compose disposable effect ends. The effect
 * returns a StateClearer built with a holder and an integer kind, and Compose calls dispose when
 * the effect leaves composition or its keys change. The kind chooses which of the holder's values
 * are reset, so one class serves several effects. A null holder makes dispose a no-op for every
 * kind.
 */
package app.viewer;

import constants.EmptyMap;
import androidx.compose.runtime.DisposableEffectResult;
import app.viewer3.UiStateHolder;

public final class StateClearer implements DisposableEffectResult {
    /**
     * Selects the reset branch in dispose. Values 0 to 6 have their own cases, and any other
     * value, such as 7 or -1, falls to the default branch.
     */
    public final int kind;
    /**
     * May be null; every branch checks for null before touching it.
     */
    public final UiStateHolder holder;

    public StateClearer(UiStateHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Called once by Compose on disposal. It only clears references and flags, so the callbacks
     * registered by the effect stop being reachable through the holder after the effect ends.
     */
    @Override
    public final void dispose() {
        switch (kind) {
            // Kind 0 only empties the page map and leaves all action callbacks untouched.
            case 0:
                {
                    UiStateHolder holder = this.holder;
                    if (holder != null) {
                        // The shared empty map replaces the previous contents, so readers see no
                        // pages rather than stale ones.
                        java.util.Map emptyMap = EmptyMap.INSTANCE;
                        holder.pages.setValue(emptyMap);
                    }
                    return;
                }
            // Kinds 1, 2, 3, 5 and 6 behave the same way: they clear only the dismiss and confirm
            // callbacks.
            case 1:
                {
                    UiStateHolder holder = this.holder;
                    if (holder != null) {
                        holder.setDismissAction(null);
                    }
                    if (holder != null) {
                        holder.setConfirmAction(null);
                    }
                    return;
                }
            case 2:
                {
                    UiStateHolder holder = this.holder;
                    if (holder != null) {
                        holder.setDismissAction(null);
                    }
                    if (holder != null) {
                        holder.setConfirmAction(null);
                    }
                    return;
                }
            case 3:
                {
                    UiStateHolder holder = this.holder;
                    if (holder != null) {
                        holder.setDismissAction(null);
                    }
                    if (holder != null) {
                        holder.setConfirmAction(null);
                    }
                    return;
                }
            // Kind 4 does the widest reset. It clears all six action callbacks and turns off the
            // loading flag.
            case 4:
                {
                    UiStateHolder holder = this.holder;
                    if (holder != null) {
                        holder.setDismissAction(null);
                    }
                    if (holder != null) {
                        holder.setConfirmAction(null);
                    }
                    if (holder != null) {
                        holder.setCancelAction(null);
                    }
                    if (holder != null) {
                        holder.setSaveAction(null);
                    }
                    if (holder != null) {
                        holder.setRetryAction(null);
                    }
                    if (holder != null) {
                        holder.setShareAction(null);
                    }
                    if (holder != null) {
                        // Without this, a screen disposed mid-load would leave the loading flag
                        // set for the next user of the holder.
                        holder.loading.setValue(Boolean.FALSE);
                    }
                    return;
                }
            case 5:
                {
                    UiStateHolder holder = this.holder;
                    if (holder != null) {
                        holder.setDismissAction(null);
                    }
                    if (holder != null) {
                        holder.setConfirmAction(null);
                    }
                    return;
                }
            case 6:
                {
                    UiStateHolder holder = this.holder;
                    if (holder != null) {
                        holder.setDismissAction(null);
                    }
                    if (holder != null) {
                        holder.setConfirmAction(null);
                    }
                    return;
                }
            // Unlike kind 4, this branch leaves the cancel callback and the loading flag as they
            // were.
            default:
                {
                    UiStateHolder holder = this.holder;
                    if (holder != null) {
                        holder.setDismissAction(null);
                    }
                    if (holder != null) {
                        holder.setConfirmAction(null);
                    }
                    if (holder != null) {
                        holder.setSaveAction(null);
                    }
                    if (holder != null) {
                        holder.setRetryAction(null);
                    }
                    if (holder != null) {
                        holder.setShareAction(null);
                    }
                    return;
                }
        }
    }
}
