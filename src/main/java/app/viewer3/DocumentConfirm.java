/*
 * Holds a document's page count and two flags as a fixed value passed as a ConfirmPayload, with
 * equality, hashing and text form each built from those three fields.
 */
package app.viewer3;

import shared.reader.HashCombiner;

public final class DocumentConfirm implements ConfirmPayload {
    public final int pageCount;
    public final boolean tooLargeToExtract;
    public final boolean makeSearchable;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null, so the cast below cannot fail.
        if (!(other instanceof DocumentConfirm)) {
            return false;
        }
        DocumentConfirm documentConfirm = (DocumentConfirm) other;
        // Objects are equal only when all three fields match.
        if (this.pageCount != documentConfirm.pageCount || this.tooLargeToExtract != documentConfirm.tooLargeToExtract || this.makeSearchable != documentConfirm.makeSearchable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds all three fields into the hash, so objects that equals treats as equal get the
        // same hash code.
        return Boolean.hashCode(this.makeSearchable) + HashCombiner.combineBoolean(Integer.hashCode(this.pageCount) * 31, 31, this.tooLargeToExtract);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentConfirm(pageCount=");
        sb.append(this.pageCount);
        sb.append(", tooLargeToExtract=");
        sb.append(this.tooLargeToExtract);
        sb.append(", makeSearchable=");
        // Hands the builder, the last field and the closing text to HashCombiner.finish and
        // returns its result.
        return HashCombiner.finish(sb, this.makeSearchable, ")");
    }

    public DocumentConfirm(int pageCount, boolean tooLargeToExtract, boolean makeSearchable) {
        this.pageCount = pageCount;
        this.tooLargeToExtract = tooLargeToExtract;
        this.makeSearchable = makeSearchable;
    }
}
