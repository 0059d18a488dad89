/*
 * Result holder pairing a DocxPackageModel with three boolean flags, incomplete, omittedObjects
 * and damageRecovered, with equality and hashing over all four.
 */
package app.rtf;

import docx.model.DocxPackageModel;
import format.StringHelpers;
import shared.reader.HashCombiner;

public final class PreviewResult {
    public final DocxPackageModel model;
    public final boolean incomplete;
    public final boolean omittedObjects;
    public final boolean damageRecovered;
    public PreviewResult(DocxPackageModel model, boolean incomplete, boolean omittedObjects, boolean damageRecovered) {
        this.model = model;
        this.incomplete = incomplete;
        this.omittedObjects = omittedObjects;
        this.damageRecovered = damageRecovered;
    }
    
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreviewResult)) return false;
        PreviewResult previewResult = (PreviewResult) o;
        // model.equals is called directly, so model must be non-null; the three flags compare by
        // value.
        return this.model.equals(previewResult.model) && this.incomplete == previewResult.incomplete && this.omittedObjects == previewResult.omittedObjects && this.damageRecovered == previewResult.damageRecovered;
    }
    
    public final int hashCode() {
        // damageRecovered is added last without the 31 multiplier; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.damageRecovered) + HashCombiner.combine(HashCombiner.combine(this.model.hashCode() * 31, 31, this.incomplete), 31, this.omittedObjects);
    }
    
    public final String toString() {
        return StringHelpers.finish(new StringBuilder("Result(model=").append(this.model).append(", incomplete=").append(this.incomplete)
                .append(", omittedObjects="), this.omittedObjects, ", damageRecovered=", this.damageRecovered, ")");
    }
}
