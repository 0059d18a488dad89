/*
 * Immutable value object pairing a drawing's slide content with its width and height and three
 * lists about inline pictures. One constructor stores these values as given, and the shorter one
 * fills all three lists with a single shared value. withContent swaps only the content, while
 * equals and hashCode both cover all six fields, so two drawings that are equal always hash alike.
 */
package docx;

import java.util.List;

import pptx.PptxSlideContent;

public final class WordDrawing {
    public final PptxSlideContent content;
    public final long widthEmu;
    public final long heightEmu;
    public final List inlinePictures;
    public final List inlinePictureParagraphs;
    public final List inlinePictureElementOrders;

    /**
     * Passes ld.v_2.h for each of the three list parameters, so all three fields refer to that one
     * same value.
     */
    public WordDrawing(PptxSlideContent drawingContent, long widthEmu, long heightEmu) {
        this(drawingContent, widthEmu, heightEmu, ld.v_2.h, ld.v_2.h, ld.v_2.h);
    }

    /**
     * Lists are stored by reference, not copied, so later changes to a list passed in show through
     * this object.
     */
    public WordDrawing(PptxSlideContent drawingContent, long widthEmu, long heightEmu, List inlinePictures, List inlinePictureParagraphs, List inlinePictureElementOrders) {
        this.content = drawingContent;
        this.widthEmu = widthEmu;
        this.heightEmu = heightEmu;
        this.inlinePictures = inlinePictures;
        this.inlinePictureParagraphs = inlinePictureParagraphs;
        this.inlinePictureElementOrders = inlinePictureElementOrders;
    }

    public final long getHeightEmu() {
        return this.heightEmu;
    }

    /**
     * Builds a new instance in which every field but content comes from wordDrawing, including the
     * very same list references.
     */
    public static WordDrawing withContent(WordDrawing wordDrawing, PptxSlideContent drawingContent) {
        long widthEmu = wordDrawing.widthEmu;
        long heightEmu = wordDrawing.heightEmu;
        List inlinePictures = wordDrawing.inlinePictures;
        List inlinePictureParagraphs = wordDrawing.inlinePictureParagraphs;
        List inlinePictureElementOrders = wordDrawing.inlinePictureElementOrders;
        return new WordDrawing(drawingContent, widthEmu, heightEmu, inlinePictures, inlinePictureParagraphs, inlinePictureElementOrders);
    }

    public String toString() {
        return "DocxWordDrawing(content=" + this.content + ", widthEmu=" + this.widthEmu + ", heightEmu=" + this.heightEmu + ", inlinePictures=" + this.inlinePictures + ", inlinePictureParagraphs=" + this.inlinePictureParagraphs + ", inlinePictureElementOrders=" + this.inlinePictureElementOrders + ')';
    }

    /**
     * Folds the fields in declaration order: each step multiplies the running value by 31, then
     * adds the next field's hash.
     */
    public int hashCode() {
        int result = this.content.hashCode();
        return (((((result * 31 + Long.hashCode(this.widthEmu)) * 31 + Long.hashCode(this.heightEmu)) * 31 + this.inlinePictures.hashCode()) * 31 + this.inlinePictureParagraphs.hashCode()) * 31) + this.inlinePictureElementOrders.hashCode();
    }

    /**
     * Checks the six fields in the same order as hashCode and returns false at the first mismatch,
     * comparing width and height as plain longs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordDrawing)) {
            return false;
        }
        WordDrawing wordDrawing = (WordDrawing)other;
        if (!ae.l_2.c(this.content, wordDrawing.content)) {
            return false;
        }
        if (this.widthEmu != wordDrawing.widthEmu) {
            return false;
        }
        if (this.heightEmu != wordDrawing.heightEmu) {
            return false;
        }
        if (!ae.l_2.c(this.inlinePictures, wordDrawing.inlinePictures)) {
            return false;
        }
        if (!ae.l_2.c(this.inlinePictureParagraphs, wordDrawing.inlinePictureParagraphs)) {
            return false;
        }
        return ae.l_2.c(this.inlinePictureElementOrders, wordDrawing.inlinePictureElementOrders);
    }
}
