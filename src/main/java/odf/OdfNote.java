/*
 * Immutable note record holding a citation mark, body text, an id, and a flag that tells endnotes
 * apart from other notes. All three strings are null-checked at construction. equals and hashCode
 * compare every field.
 */
package odf;

import geom.Intrinsics;
import text2.HashUtils;
import shared.reader.HashCombiner;

public final class OdfNote {
    public final String citation;
	public final String text;
	public final boolean isEndnote;
	public final String id;

    /**
     * Parameter order differs from field order: id comes before isEndnote here, and callers must
     * pass them in that order.
     */
    public OdfNote(String citation, String text, String id, boolean isEndnote) {
        Intrinsics.checkNotNullParameter(citation, "citation");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(id, "id");
        this.citation = citation;
        this.text = text;
        this.isEndnote = isEndnote;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OdfNote)) return false;
		
        OdfNote odfNote = (OdfNote)other;

        if (!Intrinsics.areEqual(this.citation, odfNote.citation)) return false;

        if (!Intrinsics.areEqual(this.text, odfNote.text)) return false;

		if (this.isEndnote != odfNote.isEndnote) return false;

        if (!Intrinsics.areEqual(this.id, odfNote.id)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Every string is hashed directly, which relies on the three null checks in the
        // constructor. The flag is folded in between text and id.
        int combined = HashUtils.combineString(31 * this.citation.hashCode(), 31, this.text);
		combined = HashCombiner.combineBoolean(combined, 31, this.isEndnote);
        return combined + this.id.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.concatFields("OdfNote(citation=", this.citation, ", text=", this.text, ", isEndnote=");
        sb.append(this.isEndnote);
		sb.append(", id=");
		sb.append(this.id);
		sb.append(")");
        return sb.toString();
    }
}
