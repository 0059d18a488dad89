/*
 * Immutable value holding three long fields. Equality, hashing and the text form all use those
 * same three values, so two instances with equal wait, mediaStart and shown behave as the same key
 * in hashed collections.
 */
package app.document2;

import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Edit {
    public final long mediaStart;
    public final long shown;
    public final long wait;

    /**
     * Arguments arrive in the order wait, mediaStart, shown, which differs from the order the
     * fields are declared in.
     */
    public Edit(long j, long j2, long j3) {
        this.wait = j;
        this.mediaStart = j2;
        this.shown = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edit)) {
            return false;
        }
        Edit edit = (Edit) obj;
        return this.wait == edit.wait && this.mediaStart == edit.mediaStart && this.shown == edit.shown;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.shown) + HashCombiner.addLongHash(Long.hashCode(this.wait) * 31, 31, this.mediaStart);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.builderWithLong(this.wait, "Edit(wait=", ", mediaStart=").append(this.mediaStart);
        return DocxXmlUtils.appendWrapped(this.shown, ", shown=", ")", builder);
    }
}
