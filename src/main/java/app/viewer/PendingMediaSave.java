/*
 * Holds one pending media save: an owner key, a source File with its URI string, a SourceId and an
 * AppSettings value. All five fields take part in equals, hashCode and toString.
 */
package app.viewer;

import app.document2.SourceId;
import geom.Intrinsics;
import java.io.File;
import text2.HashUtils;

public final class PendingMediaSave {
    public final AppSettings op;
    public final String ownerKey;
    public final SourceId identity;
    public final File source;
    public final String sourceUri;

    public PendingMediaSave(String ownerKey, File source, String sourceUri, SourceId identity, AppSettings op) {
        Intrinsics.g(ownerKey, "ownerKey");
        Intrinsics.g(source, "source");
        Intrinsics.g(sourceUri, "sourceUri");
        this.ownerKey = ownerKey;
        this.source = source;
        this.sourceUri = sourceUri;
        this.identity = identity;
        this.op = op;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingMediaSave)) {
            return false;
        }
        PendingMediaSave that = (PendingMediaSave) other;
        if (!Intrinsics.c(this.ownerKey, that.ownerKey)) {
            return false;
        }
        if (!Intrinsics.c(this.source, that.source)) {
            return false;
        }
        if (!Intrinsics.c(this.sourceUri, that.sourceUri)) {
            return false;
        }
        if (!Intrinsics.c(this.identity, that.identity)) {
            return false;
        }
        if (!Intrinsics.c(this.op, that.op)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The source hash is taken first but folded in second: ownerKey's hash times 31, plus this
        // value, times 31, is passed with 31 and sourceUri to HashUtils.c.
        int hashCode = this.source.hashCode();
        int iC = HashUtils.c(((this.ownerKey.hashCode() * 31) + hashCode) * 31, 31, this.sourceUri);
        // After that result, identity and then op are each added, with one more multiply by 31
        // between them, keeping the same field order as equals.
        int i = (this.identity.hashCode() + iC) * 31;
        return this.op.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "PendingMediaToolSave(ownerKey=" + this.ownerKey + ", source=" + this.source + ", sourceUri=" + this.sourceUri + ", identity=" + this.identity + ", op=" + this.op + ")";
    }
}
