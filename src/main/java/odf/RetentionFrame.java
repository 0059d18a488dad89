/*
 * Immutable pair of a DOM node and an insideParagraph flag, with equality and hashing over both
 * fields.
 */
package odf;

import org.w3c.dom.Node;

import runtime.Intrinsics;

public final class RetentionFrame {
    public final Node node;

    public final boolean insideParagraph;

    public RetentionFrame(Node node, boolean insideParagraph) {
        this.node = node;
        this.insideParagraph = insideParagraph;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetentionFrame)) {
            return false;
        }
        RetentionFrame retentionFrame = (RetentionFrame) obj;
        return Intrinsics.areEqual(this.node, retentionFrame.node) && this.insideParagraph == retentionFrame.insideParagraph;
    }

    public int hashCode() {
        // The hash is node.hashCode() * 31 plus the flag's Boolean hash, 1231 for true and 1237
        // for false, over the same fields that equals compares.
        return (this.node.hashCode() * 31) + Boolean.hashCode(this.insideParagraph);
    }

    public String toString() {
        return "RetentionFrame(node=" + this.node + ", insideParagraph=" + this.insideParagraph + ')';
    }
}
