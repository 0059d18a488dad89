/*
 * Value object that carries an action id, an integer token, a StampRevision, a ViewerIntent and an
 * artifact path, with equals, hashCode and toString over all five fields. The constructor rejects
 * a null action or intent through Intrinsics and stores the other three values as given.
 */
package app.viewer4;

import app.document3.ActionId;
import app.document2.ViewerIntent;
import format.FormatHelpers;
import app.util.Intrinsics;

public final class PdfOfficeRoute {
    public final String artifactPath;
    public final StampRevision revision;
    public final int token;
    public final ViewerIntent intent;
    public final ActionId action;

    public PdfOfficeRoute(ActionId actionId, int token, StampRevision revision, ViewerIntent intent, String artifactPath) {
        Intrinsics.checkNotNullParameter(actionId, "action");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.action = actionId;
        this.token = token;
        this.revision = revision;
        this.intent = intent;
        this.artifactPath = artifactPath;
    }

    public final ActionId getAction() {
        return this.action;
    }

    public final int getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfOfficeRoute)) {
            return false;
        }
        PdfOfficeRoute pdfOfficeRoute = (PdfOfficeRoute) other;
        // Fields are compared cheapest first: action by reference and token as an int, then the
        // three objects with the null-aware areEqual.
        if (this.action != pdfOfficeRoute.action) {
            return false;
        }
        if (this.token != pdfOfficeRoute.token) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revision, pdfOfficeRoute.revision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intent, pdfOfficeRoute.intent)) {
            return false;
        }
        return Intrinsics.areEqual(this.artifactPath, pdfOfficeRoute.artifactPath);
    }

    @Override
    public final int hashCode() {
        // Token is mixed with the action's hash times 31; then revision, intent and artifactPath
        // are folded in, each after a multiplication by 31, so the order of the fields affects the
        // hash.
        return this.artifactPath.hashCode() + ((this.intent.hashCode() + ((this.revision.hashCode() + FormatHelpers.mixHash(this.token, this.action.hashCode() * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        ActionId actionId = this.action;
        int i = this.token;
        StampRevision stampRevision = this.revision;
        ViewerIntent viewerIntent = this.intent;
        String str = this.artifactPath;
        StringBuilder sb = new StringBuilder("PdfOfficeRoute(action=");
        sb.append(actionId);
        sb.append(", token=");
        sb.append(i);
        sb.append(", revision=");
        sb.append(stampRevision);
        sb.append(", intent=");
        sb.append(viewerIntent);
        sb.append(", artifactPath=");
        return FormatHelpers.finish(sb, str, ")");
    }
}
