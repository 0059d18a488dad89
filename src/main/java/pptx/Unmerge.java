/*
 * A value naming one cell (row, column) of the shape with shapeId on the slide part `part`. As a
 * FileBytesReader it produces new file bytes by passing those coordinates to
 * OfficeUtils.mergeSlideTableCells for the sandbox file.
 */
package pptx;

import java.io.File;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.opener.StringHelper;
import docx.OfficeUtils;

/**
 * Splits the merged table cell at (row, column) of a shape on a slide part back into single cells.
 */
public final class Unmerge implements FileBytesReader {
    public final int column;
    public final String part;
    public final int row;
    public final int shapeId;

    public Unmerge(int shapeId, int row, int column, String part) {
        this.part = part;
        this.shapeId = shapeId;
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unmerge)) {
            return false;
        }
        Unmerge pptxSplitTabelCell = (Unmerge) obj;
        return ae.l_2.c(this.part, pptxSplitTabelCell.part) && this.shapeId == pptxSplitTabelCell.shapeId && this.row == pptxSplitTabelCell.row && this.column == pptxSplitTabelCell.column;
    }

    @Override
    public final int hashCode() {
        // Calls part.hashCode() directly, so hashing needs a non-null part even though equals
        // would accept null.
        return Integer.hashCode(this.column) + StringUtils.hashAppendInt(this.row, StringUtils.hashAppendInt(this.shapeId, this.part.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbBuildStringBuilder = LayoutMath.buildStringBuilder(this.shapeId, "Unmerge(part=", this.part, ", shapeId=", ", row=");
        int row = this.row;
        int column = this.column;
        return StringHelper.appendIntStringInt(sbBuildStringBuilder, row, ", column=", column, ")");
    }

    @Override
    public final byte[] read(File sandboxFile) {
        // The part path is first turned into that file's slide number. The cell goes in as a
        // one-element IndexPair list, and only the bytes of the result are returned.
        return OfficeUtils.mergeSlideTableCells(sandboxFile, SmartArtSlides.slideNumberInDeck(sandboxFile, this.part), this.shapeId, ld.v_2.h, w7.u_2.c0(new IndexPair(this.row, this.column))).bytes;
    }
}
