/*
 * Links a DOM element with an optional tag and an optional IconLambda specification, as a value
 * object whose equality and hashing cover all three.
 */
package docx;

import app.strings.StringConcat;
import app.util.Intrinsics;
import org.w3c.dom.Element;

public final class OwnedBlock {
    public final Element element;
    public final String tag;
    public final IconLambda specification;

    public OwnedBlock(Element element, String tag, IconLambda specification) {
        // element is required, while tag and specification may be null.
        Intrinsics.checkNotNullParameter(element, "element");
        this.element = element;
        this.tag = tag;
        this.specification = specification;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OwnedBlock)) {
            return false;
        }
        OwnedBlock other = (OwnedBlock) o;
        if (!Intrinsics.areEqual(this.element, other.element)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specification, other.specification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The element hash times 31 is combined with tag through combineStringHash, and
        // specification is added last, counting 0 when it is null.
        int hash = StringConcat.combineStringHash(this.element.hashCode() * 31, this.tag, 31);
        IconLambda spec = this.specification;
        return hash + (spec == null ? 0 : spec.hashCode());
    }

    @Override
    public final String toString() {
        // All three fields appear in declaration order, so a null tag or specification prints as
        // null.
        return "OwnedBlock(element=" + this.element + ", tag=" + this.tag + ", specification=" + this.specification + ")";
    }
}
