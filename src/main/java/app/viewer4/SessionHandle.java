/*
 * Session token that can be closed. The registry's holder points at one handle at a time. Closing
 * clears the holder only if this handle is still the one registered, then marks the session
 * inactive and completes its signal.
 */
package app.viewer4;

import app.coroutines.BuildersKt;
import app.coroutines.CompletableSignal;
import app.kotlin.Unit;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionHandle implements AutoCloseable {
    public final CompletableSignal scope;

    public SessionHandle() {
        this.scope = BuildersKt.newSignal();
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        AtomicReference atomicReference = SessionRegistry.holder;
        do {
            // If another handle replaced this one, or the holder is already null, compareAndSet
            // fails and the loop condition is false. close then returns without touching the flag
            // or the signal, so a second close does nothing.
            if (atomicReference.compareAndSet(this, null)) {
                SessionRegistry sessionRegistry = SessionRegistry.instance;
                SessionRegistry.activeFlag.setValue(Boolean.FALSE);
                this.scope.complete(Unit.INSTANCE);
                return;
            }
        } while (atomicReference.get() == this);
    }
}
