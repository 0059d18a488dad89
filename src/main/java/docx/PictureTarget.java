/*
 * Pairs a PictureDescriptor with the DOM elements of its drawing markup and a set of raw string
 * values, so the descriptor can be checked against what the markup currently holds. The two match
 * methods compare the descriptor's alternative text, title, rotation and flips with those raw
 * strings. equals and hashCode cover all 25 fields in declaration order, and toString prints them
 * in the same order.
 */
package docx;

import java.util.Set;

import org.w3c.dom.Element;

import app.ripple.StringUtils;
import concat.StringConcat;

public final class PictureTarget {
    public final PictureDescriptor picture;
    public final Element drawing;
    public final Element wordExtent;
    public final Element pictureExtent;
    public final Element pictureTransform;
    public final Element blipFill;
    public final Element imageBlip;
    public final PercentMode adjustmentLexicalFlavor;
    public final Element sourceRectangle;
    public final Element luminance;
    public final Element alphaModulation;
    public final Element documentProperties;
    public final String rawAlternativeText;
    public final String rawTitle;
    /**
     * Kept as text, not parsed. A descriptor rotation of 0 only matches when this is null, and any
     * other rotation is compared against its decimal form.
     */
    public final String rawRotation;
    /**
     * Null stands for no flip. When the descriptor is flipped, the value is checked against "1"
     * instead.
     */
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
     * The only argument passed to ae.l_2.g in the constructor. hashCode calls its hashCode
     * directly, and toString appends it last, before the closing parenthesis.
     */
    public final String authoritySignature;

    /**
     * Stores every argument as given. Only authoritySignature goes through ae.l_2.g, yet hashCode
     * also calls hashCode directly on picture, the six elements from drawing to imageBlip,
     * adjustmentLexicalFlavor and documentProperties, so those must be non-null if a target is
     * hashed.
     */
    public PictureTarget(PictureDescriptor picture, Element drawing, Element wordExtent, Element pictureExtent,
            Element pictureTransform, Element blipFill, Element imageBlip,
            PercentMode adjustmentLexicalFlavor, Element sourceRectangle, Element luminance,
            Element alphaModulation, Element documentProperties, String rawAlternativeText,
            String rawTitle, String rawRotation, String rawFlipHorizontal, String rawFlipVertical,
            String rawCropLeft, String rawCropTop, String rawCropRight, String rawCropBottom,
            String rawBrightness, String rawContrast, String rawAlphaAmount,
            String authoritySignature) {
        ae.l_2.g(authoritySignature, "authoritySignature");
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
     * Checks both raw strings against the descriptor's properties with
     * InlinePictureEditor.sameOptionalValue. The title is not checked once the alternative text
     * disagrees, because && stops early. picture and its properties must be non-null.
     */
    public final boolean matchesAltTextAndTitle() {
        // Reads the editor's static set first; the value itself is unused
        Set set = InlinePictureEditor.RUN_CHILD_TAGS;
        ItemCurrent itemCurrent = this.picture.properties;
        return InlinePictureEditor.sameOptionalValue(this.rawAlternativeText, itemCurrent.alternativeText)
                && InlinePictureEditor.sameOptionalValue(this.rawTitle, itemCurrent.title);
    }

    /**
     * Checks rotation, then horizontal flip, then vertical flip, and returns false at the first
     * that disagrees.
     */
    public final boolean matchesFlipsAndRotation() {
        // Reads the editor's static set first; the value itself is unused
        Set set = InlinePictureEditor.RUN_CHILD_TAGS;
        Transform transform = this.picture.transform;
        int i = transform.rotationUnits;
        String str = this.rawRotation;
        // A rotation of 0 requires rawRotation to be null, so even a raw "0" counts as a mismatch.
        // Any other rotation is passed to ae.l_2.c together with String.valueOf of the units; for
        // example, 90 units is checked against "90".
        if (i == 0
                ? str != null
                : !ae.l_2.c(str, String.valueOf(i))) {
            return false;
        }
        boolean z = transform.flipHorizontal;
        String str2 = this.rawFlipHorizontal;
        // A cleared flip requires the raw value to be null, so any text, including "0", is a
        // mismatch. A set flip passes the raw value and "1" to ae.l_2.c. The vertical flip below
        // follows the same rule.
        if (z ? !ae.l_2.c(str2, "1") : str2 != null) {
            return false;
        }
        boolean z2 = transform.flipVertical;
        String str3 = this.rawFlipVertical;
        return z2 ? ae.l_2.c(str3, "1") : str3 == null;
    }

    /**
     * Returns false at the first differing field, in declaration order. adjustmentLexicalFlavor is
     * compared with != and every other field, the DOM elements included, through ae.l_2.c.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PictureTarget)) return false;

        PictureTarget o = (PictureTarget) other;

        if (!ae.l_2.c(picture, o.picture)) return false;
        if (!ae.l_2.c(drawing, o.drawing)) return false;
        if (!ae.l_2.c(wordExtent, o.wordExtent)) return false;
        if (!ae.l_2.c(pictureExtent, o.pictureExtent)) return false;
        if (!ae.l_2.c(pictureTransform, o.pictureTransform)) return false;
        if (!ae.l_2.c(blipFill, o.blipFill)) return false;
        if (!ae.l_2.c(imageBlip, o.imageBlip)) return false;
        if (adjustmentLexicalFlavor != o.adjustmentLexicalFlavor) return false;
        if (!ae.l_2.c(sourceRectangle, o.sourceRectangle)) return false;
        if (!ae.l_2.c(luminance, o.luminance)) return false;
        if (!ae.l_2.c(alphaModulation, o.alphaModulation)) return false;
        if (!ae.l_2.c(documentProperties, o.documentProperties)) return false;
        if (!ae.l_2.c(rawAlternativeText, o.rawAlternativeText)) return false;
        if (!ae.l_2.c(rawTitle, o.rawTitle)) return false;
        if (!ae.l_2.c(rawRotation, o.rawRotation)) return false;
        if (!ae.l_2.c(rawFlipHorizontal, o.rawFlipHorizontal)) return false;
        if (!ae.l_2.c(rawFlipVertical, o.rawFlipVertical)) return false;
        if (!ae.l_2.c(rawCropLeft, o.rawCropLeft)) return false;
        if (!ae.l_2.c(rawCropTop, o.rawCropTop)) return false;
        if (!ae.l_2.c(rawCropRight, o.rawCropRight)) return false;
        if (!ae.l_2.c(rawCropBottom, o.rawCropBottom)) return false;
        if (!ae.l_2.c(rawBrightness, o.rawBrightness)) return false;
        if (!ae.l_2.c(rawContrast, o.rawContrast)) return false;
        if (!ae.l_2.c(rawAlphaAmount, o.rawAlphaAmount)) return false;

        return ae.l_2.c(authoritySignature, o.authoritySignature);
    }

    /**
     * Multiplies by 31 after each field in equals order, and adds the last field without a further
     * multiply. sourceRectangle, luminance, alphaModulation and the raw strings before
     * authoritySignature add 0 when null. Every other field is dereferenced directly.
     */
    @Override
    public final int hashCode() {
        int result = this.picture.hashCode() * 31;
        result = (this.drawing.hashCode() + result) * 31;
        result = (this.wordExtent.hashCode() + result) * 31;
        result = (this.pictureExtent.hashCode() + result) * 31;
        result = (this.pictureTransform.hashCode() + result) * 31;
        result = (this.blipFill.hashCode() + result) * 31;
        result = (this.imageBlip.hashCode() + result) * 31;
        result = (this.adjustmentLexicalFlavor.hashCode() + result) * 31;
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
        result = (result + (this.rawAlphaAmount != null ? this.rawAlphaAmount.hashCode() : 0)) * 31;
        return this.authoritySignature.hashCode() + result;
    }

    /**
     * The output is labelled "Target(". From rawAlternativeText on, StringConcat.appendPair and
     * StringUtils.appendWithSuffix2 receive values interleaved with the labels that follow, and
     * the closing parenthesis is handed to the final call.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Target(picture=");
        sb.append(this.picture);
        sb.append(", drawing=");
        sb.append(this.drawing);
        sb.append(", wordExtent=");
        sb.append(this.wordExtent);
        sb.append(", pictureExtent=");
        sb.append(this.pictureExtent);
        sb.append(", pictureTransform=");
        sb.append(this.pictureTransform);
        sb.append(", blipFill=");
        sb.append(this.blipFill);
        sb.append(", imageBlip=");
        sb.append(this.imageBlip);
        sb.append(", adjustmentLexicalFlavor=");
        sb.append(this.adjustmentLexicalFlavor);
        sb.append(", sourceRectangle=");
        sb.append(this.sourceRectangle);
        sb.append(", luminance=");
        sb.append(this.luminance);
        sb.append(", alphaModulation=");
        sb.append(this.alphaModulation);
        sb.append(", documentProperties=");
        sb.append(this.documentProperties);
        sb.append(", rawAlternativeText=");
        StringConcat.appendPair(sb, this.rawAlternativeText, ", rawTitle=", this.rawTitle, ", rawRotation=");
        StringConcat.appendPair(sb, this.rawRotation, ", rawFlipHorizontal=", this.rawFlipHorizontal, ", rawFlipVertical=");
        StringConcat.appendPair(sb, this.rawFlipVertical, ", rawCropLeft=", this.rawCropLeft, ", rawCropTop=");
        StringConcat.appendPair(sb, this.rawCropTop, ", rawCropRight=", this.rawCropRight, ", rawCropBottom=");
        StringConcat.appendPair(sb, this.rawCropBottom, ", rawBrightness=", this.rawBrightness, ", rawContrast=");
        StringConcat.appendPair(sb, this.rawContrast, ", rawAlphaAmount=", this.rawAlphaAmount, ", authoritySignature=");
        return StringUtils.appendWithSuffix2(sb, this.authoritySignature, ")");
    }
}
