/*
 * Immutable value describing a workbook source: path, format, source URI, hash, size in bytes, an
 * optional stream session id and an editor session key. The constructor rejects a null sourceUri,
 * hash or editorSessionKey. Equality compares all seven fields, the format by identity and the
 * rest by value.
 */
package app.viewer;

import billing2.Helpers;
import docx.model.ShapeHelpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class WorkbookGridOwner {
    public final String path;
    public final FileFormat source;
    public final String sourceUri;
    public final String hash;
    public final long sizeBytes;
    public final String streamSessionId;
    public final String editorSessionKey;

    public WorkbookGridOwner(String str, FileFormat fileFormat, String sourceUri, String hash, long j, String str3, String editorSessionKey) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(editorSessionKey, "editorSessionKey");
        this.path = str;
        this.source = fileFormat;
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = j;
        this.streamSessionId = str3;
        this.editorSessionKey = editorSessionKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkbookGridOwner)) {
            return false;
        }
        WorkbookGridOwner workbookGridOwner = (WorkbookGridOwner) obj;
        if (!Intrinsics.areEqual(this.path, workbookGridOwner.path)) {
            return false;
        }
        if (this.source != workbookGridOwner.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUri, workbookGridOwner.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, workbookGridOwner.hash)) {
            return false;
        }
        if (this.sizeBytes != workbookGridOwner.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamSessionId, workbookGridOwner.streamSessionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.editorSessionKey, workbookGridOwner.editorSessionKey);
    }

    @Override
    public final int hashCode() {
        // hashCode calls path.hashCode() and source.hashCode(), so both must be non-null before an
        // owner is hashed; only streamSessionId is handled as possibly null.
        int i;
        String str = this.path;
        // Fields are folded in declaration order, with the running hash multiplied by 31 before
        // each addition, through combineHash and combineLong for sourceUri, hash and sizeBytes.
        int hashCode = (this.source.hashCode() + (str.hashCode() * 31)) * 31;
        String sourceUri = this.sourceUri;
        int hashCode2 = HashCombiner.combineLong(HashUtils.combineHash(HashUtils.combineHash(hashCode, 31, sourceUri), 31, this.hash), 31, this.sizeBytes);
        String str2 = this.streamSessionId;
        // A null streamSessionId contributes 0 to the hash, while equals still tells null apart
        // from any string.
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        return this.editorSessionKey.hashCode() + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkbookGridOwner(path=");
        sb.append(this.path);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", sourceUri=");
        // The helpers append the remaining labels and values in field order, and appendAll adds
        // the closing parenthesis and returns the finished string.
        HashUtils.appendPair(sb, this.sourceUri, ", hash=", this.hash, ", sizeBytes=");
        Helpers.appendLongPair(this.sizeBytes, ", streamSessionId=", this.streamSessionId, sb);
        return ShapeHelpers.appendAll(", editorSessionKey=", this.editorSessionKey, ")", sb);
    }
}
