/*
 * Immutable value type describing an export result: a result id, a URI, a message, a target kind,
 * an output count and up to 100 shareable URIs. The full constructor rejects inconsistent
 * combinations. The short constructor fills in a File target, a count of 1 and an empty list.
 */
package app.viewer3;

import constants.EmptyLists;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.List;
import text2.HashUtils;

public final class ViewerExportReceipt {
    public final String message;
    public final String resultId;
    public final ItemKind target;
    public final List shareableUris;
    public final int outputCount;
    public final String uri;

    /**
     * These defaults always pass the checks below: a count of 1 is positive, and an empty list
     * passes every list check.
     */
    public ViewerExportReceipt(String resultId, String uri, String message) {
        this(resultId, uri, message, ItemKind.File, 1, EmptyLists.INSTANCE);
    }

    public ViewerExportReceipt(String resultId, String uri, String message, ItemKind target, int outputCount, List shareableUris) {
        Intrinsics.checkNotNullParameter(resultId, "resultId");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(message, "message");
        this.resultId = resultId;
        this.uri = uri;
        this.message = message;
        this.target = target;
        this.outputCount = outputCount;
        this.shareableUris = shareableUris;
        // Each check throws IllegalArgumentException with "Failed requirement."; fields are
        // assigned first, but no instance is returned when a check fails. A count of zero or less
        // fails here.
        if (!(outputCount > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(shareableUris.size() <= 100)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A non-empty list requires a Folder target, so a File target with one URI fails.
        if (!(shareableUris.isEmpty() || target == ItemKind.Folder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A non-empty list must have exactly outputCount entries: a Folder with a count of 3
        // passes with 3 URIs and fails with 2. An empty list is allowed with any positive count.
        if (!(shareableUris.isEmpty() || shareableUris.size() == outputCount)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ViewerExportReceipt)) {
            return false;
        }
        ViewerExportReceipt viewerExportReceipt = (ViewerExportReceipt)object;
        if (!Intrinsics.areEqual(this.resultId, viewerExportReceipt.resultId)) return false;
        if (!Intrinsics.areEqual(this.uri, viewerExportReceipt.uri)) return false;
        if (!Intrinsics.areEqual(this.message, viewerExportReceipt.message)) return false;
        if (this.target != viewerExportReceipt.target) return false;
        if (this.outputCount != viewerExportReceipt.outputCount) return false;
        if (!Intrinsics.areEqual(this.shareableUris, viewerExportReceipt.shareableUris)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in resultId, uri, message, target and outputCount, then adds the list's
        // hash last, covering the same fields as equals.
        return this.shareableUris.hashCode() + HashUtil.mixInt(this.outputCount, (this.target.hashCode() + HashUtils.combineHash(HashUtils.combineHash(this.resultId.hashCode() * 31, 31, this.uri), 31, this.message)) * 31, 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concatFiveStrings("ViewerExportReceipt(resultId=", this.resultId, ", uri=", this.uri, ", message=") + this.message + ", target=" + this.target + ", outputCount=" + this.outputCount + ", shareableUris=" + this.shareableUris + ")";
    }

}
