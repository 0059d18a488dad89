/*
 * Immutable value that pairs two ints with a string and a boolean. Through Bounds it exposes
 * generation as the start and objectNumber as the end, and it is compared by all four fields.
 */
package app.viewer4;

public final class ObjectCheck implements Bounds {
    public final int generation;
    public final int objectNumber;
    public final boolean on;
    public final String onState;

    /**
     * Argument order is objectNumber, generation, onState, on, which differs from the order used
     * by equals and toString. For example, ObjectCheck(5, 0, s, true) gives getStart() 0 and
     * getEnd() 5.
     */
    public ObjectCheck(int i, int i2, String str, boolean z) {
        this.objectNumber = i;
        this.generation = i2;
        this.on = z;
        this.onState = str;
    }

    @Override
    public final int getStart() {
        return this.generation;
    }

    @Override
    public final int getEnd() {
        return this.objectNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectCheck)) {
            return false;
        }
        ObjectCheck objectCheck = (ObjectCheck) obj;
        if (this.objectNumber != objectCheck.objectNumber || this.generation != objectCheck.generation || this.on != objectCheck.on || !ae.l_2.c(this.onState, objectCheck.onState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // onState must be non-null here because its hashCode() is called directly, while equals
        // compares that field through ae.l_2.c instead.
        return this.onState.hashCode() + lf.b_2.e(a1.j_2.b(this.generation, Integer.hashCode(this.objectNumber) * 31, 31), 31, this.on);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Check(objectNumber=");
        sb.append(this.objectNumber);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", on=");
        sb.append(this.on);
        sb.append(", onState=");
        sb.append(this.onState);
        sb.append(")");
        return sb.toString();
    }
}
