/*
 * Mutable accumulator for a table while it is being read. Grid column widths and finished rows
 * collect in two lists, and the row in progress sits in currentRow. Table-level settings such as
 * style, widths, margins, borders, look and position are written through setters or directly into
 * public fields. Three flags, inProperties, inBorders and inCellMargins, record which nested
 * section has been entered; the enter methods set them and isInProperties reads one back. equals,
 * hashCode and toString cover every field, the flags included.
 */
package docx;

import app.util.l_2;
import java.util.ArrayList;
import java.util.List;

public final class PendingDocxTable {
    /**
     * Both lists are final and created once, so callers add to them in place rather than replacing
     * them; getGridColumnsTwips returns this same list, not a copy.
     */
    public final List gridColumnsTwips = new ArrayList();
    public final List rows = new ArrayList();

    /**
     * borders, look and cellMargins start as new default objects rather than null, and hashCode
     * calls their hashCode without a null check, so none of them may be set to null.
     */
    public TableBorders borders = new TableBorders();
    public String caption = null;

    /**
     * Holds the row being built; it stays null until startCurrentRow is first called, and each
     * later call replaces it with a new PendingDocxTableRow.
     */
    public PendingDocxTableRow currentRow = null;

    public String description = null;

    public boolean fixedLayout = false;

    public String alignment = null;

    public String styleId = null;

    /**
     * widthTwips and widthPercent are independent nullable fields; setting one does not clear the
     * other, so either, both or neither may be set.
     */
    public Integer widthTwips = null;

    public Double widthPercent = null;

    public TableLook look = new TableLook();

    /**
     * Starts with all four margins null, which is different from a null cellMargins object.
     */
    public TableCellMargins cellMargins = new TableCellMargins(null, null, null, null);

    public Integer cellSpacingTwips = null;

    public Integer indentTwips = null;

    public DocxImageLayout position = null;

    public String shadingFill = null;

    public boolean rightToLeft = false;

    /**
     * The three section flags start false; enterProperties, enterBorders and enterCellMargins only
     * set them to true, so leaving a section means assigning the public field false directly.
     */
    public boolean inProperties = false;

    public boolean inBorders = false;

    public boolean inCellMargins = false;

    public PendingDocxTable() {
    }

    public final List getGridColumnsTwips() {
        return this.gridColumnsTwips;
    }

    public final boolean isInProperties() {
        return this.inProperties;
    }

    public final void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * The parse flags and currentRow are compared too, so two tables with identical content are
     * unequal if one is still mid-row or inside a property section.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PendingDocxTable)) {
            return false;
        } else {
            PendingDocxTable that = (PendingDocxTable)other;
            return l_2.c(this.rows, that.rows)
                    && l_2.c(this.gridColumnsTwips, that.gridColumnsTwips)
                    && l_2.c(this.styleId, that.styleId)
                    && l_2.c(this.look, that.look)
                    && l_2.c(this.caption, that.caption)
                    && l_2.c(this.description, that.description)
                    && l_2.c(this.shadingFill, that.shadingFill)
                    && l_2.c(this.widthTwips, that.widthTwips)
                    && l_2.c(this.widthPercent, that.widthPercent)
                    && l_2.c(this.indentTwips, that.indentTwips)
                    && l_2.c(this.position, that.position)
                    && l_2.c(this.cellSpacingTwips, that.cellSpacingTwips)
                    && l_2.c(this.cellMargins, that.cellMargins)
                    && l_2.c(this.alignment, that.alignment)
                    && this.fixedLayout == that.fixedLayout
                    && this.rightToLeft == that.rightToLeft
                    && l_2.c(this.borders, that.borders)
                    && this.inProperties == that.inProperties
                    && this.inBorders == that.inBorders
                    && this.inCellMargins == that.inCellMargins
                    && l_2.c(this.currentRow, that.currentRow);
        }
    }

    public final void setFixedLayout(boolean fixedLayout) {
        this.fixedLayout = fixedLayout;
    }

    public final void enterBorders() {
        this.inBorders = true;
    }

    public final void enterCellMargins() {
        this.inCellMargins = true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in equals order as result = (result + fieldHash) * 31, with 0 for a
        // null nullable field and Boolean.hashCode (1231 true, 1237 false) for flags; currentRow
        // is added last without a further multiply.
        int result = (this.rows.hashCode() * 31 + this.gridColumnsTwips.hashCode()) * 31;
        result = (result + (this.styleId == null ? 0 : this.styleId.hashCode())) * 31;
        result = (result + this.look.hashCode()) * 31;
        result = (result + (this.caption == null ? 0 : this.caption.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.shadingFill == null ? 0 : this.shadingFill.hashCode())) * 31;
        result = (result + (this.widthTwips == null ? 0 : this.widthTwips.hashCode())) * 31;
        result = (result + (this.widthPercent == null ? 0 : this.widthPercent.hashCode())) * 31;
        result = (result + (this.indentTwips == null ? 0 : this.indentTwips.hashCode())) * 31;
        result = (result + (this.position == null ? 0 : this.position.hashCode())) * 31;
        result = (result + (this.cellSpacingTwips == null ? 0 : this.cellSpacingTwips.hashCode())) * 31;
        result = (result + this.cellMargins.hashCode()) * 31;
        result = (result + (this.alignment == null ? 0 : this.alignment.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.fixedLayout)) * 31;
        result = (result + Boolean.hashCode(this.rightToLeft)) * 31;
        result = (result + this.borders.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.inProperties)) * 31;
        result = (result + Boolean.hashCode(this.inBorders)) * 31;
        result = (result + Boolean.hashCode(this.inCellMargins)) * 31;
        return result + (this.currentRow == null ? 0 : this.currentRow.hashCode());
    }

    public final void enterProperties() {
        this.inProperties = true;
    }

    public final void setLook(TableLook look) {
        this.look = look;
    }

    public final void setRightToLeft(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }

    public final void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    /**
     * Only currentRow changes and rows is not touched, so any previous row object must already be
     * in rows if it is to be kept.
     */
    public final void startCurrentRow() {
        this.currentRow = new PendingDocxTableRow();
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order as equals and hashCode, ending with the parse flags
        // and currentRow.
        StringBuilder builder = new StringBuilder("PendingDocxTable(rows=");
        builder.append(this.rows);
        builder.append(", gridColumnsTwips=");
        builder.append(this.gridColumnsTwips);
        builder.append(", styleId=");
        builder.append(this.styleId);
        builder.append(", look=");
        builder.append(this.look);
        builder.append(", caption=");
        builder.append(this.caption);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", shadingFill=");
        builder.append(this.shadingFill);
        builder.append(", widthTwips=");
        builder.append(this.widthTwips);
        builder.append(", widthPercent=");
        builder.append(this.widthPercent);
        builder.append(", indentTwips=");
        builder.append(this.indentTwips);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", cellSpacingTwips=");
        builder.append(this.cellSpacingTwips);
        builder.append(", cellMargins=");
        builder.append(this.cellMargins);
        builder.append(", alignment=");
        builder.append(this.alignment);
        builder.append(", fixedLayout=");
        builder.append(this.fixedLayout);
        builder.append(", rightToLeft=");
        builder.append(this.rightToLeft);
        builder.append(", borders=");
        builder.append(this.borders);
        builder.append(", inProperties=");
        builder.append(this.inProperties);
        builder.append(", inBorders=");
        builder.append(this.inBorders);
        builder.append(", inCellMargins=");
        builder.append(this.inCellMargins);
        builder.append(", currentRow=");
        builder.append(this.currentRow);
        builder.append(")");
        return builder.toString();
    }
}
