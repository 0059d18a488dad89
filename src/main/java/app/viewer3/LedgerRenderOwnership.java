/*
 * Immutable value pairing an optional session id with a flag for whether a renderer is active.
 * Equality, hashing and the text form all cover both fields.
 */
package app.viewer3;

import geom.Intrinsics;

import strings.FieldFormat;

public final class LedgerRenderOwnership {
    public final String sessionId;
    public final boolean rendererActive;

    public LedgerRenderOwnership(String sessionId, boolean rendererActive) {
        this.sessionId = sessionId;
        this.rendererActive = rendererActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LedgerRenderOwnership)) {
            return false;
        } else {
            LedgerRenderOwnership that = (LedgerRenderOwnership) other;
            // Session ids compare null-safely, so two null ids count as equal.
            if (!Intrinsics.areEqual(sessionId, that.sessionId)) {
                return false;
            } else {
                return this.rendererActive == that.rendererActive;
            }
        }
    }

    @Override
    public final int hashCode() {
        String sessionId = this.sessionId;
        // A null session id hashes as 0. For example, a null id with rendererActive true gives
        // 0*31 + 1231 = 1231.
        int result = (sessionId == null ? 0 : sessionId.hashCode()) * 31;
        return Boolean.hashCode(this.rendererActive) + result;
    }

    @Override
    public final String toString() {
        return FieldFormat.format("LedgerRenderOwnership(sessionId=", sessionId, ", rendererActive=", ")", rendererActive);
    }
}
