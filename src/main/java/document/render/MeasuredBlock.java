/*
 * Records the result of measuring one block and how instances are derived from one another. The
 * mask constructor clears chosen optional fields. The static copy either keeps each field from an
 * existing instance or takes a replacement, depending on the bits of its last argument. Equality,
 * hashing and the text form use all seven fields.
 */
package document.render;

import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.List;

/**
 * Measured layout of a block: segment ends and heights, plus optional row
 * ends, measured width and table source.
 */
public final class MeasuredBlock {
    public final ElementBase block;

    public final List ends;

    public final List heights;

    public final boolean approximateFont;

    /**
     * May be null; hashCode then contributes 0 for it.
     */
    public final List rowEnds;

    /**
     * Always null when the mask constructor is used, so only the full constructor or copy can set
     * it.
     */
    public final Float measuredWidth;

    public final TableElement tableSource;

    public MeasuredBlock(ElementBase block, List ends, List heights, boolean approximateFont, List rowEnds, Float measuredWidth, TableElement tableSource) {
        le.k_2.g(block, "block");
        le.k_2.g(ends, "ends");
        le.k_2.g(heights, "heights");
        this.block = block;
        this.ends = ends;
        this.heights = heights;
        this.approximateFont = approximateFont;
        this.rowEnds = rowEnds;
        this.measuredWidth = measuredWidth;
        this.tableSource = tableSource;
    }

    /**
     * Bit 8 forces approximateFont to false, bit 16 drops rowEnds and bit 64 drops tableSource;
     * other bits are ignored. For example, mask = 24 keeps block, ends, heights and tableSource,
     * sets the flag to false and sets rowEnds to null.
     */
    public MeasuredBlock(ElementBase block, List ends, List heights, boolean approximateFont, List rowEnds, TableElement tableSource, int mask) {
        this(block, ends, heights, (mask & 8) != 0 ? false : approximateFont, (mask & 16) != 0 ? null : rowEnds, null, (mask & 64) != 0 ? null : tableSource);
    }

    /**
     * A set bit keeps the original field, and a clear bit takes the argument: 0x1 block, 0x2 ends,
     * 0x4 heights, 0x10 rowEnds, 0x20 measuredWidth. approximateFont and tableSource are always
     * kept. For example, n2 = 0x33 keeps everything except heights, which comes from list2. A
     * replacement block can only be a TextParagraph.
     */
    public static MeasuredBlock copy(final MeasuredBlock measuredBlock, final TextParagraph textParagraph, final List list, final List list2, final List list3, final Float n, final int n2) {
        final ElementBase block = ((n2 & 0x1) != 0) ? measuredBlock.block : textParagraph;
        final List ends = ((n2 & 0x2) != 0) ? measuredBlock.ends : list;
        final List heights = ((n2 & 0x4) != 0) ? measuredBlock.heights : list2;
        final List rowEnds = ((n2 & 0x10) != 0) ? measuredBlock.rowEnds : list3;
        final Float measuredWidth = ((n2 & 0x20) != 0) ? measuredBlock.measuredWidth : n;
        measuredBlock.getClass();
        le.k_2.g(block, "block");
        le.k_2.g(ends, "ends");
        le.k_2.g(heights, "heights");
        // The result is always a new instance; the original is left unchanged.
        return new MeasuredBlock(block, ends, heights, measuredBlock.approximateFont, rowEnds, measuredWidth, measuredBlock.tableSource);
    }

    public final ElementBase getBlock() {
        return this.block;
    }

    public final List getEnds() {
        return this.ends;
    }

    public final List getHeights() {
        return this.heights;
    }

    public final List getRowEnds() {
        return this.rowEnds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeasuredBlock)) {
            return false;
        }
        final MeasuredBlock measuredBlock = (MeasuredBlock)o;
        return le.k_2.c(this.block, measuredBlock.block) && le.k_2.c(this.ends, measuredBlock.ends) && le.k_2.c(this.heights, measuredBlock.heights) && this.approximateFont == measuredBlock.approximateFont && le.k_2.c(this.rowEnds, measuredBlock.rowEnds) && le.k_2.c(this.measuredWidth, measuredBlock.measuredWidth) && le.k_2.c(this.tableSource, measuredBlock.tableSource);
    }

    public final TableElement getTableSource() {
        return this.tableSource;
    }

    @Override
    public final int hashCode() {
        // Block, ends, heights and the flag are folded first, each step times 31. Then the three
        // nullable fields are added, with 0 standing for null.
        final int i = HashCombiner.addBoolean(BuilderAppender.addList(BuilderAppender.addList(this.block.hashCode() * 31, 31, this.ends), 31, this.heights), 31, this.approximateFont);
        int hashCode;
        if (this.rowEnds == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.rowEnds.hashCode();
        }
        int hashCode2;
        if (this.measuredWidth == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.measuredWidth.hashCode();
        }
        int hashCode3;
        if (this.tableSource == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.tableSource.hashCode();
        }
        return ((i + hashCode) * 31 + hashCode2) * 31 + hashCode3;
    }

    @Override
    public final String toString() {
        // The printed label is Measured, not the class name.
        return "Measured(block=" + this.block + ", ends=" + this.ends + ", heights=" + this.heights + ", approximateFont=" + this.approximateFont + ", rowEnds=" + this.rowEnds + ", measuredWidth=" + this.measuredWidth + ", tableSource=" + this.tableSource + ")";
    }
}
