/*
 * Immutable value holding header text, a map of cards, a data offset and whether an end was seen,
 * with equality and hashing over all four fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Map;
import strings.BuilderAppender;

public final class FitsHeader {
    public final String text;
    public final Object cards;
    /**
     * Stored as given; nothing here checks its range.
     */
    public final int dataOffset;
    public final boolean ended;

    public FitsHeader(String str, Map map, int i, boolean z) {
        this.text = str;
        this.cards = map;
        this.dataOffset = i;
        this.ended = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FitsHeader) {
            FitsHeader fitsHeader = (FitsHeader) obj;
            // text and cards must be non-null because equals calls their own equals methods, and
            // hashCode calls their hashCode methods.
            return this.text.equals(fitsHeader.text) && this.cards.equals(fitsHeader.cards) && this.dataOffset == fitsHeader.dataOffset && this.ended == fitsHeader.ended;
        }
        return false;
    }

    public final int hashCode() {
        // Combines text, cards, dataOffset and ended, with ended's Boolean hash added last.
        return Boolean.hashCode(this.ended) + HashUtil.combineInt(this.dataOffset, BuilderAppender.combineHash(this.text.hashCode() * 31, 31, this.cards), 31);
    }

    public final String toString() {
        return "FitsHeader(text=" + this.text + ", cards=" + this.cards + ", dataOffset=" + this.dataOffset + ", ended=" + this.ended + ")";
    }
}
