/*
 * A Function0 that builds one of two values for its owner. Kind 0 creates a NavigationCallback,
 * registers it with the owner's navigation event dispatcher and returns it. Any other kind returns
 * an AssetResult wrapping a CoreJob(7, owner).
 */
package app.systembars;

import app.document4.NavigationCallback;
import core.CoreJob;

public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NamespaceUtils owner;

    public ValueProvider(NamespaceUtils owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final NavigationCallback callback = new NavigationCallback(0);
                // The callback is registered before it is returned, so the caller receives a
                // callback that is already wired up.
                this.owner.getNavigationEventDispatcher().register(callback);
                return callback;
            default:
                return new AssetResult(new CoreJob(7, this.owner));
        }
    }
}
