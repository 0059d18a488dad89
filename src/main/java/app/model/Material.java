/*
 * Describes the surface appearance of a mesh part as an immutable value: an int color, a texture
 * index and a texcoord name, with field-wise equality and hashing.
 */
package app.model;

import app.opener.StringHelper;
import app.ripple.BuilderUtils;
import app.util.Checks;

public final class Material {
	public final int color;
	public final int texture;
	public final String texcoord;

	/**
	 * Supplies the default color, an empty texcoord and texture -1.
	 */
	public Material() {
		this(-7423528, "", -1);
	}

	/**
	 * Arguments come as color, texcoord, texture, an order that differs from the fields.
	 */
	public Material(int color, String texcoord, int texture) {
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
		if (color != material.color) {
			return false;
		}
		if (texture != material.texture) {
			return false;
		}
		if (!Checks.areEqual(texcoord, material.texcoord)) {
			return false;
		}
		return true;
	}

	/**
	 * Dereferences texcoord, so it must be non-null before hashing.
	 */
	@Override
	public final int hashCode() {
		int result = Integer.hashCode(color);
		result *= 31;
		int textureHash = Integer.hashCode(texture);
		result = (result + textureHash) * 31;
		return result + texcoord.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder result = StringHelper.buildIntPair(
			color,
			texture,
			"Material(color=",
			", texture=",
			", texcoord="
		);
		String text = BuilderUtils.finishBuilder(result, texcoord, ")");
		return text;
	}
}
