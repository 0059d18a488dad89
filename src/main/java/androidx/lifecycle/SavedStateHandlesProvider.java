/*
 * Merges previously restored saved state with fresh per-key state into one Bundle, and loads a
 * registered Bundle from the registry passed to the constructor. b() reads the registry only while
 * flag b is false and keeps the merged result in c. a() copies c, then writes each map entry's
 * non-empty state over it, and clears b so the next b() reads the registry again. The keyed map
 * comes from the lazy d, which is built from the owner the first time it is read.
 */
package androidx.lifecycle;

import android.os.Bundle;

import app.systembars.h_2;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements c8.d_2 {
    public boolean b;
    public Bundle c;
    public final c8.e_2 a;
    public final kotlin.Lazy d;

    public SavedStateHandlesProvider(c8.e_2 savedStateRegistry, h1_2 owner) {
        this.a = savedStateRegistry;

        // The owner is captured now, but w0_2 kind 0 runs v0_2.f on it only when d is first read.
        this.d = o7.r_2.r0(new w0_2(0, owner));
    }

    @Override
    public final Bundle a() {
        Bundle savedStateHandlesBundle = w7.u_2.i(new kotlin.Pair[0]);
        Bundle restoredSavedStateHandlesBundle = this.c;
        if (restoredSavedStateHandlesBundle != null) {
            // Restored keys go in first, so keys with fresh state below overwrite them, and keys
            // with no fresh state keep their restored bundle.
            savedStateHandlesBundle.putAll(restoredSavedStateHandlesBundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((y0) this.d.getValue()).a.entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((h_2) ((r0_2) entry.getValue()).b.e).a();
            // An empty state is skipped, so it never replaces a restored bundle with nothing.
            if (!savedState.isEmpty()) {
                w7.u_2.O(savedStateHandlesBundle, key, savedState);
            }
        }
        // Clearing the flag makes the next b() call read the registry again.
        this.b = false;
        return savedStateHandlesBundle;
    }

    /**
     * Restores the registered bundle once, merged over any bundle restored before.
     */
    public final void b() {
        if (!this.b) {
            Bundle bundle = this.a.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle newBundle = w7.u_2.i(new kotlin.Pair[0]);
            Bundle oldBundle = this.c;
            if (oldBundle != null) {
                newBundle.putAll(oldBundle);
            }
            if (bundle != null) {
                // This is added after the old bundle, so on duplicate keys the registry's values
                // win.
                newBundle.putAll(bundle);
            }
            this.c = newBundle;
            this.b = true;
            // Forces the lazy value to be created.
            y0 handles = (y0) this.d.getValue();
        }
    }
}
