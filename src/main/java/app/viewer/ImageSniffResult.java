/*
 * Immutable holder for the outcome of inspecting an image. It bundles a preview annotation, image
 * metadata, optional compressed SVG bytes, the detected extension, per-format animation details
 * for WebP, PNG and GIF (flag, frame count, duration in milliseconds, loop count), an icon frame
 * count, PSD information, an embedded preview tag and TIFF page details. The constructor sets
 * every field once. equals, hashCode and toString walk the fields in declaration order, so any new
 * field has to be added to the constructor and to all three methods to keep them in step.
 */
package app.viewer;

import app.document2.PsdImageInfo;
import app.document2.Tag2;

/**
 * Callers read the public fields directly, since there are no getters or setters. Every field is
 * final, so a result cannot change after construction except through the contents of its byte
 * array.
 */
public final class ImageSniffResult {
    public final AnnotationBase preview;
    public final app.viewer.ImageMeta meta;
    /**
     * The constructor stores the caller's array reference as it is, without a copy, so bytes
     * written into that array later also appear in this result and in its toString output.
     */
    public final byte[] svgzBytes;
    public final boolean svgUnsupported;
    public final String imageExt;
    public final boolean animatedWebp;
    public final boolean losslessWebp;
    /**
     * The boxed counts and durations for each format may be null. equals treats null and zero as
     * different values, although hashCode maps both to 0.
     */
    public final Integer webpFrameCount;
    public final Long webpDurationMs;
    public final Integer webpLoopCount;
    public final boolean animatedPng;
    public final Integer pngFrameCount;
    public final Long pngDurationMs;
    public final Integer pngLoopCount;
    public final boolean animatedGif;
    public final Integer gifFrameCount;
    public final Long gifDurationMs;
    public final Integer gifLoopCount;
    public final Integer iconFrameCount;
    public final PsdImageInfo psdInfo;
    public final Tag2 embeddedPreview;
    public final boolean tiffContent;
    public final Integer tiffPageCount;
    public final boolean tiffEditUnsafe;

    /**
     * Parameters follow the field declaration order, 24 in all. Several neighbours share a type
     * (each format's Integer frame count, Long duration and Integer loop count, plus many
     * booleans), so two swapped arguments still compile and show up only as a wrong field value.
     */
    public ImageSniffResult(AnnotationBase preview, app.viewer.ImageMeta meta, byte[] svgzBytes,
                     boolean svgUnsupported, String imageExt, boolean animatedWebp, boolean losslessWebp,
                     Integer webpFrameCount, Long webpDurationMs, Integer webpLoopCount,
                     boolean animatedPng, Integer pngFrameCount, Long pngDurationMs, Integer pngLoopCount,
                     boolean animatedGif, Integer gifFrameCount, Long gifDurationMs, Integer gifLoopCount,
                     Integer iconFrameCount, PsdImageInfo psdInfo,
                     Tag2 embeddedPreview, boolean tiffContent,
                     Integer tiffPageCount, boolean tiffEditUnsafe) {
        this.preview = preview;
        this.meta = meta;
        this.svgzBytes = svgzBytes;
        this.svgUnsupported = svgUnsupported;
        this.imageExt = imageExt;
        this.animatedWebp = animatedWebp;
        this.losslessWebp = losslessWebp;
        this.webpFrameCount = webpFrameCount;
        this.webpDurationMs = webpDurationMs;
        this.webpLoopCount = webpLoopCount;
        this.animatedPng = animatedPng;
        this.pngFrameCount = pngFrameCount;
        this.pngDurationMs = pngDurationMs;
        this.pngLoopCount = pngLoopCount;
        this.animatedGif = animatedGif;
        this.gifFrameCount = gifFrameCount;
        this.gifDurationMs = gifDurationMs;
        this.gifLoopCount = gifLoopCount;
        this.iconFrameCount = iconFrameCount;
        this.psdInfo = psdInfo;
        this.embeddedPreview = embeddedPreview;
        this.tiffContent = tiffContent;
        this.tiffPageCount = tiffPageCount;
        this.tiffEditUnsafe = tiffEditUnsafe;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Primitive
     * booleans are compared with !=, and every other field goes through Objects.equals, so two
     * nulls count as equal. The pattern-matching instanceof also returns false for a null obj.
     */
    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageSniffResult other)) return false;
        if (!java.util.Objects.equals(preview, other.preview)) return false;
        if (!java.util.Objects.equals(meta, other.meta)) return false;
        if (!java.util.Objects.equals(svgzBytes, other.svgzBytes)) return false;
        if (svgUnsupported != other.svgUnsupported) return false;
        if (!java.util.Objects.equals(imageExt, other.imageExt)) return false;
        if (animatedWebp != other.animatedWebp) return false;
        if (losslessWebp != other.losslessWebp) return false;
        if (!java.util.Objects.equals(webpFrameCount, other.webpFrameCount)) return false;
        if (!java.util.Objects.equals(webpDurationMs, other.webpDurationMs)) return false;
        if (!java.util.Objects.equals(webpLoopCount, other.webpLoopCount)) return false;
        if (animatedPng != other.animatedPng) return false;
        if (!java.util.Objects.equals(pngFrameCount, other.pngFrameCount)) return false;
        if (!java.util.Objects.equals(pngDurationMs, other.pngDurationMs)) return false;
        if (!java.util.Objects.equals(pngLoopCount, other.pngLoopCount)) return false;
        if (animatedGif != other.animatedGif) return false;
        if (!java.util.Objects.equals(gifFrameCount, other.gifFrameCount)) return false;
        if (!java.util.Objects.equals(gifDurationMs, other.gifDurationMs)) return false;
        if (!java.util.Objects.equals(gifLoopCount, other.gifLoopCount)) return false;
        if (!java.util.Objects.equals(iconFrameCount, other.iconFrameCount)) return false;
        if (!java.util.Objects.equals(psdInfo, other.psdInfo)) return false;
        if (!java.util.Objects.equals(embeddedPreview, other.embeddedPreview)) return false;
        if (tiffContent != other.tiffContent) return false;
        if (!java.util.Objects.equals(tiffPageCount, other.tiffPageCount)) return false;
        if (tiffEditUnsafe != other.tiffEditUnsafe) return false;
        return true;
    }
    /**
     * Folds the fields in the same order as equals, using h = 31 * h + next. A null field adds 0,
     * and Boolean.hashCode adds 1231 for true and 1237 for false. Example: if preview hashes to 1
     * and meta and svgzBytes are null, h goes 1, then 31, then 961, and with svgUnsupported false
     * it becomes 961 * 31 + 1237 = 31028. Int overflow in later steps wraps silently, which only
     * spreads the hash.
     */
    @Override public final int hashCode() {
        int h = preview.hashCode();
        h = 31 * h + (meta == null ? 0 : meta.hashCode());
        h = 31 * h + (svgzBytes == null ? 0 : java.util.Arrays.hashCode(svgzBytes));
        h = 31 * h + Boolean.hashCode(svgUnsupported);
        h = 31 * h + (imageExt == null ? 0 : imageExt.hashCode());
        h = 31 * h + Boolean.hashCode(animatedWebp);
        h = 31 * h + Boolean.hashCode(losslessWebp);
        h = 31 * h + (webpFrameCount == null ? 0 : webpFrameCount.hashCode());
        h = 31 * h + (webpDurationMs == null ? 0 : webpDurationMs.hashCode());
        h = 31 * h + (webpLoopCount == null ? 0 : webpLoopCount.hashCode());
        h = 31 * h + Boolean.hashCode(animatedPng);
        h = 31 * h + (pngFrameCount == null ? 0 : pngFrameCount.hashCode());
        h = 31 * h + (pngDurationMs == null ? 0 : pngDurationMs.hashCode());
        h = 31 * h + (pngLoopCount == null ? 0 : pngLoopCount.hashCode());
        h = 31 * h + Boolean.hashCode(animatedGif);
        h = 31 * h + (gifFrameCount == null ? 0 : gifFrameCount.hashCode());
        h = 31 * h + (gifDurationMs == null ? 0 : gifDurationMs.hashCode());
        h = 31 * h + (gifLoopCount == null ? 0 : gifLoopCount.hashCode());
        h = 31 * h + (iconFrameCount == null ? 0 : iconFrameCount.hashCode());
        h = 31 * h + (psdInfo == null ? 0 : psdInfo.hashCode());
        h = 31 * h + (embeddedPreview == null ? 0 : embeddedPreview.hashCode());
        h = 31 * h + Boolean.hashCode(tiffContent);
        h = 31 * h + (tiffPageCount == null ? 0 : tiffPageCount.hashCode());
        h = 31 * h + Boolean.hashCode(tiffEditUnsafe);
        return h;
    }
    /**
     * The capacity of 192 is only a starting size, and the builder grows as needed.
     * Arrays.toString prints every byte of svgzBytes, or "null" when it is absent, so a large
     * payload produces a very long string. Other null fields print as "null".
     */
    @Override public final String toString() {
        var sb = new StringBuilder(192);
        sb.append("ImageSniffResult(");
        sb.append("preview=").append(preview).append(", ");
        sb.append("meta=").append(meta).append(", ");
        sb.append("svgzBytes=").append(java.util.Arrays.toString(svgzBytes)).append(", ");
        sb.append("svgUnsupported=").append(svgUnsupported).append(", ");
        sb.append("imageExt=").append(imageExt).append(", ");
        sb.append("animatedWebp=").append(animatedWebp).append(", ");
        sb.append("losslessWebp=").append(losslessWebp).append(", ");
        sb.append("webpFrameCount=").append(webpFrameCount).append(", ");
        sb.append("webpDurationMs=").append(webpDurationMs).append(", ");
        sb.append("webpLoopCount=").append(webpLoopCount).append(", ");
        sb.append("animatedPng=").append(animatedPng).append(", ");
        sb.append("pngFrameCount=").append(pngFrameCount).append(", ");
        sb.append("pngDurationMs=").append(pngDurationMs).append(", ");
        sb.append("pngLoopCount=").append(pngLoopCount).append(", ");
        sb.append("animatedGif=").append(animatedGif).append(", ");
        sb.append("gifFrameCount=").append(gifFrameCount).append(", ");
        sb.append("gifDurationMs=").append(gifDurationMs).append(", ");
        sb.append("gifLoopCount=").append(gifLoopCount).append(", ");
        sb.append("iconFrameCount=").append(iconFrameCount).append(", ");
        sb.append("psdInfo=").append(psdInfo).append(", ");
        sb.append("embeddedPreview=").append(embeddedPreview).append(", ");
        sb.append("tiffContent=").append(tiffContent).append(", ");
        sb.append("tiffPageCount=").append(tiffPageCount).append(", ");
        sb.append("tiffEditUnsafe=").append(tiffEditUnsafe);
        sb.append(")");
        return sb.toString();
    }
}
