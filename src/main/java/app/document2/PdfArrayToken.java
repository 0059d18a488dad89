/*
 * Immutable pair of an int start and a String body, compared, hashed and printed by both fields.
 */
package app.document2;

public final class PdfArrayToken {
	public final int start;

	public final String body;

	public PdfArrayToken(int start, String body) {
		this.start = start;
		this.body = body;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PdfArrayToken)) return false;
		PdfArrayToken other = (PdfArrayToken) o;
		if (start != other.start) return false;
		if (!le.k_2.c(body, other.body)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: start 2 with body "a" gives 2 * 31 + 97 = 159.
		int result = Integer.hashCode(start);
		result = result * 31 + body.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("PdfArrayToken(start=");
		sb.append(start);
		sb.append(", body=");
		sb.append(body);
		sb.append(")");
		return sb.toString();
	}
}
