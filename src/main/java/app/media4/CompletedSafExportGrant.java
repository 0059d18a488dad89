/*
 * Immutable value naming the result, the URI and the optional lease of a completed export grant;
 * PersistedCompletedExportGrant.toSafExportGrant builds it, and equality and hashing cover all
 * three fields.
 */
package app.media4;

public final class CompletedSafExportGrant {

    public final String resultId;
    public final String uri;
    public final String leaseId;

    public CompletedSafExportGrant(String resultId, String uri, String leaseId) {
        // resultId and uri each pass through le.k_2.g before assignment, while leaseId is stored
        // as given and may be null.
        le.k_2.g(resultId, "resultId");
        le.k_2.g(uri, "uri");
        this.resultId = resultId;
        this.uri = uri;
        this.leaseId = leaseId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompletedSafExportGrant)) {
            return false;
        } else {
            CompletedSafExportGrant grant = (CompletedSafExportGrant)other;
            if (!le.k_2.c(this.resultId, grant.resultId)) {
                return false;
            } else if (!le.k_2.c(this.uri, grant.uri)) {
                return false;
            } else {
                return le.k_2.c(this.leaseId, grant.leaseId);
            }
        }
    }

    @Override
    public int hashCode() {
        int resultIdHash = this.resultId.hashCode();
        int uriHash = this.uri.hashCode();
        String leaseId = this.leaseId;
        int leaseIdHash = 0;
        if (leaseId != null) {
            leaseIdHash = leaseId.hashCode();
        }

        // Fields are folded in the order resultId, uri, leaseId with multiplier 31, matching the
        // fields equals compares; a null leaseId adds 0 to the final sum.
        return ((resultIdHash * 31 + uriHash) * 31 + leaseIdHash);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CompletedSafExportGrant(resultId=");
        builder.append(this.resultId);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", leaseId=");
        return builder.append(this.leaseId).append(")").toString();
    }
}
