/*
 * Holds a CfRule whose only state is its cell format, and that format alone decides equality and
 * hashing.
 */
package xlsx;

public final class DuplicateRule extends CfRule {
    public final XlsxCellFormat format;

    public DuplicateRule(XlsxCellFormat format) {
        this.format = format;
    }

    @Override
    public final boolean equals(Object obj) {
        DuplicateRule duplicateRule;
        if (this != obj) {
            if (obj instanceof DuplicateRule) {
                duplicateRule = (DuplicateRule) obj;
                if (this.format.equals(duplicateRule.format)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the constant false flag: Boolean.hashCode(false) is 1237, so a format hashing
        // to h gives h + 38347.
        return this.format.hashCode() + (Boolean.hashCode(false) * 31);
    }

    @Override
    public final String toString() {
        return "DuplicateUnique(unique=false, format=" + this.format + ")";
    }
}
