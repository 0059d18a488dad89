/*
 * Immutable value pairing a DOM Text node with two offsets local to that node, with equality and
 * hashing over all three.
 */
package odf;

import app.util.l_2;
import app.ripple.StringUtils;
import org.w3c.dom.Text;

public final class Target {

    public final Text node;
    public final int localStart;
    public final int localEnd;

    public Target(Text node, int localStart, int localEnd) {
        this.node = node;
        this.localStart = localStart;
        this.localEnd = localEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Target)) return false;
        Target o = (Target) other;
        // Two targets match only when they refer to equal nodes and have identical offsets.
        return l_2.c(this.node, o.node) && localStart == o.localStart && localEnd == o.localEnd;
    }

    @Override
    public int hashCode() {
        // The node is dereferenced here, so hashing a target with a null node throws.
        return StringUtils.b(localStart, node.hashCode() * 31, 31) + Integer.hashCode(localEnd);
    }

    @Override
    public String toString() {
        return "Target(node=" + node + ", localStart=" + localStart + ", localEnd=" + localEnd + ")";
    }
}
