/*
 * An immutable pair of an int start position and a string body, compared, hashed and printed by
 * both fields.
 */
package app.document2;

import document.render.DocxXmlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PdfTextSection {
    public final int start;
    public final String body;

    public PdfTextSection(int i, String str) {
        this.start = i;
        this.body = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfTextSection)) {
            return false;
        }
        PdfTextSection k = (PdfTextSection) obj;
        return this.start == k.start && Intrinsics.areEqual(this.body, k.body);
    }

    public final int hashCode() {
        // Computes 31 * start + hash(body); body must be non-null here, because the constructor
        // does not check it.
        return this.body.hashCode() + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        return DocxXmlUtils.concatFive(this.start, "PdfTextObjectSection(start=", ", body=", this.body, ")");
    }
}
