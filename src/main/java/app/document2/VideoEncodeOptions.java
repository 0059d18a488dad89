/*
 * Immutable encoding settings: a maximum side length, a quality preset and an optional byte
 * target, with equality and hashing over all three.
 */
package app.document2;

import le.k_2;

public final class VideoEncodeOptions {
    public final int maxSide;
    public final QualityPreset quality;
    public final Long targetBytes;

    /**
     * Defaults to maxSide 1280, Balanced quality and no byte target (null).
     */
    public VideoEncodeOptions() {
        this(1280, QualityPreset.Balanced, null);
    }

    public VideoEncodeOptions(int n, QualityPreset qualityPreset, Long l2) {
        k_2.g(qualityPreset, "quality");
        this.maxSide = n;
        this.quality = qualityPreset;
        this.targetBytes = l2;
    }

    /**
     * Builds a new instance with the same maxSide and quality and targetBytes fixed at 268435456
     * (256 × 1024 × 1024); any earlier target is replaced, and the argument is left unchanged.
     */
    public static VideoEncodeOptions withDefaultTargetBytes(VideoEncodeOptions videoEncodeOptions) {
        Long l2 = 268435456L;
        int n = videoEncodeOptions.maxSide;
        QualityPreset qualityPreset = videoEncodeOptions.quality;
        k_2.g(qualityPreset, "quality");
        return new VideoEncodeOptions(n, qualityPreset, l2);
    }

    public final Long getTargetBytes() {
        return this.targetBytes;
    }

    public final boolean equals(Object object) {

        if (this == object) return true;
        if (!(object instanceof VideoEncodeOptions)) return false;
        VideoEncodeOptions that = (VideoEncodeOptions) object;
        if (this.maxSide != that.maxSide) {
            return false;
        }
        // Quality is compared by reference, which works because enum constants are singletons.
        if (this.quality != that.quality) {
            return false;
        }
        return k_2.c(this.targetBytes, that.targetBytes);
    }

    public final int hashCode() {
        int n = Integer.hashCode(this.maxSide);
        int n2 = this.quality.hashCode();
        Long l2 = this.targetBytes;
        // A null targetBytes contributes 0, and the fields combine as (maxSide × 31 + quality) ×
        // 31 + target.
        int result = l2 == null ? 0 : l2.hashCode();
        return (n * 31 + n2) * 31 + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoEncodeOptions(maxSide=");
        sb.append(this.maxSide);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", targetBytes=");
        sb.append(this.targetBytes);
        sb.append(")");
        return sb.toString();
    }
}
