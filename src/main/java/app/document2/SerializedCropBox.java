/*
 * Immutable pair of a serialized string value and a Rect2, compared by both.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class SerializedCropBox {

    public final Rect2 rect;

    public final String value;

    /**
     * Only value is null-checked. A null rect passes the constructor and equals, but hashCode
     * calls rect.hashCode() and would throw.
     */
    public SerializedCropBox(String value, Rect2 rect) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializedCropBox)) {
            return false;
        }
        SerializedCropBox serializedCropBox = (SerializedCropBox) obj;
        if (!Intrinsics.areEqual(this.value, serializedCropBox.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.rect, serializedCropBox.rect);
    }

    public final int hashCode() {
        // Value hash times 31, plus the rect hash.
        return this.rect.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "SerializedCropBox(value=" + this.value + ", rect=" + this.rect + ")";
    }
}
