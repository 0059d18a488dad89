/*
 * Immutable description of one reference inside a section: its index, a Placement value, an
 * optional variant string, a relationship id, a required target and the source DOM element. It has
 * the same shape as Reference2 but carries the variant as text instead of an ActionSink.
 */
package docx.model;

import geom.Intrinsics;
import org.w3c.dom.Element;
import text2.HashUtils;

public final class ReferenceInfo {
    public final Element element;
    public final Placement placement;
    public final int sectionIndex;
    public final String target;
    public final String variant;
    public final String relationshipId;

    /**
     * Constructor order is section index, placement, variant, relationship id, target, element;
     * only target is checked for null.
     */
    public ReferenceInfo(int i, Placement placement, String str, String str2, String str3, Element element) {
        Intrinsics.checkNotNullParameter(str3, "target");
        this.sectionIndex = i;
        this.placement = placement;
        this.variant = str;
        this.relationshipId = str2;
        this.target = str3;
        this.element = element;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferenceInfo)) {
            return false;
        }
        ReferenceInfo referenceInfo = (ReferenceInfo) obj;
        if (this.sectionIndex != referenceInfo.sectionIndex) {
            return false;
        }
        // placement is compared by identity, while the strings and the element go through
        // Intrinsics.areEqual.
        if (this.placement != referenceInfo.placement) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variant, referenceInfo.variant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationshipId, referenceInfo.relationshipId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, referenceInfo.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.element, referenceInfo.element)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls placement.hashCode() and element.hashCode() without null checks, so both
        // must be set for hashing; the strings are folded in through combineHash in the order
        // variant, relationshipId, target.
        return this.element.hashCode() + HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash((this.placement.hashCode() + (Integer.hashCode(this.sectionIndex) * 31)) * 31, 31, this.variant), 31, this.relationshipId), 31, this.target);
    }

    @Override
    public final String toString() {
        int i = this.sectionIndex;
        Placement placement2 = this.placement;
        String str = this.variant;
        String str2 = this.relationshipId;
        String str3 = this.target;
        Element element2 = this.element;
        StringBuilder sb = new StringBuilder("ReferenceInfo(sectionIndex=");
        sb.append(i);
        sb.append(", placement=");
        sb.append(placement2);
        sb.append(", variant=");
        // Receives variant and relationshipId, each followed by the label that comes after it.
        HashUtils.appendFields(sb, str, ", relationshipId=", str2, ", target=");
        sb.append(str3);
        sb.append(", element=");
        sb.append(element2);
        sb.append(")");
        return sb.toString();
    }
}
