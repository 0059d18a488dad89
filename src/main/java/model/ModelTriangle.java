/*
 * A triangle record with final fields: three vertices, a texture index and the U and V wrap modes,
 * with value equality over all six fields. The five-argument constructor and withVertices both
 * delegate to the main constructor, so each instance is filled in the same way.
 */
package model;

import android.opengl.GLES20;
import kotlin.jvm.internal.Intrinsics;

public final class ModelTriangle {
    public final ModelVertex a;
    public final ModelVertex b;
    public final ModelVertex c;
    public final int texture;
    public final int wrapU;
    public final int wrapV;

    public ModelTriangle(ModelVertex a, ModelVertex b, ModelVertex c, int texture, int wrapU, int wrapV) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.texture = texture;
        this.wrapU = wrapU;
        this.wrapV = wrapV;
    }

    // Bit 8 of the mask selects no texture; both wrap modes always repeat.
    public ModelTriangle(ModelVertex first, ModelVertex second, ModelVertex third, int texture, int mask) {
        // A texture of -1 stands for no texture here, so mask 9 yields -1 whatever texture was
        // passed, while mask 7 keeps it.
        this(first, second, third, (mask & 8) != 0 ? -1 : texture, GLES20.GL_REPEAT, GLES20.GL_REPEAT);
    }

    /**
     * Keeps the texture and both wrap modes of value and replaces only the three vertices.
     */
    public static ModelTriangle withVertices(ModelTriangle value, ModelVertex first, ModelVertex second, ModelVertex third) {
        return new ModelTriangle(first, second, third, value.texture, value.wrapU, value.wrapV);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelTriangle)) {
            return false;
        }
        ModelTriangle modelTriangle = (ModelTriangle) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the vertex's own
        // equals.
        if (!Intrinsics.areEqual(this.a, modelTriangle.a)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.b, modelTriangle.b)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.c, modelTriangle.c)) {
            return false;
        }
        if (this.texture != modelTriangle.texture) {
            return false;
        }
        if (this.wrapU != modelTriangle.wrapU) {
            return false;
        }
        return this.wrapV == modelTriangle.wrapV;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 at each step;
        // it calls hashCode on each vertex directly, so all three must be non-null here.
        return (((((((((this.a.hashCode() * 31) + this.b.hashCode()) * 31) + this.c.hashCode()) * 31) + Integer.hashCode(this.texture)) * 31) + Integer.hashCode(this.wrapU)) * 31) + Integer.hashCode(this.wrapV);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ModelTriangle(a=").append(this.a).append(", b=").append(this.b).append(", c=")
                .append(this.c).append(", texture=").append(this.texture).append(", wrapU=").append(this.wrapU)
                .append(", wrapV=").append(this.wrapV).append(")").toString();
    }
}
