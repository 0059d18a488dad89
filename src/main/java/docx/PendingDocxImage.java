/*
 * Collects a drawing's properties while they are read, through public mutable fields that start
 * empty, and then converts them into a result. toImage yields a MetaNode carrying the relationship
 * id, size, text, transform, crop, adjustments and ordinal. toFallbackImage yields a TextBox
 * carrying the alt text or a usable title. Both conversions call buildProperties, which takes a
 * snapshot of the placement fields into a fresh DocxImageLayout. equals and hashCode read every
 * field's current value, so mutating an instance changes how it hashes and compares.
 */
package docx;

import app.util.l_2;
import hashing.HashMix;
import ie.m_2;
import java.util.Set;
import java.util.regex.Pattern;
import textutil.StringConcat;

public final class PendingDocxImage {
    public final int drawingOrdinal;
    /**
     * toImage passes this flag to MetaNode, so the same pending record can describe a chart as
     * well as a picture.
     */
    public boolean isChart;
    /**
     * Only toImage reads this; toFallbackImage ignores it, so a record without one can still yield
     * a text box.
     */
    public String relationshipId;
    /**
     * This is a boxed Long, so a missing value stays null rather than 0; the same holds for the
     * offset and distance fields.
     */
    public Long widthEmu;
    public Long heightEmu;
    /**
     * toFallbackImage prefers this over title, while toImage passes both through unchanged.
     */
    public String altText;
    public String title;
    public DocxImageTransform transform;
    public ImageCrop crop;
    public ImageAdjustments adjustments;
    /**
     * buildProperties reads this field and every placement field below it, down to relativeHeight.
     */
    public boolean floating;
    public String horizontalAlign;
    public Long horizontalOffsetEmu;
    public Long verticalOffsetEmu;
    public String wrap;
    public Long distanceTopEmu;
    public Long distanceRightEmu;
    public Long distanceBottomEmu;
    public Long distanceLeftEmu;
    public boolean behindDoc;
    public String horizontalRelativeFrom;
    public String verticalRelativeFrom;
    public String verticalAlign;
    /**
     * Unlike the other numeric fields this is a primitive, so it cannot be null and defaults to 0.
     */
    public long relativeHeight;

    /**
     * When bit 0 of i is set, the drawingOrdinal argument is ignored. Each instance gets newly
     * constructed transform, crop and adjustments objects rather than shared ones.
     */
    public PendingDocxImage(int drawingOrdinal, int i) {
        DocxImageTransform transform = new DocxImageTransform(0, 7);
        ImageCrop crop = new ImageCrop(0, 0, 0, 0);
        ImageAdjustments adjustments = new ImageAdjustments(0, 0, 0);
        // bit 0 of the mask selects the default ordinal of -1
        int ordinal = (i & 1) != 0 ? -1 : drawingOrdinal;
        this.drawingOrdinal = ordinal;
        // Every other field starts at false, null or 0 until a caller assigns it.
        this.isChart = false;
        this.relationshipId = null;
        this.widthEmu = null;
        this.heightEmu = null;
        this.altText = null;
        this.title = null;
        this.transform = transform;
        this.crop = crop;
        this.adjustments = adjustments;
        this.floating = false;
        this.horizontalAlign = null;
        this.horizontalOffsetEmu = null;
        this.verticalOffsetEmu = null;
        this.wrap = null;
        this.distanceTopEmu = null;
        this.distanceRightEmu = null;
        this.distanceBottomEmu = null;
        this.distanceLeftEmu = null;
        this.behindDoc = false;
        this.horizontalRelativeFrom = null;
        this.verticalRelativeFrom = null;
        this.verticalAlign = null;
        this.relativeHeight = 0;
    }

    /**
     * Creates a new DocxImageLayout on each call from the fourteen placement fields as they are at
     * that moment. Reassigning a field afterwards does not change a layout already built, and
     * size, text and transform are not part of it.
     */
    public final DocxImageLayout buildProperties() {
        return new DocxImageLayout(
            this.floating,
            this.horizontalAlign,
            this.horizontalOffsetEmu,
            this.verticalOffsetEmu,
            this.wrap,
            this.distanceTopEmu,
            this.distanceRightEmu,
            this.distanceBottomEmu,
            this.distanceLeftEmu,
            this.behindDoc,
            this.horizontalRelativeFrom,
            this.verticalRelativeFrom,
            this.verticalAlign,
            this.relativeHeight
        );
    }

    /**
     * Picks the text. A non-null altText always wins, even if it is empty; otherwise title is
     * tried, and when neither is usable the method returns null.
     */
    public final TextBox toFallbackImage() {
        String str = this.altText;
        if (str == null) {
            str = this.title;
            if (str != null) {
                Set falseWords = DocxFieldHelper.falseWords;
                // The pattern is matched against the result of m_2.l2, not against the raw title.
                String trimmed = m_2.l2(str).toString();
                // titles that are only a generic shape name and a number are not useful as text
                Pattern pattern = Pattern.compile("(?i)(picture|image|shape|drawing|text box|rectangle|freeform)\\s*\\d+");
                // matches() requires the whole string to fit, with case ignored. So "Picture 3"
                // and "text box12" are dropped, while "Picture of a lake", or "Rectangle" with no
                // digits, is kept as the text.
                if (pattern.matcher(trimmed).matches()) {
                    str = null;
                }
            }
            if (str == null) {
                return null;
            }
        }
        // The text box gets the same layout an image would, from buildProperties.
        return new TextBox(str, null, buildProperties(), null, 26);
    }

    /**
     * Needs a non-null relationshipId for which m_2.q1 returns false; otherwise the method returns
     * null. Width, height, alt text and title are passed as they are, nulls included.
     */
    public final MetaNode toImage() {
        String str = this.relationshipId;
        if (str != null && !m_2.q1(str)) {
            return new MetaNode(
                str,
                this.widthEmu,
                this.heightEmu,
                this.altText,
                this.title,
                buildProperties(),
                this.transform,
                this.crop,
                this.adjustments,
                this.drawingOrdinal,
                this.isChart,
                2048
            );
        }
        return null;
    }

    /**
     * Compares all 24 fields. transform, crop and adjustments are compared through their own
     * equals, which relies on them being non-null, as the constructor leaves them.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDocxImage)) {
            return false;
        }
        PendingDocxImage that = (PendingDocxImage) obj;
        if (this.drawingOrdinal != that.drawingOrdinal || this.isChart != that.isChart || !l_2.c(this.relationshipId, that.relationshipId) || !l_2.c(this.widthEmu, that.widthEmu) || !l_2.c(this.heightEmu, that.heightEmu) || !l_2.c(this.altText, that.altText) || !l_2.c(this.title, that.title) || !this.transform.equals(that.transform) || !this.crop.equals(that.crop) || !this.adjustments.equals(that.adjustments) || this.floating != that.floating || !l_2.c(this.horizontalAlign, that.horizontalAlign) || !l_2.c(this.horizontalOffsetEmu, that.horizontalOffsetEmu) || !l_2.c(this.verticalOffsetEmu, that.verticalOffsetEmu) || !l_2.c(this.wrap, that.wrap) || !l_2.c(this.distanceTopEmu, that.distanceTopEmu) || !l_2.c(this.distanceRightEmu, that.distanceRightEmu) || !l_2.c(this.distanceBottomEmu, that.distanceBottomEmu) || !l_2.c(this.distanceLeftEmu, that.distanceLeftEmu) || this.behindDoc != that.behindDoc || !l_2.c(this.horizontalRelativeFrom, that.horizontalRelativeFrom) || !l_2.c(this.verticalRelativeFrom, that.verticalRelativeFrom) || !l_2.c(this.verticalAlign, that.verticalAlign) || this.relativeHeight != that.relativeHeight) {
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-multiplier chain in the same field order as equals, with nulls counting as 0. The
     * booleans are folded in through HashMix.mixBoolean, and relativeHeight is added last through
     * Long.hashCode.
     */
    public final int hashCode() {
        int result = HashMix.mixBoolean(Integer.hashCode(this.drawingOrdinal) * 31, 31, this.isChart);
        result = (result + (this.relationshipId == null ? 0 : this.relationshipId.hashCode())) * 31;
        result = (result + (this.widthEmu == null ? 0 : this.widthEmu.hashCode())) * 31;
        result = (result + (this.heightEmu == null ? 0 : this.heightEmu.hashCode())) * 31;
        result = (result + (this.altText == null ? 0 : this.altText.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (this.transform.hashCode() + result) * 31;
        result = (this.crop.hashCode() + result) * 31;
        result = HashMix.mixBoolean((this.adjustments.hashCode() + result) * 31, 31, this.floating);
        result = (result + (this.horizontalAlign == null ? 0 : this.horizontalAlign.hashCode())) * 31;
        result = (result + (this.horizontalOffsetEmu == null ? 0 : this.horizontalOffsetEmu.hashCode())) * 31;
        result = (result + (this.verticalOffsetEmu == null ? 0 : this.verticalOffsetEmu.hashCode())) * 31;
        result = (result + (this.wrap == null ? 0 : this.wrap.hashCode())) * 31;
        result = (result + (this.distanceTopEmu == null ? 0 : this.distanceTopEmu.hashCode())) * 31;
        result = (result + (this.distanceRightEmu == null ? 0 : this.distanceRightEmu.hashCode())) * 31;
        result = (result + (this.distanceBottomEmu == null ? 0 : this.distanceBottomEmu.hashCode())) * 31;
        result = HashMix.mixBoolean((result + (this.distanceLeftEmu == null ? 0 : this.distanceLeftEmu.hashCode())) * 31, 31, this.behindDoc);
        result = (result + (this.horizontalRelativeFrom == null ? 0 : this.horizontalRelativeFrom.hashCode())) * 31;
        result = (result + (this.verticalRelativeFrom == null ? 0 : this.verticalRelativeFrom.hashCode())) * 31;
        result = (result + (this.verticalAlign == null ? 0 : this.verticalAlign.hashCode())) * 31;
        return Long.hashCode(this.relativeHeight) + result;
    }

    /**
     * Reads every field into a local first, then prints them in declaration order under the
     * PendingDocxImage label.
     */
    public final String toString() {
        boolean isChart = this.isChart;
        String relationshipId = this.relationshipId;
        Long widthEmu = this.widthEmu;
        Long heightEmu = this.heightEmu;
        String altText = this.altText;
        String title = this.title;
        DocxImageTransform docxImageTransform = this.transform;
        ImageCrop imageCrop = this.crop;
        ImageAdjustments imageAdjustments = this.adjustments;
        boolean floating = this.floating;
        String horizontalAlign = this.horizontalAlign;
        Long horizontalOffsetEmu = this.horizontalOffsetEmu;
        Long verticalOffsetEmu = this.verticalOffsetEmu;
        String wrap = this.wrap;
        Long distanceTopEmu = this.distanceTopEmu;
        Long distanceRightEmu = this.distanceRightEmu;
        Long distanceBottomEmu = this.distanceBottomEmu;
        Long distanceLeftEmu = this.distanceLeftEmu;
        boolean behindDoc = this.behindDoc;
        String horizontalRelativeFrom = this.horizontalRelativeFrom;
        String verticalRelativeFrom = this.verticalRelativeFrom;
        String verticalAlign = this.verticalAlign;
        long relativeHeight = this.relativeHeight;
        StringBuilder builder = new StringBuilder("PendingDocxImage(drawingOrdinal=");
        builder.append(this.drawingOrdinal);
        builder.append(", isChart=");
        builder.append(isChart);
        builder.append(", relationshipId=");
        builder.append(relationshipId);
        builder.append(", widthEmu=");
        builder.append(widthEmu);
        builder.append(", heightEmu=");
        builder.append(heightEmu);
        builder.append(", altText=");
        builder.append(altText);
        builder.append(", title=");
        builder.append(title);
        builder.append(", transform=");
        builder.append(docxImageTransform);
        builder.append(", crop=");
        builder.append(imageCrop);
        builder.append(", adjustments=");
        builder.append(imageAdjustments);
        builder.append(", floating=");
        builder.append(floating);
        builder.append(", horizontalAlign=");
        builder.append(horizontalAlign);
        builder.append(", horizontalOffsetEmu=");
        builder.append(horizontalOffsetEmu);
        builder.append(", verticalOffsetEmu=");
        builder.append(verticalOffsetEmu);
        builder.append(", wrap=");
        builder.append(wrap);
        builder.append(", distanceTopEmu=");
        builder.append(distanceTopEmu);
        builder.append(", distanceRightEmu=");
        builder.append(distanceRightEmu);
        builder.append(", distanceBottomEmu=");
        builder.append(distanceBottomEmu);
        builder.append(", distanceLeftEmu=");
        builder.append(distanceLeftEmu);
        builder.append(", behindDoc=");
        builder.append(behindDoc);
        builder.append(", horizontalRelativeFrom=");
        StringConcat.appendTwo(builder, horizontalRelativeFrom, ", verticalRelativeFrom=", verticalRelativeFrom, ", verticalAlign=");
        builder.append(verticalAlign);
        builder.append(", relativeHeight=");
        builder.append(relativeHeight);
        builder.append(")");
        return builder.toString();
    }
}
