/*
 * Pairs a numbering id with an optional level as an immutable value with field-wise equality,
 * hashing and a DocxNumberingReference(...) string.
 */
package docx.model;

public final class NumberingReference {
    public final String numberingId;
    public final Integer level;

    /**
     * Takes the level first and the id second, the reverse of the field order, so callers passing
     * arguments by position must give the level before the id.
     */
    public NumberingReference(Integer level, String numberingId) {
        this.numberingId = numberingId;
        this.level = level;
    }

    public final Integer getLevel() {
        return level;
    }

    public final String getNumberingId() {
        return numberingId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NumberingReference)) {
            return false;
        }

        NumberingReference value = (NumberingReference) other;
        return le.k_2.c(this.numberingId, value.numberingId) && le.k_2.c(this.level, value.level);
    }

    /**
     * Both fields may be null and count as 0; numberingId null with level 2 gives 0 * 31 + 2 = 2,
     * since an Integer hashes to its own value.
     */
    public final int hashCode() {
        String id = this.numberingId;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        Integer levelValue = this.level;
        return result + (levelValue != null ? levelValue.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DocxNumberingReference(numberingId=");
        builder.append(numberingId);
        builder.append(", level=");
        builder.append(level);
        builder.append(")");
        return builder.toString();
    }
}
