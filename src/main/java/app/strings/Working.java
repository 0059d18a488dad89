/*
 * Reports an in-progress IntakeResult carrying a message and an optional progress value, with
 * value-based equality, hashing and text.
 */
package app.strings;

import geom.Intrinsics;

public final class Working implements IntakeResult {
    public final String message;
    public final Float progress;

    public Working(String message, Float progress) {
        this.message = message;
        this.progress = progress;
    }

    /**
     * Shorthand for a state with a message but no progress; progress is then null.
     */
    public Working(String message) {
        this(message, (Float) null);
    }

    public final String getMessage() {
        return this.message;
    }

    public final Float getProgress() {
        return this.progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Working)) {
            return false;
        }
        Working it = (Working) obj;
        if (!Intrinsics.areEqual(this.message, it.message)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.progress, (Object) it.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message.hashCode() is called directly, so a null message throws here. A null progress
        // adds 0; for example, a message hash of 2 with null progress gives 62.
        int result = this.message.hashCode() * 31;
        Float f = this.progress;
        return result + (f == null ? 0 : f.hashCode());
    }

    @Override
    public final String toString() {
        return "Working(message=" + this.message + ", progress=" + this.progress + ")";
    }
}
