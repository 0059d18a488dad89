/*
 * Holds three single-argument callbacks, each filled by the constructor with a MetadataMapper
 * built from a different integer, and gives the holder value semantics: equals passes each pair of
 * fields to le.k_2.c and needs all three calls to be true, hashCode mixes the same three fields,
 * and toString lists them.
 */
package app.viewer;

import shared.reader.HashCombiner;

public final class ImageAutomaticCutoutHooks {
    public final kotlin.jvm.functions.Function1 beforePrepare;
    public final kotlin.jvm.functions.Function1 onOutputAllocated;
    public final kotlin.jvm.functions.Function1 onSourceDecoded;

    public ImageAutomaticCutoutHooks() {
        this.onSourceDecoded = new MetadataMapper(4);
        this.beforePrepare = new MetadataMapper(5);
        this.onOutputAllocated = new MetadataMapper(6);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAutomaticCutoutHooks)) {
            return false;
        }
        ImageAutomaticCutoutHooks imageAutomaticCutoutHooks = (ImageAutomaticCutoutHooks) obj;
        return le.k_2.c(this.onSourceDecoded, imageAutomaticCutoutHooks.onSourceDecoded) && le.k_2.c(this.beforePrepare, imageAutomaticCutoutHooks.beforePrepare) && le.k_2.c(this.onOutputAllocated, imageAutomaticCutoutHooks.onOutputAllocated);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash of onSourceDecoded is scaled by 31 and combined with beforePrepare before
        // onOutputAllocated is added, so all three fields that equals checks feed the result, in
        // that order.
        return this.onOutputAllocated.hashCode() + HashCombiner.combine(this.onSourceDecoded.hashCode() * 31, 31, this.beforePrepare);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ImageAutomaticCutoutHooks(onSourceDecoded=" + this.onSourceDecoded + ", beforePrepare=" + this.beforePrepare + ", onOutputAllocated=" + this.onOutputAllocated + ")";
    }
}
