/*
 * Describes an image or chart drawing by relationship id, optional EMU size, alt text and title,
 * plus layout, transform, crop and adjustment objects, a drawing ordinal and an optional
 * half-point position. The primary constructor stores its arguments; a second constructor taking
 * an int mask substitutes defaults for masked arguments and leaves positionHalfPoints null;
 * withPositionHalfPoints copies an instance while replacing only that position. equals and
 * hashCode cover all twelve fields.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class Image2 extends Drawable2 {
    public final ImageAdjustments adjustments;
    public final String altText;
    public final DocxImageCrop crop;
    public final int drawingOrdinal;
    public final Long heightEmu;
    public final boolean isChart;
    public final ImageLayout layout;
    /**
     * Nullable; only the primary constructor and withPositionHalfPoints can give it a non-null
     * value.
     */
    public final Integer positionHalfPoints;
    public final String relationshipId;
    public final String title;
    public final DocxImageTransform transform;
    public final Long widthEmu;

    public Image2(String relationshipId, Long widthEmu, Long heightEmu, String altText, String title, ImageLayout layout, DocxImageTransform transform, DocxImageCrop crop, ImageAdjustments adjustments, int drawingOrdinal, boolean isChart, Integer positionHalfPoints) {
        Intrinsics.g(relationshipId, "relationshipId");
        Intrinsics.g(layout, "layout");
        Intrinsics.g(transform, "transform");
        Intrinsics.g(crop, "crop");
        Intrinsics.g(adjustments, "adjustments");
        this.relationshipId = relationshipId;
        this.widthEmu = widthEmu;
        this.heightEmu = heightEmu;
        this.altText = altText;
        this.title = title;
        this.layout = layout;
        this.transform = transform;
        this.crop = crop;
        this.adjustments = adjustments;
        // Stored as given; the mask constructor uses -1 as its default.
        this.drawingOrdinal = drawingOrdinal;
        this.isChart = isChart;
        this.positionHalfPoints = positionHalfPoints;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Image2(String relationshipId, Long widthEmu, Long heightEmu, String altText, String title, ImageLayout layout, DocxImageTransform transform, DocxImageCrop crop, ImageAdjustments adjustments, int drawingOrdinal, boolean isChart, int mask) {
        // Bit 1 has no effect here, since relationshipId is always passed through. Defaults are
        // null for sizes and texts, -1 for drawingOrdinal and false for isChart. The trailing null
        // resolves to the Integer constructor because null cannot match an int; likewise an int
        // last argument picks this mask form and an Integer picks the primary one. Example: mask 6
        // (2+4) nulls widthEmu and heightEmu and keeps the rest.
        this(relationshipId, (mask & 2) != 0 ? null : widthEmu, (mask & 4) != 0 ? null : heightEmu, (mask & 8) != 0 ? null : altText, (mask & 16) != 0 ? null : title, (mask & 32) != 0 ? new ImageLayout(false, null, null, null, null, null, null, null, null, false, null, null, null, 0L, 32767) : layout, (mask & 64) != 0 ? new DocxImageTransform(0, 7) : transform, (mask & 128) != 0 ? new DocxImageCrop(0, 0, 0, 0) : crop, (mask & 256) != 0 ? new ImageAdjustments(0, 0, 0) : adjustments, (mask & 512) != 0 ? -1 : drawingOrdinal, (mask & 1024) != 0 ? false : isChart, null);
    }

    public static Image2 withPositionHalfPoints(Image2 image, Integer positionHalfPoints) {
        // Reads every field from image and reuses the same layout, transform, crop and adjustments
        // objects; only positionHalfPoints changes.
        String relationshipId = image.relationshipId;
        Long widthEmu = image.widthEmu;
        Long heightEmu = image.heightEmu;
        String altText = image.altText;
        String title = image.title;
        ImageLayout layout = image.layout;
        DocxImageTransform transform = image.transform;
        DocxImageCrop crop = image.crop;
        ImageAdjustments adjustments = image.adjustments;
        int drawingOrdinal = image.drawingOrdinal;
        boolean isChart = image.isChart;
        Intrinsics.g(relationshipId, "relationshipId");
        Intrinsics.g(layout, "layout");
        Intrinsics.g(transform, "transform");
        Intrinsics.g(crop, "crop");
        Intrinsics.g(adjustments, "adjustments");
        // The Integer argument resolves to the primary constructor, so positionHalfPoints is
        // stored rather than read as a mask.
        return new Image2(relationshipId, widthEmu, heightEmu, altText, title, layout, transform, crop, adjustments, drawingOrdinal, isChart, positionHalfPoints);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Image2)) {
            return false;
        }
        // Checks the twelve fields in declaration order and returns false at the first mismatch.
        Image2 o = (Image2) other;
        if (!Intrinsics.c(this.relationshipId, o.relationshipId)) {
            return false;
        }
        if (!Intrinsics.c(this.widthEmu, o.widthEmu)) {
            return false;
        }
        if (!Intrinsics.c(this.heightEmu, o.heightEmu)) {
            return false;
        }
        if (!Intrinsics.c(this.altText, o.altText)) {
            return false;
        }
        if (!Intrinsics.c(this.title, o.title)) {
            return false;
        }
        if (!Intrinsics.c(this.layout, o.layout)) {
            return false;
        }
        if (!Intrinsics.c(this.transform, o.transform)) {
            return false;
        }
        if (!Intrinsics.c(this.crop, o.crop)) {
            return false;
        }
        if (!Intrinsics.c(this.adjustments, o.adjustments)) {
            return false;
        }
        if (this.drawingOrdinal != o.drawingOrdinal) {
            return false;
        }
        if (this.isChart != o.isChart) {
            return false;
        }
        return Intrinsics.c(this.positionHalfPoints, o.positionHalfPoints);
    }

    public int hashCode() {
        // Nullable fields (sizes, texts, positionHalfPoints) add 0 when null; relationshipId,
        // layout, transform, crop and adjustments are dereferenced directly and must be non-null.
        int hash = this.relationshipId.hashCode() * 31;
        Long widthEmu = this.widthEmu;
        int hash2 = (hash + (widthEmu == null ? 0 : widthEmu.hashCode())) * 31;
        Long heightEmu = this.heightEmu;
        int hash3 = (hash2 + (heightEmu == null ? 0 : heightEmu.hashCode())) * 31;
        String altText = this.altText;
        int hash4 = (hash3 + (altText == null ? 0 : altText.hashCode())) * 31;
        String title = this.title;
        int hash5 = HashCombiner.i(HashUtil.b(this.drawingOrdinal, (((((((((hash4 + (title == null ? 0 : title.hashCode())) * 31) + this.layout.hashCode()) * 31) + this.transform.hashCode()) * 31) + this.crop.hashCode()) * 31) + this.adjustments.hashCode()) * 31, 31), 31, this.isChart);
        Integer positionHalfPoints = this.positionHalfPoints;
        return hash5 + (positionHalfPoints != null ? positionHalfPoints.hashCode() : 0);
    }

    public String toString() {
        return "Image(relationshipId=" + this.relationshipId + ", widthEmu=" + this.widthEmu + ", heightEmu=" + this.heightEmu + ", altText=" + this.altText + ", title=" + this.title + ", layout=" + this.layout + ", transform=" + this.transform + ", crop=" + this.crop + ", adjustments=" + this.adjustments + ", drawingOrdinal=" + this.drawingOrdinal + ", isChart=" + this.isChart + ", positionHalfPoints=" + this.positionHalfPoints + ")";
    }
}
