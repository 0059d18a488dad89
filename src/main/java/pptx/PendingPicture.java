/*
 * Collects a picture's attributes while it is being read, then resolves its placed box once
 * positions are known. Callers fill the public fields directly or through the setters, starting
 * from the defaults the constructor sets. resolveImage hands the stored position, size, rotation
 * and flips to a PptxGroupOffset. equals and hashCode cover every field, including order, so two
 * pictures with identical attributes but different order values are never equal.
 */
package pptx;

import docx.Crop;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import le.k_2;

public final class PendingPicture {

    /**
     * Fixed at construction; it is the only field with no setter or direct reassignment, and
     * equals compares it first.
     */
    public final int order;
    public Integer shapeId;
    public String relationshipId;
    public String hyperlinkRelationshipId;
    public String mediaRelationshipId;
    public String mediaKind;
    public String altText;
    public String title;
    /**
     * positionX and positionY stay null until set; while either is null, resolveImage returns
     * null.
     */
    public Long positionX;
    public Long positionY;
    public Long width;
    public Long height;
    public Double rotationDegrees;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public Crop crop;
    public PictureFillMode fillMode;
    public PictureFillRect fillRect;
    /**
     * Plain int rather than a boxed value, so it always has a value, 100000 unless changed.
     */
    public int opacity;
    public boolean grayscale;
    public PptxDuotone duotone;
    /**
     * The three collections are final, so callers add to them in place instead of replacing them.
     */
    public final List blipEffects;
    /**
     * LinkedHashSet drops a repeated entry and keeps first-insertion order, which toString and
     * equals see.
     */
    public final Set unsupportedEffects;
    public String placeholderType;
    public String placeholderIndex;
    public String geometryPreset;
    public final Map geometryAdjustments;

    /**
     * Every nullable reference starts as null, the flips and grayscale start false, and crop,
     * fillMode and fillRect get non-null defaults.
     */
    public PendingPicture(int order) {
        this.order = order;
        shapeId = null;
        relationshipId = null;
        hyperlinkRelationshipId = null;
        mediaRelationshipId = null;
        mediaKind = null;
        altText = null;
        title = null;
        positionX = null;
        positionY = null;
        width = null;
        height = null;
        rotationDegrees = null;
        flipHorizontal = false;
        flipVertical = false;
        // An all-zero Crop and PictureFillRect are used instead of null because hashCode calls
        // crop.hashCode() and fillRect.hashCode() without a null check, so setCrop and setFillRect
        // must also never receive null.
        crop = new Crop(0, 0, 0, 0);
        // Stretch is the default mode; setFillMode must not be given null, since hashCode calls
        // fillMode.hashCode() directly.
        fillMode = PictureFillMode.Stretch;
        fillRect = new PictureFillRect(0, 0, 0, 0);
        opacity = 100000;
        grayscale = false;
        duotone = null;
        blipEffects = new ArrayList();
        unsupportedEffects = new LinkedHashSet();
        placeholderType = null;
        placeholderIndex = null;
        geometryPreset = null;
        geometryAdjustments = new LinkedHashMap();
    }

    public Integer getShapeId() {
        return shapeId;
    }

    public void setShapeId(Integer value) {
        shapeId = value;
    }

    public void setRelationshipId(String value) {
        relationshipId = value;
    }

    public void setHyperlinkRelationshipId(String value) {
        hyperlinkRelationshipId = value;
    }

    public void setAltText(String value) {
        altText = value;
    }

    public void setTitle(String value) {
        title = value;
    }

    public void setPlaceholderType(String value) {
        placeholderType = value;
    }

    public void setPlaceholderIndex(String value) {
        placeholderIndex = value;
    }

    public void setCrop(Crop value) {
        crop = value;
    }

    public void setFillMode(PictureFillMode value) {
        fillMode = value;
    }

    public void setFillRect(PictureFillRect value) {
        fillRect = value;
    }

    /**
     * One-way switch: no method in this class sets grayscale back to false.
     */
    public void enableGrayscale() {
        grayscale = true;
    }

    /**
     * Returns the live LinkedHashMap, not a copy, so entries a caller puts into it become part of
     * this picture and of its equals and hashCode.
     */
    public Map getGeometryAdjustments() {
        return geometryAdjustments;
    }

    public void setGeometryPreset(String value) {
        geometryPreset = value;
    }

    public String getMediaKind() {
        return mediaKind;
    }

    /**
     * Returns null when either position is missing; width, height and rotationDegrees are passed
     * through even when null, leaving their handling to computeChildOffset.
     */
    public PptxElementBox resolveImage(PptxGroupOffset groupOffset) {
        Long positionXValue = positionX;
        Long positionYValue = positionY;
        // Example: positionX = 100 and positionY = null returns null here without touching
        // groupOffset, so groupOffset may be null only in this case.
        if (positionXValue == null || positionYValue == null) {
            return null;
        }
        // The position values are unboxed into the call, which is why both null checks above must
        // come first.
        return groupOffset.computeChildOffset(
            positionXValue,
            positionYValue,
            width,
            height,
            rotationDegrees,
            flipHorizontal,
            flipVertical
        );
    }

    /**
     * Class is final, so the instanceof test cannot admit a subclass with extra state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingPicture)) return false;
        PendingPicture that = (PendingPicture) o;
        if (order != that.order) return false;
        if (!k_2.c(shapeId, that.shapeId)) return false;
        if (!k_2.c(relationshipId, that.relationshipId)) return false;
        if (!k_2.c(hyperlinkRelationshipId, that.hyperlinkRelationshipId)) return false;
        if (!k_2.c(mediaRelationshipId, that.mediaRelationshipId)) return false;
        if (!k_2.c(mediaKind, that.mediaKind)) return false;
        if (!k_2.c(altText, that.altText)) return false;
        if (!k_2.c(title, that.title)) return false;
        if (!k_2.c(positionX, that.positionX)) return false;
        if (!k_2.c(positionY, that.positionY)) return false;
        if (!k_2.c(width, that.width)) return false;
        if (!k_2.c(height, that.height)) return false;
        if (!k_2.c(rotationDegrees, that.rotationDegrees)) return false;
        if (flipHorizontal != that.flipHorizontal) return false;
        if (flipVertical != that.flipVertical) return false;
        if (!k_2.c(crop, that.crop)) return false;
        // fillMode is compared by reference with != rather than through k_2.c.
        if (fillMode != that.fillMode) return false;
        if (!k_2.c(fillRect, that.fillRect)) return false;
        if (opacity != that.opacity) return false;
        if (grayscale != that.grayscale) return false;
        if (!k_2.c(duotone, that.duotone)) return false;
        if (!k_2.c(blipEffects, that.blipEffects)) return false;
        if (!k_2.c(unsupportedEffects, that.unsupportedEffects)) return false;
        if (!k_2.c(placeholderType, that.placeholderType)) return false;
        if (!k_2.c(placeholderIndex, that.placeholderIndex)) return false;
        if (!k_2.c(geometryPreset, that.geometryPreset)) return false;
        if (!k_2.c(geometryAdjustments, that.geometryAdjustments)) return false;
        return true;
    }

    /**
     * Standard 31-multiplier accumulation over the same fields, in the same order, that equals
     * tests; a null reference contributes 0.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(order);
        result = 31 * result + (shapeId == null ? 0 : shapeId.hashCode());
        result = 31 * result + (relationshipId == null ? 0 : relationshipId.hashCode());
        result = 31 * result + (hyperlinkRelationshipId == null ? 0 : hyperlinkRelationshipId.hashCode());
        result = 31 * result + (mediaRelationshipId == null ? 0 : mediaRelationshipId.hashCode());
        result = 31 * result + (mediaKind == null ? 0 : mediaKind.hashCode());
        result = 31 * result + (altText == null ? 0 : altText.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (positionX == null ? 0 : positionX.hashCode());
        result = 31 * result + (positionY == null ? 0 : positionY.hashCode());
        result = 31 * result + (width == null ? 0 : width.hashCode());
        result = 31 * result + (height == null ? 0 : height.hashCode());
        result = 31 * result + (rotationDegrees == null ? 0 : rotationDegrees.hashCode());
        result = 31 * result + Boolean.hashCode(flipHorizontal);
        result = 31 * result + Boolean.hashCode(flipVertical);
        result = 31 * result + crop.hashCode();
        result = 31 * result + fillMode.hashCode();
        result = 31 * result + fillRect.hashCode();
        result = 31 * result + Integer.hashCode(opacity);
        result = 31 * result + Boolean.hashCode(grayscale);
        result = 31 * result + (duotone == null ? 0 : duotone.hashCode());
        result = 31 * result + blipEffects.hashCode();
        result = 31 * result + unsupportedEffects.hashCode();
        result = 31 * result + (placeholderType == null ? 0 : placeholderType.hashCode());
        result = 31 * result + (placeholderIndex == null ? 0 : placeholderIndex.hashCode());
        result = 31 * result + (geometryPreset == null ? 0 : geometryPreset.hashCode());
        result = 31 * result + geometryAdjustments.hashCode();
        return result;
    }

    /**
     * positionX and positionY are printed under the shorter labels x and y.
     */
    @Override
    public String toString() {
        return "PendingPicture(order=" + order + ", shapeId=" + shapeId + ", relationshipId=" + relationshipId + ", hyperlinkRelationshipId=" + hyperlinkRelationshipId + ", mediaRelationshipId=" + mediaRelationshipId + ", mediaKind=" + mediaKind + ", altText=" + altText + ", title=" + title + ", x=" + positionX + ", y=" + positionY + ", width=" + width + ", height=" + height + ", rotationDegrees=" + rotationDegrees + ", flipHorizontal=" + flipHorizontal + ", flipVertical=" + flipVertical + ", crop=" + crop + ", fillMode=" + fillMode + ", fillRect=" + fillRect + ", opacity=" + opacity + ", grayscale=" + grayscale + ", duotone=" + duotone + ", blipEffects=" + blipEffects + ", unsupportedEffects=" + unsupportedEffects + ", placeholderType=" + placeholderType + ", placeholderIndex=" + placeholderIndex + ", geometryPreset=" + geometryPreset + ", geometryAdjustments=" + geometryAdjustments + ")";
    }
}
