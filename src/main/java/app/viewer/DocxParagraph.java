/*
 * Wraps a single flat paragraph index as a value marker: two instances are equal exactly when
 * their indices match, and hashCode and toString are derived from that same index, so both stay
 * consistent with equals.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class DocxParagraph extends AbstractMarker {
    public final int flatIndex;

    public DocxParagraph(int flatIndex) {
        this.flatIndex = flatIndex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DocxParagraph) && this.flatIndex == ((DocxParagraph) other).flatIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.flatIndex);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtil.wrap(this.flatIndex, "DocxParagraph(flatIndex=", ")");
    }
}
