/*
 * Groups three hook functions that take part in automatic image cutout, each filled by the
 * no-argument constructor with a new PreviewTransform. The three hooks use the arguments 24, 25
 * and 26. Equality and hashing go field by field, so whether two separately built instances are
 * equal depends on how PreviewTransform compares its instances.
 */
package app.viewer4;

public final class ImageAutomaticCutoutHooks {
    public final kotlin.jvm.functions.Function1 onSourceDecoded;
    public final kotlin.jvm.functions.Function1 beforePrepare;
    public final kotlin.jvm.functions.Function1 onOutputAllocated;

    /**
     * Each construction allocates three fresh PreviewTransform objects rather than sharing
     * existing ones.
     */
    public ImageAutomaticCutoutHooks() {
        this.onSourceDecoded = new PreviewTransform(24);
        this.beforePrepare = new PreviewTransform(25);
        this.onOutputAllocated = new PreviewTransform(26);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAutomaticCutoutHooks)) {
            return false;
        }
        ImageAutomaticCutoutHooks imageAutomaticCutoutHooks = (ImageAutomaticCutoutHooks) obj;
        if (!ae.l_2.c(onSourceDecoded, imageAutomaticCutoutHooks.onSourceDecoded)) {
            return false;
        }
        if (!ae.l_2.c(beforePrepare, imageAutomaticCutoutHooks.beforePrepare)) {
            return false;
        }
        if (!ae.l_2.c(onOutputAllocated, imageAutomaticCutoutHooks.onOutputAllocated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes in declaration order: with hashes 1, 2 and 3 the result is (2
        // + 1 * 31) * 31 + 3 = 1026.
        return onOutputAllocated.hashCode() + ((beforePrepare.hashCode() + (onSourceDecoded.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ImageAutomaticCutoutHooks(onSourceDecoded=" + onSourceDecoded + ", beforePrepare=" + beforePrepare + ", onOutputAllocated=" + onOutputAllocated + ")";
    }
}
