/*
 * Value type for a surface appearance: a packed color int, a texture number and a texcoord string,
 * compared and hashed over all three.
 */
package model;

import app.coroutine.jobs.HashUtil;
import le.k_2;
import shared.reader.HashCombiner;

public final class Material {
    public final int color;
    public final int texture;
    public final String texcoord;

    /**
     * The fixed color here is the same value ModelVertex substitutes as its default color when its
     * mask bit 2 is set.
     */
    public Material() {
        this(-7423528, -1, "");
    }

    public Material(int color, int texture, String texcoord) {
        this.color = color;
        this.texture = texture;
        this.texcoord = texcoord;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Material)) {
            return false;
        }
        Material material = (Material) other;
        if (this.color != material.color) {
            return false;
        }
        if (this.texture != material.texture) {
            return false;
        }
        return k_2.c(this.texcoord, material.texcoord);
    }

    @Override
    public final int hashCode() {
        // texcoord must not be null here, since its hashCode is called directly; the two int
        // fields are mixed in with multiplier 31.
        return this.texcoord.hashCode() + HashUtil.hashWithInt(this.texture, Integer.hashCode(this.color) * 31, 31);
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(HashCombiner.buildWithInts(this.color, this.texture, "Material(color=", ", texture=", ", texcoord="), this.texcoord, ")");
    }
}
