/*
 * Immutable pairing of an object reference with the map of attributes in effect for it, both
 * compared, hashed and printed together. Neither constructor argument is checked, and hashCode
 * expects both to be non-null.
 */
package app.document3;

import app.util.Intrinsics;
import java.util.Map;

public final class MergePageLeaf {
    public final ObjectRef reference;
    public final Map effectiveInheritedAttributes;

    public MergePageLeaf(ObjectRef reference, Map effectiveInheritedAttributes) {
        this.reference = reference;
        this.effectiveInheritedAttributes = effectiveInheritedAttributes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MergePageLeaf)) return false;
        MergePageLeaf other = (MergePageLeaf) o;
        if (!Intrinsics.areEqual(reference, other.reference)) return false;
        return Intrinsics.areEqual(effectiveInheritedAttributes, other.effectiveInheritedAttributes);
    }

    @Override
    public final int hashCode() {
        // 31 * reference hash + map hash; Map.hashCode sums entry hashes, so equal entries
        // inserted in any order give the same result.
        int h = reference.hashCode() * 31;
        return effectiveInheritedAttributes.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "MergePageLeaf(reference=" + reference + ", effectiveInheritedAttributes=" + effectiveInheritedAttributes + ")";
    }
}
