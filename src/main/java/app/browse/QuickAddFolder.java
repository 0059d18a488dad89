/*
 * Value that pairs a display label with a storage document id, as used by the quick-add folder
 * list; two instances are equal only when both fields match.
 */
package app.browse;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class QuickAddFolder {
    public final String documentId;
    public final String label;

    public QuickAddFolder(String str, String str2) {
        this.label = str;
        this.documentId = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickAddFolder)) {
            return false;
        }
        QuickAddFolder quickAddFolder = (QuickAddFolder) obj;
        if (!Intrinsics.areEqual(this.label, quickAddFolder.label) || !Intrinsics.areEqual(this.documentId, quickAddFolder.documentId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes the label hash times 31 plus the document id hash; both fields are
        // dereferenced, so neither may be null.
        return this.documentId.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return HashUtil.concat("QuickAddFolder(label=", this.label, ", documentId=", this.documentId, ")");
    }
}
