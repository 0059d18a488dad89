/*
 * Immutable key naming a revision target by part path, element local name and id, with value
 * equality over all three.
 */
package docx;

import app.util.Intrinsics;

public final class RevisionTarget {
    public final String partPath;
    public final String localName;
    public final String id;

    public RevisionTarget(String partPath, String localName, String id) {
        // The path and local name are required to be non-null; id is stored as given.
        Intrinsics.checkNotNullParameter(partPath, "partPath");
        Intrinsics.checkNotNullParameter(localName, "localName");
        this.partPath = partPath;
        this.localName = localName;
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RevisionTarget)) return false;
        RevisionTarget o2 = (RevisionTarget) o;
        if (!Intrinsics.areEqual(this.partPath, o2.partPath)) return false;
        if (!Intrinsics.areEqual(this.localName, o2.localName)) return false;
        return Intrinsics.areEqual(this.id, o2.id);
    }

    @Override
    public final int hashCode() {
        // The hash is (partPath*31 + localName)*31 + id, where each term is that string's hash.
        return this.id.hashCode() + (this.partPath.hashCode() * 31 + this.localName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String partPath = this.partPath;
        String localName = this.localName;
        String id = this.id;
        // The printed label is DocxRevisionTarget, which differs from the class name.
        StringBuilder sb = new StringBuilder("DocxRevisionTarget(partPath=");
        sb.append(partPath);
        sb.append(", localName=");
        sb.append(localName);
        sb.append(", id=");
        sb.append(id);
        sb.append(")");
        return sb.toString();
    }
}
