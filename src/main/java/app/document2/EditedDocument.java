/*
 * Immutable result of an edit: the full output bytes, an optional Placement3 selection and a Pair
 * describing the changed page, handed on through PdfSink.
 */
package app.document2;

import java.util.Arrays;
import le.k_2;
import kotlin.Pair;

public final class EditedDocument implements PdfSink {
    public final byte[] bytes;
    public final Placement3 selection;
    public final kotlin.Pair changedPage;

    public EditedDocument(byte[] bytes, Placement3 selection, kotlin.Pair changedPage) {
        this.bytes = bytes;
        this.selection = selection;
        this.changedPage = changedPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditedDocument)) {
            return false;
        }
        EditedDocument editedDocument = (EditedDocument) other;
        return k_2.c(this.bytes, editedDocument.bytes) && k_2.c(this.selection, editedDocument.selection) && k_2.c(this.changedPage, editedDocument.changedPage);
    }

    @Override
    public final int hashCode() {
        // The bytes are hashed by content. A null selection counts as 0, but changedPage is
        // dereferenced and must be non-null.
        int hash = Arrays.hashCode(this.bytes) * 31;
        Placement3 placement = this.selection;
        return this.changedPage.hashCode() + ((hash + (placement == null ? 0 : placement.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Prints every byte, so the text grows with the document's size.
        return "Edited(bytes=" + Arrays.toString(this.bytes) + ", selection=" + this.selection + ", changedPage=" + this.changedPage + ")";
    }
}
