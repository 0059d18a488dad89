/*
 * Immutable table cell model that pairs the cell's plain text with its list of content blocks and
 * its cell properties. A copy helper swaps the blocks or the properties while keeping the text.
 */
package docx;

import java.util.List;

import database.ValueHelpers;

public final class DocxTableCell {
    public final String text;
    public final List blocks;
    public final TableCellProperties properties;

    public DocxTableCell(String str, List list, TableCellProperties tableCellProperties) {
        ae.l_2.g(str, "text");
        this.text = str;
        this.blocks = list;
        this.properties = tableCellProperties;
    }

    /**
     * Copy helper driven by a bit mask. If bit 2 is set, the existing blocks are kept; if bit 4 is
     * set, the existing properties are kept; otherwise the passed values are used, and text is
     * always copied. For example, mask 2 with new properties keeps the blocks and replaces the
     * properties.
     */
    public static DocxTableCell copy$default(DocxTableCell docxTableCell, List list, TableCellProperties tableCellProperties, int i) {
        String str = docxTableCell.text;
        if ((i & 2) != 0) {
            list = docxTableCell.blocks;
        }
        if ((i & 4) != 0) {
            tableCellProperties = docxTableCell.properties;
        }
        ae.l_2.g(str, "text");
        ae.l_2.g(list, "blocks");
        return new DocxTableCell(str, list, tableCellProperties);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxTableCell)) {
            return false;
        }
        DocxTableCell docxTableCell = (DocxTableCell) obj;
        return ae.l_2.c(this.text, docxTableCell.text) && ae.l_2.c(this.blocks, docxTableCell.blocks) && ae.l_2.c(this.properties, docxTableCell.properties);
    }

    @Override
    public final int hashCode() {
        // Folds text, then blocks, then properties in that order, covering the same three fields
        // that equals compares.
        return this.properties.hashCode() + ValueHelpers.combineListHash(this.text.hashCode() * 31, 31, this.blocks);
    }

    @Override
    public final String toString() {
        StringBuilder listBuilder = ValueHelpers.newBuilderWithList("DocxTableCell(text=", this.text, ", blocks=", this.blocks, ", properties=");
        listBuilder.append(this.properties);
        listBuilder.append(")");
        return listBuilder.toString();
    }
}
