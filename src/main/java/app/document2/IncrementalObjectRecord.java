/*
 * Immutable value holding an object number, a generation and body text, compared field by field
 * and printed under the label IncObj.
 */
package app.document2;

import geom.Intrinsics;

public final class IncrementalObjectRecord {
    public final int number;
    public final int generation;
    public final String body;

    public IncrementalObjectRecord(int number, int generation, String body) {
        this.number = number;
        this.generation = generation;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncrementalObjectRecord)) {
            return false;
        }
        IncrementalObjectRecord incrementalObjectRecord = (IncrementalObjectRecord) obj;
        // The number and generation are compared before the body.
        return this.number != incrementalObjectRecord.number ? false : this.generation != incrementalObjectRecord.generation ? false : Intrinsics.areEqual(this.body, incrementalObjectRecord.body);
    }

    public final int hashCode() {
        // The hash is (number * 31 + generation) * 31 + the body's hash; for example, number 5 and
        // generation 0 give 4805 plus the body's hash. body must be non-null for hashing.
        return this.body.hashCode() + (Integer.hashCode(this.number) * 31 + Integer.hashCode(this.generation)) * 31;
    }

    public final String toString() {
        int number = this.number;
        int generation = this.generation;
        String body = this.body;
        StringBuilder sb = new StringBuilder();
        sb.append("IncObj(number=");
        sb.append(number);
        sb.append(", generation=");
        sb.append(generation);
        sb.append(", body=");
        sb.append(body);
        sb.append(")");
        return sb.toString();
    }
}
