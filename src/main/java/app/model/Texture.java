/*
 * Immutable texture reference made of a path and wrapU and wrapV modes, where equality and hashing
 * cover all three.
 */
package app.model;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import text.StringConcat;

public final class Texture {
    public final String path;
    /**
     * The wrap values are stored as given, and no range is checked.
     */
    public final int wrapU;
    public final int wrapV;
    public Texture(String path, int wrapU, int wrapV) {
        this.path = path;
        this.wrapU = wrapU;
        this.wrapV = wrapV;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof Texture)) return false;
        Texture texture = (Texture)other;
        return ae.l_2.c(this.path, texture.path) &&
                this.wrapU == texture.wrapU &&
                this.wrapV == texture.wrapV;
    }

    @Override
    public final int hashCode() {
        // Calls path.hashCode directly, so path must be non-null for hashing.
        int h = this.path.hashCode();
        h = StringUtils.combineInt(this.wrapU, h * 31, 31);
        return h + Integer.hashCode(this.wrapV);
    }

    @Override
    public final String toString() {
        return StringConcat.appendIntAndClose2(LayoutMath.startWithStringAndInt(this.wrapU, "Texture(path=", this.path, ", wrapU=", ", wrapV="), this.wrapV, ")");
    }
}
