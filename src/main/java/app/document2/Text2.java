/*
 * Immutable text run made of a string value and a FontStyle face, compared and hashed by both.
 */
package app.document2;

import geom.Intrinsics;

public final class Text2 implements Marker3 {
    public final FontStyle face;
    public final String value;

    /**
     * Only value passes through checkNotNullParameter; faceStyle is stored as given.
     */
    public Text2(String value, FontStyle faceStyle) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.face = faceStyle;
    }

    /**
     * Defaults the face to FontStyle.NORMAL.
     */
    public Text2(String value) {
        this(value, FontStyle.NORMAL);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text2)) {
            return false;
        }
        Text2 text2 = (Text2) obj;
        // face is compared with ==, by reference.
        return Intrinsics.areEqual(this.value, text2.value) && this.face == text2.face;
    }

    public int hashCode() {
        return this.face.hashCode() + (this.value.hashCode() * 31);
    }

    public String toString() {
        return "Text(value=" + this.value + ", face=" + this.face + ")";
    }
}
