/*
 * Mutable pair of a nullable name and a nullable value, compared and hashed by both fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Tag4 {
    public String name;
    public String value;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Tag4)) {
            return false;
        }
        Tag4 tag = (Tag4) object;
        if (!Intrinsics.areEqual(this.name, tag.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, tag.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int nameHash;
        // A null name or value counts as 0 in the hash, so the hash is 31 times the name hash plus
        // the value hash. Changing a field after the object has been put in a hash set or map
        // changes its hash.
        String name = this.name;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }
        int result = nameHash * 31;
        String value = this.value;
        int valueHash = 0;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return result + valueHash;
    }

    @Override
    public String toString() {
        return "Tag(name=" + this.name + ", value=" + this.value + ')';
    }
}
