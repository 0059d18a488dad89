/*
 * Immutable value holding an object index: a root ObjRef, an insertion-ordered map of objects, the
 * next object number, the decoded index size in bytes and two optional strings. equals and
 * hashCode both use all six fields, and only info and id may be null. toString lists the fields in
 * declaration order.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import le.k_2;
import shared.reader.HashCombiner;
import text2.HashUtils;

import java.util.LinkedHashMap;

public final class GcObjectIndex {
    public final ObjRef root;
    public final LinkedHashMap objects;
    public final int nextObjectNumber;
    public final long decodedIndexBytes;
    public final String info;
    public final String id;

    public GcObjectIndex(ObjRef root, LinkedHashMap objects, int nextObjectNumber, long decodedIndexBytes, String info, String id) {
        this.root = root;
        this.objects = objects;
        this.nextObjectNumber = nextObjectNumber;
        this.decodedIndexBytes = decodedIndexBytes;
        this.info = info;
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GcObjectIndex)) {
                return false;
            }
            GcObjectIndex gcObjectIndex = (GcObjectIndex) obj;
            // info and id go through k_2.c, while root and objects call equals directly, so root
            // and objects must be non-null.
            if (!this.root.equals(gcObjectIndex.root) || !this.objects.equals(gcObjectIndex.objects) || this.nextObjectNumber != gcObjectIndex.nextObjectNumber || this.decodedIndexBytes != gcObjectIndex.decodedIndexBytes || !k_2.c(this.info, gcObjectIndex.info) || !k_2.c(this.id, gcObjectIndex.id)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from root's hash times 31, then feeds objects, nextObjectNumber and
        // decodedIndexBytes through the combining helpers in that order with multiplier 31.
        // Reordering these calls would change every hash value.
        int hashCombineMap = DocxXmlUtils.hashCombineMap(this.root.hashCode() * 31, 31, this.objects);
        long bytes = this.decodedIndexBytes;
        int combined = HashCombiner.combineLong(HashUtil.combine(this.nextObjectNumber, hashCombineMap, 31), 31, bytes);
        String info = this.info;
        int idHash = 0;
        // A null info or id adds 0 to the hash. Multiplying by 31 before id is added keeps swapped
        // info and id values from always colliding.
        int hashCode = (combined + (info == null ? 0 : info.hashCode())) * 31;
        String id = this.id;
        if (id != null) {
            idHash = id.hashCode();
        }
        return hashCode + idHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GcObjectIndex(root=");
        sb.append(this.root);
        sb.append(", objects=");
        sb.append(this.objects);
        sb.append(", nextObjectNumber=");
        sb.append(this.nextObjectNumber);
        sb.append(", decodedIndexBytes=");
        sb.append(this.decodedIndexBytes);
        HashUtils.appendPairs(sb, ", info=", this.info, ", id=", this.id);
        sb.append(")");
        return sb.toString();
    }
}
