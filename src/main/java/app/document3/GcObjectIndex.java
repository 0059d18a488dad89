/*
 * Immutable value that holds an object index: a root reference, a map of objects, the next object
 * number, a count of decoded index bytes, and optional info and id strings. equals, hashCode and
 * toString all cover the same six fields, so two indexes built from the same data compare equal.
 */
package app.document3;

import app.ripple.StringUtils;
import hashing.HashMix;
import java.util.LinkedHashMap;

public final class GcObjectIndex {
    public final int nextObjectNumber;
    /**
     * LinkedHashMap keeps insertion order for iteration and for toString, but map equality ignores
     * order, so two indexes holding the same entries in a different order are still equal.
     */
    public final LinkedHashMap objects;
    public final ObjectRef root;
    public final String id;
    public final String info;
    public final long decodedIndexBytes;

    public GcObjectIndex(ObjectRef root, LinkedHashMap objects, int nextObjectNumber, long decodedIndexBytes, String info, String id) {
        this.root = root;
        this.objects = objects;
        this.nextObjectNumber = nextObjectNumber;
        this.decodedIndexBytes = decodedIndexBytes;
        this.info = info;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GcObjectIndex)) {
            return false;
        }
        GcObjectIndex other = (GcObjectIndex) obj;
        return this.root.equals(other.root) && this.objects.equals(other.objects) && this.nextObjectNumber == other.nextObjectNumber && this.decodedIndexBytes == other.decodedIndexBytes && ae.l_2.c(this.info, other.info) && ae.l_2.c(this.id, other.id);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with factor 31, starting from root and objects, then the next object
        // number, the byte count, info and id; a null info or id contributes 0.
        int hash = (this.objects.hashCode() + (this.root.hashCode() * 31)) * 31;
        int mixed = HashMix.mixLong(StringUtils.mixInt(this.nextObjectNumber, hash, 31), 31, this.decodedIndexBytes);
        String info = this.info;
        int withInfo = (mixed + (info == null ? 0 : info.hashCode())) * 31;
        String id = this.id;
        return withInfo + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GcObjectIndex(root=");
        builder.append(this.root);
        builder.append(", objects=");
        builder.append(this.objects);
        builder.append(", nextObjectNumber=");
        builder.append(this.nextObjectNumber);
        builder.append(", decodedIndexBytes=");
        builder.append(this.decodedIndexBytes);
        builder.append(", info=");
        builder.append(this.info);
        builder.append(", id=");
        builder.append(this.id);
        return builder.append(")").toString();
    }
}
