/*
 * Serves as a value key for a textured triangle: three corner vectors plus a texture index,
 * compared and hashed field by field so that equal faces meet in hash maps.
 */
package app.model;

import app.util.Checks;

public final class FaceKey {
	public final Vec3 first;
	public final Vec3 second;
	public final Vec3 third;
	public final int texture;

	public FaceKey(Vec3 first, Vec3 second, Vec3 third, int texture) {
		Checks.checkNotNull(first, "a");
		Checks.checkNotNull(second, "b");
		Checks.checkNotNull(third, "c");
		this.first = first;
		this.second = second;
		this.third = third;
		this.texture = texture;
	}

	/**
	 * Corner order matters: the same three corners in another order, or with another texture, are
	 * not equal.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FaceKey)) {
			return false;
		}
		FaceKey key = (FaceKey) other;
		if (!Checks.areEqual(first, key.first)) {
			return false;
		}
		if (!Checks.areEqual(second, key.second)) {
			return false;
		}
		if (!Checks.areEqual(third, key.third)) {
			return false;
		}
		return texture == key.texture;
	}

	/**
	 * Folds fields with multiplier 31 as ((h(first)·31 + h(second))·31 + h(third))·31 + texture,
	 * over the same fields equals compares.
	 */
	@Override
	public final int hashCode() {
		int result = first.hashCode();
		result *= 31;
		int secondHash = second.hashCode();
		result = (result + secondHash) * 31;
		int thirdHash = third.hashCode();
		result = (result + thirdHash) * 31;
		return result + Integer.hashCode(texture);
	}

	@Override
	public final String toString() {
		StringBuilder result = new StringBuilder("FaceKey(a=");
		result.append(first);
		result.append(", b=");
		result.append(second);
		result.append(", c=");
		result.append(third);
		result.append(", texture=");
		result.append(texture);
		result.append(")");
		String text = result.toString();
		return text;
	}
}
