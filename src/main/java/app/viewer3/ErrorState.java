/*
 * Immutable value describing the viewer's error screen. It holds a message, flags for ledger
 * management, retry, pending-save-recovery escape and a localized message, and an optional
 * external-open fallback. The bitmask constructor and copy$default let a caller supply only some
 * fields and take defaults or existing values for the rest. equals, hashCode and toString cover
 * all six fields, so two error states with the same contents compare equal.
 */
package app.viewer3;

import app.viewer3.ViewerExternalOpenFallback;

public final class ErrorState implements ViewerMarker2 {
    public final String message;
    public final boolean ledgerManaged;
    public final boolean retryEnabled;
    public final ViewerExternalOpenFallback externalOpenFallback;
    public final boolean pendingSaveRecoveryEscape;
    public final boolean failureMessageLocalized;

    /**
     * externalOpenFallback may be null, and equals and hashCode both allow for that.
     */
    public ErrorState(String message, boolean ledgerManaged, boolean retryEnabled,
            ViewerExternalOpenFallback externalOpenFallback, boolean pendingSaveRecoveryEscape,
            boolean failureMessageLocalized) {
        le.k_2.g(message, "message");
        this.message = message;
        this.ledgerManaged = ledgerManaged;
        this.retryEnabled = retryEnabled;
        this.externalOpenFallback = externalOpenFallback;
        this.pendingSaveRecoveryEscape = pendingSaveRecoveryEscape;
        this.failureMessageLocalized = failureMessageLocalized;
    }

    /**
     * Each set bit of n replaces one argument with its default, while message is always used. Bit
     * 2 clears ledgerManaged, 4 retryEnabled, 8 externalOpenFallback (to null), 16
     * pendingSaveRecoveryEscape and 32 failureMessageLocalized. For example, n = 6 sets
     * ledgerManaged and retryEnabled to false and keeps bl3, bl4 and the fallback.
     */
    public ErrorState(String string2, boolean bl, boolean bl2, ViewerExternalOpenFallback viewerExternalOpenFallback, boolean bl3, boolean bl4, int n) {
        this(string2, (n & 2) != 0 ? false : bl, (n & 4) != 0 ? false : bl2,
                (n & 8) != 0 ? null : viewerExternalOpenFallback, (n & 16) != 0 ? false : bl3,
                (n & 32) != 0 ? false : bl4);
    }

    /**
     * Only message (bit 1) and retryEnabled (bit 4) can change here; the other four fields are
     * always copied. A set bit keeps the old value and a clear bit takes the argument, so n = 1
     * keeps the message and sets retryEnabled to bl.
     */
    public static ErrorState copy$default(ErrorState errorState, String string2, boolean bl, int n) {
        String message = (n & 1) != 0 ? errorState.message : string2;
        boolean ledgerManaged = errorState.ledgerManaged;
        boolean retryEnabled = (n & 4) != 0 ? errorState.retryEnabled : bl;
        ViewerExternalOpenFallback externalOpenFallback = errorState.externalOpenFallback;
        boolean pendingSaveRecoveryEscape = errorState.pendingSaveRecoveryEscape;
        boolean failureMessageLocalized = errorState.failureMessageLocalized;
        le.k_2.g(message, "message");
        return new ErrorState(message, ledgerManaged, retryEnabled, externalOpenFallback, pendingSaveRecoveryEscape,
                failureMessageLocalized);
    }

    public final boolean getPendingSaveRecoveryEscape() {
        return this.pendingSaveRecoveryEscape;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) object;
        if (!le.k_2.c(this.message, other.message)) {
            return false;
        }
        if (this.ledgerManaged != other.ledgerManaged) {
            return false;
        }
        if (this.retryEnabled != other.retryEnabled) {
            return false;
        }
        if (!le.k_2.c(this.externalOpenFallback, other.externalOpenFallback)) {
            return false;
        }
        if (this.pendingSaveRecoveryEscape != other.pendingSaveRecoveryEscape) {
            return false;
        }
        return this.failureMessageLocalized == other.failureMessageLocalized;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31, and a null fallback
        // contributes 0.
        int n = ((this.message.hashCode() * 31 + Boolean.hashCode(this.ledgerManaged)) * 31
                + Boolean.hashCode(this.retryEnabled)) * 31;
        ViewerExternalOpenFallback fallback = this.externalOpenFallback;
        int n2 = ((n + (fallback == null ? 0 : fallback.hashCode())) * 31
                + Boolean.hashCode(this.pendingSaveRecoveryEscape)) * 31;
        return Boolean.hashCode(this.failureMessageLocalized) + n2;
    }

    @Override
    public final String toString() {
        StringBuilder object = new StringBuilder();
        // The text starts with "Error(" rather than the class name.
        object.append("Error(message=");
        object.append(this.message);
        object.append(", ledgerManaged=");
        object.append(this.ledgerManaged);
        object.append(", retryEnabled=");
        object.append(this.retryEnabled);
        object.append(", externalOpenFallback=");
        object.append(this.externalOpenFallback);
        object.append(", pendingSaveRecoveryEscape=");
        object.append(this.pendingSaveRecoveryEscape);
        object.append(", failureMessageLocalized=");
        object.append(this.failureMessageLocalized);
        object.append(')');
        return object.toString();
    }
}
