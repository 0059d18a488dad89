/*
 * Wraps a FileIssue as a ContentHit. description starts as the constant's name and may be
 * reassigned, but equality, hash and text use only issue.
 */
package hwpx;

import app.util.Checks;

public final class IssueResult implements ContentHit {

    public final FileIssue issue;
    public String description;

    public IssueResult(FileIssue issue) {
        Checks.checkParameter(issue, "issue");
        this.issue = issue;
        this.description = issue.name();
    }

    public final boolean equals(Object value) {
        if (this == value) return true;
        return value instanceof IssueResult ? this.issue == ((IssueResult) value).issue : false;
    }

    public final int hashCode() {
        return this.issue.hashCode();
    }

    public final String toString() {
        return "Invalid(issue=" + this.issue + ")";
    }
}
