/*
 * Immutable key for one textured triangle: three corner points held in a fixed order plus a
 * texture number, with equals, hashCode and toString built over all four final fields.
 */
package model;

import le.k_2;

public final class FaceKey {
    public final Vec3 a;
    public final Vec3 b;
    public final Vec3 c;
    public final int texture;

    public FaceKey(Vec3 a, Vec3 b, Vec3 c, int texture) {
        k_2.g(a, "a");
        k_2.g(b, "b");
        k_2.g(c, "c");
        this.a = a;
        this.b = b;
        this.c = c;
        this.texture = texture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceKey)) {
            return false;
        }
        FaceKey faceKey = (FaceKey) other;
        return k_2.c(this.a, faceKey.a) && k_2.c(this.b, faceKey.b) && k_2.c(this.c, faceKey.c) && this.texture == faceKey.texture;
    }

    @Override
    public final int hashCode() {
        // Positional hash that wraps on int overflow: 31^3·hash(a) + 31^2·hash(b) + 31·hash(c) +
        // texture, so the same corners listed in another order usually give a different hash.
        return Integer.hashCode(this.texture) + ((this.c.hashCode() + ((this.b.hashCode() + (this.a.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FaceKey(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ", texture=" + this.texture + ")";
    }
}
