/*
 * Immutable value describing a source after a rename: its Uri, the new display name, an optional
 * staged file, and flags telling whether durable access is held and whether local reconciliation
 * succeeded. Equality and hashing cover all five fields, so two results can be compared by
 * content.
 */
package app.viewer3;

import android.net.Uri;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

import java.io.File;

public final class ReconciledSourceRename {
    public final Uri uri;
    public final String displayName;
    public final File stagedFile;
    public final boolean durableAccess;
    public final boolean localReconciliationSucceeded;

    public ReconciledSourceRename(Uri uri, String string, File file, boolean bl, boolean bl2) {
        // Only displayName is null-checked. uri and stagedFile are stored as given, and stagedFile
        // may be null, since equals and hashCode both handle that case.
        Intrinsics.checkNotNullParameter(string, "displayName");
        this.uri = uri;
        this.displayName = string;
        this.stagedFile = file;
        this.durableAccess = bl;
        this.localReconciliationSucceeded = bl2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReconciledSourceRename)) {
            return false;
        }
        ReconciledSourceRename reconciledSourceRename = (ReconciledSourceRename)object;
        if (!Intrinsics.areEqual(this.uri, reconciledSourceRename.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, reconciledSourceRename.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stagedFile, reconciledSourceRename.stagedFile)) {
            return false;
        }
        if (this.durableAccess != reconciledSourceRename.durableAccess) {
            return false;
        }
        return this.localReconciliationSucceeded == reconciledSourceRename.localReconciliationSucceeded;
    }

    public final int hashCode() {
        // Folds uri, displayName, stagedFile, durableAccess and localReconciliationSucceeded in
        // that order with the 31 multiplier; a null stagedFile contributes 0. uri.hashCode() is
        // called without a null check.
        int n = HashUtils.combineString(this.uri.hashCode() * 31, 31, this.displayName);
        File file = this.stagedFile;
        n = HashCombiner.combineBoolean((n + (file == null ? 0 : file.hashCode())) * 31, 31, this.durableAccess);
        return n + Boolean.hashCode(this.localReconciliationSucceeded);
    }

    public final String toString() {
        // Prints every field in declaration order, the final flag being appended by the helper
        // before the closing parenthesis.
        return ConcurrentHelpers.appendBooleanAndString(")", new StringBuilder("ReconciledSourceRename(uri=").append(this.uri).append(", displayName=").append(this.displayName).append(", stagedFile=").append(this.stagedFile).append(", durableAccess=").append(this.durableAccess).append(", localReconciliationSucceeded="), this.localReconciliationSucceeded);
    }
}
