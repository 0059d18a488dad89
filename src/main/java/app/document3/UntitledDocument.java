/*
 * Holds an immutable pairing of a document id and a file name, comparing, hashing and printing
 * instances by both fields.
 */
package app.document3;

import app.coroutine.jobs.HashUtil;

import le.k_2;

public final class UntitledDocument {

    public final String documentId;
    public final String fileName;

    public UntitledDocument(String id, String fileName) {
        k_2.g(id, "id");
        k_2.g(fileName, "fileName");
        this.documentId = id;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UntitledDocument)) {
            return false;
        }
        UntitledDocument untitledDocument = (UntitledDocument) other;
        // The id is compared first; the file name is checked only when the ids pass.
        if (!k_2.c(this.documentId, untitledDocument.documentId)) {
            return false;
        }
        return k_2.c(this.fileName, untitledDocument.fileName);
    }

    @Override
    public final int hashCode() {
        // Weights the id hash by 31 before adding the file name hash, e.g. hashes 2 and 5 give
        // 2*31+5 = 67; int overflow wraps silently.
        return this.fileName.hashCode() + (this.documentId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.concat("UntitledDocument(id=", this.documentId, ", fileName=", this.fileName, ")");
    }
}
