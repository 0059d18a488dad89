/*
 * Marker that carries one piece of text. ParagraphIndex.appendVisibleText appends its value to the
 * paragraph's visible text. Equality and hashing depend on value alone, and toString prints
 * Text(value=...).
 */
package docx.model;

import runtime.Intrinsics;
import textutil.HashUtils;

public final class TextRun2 implements DocxMarker2 {
    public final String value;

    public TextRun2(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextRun2) && Intrinsics.areEqual(this.value, ((TextRun2) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concatParts("Text(value=", this.value, ")");
    }
}
