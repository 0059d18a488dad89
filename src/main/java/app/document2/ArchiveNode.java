/*
 * Immutable record of a name, an int kind and four long values (left, right, child, size),
 * compared by value. equals matches all six fields, hashCode folds them in declaration order, and
 * toString prints them under the label Node.
 */
package app.document2;

import geom.Intrinsics;

public final class ArchiveNode {
    public final String name;
    public final int kind;
    public final long left;
    public final long right;
    public final long child;
    public final long size;

    public ArchiveNode(String name, int kind, long left, long right, long child, long size) {
        this.name = name;
        this.kind = kind;
        this.left = left;
        this.right = right;
        this.child = child;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveNode)) {
            return false;
        }
        ArchiveNode archiveNode = (ArchiveNode) obj;
        // Every field must match. Two nodes with the same name but any differing number are not
        // equal.
        return Intrinsics.areEqual(this.name, archiveNode.name) && this.kind == archiveNode.kind && this.left == archiveNode.left && this.right == archiveNode.right && this.child == archiveNode.child && this.size == archiveNode.size;
    }

    public final int hashCode() {
        // Each step multiplies by 31 before the next field is added. name is dereferenced
        // directly, so hashing a node whose name is null throws NullPointerException.
        int result = (this.name.hashCode() * 31 + Integer.hashCode(this.kind)) * 31;
        result = (result + Long.hashCode(this.left)) * 31;
        result = (result + Long.hashCode(this.right)) * 31;
        result = (result + Long.hashCode(this.child)) * 31;
        return Long.hashCode(this.size) + result;
    }

    public final String toString() {
        return "Node(name=" + this.name + ", kind=" + this.kind + ", left=" + this.left + ", right=" + this.right + ", child=" + this.child + ", size=" + this.size + ")";
    }
}
