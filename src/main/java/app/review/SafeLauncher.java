/*
 * Wraps a launch action so that a missing target activity is reported instead of thrown. On
 * success launchSafely returns true. On ActivityNotFoundException it calls onNotFound, passes the
 * value from fallbackSource to onFallback and returns false.
 */
package app.review;

import android.content.ActivityNotFoundException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SafeLauncher {
    public final Function1 launchAction;
    public final Function0 fallbackSource;
    public final Function0 onNotFound;
    public final Function1 onFallback;

    public SafeLauncher(Function1 launchAction, Function0 fallbackSource, Function0 onNotFound, Function1 onFallback) {
        this.launchAction = launchAction;
        this.fallbackSource = fallbackSource;
        this.onNotFound = onNotFound;
        this.onFallback = onFallback;
    }

    public final boolean launchSafely(Object obj) {
        try {
            this.launchAction.invoke(obj);
            return true;
        } catch (ActivityNotFoundException e) {
            this.onNotFound.invoke();
            this.onFallback.invoke(this.fallbackSource.invoke());
            return false;
        }
    }

    /** Hands input to launchAction; an exception, ActivityNotFoundException too, reaches the caller. */
    public final Object launch(Object input) {
        this.launchAction.invoke(input);
        return kotlin.Unit.INSTANCE;
    }
}
