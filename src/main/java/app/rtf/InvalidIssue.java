/*
 * Failed open result that carries an issue category.
 */
package app.rtf;

public final class InvalidIssue implements CompoundOpenResult {

    public final IssueType issue;
    public String message;

    public InvalidIssue(IssueType issue) {
        le.k_2.g(issue, "issue");
        this.issue = issue;
        // The message starts as the constant's name but can be reassigned; equals and hashCode
        // ignore it.
        this.message = issue.name();
    }

    public boolean equals(Object other) {
        // Two results are equal whenever their issue constants match.
        return (this == other)
            || (other instanceof InvalidIssue)
            && (this.issue == ((InvalidIssue) other).issue);
    }

    public int hashCode() {
        return this.issue.hashCode();
    }

    public String toString() {
        return "Invalid(issue=" + this.issue + ")";
    }
}
