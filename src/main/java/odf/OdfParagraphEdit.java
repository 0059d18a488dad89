/*
 * Immutable pair of a paragraph's text, which must not be null, and an original value that may be
 * null; equality, hashing and toString cover both fields.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class OdfParagraphEdit {

    public final String text;

    public final String original;

    public OdfParagraphEdit(String text, String original) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.original = original;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdfParagraphEdit)) {
            return false;
        }
        OdfParagraphEdit odfParagraphEdit = (OdfParagraphEdit) obj;
        return Intrinsics.areEqual(this.text, odfParagraphEdit.text) && Intrinsics.areEqual(this.original, odfParagraphEdit.original);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text hash plus the original's hash, with 0 used when original
        // is null, so edits that differ only in original hash apart.
        int textHash = this.text.hashCode() * 31;
        String original = this.original;
        return textHash + (original == null ? 0 : original.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtil.concat("OdfParagraphEdit(text=", this.text, ", original=", this.original, ")");
    }
}
