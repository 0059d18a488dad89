/*
 * Immutable pair of a raw node list and the ArchiveSystemFiles it came with, compared field by
 * field in equals and hashed from the list plus the entries of the system files.
 */
package app.viewer;

import java.util.List;

public final class ArchiveListingNodes {
    public final List nodes;
    public final ArchiveSystemFiles systemFiles;

    public ArchiveListingNodes(List nodes, ArchiveSystemFiles systemFiles) {
        this.nodes = nodes;
        this.systemFiles = systemFiles;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveListingNodes)) {
            return false;
        }
        ArchiveListingNodes archiveListingNodes = (ArchiveListingNodes) obj;
        if (!le.k_2.c(this.nodes, archiveListingNodes.nodes)) {
            return false;
        }
        if (!le.k_2.c(this.systemFiles, archiveListingNodes.systemFiles)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The node list's hash times 31, plus the hash of systemFiles.entries; for example, list
        // hash 2 and entries hash 5 give 67.
        int result = this.nodes.hashCode() * 31;
        return this.systemFiles.entries.hashCode() + result;
    }

    public final String toString() {
        return "ArchiveListingNodes(nodes=" + this.nodes + ", systemFiles=" + this.systemFiles + ")";
    }
}
