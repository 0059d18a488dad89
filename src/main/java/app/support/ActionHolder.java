package app.support;

import app.functions.NoArgFunction;

/**
 * Holds one callback. There is no null check, so action may be null.
 */
public final class ActionHolder {
    public final NoArgFunction action;

    public ActionHolder(NoArgFunction noArgFunction) {
        this.action = noArgFunction;
    }
}
