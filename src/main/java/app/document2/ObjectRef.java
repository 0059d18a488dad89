/*
 * Identifies an object by its object number and generation, with equality and hashing over both
 * numbers.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class ObjectRef {
    public final int objectNumber;
    public final int generation;

    public ObjectRef(int objectNumber, int generation) {
        this.objectNumber = objectNumber;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectRef)) {
            return false;
        }
        ObjectRef objRef = (ObjectRef) obj;
        if (this.objectNumber != objRef.objectNumber) {
            return false;
        }
        if (this.generation == objRef.generation) {
            return true;
        }
        return false;
    }

    /**
     * The hash is 31*objectNumber + generation, so (1, 0) and (0, 31) both hash to 31.
     */
    public final int hashCode() {
        return Integer.hashCode(this.generation) + (Integer.hashCode(this.objectNumber) * 31);
    }

    public final String toString() {
        return HashUtil.concatFields(this.objectNumber, this.generation, "Ref(n=", ", g=", ")");
    }

    /**
     * Renders the PDF indirect-reference syntax, unlike the debug form from toString. For example,
     * objectNumber 12 and generation 0 give "12 0 R".
     */
    public final String toReferenceString() {
        return this.objectNumber + " " + this.generation + " R";
    }
}
