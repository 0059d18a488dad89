/*
 * Checked exception that carries a DocumentIssue, so callers can map a failure to its message key,
 * with an optional underlying cause.
 */
package app.scan2;

public final class IssueException extends Exception {
    public final DocumentIssue issue;

    public IssueException(DocumentIssue issue, Exception cause) {
        super(cause);
        le.k_2.g(issue, "issue");
        this.issue = issue;
    }

    public IssueException(DocumentIssue issue) {
        // No cause is recorded here.
        this(issue, null);
    }
}
