/*
 * Immutable value holding an id, a type string, a protected flag and an optional content type. Two
 * items are equal only when all four fields match, with the strings compared null-aware.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Item {
	public final long id;
	public final String type;
	public final boolean isProtected;
	public final String contentType;

	public Item(long id, String type, boolean isProtected, String contentType) {
		this.id = id;
		this.type = type;
		this.isProtected = isProtected;
		this.contentType = contentType;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Item)) {
			return false;
		} else {
			Item that = (Item)other;
			if (id != that.id) {
				return false;
			} else if (!Intrinsics.areEqual(type, that.type)) {
				return false;
			} else if (isProtected != that.isProtected) {
				return false;
			} else if (!Intrinsics.areEqual(contentType, that.contentType)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// type is dereferenced here, while contentType may be null; a null contentType contributes
		// 0 to the hash.
		int result = ((Long.hashCode(id) * 31 + type.hashCode()) * 31 + Boolean.hashCode(isProtected)) * 31;
		String str = contentType;
		return result + (str == null ? 0 : str.hashCode());
	}

	@Override
	public final String toString() {
		return "Item(id=" + id + ", type=" + type + ", protected=" + isProtected + ", contentType=" + contentType + ")";
	}
}
