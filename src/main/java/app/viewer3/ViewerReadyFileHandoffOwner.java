/*
 * Describes a file ready for the viewer, identified by either a local candidateFile or a
 * preferredSourceUri, with a display name and MIME type. The constructor rejects any mix other
 * than exactly one source, and equals, hashCode and toString cover all four fields.
 */
package app.viewer3;

import java.io.File;

public final class ViewerReadyFileHandoffOwner {
    public final File candidateFile;
    public final String preferredSourceUri;
    public final String displayName;
    public final String mimeType;

    public ViewerReadyFileHandoffOwner(File candidateFile, String preferredSourceUri, String displayName, String mimeType) {
        ae.l_2.g(displayName, "displayName");
        this.candidateFile = candidateFile;
        this.preferredSourceUri = preferredSourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        boolean hasFile = this.candidateFile != null;
        boolean hasUri = this.preferredSourceUri != null;
        // Exactly one of the file and the source URI must be present.
        boolean exactlyOne = hasFile != hasUri;
        // Both null gives false != false, which is false, and both set gives true != true, also
        // false; either case throws IllegalArgumentException.
        if (!exactlyOne) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerReadyFileHandoffOwner)) {
            return false;
        }
        ViewerReadyFileHandoffOwner that = (ViewerReadyFileHandoffOwner) other;
        if (!ae.l_2.c(this.candidateFile, that.candidateFile)) {
            return false;
        }
        if (!ae.l_2.c(this.preferredSourceUri, that.preferredSourceUri)) {
            return false;
        }
        if (!ae.l_2.c(this.displayName, that.displayName)) {
            return false;
        }
        return ae.l_2.c(this.mimeType, that.mimeType);
    }

    @Override
    public int hashCode() {
        // A null file or URI contributes 0. For example, with no file and a URI hash of 5, (0 + 5)
        // * 31 = 155 goes to q.w_2.c with displayName and 31, and mimeType's hash is added to its
        // result.
        int hash = 31 * (this.candidateFile != null ? this.candidateFile.hashCode() : 0);
        hash = q.w_2.c((hash + (this.preferredSourceUri != null ? this.preferredSourceUri.hashCode() : 0)) * 31,
                this.displayName, 31);
        return this.mimeType.hashCode() + hash;
    }

    @Override
    public String toString() {
        return a1.j_2.p2(new StringBuilder("ViewerReadyFileHandoffOwner(candidateFile=").append(this.candidateFile)
                .append(", preferredSourceUri=").append(this.preferredSourceUri).append(", displayName="),
                this.displayName, ", mimeType=", this.mimeType, ")");
    }
}
