/*
 * Holds one viewer error event as an immutable value: a message plus four booleans and an optional
 * external-open fallback. The mask constructor fills in defaults and then delegates to the full
 * constructor. copy rebuilds an instance with a new message or retry flag and carries the other
 * fields over. equals, hashCode and toString each cover all six fields.
 */
package app.viewer3;

import app.hashing.HashMix;
import app.opener.StringHelper;
import database.ValueHelpers;

public final class ExportError implements ViewerEvent {
    public final boolean failureMessageLocalized;

    public final String message;

    public final boolean pendingSaveRecoveryEscape;

    public final ViewerExternalOpenFallback externalOpenFallback;

    public final boolean ledgerManaged;

    public final boolean retryEnabled;

    /**
     * Each mask bit replaces one argument with its default: 2 for ledgerManaged, 4 for
     * retryEnabled, 8 for externalOpenFallback (null), 0x10 for pendingSaveRecoveryEscape and 0x20
     * for failureMessageLocalized. The message is always taken as given. For example, mask 0x0C
     * yields retryEnabled false and no fallback, whatever was passed.
     */
    public ExportError(String message, boolean ledgerManaged, boolean retryEnabled, ViewerExternalOpenFallback externalOpenFallback, boolean pendingSaveRecoveryEscape, boolean failureMessageLocalized, int mask) {
        this(message, (mask & 2) != 0 ? false : ledgerManaged, (mask & 4) != 0 ? false : retryEnabled,
                (mask & 8) != 0 ? null : externalOpenFallback, (mask & 0x10) != 0 ? false : pendingSaveRecoveryEscape,
                (mask & 0x20) != 0 ? false : failureMessageLocalized);
    }

    public ExportError(String message, boolean ledgerManaged, boolean retryEnabled, ViewerExternalOpenFallback externalOpenFallback, boolean pendingSaveRecoveryEscape, boolean failureMessageLocalized) {
        super();
        ae.l_2.g(message, "message");
        this.message = message;
        this.ledgerManaged = ledgerManaged;
        this.retryEnabled = retryEnabled;
        this.externalOpenFallback = externalOpenFallback;
        this.pendingSaveRecoveryEscape = pendingSaveRecoveryEscape;
        this.failureMessageLocalized = failureMessageLocalized;
    }

    /**
     * A set bit keeps the old value instead of the argument: bit 1 keeps the message and bit 4
     * keeps retryEnabled. For example, copy(e, "x", true, 1) keeps e.message but sets retryEnabled
     * to true. The other four fields always come from exportError unchanged.
     */
    public static ExportError copy(ExportError exportError, String message, boolean retryEnabled, int mask) {
        String newMessage = (mask & 1) != 0 ? exportError.message : message;
        boolean newRetryEnabled = (mask & 4) != 0 ? exportError.retryEnabled : retryEnabled;
        ExportError exportError2 = new ExportError(newMessage, exportError.ledgerManaged, newRetryEnabled, exportError.externalOpenFallback, exportError.pendingSaveRecoveryEscape, exportError.failureMessageLocalized);
        return exportError2;
    }

    public final boolean getPendingSaveRecoveryEscape() {
        return this.pendingSaveRecoveryEscape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportError)) {
            return false;
        }
        ExportError exportError = (ExportError) other;
        if (!ae.l_2.c(this.message, exportError.message)) {
            return false;
        }
        if (this.ledgerManaged != exportError.ledgerManaged) {
            return false;
        }
        if (this.retryEnabled != exportError.retryEnabled) {
            return false;
        }
        if (!ae.l_2.c(this.externalOpenFallback, exportError.externalOpenFallback)) {
            return false;
        }
        if (this.pendingSaveRecoveryEscape != exportError.pendingSaveRecoveryEscape) {
            return false;
        }
        return this.failureMessageLocalized == exportError.failureMessageLocalized;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through HashMix.mix2 in the same order that equals compares them. A
        // null fallback contributes 0, and failureMessageLocalized is added last as a plain
        // Boolean hash.
        int result2 = HashMix.mix2(HashMix.mix2(this.message.hashCode() * 31, 31, this.ledgerManaged), 31, this.retryEnabled);
        ViewerExternalOpenFallback fallback = this.externalOpenFallback;
        int result8 = HashMix.mix2((result2 + (fallback == null ? 0 : fallback.hashCode())) * 31, 31, this.pendingSaveRecoveryEscape);
        return Boolean.hashCode(this.failureMessageLocalized) + result8;
    }

    @Override
    public final String toString() {
        // The label strings handed to ValueHelpers and StringHelper tag the text "Error(" rather
        // than the class name, and they name all six fields in constructor order.
        return StringHelper.closeWithBooleans(ValueHelpers.newBuilderWithBoolean("Error(message=", this.message, ", ledgerManaged=", ", retryEnabled=", this.ledgerManaged).append(this.retryEnabled)
                .append(", externalOpenFallback=").append(this.externalOpenFallback).append(", pendingSaveRecoveryEscape="), this.pendingSaveRecoveryEscape,
                ", failureMessageLocalized=", this.failureMessageLocalized, ")");
    }
}
