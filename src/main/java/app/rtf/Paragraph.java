/*
 * Holds paragraph formatting in which every field may be null, meaning the property was not given:
 * an alignment word and six integers for indents, spacing and line height. PropertyDecoder builds
 * one for each paragraph-property record and leaves null every property whose code did not appear.
 */
package app.rtf;

public final class Paragraph {
	public final String align;
	/**
	 * PropertyDecoder fills left, right, firstLine and line as signed 16-bit values; before and
	 * after are stored as readShort returns them, without the short cast.
	 */
	public final Integer left;
	public final Integer right;
	public final Integer firstLine;
	public final Integer before;
	public final Integer after;
	public final Integer line;

	public Paragraph(String align, Integer left, Integer right, Integer firstLine, Integer before,
					 Integer after, Integer line)
	{
		this.align = align;
		this.left = left;
		this.right = right;
		this.firstLine = firstLine;
		this.before = before;
		this.after = after;
		this.line = line;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if(!(other instanceof Paragraph))
			return false;
		final Paragraph that = (Paragraph) other;
		if(!le.k_2.c(this.align, that.align))
			return false;
		if(!le.k_2.c(this.left, that.left))
			return false;
		if(!le.k_2.c(this.right, that.right))
			return false;
		if(!le.k_2.c(this.firstLine, that.firstLine))
			return false;
		if(!le.k_2.c(this.before, that.before))
			return false;
		if(!le.k_2.c(this.after, that.after))
			return false;
		if(!le.k_2.c(this.line, that.line))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Starting from 0 means a paragraph with all fields null hashes to 0.
		int result = 0;
		result = result * 31 + (this.align != null? this.align.hashCode() : 0);
		result = result * 31 + (this.left != null? this.left.hashCode() : 0);
		result = result * 31 + (this.right != null? this.right.hashCode() : 0);
		result = result * 31 + (this.firstLine != null? this.firstLine.hashCode() : 0);
		result = result * 31 + (this.before != null? this.before.hashCode() : 0);
		result = result * 31 + (this.after != null? this.after.hashCode() : 0);
		result = result * 31 + (this.line != null? this.line.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Paragraph(");
		builder.append("align=").append(this.align).append(", ");
		builder.append("left=").append(this.left).append(", ");
		builder.append("right=").append(this.right).append(", ");
		builder.append("firstLine=").append(this.firstLine).append(", ");
		builder.append("before=").append(this.before).append(", ");
		builder.append("after=").append(this.after).append(", ");
		builder.append("line=").append(this.line).append(")");
		return builder.toString();
	}
}
