/*
 * Value type describing a render failure: a required message, a retry flag and a nullable cause.
 * It provides equality, hashing and text output over all three fields.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import internal.Intrinsics;
import shared.reader.HashCombiner;

public final class ViewerRenderFailure {
    public final String cause;
    public final boolean retryAllowed;
    public final String message;

    /**
     * The constructor takes message, cause and retryAllowed, in an order that differs from the
     * field declarations, so callers must pass cause second.
     */
    public ViewerRenderFailure(String message, String cause, boolean retryAllowed) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.retryAllowed = retryAllowed;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerRenderFailure)) {
            return false;
        }
        ViewerRenderFailure viewerRenderFailure = (ViewerRenderFailure) other;
        if (!Intrinsics.areEqual(this.message, viewerRenderFailure.message)) {
            return false;
        }
        if (this.retryAllowed != viewerRenderFailure.retryAllowed) {
            return false;
        }
        return Intrinsics.areEqual(this.cause, viewerRenderFailure.cause);
    }

    @Override
    public final int hashCode() {
        int iI = HashCombiner.mixBoolean(this.message.hashCode() * 31, 31, this.retryAllowed);
        String cause = this.cause;
        return iI + (cause == null ? 0 : cause.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndBuild2(Helpers.builderOf("ViewerRenderFailure(message=", this.message, ", retryAllowed=", ", cause=", this.retryAllowed), this.cause, ")");
    }
}
