/*
 * Immutable value pairing a field instruction string with a list of inline items, with value-based
 * equality, hashing and a readable string form; copy builds a new instance that keeps the source's
 * instruction and takes a new inline list.
 */
package docx;

import java.util.List;

public final class DocxField extends DocxBlock {
    public final String instruction;
    public final List inlines;

    public DocxField(String str, List list) {
        this.instruction = str;
        this.inlines = list;
    }

    /**
     * Only the inline list is replaced; the instruction is read from the given field, which itself
     * stays unchanged.
     */
    public static DocxField copy(DocxField docxField, List list) {
        String instruction = docxField.instruction;
        ae.l_2.g(list, "inlines");
        return new DocxField(instruction, list);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocxField)) {
            return false;
        }
        DocxField other = (DocxField) o;
        return ae.l_2.c(this.instruction, other.instruction)
                && ae.l_2.c(this.inlines, other.inlines);
    }

    @Override
    public final int hashCode() {
        String instruction = this.instruction;
        // The result is 31 times the instruction hash plus the list hash, with a null instruction
        // counting as 0.
        int hash = (instruction == null ? 0 : instruction.hashCode()) * 31;
        return this.inlines.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Field(instruction=" + this.instruction + ", inlines=" + this.inlines + ")";
    }
}
