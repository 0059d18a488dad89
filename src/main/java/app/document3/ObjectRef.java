/*
 * Immutable pair of an object number and a generation, equal only when both match. The hash is 31
 * times the number plus the generation, so (12, 0) hashes to 372 and collides with (0, 372).
 * toString prints the form ObjRef(number=12, generation=0).
 */
package app.document3;

public final class ObjectRef {

    public final int number;

    public final int generation;

    public ObjectRef(int number, int generation) {
        this.number = number;
        this.generation = generation;
    }


    public final int getNumber() {
        return this.number;
    }

    public final int getGeneration() {
        return this.generation;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectRef)) {
            return false;
        }
        ObjectRef objectRef = (ObjectRef) other;
        if (this.number != objectRef.number) {
            return false;
        }
        if (this.generation != objectRef.generation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.generation) + (Integer.hashCode(this.number) * 31);
    }

    @Override
    public final String toString() {
        int number = this.number;
        int generation = this.generation;
        StringBuilder sb = new StringBuilder("ObjRef(number=");
        sb.append(number);
        sb.append(", generation=");
        sb.append(generation);
        sb.append(")");
        return sb.toString();
    }
}
