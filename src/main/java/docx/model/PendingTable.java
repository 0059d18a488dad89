/*
 * Mutable accumulator for one table while its markup is being read. Setters and public fields
 * collect table-level properties, rows and grid column widths gather in two lists, and currentRow
 * holds the row being filled. The inProperties, inBorders and inCellMargins flags record which
 * section of the table markup is open, and the begin methods raise them. Unset optional properties
 * stay null or false, while look, cellMargins and borders start as fresh default objects, so
 * callers can modify them without null checks.
 */
package docx.model;

import billing2.Helpers;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class PendingTable {
    /**
     * Optional scalar properties stay null until a setter or a direct assignment supplies them.
     */
    public String alignment = null;
    public TableBorders borders;
    public String caption = null;
    /**
     * cellSpacingTwips, indentTwips and widthTwips are whole numbers, while widthPercent is a
     * Double, so fractional percentages are allowed.
     */
    public Integer cellSpacingTwips = null;
    public CellMargins cellMargins;
    /**
     * Null until startCurrentRow runs; each call replaces it with a new empty row.
     */
    public PendingDocxTableRow currentRow;
    public String description = null;
    public boolean fixedLayout = false;
    /**
     * Final list created in the constructor; callers add to it rather than reassigning it.
     */
    public final List gridColumnsTwips;
    public Integer indentTwips = null;
    /**
     * Set to true by beginBorders, beginCellMargins and beginProperties; no method in this class
     * sets them back to false.
     */
    public boolean inBorders;
    public boolean inCellMargins;
    public boolean inProperties;
    public TableLook look;
    public ImageLayout position = null;
    public final List rows;
    public boolean rightToLeft = false;
    public String shadingFill = null;
    public String styleId = null;
    public Double widthPercent = null;
    public Integer widthTwips = null;

    public PendingTable() {
        // Both lists start empty and the three nested property objects start from their defaults,
        // with all four cell margins null.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        this.look = new TableLook();
        this.cellMargins = new CellMargins(null, null, null, null);
        this.borders = new TableBorders();
        this.rows = arrayList;
        this.gridColumnsTwips = arrayList2;
    }

    public final List getRows() {
        return this.gridColumnsTwips;
    }

    /**
     * Reports the flag raised by beginProperties.
     */
    public final boolean isInProperties() {
        return this.inProperties;
    }

    /**
     * Plain setters store the value as given, with no validation or trimming.
     */
    public final void setAlignment(String str) {
        this.alignment = str;
    }

    public final void setCaption(String str) {
        this.caption = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    /**
     * Compares every field, including the three section flags and currentRow, so two tables with
     * identical content differ while one of them is mid-parse in another section.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingTable)) {
            return false;
        }
        PendingTable pendingTable = (PendingTable) obj;
        if (!Intrinsics.areEqual(this.rows, pendingTable.rows)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gridColumnsTwips, pendingTable.gridColumnsTwips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleId, pendingTable.styleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.look, pendingTable.look)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, pendingTable.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, pendingTable.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shadingFill, pendingTable.shadingFill)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widthTwips, pendingTable.widthTwips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widthPercent, pendingTable.widthPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indentTwips, pendingTable.indentTwips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, pendingTable.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellSpacingTwips, pendingTable.cellSpacingTwips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellMargins, pendingTable.cellMargins)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignment, pendingTable.alignment)) {
            return false;
        }
        if (this.fixedLayout != pendingTable.fixedLayout) {
            return false;
        }
        if (this.rightToLeft != pendingTable.rightToLeft) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borders, pendingTable.borders)) {
            return false;
        }
        if (this.inProperties != pendingTable.inProperties) {
            return false;
        }
        if (this.inBorders != pendingTable.inBorders) {
            return false;
        }
        if (this.inCellMargins != pendingTable.inCellMargins) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentRow, pendingTable.currentRow)) {
            return false;
        }
        return true;
    }

    public final void setFixedLayout(boolean z) {
        this.fixedLayout = z;
    }

    /**
     * Only sets the flag; borders itself is not reset, so values from an earlier borders section
     * remain.
     */
    public final void beginBorders() {
        this.inBorders = true;
    }

    /**
     * Only raises inCellMargins; existing cellMargins values are kept.
     */
    public final void beginCellMargins() {
        this.inCellMargins = true;
    }

    /**
     * Mixes every field in equals order, with null counting as 0; because every field is mutable,
     * a table must not change while it is stored as a hash key.
     */
    @Override
    public final int hashCode() {
        int hashCode = HashCombiner.combineHash(this.rows.hashCode() * 31, 31, this.gridColumnsTwips);
        String str = this.styleId;
        int i = 0;
        int hashCode1 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        // look, cellMargins and borders are hashed without null checks, so they must stay
        // non-null.
        int hashCode2 = (this.look.hashCode() + hashCode1) * 31;
        String str2 = this.caption;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.shadingFill;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.widthTwips;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        Double d = this.widthPercent;
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        Integer num2 = this.indentTwips;
        int hashCode8 = (hashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        ImageLayout imageLayout = this.position;
        int hashCode9 = (hashCode8 + (imageLayout == null ? 0 : imageLayout.hashCode())) * 31;
        Integer num3 = this.cellSpacingTwips;
        int hashCode10 = (hashCode9 + (num3 == null ? 0 : num3.hashCode())) * 31;
        int hashCode11 = (this.cellMargins.hashCode() + hashCode10) * 31;
        String str5 = this.alignment;
        // The two layout booleans, then borders and the three section flags, are folded in through
        // combineHash helpers that pass 31 each time.
        int i2 = BuilderAppender.combineHash(BuilderAppender.combineHash((hashCode11 + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.fixedLayout), 31, this.rightToLeft);
        int i3 = BuilderAppender.combineHash(BuilderAppender.combineHash(BuilderAppender.combineHash((this.borders.hashCode() + i2) * 31, 31, this.inProperties), 31, this.inBorders), 31, this.inCellMargins);
        PendingDocxTableRow pendingDocxTableRow = this.currentRow;
        // A null currentRow contributes i, which is still 0.
        return i3 + (pendingDocxTableRow != null ? pendingDocxTableRow.hashCode() : i);
    }

    /**
     * Only raises inProperties; no property field is cleared.
     */
    public final void beginProperties() {
        this.inProperties = true;
    }

    /**
     * Replaces the default TableLook from the constructor; passing null would later make hashCode
     * throw.
     */
    public final void setLook(TableLook tableLook) {
        this.look = tableLook;
    }

    public final void setRightToLeft(boolean z) {
        this.rightToLeft = z;
    }

    public final void setStyleId(String str) {
        this.styleId = str;
    }

    /**
     * Drops the reference to any unfinished row still held in currentRow.
     */
    public final void startCurrentRow() {
        this.currentRow = new PendingDocxTableRow();
    }

    /**
     * Builds the debug text label by label in equals order; the helper calls take values and the
     * following labels interleaved, so a reordered field needs its label and its argument moved
     * together.
     */
    @Override
    public final String toString() {
        List list = this.gridColumnsTwips;
        String str = this.styleId;
        TableLook tableLook = this.look;
        String str2 = this.caption;
        String str3 = this.description;
        String str4 = this.shadingFill;
        Integer num = this.widthTwips;
        Double d = this.widthPercent;
        Integer num2 = this.indentTwips;
        ImageLayout imageLayout = this.position;
        Integer num3 = this.cellSpacingTwips;
        CellMargins cellMargins2 = this.cellMargins;
        String str5 = this.alignment;
        boolean z = this.fixedLayout;
        boolean z2 = this.rightToLeft;
        TableBorders tableBorders = this.borders;
        boolean z3 = this.inProperties;
        boolean z4 = this.inBorders;
        boolean z5 = this.inCellMargins;
        PendingDocxTableRow pendingDocxTableRow = this.currentRow;
        // The text is titled PendingDocxTable rather than with the class name.
        StringBuilder sb = new StringBuilder("PendingDocxTable(rows=");
        sb.append(this.rows);
        sb.append(", gridColumnsTwips=");
        sb.append(list);
        sb.append(", styleId=");
        sb.append(str);
        sb.append(", look=");
        sb.append(tableLook);
        sb.append(", caption=");
        HashUtils.appendFields(sb, str2, ", description=", str3, ", shadingFill=");
        DocxXmlUtils.appendFields(sb, str4, ", widthTwips=", num, ", widthPercent=");
        sb.append(d);
        sb.append(", indentTwips=");
        sb.append(num2);
        sb.append(", position=");
        sb.append(imageLayout);
        sb.append(", cellSpacingTwips=");
        sb.append(num3);
        sb.append(", cellMargins=");
        sb.append(cellMargins2);
        sb.append(", alignment=");
        sb.append(str5);
        sb.append(", fixedLayout=");
        Helpers.appendBoolPair(sb, z, ", rightToLeft=", z2, ", borders=");
        sb.append(tableBorders);
        sb.append(", inProperties=");
        sb.append(z3);
        sb.append(", inBorders=");
        Helpers.appendBoolPair(sb, z4, ", inCellMargins=", z5, ", currentRow=");
        sb.append(pendingDocxTableRow);
        sb.append(")");
        return sb.toString();
    }
}
