/*
 * Immutable value that holds a DocxPackageModel and three status flags: incomplete, omitted
 * objects and recovered damage. Equality, hashing and the text form cover all four fields,
 * comparing the model with its own equals and the flags directly.
 */
package hwpx;

import docx.DocxPackageModel;

public final class ParseResult {
    public final DocxPackageModel model;
    public final boolean incomplete;
    public final boolean omittedObjects;
    public final boolean damageRecovered;

    /**
     * equals and hashCode both dereference model, so a null model makes them throw
     * NullPointerException.
     */
    public ParseResult(DocxPackageModel model, boolean incomplete, boolean omittedObjects, boolean damageRecovered) {
        this.model = model;
        this.incomplete = incomplete;
        this.omittedObjects = omittedObjects;
        this.damageRecovered = damageRecovered;
    }

    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParseResult)) {
            return false;
        } else {
            ParseResult that = (ParseResult) other;
            if (!this.model.equals(that.model)) {
                return false;
            } else if (this.incomplete != that.incomplete) {
                return false;
            } else if (this.omittedObjects != that.omittedObjects) {
                return false;
            } else {
                return this.damageRecovered == that.damageRecovered;
            }
        }
    }

    @java.lang.Override
    public int hashCode() {
        int result = this.model.hashCode();
        // Folds the fields in declaration order with multiplier 31. Boolean.hashCode gives 1231
        // for true and 1237 for false, so a model hash of 0 with all flags false gives 39584 here
        // and 1228341 after the last step.
        result = (result * 31 + Boolean.hashCode(this.incomplete)) * 31 + Boolean.hashCode(this.omittedObjects);
        return result * 31 + Boolean.hashCode(this.damageRecovered);
    }

    @java.lang.Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Result(model=").append(this.model).append(", incomplete=").append(this.incomplete);
        builder.append(", omittedObjects=").append(this.omittedObjects).append(", damageRecovered=").append(this.damageRecovered).append(")");
        return builder.toString();
    }
}
