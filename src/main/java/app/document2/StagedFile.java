/*
 * Immutable description of a file copied locally for processing: the file, display name, optional
 * MIME type, size, identity and source Uri. Equality and hashing cover all six fields, and the
 * getters return them unchanged.
 */
package app.document2;

import android.net.Uri;
import app.data.FileIdentity;
import shared.reader.HashCombiner;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class StagedFile {
    public final File file;
    public final String displayName;
    /**
     * The only field that hashCode checks for null, so it may be null; every other field must be
     * non-null for hashCode to succeed.
     */
    public final String mimeType;
    /**
     * Stored as given, not read from the file, so it can differ from file.length().
     */
    public final long size;
    public final FileIdentity identity;
    public final Uri sourceUri;

    public StagedFile(File file, String str, String str2, long j, FileIdentity fileIdentity, Uri uri) {
        this.file = file;
        this.displayName = str;
        this.mimeType = str2;
        this.size = j;
        this.identity = fileIdentity;
        this.sourceUri = uri;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final File getFile() {
        return this.file;
    }

    public final FileIdentity getIdentity() {
        return this.identity;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getSize() {
        return this.size;
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false without
     * comparing the rest.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StagedFile)) {
            return false;
        }
        StagedFile stagedFile = (StagedFile) obj;
        // Intrinsics.areEqual uses equals and accepts nulls on both sides, so two File objects for
        // the same path are equal.
        if (!Intrinsics.areEqual(this.file, stagedFile.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, stagedFile.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, stagedFile.mimeType)) {
            return false;
        }
        // Size is compared as a primitive long, so 0 and 0 match and no boxing occurs.
        if (this.size != stagedFile.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identity, stagedFile.identity)) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceUri, stagedFile.sourceUri);
    }

    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null mimeType counts as 0; a null
        // file, displayName, identity or sourceUri would throw here.
        return this.sourceUri.hashCode() + ((this.identity.hashCode() + HashCombiner.combine((HashUtils.combineHash(this.file.hashCode() * 31, 31, this.displayName) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31, 31, this.size)) * 31);
    }

    public final String toString() {
        // Prints under the name Staged, listing every field including a null mimeType.
        return "Staged(file=" + this.file + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", size=" + this.size + ", identity=" + this.identity + ", sourceUri=" + this.sourceUri + ")";
    }
}
