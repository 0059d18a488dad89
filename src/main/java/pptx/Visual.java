/*
 * Value that groups an ordered list of members under an integer point and root. It also carries an
 * optional LayoutNode, optional PageMargins, a label and a banded flag. equals and hashCode cover
 * all seven fields.
 */
package pptx;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import java.util.List;
import text2.HashUtils;

public final class Visual {
    public final int point;
    /**
     * getMembers returns this same list. Changes made through it alter equals and hashCode results
     * for this object.
     */
    public final ArrayList members;
    public final LayoutNode presentation;
    public final PageMargins hint;
    public final String label;
    public final int root;
    public final boolean banded;

    public Visual(int point, ArrayList members, LayoutNode presentation, PageMargins hint, String label, int root, boolean banded) {
        this.point = point;
        this.members = members;
        this.presentation = presentation;
        this.hint = hint;
        this.label = label;
        this.root = root;
        this.banded = banded;
    }

    public final List getMembers() {
        return this.members;
    }

    public final int getPoint() {
        return this.point;
    }

    public final int getRoot() {
        return this.root;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Visual)) {
            return false;
        }
        Visual visual = (Visual) obj;
        // members uses ArrayList.equals, which is order-sensitive element by element. presentation
        // and hint go through le.k_2.c, and label uses String.equals.
        return this.point == visual.point && this.members.equals(visual.members) && le.k_2.c(this.presentation, visual.presentation) && le.k_2.c(this.hint, visual.hint) && this.label.equals(visual.label) && this.root == visual.root && this.banded == visual.banded;
    }

    public final int hashCode() {
        // Seeded with point's hash times 31, then members, presentation, hint, label and root are
        // folded in with multiplier 31. A null presentation or hint counts as 0, and
        // Boolean.hashCode(banded) is added last.
        int withMembers = ConcurrentHelpers.hashList(this.members, Integer.hashCode(this.point) * 31, 31);
        LayoutNode layoutNode = this.presentation;
        int hashCode = (withMembers + (layoutNode == null ? 0 : layoutNode.hashCode())) * 31;
        PageMargins pageMargins = this.hint;
        int withLabel = HashUtils.hashString((hashCode + (pageMargins != null ? pageMargins.hashCode() : 0)) * 31, 31, this.label);
        return Boolean.hashCode(this.banded) + HashUtil.hashInt(this.root, withLabel, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Visual(point=");
        sb.append(this.point);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", presentation=");
        sb.append(this.presentation);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", label=");
        // The banded field is printed under the label band, not banded.
        ConcurrentHelpers.appendStringThenInt(this.root, this.label, ", root=", ", band=", sb);
        return ConcurrentHelpers.finishWithBoolean(")", sb, this.banded);
    }
}
