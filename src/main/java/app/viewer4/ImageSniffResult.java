/*
 * Immutable value holder for everything detected about one image: a preview, metadata, optional
 * SVGZ bytes, the file extension, per-format animation facts for WebP, PNG and GIF, an icon frame
 * count, PSD info, an embedded preview and TIFF page details. It has no behaviour beyond value
 * equality, hashing and a readable toString over all 24 fields. A new field must be added to the
 * constructor, equals, hashCode and toString together, or equal objects could hash or print
 * differently.
 */
package app.viewer4;

import codec.EmbeddedPreview;
import app.document3.PsdImageInfo;
import java.util.Arrays;

public final class ImageSniffResult {
    /**
     * preview is the only reference field that hashCode dereferences without a null check, so it
     * must be non-null for hashing to work.
     */
    public final ViewerBase preview;
    public final ImageMeta meta;
    /**
     * A raw array: hashCode and toString read its contents through java.util.Arrays, and a null
     * array hashes as 0.
     */
    public final byte[] svgzBytes;
    public final boolean svgUnsupported;
    public final String imageExt;
    public final boolean animatedWebp;
    public final boolean losslessWebp;
    /**
     * The boxed Integer and Long counters here and below may be null; hashCode counts a null as 0.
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
    public final EmbeddedPreview embeddedPreview;
    /**
     * tiffContent, tiffPageCount and tiffEditUnsafe are independent fields: nothing here forces a
     * page count to be set or cleared based on tiffContent.
     */
    public final boolean tiffContent;
    public final Integer tiffPageCount;
    public final boolean tiffEditUnsafe;

    /**
     * Parameters map one-to-one onto fields in declaration order; no argument is checked or
     * copied, so the byte array stays shared with the caller.
     */
    public ImageSniffResult(ViewerBase preview, ImageMeta meta, byte[] svgzBytes, boolean svgUnsupported, String imageExt, boolean animatedWebp, boolean losslessWebp, Integer webpFrameCount, Long webpDurationMs, Integer webpLoopCount, boolean animatedPng, Integer pngFrameCount, Long pngDurationMs, Integer pngLoopCount, boolean animatedGif, Integer gifFrameCount, Long gifDurationMs, Integer gifLoopCount, Integer iconFrameCount, PsdImageInfo psdInfo, EmbeddedPreview embeddedPreview, boolean tiffContent, Integer tiffPageCount, boolean tiffEditUnsafe) {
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

    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise every one of the 24 fields must match,
        // booleans with != and all other fields through ae.l_2.c.
        if (this != obj) {
            if (!(obj instanceof ImageSniffResult)) {
                return false;
            }
            ImageSniffResult other = (ImageSniffResult) obj;
            if (!ae.l_2.c(this.preview, other.preview)
                    || !ae.l_2.c(this.meta, other.meta)
                    || !ae.l_2.c(this.svgzBytes, other.svgzBytes)
                    || this.svgUnsupported != other.svgUnsupported
                    || !ae.l_2.c(this.imageExt, other.imageExt)
                    || this.animatedWebp != other.animatedWebp
                    || this.losslessWebp != other.losslessWebp
                    || !ae.l_2.c(this.webpFrameCount, other.webpFrameCount)
                    || !ae.l_2.c(this.webpDurationMs, other.webpDurationMs)
                    || !ae.l_2.c(this.webpLoopCount, other.webpLoopCount)
                    || this.animatedPng != other.animatedPng
                    || !ae.l_2.c(this.pngFrameCount, other.pngFrameCount)
                    || !ae.l_2.c(this.pngDurationMs, other.pngDurationMs)
                    || !ae.l_2.c(this.pngLoopCount, other.pngLoopCount)
                    || this.animatedGif != other.animatedGif
                    || !ae.l_2.c(this.gifFrameCount, other.gifFrameCount)
                    || !ae.l_2.c(this.gifDurationMs, other.gifDurationMs)
                    || !ae.l_2.c(this.gifLoopCount, other.gifLoopCount)
                    || !ae.l_2.c(this.iconFrameCount, other.iconFrameCount)
                    || !ae.l_2.c(this.psdInfo, other.psdInfo)
                    || !ae.l_2.c(this.embeddedPreview, other.embeddedPreview)
                    || this.tiffContent != other.tiffContent
                    || !ae.l_2.c(this.tiffPageCount, other.tiffPageCount)
                    || this.tiffEditUnsafe != other.tiffEditUnsafe) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in as result = (result + fieldHash) * 31, starting from preview;
        // booleans go through lf.b_2.e with the same 31. For example, with preview hashing to 1
        // and meta null, the first two steps give 31, then (31 + 0) * 31 = 961.
        int result = this.preview.hashCode() * 31;
        result = (result + (this.meta == null ? 0 : this.meta.hashCode())) * 31;
        result = lf.b_2.e((result + (this.svgzBytes == null ? 0 : Arrays.hashCode(this.svgzBytes))) * 31, 31, this.svgUnsupported);
        result = lf.b_2.e(lf.b_2.e((result + (this.imageExt == null ? 0 : this.imageExt.hashCode())) * 31, 31, this.animatedWebp), 31, this.losslessWebp);
        result = (result + (this.webpFrameCount == null ? 0 : this.webpFrameCount.hashCode())) * 31;
        result = (result + (this.webpDurationMs == null ? 0 : this.webpDurationMs.hashCode())) * 31;
        result = lf.b_2.e((result + (this.webpLoopCount == null ? 0 : this.webpLoopCount.hashCode())) * 31, 31, this.animatedPng);
        result = (result + (this.pngFrameCount == null ? 0 : this.pngFrameCount.hashCode())) * 31;
        result = (result + (this.pngDurationMs == null ? 0 : this.pngDurationMs.hashCode())) * 31;
        result = lf.b_2.e((result + (this.pngLoopCount == null ? 0 : this.pngLoopCount.hashCode())) * 31, 31, this.animatedGif);
        result = (result + (this.gifFrameCount == null ? 0 : this.gifFrameCount.hashCode())) * 31;
        result = (result + (this.gifDurationMs == null ? 0 : this.gifDurationMs.hashCode())) * 31;
        result = (result + (this.gifLoopCount == null ? 0 : this.gifLoopCount.hashCode())) * 31;
        result = (result + (this.iconFrameCount == null ? 0 : this.iconFrameCount.hashCode())) * 31;
        result = (result + (this.psdInfo == null ? 0 : this.psdInfo.hashCode())) * 31;
        result = lf.b_2.e((result + (this.embeddedPreview == null ? 0 : this.embeddedPreview.hashCode())) * 31, 31, this.tiffContent);
        result = (result + (this.tiffPageCount == null ? 0 : this.tiffPageCount.hashCode())) * 31;
        // The last field is added without a trailing multiply; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.tiffEditUnsafe) + result;
    }

    public final String toString() {
        // Arrays.toString prints the byte contents, such as [1, 2], or the text null for a missing
        // array, rather than an array identity.
        String svgz = Arrays.toString(this.svgzBytes);
        StringBuilder sb = new StringBuilder("ImageSniffResult(preview=");
        sb.append(this.preview);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(", svgzBytes=");
        // The trailing label passed to each a0.t_2.y call is the prefix for the next field, which
        // is why the append after the second call supplies only the losslessWebp value.
        a0.t_2.y(sb, svgz, ", svgUnsupported=", this.svgUnsupported, ", imageExt=");
        a0.t_2.y(sb, this.imageExt, ", animatedWebp=", this.animatedWebp, ", losslessWebp=");
        sb.append(this.losslessWebp);
        sb.append(", webpFrameCount=");
        sb.append(this.webpFrameCount);
        sb.append(", webpDurationMs=");
        sb.append(this.webpDurationMs);
        sb.append(", webpLoopCount=");
        sb.append(this.webpLoopCount);
        sb.append(", animatedPng=");
        sb.append(this.animatedPng);
        sb.append(", pngFrameCount=");
        sb.append(this.pngFrameCount);
        sb.append(", pngDurationMs=");
        sb.append(this.pngDurationMs);
        sb.append(", pngLoopCount=");
        sb.append(this.pngLoopCount);
        sb.append(", animatedGif=");
        sb.append(this.animatedGif);
        sb.append(", gifFrameCount=");
        sb.append(this.gifFrameCount);
        sb.append(", gifDurationMs=");
        sb.append(this.gifDurationMs);
        sb.append(", gifLoopCount=");
        sb.append(this.gifLoopCount);
        sb.append(", iconFrameCount=");
        sb.append(this.iconFrameCount);
        sb.append(", psdInfo=");
        sb.append(this.psdInfo);
        sb.append(", embeddedPreview=");
        sb.append(this.embeddedPreview);
        sb.append(", tiffContent=");
        sb.append(this.tiffContent);
        sb.append(", tiffPageCount=");
        sb.append(this.tiffPageCount);
        sb.append(", tiffEditUnsafe=");
        sb.append(this.tiffEditUnsafe);
        sb.append(")");
        return sb.toString();
    }
}
