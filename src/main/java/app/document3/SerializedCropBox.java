/*
 * Pairs a serialized crop-box string with its Rect2 as a value compared on both fields.
 */
package app.document3;

public final class SerializedCropBox {
    public final String value;
    public final Rect2 rect;

    public SerializedCropBox(String value, Rect2 rect) {
        ae.l_2.g(value, "value");
        this.value = value;
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerializedCropBox)) {
            return false;
        }
        SerializedCropBox other = (SerializedCropBox) o;
        if (!ae.l_2.c(this.value, other.value)) {
            return false;
        }
        if (!ae.l_2.c(this.rect, other.rect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.value.hashCode() * 31;
        // rect has hashCode called directly, so it must be non-null when hashed.
        return this.rect.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "SerializedCropBox(value=" + this.value + ", rect=" + this.rect + ")";
    }
}
