/*
 * Starts a target through an ActionDispatcher and, when no activity can handle it, runs a failure
 * task and then starts whatever the fallback supplier yields.
 */
package app.billing.upsell;

import android.content.ActivityNotFoundException;

import database.ActionTask;
import app.layout.ActionDispatcher;
import app.ripple.ValueSupplier;
import app.ui.StateUpdateAction;

public final class ActivityLauncher {
    public final ActionDispatcher starter;
    public final ValueSupplier fallbackProvider;
    public final ActionTask onFailure;
    public final StateUpdateAction fallbackStarter;

    public ActivityLauncher(final ActionDispatcher starter, final ValueSupplier fallbackProvider, final ActionTask onFailure, final StateUpdateAction fallbackStarter) {
        this.starter = starter;
        this.fallbackProvider = fallbackProvider;
        this.onFailure = onFailure;
        this.fallbackStarter = fallbackStarter;
    }

    /**
     * Returns true when the dispatcher call completes and false after the fallback path; only
     * ActivityNotFoundException is caught, so other exceptions reach the caller.
     */
    public final boolean launch(final Object o) {
        try {
            this.starter.invoke(o);
            return true;
        }
        catch (ActivityNotFoundException ex) {
            this.onFailure.a();
            this.fallbackStarter.invoke(this.fallbackProvider.a());
            return false;
        }
    }
}
