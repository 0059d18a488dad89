/*
 * Mutable state for one cell while it is being read. The four constructor values are fixed, while
 * the three builders start empty and the valueSeen flag starts false. Callers fill the builders
 * and the flag in place. The equals, hashCode and toString methods follow the data-class pattern
 * over all eight fields.
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;

public final class CellState {
    public final int col;
    public final String type;
    public final Integer styleIdx;
    public final String valueMetadata;
    /**
     * The reference is final but the builder is not, so callers append to this same instance
     * rather than replacing it.
     */
    public final StringBuilder rawValue;
    public final StringBuilder inlineText;
    public final StringBuilder formula;
    /**
     * This is the only field that can be reassigned after construction; the constructor sets it to
     * false.
     */
    public boolean valueSeen;

    /**
     * The parameter order (col, styleIdx, type, valueMetadata) differs from the field order, so
     * check it when adding call sites.
     */
    public CellState(int col, Integer styleIdx, String type, String valueMetadata) {
        StringBuilder rawValue = new StringBuilder();
        StringBuilder inlineText = new StringBuilder();
        StringBuilder formula = new StringBuilder();
        this.col = col;
        this.type = type;
        this.styleIdx = styleIdx;
        this.valueMetadata = valueMetadata;
        this.rawValue = rawValue;
        this.inlineText = inlineText;
        this.formula = formula;
        this.valueSeen = false;
    }

    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof CellState) {
                CellState other = (CellState)o;
                // StringBuilder does not override equals, so the three builders match only when
                // both states hold the very same builder objects, whatever their contents.
                if(this.col == other.col && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.styleIdx, other.styleIdx) && Intrinsics.areEqual(this.valueMetadata, other.valueMetadata) && this.rawValue.equals(other.rawValue) && this.inlineText.equals(other.inlineText) && this.formula.equals(other.formula) && this.valueSeen == other.valueSeen) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int colHash = Integer.hashCode(this.col);
        int fieldHash = 0;
        // Each step multiplies the running hash by 31 and adds the next field's hash, with 0 for a
        // null type, styleIdx or valueMetadata.
        int result = (colHash * 31 + (this.type == null?0:this.type.hashCode())) * 31;
        if(this.styleIdx != null) {
            fieldHash = this.styleIdx.hashCode();
        }

        result = (result + fieldHash) * 31;
        String valueMetadata = this.valueMetadata;
        fieldHash = 0;
        if(valueMetadata != null) {
            fieldHash = valueMetadata.hashCode();
        }

        // Each builder adds its identity hash, not a hash of its text, which is consistent with
        // the identity-based equals above.
        return (((this.rawValue.hashCode() + (result + fieldHash) * 31) * 31 + this.inlineText.hashCode()) * 31 + this.formula.hashCode()) * 31 + Boolean.hashCode(this.valueSeen);
    }

    /**
     * The builders are appended by their current text, so the output reflects whatever has been
     * appended so far.
     */
    public final String toString() {
        int col = this.col;
        String type = this.type;
        Integer styleIdx = this.styleIdx;
        String valueMetadata = this.valueMetadata;
        StringBuilder rawValue = this.rawValue;
        StringBuilder inlineText = this.inlineText;
        StringBuilder formula = this.formula;
        boolean valueSeen = this.valueSeen;
        StringBuilder builder = new StringBuilder();
        builder.append("CellState(col=");
        builder.append(col);
        builder.append(", type=");
        builder.append(type);
        builder.append(", styleIdx=");
        builder.append(styleIdx);
        builder.append(", valueMetadata=");
        builder.append(valueMetadata);
        builder.append(", rawValue=");
        builder.append(rawValue);
        builder.append(", inlineText=");
        builder.append(inlineText);
        builder.append(", formula=");
        builder.append(formula);
        builder.append(", valueSeen=");
        builder.append(valueSeen);
        builder.append(")");
        return builder.toString();
    }
}
