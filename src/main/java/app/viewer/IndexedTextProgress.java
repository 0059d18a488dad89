/*
 * Immutable value describing how far a text index has got: line and row counts, a character count,
 * completion and limit flags, and an optional SHA-256 string. equals and hashCode both use all six
 * fields. Two progress values are therefore equal only when every count, both flags and the hash
 * string match.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import docx.model.ShapeHelpers;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class IndexedTextProgress {

    public final int lines;
    public final long rows;
    public final long characters;
    public final boolean complete;
    public final String sha256;
    public final boolean limited;

    /**
     * The empty state: all counts zero, both flags false and no hash.
     */
    public IndexedTextProgress() {
        this(0, 0L, 0L, false, null, false);
    }

    public IndexedTextProgress(int lines, long rows, long characters, boolean complete, String sha256, boolean limited) {
        this.lines = lines;
        this.rows = rows;
        this.characters = characters;
        this.complete = complete;
        this.sha256 = sha256;
        this.limited = limited;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedTextProgress)) {
            return false;
        }
        IndexedTextProgress indexedTextProgress = (IndexedTextProgress) obj;
        // sha256 is compared with Intrinsics.areEqual, so two null hashes count as equal.
        return this.lines == indexedTextProgress.lines && this.rows == indexedTextProgress.rows && this.characters == indexedTextProgress.characters && this.complete == indexedTextProgress.complete && Intrinsics.areEqual(this.sha256, indexedTextProgress.sha256) && this.limited == indexedTextProgress.limited;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null sha256 contributes
        // 0.
        int hash = HashCombiner.combineBoolean(HashCombiner.combineLong(HashCombiner.combineLong(Integer.hashCode(this.lines) * 31, 31, this.rows), 31, this.characters), 31, this.complete);
        String str = this.sha256;
        return Boolean.hashCode(this.limited) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The helpers build the text piece by piece; rows is written before lines, unlike the
        // field order.
        StringBuilder builder = ShapeHelpers.newBuilderWithIntAndLong(this.rows, "IndexedTextProgress(rows=", ", lines=", this.lines);
        HashUtils.appendLongPair(this.characters, ", characters=", ", complete=", builder);
        Helpers.appendBoolLead(builder, this.complete, ", sha256=", this.sha256, ", limited=");
        return ConcurrentHelpers.appendBooleanAndString(")", builder, this.limited);
    }

    public final long getCharacters() {
        return this.characters;
    }

    public final boolean isComplete() {
        return this.complete;
    }

    public final boolean isLimited() {
        return this.limited;
    }
}
