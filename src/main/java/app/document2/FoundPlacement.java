/*
 * Holds one found placement with its optional image reference, site list, matrix, clip list and
 * pendingPath flag. equals, hashCode and toString give it value semantics over all six fields, so
 * instances can serve as map keys or be compared in tests.
 */
package app.document2;

import java.util.List;
import strings.BuilderAppender;

public final class FoundPlacement {
    public final Placement3 placement;
    public final ObjectRef image;
    public final List sites;
    public final Matrix3 matrix;
    public final List clips;
    public final boolean pendingPath;

    public FoundPlacement(Placement3 placement, ObjectRef image, List sites, Matrix3 matrix, List clips, boolean pendingPath) {
        this.placement = placement;
        this.image = image;
        this.sites = sites;
        this.matrix = matrix;
        this.clips = clips;
        this.pendingPath = pendingPath;
    }

    /**
     * Checks the six fields in declaration order and returns false at the first check that fails.
     * pendingPath is compared directly as a boolean.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundPlacement)) {
            return false;
        }
        FoundPlacement foundPlacement = (FoundPlacement) obj;
        if (!le.k_2.c(this.placement, foundPlacement.placement)) {
            return false;
        }
        if (!le.k_2.c(this.image, foundPlacement.image)) {
            return false;
        }
        if (!le.k_2.c(this.sites, foundPlacement.sites)) {
            return false;
        }
        if (!le.k_2.c(this.matrix, foundPlacement.matrix)) {
            return false;
        }
        if (!le.k_2.c(this.clips, foundPlacement.clips)) {
            return false;
        }
        if (this.pendingPath != foundPlacement.pendingPath) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with factor 31. placement.hashCode()*31 plus the image
     * hash (0 when image is null) is scaled by 31 and folded with sites by
     * BuilderAppender.hashStep. The matrix hash is added, that sum is scaled by 31 and folded with
     * clips, and Boolean.hashCode(pendingPath) is added last (1231 for true, 1237 for false). Only
     * image may be null here; a null placement or matrix throws.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.placement.hashCode() * 31;
        ObjectRef image = this.image;
        return Boolean.hashCode(this.pendingPath) + BuilderAppender.hashStep((this.matrix.hashCode() + BuilderAppender.hashStep((hashCode + (image == null ? 0 : image.hashCode())) * 31, 31, this.sites)) * 31, 31, this.clips);
    }

    @Override
    public final String toString() {
        return "Found(placement=" + this.placement + ", image=" + this.image + ", sites=" + this.sites + ", matrix=" + this.matrix + ", clips=" + this.clips + ", pendingPath=" + this.pendingPath + ")";
    }
}
