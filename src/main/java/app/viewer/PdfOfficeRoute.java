/*
 * Value object tying an ActionId and an integer token to a PdfStampRevision, a ViewerIntent and an
 * artifact path. It has field-by-field equals, a 31-based hashCode and a toString that lists every
 * field.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import app.document2.ActionId;
import app.document2.ViewerIntent;
import geom.Intrinsics;

public final class PdfOfficeRoute {
    public final ActionId action;
    public final int token;
    public final PdfStampRevision revision;
    public final ViewerIntent intent;
    public final String artifactPath;

    public PdfOfficeRoute(ActionId action, int token, PdfStampRevision revision, ViewerIntent intent, String artifactPath) {
        // Only action and intent are null-checked; revision and artifactPath are stored as given.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.action = action;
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
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PdfOfficeRoute)) return false;
        PdfOfficeRoute that = (PdfOfficeRoute) obj;
        // action is matched by reference, while the other object fields use areEqual.
        if (this.action != that.action) return false;
        if (this.token != that.token) return false;
        if (!Intrinsics.areEqual(this.revision, that.revision)) return false;
        if (!Intrinsics.areEqual(this.intent, that.intent)) return false;
        if (!Intrinsics.areEqual(this.artifactPath, that.artifactPath)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in declaration order with multiplier 31, and it must stay
        // consistent with the fields equals compares.
        int result = this.action.hashCode() * 31;
        result = HashUtil.hashCombine(this.token, result, 31);
        result = (this.revision.hashCode() + result) * 31;
        result = (this.intent.hashCode() + result) * 31;
        return this.artifactPath.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfOfficeRoute(action=");
        sb.append(this.action);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", intent=");
        sb.append(this.intent);
        sb.append(", artifactPath=");
        // The last field and the closing parenthesis go through HashUtil.appendEnd, whose result
        // is returned as the string.
        return HashUtil.appendEnd(sb, this.artifactPath, ")");
    }
}
