/*
 * Immutable value pairing a DOM Text node with a local start and end offset. equals, hashCode and
 * toString all use exactly these three fields.
 */
package odf;

import geom.Checks;
import app.coroutine.jobs.HashUtil;
import org.w3c.dom.Text;
import text2.HashUtils;

public final class TextTarget {
    public final Text node;
    public final int localStart;
    public final int localEnd;

    public TextTarget(Text node, int localStart, int localEnd) {
        Checks.checkNotNullParameter(node, "node");
        this.node = node;
        this.localStart = localStart;
        this.localEnd = localEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextTarget)) {
            return false;
        }
        TextTarget target = (TextTarget) obj;
        if (!Checks.areEqual(this.node, target.node)) {
            return false;
        }
        if (this.localStart != target.localStart) {
            return false;
        }
        return this.localEnd == target.localEnd;
    }

    @Override
    public final int hashCode() {
        // Built only from the three fields that equals checks, so equal targets always hash alike.
        return Integer.hashCode(this.localEnd) + HashUtil.combine(this.localStart, this.node.hashCode() * 31,
                31);
    }

    @Override
    public final String toString() {
        // Renders as Target(node=..., localStart=..., localEnd=...).
        StringBuilder sb = new StringBuilder("Target(node=");
        sb.append(this.node);
        sb.append(", localStart=");
        sb.append(this.localStart);
        sb.append(", localEnd=");
        return HashUtils.appendAndFinish(this.localEnd, ")", sb);
    }
}
