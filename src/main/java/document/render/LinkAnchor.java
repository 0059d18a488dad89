/*
 * Document item recording a link target with start and end positions and a depth. Only target is
 * checked for null; the three ints are stored without range checks.
 */
package document.render;

import kotlin.jvm.internal.Intrinsics;

public final class LinkAnchor extends DocumentItem {
    public final int start;
    public final int end;
    public final int depth;
    public final String target;

    public LinkAnchor(int start, int end, int depth, String target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.start = start;
        this.end = end;
        this.depth = depth;
        this.target = target;
    }

    public final int getDepth() {
        return depth;
    }

    public final int getStart() {
        return start;
    }

    public final int getEnd() {
        return end;
    }

    public final String getTarget() {
        return target;
    }
}
