/*
 * A comment-thread entry made of a paragraph id, an optional parent paragraph id and an author
 * name. Equality and hashing cover all three.
 */
package docx;

import app.ripple.StringUtils;
import app.strings.StringConcat;
import app.util.Intrinsics;

public final class ThreadEntry {
    public final String paraId;
    public final String parentParaId;
    public final String author;

    public ThreadEntry(String paraId, String parentParaId, String author) {
        this.paraId = paraId;
        this.parentParaId = parentParaId;
        this.author = author;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreadEntry)) {
            return false;
        }
        ThreadEntry other = (ThreadEntry) o;
        // areEqual treats two null values as equal, so entries without a parent can still match.
        if (!Intrinsics.areEqual(this.paraId, other.paraId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentParaId, other.parentParaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, other.author)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.paraId.hashCode() * 31;
        String parent = this.parentParaId;
        // A null parent adds 0, so an entry with no parent hashes from paraId and author alone.
        int parentHash = (hash + (parent == null ? 0 : parent.hashCode())) * 31;
        return this.author.hashCode() + parentHash;
    }

    @Override
    public final String toString() {
        // Output has the form ThreadEntry(paraId=..., parentParaId=..., author=...).
        return StringUtils.concatThree(
                StringConcat.concatFive("ThreadEntry(paraId=", this.paraId, ", parentParaId=", this.parentParaId, ", author="),
                this.author, ")");
    }
}
