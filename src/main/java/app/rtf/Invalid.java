/*
 * Check outcome that carries a single IssueType; equality and hashing depend only on that issue.
 */
package app.rtf;

public final class Invalid implements Check {
    public final IssueType issue;

    public Invalid(IssueType issue) {
        le.k_2.g(issue, "issue");
        this.issue = issue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Invalid)) {
            return false;
        }
        Invalid invalid = (Invalid) obj;
        IssueType issueType = this.issue;
        // Compared with ==, so two instances are equal only when they hold the identical IssueType
        // object.
        return issueType == invalid.issue;
    }

    @Override
    public final int hashCode() {
        return this.issue.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(issue=" + this.issue + ")";
    }
}
