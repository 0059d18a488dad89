/*
 * Value holder for a map of metadata values plus an optional cover path and cover type, with
 * equality and hashing over all three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.LinkedHashMap;

public final class Metadata {
    public final LinkedHashMap values;
    public final String coverPath;
    public final String coverType;

    public Metadata(String cover, String coverType, LinkedHashMap linkedHashMap) {
        // The map is stored as passed, so later changes to it show through this object and change
        // its hash.
        this.values = linkedHashMap;
        this.coverPath = cover;
        this.coverType = coverType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Metadata)) {
            return false;
        }
        Metadata metadata = (Metadata) obj;
        // values must be non-null, while either cover field may be null, and two nulls compare
        // equal.
        return this.values.equals(metadata.values) && Intrinsics.areEqual(this.coverPath, metadata.coverPath) && Intrinsics.areEqual(this.coverType, metadata.coverType);
    }

    public final int hashCode() {
        int hashCode = this.values.hashCode() * 31;
        String str = this.coverPath;
        // A null cover field adds 0; with both null the result is values.hashCode() * 961.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.coverType;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata(values=");
        sb.append(this.values);
        sb.append(", coverPath=");
        sb.append(this.coverPath);
        sb.append(", coverType=");
        return HashUtil.appendLast(sb, this.coverType, ")");
    }
}
