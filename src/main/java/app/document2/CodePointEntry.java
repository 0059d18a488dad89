/*
 * Immutable record pairing an int range, rangeStart to rangeEnd, with a codePoint string; every
 * field is final and set once.
 */
package app.document2;

public final class CodePointEntry {
	public final int rangeStart;
	public final int rangeEnd;
	public final String codePoint;

	public CodePointEntry(int rangeStart, int rangeEnd, String codePoint) {
		le.k_2.g(codePoint, "codePoint");
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
		this.codePoint = codePoint;
	}
}
