/*
 * Record of one named node's integer offsets: its parent, its start, the end of its opening part,
 * the start of its closing part and its overall end. name, parent, start and openEnd are fixed at
 * construction, while closeStart and end are public and mutable. Because equals and hashCode
 * include the two mutable fields, changing either while the object sits in a hash-based set or map
 * leaves it filed under a stale hash.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class NodeSpan {
    public final String name;
    public final int parent;
    public final int start;
    public final int openEnd;

    // mutable
    public int closeStart;
    public int end;

    public NodeSpan(String name, int parent, int start, int openEnd, int closeStart, int end) {
        this.name = name;
        this.parent = parent;
        this.start = start;
        this.openEnd = openEnd;
        this.closeStart = closeStart;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeSpan)) return false;
        NodeSpan that = (NodeSpan) other;
        if (!le.k_2.c(this.name, that.name)) return false;
        if (this.parent != that.parent) return false;
        if (this.start != that.start) return false;
        if (this.openEnd != that.openEnd) return false;
        if (this.closeStart != that.closeStart) return false;
        return this.end == that.end;
    }

    @Override
    public final int hashCode() {
        // Starts from name times 31, folds in parent, start, openEnd and closeStart one at a time
        // through HashUtil.combine, then adds end's hash without a further multiply.
        int result = this.name.hashCode() * 31;
        result = HashUtil.combine(this.parent, result, 31);
        result = HashUtil.combine(this.start, result, 31);
        result = HashUtil.combine(this.openEnd, result, 31);
        result = HashUtil.combine(this.closeStart, result, 31);
        return Integer.hashCode(this.end) + result;
    }

    @Override
    public final String toString() {
        return "Node(name=" + this.name + ", parent=" + this.parent + ", start=" + this.start
                + ", openEnd=" + this.openEnd + ", closeStart=" + this.closeStart + ", end=" + this.end + ')';
    }
}
