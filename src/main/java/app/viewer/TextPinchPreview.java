/*
 * Pairs a scale factor with an offset packed into a long, with equality, hashing and toString
 * built from both.
 */
package app.viewer;

public final class TextPinchPreview {
    public final float scale;
    public final long offset;

    public TextPinchPreview(float scale, long offset) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override // java.lang.Object
    public boolean equals(Object object2) {
        if (this != object2) {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // while the offset is compared through b2.b_2.d.
            return (object2 instanceof TextPinchPreview) && Float.compare(this.scale, ((TextPinchPreview)object2).scale) == 0 && b2.b_2.d(this.offset, ((TextPinchPreview)object2).offset);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two field hashes as 31 * scale hash + offset hash, so equal fields give
        // equal hashes.
        return Long.hashCode(this.offset) + (Float.hashCode(this.scale) * 0x1F);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("TextPinchPreview(scale=");
        stringBuilder.append(this.scale);
        stringBuilder.append(", offset=");
        stringBuilder.append(b2.b_2.j(this.offset));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
