/*
 * Immutable pair of root and last ColorTokens, compared field by field, hashed from both and
 * printed with both.
 */
package app.docx;

import app.util.Intrinsics;

public final class ActiveMerge {

	public final ColorTokens root;

	public final ColorTokens last;

	public ActiveMerge(ColorTokens colorTokens, ColorTokens colorTokens2) {
		this.root = colorTokens;
		this.last = colorTokens2;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ActiveMerge)) {
			return false;
		}
		ActiveMerge other = (ActiveMerge) obj;
		if (!Intrinsics.areEqual(this.root, other.root)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.last, other.last)) {
			return false;
		}
		return true;
	}

	/**
	 * Hash is root * 31 + last; this calls hashCode on both fields, so neither may be null.
	 */
	public final int hashCode() {
		return this.last.hashCode() + ((this.root.hashCode() * 31));
	}

	public final String toString() {
		return "ActiveMerge(root=" + this.root + ", last=" + this.last + ")";
	}
}
