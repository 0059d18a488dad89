/*
 * Immutable pairing of an ImageVector with int configFlags. It equals another entry only when
 * le.k_2.c accepts both vectors and the flags match.
 */
package app.vector;

import androidx.compose.ui.graphics.vector.ImageVector;

import le.k_2;

public final class ImageVectorEntry {
    public final androidx.compose.ui.graphics.vector.ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(androidx.compose.ui.graphics.vector.ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    public final int getConfigFlags() {
        return this.configFlags;
    }

    public final androidx.compose.ui.graphics.vector.ImageVector getImageVector() {
        return this.imageVector;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ImageVectorEntry imageVectorEntry = obj instanceof ImageVectorEntry ? (ImageVectorEntry) obj : null;
        if (imageVectorEntry == null || !k_2.c(this.imageVector, imageVectorEntry.imageVector) || this.configFlags != imageVectorEntry.configFlags) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the vector's hash times 31 plus the flags, so a vector hash of 10 with flags 3
        // gives 313. A null imageVector throws NullPointerException here.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
    }
}
