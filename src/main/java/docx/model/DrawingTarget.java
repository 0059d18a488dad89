/*
 * Holds, for one picture, the DOM elements found in a Word drawing together with raw attribute
 * strings read from them, so callers can compare what the XML says against the picture's model.
 * matchesTitles checks the alternative text and title strings against picture.properties, and
 * isUnmodified checks the raw rotation and flip strings against picture.transform. The crop,
 * brightness, contrast and alpha strings take part only in equality, hashing and toString. All
 * fields are final and set once in the constructor, and equals and hashCode cover every one of
 * them.
 */
package docx.model;

import java.util.Set;

import org.w3c.dom.Element;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class DrawingTarget {
    public final Picture picture;
    public final Element drawing;
    public final Element wordExtent;
    public final Element pictureExtent;
    public final Element pictureTransform;
    public final Element blipFill;
    public final Element imageBlip;
    /**
     * Compared with == in equals, so two targets match here only when they hold the same
     * ValueFormat reference.
     */
    public final ValueFormat adjustmentLexicalFlavor;
    /**
     * sourceRectangle, luminance and alphaModulation are the only Element fields that hashCode
     * treats as optional; when null each adds 0 to the hash.
     */
    public final Element sourceRectangle;
    public final Element luminance;
    public final Element alphaModulation;
    public final Element documentProperties;
    /**
     * Each raw string may be null; isUnmodified reads a null rotation or flip string as that
     * setting being absent.
     */
    public final String rawAlternativeText;
    public final String rawTitle;
    public final String rawRotation;
    public final String rawFlipHorizontal;
    public final String rawFlipVertical;
    public final String rawCropLeft;
    public final String rawCropTop;
    public final String rawCropRight;
    public final String rawCropBottom;
    public final String rawBrightness;
    public final String rawContrast;
    public final String rawAlphaAmount;
    /**
     * Must be non-null for hashing, because hashCode calls authoritySignature.hashCode() with no
     * null check.
     */
    public final String authoritySignature;

    /**
     * Stores every argument without copying, so the Element fields stay references to nodes of the
     * caller's DOM.
     */
    public DrawingTarget(Picture picture, Element drawing, Element wordExtent, Element pictureExtent, Element pictureTransform, Element blipFill, Element imageBlip, ValueFormat adjustmentLexicalFlavor, Element sourceRectangle, Element luminance, Element alphaModulation, Element documentProperties, String rawAlternativeText, String rawTitle, String rawRotation, String rawFlipHorizontal, String rawFlipVertical, String rawCropLeft, String rawCropTop, String rawCropRight, String rawCropBottom, String rawBrightness, String rawContrast, String rawAlphaAmount, String authoritySignature) {
        // Only authoritySignature is passed to le.k_2.g, and this happens before any field is
        // assigned.
        le.k_2.g(authoritySignature, "authoritySignature");
        this.picture = picture;
        this.drawing = drawing;
        this.wordExtent = wordExtent;
        this.pictureExtent = pictureExtent;
        this.pictureTransform = pictureTransform;
        this.blipFill = blipFill;
        this.imageBlip = imageBlip;
        this.adjustmentLexicalFlavor = adjustmentLexicalFlavor;
        this.sourceRectangle = sourceRectangle;
        this.luminance = luminance;
        this.alphaModulation = alphaModulation;
        this.documentProperties = documentProperties;
        this.rawAlternativeText = rawAlternativeText;
        this.rawTitle = rawTitle;
        this.rawRotation = rawRotation;
        this.rawFlipHorizontal = rawFlipHorizontal;
        this.rawFlipVertical = rawFlipVertical;
        this.rawCropLeft = rawCropLeft;
        this.rawCropTop = rawCropTop;
        this.rawCropRight = rawCropRight;
        this.rawCropBottom = rawCropBottom;
        this.rawBrightness = rawBrightness;
        this.rawContrast = rawContrast;
        this.rawAlphaAmount = rawAlphaAmount;
        this.authoritySignature = authoritySignature;
    }

    /**
     * Returns true only when the raw alternative text and the raw title both agree with the
     * picture's DocxProperties under InlinePictures.equalsNullSafe; a mismatch on the alternative
     * text skips the title check. Reads picture.properties, so picture must be non-null.
     */
    public final boolean matchesTitles() {
        Set runChildren = InlinePictures.allowedRunChildren;
        DocxProperties properties = this.picture.properties;
        return InlinePictures.equalsNullSafe(this.rawAlternativeText, properties.alternativeText) && InlinePictures.equalsNullSafe(this.rawTitle, properties.title);
    }

    /**
     * Checks rotation, then horizontal flip, then vertical flip, and returns false at the first
     * raw string that disagrees with picture.transform; crop and colour adjustments are not
     * consulted.
     */
    public final boolean isUnmodified() {
        Set runChildren = InlinePictures.allowedRunChildren;
        Transform transform = this.picture.transform;
        // Rotation 0 requires rawRotation to be null; any other value is compared through le.k_2.c
        // with its decimal string, so rotationUnits 5400000 is checked against "5400000". A set
        // flip flag requires the raw string "1" and a cleared flag requires null, so a cleared
        // horizontal flip with rawFlipHorizontal "0" yields false.
        if ((transform.rotationUnits == 0 ? this.rawRotation == null : le.k_2.c(this.rawRotation, String.valueOf(transform.rotationUnits))) && (transform.flipHorizontal ? le.k_2.c(this.rawFlipHorizontal, "1") : this.rawFlipHorizontal == null) && (transform.flipVertical ? le.k_2.c(this.rawFlipVertical, "1") : this.rawFlipVertical == null)) {
            return true;
        }
        return false;
    }

    /**
     * Compares all 25 fields; adjustmentLexicalFlavor uses ==, and every other field goes through
     * le.k_2.c, stopping at the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawingTarget)) {
            return false;
        }
        DrawingTarget value = (DrawingTarget) other;
        return le.k_2.c(this.picture, value.picture) && le.k_2.c(this.drawing, value.drawing) && le.k_2.c(this.wordExtent, value.wordExtent) && le.k_2.c(this.pictureExtent, value.pictureExtent) && le.k_2.c(this.pictureTransform, value.pictureTransform) && le.k_2.c(this.blipFill, value.blipFill) && le.k_2.c(this.imageBlip, value.imageBlip) && this.adjustmentLexicalFlavor == value.adjustmentLexicalFlavor && le.k_2.c(this.sourceRectangle, value.sourceRectangle) && le.k_2.c(this.luminance, value.luminance) && le.k_2.c(this.alphaModulation, value.alphaModulation) && le.k_2.c(this.documentProperties, value.documentProperties) && le.k_2.c(this.rawAlternativeText, value.rawAlternativeText) && le.k_2.c(this.rawTitle, value.rawTitle) && le.k_2.c(this.rawRotation, value.rawRotation) && le.k_2.c(this.rawFlipHorizontal, value.rawFlipHorizontal) && le.k_2.c(this.rawFlipVertical, value.rawFlipVertical) && le.k_2.c(this.rawCropLeft, value.rawCropLeft) && le.k_2.c(this.rawCropTop, value.rawCropTop) && le.k_2.c(this.rawCropRight, value.rawCropRight) && le.k_2.c(this.rawCropBottom, value.rawCropBottom) && le.k_2.c(this.rawBrightness, value.rawBrightness) && le.k_2.c(this.rawContrast, value.rawContrast) && le.k_2.c(this.rawAlphaAmount, value.rawAlphaAmount) && le.k_2.c(this.authoritySignature, value.authoritySignature);
    }

    /**
     * Folds fields in declaration order as result = (result + fieldHash) * 31. Ten fields are
     * dereferenced directly and throw NullPointerException when null: picture through
     * adjustmentLexicalFlavor, documentProperties and authoritySignature. The others count as 0
     * when null.
     */
    public final int hashCode() {
        int result = this.picture.hashCode() * 31;
        result = (this.drawing.hashCode() + result) * 31;
        result = (this.wordExtent.hashCode() + result) * 31;
        result = (this.pictureExtent.hashCode() + result) * 31;
        result = (this.pictureTransform.hashCode() + result) * 31;
        result = (this.blipFill.hashCode() + result) * 31;
        result = (this.imageBlip.hashCode() + result) * 31;
        result = (this.adjustmentLexicalFlavor.hashCode() + result) * 31;
        // A null optional element still advances the chain by a factor of 31, so a null
        // sourceRectangle and a non-null one that hashes to 0 give the same result.
        result = (result + (this.sourceRectangle == null ? 0 : this.sourceRectangle.hashCode())) * 31;
        result = (result + (this.luminance == null ? 0 : this.luminance.hashCode())) * 31;
        result = (result + (this.alphaModulation == null ? 0 : this.alphaModulation.hashCode())) * 31;
        result = (this.documentProperties.hashCode() + result) * 31;
        result = (result + (this.rawAlternativeText == null ? 0 : this.rawAlternativeText.hashCode())) * 31;
        result = (result + (this.rawTitle == null ? 0 : this.rawTitle.hashCode())) * 31;
        result = (result + (this.rawRotation == null ? 0 : this.rawRotation.hashCode())) * 31;
        result = (result + (this.rawFlipHorizontal == null ? 0 : this.rawFlipHorizontal.hashCode())) * 31;
        result = (result + (this.rawFlipVertical == null ? 0 : this.rawFlipVertical.hashCode())) * 31;
        result = (result + (this.rawCropLeft == null ? 0 : this.rawCropLeft.hashCode())) * 31;
        result = (result + (this.rawCropTop == null ? 0 : this.rawCropTop.hashCode())) * 31;
        result = (result + (this.rawCropRight == null ? 0 : this.rawCropRight.hashCode())) * 31;
        result = (result + (this.rawCropBottom == null ? 0 : this.rawCropBottom.hashCode())) * 31;
        result = (result + (this.rawBrightness == null ? 0 : this.rawBrightness.hashCode())) * 31;
        result = (result + (this.rawContrast == null ? 0 : this.rawContrast.hashCode())) * 31;
        result = (result + (this.rawAlphaAmount == null ? 0 : this.rawAlphaAmount.hashCode())) * 31;
        // authoritySignature is added without a trailing multiply, which ends the chain.
        return this.authoritySignature.hashCode() + result;
    }

    /**
     * Lists every field in declaration order under a "Target(" prefix. From rawAlternativeText on,
     * each helper call receives a value, the label of the next field, that field's value and the
     * label after it, so the following call begins right after a label. The last call gets
     * authoritySignature and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Target(picture=");
        builder.append(this.picture);
        builder.append(", drawing=");
        builder.append(this.drawing);
        builder.append(", wordExtent=");
        builder.append(this.wordExtent);
        builder.append(", pictureExtent=");
        builder.append(this.pictureExtent);
        builder.append(", pictureTransform=");
        builder.append(this.pictureTransform);
        builder.append(", blipFill=");
        builder.append(this.blipFill);
        builder.append(", imageBlip=");
        builder.append(this.imageBlip);
        builder.append(", adjustmentLexicalFlavor=");
        builder.append(this.adjustmentLexicalFlavor);
        builder.append(", sourceRectangle=");
        builder.append(this.sourceRectangle);
        builder.append(", luminance=");
        builder.append(this.luminance);
        builder.append(", alphaModulation=");
        builder.append(this.alphaModulation);
        builder.append(", documentProperties=");
        builder.append(this.documentProperties);
        builder.append(", rawAlternativeText=");
        // The rawAlternativeText label was appended just above, so this call starts with the value
        // itself.
        HashUtils.appendStringPair(builder, this.rawAlternativeText, ", rawTitle=", this.rawTitle, ", rawRotation=");
        HashUtils.appendStringPair(builder, this.rawRotation, ", rawFlipHorizontal=", this.rawFlipHorizontal, ", rawFlipVertical=");
        HashUtils.appendStringPair(builder, this.rawFlipVertical, ", rawCropLeft=", this.rawCropLeft, ", rawCropTop=");
        HashUtils.appendStringPair(builder, this.rawCropTop, ", rawCropRight=", this.rawCropRight, ", rawCropBottom=");
        HashUtils.appendStringPair(builder, this.rawCropBottom, ", rawBrightness=", this.rawBrightness, ", rawContrast=");
        HashUtils.appendStringPair(builder, this.rawContrast, ", rawAlphaAmount=", this.rawAlphaAmount, ", authoritySignature=");
        return HashUtil.finishString(builder, this.authoritySignature, ")");
    }
}
