/*
 * EditorSink value carrying one message string; two failures are equal when le.k_2.c accepts their
 * messages.
 */
package app.document2;

public final class IoFailure implements EditorSink {
    public final String message;

    public IoFailure(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IoFailure)) {
            return false;
        }
        IoFailure ioFailure = (IoFailure) other;
        if (!le.k_2.c(this.message, ioFailure.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the message's own hash, called directly, so hashing needs a non-null
        // message.
        int h = this.message.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "IoFailure(message=" + this.message + ')';
    }
}
