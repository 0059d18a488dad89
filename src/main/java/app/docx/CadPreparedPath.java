/*
 * Immutable value holding a list of primitives, a Path2 and an optional TextLayoutResult,
 * compared, hashed and printed by all three.
 */
package app.docx;

import java.util.List;

import app.util.Intrinsics;

import c2.Path2;

import androidx.compose.ui.text.TextLayoutResult;

public final class CadPreparedPath {
	public final List primitives;
	public final Path2 path;
	public final TextLayoutResult textLayout;

	public CadPreparedPath(List list, Path2 path2, TextLayoutResult textLayoutResult) {
		this.primitives = list;
		this.path = path2;
		this.textLayout = textLayoutResult;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof CadPreparedPath) {
				CadPreparedPath cadPreparedPath = (CadPreparedPath) obj;
				// primitives and path have equals called on them directly, so they must be
				// non-null; textLayout may be null and is compared through Intrinsics.areEqual.
				if (this.primitives.equals(cadPreparedPath.primitives) && this.path.equals(cadPreparedPath.path) && Intrinsics.areEqual(this.textLayout, cadPreparedPath.textLayout)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Hash is (primitives * 31 + path) * 31 + textLayout, with 0 for a null layout; hashes 1,
		// 2 and null give (31 + 2) * 31 = 1023.
		int hashCode = (this.path.hashCode() + (this.primitives.hashCode() * 31)) * 31;
		TextLayoutResult textLayoutResult = this.textLayout;
		return hashCode + (textLayoutResult == null ? 0 : textLayoutResult.hashCode());
	}

	public final String toString() {
		return "CadPreparedPath(primitives=" + this.primitives + ", path=" + this.path + ", textLayout=" + this.textLayout + ")";
	}
}
