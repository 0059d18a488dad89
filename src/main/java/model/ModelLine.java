/*
 * Holds a directed segment between two ModelVertex endpoints, with value equality.
 */
package model;

import geom.Intrinsics;

public final class ModelLine {
    public final ModelVertex start;
    public final ModelVertex end;

    public ModelLine(ModelVertex start, ModelVertex end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelLine)) {
            return false;
        }
        ModelLine modelLine = (ModelLine) obj;
        // Endpoints are compared in order, so a line and its reverse are not equal. hashCode
        // likewise weights start by 31 before adding end.
        if (!Intrinsics.areEqual(this.start, modelLine.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, modelLine.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.end.hashCode() + (this.start.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text labels the endpoints a and b rather than start and end.
        return "ModelLine(a=" + this.start + ", b=" + this.end + ")";
    }
}
