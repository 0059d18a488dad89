package app.review;

import android.content.ActivityNotFoundException;

import app.strings.TaskRunner;
import app.viewer.ContextTask;

import document.render.ActionLambda;
import document.render.StateSetterAction;

public final class SafeLauncher {
    public final ActionLambda launchAction;
    public final TaskRunner fallbackSource;
    public final ContextTask onNotFound;
    public final StateSetterAction onFallback;

    public SafeLauncher(ActionLambda launchAction, TaskRunner fallbackSource, ContextTask onNotFound, StateSetterAction onFallback) {
        this.launchAction = launchAction;
        this.fallbackSource = fallbackSource;
        this.onNotFound = onNotFound;
        this.onFallback = onFallback;
    }

    /**
     * Returns true when launchAction completes. On ActivityNotFoundException it runs onNotFound,
     * then hands fallbackSource's result to onFallback and returns false. Other exceptions
     * propagate.
     */
    public final boolean launchSafely(Object obj) {
        try {
            this.launchAction.invoke(obj);
            return true;
        } catch (ActivityNotFoundException e) {
            this.onNotFound.run();
            this.onFallback.invoke(this.fallbackSource.invoke());
            return false;
        }
    }
}
