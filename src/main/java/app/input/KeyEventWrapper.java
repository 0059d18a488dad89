/*
 * Wraps a platform KeyEvent so it can be passed to handlers; equality, hash and text all come from
 * the wrapped event.
 */
package app.input;

import android.view.KeyEvent;

import geom.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    /**
     * Any other kind of object is unequal, and two wrappers are equal when their events are equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof KeyEventWrapper) {
            return Intrinsics.areEqual(this.keyEvent, ((KeyEventWrapper) obj).keyEvent);
        }
        return false;
    }

    public int hashCode() {
        return this.keyEvent.hashCode();
    }

    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
