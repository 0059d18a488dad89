/*
 * Immutable SVG size description holding boxed pixel width and height plus a viewBox. Each may be
 * null. Equality, the hash and the text cover all three.
 */
package app.document2;

public final class SvgImageMetadata {
	public final Integer widthPx;
	public final Integer heightPx;
	public final SvgViewBox viewBox;

	public SvgImageMetadata(Integer widthPx, Integer heightPx, SvgViewBox viewBox) {
		this.widthPx = widthPx;
		this.heightPx = heightPx;
		this.viewBox = viewBox;
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SvgImageMetadata)) return false;
		SvgImageMetadata that = (SvgImageMetadata) other;
		if (!le.k_2.c(this.widthPx, that.widthPx)) return false;
		if (!le.k_2.c(this.heightPx, that.heightPx)) return false;
		return le.k_2.c(this.viewBox, that.viewBox);
	}

	public final int hashCode() {
		// A null field contributes 0. For example, widthPx 10 with heightPx and viewBox both null
		// gives (10 * 31 + 0) * 31 + 0 = 9610.
		int result = (this.widthPx == null ? 0 : this.widthPx.hashCode());
		result = result * 31 + (this.heightPx == null ? 0 : this.heightPx.hashCode());
		result = result * 31 + (this.viewBox == null ? 0 : this.viewBox.hashCode());
		return result;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SvgImageMetadata(widthPx=");
		sb.append(this.widthPx);
		sb.append(", heightPx=");
		sb.append(this.heightPx);
		sb.append(", viewBox=");
		sb.append(this.viewBox);
		sb.append(")");
		return sb.toString();
	}
}
