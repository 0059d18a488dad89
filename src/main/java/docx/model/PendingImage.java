package docx.model;

import billing2.Helpers;
import le.k_2;
import shared.reader.HashCombiner;
import java.util.Set;
import java.util.regex.Pattern;
import text2.HashUtils;
import text3.StringUtils;

public final class PendingImage {
    /**
     * The only final field. It holds -1 instead of the constructor argument when bit 1 of the
     * constructor's flags is set.
     */
    public final int drawingOrdinal;
    public boolean isChart;
    public String relationshipId;
    public Long widthEmu;
    public Long heightEmu;
    public String altText;
    public String title;
    /**
     * transform, crop and adjustments start as default objects rather than null. equals and
     * hashCode call methods on them directly, so they must stay non-null.
     */
    public DocxImageTransform transform;
    public DocxImageCrop crop;
    public ImageAdjustments adjustments;
    /**
     * floating through relativeHeight are the fields that toFloatingSettings copies, in
     * declaration order, into an ImageLayout.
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
     * Primitive long with default 0, unlike the nullable Long offsets and distances above, so it
     * always has a value to pass on.
     */
    public long relativeHeight;

    /**
     * Only bit 1 of flags is read. When it is set, the ordinal becomes -1 and the drawingOrdinal
     * argument is ignored, so new PendingImage(5, 1) gets ordinal -1 and new PendingImage(5, 0)
     * gets 5. Each instance gets its own new transform, crop and adjustments objects, and
     * ImageAdjustments(0, 0, 0) passes isValid.
     */
    public PendingImage(int drawingOrdinal, int flags) {
        DocxImageTransform transform = new DocxImageTransform(0, 7);
        DocxImageCrop crop = new DocxImageCrop(0, 0, 0, 0);
        ImageAdjustments adjustments = new ImageAdjustments(0, 0, 0);
        int ordinal = (flags & 1) != 0 ? -1 : drawingOrdinal;
        this.drawingOrdinal = ordinal;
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

    public final ImageLayout toFloatingSettings() {
        // Passes all fourteen layout fields plus a constant to a new ImageLayout on each call. The
        // values reflect the fields at call time, and later reassignments do not affect a layout
        // that has already been returned.
        ImageLayout imageLayout = new ImageLayout(this.floating, this.horizontalAlign, this.horizontalOffsetEmu, this.verticalOffsetEmu, this.wrap, this.distanceTopEmu, this.distanceRightEmu, this.distanceBottomEmu, this.distanceLeftEmu, this.behindDoc, this.horizontalRelativeFrom, this.verticalRelativeFrom, this.verticalAlign, this.relativeHeight, 16384);
        return imageLayout;
    }

    /**
     * Chooses text in priority order. A non-null altText is used as it is, even if empty or blank.
     * Otherwise the title is used unless it matches the default-name pattern, and otherwise the
     * method returns null. Only the trimmed copy is tested, and the untrimmed title is what ends
     * up in the box.
     */
    public final TextBox resolveAltText() {
        String resolved;
        String text = this.altText;
        if (text == null) {
            String title = this.title;
            if (title == null) {
                resolved = null;
            } else {
                Set falseValues = DocxFieldText.FALSE_VALUES;
                String trimmed = StringUtils.trim(title).toString();
                // Default object names such as "Picture 3" are not used as alternative text.
                Pattern pattern = Pattern.compile("(?i)(picture|image|shape|drawing|text box|rectangle|freeform)[ \\t\\n\\x0B\\f\\r]*[0-9]+");
                k_2.f(pattern, "compile(...)");
                k_2.g(trimmed, "input");
                // matches() requires the whole trimmed title to fit the pattern,
                // case-insensitively, with optional whitespace before the digits. "  Picture 12 "
                // and "shape3" are therefore dropped, but "Picture" alone and "Picture of a cat 3"
                // are kept as alternative text.
                if (pattern.matcher(trimmed).matches()) {
                    title = null;
                }
                resolved = title;
            }
            text = resolved;
            if (text == null) {
                return null;
            }
        }
        // The box takes a fresh layout from toFloatingSettings, so it carries the same position
        // and wrap values as the image itself.
        return new TextBox(text, null, toFloatingSettings(), null, 26);
    }

    /**
     * Returns null when relationshipId is null or when StringUtils.isBlank reports it blank.
     * Otherwise it builds an Image2 from the current field values and a fresh layout. Width,
     * height, alt text and title may still be null in the result, and unlike resolveAltText, the
     * title is passed through without the default-name filter.
     */
    public final Image2 toDocxImage() {
        String relationshipId = this.relationshipId;
        if (relationshipId != null) {
            if (StringUtils.isBlank(relationshipId)) {
                relationshipId = null;
            }
            if (relationshipId != null) {
                Long widthEmu = this.widthEmu;
                Long heightEmu = this.heightEmu;
                String altText = this.altText;
                String title = this.title;
                ImageLayout floatingSettings = toFloatingSettings();
                DocxImageTransform docxImageTransform = this.transform;
                DocxImageCrop docxImageCrop = this.crop;
                ImageAdjustments imageAdjustments = this.adjustments;
                boolean isChart = this.isChart;
                int drawingOrdinal = this.drawingOrdinal;
                // drawingOrdinal may be -1 here if bit 1 was set in the constructor flags.
                return new Image2(relationshipId, widthEmu, heightEmu, altText, title, floatingSettings, docxImageTransform, docxImageCrop, imageAdjustments, drawingOrdinal, isChart, 2048);
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingImage)) {
            return false;
        }
        PendingImage pendingImage = (PendingImage) obj;
        // Compares all 24 fields. Every field except drawingOrdinal can be reassigned, so two
        // instances that are equal now may differ after either one is changed.
        if (this.drawingOrdinal != pendingImage.drawingOrdinal || this.isChart != pendingImage.isChart || !k_2.c(this.relationshipId, pendingImage.relationshipId) || !k_2.c(this.widthEmu, pendingImage.widthEmu) || !k_2.c(this.heightEmu, pendingImage.heightEmu) || !k_2.c(this.altText, pendingImage.altText) || !k_2.c(this.title, pendingImage.title) || !this.transform.equals(pendingImage.transform) || !this.crop.equals(pendingImage.crop) || !this.adjustments.equals(pendingImage.adjustments) || this.floating != pendingImage.floating || !k_2.c(this.horizontalAlign, pendingImage.horizontalAlign) || !k_2.c(this.horizontalOffsetEmu, pendingImage.horizontalOffsetEmu) || !k_2.c(this.verticalOffsetEmu, pendingImage.verticalOffsetEmu) || !k_2.c(this.wrap, pendingImage.wrap) || !k_2.c(this.distanceTopEmu, pendingImage.distanceTopEmu) || !k_2.c(this.distanceRightEmu, pendingImage.distanceRightEmu) || !k_2.c(this.distanceBottomEmu, pendingImage.distanceBottomEmu) || !k_2.c(this.distanceLeftEmu, pendingImage.distanceLeftEmu) || this.behindDoc != pendingImage.behindDoc || !k_2.c(this.horizontalRelativeFrom, pendingImage.horizontalRelativeFrom) || !k_2.c(this.verticalRelativeFrom, pendingImage.verticalRelativeFrom) || !k_2.c(this.verticalAlign, pendingImage.verticalAlign) || this.relativeHeight != pendingImage.relativeHeight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals uses, with multiplier 31. Nullable fields
        // contribute 0 when null, and relativeHeight is added last through Long.hashCode. Any
        // field change alters the hash, so an instance used as a HashMap key or stored in a
        // HashSet must not be changed while it is held there.
        int result = HashCombiner.mixBoolean(Integer.hashCode(this.drawingOrdinal) * 31, 31, this.isChart);
        String relationshipId = this.relationshipId;
        result = (result + (relationshipId == null ? 0 : relationshipId.hashCode())) * 31;
        Long widthEmu = this.widthEmu;
        result = (result + (widthEmu == null ? 0 : widthEmu.hashCode())) * 31;
        Long heightEmu = this.heightEmu;
        result = (result + (heightEmu == null ? 0 : heightEmu.hashCode())) * 31;
        String altText = this.altText;
        result = (result + (altText == null ? 0 : altText.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (this.transform.hashCode() + result) * 31;
        result = (this.crop.hashCode() + result) * 31;
        result = HashCombiner.mixBoolean((this.adjustments.hashCode() + result) * 31, 31, this.floating);
        String horizontalAlign = this.horizontalAlign;
        result = (result + (horizontalAlign == null ? 0 : horizontalAlign.hashCode())) * 31;
        Long horizontalOffsetEmu = this.horizontalOffsetEmu;
        result = (result + (horizontalOffsetEmu == null ? 0 : horizontalOffsetEmu.hashCode())) * 31;
        Long verticalOffsetEmu = this.verticalOffsetEmu;
        result = (result + (verticalOffsetEmu == null ? 0 : verticalOffsetEmu.hashCode())) * 31;
        String wrap = this.wrap;
        result = (result + (wrap == null ? 0 : wrap.hashCode())) * 31;
        Long distanceTopEmu = this.distanceTopEmu;
        result = (result + (distanceTopEmu == null ? 0 : distanceTopEmu.hashCode())) * 31;
        Long distanceRightEmu = this.distanceRightEmu;
        result = (result + (distanceRightEmu == null ? 0 : distanceRightEmu.hashCode())) * 31;
        Long distanceBottomEmu = this.distanceBottomEmu;
        result = (result + (distanceBottomEmu == null ? 0 : distanceBottomEmu.hashCode())) * 31;
        Long distanceLeftEmu = this.distanceLeftEmu;
        result = HashCombiner.mixBoolean((result + (distanceLeftEmu == null ? 0 : distanceLeftEmu.hashCode())) * 31, 31, this.behindDoc);
        String horizontalRelativeFrom = this.horizontalRelativeFrom;
        result = (result + (horizontalRelativeFrom == null ? 0 : horizontalRelativeFrom.hashCode())) * 31;
        String verticalRelativeFrom = this.verticalRelativeFrom;
        result = (result + (verticalRelativeFrom == null ? 0 : verticalRelativeFrom.hashCode())) * 31;
        String verticalAlign = this.verticalAlign;
        result = (result + (verticalAlign == null ? 0 : verticalAlign.hashCode())) * 31;
        return Long.hashCode(this.relativeHeight) + result;
    }

    @Override
    public final String toString() {
        // Fields are first read into locals and then written in declaration order under the label
        // PendingDocxImage. Several label and value pairs are handed to helper calls, so the
        // labels passed there must stay in step with the values next to them.
        boolean isChart = this.isChart;
        String relationshipId = this.relationshipId;
        Long widthEmu = this.widthEmu;
        Long heightEmu = this.heightEmu;
        String altText = this.altText;
        String title = this.title;
        DocxImageTransform docxImageTransform = this.transform;
        DocxImageCrop docxImageCrop = this.crop;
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
        StringBuilder sb = new StringBuilder("PendingDocxImage(drawingOrdinal=");
        sb.append(this.drawingOrdinal);
        sb.append(", isChart=");
        sb.append(isChart);
        sb.append(", relationshipId=");
        sb.append(relationshipId);
        sb.append(", widthEmu=");
        sb.append(widthEmu);
        sb.append(", heightEmu=");
        sb.append(heightEmu);
        sb.append(", altText=");
        sb.append(altText);
        sb.append(", title=");
        sb.append(title);
        sb.append(", transform=");
        sb.append(docxImageTransform);
        sb.append(", crop=");
        sb.append(docxImageCrop);
        sb.append(", adjustments=");
        sb.append(imageAdjustments);
        sb.append(", floating=");
        Helpers.appendBoolLead(sb, floating, ", horizontalAlign=", horizontalAlign, ", horizontalOffsetEmu=");
        Helpers.appendLongPairs(sb, horizontalOffsetEmu, ", verticalOffsetEmu=", verticalOffsetEmu, ", wrap=");
        sb.append(wrap);
        sb.append(", distanceTopEmu=");
        sb.append(distanceTopEmu);
        sb.append(", distanceRightEmu=");
        Helpers.appendLongPairs(sb, distanceRightEmu, ", distanceBottomEmu=", distanceBottomEmu, ", distanceLeftEmu=");
        sb.append(distanceLeftEmu);
        sb.append(", behindDoc=");
        sb.append(behindDoc);
        sb.append(", horizontalRelativeFrom=");
        HashUtils.appendStringPair(sb, horizontalRelativeFrom, ", verticalRelativeFrom=", verticalRelativeFrom, ", verticalAlign=");
        return sb.append(verticalAlign).append(", relativeHeight=").append(relativeHeight).append(")").toString();
    }
}
