/*
 * Value pairing a page object reference with the attribute map that applies to it after
 * inheritance, with equality and hashing over both fields.
 */
package app.document2;

import geom.Checks;
import java.util.Map;

public final class MergePageLeaf {

    public final ObjRef reference;
    public final Map effectiveInheritedAttributes;

    public MergePageLeaf(ObjRef reference, Map effectiveInheritedAttributes) {
        this.reference = reference;
        this.effectiveInheritedAttributes = effectiveInheritedAttributes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MergePageLeaf)) {
            return false;
        }
        MergePageLeaf that = (MergePageLeaf) other;
        if (!Checks.safeEquals(this.reference, that.reference)) {
            return false;
        }
        // Map equality compares entries regardless of insertion order, so two leaves match when
        // they hold the same reference and the same attribute pairs.
        return Checks.safeEquals(this.effectiveInheritedAttributes, that.effectiveInheritedAttributes);
    }

    @Override
    public final int hashCode() {
        int result = this.reference.hashCode();
        // The hash is the reference hash times 31 plus the map hash, built from the same two
        // fields that equals compares.
        return (result * 31) + this.effectiveInheritedAttributes.hashCode();
    }

    @Override
    public final String toString() {
        return "MergePageLeaf(reference=" + this.reference + ", effectiveInheritedAttributes=" + this.effectiveInheritedAttributes + ")";
    }
}
