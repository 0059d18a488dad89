/*
 * Describes one header or footer reference: a section number, two classifying values, a
 * relationship id, a target string and a DOM Element, with value equality, a hash and a string
 * form. All fields are final, so an instance's hash cannot change after construction. equals
 * checks the fields in declaration order and returns at the first mismatch.
 */
package docx;

import app.util.l_2;
import org.w3c.dom.Element;
import textutil.StringConcat;

public final class Reference2 {
    public final int section;
    public final app.docx.HeaderFooterType kind;
    public final app.docx.HeaderFooterKind variant;
    public final String relationshipId;
    public final String target;
    public final Element element;

    public Reference2(int section, app.docx.HeaderFooterType kind, app.docx.HeaderFooterKind variant, String relationshipId, String target, Element element) {
        // Only target is passed to l_2.g; the other references are stored exactly as given.
        l_2.g(target, "target");
        this.section = section;
        this.kind = kind;
        this.variant = variant;
        this.relationshipId = relationshipId;
        this.target = target;
        this.element = element;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reference2)) {
            return false;
        }
        Reference2 that = (Reference2) obj;
        if (this.section != that.section) {
            return false;
        }
        // kind and variant are compared by reference identity, not through equals.
        if (this.kind != that.kind) {
            return false;
        }
        if (this.variant != that.variant) {
            return false;
        }
        if (!l_2.c(this.relationshipId, that.relationshipId)) {
            return false;
        }
        if (!l_2.c(this.target, that.target)) {
            return false;
        }
        if (l_2.c(this.element, that.element)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.section) * 31;
        // hashCode is called directly on kind, variant and element, so each must be non-null when
        // hashing. For section 2, Integer.hashCode gives 2 and result is 62. Then kind and variant
        // are added, each followed by a multiply by 31. relationshipId and target are mixed in
        // through mixString, and the element hash is added last.
        return this.element.hashCode() + StringConcat.mixString(StringConcat.mixString((this.variant.hashCode() + ((this.kind.hashCode() + result) * 31)) * 31, this.relationshipId, 31), this.target, 31);
    }

    public final String toString() {
        return "Reference(section=" + this.section + ", kind=" + this.kind + ", variant=" + this.variant + ", relationshipId=" + this.relationshipId + ", target=" + this.target
                + ", element=" + this.element + ")";
    }
}
