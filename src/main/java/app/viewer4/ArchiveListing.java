/*
 * Pairs a node list with an ArchiveSystemFiles value, with equality over both fields and a text
 * form that prints both.
 */
package app.viewer4;

import java.util.List;

public final class ArchiveListing {
    public final List nodes;
    public final ArchiveSystemFiles systemFiles;

    public ArchiveListing(List nodes, ArchiveSystemFiles systemFiles) {
        this.nodes = nodes;
        this.systemFiles = systemFiles;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveListing)) {
            return false;
        }
        ArchiveListing archiveListing = (ArchiveListing) obj;
        return ae.l_2.c(this.nodes, archiveListing.nodes) && ae.l_2.c(this.systemFiles, archiveListing.systemFiles);
    }

    public final int hashCode() {
        // The hash uses systemFiles.entries rather than systemFiles itself, then adds 31 times the
        // node list's hash.
        return this.systemFiles.entries.hashCode() + (this.nodes.hashCode() * 31);
    }

    public final String toString() {
        return "ArchiveListingNodes(nodes=" + this.nodes + ", systemFiles=" + this.systemFiles + ")";
    }
}
