/*
 * An immutable description of a picture placed in a paragraph: relationship id, width and height,
 * crop, rotation and two flip flags, all set once by the constructor. equals compares every field,
 * hashCode folds them through helper calls in the same order, and toString prints them in
 * declaration order.
 */
package pptx;

import docx.Crop;
import kotlin.jvm.internal.Intrinsics;
import records.RecordSupport;
import text.TextSupport;
import values.ValueSupport;

public final class PptxParagraphPicture {

    /**
     * Checked for null in the constructor, so hashCode can call relationshipId.hashCode()
     * directly.
     */
    public final String relationshipId;
    public final long widthEmu;
    public final long heightEmu;

    /**
     * Not checked for null in the constructor, but hashCode calls crop.hashCode(), so a null crop
     * makes hashCode throw.
     */
    public final Crop crop;
    public final float rotationDegrees;
    public final boolean flipHorizontal;
    public final boolean flipVertical;

    /**
     * Only relationshipId is checked; the sizes, rotation and flags are stored as given, with no
     * range checks.
     */
    public PptxParagraphPicture(String relationshipId, long widthEmu, long heightEmu, Crop crop, float rotationDegrees, boolean flipHorizontal, boolean flipVertical) {
        Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
        this.relationshipId = relationshipId;
        this.widthEmu = widthEmu;
        this.heightEmu = heightEmu;
        this.crop = crop;
        this.rotationDegrees = rotationDegrees;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxParagraphPicture)) {
            return false;
        }
        PptxParagraphPicture pptxParagraphPicture = (PptxParagraphPicture) obj;
        if (!Intrinsics.areEqual(this.relationshipId, pptxParagraphPicture.relationshipId)) {
            return false;
        }
        // Widths and heights are primitive longs, so they are compared with != rather than equals.
        if (this.widthEmu != pptxParagraphPicture.widthEmu) {
            return false;
        }
        if (this.heightEmu != pptxParagraphPicture.heightEmu) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crop, pptxParagraphPicture.crop)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.rotationDegrees, pptxParagraphPicture.rotationDegrees) != 0) {
            return false;
        }
        if (this.flipHorizontal != pptxParagraphPicture.flipHorizontal) {
            return false;
        }
        if (this.flipVertical != pptxParagraphPicture.flipVertical) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The relationship id's hash times 31 is combined with widthEmu and then heightEmu. Each
        // helper call receives the running total and the multiplier 31.
        int result = ValueSupport.combineLong(ValueSupport.combineLong(this.relationshipId.hashCode() * 31, 31, this.widthEmu), 31, this.heightEmu);
        // The crop is then added and multiplied by 31, followed by rotation and flipHorizontal.
        // flipVertical's Boolean.hashCode, 1231 or 1237, is added last without a multiply.
        return Boolean.hashCode(this.flipVertical) + ValueSupport.combineBoolean(ValueSupport.combineFloat(this.rotationDegrees, (this.crop.hashCode() + result) * 31, 31), 31, this.flipHorizontal);
    }

    @Override
    public final String toString() {
        // The helpers write the label and value pairs for relationshipId, widthEmu and heightEmu,
        // so the direct appends continue with crop.
        StringBuilder builder = TextSupport.startWithStringAndLong(this.widthEmu, "PptxParagraphPicture(relationshipId=", this.relationshipId, ", widthEmu=");
        TextSupport.appendLongLabel(this.heightEmu, ", heightEmu=", ", crop=", builder);
        builder.append(this.crop);
        builder.append(", rotationDegrees=");
        builder.append(this.rotationDegrees);
        builder.append(", flipHorizontal=");
        // Writes both flip flags and the closing ")" and returns the finished string.
        return RecordSupport.appendFlagsAndClose(builder, this.flipHorizontal, ", flipVertical=", this.flipVertical, ")");
    }
}
