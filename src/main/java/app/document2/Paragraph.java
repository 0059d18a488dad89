/*
 * Holds a paragraph as a list of spans with value semantics: two paragraphs are equal when their
 * span lists are equal, and the hash and text form come from that list alone.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Paragraph implements MarkerA {

    public final List spans;

    public Paragraph(List spans) {
        this.spans = spans;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph)) {
            return false;
        }
        Paragraph paragraph = (Paragraph) obj;
        if (!Intrinsics.areEqual(this.spans, paragraph.spans)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.spans.hashCode();
    }

    public final String toString() {
        return "Paragraph(spans=" + this.spans + ")";
    }
}
