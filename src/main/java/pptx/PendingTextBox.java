/*
 * Holds the properties of one text box shape as a mutable record, filled in through public fields
 * and setters after construction. The constructor gives every field a starting value: null for
 * optional references and numbers, false for flags, and new empty lists or insertion-ordered maps
 * for repeated items. The gradient center, picture crop, picture fill mode and picture fill
 * rectangle get fixed non-null defaults. Position and size start at 0, 0, 1 and 1, unless bits in
 * the constructor mask leave them null. equals, hashCode and toString all walk every field in
 * declaration order, so a new field has to be added to all three to keep them consistent.
 */
package pptx;

import docx.Crop;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;
import app.async.ConcurrentHelpers;
import ooxml.PresetWarp;
import app.outline.HashMix;
import database.ValueHelpers;
import text.TextSupport;
import shared.reader.HashCombiner;

/**
 * Equality and hashing read every field, and all of them can change after construction, either
 * directly or through the live collections. A box stored in a hash-based set or used as a map key
 * must therefore not be changed while it is there, or it can no longer be found.
 */
public final class PendingTextBox {
    /**
     * Fixed at construction; equals compares it first, and hashCode starts its running total from
     * it, as order * 31.
     */
    public final int order;
    /**
     * Stays null until setShapeId is called; a null id counts as 0 in hashCode.
     */
    public Integer shapeId;
    /**
     * The reference is final and starts as an empty list, so content is added to this same list in
     * place; raw type, so nothing here checks the element type.
     */
    public final List paragraphs;
    /**
     * A LinkedHashMap keeps entries in insertion order, which is the order toString prints them
     * in; Map equality does not depend on that order.
     */
    public final Map listStyles;
    public String placeholderType;
    public String placeholderIndex;
    /**
     * May stay null even when hasNoFill is false; no code here ties the two together.
     */
    public ColorSpec fill;
    public ColorSpec line;
    /**
     * Null means no width was given, which is different from an explicit 0.
     */
    public Long lineWidthEmu;
    public String lineDashPreset;
    public LineHeadSpec lineHeadStart;
    public LineHeadSpec lineHeadEnd;
    public PptxShadowSpec shadow;
    /**
     * Created empty and filled in place; hasGradient is a separate flag and is not derived from
     * whether this list has entries.
     */
    public final List gradientStops;
    public Double gradientAngleDegrees;
    public PendingPatternFill patternFill;
    public String geometryPreset;
    /**
     * Insertion-ordered like listStyles; getGeometryAdjustments hands out this same map.
     */
    public final Map geometryAdjustments;
    public PendingCustomGeometry customGeometry;
    public PptxCustomGeometry customGeometryModel;
    /**
     * Separate flag that sits beside customGeometry and customGeometryModel; no method here sets
     * it, so it changes only through a direct field write.
     */
    public boolean customGeometryUnsupported;
    public boolean hasNoFill;
    public boolean hasNoLine;
    public boolean hasGradient;
    public boolean gradientRadial;
    /**
     * Both center coordinates default to 0.5; they are compared with Float.compare and hashed as
     * floats rather than boxed.
     */
    public float gradientCenterX;
    public float gradientCenterY;
    public EditOutcome fillReference;
    public EditOutcome lineReference;
    public ColorSpec fontReference;
    public EditOutcome effectReference;
    public PptxDuotone pictureDuotone;
    /**
     * Final and created empty, like the other collections, and filled in place.
     */
    public final List pictureBlipEffects;
    public String pictureRelationshipId;
    /**
     * Starts as an all-zero Crop rather than null; hashCode calls hashCode on it without a null
     * check, so it must stay non-null.
     */
    public Crop pictureCrop;
    /**
     * Defaults to Stretch. equals compares it by reference, and hashCode calls hashCode on it
     * without a null check.
     */
    public PictureFillMode pictureFillMode;
    public PictureFillRect pictureFillRect;
    public PresetWarp warp;
    public String autofit;
    public Integer fontScale;
    public Integer lineSpacingReduction;
    public boolean useBackgroundFill;
    public String wrap;
    public String horizontalOverflow;
    public String verticalOverflow;
    public String verticalText;
    public String verticalAnchor;
    public Long leftInsetEmu;
    public Long rightInsetEmu;
    public Long topInsetEmu;
    public Long bottomInsetEmu;
    /**
     * Position and size: each is null or a default chosen by the constructor mask. Null values
     * count as 0 in hashCode.
     */
    public Long x;
    public Long y;
    public Long width;
    public Long height;
    /**
     * Null means no rotation was given; unlike the picture fields, it is null-checked in hashCode.
     */
    public Double rotationDegrees;
    public boolean flipHorizontal;
    public boolean flipVertical;

    /**
     * Only bits 0x80000, 0x100000, 0x200000 and 0x400000 of defaultMask are read here; all other
     * bits are ignored. For example, a mask of 0x300000 sets both the y and width bits, which
     * gives x = 0, y = null, width = null and height = 1.
     */
    public PendingTextBox(int order, int defaultMask) {
        Long xDefault;
        Long yDefault;
        Long widthDefault;
        Long heightDefault;
        // A set bit in the mask leaves the matching position or size unset
        if ((defaultMask & 0x80000) != 0) {
            xDefault = null;
        } else {
            xDefault = 0L;
        }
        if ((defaultMask & 0x100000) != 0) {
            yDefault = null;
        } else {
            yDefault = 0L;
        }
        if ((defaultMask & 0x200000) != 0) {
            widthDefault = null;
        } else {
            // Width and height fall back to 1 rather than 0, so a box whose size bits are clear
            // never starts with zero width or height.
            widthDefault = 1L;
        }
        if ((defaultMask & 0x400000) != 0) {
            heightDefault = null;
        } else {
            heightDefault = 1L;
        }
        // Assigning order before anything else has no effect on the result, because no field
        // assignment here reads another field; only the four locals above depend on the mask.
        this.order = order;
        this.shapeId = null;
        // Each instance gets its own new collections, so two boxes never share a paragraph list or
        // a map through construction.
        this.paragraphs = new ArrayList();
        this.listStyles = new LinkedHashMap();
        this.placeholderType = null;
        this.placeholderIndex = null;
        this.fill = null;
        this.line = null;
        this.lineWidthEmu = null;
        this.lineDashPreset = null;
        this.lineHeadStart = null;
        this.lineHeadEnd = null;
        this.shadow = null;
        this.gradientStops = new ArrayList();
        this.gradientAngleDegrees = null;
        this.patternFill = null;
        this.geometryPreset = null;
        this.geometryAdjustments = new LinkedHashMap();
        this.customGeometry = null;
        this.customGeometryModel = null;
        this.customGeometryUnsupported = false;
        this.hasNoFill = false;
        this.hasNoLine = false;
        this.hasGradient = false;
        this.gradientRadial = false;
        this.gradientCenterX = 0.5f;
        this.gradientCenterY = 0.5f;
        this.fillReference = null;
        this.lineReference = null;
        this.fontReference = null;
        this.effectReference = null;
        this.pictureDuotone = null;
        this.pictureBlipEffects = new ArrayList();
        this.pictureRelationshipId = null;
        // The crop and the fill rectangle start as zero-valued objects instead of null, which
        // hashCode depends on because it dereferences both.
        this.pictureCrop = new Crop(0, 0, 0, 0);
        // Stretch is the default mode until setPictureFillMode is called.
        this.pictureFillMode = PictureFillMode.Stretch;
        this.pictureFillRect = new PictureFillRect(0, 0, 0, 0);
        this.warp = null;
        this.autofit = null;
        this.fontScale = null;
        this.lineSpacingReduction = null;
        this.useBackgroundFill = false;
        this.wrap = null;
        this.horizontalOverflow = null;
        this.verticalOverflow = null;
        this.verticalText = null;
        this.verticalAnchor = null;
        this.leftInsetEmu = null;
        this.rightInsetEmu = null;
        this.topInsetEmu = null;
        this.bottomInsetEmu = null;
        this.x = xDefault;
        this.y = yDefault;
        this.width = widthDefault;
        this.height = heightDefault;
        this.rotationDegrees = null;
        this.flipHorizontal = false;
        this.flipVertical = false;
    }

    public final PendingCustomGeometry getCustomGeometry() {
        return this.customGeometry;
    }

    /**
     * Returns the live map, not a copy, so callers' changes alter this box's equality and hash.
     */
    public final Map getGeometryAdjustments() {
        return this.geometryAdjustments;
    }

    public final Integer getShapeId() {
        return this.shapeId;
    }

    public final PresetWarp getWarp() {
        return this.warp;
    }

    /**
     * Stores the value as given, with no range check; null clears it.
     */
    public final void setFontScale(Integer num) {
        this.fontScale = num;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so list and map
     * fields compare by content.
     */
    @Override
    public final boolean equals(Object obj) {
        // When both references are the same object, every check is skipped and the method falls
        // through to true.
        if (this != obj) {
            if (!(obj instanceof PendingTextBox)) {
                return false;
            }
            PendingTextBox pendingTextBox = (PendingTextBox) obj;
            if (this.order != pendingTextBox.order) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shapeId, pendingTextBox.shapeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paragraphs, pendingTextBox.paragraphs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.listStyles, pendingTextBox.listStyles)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.placeholderType, pendingTextBox.placeholderType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.placeholderIndex, pendingTextBox.placeholderIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fill, pendingTextBox.fill)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.line, pendingTextBox.line)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lineWidthEmu, pendingTextBox.lineWidthEmu)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lineDashPreset, pendingTextBox.lineDashPreset)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lineHeadStart, pendingTextBox.lineHeadStart)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lineHeadEnd, pendingTextBox.lineHeadEnd)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shadow, pendingTextBox.shadow)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gradientStops, pendingTextBox.gradientStops)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gradientAngleDegrees, pendingTextBox.gradientAngleDegrees)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.patternFill, pendingTextBox.patternFill)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.geometryPreset, pendingTextBox.geometryPreset)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.geometryAdjustments, pendingTextBox.geometryAdjustments)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customGeometry, pendingTextBox.customGeometry)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customGeometryModel, pendingTextBox.customGeometryModel)) {
                return false;
            }
            if (this.customGeometryUnsupported != pendingTextBox.customGeometryUnsupported) {
                return false;
            }
            if (this.hasNoFill != pendingTextBox.hasNoFill) {
                return false;
            }
            if (this.hasNoLine != pendingTextBox.hasNoLine) {
                return false;
            }
            if (this.hasGradient != pendingTextBox.hasGradient) {
                return false;
            }
            if (this.gradientRadial != pendingTextBox.gradientRadial) {
                return false;
            }
            // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f count as
            // different; hashing floats by their bit pattern keeps this consistent with hashCode.
            if (Float.compare(this.gradientCenterX, pendingTextBox.gradientCenterX) != 0) {
                return false;
            }
            if (Float.compare(this.gradientCenterY, pendingTextBox.gradientCenterY) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fillReference, pendingTextBox.fillReference)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lineReference, pendingTextBox.lineReference)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fontReference, pendingTextBox.fontReference)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.effectReference, pendingTextBox.effectReference)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pictureDuotone, pendingTextBox.pictureDuotone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pictureBlipEffects, pendingTextBox.pictureBlipEffects)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pictureRelationshipId, pendingTextBox.pictureRelationshipId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pictureCrop, pendingTextBox.pictureCrop)) {
                return false;
            }
            // Compared by reference, so two boxes match only when they hold the same
            // PictureFillMode instance.
            if (this.pictureFillMode != pendingTextBox.pictureFillMode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pictureFillRect, pendingTextBox.pictureFillRect)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.warp, pendingTextBox.warp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.autofit, pendingTextBox.autofit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fontScale, pendingTextBox.fontScale)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lineSpacingReduction, pendingTextBox.lineSpacingReduction)) {
                return false;
            }
            if (this.useBackgroundFill != pendingTextBox.useBackgroundFill) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wrap, pendingTextBox.wrap)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.horizontalOverflow, pendingTextBox.horizontalOverflow)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.verticalOverflow, pendingTextBox.verticalOverflow)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.verticalText, pendingTextBox.verticalText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.verticalAnchor, pendingTextBox.verticalAnchor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.leftInsetEmu, pendingTextBox.leftInsetEmu)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rightInsetEmu, pendingTextBox.rightInsetEmu)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.topInsetEmu, pendingTextBox.topInsetEmu)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bottomInsetEmu, pendingTextBox.bottomInsetEmu)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.x, pendingTextBox.x)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.y, pendingTextBox.y)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.width, pendingTextBox.width)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.height, pendingTextBox.height)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rotationDegrees, pendingTextBox.rotationDegrees)) {
                return false;
            }
            if (this.flipHorizontal != pendingTextBox.flipHorizontal) {
                return false;
            }
            if (this.flipVertical != pendingTextBox.flipVertical) {
                return false;
            }
        }
        return true;
    }

    public final void setGeometryPreset(String str) {
        this.geometryPreset = str;
    }

    public final void setGradientCenterX(float f) {
        this.gradientCenterX = f;
    }

    public final void setGradientCenterY(float f) {
        this.gradientCenterY = f;
    }

    /**
     * Builds a running total in which each step adds one field's hash and multiplies by 31, with
     * null fields adding 0. Collection and flag fields go through helper calls that take the
     * running total, the multiplier 31 and the field, so their effect depends on order. For
     * example, order = 3 starts the total at 93.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.order) * 31;
        Integer shapeId = this.shapeId;
        // shapeId is added first, then the result passes through the paragraphs helper and then
        // the listStyles helper, matching the field order.
        result = ConcurrentHelpers.hashMix(ValueHelpers.combineListHash((result + (shapeId == null ? 0 : shapeId.hashCode())) * 31, 31, this.paragraphs), 31, this.listStyles);
        String placeholderType = this.placeholderType;
        result = (result + (placeholderType == null ? 0 : placeholderType.hashCode())) * 31;
        String placeholderIndex = this.placeholderIndex;
        result = (result + (placeholderIndex == null ? 0 : placeholderIndex.hashCode())) * 31;
        ColorSpec fill = this.fill;
        result = (result + (fill == null ? 0 : fill.hashCode())) * 31;
        ColorSpec line = this.line;
        result = (result + (line == null ? 0 : line.hashCode())) * 31;
        Long lineWidthEmu = this.lineWidthEmu;
        result = (result + (lineWidthEmu == null ? 0 : lineWidthEmu.hashCode())) * 31;
        String lineDashPreset = this.lineDashPreset;
        result = (result + (lineDashPreset == null ? 0 : lineDashPreset.hashCode())) * 31;
        LineHeadSpec lineHeadStart = this.lineHeadStart;
        result = (result + (lineHeadStart == null ? 0 : lineHeadStart.hashCode())) * 31;
        LineHeadSpec lineHeadEnd = this.lineHeadEnd;
        result = (result + (lineHeadEnd == null ? 0 : lineHeadEnd.hashCode())) * 31;
        PptxShadowSpec shadow = this.shadow;
        result = ValueHelpers.combineListHash((result + (shadow == null ? 0 : shadow.hashCode())) * 31, 31, this.gradientStops);
        Double gradientAngleDegrees = this.gradientAngleDegrees;
        result = (result + (gradientAngleDegrees == null ? 0 : gradientAngleDegrees.hashCode())) * 31;
        PendingPatternFill patternFill = this.patternFill;
        result = (result + (patternFill == null ? 0 : patternFill.hashCode())) * 31;
        String geometryPreset = this.geometryPreset;
        result = ConcurrentHelpers.hashMix((result + (geometryPreset == null ? 0 : geometryPreset.hashCode())) * 31, 31, this.geometryAdjustments);
        PendingCustomGeometry customGeometry = this.customGeometry;
        result = (result + (customGeometry == null ? 0 : customGeometry.hashCode())) * 31;
        PptxCustomGeometry customGeometryModel = this.customGeometryModel;
        // The nesting is read from the innermost call outward: customGeometryUnsupported is folded
        // in first, then hasNoFill, hasNoLine, hasGradient and gradientRadial. Reordering the
        // calls changes the hash.
        result = HashCombiner.addBooleanHash(HashCombiner.addBooleanHash(HashCombiner.addBooleanHash(HashCombiner.addBooleanHash(HashCombiner.addBooleanHash((result + (customGeometryModel == null ? 0 : customGeometryModel.hashCode())) * 31, 31, this.customGeometryUnsupported), 31, this.hasNoFill), 31, this.hasNoLine), 31, this.hasGradient), 31, this.gradientRadial);
        // The gradient centers are passed as the first argument here, unlike in the other helpers,
        // where the running total comes first.
        result = HashMix.combineFloat(this.gradientCenterX, result, 31);
        result = HashMix.combineFloat(this.gradientCenterY, result, 31);
        EditOutcome fillReference = this.fillReference;
        result = (result + (fillReference == null ? 0 : fillReference.hashCode())) * 31;
        EditOutcome lineReference = this.lineReference;
        result = (result + (lineReference == null ? 0 : lineReference.hashCode())) * 31;
        ColorSpec fontReference = this.fontReference;
        result = (result + (fontReference == null ? 0 : fontReference.hashCode())) * 31;
        EditOutcome effectReference = this.effectReference;
        result = (result + (effectReference == null ? 0 : effectReference.hashCode())) * 31;
        PptxDuotone pictureDuotone = this.pictureDuotone;
        result = ValueHelpers.combineListHash((result + (pictureDuotone == null ? 0 : pictureDuotone.hashCode())) * 31, 31, this.pictureBlipEffects);
        String pictureRelationshipId = this.pictureRelationshipId;
        result = (result + (pictureRelationshipId == null ? 0 : pictureRelationshipId.hashCode())) * 31;
        // These three fields are dereferenced without a null check, so a null set through their
        // setters makes hashCode throw.
        result = (this.pictureCrop.hashCode() + result) * 31;
        result = (this.pictureFillMode.hashCode() + result) * 31;
        result = (this.pictureFillRect.hashCode() + result) * 31;
        PresetWarp warp = this.warp;
        result = (result + (warp == null ? 0 : warp.hashCode())) * 31;
        String autofit = this.autofit;
        result = (result + (autofit == null ? 0 : autofit.hashCode())) * 31;
        Integer fontScale = this.fontScale;
        result = (result + (fontScale == null ? 0 : fontScale.hashCode())) * 31;
        Integer lineSpacingReduction = this.lineSpacingReduction;
        result = HashCombiner.addBooleanHash((result + (lineSpacingReduction == null ? 0 : lineSpacingReduction.hashCode())) * 31, 31, this.useBackgroundFill);
        String wrap = this.wrap;
        result = (result + (wrap == null ? 0 : wrap.hashCode())) * 31;
        String horizontalOverflow = this.horizontalOverflow;
        result = (result + (horizontalOverflow == null ? 0 : horizontalOverflow.hashCode())) * 31;
        String verticalOverflow = this.verticalOverflow;
        result = (result + (verticalOverflow == null ? 0 : verticalOverflow.hashCode())) * 31;
        String verticalText = this.verticalText;
        result = (result + (verticalText == null ? 0 : verticalText.hashCode())) * 31;
        String verticalAnchor = this.verticalAnchor;
        result = (result + (verticalAnchor == null ? 0 : verticalAnchor.hashCode())) * 31;
        Long leftInsetEmu = this.leftInsetEmu;
        result = (result + (leftInsetEmu == null ? 0 : leftInsetEmu.hashCode())) * 31;
        Long rightInsetEmu = this.rightInsetEmu;
        result = (result + (rightInsetEmu == null ? 0 : rightInsetEmu.hashCode())) * 31;
        Long topInsetEmu = this.topInsetEmu;
        result = (result + (topInsetEmu == null ? 0 : topInsetEmu.hashCode())) * 31;
        Long bottomInsetEmu = this.bottomInsetEmu;
        result = (result + (bottomInsetEmu == null ? 0 : bottomInsetEmu.hashCode())) * 31;
        Long x = this.x;
        result = (result + (x == null ? 0 : x.hashCode())) * 31;
        Long y = this.y;
        result = (result + (y == null ? 0 : y.hashCode())) * 31;
        Long width = this.width;
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        Long height = this.height;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        Double rotationDegrees = this.rotationDegrees;
        result = HashCombiner.addBooleanHash((result + (rotationDegrees != null ? rotationDegrees.hashCode() : 0)) * 31, 31, this.flipHorizontal);
        // The last field is added without a final multiply by 31. Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.flipVertical) + result;
    }

    /**
     * Only sets the flag to true; no method here clears it, but the public field can be written
     * directly.
     */
    public final void enableGradientRadial() {
        this.gradientRadial = true;
    }

    /**
     * Setting this flag leaves fill as it is, so both can be set at the same time.
     */
    public final void enableNoFill() {
        this.hasNoFill = true;
    }

    /**
     * Like enableNoFill, this sets the flag and leaves line and lineWidthEmu as they are.
     */
    public final void enableNoLine() {
        this.hasNoLine = true;
    }

    public final void setLineDashPreset(String str) {
        this.lineDashPreset = str;
    }

    public final void setLineHeadEnd(LineHeadSpec lineHeadSpec) {
        this.lineHeadEnd = lineHeadSpec;
    }

    public final void setLineHeadStart(LineHeadSpec lineHeadSpec) {
        this.lineHeadStart = lineHeadSpec;
    }

    public final void setLineSpacingReduction(Integer num) {
        this.lineSpacingReduction = num;
    }

    public final void setLineWidthEmu(Long l) {
        this.lineWidthEmu = l;
    }

    /**
     * Must not be null, because hashCode calls pictureCrop.hashCode() directly.
     */
    public final void setPictureCrop(Crop cropRect) {
        this.pictureCrop = cropRect;
    }

    /**
     * Must not be null, for the same reason as setPictureCrop.
     */
    public final void setPictureFillMode(PictureFillMode pictureFillMode) {
        this.pictureFillMode = pictureFillMode;
    }

    /**
     * Must not be null, for the same reason as setPictureCrop.
     */
    public final void setPictureFillRect(PictureFillRect pictureFillRect) {
        this.pictureFillRect = pictureFillRect;
    }

    public final void setPictureRelationshipId(String str) {
        this.pictureRelationshipId = str;
    }

    /**
     * Prints "PendingTextBox(" followed by name=value pairs in declaration order and a closing
     * parenthesis. Null fields print as "null" through StringBuilder.append.
     */
    @Override
    public final String toString() {
        Integer shapeId = this.shapeId;
        String placeholderType = this.placeholderType;
        String placeholderIndex = this.placeholderIndex;
        ColorSpec fill = this.fill;
        ColorSpec line = this.line;
        Long lineWidthEmu = this.lineWidthEmu;
        String lineDashPreset = this.lineDashPreset;
        LineHeadSpec lineHeadStart = this.lineHeadStart;
        LineHeadSpec lineHeadEnd = this.lineHeadEnd;
        PptxShadowSpec shadow = this.shadow;
        Double gradientAngleDegrees = this.gradientAngleDegrees;
        PendingPatternFill patternFill = this.patternFill;
        String geometryPreset = this.geometryPreset;
        PendingCustomGeometry customGeometry = this.customGeometry;
        PptxCustomGeometry customGeometryModel = this.customGeometryModel;
        boolean customGeometryUnsupported = this.customGeometryUnsupported;
        boolean hasNoFill = this.hasNoFill;
        boolean hasNoLine = this.hasNoLine;
        boolean hasGradient = this.hasGradient;
        boolean gradientRadial = this.gradientRadial;
        float gradientCenterX = this.gradientCenterX;
        float gradientCenterY = this.gradientCenterY;
        EditOutcome fillReference = this.fillReference;
        EditOutcome lineReference = this.lineReference;
        ColorSpec fontReference = this.fontReference;
        EditOutcome effectReference = this.effectReference;
        PptxDuotone pictureDuotone = this.pictureDuotone;
        String pictureRelationshipId = this.pictureRelationshipId;
        Crop pictureCrop = this.pictureCrop;
        PictureFillMode pictureFillMode = this.pictureFillMode;
        PictureFillRect pictureFillRect = this.pictureFillRect;
        PresetWarp warp = this.warp;
        String autofit = this.autofit;
        Integer fontScale = this.fontScale;
        Integer lineSpacingReduction = this.lineSpacingReduction;
        boolean useBackgroundFill = this.useBackgroundFill;
        String wrap = this.wrap;
        String horizontalOverflow = this.horizontalOverflow;
        String verticalOverflow = this.verticalOverflow;
        String verticalText = this.verticalText;
        String verticalAnchor = this.verticalAnchor;
        Long leftInsetEmu = this.leftInsetEmu;
        Long rightInsetEmu = this.rightInsetEmu;
        Long topInsetEmu = this.topInsetEmu;
        Long bottomInsetEmu = this.bottomInsetEmu;
        Long x = this.x;
        Long y = this.y;
        Long width = this.width;
        Long height = this.height;
        Double rotationDegrees = this.rotationDegrees;
        boolean flipHorizontal = this.flipHorizontal;
        boolean flipVertical = this.flipVertical;
        StringBuilder builder = new StringBuilder("PendingTextBox(order=");
        builder.append(this.order);
        builder.append(", shapeId=");
        builder.append(shapeId);
        builder.append(", paragraphs=");
        builder.append(this.paragraphs);
        builder.append(", listStyles=");
        builder.append(this.listStyles);
        builder.append(", placeholderType=");
        // Each appendStringPair call writes one value, the next label, the following value and the
        // label after that, so the next direct append continues with a value rather than a label.
        TextSupport.appendStringPair(builder, placeholderType, ", placeholderIndex=", placeholderIndex, ", fill=");
        builder.append(fill);
        builder.append(", line=");
        builder.append(line);
        builder.append(", lineWidthEmu=");
        builder.append(lineWidthEmu);
        builder.append(", lineDashPreset=");
        builder.append(lineDashPreset);
        builder.append(", lineHeadStart=");
        builder.append(lineHeadStart);
        builder.append(", lineHeadEnd=");
        builder.append(lineHeadEnd);
        builder.append(", shadow=");
        builder.append(shadow);
        builder.append(", gradientStops=");
        builder.append(this.gradientStops);
        builder.append(", gradientAngleDegrees=");
        builder.append(gradientAngleDegrees);
        builder.append(", patternFill=");
        builder.append(patternFill);
        builder.append(", geometryPreset=");
        builder.append(geometryPreset);
        builder.append(", geometryAdjustments=");
        builder.append(this.geometryAdjustments);
        builder.append(", customGeometry=");
        builder.append(customGeometry);
        builder.append(", customGeometryModel=");
        builder.append(customGeometryModel);
        builder.append(", customGeometryUnsupported=");
        // The flag helpers follow the same value, label, value, label pattern, here for
        // customGeometryUnsupported with hasNoFill, and then for hasNoLine with hasGradient.
        TextSupport.appendStringPair(builder, customGeometryUnsupported, ", hasNoFill=", hasNoFill, ", hasNoLine=");
        TextSupport.appendStringPair(builder, hasNoLine, ", hasGradient=", hasGradient, ", gradientRadial=");
        builder.append(gradientRadial);
        builder.append(", gradientCenterX=");
        builder.append(gradientCenterX);
        builder.append(", gradientCenterY=");
        builder.append(gradientCenterY);
        builder.append(", fillReference=");
        builder.append(fillReference);
        builder.append(", lineReference=");
        builder.append(lineReference);
        builder.append(", fontReference=");
        builder.append(fontReference);
        builder.append(", effectReference=");
        builder.append(effectReference);
        builder.append(", pictureDuotone=");
        builder.append(pictureDuotone);
        builder.append(", pictureBlipEffects=");
        builder.append(this.pictureBlipEffects);
        builder.append(", pictureRelationshipId=");
        builder.append(pictureRelationshipId);
        builder.append(", pictureCrop=");
        builder.append(pictureCrop);
        builder.append(", pictureFillMode=");
        builder.append(pictureFillMode);
        builder.append(", pictureFillRect=");
        builder.append(pictureFillRect);
        builder.append(", warp=");
        builder.append(warp);
        builder.append(", autofit=");
        TextSupport.appendStringPair(builder, autofit, ", fontScale=", fontScale, ", lineSpacingReduction=");
        builder.append(lineSpacingReduction);
        builder.append(", useBackgroundFill=");
        builder.append(useBackgroundFill);
        builder.append(", wrap=");
        TextSupport.appendStringPair(builder, wrap, ", horizontalOverflow=", horizontalOverflow, ", verticalOverflow=");
        TextSupport.appendStringPair(builder, verticalOverflow, ", verticalText=", verticalText, ", verticalAnchor=");
        builder.append(verticalAnchor);
        builder.append(", leftInsetEmu=");
        builder.append(leftInsetEmu);
        builder.append(", rightInsetEmu=");
        TextSupport.appendStringPair(builder, rightInsetEmu, ", topInsetEmu=", topInsetEmu, ", bottomInsetEmu=");
        TextSupport.appendStringPair(builder, bottomInsetEmu, ", x=", x, ", y=");
        TextSupport.appendStringPair(builder, y, ", width=", width, ", height=");
        builder.append(height);
        builder.append(", rotationDegrees=");
        builder.append(rotationDegrees);
        builder.append(", flipHorizontal=");
        // The final helper writes flipHorizontal, the flipVertical label and value, and the
        // closing ")" in one call.
        return BuilderAppender.appendBoolPair(builder, flipHorizontal, ", flipVertical=", flipVertical, ")");
    }

    public final void setPlaceholderIndex(String str) {
        this.placeholderIndex = str;
    }

    public final void setPlaceholderType(String str) {
        this.placeholderType = str;
    }

    public final void setShapeId(Integer num) {
        this.shapeId = num;
    }

    /**
     * Unlike the enable methods, this setter can also switch the flag back to false.
     */
    public final void setUseBackgroundFill(boolean z) {
        this.useBackgroundFill = z;
    }
}
