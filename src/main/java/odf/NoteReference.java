/*
 * An inline item for a note reference, identified by its citation text, its id and whether it
 * points to an endnote. Equality, hashing and the text form cover all three fields.
 */
package odf;

import app.async.ConcurrentHelpers;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class NoteReference implements InlineItem {

    public final String citation;

    public final String id;

    public final boolean isEndnote;

    /**
     * Citation and id are rejected when null, and the check throws before any field is assigned.
     * equals and hashCode can therefore call methods on them without checking for null.
     */
    public NoteReference(String citation, String id, boolean isEndnote) {
        Intrinsics.checkNotNullParameter(citation, "citation");
        Intrinsics.checkNotNullParameter(id, "id");
        this.citation = citation;
        this.id = id;
        this.isEndnote = isEndnote;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteReference)) {
            return false;
        }
        NoteReference noteReference = (NoteReference) obj;
        if (!Intrinsics.areEqual(this.citation, noteReference.citation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, noteReference.id)) {
            return false;
        }
        if (this.isEndnote != noteReference.isEndnote) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The citation's hash times 31 is folded with the id through HashUtils, and the endnote
        // flag's Boolean hash is added last.
        int combined = HashUtils.hashWithString(this.citation.hashCode() * 31, 31, this.id);
        return Boolean.hashCode(this.isEndnote) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("NoteReference(citation=", this.citation, ", id=", this.id, ", isEndnote=");
        return ConcurrentHelpers.appendBooleanAndString(")", builder, this.isEndnote);
    }
}
