/*
 * Immutable triangle of three ModelVertex corners with a texture index and two wrap modes.
 * withVertices makes a copy with new corners that keeps the texture and wrap values. Equality and
 * hashing cover all six fields in order.
 */
package app.model;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class ModelTriangle {
    public final ModelVertex vertexA;
    public final ModelVertex vertexB;
    public final ModelVertex vertexC;
    public final int texture;
    public final int wrapU;
    public final int wrapV;

    // Bit 3 of flags means no texture (-1).
    public ModelTriangle(ModelVertex vertexA, ModelVertex vertexB, ModelVertex vertexC, int texture, int flags) {
        // Only bit 3 is read, so flags 8 gives texture -1 whatever texture was passed, while flags
        // 0 keeps it. Both wrap modes are set to 0x2901.
        this(vertexA, vertexB, vertexC, (flags & 8) != 0 ? -1 : texture, 0x2901, 0x2901);
    }

    public ModelTriangle(ModelVertex vertexA, ModelVertex vertexB, ModelVertex vertexC, int texture, int wrapU, int wrapV) {
        this.vertexA = vertexA;
        this.vertexB = vertexB;
        this.vertexC = vertexC;
        this.texture = texture;
        this.wrapU = wrapU;
        this.wrapV = wrapV;
    }

    /**
     * Takes texture, wrapU and wrapV from modelTriangle and ignores its vertices, so the corner
     * order a, b, c is up to the caller.
     */
    public static ModelTriangle withVertices(ModelTriangle modelTriangle, ModelVertex a, ModelVertex b, ModelVertex c) {
        return new ModelTriangle(a, b, c, modelTriangle.texture, modelTriangle.wrapU, modelTriangle.wrapV);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof ModelTriangle)) return false;
        ModelTriangle triangle = (ModelTriangle)other;
        return ae.l_2.c(this.vertexA, triangle.vertexA) &&
                ae.l_2.c(this.vertexB, triangle.vertexB) &&
                ae.l_2.c(this.vertexC, triangle.vertexC) &&
                this.texture == triangle.texture &&
                this.wrapU == triangle.wrapU &&
                this.wrapV == triangle.wrapV;
    }

    /**
     * Vertices are hashed in the order a, b, c and compared position by position in equals, so the
     * same corners in a different order are compared as different pairs.
     */
    @Override
    public final int hashCode() {
        int h = this.vertexA.hashCode();
        h = h * 31 + this.vertexB.hashCode();
        h = h * 31 + this.vertexC.hashCode();
        h = StringUtils.combineInt(this.texture, h * 31, 31);
        h = StringUtils.combineInt(this.wrapU, h, 31);
        return h + Integer.hashCode(this.wrapV);
    }

    @Override
    public final String toString() {
        return StringHelper.appendTwoIntsAndClose(new StringBuilder("ModelTriangle(a=").append(this.vertexA).append(", b=").append(this.vertexB).append(", c=").append(this.vertexC)
                .append(", texture=").append(this.texture).append(", wrapU="), this.wrapU, ", wrapV=", this.wrapV, ")");
    }
}
