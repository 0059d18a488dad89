/*
 * Value key combining a header/footer kind with a non-null path. Equality requires the same kind
 * reference and equal paths, and the hash is path hash + 31 × kind hash.
 */
package app.docx;

import app.util.Intrinsics;

public final class HeaderFooterStoryCostKey {
	public final HeaderFooterType kind;
	public final String path;

	public HeaderFooterStoryCostKey(HeaderFooterType type, String str) {
		Intrinsics.checkNotNullParameter(str, "path");
		this.kind = type;
		this.path = str;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof HeaderFooterStoryCostKey)) {
			return false;
		}
		HeaderFooterStoryCostKey other = (HeaderFooterStoryCostKey) obj;
		if (this.kind != other.kind) {
			return false;
		}
		if (!Intrinsics.areEqual(this.path, other.path)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return this.path.hashCode() + this.kind.hashCode() * 31;
	}

	public final String toString() {
		return "HeaderFooterStoryCostKey(kind=" + this.kind + ", path=" + this.path + ")";
	}
}
