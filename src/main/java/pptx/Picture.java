/*
 * Holds the properties of one picture element as an immutable value and compares, hashes and
 * prints it by all nineteen fields. The defaults-mask constructor fills the chosen arguments with
 * default values and hands off to the full constructor, which passes six of its arguments, with
 * their names, to le.k_2.g before storing every field. copy$default rebuilds a Picture from an
 * existing one. Per mask bit, it picks either the old value or a given one for the box, order,
 * relationship id and the two geometry fields, and it carries most other fields over unchanged.
 * The list and map fields keep whatever references the caller passed in.
 */
package pptx;

import docx.Crop;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import constants.EmptyLists;
import docx.model.ShapeHelpers;
import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

/**
 * getBox and getOrder override the PptxElementSource members, so code holding the supertype reads
 * the box and order stored here.
 */
public final class Picture extends PptxElementSource {
    public final PptxElementBox box;
    /**
     * equals compares order with ==, and hashCode folds it in right after the box.
     */
    public final int order;
    public final String relationshipId;
    public final Integer shapeId;
    public final String hyperlinkRelationshipId;
    public final String altText;
    public final String title;
    /**
     * Defaults to Crop(0, 0, 0, 0) in the defaults-mask constructor; hashCode calls
     * crop.hashCode() with no null test.
     */
    public final Crop crop;
    public final PictureFill fill;
    /**
     * Defaults to 100000 in the defaults-mask constructor; equals compares it by value.
     */
    public final int opacity;
    public final boolean grayscale;
    public final PptxDuotone duotone;
    /**
     * Defaults to EmptyLists.INSTANCE in the defaults-mask constructor; equals compares the list
     * as a whole rather than item by item here.
     */
    public final List blipEffects;
    public final List unsupportedEffects;
    public final String placeholderType;
    public final String placeholderIndex;
    public final String geometryPreset;
    public final Map geometryAdjustments;
    /**
     * The defaults-mask constructor takes no fitInside argument, so it sets this true unless bit
     * 262144 is set, in which case it is false.
     */
    public final boolean fitInside;

    // Each set bit in defaults replaces the matching argument with its default value
    public Picture(PptxElementBox box, int order, String relationshipId, Integer shapeId, String hyperlinkRelationshipId, String altText, String title, Crop crop, PictureFill fill, int opacity, boolean grayscale, PptxDuotone duotone, List blipEffects, List unsupportedEffects, String placeholderType, String placeholderIndex, String geometryPreset, Map geometryAdjustments, int defaults) {
        // Bits 1, 2 and 4 are never tested, so box, order and relationshipId always pass through
        // as given. The list fields default to EmptyLists.INSTANCE and the geometry map to
        // vd.w_2.g. For example defaults = 520 (512 + 8) gives a null shapeId and opacity 100000,
        // keeps every other argument, and leaves fitInside true because bit 262144 is clear.
        this(box, order, relationshipId, (defaults & 8) != 0 ? null : shapeId, (defaults & 16) != 0 ? null : hyperlinkRelationshipId, (defaults & 32) != 0 ? null : altText, (defaults & 64) != 0 ? null : title, (defaults & 128) != 0 ? new Crop(0, 0, 0, 0) : crop, (defaults & 256) != 0 ? new PictureFill(null, null, null, null, 15) : fill, (defaults & 512) != 0 ? 100000 : opacity, (defaults & 1024) != 0 ? false : grayscale, (defaults & 2048) != 0 ? null : duotone, (defaults & 4096) != 0 ? EmptyLists.INSTANCE : blipEffects, (defaults & 8192) != 0 ? EmptyLists.INSTANCE : unsupportedEffects, (defaults & 16384) != 0 ? null : placeholderType, (32768 & defaults) != 0 ? null : placeholderIndex, (65536 & defaults) != 0 ? null : geometryPreset, (131072 & defaults) != 0 ? vd.w_2.g : geometryAdjustments, (defaults & 262144) == 0);
    }

    public Picture(PptxElementBox box, int order, String relationshipId, Integer shapeId, String hyperlinkRelationshipId, String altText, String title, Crop crop, PictureFill fill, int opacity, boolean grayscale, PptxDuotone duotone, List blipEffects, List unsupportedEffects, String placeholderType, String placeholderIndex, String geometryPreset, Map geometryAdjustments, boolean fitInside) {
        // These six reference arguments go to le.k_2.g with their field names before anything is
        // stored; box, shapeId, duotone and the nullable strings are not passed to it.
        le.k_2.g(relationshipId, "relationshipId");
        le.k_2.g(crop, "crop");
        le.k_2.g(fill, "fill");
        le.k_2.g(blipEffects, "blipEffects");
        le.k_2.g(unsupportedEffects, "unsupportedEffects");
        le.k_2.g(geometryAdjustments, "geometryAdjustments");
        this.box = box;
        this.order = order;
        this.relationshipId = relationshipId;
        this.shapeId = shapeId;
        this.hyperlinkRelationshipId = hyperlinkRelationshipId;
        this.altText = altText;
        this.title = title;
        this.crop = crop;
        this.fill = fill;
        this.opacity = opacity;
        this.grayscale = grayscale;
        this.duotone = duotone;
        this.blipEffects = blipEffects;
        this.unsupportedEffects = unsupportedEffects;
        this.placeholderType = placeholderType;
        this.placeholderIndex = placeholderIndex;
        this.geometryPreset = geometryPreset;
        this.geometryAdjustments = geometryAdjustments;
        this.fitInside = fitInside;
    }

    /**
     * Bits 1, 2 and 4 keep the source picture's box, order and relationshipId, and bits 65536 and
     * 131072 keep its geometry preset and adjustments; a clear bit takes the argument instead. For
     * example mask 7 keeps box, order and relationship id and takes both geometry values from the
     * arguments. Besides these five bits, only bit 8 is read.
     */
    public static Picture copy$default(Picture picture, PptxElementBox box, int order, String relationshipId, String geometryPreset, LinkedHashMap geometryAdjustments, int mask) {
        PptxElementBox newBox = (mask & 1) != 0 ? picture.box : box;
        int newOrder = (mask & 2) != 0 ? picture.order : order;
        String newRelationshipId = (mask & 4) != 0 ? picture.relationshipId : relationshipId;
        Integer newShapeId = (mask & 8) != 0 ? picture.shapeId : Integer.valueOf(-1);
        // No mask bit can replace these fields, so they always come from the source picture and a
        // copy differs only in the fields picked by the mask.
        String hyperlinkRelationshipId = picture.hyperlinkRelationshipId;
        String altText = picture.altText;
        String title = picture.title;
        Crop cropRect = picture.crop;
        PictureFill pictureFill = picture.fill;
        int opacity = picture.opacity;
        boolean grayscale = picture.grayscale;
        PptxDuotone pptxDuotone = picture.duotone;
        List blipEffects = picture.blipEffects;
        List unsupportedEffects = picture.unsupportedEffects;
        String placeholderType = picture.placeholderType;
        String placeholderIndex = picture.placeholderIndex;
        String newGeometryPreset = (65536 & mask) != 0 ? picture.geometryPreset : geometryPreset;
        Map newGeometryAdjustments = (131072 & mask) != 0 ? picture.geometryAdjustments : geometryAdjustments;
        boolean fitInside = picture.fitInside;
        // The same six le.k_2.g calls run on the chosen values here, and the full constructor then
        // runs them again.
        le.k_2.g(newRelationshipId, "relationshipId");
        le.k_2.g(cropRect, "crop");
        le.k_2.g(pictureFill, "fill");
        le.k_2.g(blipEffects, "blipEffects");
        le.k_2.g(unsupportedEffects, "unsupportedEffects");
        le.k_2.g(newGeometryAdjustments, "geometryAdjustments");
        return new Picture(newBox, newOrder, newRelationshipId, newShapeId, hyperlinkRelationshipId, altText, title, cropRect, pictureFill, opacity, grayscale, pptxDuotone, blipEffects, unsupportedEffects, placeholderType, placeholderIndex, newGeometryPreset, newGeometryAdjustments, fitInside);
    }

    @Override
    public final PptxElementBox getBox() {
        return this.box;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    public final PptxDuotone getDuotone() {
        return this.duotone;
    }

    public final Map getGeometryAdjustments() {
        return this.geometryAdjustments;
    }

    /**
     * Two Pictures are equal only when all nineteen fields match; order, opacity and the two
     * booleans are compared with ==, the rest through le.k_2.c.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Picture)) {
            return false;
        }
        Picture picture = (Picture) obj;
        return le.k_2.c(this.box, picture.box) && this.order == picture.order && le.k_2.c(this.relationshipId, picture.relationshipId) && le.k_2.c(this.shapeId, picture.shapeId) && le.k_2.c(this.hyperlinkRelationshipId, picture.hyperlinkRelationshipId) && le.k_2.c(this.altText, picture.altText) && le.k_2.c(this.title, picture.title) && le.k_2.c(this.crop, picture.crop) && le.k_2.c(this.fill, picture.fill) && this.opacity == picture.opacity && this.grayscale == picture.grayscale && le.k_2.c(this.duotone, picture.duotone) && le.k_2.c(this.blipEffects, picture.blipEffects) && le.k_2.c(this.unsupportedEffects, picture.unsupportedEffects) && le.k_2.c(this.placeholderType, picture.placeholderType) && le.k_2.c(this.placeholderIndex, picture.placeholderIndex) && le.k_2.c(this.geometryPreset, picture.geometryPreset) && le.k_2.c(this.geometryAdjustments, picture.geometryAdjustments) && this.fitInside == picture.fitInside;
    }

    public final String getGeometryPreset() {
        return this.geometryPreset;
    }

    public final String getHyperlinkRelationshipId() {
        return this.hyperlinkRelationshipId;
    }

    public final Integer getShapeId() {
        return this.shapeId;
    }

    /**
     * Builds the hash by folding the fields in declaration order, multiplying the running value by
     * 31 before each next field. A null box, shapeId, duotone or nullable string adds 0 instead of
     * calling hashCode.
     */
    public final int hashCode() {
        PptxElementBox pptxElementBox = this.box;
        // The box starts the chain: a null box gives 0, otherwise its hash times 31.
        int boxHash = (pptxElementBox == null ? 0 : pptxElementBox.hashCode()) * 31;
        int c = HashUtils.addHash(HashUtil.addIntHash(this.order, boxHash, 31), 31, this.relationshipId);
        Integer shapeId = this.shapeId;
        int shapeIdHash = (c + (shapeId == null ? 0 : shapeId.hashCode())) * 31;
        String hyperlinkRelationshipId = this.hyperlinkRelationshipId;
        int hyperlinkHash = (shapeIdHash + (hyperlinkRelationshipId == null ? 0 : hyperlinkRelationshipId.hashCode())) * 31;
        String altText = this.altText;
        int altTextHash = (hyperlinkHash + (altText == null ? 0 : altText.hashCode())) * 31;
        String title = this.title;
        // title, crop and fill are folded inline in that order; crop and fill are dereferenced
        // here with no null test.
        int fillHash = (this.fill.hashCode() + ((this.crop.hashCode() + ((altTextHash + (title == null ? 0 : title.hashCode())) * 31)) * 31)) * 31;
        PptxDuotone pptxDuotone = this.duotone;
        int b = BuilderAppender.addListHash(BuilderAppender.addListHash((HashCombiner.addBooleanHash(HashUtil.addIntHash(this.opacity, fillHash, 31), 31, this.grayscale) + (pptxDuotone == null ? 0 : pptxDuotone.hashCode())) * 31, 31, this.blipEffects), 31, this.unsupportedEffects);
        String placeholderType = this.placeholderType;
        int placeholderTypeHash = (b + (placeholderType == null ? 0 : placeholderType.hashCode())) * 31;
        String placeholderIndex = this.placeholderIndex;
        int placeholderIndexHash = (placeholderTypeHash + (placeholderIndex == null ? 0 : placeholderIndex.hashCode())) * 31;
        String geometryPreset = this.geometryPreset;
        // fitInside's hash is added last, after geometryAdjustments, with no final multiply by 31.
        return Boolean.hashCode(this.fitInside) + ConcurrentHelpers.hashMix((placeholderIndexHash + (geometryPreset != null ? geometryPreset.hashCode() : 0)) * 31, 31, this.geometryAdjustments);
    }

    /**
     * Prints every field as name=value in declaration order inside Picture(...). Part of the
     * appending goes through helper calls that each take the builder, the values and the label of
     * the next field.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Picture(box=");
        sb.append(this.box);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", relationshipId=");
        DocxXmlUtils.appendFields(sb, this.relationshipId, ", shapeId=", this.shapeId, ", hyperlinkRelationshipId=");
        HashUtils.appendFields(sb, this.hyperlinkRelationshipId, ", altText=", this.altText, ", title=");
        sb.append(this.title);
        sb.append(", crop=");
        sb.append(this.crop);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", grayscale=");
        sb.append(this.grayscale);
        sb.append(", duotone=");
        sb.append(this.duotone);
        sb.append(", blipEffects=");
        ShapeHelpers.appendLists(sb, this.blipEffects, ", unsupportedEffects=", this.unsupportedEffects, ", placeholderType=");
        HashUtils.appendFields(sb, this.placeholderType, ", placeholderIndex=", this.placeholderIndex, ", geometryPreset=");
        sb.append(this.geometryPreset);
        sb.append(", geometryAdjustments=");
        sb.append(this.geometryAdjustments);
        sb.append(", fitInside=");
        // The closing parenthesis is handed to the helper together with fitInside, the last field
        // printed.
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.fitInside);
    }
}
