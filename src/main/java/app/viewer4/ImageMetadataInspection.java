/*
 * Value type pairing a row list, a block set and a completion flag, with equality, hashing and
 * text form computed from all three.
 */
package app.viewer4;

import java.util.ArrayList;
import java.util.Set;

/**
 * Rows and blocks produced by an image metadata inspection.
 */
public final class ImageMetadataInspection {
    /**
     * rows and blocks must be non-null, because equals and hashCode call methods on them with no
     * null check.
     */
    public final ArrayList rows;
    public final Set blocks;
    public final boolean containerInspectionComplete;

    public ImageMetadataInspection(ArrayList arrayList, Set set, boolean bl) {
        this.rows = arrayList;
        this.blocks = set;
        this.containerInspectionComplete = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ImageMetadataInspection) {
            ImageMetadataInspection other = (ImageMetadataInspection)object;
            // rows compare as ordered lists, blocks compare as sets regardless of order, and the
            // flag compares by value.
            if (this.rows.equals(other.rows) && this.blocks.equals(other.blocks) && this.containerInspectionComplete == other.containerInspectionComplete) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n2 = this.rows.hashCode() * 31;
        n2 = db.b3_2.d(this.blocks, n2, 31);
        // Boolean.hashCode adds 1231 for true or 1237 for false to the value db.b3_2.d returns for
        // blocks and the scaled rows hash.
        return Boolean.hashCode(this.containerInspectionComplete) + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ImageMetadataInspection(rows=");
        stringBuilder.append(this.rows);
        stringBuilder.append(", blocks=");
        stringBuilder.append(this.blocks);
        stringBuilder.append(", containerInspectionComplete=");
        return a0.t_2.r(")", stringBuilder, this.containerInspectionComplete);
    }
}
