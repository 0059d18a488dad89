/*
 * Holds one staged local file together with its display name, MIME type, size, identity and source
 * Uri, and compares and hashes all six fields as a value.
 */
package app.document3;

import android.net.Uri;
import database.Identity;
import hashing.StringConcat;
import java.io.File;
import java.util.Objects;
import mixing.HashMix;

public final class StagedFile {
    public final File file;
    public final String displayName;
    public final String mimeType;
    public final long size;
    public final Identity identity;
    public final Uri sourceUri;

    public StagedFile(File file, String displayName, String mimeType, long size, Identity identity, Uri sourceUri) {
        this.file = file;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.size = size;
        this.identity = identity;
        this.sourceUri = sourceUri;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final File getFile() {
        return this.file;
    }

    public final Identity getIdentity() {
        return this.identity;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getSize() {
        return this.size;
    }

    /**
     * Two instances are equal only when all six fields match; size is compared directly, the rest
     * with Objects.equals, so null fields match null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StagedFile)) {
            return false;
        } else {
            StagedFile staged = (StagedFile) other;
            if (!Objects.equals(this.file, staged.file)) {
                return false;
            } else if (!Objects.equals(this.displayName, staged.displayName)) {
                return false;
            } else if (!Objects.equals(this.mimeType, staged.mimeType)) {
                return false;
            } else if (this.size != staged.size) {
                return false;
            } else if (!Objects.equals(this.identity, staged.identity)) {
                return false;
            } else {
                return Objects.equals(this.sourceUri, staged.sourceUri);
            }
        }
    }

    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    /**
     * Fields are folded in the same order as in equals, multiplying by 31 at each step, so equal
     * instances hash alike; mimeType is null-checked here, while file, identity and sourceUri must
     * be non-null since their hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        int result = StringConcat.combine(this.file.hashCode() * 31, this.displayName, 31);
        String mime = this.mimeType;
        int withSize = HashMix.combineLong((result + (mime == null ? 0 : mime.hashCode())) * 31, 31, this.size);
        int withIdentity = (this.identity.hashCode() + withSize) * 31;
        return this.sourceUri.hashCode() + withIdentity;
    }

    /**
     * Lists every field by name in declaration order, for logging and debugging.
     */
    @Override
    public final String toString() {
        return "Staged(file=" + this.file + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", size=" + this.size + ", identity=" + this.identity + ", sourceUri=" + this.sourceUri + ")";
    }
}
