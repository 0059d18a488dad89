/*
 * Holds three values, a rows list, a blocks set and a completion flag, and gives them value
 * semantics: equals, hashCode and toString are all built from exactly these fields.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import billing2.Helpers;

import java.util.ArrayList;
import java.util.Set;

public final class ImageMetadataInspection {
    public final ArrayList rows;
    public final Set blocks;
    public final boolean containerInspectionComplete;

    public ImageMetadataInspection(ArrayList rows, Set blocks, boolean containerInspectionComplete) {
        this.rows = rows;
        this.blocks = blocks;
        this.containerInspectionComplete = containerInspectionComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        // z starts true only for the same-reference case. Any other object is equal only when it
        // is this type and all three fields match.
        boolean z = true;
        if (this != obj) {
            z = false;
            if (obj instanceof ImageMetadataInspection) {
                ImageMetadataInspection imageMetadataInspection = (ImageMetadataInspection) obj;
                if (this.rows.equals(imageMetadataInspection.rows) && this.blocks.equals(imageMetadataInspection.blocks)
                        && this.containerInspectionComplete == imageMetadataInspection.containerInspectionComplete) {
                    return true;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false. rows.hashCode() * 31 and 31 go
        // to Helpers.hashSetMix with blocks, so the hash uses the same three fields as equals and
        // equal instances hash alike.
        return Boolean.hashCode(this.containerInspectionComplete)
                + Helpers.hashSetMix(this.blocks, this.rows.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The output starts with "ImageMetadataInspection(rows=" and lists rows, then blocks.
        // ConcurrentHelpers.appendBooleanAndString receives the flag and ")" to finish the string.
        StringBuilder stringBuilder = new StringBuilder("ImageMetadataInspection(rows=");
        stringBuilder.append(this.rows);
        stringBuilder.append(", blocks=");
        stringBuilder.append(this.blocks);
        stringBuilder.append(", containerInspectionComplete=");
        return ConcurrentHelpers.appendBooleanAndString(")", stringBuilder, this.containerInspectionComplete);
    }
}
