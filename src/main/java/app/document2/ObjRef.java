/*
 * Value pair of object number and generation number, compared and hashed on both fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class ObjRef {
    public final int number;
    public final int generation;

    public ObjRef(int number, int generation) {
        this.number = number;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjRef)) {
            return false;
        }
        ObjRef objRef = (ObjRef) obj;
        if (this.number != objRef.number || this.generation != objRef.generation) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is number*31 + generation, so ObjRef(12, 0) and ObjRef(0, 372) both hash to
        // 372. That collision is allowed because equals still tells them apart.
        return Integer.hashCode(this.generation) + (Integer.hashCode(this.number) * 31);
    }

    public final String toString() {
        return HashUtil.formatPair(this.number, this.generation, "ObjRef(number=", ", generation=", ")");
    }
}
