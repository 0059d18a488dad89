/*
 * Tracks saved-state restore flags for an owner. attach runs once, while the owner is still
 * INITIALIZED: it calls a() on the registry and registers a kind-0 StateObserver, which sets
 * active on ON_START and clears it on ON_STOP.
 */
package app.restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.w0_2;

import savedstate.SavedStateOwner;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public boolean active;
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public final SavedStateOwner owner;
    public final w0_2 registry;
    public final u0_2 history;
    public final LinkedHashMap entries;

    public SavedStateRestarter(SavedStateOwner owner, w0_2 registry) {
        this.owner = owner;
        this.registry = registry;
        this.history = new u0_2(10);
        this.entries = new LinkedHashMap();
        // Starts active before any lifecycle event arrives.
        this.active = true;
    }

    public final void attach() {
        LifecycleOwner owner = this.owner;
        // Attaching after the owner has left INITIALIZED throws, so attach has to run during the
        // owner's setup.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (!(!this.attached)) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.registry.a();
        owner.getLifecycle().addObserver(new StateObserver(0, this));
        // Set only after the observer is registered; a second attach call throws at the check
        // above.
        this.attached = true;
    }
}
