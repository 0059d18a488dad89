/*
 * Describes one reference found in a section as an immutable value. It holds the section index,
 * placement, variant, relationship id, resolved target and the DOM element the reference came
 * from.
 */
package docx;

import app.strings.StringConcat;
import app.util.Intrinsics;
import org.w3c.dom.Element;

public final class ReferenceInfo {
    public final int sectionIndex;
    public final Placement placement;
    public final String variant;
    public final String relationshipId;
    public final String target;
    public final Element element;

    public ReferenceInfo(int sectionIndex, Placement placement, String variant, String relationshipId, String target, Element element) {
        Intrinsics.g(target, "target");
        this.sectionIndex = sectionIndex;
        this.placement = placement;
        this.variant = variant;
        this.relationshipId = relationshipId;
        this.target = target;
        this.element = element;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReferenceInfo)) return false;
        ReferenceInfo that = (ReferenceInfo) other;
        // placement is compared with ==, by identity, while the strings and the element use
        // Objects.equals.
        return sectionIndex == that.sectionIndex
            && placement == that.placement
            && java.util.Objects.equals(variant, that.variant)
            && java.util.Objects.equals(relationshipId, that.relationshipId)
            && java.util.Objects.equals(target, that.target)
            && java.util.Objects.equals(element, that.element);
    }

    public final int hashCode() {
        int i = Integer.hashCode(sectionIndex) * 31;
        // sectionIndex, placement, variant, relationshipId, target and element are folded in that
        // order with the multiplier 31. These are the same fields that equals checks.
        int mixed = StringConcat.hashString(StringConcat.hashString(StringConcat.hashString((placement.hashCode() + i) * 31, variant, 31), relationshipId, 31), target, 31);
        return element.hashCode() + mixed;
    }

    public final String toString() {
        return "ReferenceInfo(sectionIndex=" + sectionIndex + ", placement=" + placement + ", variant=" + variant + ", relationshipId=" + relationshipId + ", target=" + target + ", element=" + element + ")";
    }
}
