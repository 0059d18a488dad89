/*
 * ParseResult2 case that carries a FileIssue. Equality compares the issue with ==, and the hash
 * and text come straight from it.
 */
package hwpx;

import app.util.l_2;

public final class Invalid implements ParseResult2 {
	public final FileIssue issue;

	public Invalid(FileIssue issue) {
		// The issue is passed to l_2.g before it is stored, and hashCode dereferences it.
		l_2.g(issue, "issue");
		this.issue = issue;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Invalid)) return false;
		return this.issue == ((Invalid) other).issue;
	}

	@Override
	public int hashCode() {
		return this.issue.hashCode();
	}

	@Override
	public String toString() {
		return "Invalid(issue=" + this.issue + ')';
	}
}
