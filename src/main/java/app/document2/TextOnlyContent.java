/*
 * A PdfVisitor value holding one text. Instances are equal when their texts are equal and hash as
 * the text does, so text must be non-null for hashing.
 */
package app.document2;

import geom.Intrinsics;

public final class TextOnlyContent implements PdfVisitor {
    public final String text;

    public TextOnlyContent(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextOnlyContent) && Intrinsics.areEqual(this.text, ((TextOnlyContent) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "TextOnly(text=" + this.text + ")";
    }
}
