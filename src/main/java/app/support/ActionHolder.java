/*
 * Wraps a single no-argument function in an immutable public field.
 */
package app.support;

import kotlin.jvm.functions.Function0;

public final class ActionHolder {
    public final Function0 action;

    public ActionHolder(Function0 noArgFunction) {
        this.action = noArgFunction;
    }
}
