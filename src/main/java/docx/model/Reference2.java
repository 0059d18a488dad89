/*
 * Immutable record of one header or footer reference within a document section. It holds the
 * section index, a type value, a kind value, the relationship id, the target and a DOM element.
 * equals and hashCode use all six fields, so two references with the same values compare equal
 * even when they are different objects.
 */
package docx.model;

import geom.Intrinsics;
import org.w3c.dom.Element;
import text2.HashUtils;

public final class Reference2 {
    public final Element element;
    public final app.docx.HeaderFooterType kind;
    public final int sectionIndex;
    public final String target;
    public final app.docx.HeaderFooterKind variant;
    public final String relationshipId;

    /**
     * Only target goes through checkNotNullParameter. The other arguments are stored as given,
     * although hashCode later dereferences element, kind and variant.
     */
    public Reference2(int i, app.docx.HeaderFooterType appContext, app.docx.HeaderFooterKind actionSink, String str, String str2, Element element2) {
        Intrinsics.checkNotNullParameter(str2, "target");
        this.sectionIndex = i;
        this.kind = appContext;
        this.variant = actionSink;
        this.relationshipId = str;
        this.target = str2;
        this.element = element2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reference2)) {
            return false;
        }
        Reference2 reference2 = (Reference2) obj;
        if (this.sectionIndex != reference2.sectionIndex) {
            return false;
        }
        // kind and variant are compared with != (by reference), while the string and element
        // fields go through areEqual.
        if (this.kind != reference2.kind) {
            return false;
        }
        if (this.variant != reference2.variant) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationshipId, reference2.relationshipId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, reference2.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.element, reference2.element)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sectionIndex, kind and variant are folded with multipliers of 31, relationshipId and
        // target are mixed in through combineHash, and element's hash is added last. A null
        // element, kind or variant throws here.
        return this.element.hashCode() + HashUtils.combineHash(HashUtils.combineHash((this.variant.hashCode() + ((this.kind.hashCode() + (Integer.hashCode(this.sectionIndex) * 31)) * 31)) * 31, 31, this.relationshipId), 31, this.target);
    }

    @Override
    public final String toString() {
        int i = this.sectionIndex;
        app.docx.HeaderFooterType appContext = this.kind;
        app.docx.HeaderFooterKind actionSink = this.variant;
        String str = this.relationshipId;
        String str2 = this.target;
        Element element2 = this.element;
        // The label prints sectionIndex as "section".
        return "Reference(section=" + i + ", kind=" + appContext + ", variant=" + actionSink + ", relationshipId=" + str + ", target=" + str2 + ", element=" + element2 + ")";
    }
}
