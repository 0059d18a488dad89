package pptx;

import constants.EmptyMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A shape with a text body on a slide: its box and order, shape id, placeholder type and index,
 * shape formatting, paragraphs, body properties, the font size per outline level and the
 * shape's own list styles (level to paragraph properties).
 */
public final class TextBody extends PptxElementSource {
    public final PptxElementBox box;
    public final int order;
    public final Integer shapeId;
    public final String placeholderType;
    public final ShapeProperties shapeProperties;
    public final List paragraphs;
    public final PptxTextBodyProperties bodyProperties;
    public final Map fontSizes;
    public final String placeholderIdx;
    public final Map listStyles;

    public TextBody(PptxElementBox box, int order, Integer shapeId, String placeholderType, ShapeProperties shapeProperties, List paragraphs, PptxTextBodyProperties bodyProperties, Map fontSizes, String placeholderIdx, Map listStyles) {
        Objects.requireNonNull(shapeProperties, "shapeProperties");
        Objects.requireNonNull(paragraphs, "paragraphs");
        Objects.requireNonNull(bodyProperties, "bodyProperties");
        Objects.requireNonNull(fontSizes, "fontSizes");
        Objects.requireNonNull(listStyles, "listStyles");
        this.box = box;
        this.order = order;
        this.shapeId = shapeId;
        this.placeholderType = placeholderType;
        this.shapeProperties = shapeProperties;
        this.paragraphs = paragraphs;
        this.bodyProperties = bodyProperties;
        this.fontSizes = fontSizes;
        this.placeholderIdx = placeholderIdx;
        this.listStyles = listStyles;
    }

    /**
     * Bits follow the full parameter order (1 box, 2 order, 4 shapeId, 8 placeholderType, 16
     * shapeProperties, 32 paragraphs, 64 bodyProperties, 128 fontSizes, 256 placeholderIdx, 512
     * listStyles); a set bit 64 or 128 gives empty body properties or no font sizes. The
     * placeholder type and index and the list styles are not passed here and start empty.
     */
    public TextBody(PptxElementBox box, int order, Integer shapeId, ShapeProperties shapeProperties, List paragraphs, PptxTextBodyProperties bodyProperties, Map fontSizes, int mask) {
        this(box, order, shapeId, null, shapeProperties, paragraphs,
                (mask & 64) != 0 ? new PptxTextBodyProperties(null, null, null, null, null, null, null, null, 8191) : bodyProperties,
                (mask & 128) != 0 ? EmptyMap.INSTANCE : fontSizes, null, EmptyMap.INSTANCE);
    }

    /**
     * Copies source; a set bit keeps the source's value (bits as in the mask constructor). The
     * shape id, placeholder type and list styles always come from the source.
     */
    public static TextBody copy(TextBody source, PptxElementBox box, int order, ShapeProperties shapeProperties, List paragraphs, PptxTextBodyProperties bodyProperties, Map fontSizes, String placeholderIdx, int mask) {
        return new TextBody(
                (mask & 1) != 0 ? source.box : box,
                (mask & 2) != 0 ? source.order : order,
                source.shapeId,
                source.placeholderType,
                (mask & 16) != 0 ? source.shapeProperties : shapeProperties,
                (mask & 32) != 0 ? source.paragraphs : paragraphs,
                (mask & 64) != 0 ? source.bodyProperties : bodyProperties,
                (mask & 128) != 0 ? source.fontSizes : fontSizes,
                (mask & 256) != 0 ? source.placeholderIdx : placeholderIdx,
                source.listStyles);
    }

    @Override
    public PptxElementBox getBox() {
        return this.box;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    public List getParagraphs() {
        return this.paragraphs;
    }

    public ShapeProperties getShapeProperties() {
        return this.shapeProperties;
    }

    public PptxTextBodyProperties getBodyProperties() {
        return this.bodyProperties;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextBody)) {
            return false;
        }
        TextBody that = (TextBody) other;
        return Objects.equals(this.box, that.box) && this.order == that.order
                && Objects.equals(this.shapeId, that.shapeId)
                && Objects.equals(this.placeholderType, that.placeholderType)
                && this.shapeProperties.equals(that.shapeProperties)
                && this.paragraphs.equals(that.paragraphs)
                && this.bodyProperties.equals(that.bodyProperties)
                && this.fontSizes.equals(that.fontSizes)
                && Objects.equals(this.placeholderIdx, that.placeholderIdx)
                && this.listStyles.equals(that.listStyles);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.box);
        result = result * 31 + Integer.hashCode(this.order);
        result = result * 31 + Objects.hashCode(this.shapeId);
        result = result * 31 + Objects.hashCode(this.placeholderType);
        result = result * 31 + this.shapeProperties.hashCode();
        result = result * 31 + this.paragraphs.hashCode();
        result = result * 31 + this.bodyProperties.hashCode();
        result = result * 31 + this.fontSizes.hashCode();
        result = result * 31 + Objects.hashCode(this.placeholderIdx);
        return result * 31 + this.listStyles.hashCode();
    }

    @Override
    public String toString() {
        return "TextBody(box=" + this.box + ", order=" + this.order + ", shapeId=" + this.shapeId
                + ", placeholderType=" + this.placeholderType + ", shapeProperties=" + this.shapeProperties
                + ", paragraphs=" + this.paragraphs + ", bodyProperties=" + this.bodyProperties
                + ", fontSizes=" + this.fontSizes + ", placeholderIdx=" + this.placeholderIdx
                + ", listStyles=" + this.listStyles + ")";
    }
}
