/*
 * Figure element describing a picture: non-visual info, name, visual, optional outline and
 * description, layout, transform, crop, adjustments, optional offsets and opacity, and a locked
 * flag. The full constructor passes BlockKind.Figure to ElementBase and checks that visual,
 * layout, transform, crop and adjustments are non-null. The masked constructor swaps selected
 * arguments for defaults and then delegates to it.
 */
package document.render;

import docx.model.DocxImageCrop;
import docx.model.DocxImageTransform;
import docx.model.DrawingOccurrence;
import docx.model.ImageAdjustments;
import docx.model.ImageLayout;
import kotlin.jvm.internal.Intrinsics;

public final class PictureShape extends ElementBase {
    public final PictureSpec nonVisual;
    public final String name;
    public final ParagraphVisual visual;
    public final DrawingOccurrence outline;
    public final String description;
    public final ImageLayout layout;
    public final DocxImageTransform transform;
    public final DocxImageCrop crop;
    public final ImageAdjustments adjustments;
    public final Long startOffset;
    public final Long endOffset;
    public final Float opacity;
    public final boolean locked;

    public PictureShape(PictureSpec nonVisual, String name, ParagraphVisual visual, DrawingOccurrence outline, String description, ImageLayout layout, DocxImageTransform transform, DocxImageCrop crop, ImageAdjustments adjustments, Long startOffset, Long endOffset, Float opacity, int defaults) {
        // Bit 8 nulls outline and bit 16 nulls description. Bit 32 builds a new ImageLayout, bit
        // 64 a DocxImageTransform(0, 7), bit 128 a zero crop and bit 256 an ImageAdjustments(0, 0,
        // 0). Bits 512, 1024 and 2048 null the two offsets and opacity. Bit 4096 makes locked
        // false; locked is true when it is clear. nonVisual, name and visual always come from the
        // arguments. A null layout, transform, crop or adjustments passes only when its bit is
        // set, because otherwise the full constructor throws.
        this(nonVisual, name, visual, (defaults & 8) != 0 ? null : outline, (defaults & 16) != 0 ? null : description, (defaults & 32) != 0 ? new ImageLayout(false, null, null, null, null, null, null, null, null, false, null, null, null, 0L, 32767) : layout, (defaults & 64) != 0 ? new DocxImageTransform(0, 7) : transform, (defaults & 128) != 0 ? new DocxImageCrop(0, 0, 0, 0) : crop, (defaults & 256) != 0 ? new ImageAdjustments(0, 0, 0) : adjustments, (defaults & 512) != 0 ? null : startOffset, (defaults & 1024) != 0 ? null : endOffset, (defaults & 2048) != 0 ? null : opacity, (defaults & 4096) == 0);
    }

    public PictureShape(PictureSpec nonVisual, String name, ParagraphVisual visual, DrawingOccurrence outline, String description, ImageLayout layout, DocxImageTransform transform, DocxImageCrop crop, ImageAdjustments adjustments, Long startOffset, Long endOffset, Float opacity, boolean locked) {
        // Java requires super to run first, so the null checks follow it.
        super(BlockKind.Figure);
        Intrinsics.checkNotNullParameter(visual, "visual");
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(crop, "crop");
        Intrinsics.checkNotNullParameter(adjustments, "adjustments");
        this.nonVisual = nonVisual;
        this.name = name;
        this.visual = visual;
        this.outline = outline;
        this.description = description;
        this.layout = layout;
        this.transform = transform;
        this.crop = crop;
        this.adjustments = adjustments;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.opacity = opacity;
        this.locked = locked;
    }

    public final ImageAdjustments getAdjustments() {
        return adjustments;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final Float getOpacity() {
        return opacity;
    }

    public final DocxImageCrop getCrop() {
        return crop;
    }

    public final Long getEndOffset() {
        return endOffset;
    }

    public final Long getStartOffset() {
        return startOffset;
    }

    public final DrawingOccurrence getOutline() {
        return outline;
    }

    public final String getDescription() {
        return description;
    }

    public final DocxImageTransform getTransform() {
        return transform;
    }

    public final ParagraphVisual getVisual() {
        return visual;
    }
}
