/*
 * A parse outcome that reports failure by naming one issue kind; two results are equal exactly
 * when they hold the same issue.
 */
package app.rtf;

public final class InvalidResult implements ParseResult {
	public final IssueType issue;

	public InvalidResult(IssueType issue) {
		le.k_2.g(issue, "issue");
		this.issue = issue;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if(!(other instanceof InvalidResult))
			return false;
		final InvalidResult that = (InvalidResult) other;
		// The comparison uses != rather than equals, so only the identical IssueType instance
		// matches.
		if(this.issue != that.issue)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = this.issue.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Invalid(");
		builder.append("issue=").append(this.issue).append(")");
		return builder.toString();
	}
}
