/*
 * Immutable description of an image placed in a document. It holds the bitmap and its size, a
 * label and alt text, the layout, transform, crop and adjustments, an optional effect, start and
 * end values, a border, a z-index, visibility and loader options. The second constructor fills
 * omitted trailing arguments with defaults chosen by a bit mask, then delegates to the first,
 * which stores every value.
 */
package document.render;

import docx.model.DocxImageCrop;
import docx.model.DocxImageTransform;
import docx.model.DrawingOccurrence;
import docx.model.ImageAdjustments;
import docx.model.ImageLayout;
import kotlin.jvm.internal.Intrinsics;
import xlsx.XlsxChartPreview;

public final class PlacedImage {
    public final androidx.compose.ui.graphics.ImageBitmap source;
    public final float width;
    public final float height;
    public final String label;
    public final String altText;
    public final ImageLayout layout;
    public final DocxImageTransform transform;
    public final DocxImageCrop crop;
    public final ImageAdjustments adjustments;
    public final DrawingOccurrence effect;
    public final Long start;
    public final Long end;
    public final XlsxChartPreview border;
    public final Integer zIndex;
    /**
     * Through the mask constructor, visible defaults to true, while the other optional values
     * default to null or to newly built objects.
     */
    public final boolean visible;
    public final ScaledImageLoader options;

    public PlacedImage(androidx.compose.ui.graphics.ImageBitmap source, float width, float height, String label, String altText, ImageLayout layout,
                       DocxImageTransform transform, DocxImageCrop crop, ImageAdjustments adjustments,
                       DrawingOccurrence effect, Long start, Long end, XlsxChartPreview border,
                       Integer zIndex, boolean visible, ScaledImageLoader options) {
        // Layout, transform, crop and adjustments must be non-null; every other reference, the
        // bitmap included, may be null.
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(crop, "crop");
        Intrinsics.checkNotNullParameter(adjustments, "adjustments");
        this.source = source;
        this.width = width;
        this.height = height;
        this.label = label;
        this.altText = altText;
        this.layout = layout;
        this.transform = transform;
        this.crop = crop;
        this.adjustments = adjustments;
        this.effect = effect;
        this.start = start;
        this.end = end;
        this.border = border;
        this.zIndex = zIndex;
        this.visible = visible;
        this.options = options;
    }

    // Each set bit of mask replaces the matching trailing argument with its default value.
    public PlacedImage(androidx.compose.ui.graphics.ImageBitmap source, float width, float height, String label, String altText, ImageLayout layout,
                       DocxImageTransform transform, DocxImageCrop crop, ImageAdjustments adjustments,
                       DrawingOccurrence effect, Long start, Long end, XlsxChartPreview border,
                       Integer zIndex, boolean visible, ScaledImageLoader options, int mask) {
        // Bits 16 through 32768 each cover one argument, from altText to options. The first four
        // arguments are always taken as given, and lower bits have no effect. Example: mask 16 |
        // 1024 nulls altText and start and keeps the rest. Defaults are built here, before the
        // primary constructor's checks run, so a null layout, transform, crop or adjustments
        // passes when its bit is set.
        this(source, width, height, label,
                (mask & 16) != 0 ? null : altText,
                (mask & 32) != 0 ? new ImageLayout(false, null, null, null, null, null, null, null, null, false, null, null, null, 0L, 32767) : layout,
                (mask & 64) != 0 ? new DocxImageTransform(0, 7) : transform,
                (mask & 128) != 0 ? new DocxImageCrop(0, 0, 0, 0) : crop,
                (mask & 256) != 0 ? new ImageAdjustments(0, 0, 0) : adjustments,
                (mask & 512) != 0 ? null : effect,
                (mask & 1024) != 0 ? null : start,
                (mask & 2048) != 0 ? null : end,
                (mask & 4096) != 0 ? null : border,
                (mask & 8192) != 0 ? null : zIndex,
                (mask & 16384) != 0 ? true : visible,
                (mask & 32768) != 0 ? null : options
        );
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final Integer getZIndex() {
        return this.zIndex;
    }

    public final float getWidth() {
        return this.width;
    }
}
