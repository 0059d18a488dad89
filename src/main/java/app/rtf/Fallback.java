/*
 * Export outcome that carries only a textual reason; two instances are equal exactly when their
 * reasons are equal, and the reason alone supplies the hash and the Fallback(reason=...) text.
 */
package app.rtf;

import java.util.Objects;
import text2.HashUtils;

public final class Fallback implements ExportOutcome {
    public final String reason;

    public Fallback(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fallback)) {
            return false;
        }
        Fallback fallback = (Fallback) obj;
        return Objects.equals(this.reason, fallback.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("Fallback(reason=", this.reason, ")");
    }
}
