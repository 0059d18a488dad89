/*
 * Describes one named node by an int parent reference and four positions: start, openEnd,
 * closeStart and end. name, parent, start and openEnd are fixed at construction, while closeStart
 * and end are mutable fields that can be filled in or changed later.
 */
package app.document3;

import app.opener.StringHelper;
import kotlin.jvm.internal.Intrinsics;
import app.layout.LayoutMath;
import util.StringUtils;

public final class TreeNode {
    public final String name;
    public final int parent;
    public final int start;
    public final int openEnd;
    /**
     * Because equals and hashCode read closeStart and end, changing either one after the node is
     * stored in a hash-based set or map changes its hash, and lookups for it can then fail.
     */
    public int closeStart;
    public int end;

    public TreeNode(String name, int parent, int start, int openEnd,
                    int closeStart, int end) {
        this.name       = name;
        this.parent     = parent;
        this.start      = start;
        this.openEnd    = openEnd;
        this.closeStart = closeStart;
        this.end        = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TreeNode)) return false;
        TreeNode node = (TreeNode) other;
        if (!Intrinsics.areEqual(this.name, node.name)) return false;
        if (this.parent != node.parent) return false;
        if (this.start != node.start) return false;
        if (this.openEnd != node.openEnd) return false;
        if (this.closeStart != node.closeStart) return false;
        if (this.end != node.end) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        result = StringUtils.mixInt(this.parent, result, 31);
        result = StringUtils.mixInt(this.start, result, 31);
        result = StringUtils.mixInt(this.openEnd, result, 31);
        result = StringUtils.mixInt(this.closeStart, result, 31);
        return Integer.hashCode(this.end) + result;
    }

    @Override
    public final String toString() {
        // Both mutable fields are read once into locals, so the string reflects a single reading
        // of each.
        int closeStart = this.closeStart;
        int end        = this.end;
        StringBuilder builder = LayoutMath.builderWithStringAndInt(parent,
                "Node(name=", name, ", parent=", ", start=");
        StringHelper.appendIntPair(builder, start, ", openEnd=", openEnd, ", closeStart=");
        return StringHelper.appendIntPairAndBuild(builder, closeStart, ", end=", end, ")");
    }
}
