/*
 * Holds one entry of a thread as three strings: a required paraId, a parentParaId that may be
 * null, and an author. Equality, hashing and the string form all use the three fields.
 */
package docx.model;

import text2.HashUtils;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CommentThreadEntry {
    public final String paraId;
    public final String parentParaId;
    public final String author;

    /**
     * Only paraId is checked for null here. A null parentParaId is allowed, and hashCode maps it
     * to 0.
     */
    public CommentThreadEntry(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "paraId");
        this.paraId = str;
        this.parentParaId = str2;
        this.author = str3;
    }

    public final String toString() {
        return HashUtil.finish2(HashUtils.startBuilder("ThreadEntry(paraId=", this.paraId, ", parentParaId=", this.parentParaId, ", author="), this.author, ")");
    }

    /**
     * Uses the usual 31-multiplier chain: ((paraId * 31 + parent hash) * 31) + author hash. A null
     * parent contributes 0.
     */
    public final int hashCode() {
        int result = this.paraId.hashCode() * 31;
        String str = this.parentParaId;
        return this.author.hashCode() + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    /**
     * Two entries are equal when all three fields match by null-tolerant equality, checked in the
     * same order as hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentThreadEntry)) {
            return false;
        }
        CommentThreadEntry commentThreadEntry = (CommentThreadEntry) obj;
        return Intrinsics.areEqual(this.paraId, commentThreadEntry.paraId) && Intrinsics.areEqual(this.parentParaId, commentThreadEntry.parentParaId) && Intrinsics.areEqual(this.author, commentThreadEntry.author);
    }
}
