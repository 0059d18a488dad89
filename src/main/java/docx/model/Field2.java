/*
 * Models a field as an instruction string plus the list of inline content it holds, as a Drawable2
 * subtype with value equality over both parts. Both fields are final, so withInlines builds a
 * replacement that keeps the instruction and swaps the inline list.
 */
package docx.model;

import java.util.List;

public final class Field2 extends Drawable2 {
    public final String instruction;
    public final List inlines;

    /**
     * Stores the list reference as given; instruction may be null, but hashCode needs inlines to
     * be non-null.
     */
    public Field2(String instruction, List inlines) {
        this.instruction = instruction;
        this.inlines = inlines;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Field2)) {
            return false;
        }
        Field2 value = (Field2) other;
        return le.k_2.c(this.instruction, value.instruction) && le.k_2.c(this.inlines, value.inlines);
    }

    /**
     * Computes 31 * instructionHash + inlines.hashCode(), with a null instruction counting as 0; a
     * null instruction and an empty List give 0 + 1 = 1.
     */
    public final int hashCode() {
        String text = this.instruction;
        int instructionHash;
        if (text == null) {
            instructionHash = 0;
        } else {
            instructionHash = text.hashCode();
        }

        return this.inlines.hashCode() + instructionHash * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Field(instruction=");
        builder.append(this.instruction);
        builder.append(", inlines=");
        builder.append(this.inlines);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Reads old.instruction first, so a null old throws before inlines reaches le.k_2.g; old
     * itself is not changed.
     */
    public static Field2 withInlines(Field2 old, List inlines) {
        String oldInstruction = old.instruction;
        le.k_2.g(inlines, "inlines");
        return new Field2(oldInstruction, inlines);
    }
}
