/*
 * Identifies an element by the path of its part, its local name and an id, with equality over all
 * three.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class RevisionTarget {
    public final String id;
    public final String localName;
    public final String partPath;

    /**
     * partPath and localName are null-checked; hashCode calls id.hashCode(), so id must also be
     * non-null before hashing.
     */
    public RevisionTarget(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "partPath");
        Intrinsics.checkNotNullParameter(str2, "localName");
        this.partPath = str;
        this.localName = str2;
        this.id = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevisionTarget)) {
            return false;
        }
        RevisionTarget revisionTarget = (RevisionTarget) obj;
        if (!Intrinsics.areEqual(this.partPath, revisionTarget.partPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localName, revisionTarget.localName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, revisionTarget.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // partPath is scaled by 31, localName is folded in by combineHash, and id's hash is added
        // last.
        return this.id.hashCode() + HashUtils.combineHash(this.partPath.hashCode() * 31, 31, this.localName);
    }

    @Override
    public final String toString() {
        String str = this.partPath;
        String str2 = this.localName;
        // The debug text is labelled DocxRevisionTarget.
        return HashUtil.appendAndFinish2(HashUtils.builderOf2("DocxRevisionTarget(partPath=", str, ", localName=", str2, ", id="), this.id, ")");
    }
}
