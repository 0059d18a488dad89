/*
 * Immutable ResultMarker holding a text and a heading level, equal only when both match.
 */
package app.document2;

import billing2.Helpers;
import geom.Intrinsics;

public final class TextElement implements ResultMarker {
    public final String text;
    public final int headingLevel;

    public TextElement(String text, int headingLevel) {
        this.text = text;
        this.headingLevel = headingLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextElement)) {
            return false;
        }
        TextElement textElement = (TextElement) obj;
        if (!Intrinsics.areEqual(this.text, textElement.text)) {
            return false;
        }
        return this.headingLevel == textElement.headingLevel;
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus the level; text is dereferenced here, so it must be non-null to
        // hash.
        return Integer.hashCode(this.headingLevel) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints with the label Text( rather than the class name.
        return Helpers.buildString5(this.headingLevel, "Text(text=", this.text, ", headingLevel=", ")");
    }
}
