/*
 * Pairs a path's XML text with two flags that turn off fill and outline, as an immutable value
 * compared on all three fields.
 */
package app.rtf;

public final class PathShape {
	public final String xml;
	public final boolean noFill;
	public final boolean noLine;

	public PathShape(String xml, boolean noFill, boolean noLine) {
		le.k_2.g(xml, "xml");
		this.xml = xml;
		this.noFill = noFill;
		this.noLine = noLine;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if(!(other instanceof PathShape))
			return false;
		final PathShape that = (PathShape) other;
		if(!le.k_2.c(this.xml, that.xml))
			return false;
		if(this.noFill != that.noFill)
			return false;
		if(this.noLine != that.noLine)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// xml is hashed directly, so it must be non-null.
		int result = this.xml.hashCode();
		result = result * 31 + Boolean.hashCode(this.noFill);
		result = result * 31 + Boolean.hashCode(this.noLine);
		return result;
	}

	@Override
	public final String toString() {
		// The text form is labelled Path, not PathShape.
		StringBuilder builder = new StringBuilder("Path(");
		builder.append("xml=").append(this.xml).append(", ");
		builder.append("noFill=").append(this.noFill).append(", ");
		builder.append("noLine=").append(this.noLine).append(")");
		return builder.toString();
	}
}
