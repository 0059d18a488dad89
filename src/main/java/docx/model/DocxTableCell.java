/*
 * Immutable table cell holding its plain text, its nested block list and its cell properties.
 * copyWith produces an altered copy, and equality, hashing and the text form cover all three
 * fields.
 */
package docx.model;

import java.util.List;
import strings.BuilderAppender;

public final class DocxTableCell {
    public final String text;
    public final List blocks;
    public final TableCellProperties properties;

    public DocxTableCell(String text, List blocks, TableCellProperties properties) {
        le.k_2.g(text, "text");
        this.text = text;
        this.blocks = blocks;
        this.properties = properties;
    }

    // Copies the cell; bit 2 of the mask keeps its blocks, bit 4 keeps its properties.
    public static DocxTableCell copyWith(DocxTableCell cell, List blocks, TableCellProperties properties, int i) {
        // The text always comes from the original cell; only the blocks and the properties can be
        // replaced.
        String text = cell.text;
        if ((i & 2) != 0) {
            blocks = cell.blocks;
        }
        // For example, i = 6 keeps the old blocks and the old properties, which yields a copy
        // equal to the original. i = 2 keeps the old blocks but takes the passed properties.
        TableCellProperties properties2 = (i & 4) != 0 ? cell.properties : properties;
        le.k_2.g(text, "text");
        le.k_2.g(blocks, "blocks");
        return new DocxTableCell(text, blocks, properties2);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DocxTableCell)) {
                return false;
            }
            DocxTableCell docxTableCellOptions = (DocxTableCell) obj;
            if (!le.k_2.c(this.text, docxTableCellOptions.text) || !le.k_2.c(this.blocks, docxTableCellOptions.blocks) || !le.k_2.c(this.properties, docxTableCellOptions.properties)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Seeds BuilderAppender.hashWithList with the text hash times 31 together with the block
        // list, then adds the properties hash to that result.
        return this.properties.hashCode() + BuilderAppender.hashWithList(this.text.hashCode() * 31, 31, this.blocks);
    }

    public String toString() {
        StringBuilder sb = BuilderAppender.startBuilder("DocxTableCell(text=", this.text, ", blocks=", this.blocks, ", properties=");
        sb.append(this.properties);
        sb.append(')');
        return sb.toString();
    }
}
