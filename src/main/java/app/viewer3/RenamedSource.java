/*
 * An immutable value that holds a renamed source's Uri, display name, staged File and two flags,
 * with value-style equality, hashing and text form. equals compares all five fields, hashCode
 * folds the same five fields with multiplier 31, and toString lists them as name=value pairs.
 * Because equals and hashCode cover the same fields, two instances that are equal also hash
 * equally.
 */
package app.viewer3;

import android.net.Uri;
import app.async.ConcurrentHelpers;
import java.io.File;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class RenamedSource {
    public final Uri uri;
    public final String displayName;
    public final File stagedFile;
    public final boolean durableAccess;
    public final boolean localReconciliationSucceeded;

    /**
     * Only displayName and stagedFile are passed to le.k_2.g with their parameter names. uri is
     * stored without that call.
     */
    public RenamedSource(Uri uri, String displayName, File stagedFile, boolean durableAccess, boolean localReconciliationSucceeded) {
        le.k_2.g(displayName, "displayName");
        le.k_2.g(stagedFile, "stagedFile");
        this.uri = uri;
        this.displayName = displayName;
        this.stagedFile = stagedFile;
        this.durableAccess = durableAccess;
        this.localReconciliationSucceeded = localReconciliationSucceeded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenamedSource)) {
            return false;
        }
        final RenamedSource renamedSource = (RenamedSource) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!le.k_2.c(this.uri, renamedSource.uri)) {
            return false;
        }
        if (!le.k_2.c(this.displayName, renamedSource.displayName)) {
            return false;
        }
        if (!le.k_2.c(this.stagedFile, renamedSource.stagedFile)) {
            return false;
        }
        if (this.durableAccess != renamedSource.durableAccess) {
            return false;
        }
        return this.localReconciliationSucceeded == renamedSource.localReconciliationSucceeded;
    }

    @Override
    public final int hashCode() {
        // Folds uri, displayName, stagedFile and durableAccess, each step multiplying by 31.
        // localReconciliationSucceeded's hash is then added last, with no further multiply.
        // uri.hashCode() is called on the field directly, unlike the comparison used for uri in
        // equals.
        return Boolean.hashCode(this.localReconciliationSucceeded) + HashCombiner.mixBoolean((this.stagedFile.hashCode() + HashUtils.mixString(this.uri.hashCode() * 31, 31, this.displayName)) * 31, 31, this.durableAccess);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RenamedSource(uri=");
        sb.append(this.uri);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", stagedFile=");
        sb.append(this.stagedFile);
        sb.append(", durableAccess=");
        sb.append(this.durableAccess);
        sb.append(", localReconciliationSucceeded=");
        // The last flag and the closing parenthesis are handed to
        // ConcurrentHelpers.appendBooleanAndClose, and its return value is the string this method
        // returns.
        return ConcurrentHelpers.appendBooleanAndClose(")", sb, this.localReconciliationSucceeded);
    }
}
