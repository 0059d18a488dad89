/*
 * Immutable drawing block that pairs a PptxSlideContent with its extent in EMUs and three lists
 * describing inline pictures, their paragraphs and their element orders. The short constructor
 * fills the three lists with EmptyLists.INSTANCE. withContent copies an instance with new content,
 * keeping the size and lists. equals and hashCode cover all six fields, so two drawings are equal
 * only when the content, both extents and all three lists match.
 */
package docx.model;

import java.util.List;

import constants.EmptyLists;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import pptx.PptxSlideContent;
import strings.BuilderAppender;

public final class DocxWordDrawing {
    public final PptxSlideContent content;
    /**
     * Width and height are EMU counts held as longs; no positivity check is made.
     */
    public final long widthEmu;
    public final long heightEmu;
    /**
     * Raw Lists held by reference: the constructor stores whatever list is passed, so a caller
     * that keeps and mutates its list changes this drawing's equality and hash.
     */
    public final List inlinePictures;
    public final List inlinePictureParagraphs;
    public final List inlinePictureElementOrders;

    /**
     * Reuses the single EmptyLists.INSTANCE value for all three lists rather than allocating new
     * ones.
     */
    public DocxWordDrawing(PptxSlideContent content, long widthEmu, long heightEmu) {
        this(content, widthEmu, heightEmu, EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE);
    }

    /**
     * This constructor makes no null checks itself; the checks are in withContent.
     */
    public DocxWordDrawing(PptxSlideContent content, long widthEmu, long heightEmu, List inlinePictures, List inlinePictureParagraphs, List inlinePictureElementOrders) {
        this.content = content;
        this.widthEmu = widthEmu;
        this.heightEmu = heightEmu;
        this.inlinePictures = inlinePictures;
        this.inlinePictureParagraphs = inlinePictureParagraphs;
        this.inlinePictureElementOrders = inlinePictureElementOrders;
    }

    /**
     * Only content changes; the three lists are passed along as the same references, so the copy
     * shares them with the original. Each value is null-checked before construction.
     */
    public static DocxWordDrawing withContent(DocxWordDrawing docxWordDrawing, PptxSlideContent content) {
        long widthEmu = docxWordDrawing.widthEmu;
        long heightEmu = docxWordDrawing.heightEmu;
        List inlinePictures = docxWordDrawing.inlinePictures;
        List inlinePictureParagraphs = docxWordDrawing.inlinePictureParagraphs;
        List inlinePictureElementOrders = docxWordDrawing.inlinePictureElementOrders;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(inlinePictures, "inlinePictures");
        Intrinsics.checkNotNullParameter(inlinePictureParagraphs, "inlinePictureParagraphs");
        Intrinsics.checkNotNullParameter(inlinePictureElementOrders, "inlinePictureElementOrders");
        return new DocxWordDrawing(content, widthEmu, heightEmu, inlinePictures, inlinePictureParagraphs, inlinePictureElementOrders);
    }

    public final long getHeightEmu() {
        return this.heightEmu;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof DocxWordDrawing)) {
                return false;
            }

            DocxWordDrawing other1 = (DocxWordDrawing) other;
            if (!Intrinsics.areEqual(this.content, other1.content)
                    || this.widthEmu != other1.widthEmu
                    || this.heightEmu != other1.heightEmu
                    || !Intrinsics.areEqual(this.inlinePictures, other1.inlinePictures)
                    || !Intrinsics.areEqual(this.inlinePictureParagraphs, other1.inlinePictureParagraphs)
                    || !Intrinsics.areEqual(this.inlinePictureElementOrders, other1.inlinePictureElementOrders)) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hash = this.content.hashCode() * 31;
        // The two extents are folded through HashCombiner.hashCombineLong and the first two lists
        // through BuilderAppender.hashCombineList, each with multiplier 31. The last list's hash
        // is added without a further multiply.
        int hash2 = HashCombiner.hashCombineLong(hash, 31, this.widthEmu);
        int hash3 = HashCombiner.hashCombineLong(hash2, 31, this.heightEmu);
        int hash4 = BuilderAppender.hashCombineList(hash3, 31, this.inlinePictures);
        int hash5 = BuilderAppender.hashCombineList(hash4, 31, this.inlinePictureParagraphs);
        return this.inlinePictureElementOrders.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocxWordDrawing(content=");
        sb.append(this.content);
        sb.append(", widthEmu=");
        sb.append(this.widthEmu);
        sb.append(", heightEmu=");
        sb.append(this.heightEmu);
        sb.append(", inlinePictures=");
        sb.append(this.inlinePictures);
        sb.append(", inlinePictureParagraphs=");
        sb.append(this.inlinePictureParagraphs);
        sb.append(", inlinePictureElementOrders=");
        sb.append(this.inlinePictureElementOrders);
        sb.append(')');
        return sb.toString();
    }
}
