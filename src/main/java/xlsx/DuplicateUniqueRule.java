/*
 * value type for a conditional rule holding one cell format; equality, hashing and text all depend
 * on that format alone.
 */
package xlsx;

public final class DuplicateUniqueRule extends ConditionalRule {
    public final XlsxCellFormat format;

    public DuplicateUniqueRule(XlsxCellFormat format) {
        this.format = format;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DuplicateUniqueRule)) return false;
        DuplicateUniqueRule that = (DuplicateUniqueRule) other;
        // format must be non-null, since this call throws otherwise.
        return format.equals(that.format);
    }

    // the unique flag is always false
    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the result is 38347 plus the format's hash.
        int result = Boolean.hashCode(false);
        result = 31 * result + format.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DuplicateUnique(unique=false, format=" + format + ')';
    }
}
