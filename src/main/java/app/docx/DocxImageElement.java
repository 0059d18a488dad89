/*
 * Describes one image placed on the page as a page event. It holds the loaded ImageElement, a name
 * and alt text, the paragraph visual, drawing effects, layout, transform, crop and adjustments,
 * optional EMU offsets, a rotation and a visibility flag. The mask constructor swaps chosen
 * arguments for defaults and then calls the full constructor, which stores each value as given.
 * The getters only return fields.
 */
package app.docx;

import docx.DocxDrawingOccurrence;
import docx.DocxImageLayout;
import docx.DocxImageTransform;
import docx.ImageAdjustments;
import docx.ImageCrop;

public final class DocxImageElement extends PageEvent {
    public final ImageElement content;
    public final String name;
    public final DocxParagraphVisual visual;
    public final DocxDrawingOccurrence paragraphStyle;
    public final String altText;
    public final DocxImageLayout layout;
    public final DocxImageTransform transform;
    public final ImageCrop crop;
    public final ImageAdjustments adjustments;
    public final Long leftEmu;
    public final Long topEmu;
    public final Float rotation;
    public final boolean visible;

    // Each set bit of mask replaces the matching argument with its default value.
    public DocxImageElement(ImageElement imageElement, String str, DocxParagraphVisual docxParagraphVisual, DocxDrawingOccurrence docxDrawingOccurrence, String str2, DocxImageLayout docxImageLayout, DocxImageTransform docxImageTransform, ImageCrop imageCrop, ImageAdjustments imageAdjustments, Long l, Long l3, Float f, int mask) {
        // Bit 8 nulls the effects and 16 the alt text. Bits 32, 64, 128 and 256 supply fresh
        // default layout, transform, crop and adjustments objects. Bits 512, 1024 and 2048 null
        // leftEmu, topEmu and rotation. Bit 4096 works differently: visible is true only when it
        // is clear, which is why this constructor has no boolean parameter. Bits 1, 2 and 4 are
        // not read, so the first three arguments are always used. Example: mask 4096 | 32 gives a
        // default layout and visible false.
        this(imageElement, str, docxParagraphVisual, (mask & 8) != 0 ? null : docxDrawingOccurrence, (mask & 16) != 0 ? null : str2,
                (mask & 32) != 0 ? new DocxImageLayout(false, null, null, null, null, null, null, null, false, null, null, null, 0L, 16383) : docxImageLayout,
                (mask & 64) != 0 ? new DocxImageTransform(0, 7) : docxImageTransform, (mask & 128) != 0 ? new ImageCrop(0, 0, 0, 0) : imageCrop,
                (mask & 256) != 0 ? new ImageAdjustments(0, 0, 0) : imageAdjustments, (mask & 512) != 0 ? null : l,
                (mask & 1024) != 0 ? null : l3, (mask & 2048) != 0 ? null : f, (mask & 4096) == 0);
    }

    /**
     * visual, layout, transform, crop and adjustments go through ae.l_2.g by name. The mask
     * constructor passes fresh objects for the last four whenever their bits are set.
     */
    public DocxImageElement(ImageElement imageElement, String str, DocxParagraphVisual docxParagraphVisual, DocxDrawingOccurrence docxDrawingOccurrence, String str2, DocxImageLayout docxImageLayout, DocxImageTransform docxImageTransform, ImageCrop imageCrop, ImageAdjustments imageAdjustments, Long l, Long l3, Float f, boolean z) {
        ae.l_2.g(docxParagraphVisual, "visual");
        ae.l_2.g(docxImageLayout, "layout");
        ae.l_2.g(docxImageTransform, "transform");
        ae.l_2.g(imageCrop, "crop");
        ae.l_2.g(imageAdjustments, "adjustments");
        this.content = imageElement;
        this.name = str;
        this.visual = docxParagraphVisual;
        this.paragraphStyle = docxDrawingOccurrence;
        this.altText = str2;
        this.layout = docxImageLayout;
        this.transform = docxImageTransform;
        this.crop = imageCrop;
        this.adjustments = imageAdjustments;
        this.leftEmu = l;
        this.topEmu = l3;
        this.rotation = f;
        this.visible = z;
    }

    public final ImageAdjustments getAdjustments() {
        return this.adjustments;
    }

    public final String getAltText() {
        return this.altText;
    }

    public final ImageCrop getCrop() {
        return this.crop;
    }

    public final Long getLeftEmu() {
        return this.leftEmu;
    }

    public final DocxDrawingOccurrence getParagraphStyle() {
        return this.paragraphStyle;
    }

    public final Float getRotation() {
        return this.rotation;
    }

    public final Long getTopEmu() {
        return this.topEmu;
    }

    public final DocxImageTransform getTransform() {
        return this.transform;
    }

    public final DocxParagraphVisual getVisual() {
        return this.visual;
    }

    public final boolean isVisible() {
        return this.visible;
    }
}
