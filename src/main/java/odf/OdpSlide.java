/*
 * Pairs one slide's content with five maps of per-box and per-image data: authority indices,
 * editable flags, image hrefs, image sources and image fallbacks. It is an immutable holder.
 * equals checks all six fields in declaration order, and hashCode and toString use the same order.
 */
package odf;

import app.async.ConcurrentHelpers;
import pptx.PptxSlideContent;

import java.util.Map;

public final class OdpSlide {
    public final PptxSlideContent content;
    public final Map boxAuthorityIndices;
    public final Map boxEditable;
    public final Map imageHrefs;
    public final Map imageSources;
    public final Map imageFallbacks;

    public OdpSlide(PptxSlideContent pptxSlideContent, Map map, Map map2, Map map3, Map map4, Map map5) {
        this.content = pptxSlideContent;
        this.boxAuthorityIndices = map;
        this.boxEditable = map2;
        this.imageHrefs = map3;
        this.imageSources = map4;
        this.imageFallbacks = map5;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OdpSlide)) return false;
        OdpSlide that = (OdpSlide) other;
        if (!le.k_2.c(this.content, that.content)) return false;
        if (!le.k_2.c(this.boxAuthorityIndices, that.boxAuthorityIndices)) return false;
        if (!le.k_2.c(this.boxEditable, that.boxEditable)) return false;
        if (!le.k_2.c(this.imageHrefs, that.imageHrefs)) return false;
        if (!le.k_2.c(this.imageSources, that.imageSources)) return false;
        if (!le.k_2.c(this.imageFallbacks, that.imageFallbacks)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // content and imageFallbacks are hashed directly with no null test, so both must be
        // non-null here. The four maps in between are each folded in with multiplier 31 through
        // ConcurrentHelpers.hashMix.
        int result = this.content.hashCode() * 31;
        result = ConcurrentHelpers.hashMix(result, 31, this.boxAuthorityIndices);
        result = ConcurrentHelpers.hashMix(result, 31, this.boxEditable);
        result = ConcurrentHelpers.hashMix(result, 31, this.imageHrefs);
        result = ConcurrentHelpers.hashMix(result, 31, this.imageSources);
        result += this.imageFallbacks.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OdpSlide(content=");
        sb.append(this.content);
        sb.append(", boxAuthorityIndices=");
        sb.append(this.boxAuthorityIndices);
        sb.append(", boxEditable=");
        sb.append(this.boxEditable);
        sb.append(", imageHrefs=");
        sb.append(this.imageHrefs);
        sb.append(", imageSources=");
        sb.append(this.imageSources);
        sb.append(", imageFallbacks=");
        sb.append((Object) this.imageFallbacks);
        sb.append(")");
        return sb.toString();
    }
}
