/*
 * Immutable request naming a source by URI and display name, with an optional MIME type and an
 * expected FileIdentity, compared field by field. The constructor rejects a null sourceUri or
 * displayName; mimeType and expectedIdentity are not checked there.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class SourceRequest {
    /**
     * hashCode calls expectedIdentity.hashCode() with no null test, so hashing needs this set.
     */
    public final FileIdentity expectedIdentity;
    public final String displayName;
    /**
     * May be null; hashCode counts a null MIME type as 0 and toString prints "null".
     */
    public final String mimeType;
    public final String sourceUri;

    public SourceRequest(String sourceUri, String displayName, String mimeType, FileIdentity expectedIdentity) {
        // checkNotNullParameter throws a NullPointerException naming the parameter before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.expectedIdentity = expectedIdentity;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final FileIdentity getExpectedIdentity() {
        return this.expectedIdentity;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceRequest)) {
            return false;
        }
        SourceRequest sourceRequest = (SourceRequest) obj;
        if (!Intrinsics.areEqual(this.sourceUri, sourceRequest.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, sourceRequest.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, sourceRequest.mimeType)) {
            return false;
        }
        // Fields are checked as URI, name, MIME type, then identity, stopping at the first
        // mismatch; each test is null-safe.
        return Intrinsics.areEqual(this.expectedIdentity, sourceRequest.expectedIdentity);
    }

    @Override
    public final int hashCode() {
        int hasString = HashUtils.hashWithString(this.sourceUri.hashCode() * 31, 31, this.displayName);
        String str = this.mimeType;
        return this.expectedIdentity.hashCode() + ((hasString + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is Request, not the class name.
        StringBuilder sb = HashUtils.beginToString("Request(sourceUri=", this.sourceUri, ", displayName=", this.displayName, ", mimeType=");
        sb.append(this.mimeType);
        sb.append(", expectedIdentity=");
        sb.append(this.expectedIdentity);
        sb.append(")");
        return sb.toString();
    }
}
