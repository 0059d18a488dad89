/*
 * Runs a supplied call only while the gate is active and not done and the caller allows it,
 * turning any thrown Exception into null.
 */
package app.render;

import kotlin.jvm.functions.Function0;
import app.util.NullChecks;

public final class ConditionalCall {
    public boolean active = false;
    public Object token;
    public boolean done = false;

    public void reset() {
        // A fresh token object replaces the old one; the flags are left as they are.
        this.token = new Object();
    }

    public Object getToken(boolean allow) {
        if (allow && this.active && !this.done) {
            return this.token;
        }
        return null;
    }

    public Object runIfActive(boolean allow, Function0 supplier) {
        NullChecks.checkParameter(supplier, "call");
        Object token = this.getToken(allow);
        if (token == null) {
            return null;
        }
        try {
            return supplier.invoke();
        } catch (Exception e) {
            return null;
        }
    }
}
