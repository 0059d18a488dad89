/*
 * Immutable value pairing a flat index with an offset. Two carets are equal only when both fields
 * match, and the hash is offset + 31 × flatIndex, so flatIndex 2 with offset 5 hashes to 67.
 */
package app.docx;

import app.ripple.StringUtils;

public final class DocCaret {
	public final int flatIndex;
	public final int offset;

	public DocCaret(int flatIndex, int offset) {
		this.flatIndex = flatIndex;
		this.offset = offset;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DocCaret)) {
			return false;
		}
		DocCaret other = (DocCaret) obj;
		if (this.flatIndex != other.flatIndex) {
			return false;
		}
		return this.offset == other.offset;
	}

	public final int hashCode() {
		return Integer.hashCode(this.offset) + Integer.hashCode(this.flatIndex) * 31;
	}

	public final String toString() {
		return StringUtils.formatPair(this.flatIndex, this.offset, "DocCaret(flatIndex=", ", offset=", ")");
	}
}
