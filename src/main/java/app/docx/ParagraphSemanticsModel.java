/*
 * Immutable pair of a nullable heading level and a nullable state description, with value-based
 * equals, hashCode and toString.
 */
package app.docx;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphSemanticsModel {
    public final Integer headingLevel;
    public final String stateDescription;

    public ParagraphSemanticsModel(Integer headingLevel, String stateDescription) {
        this.headingLevel = headingLevel;
        this.stateDescription = stateDescription;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphSemanticsModel)) {
            return false;
        }
        ParagraphSemanticsModel paragraphSemanticsModel = (ParagraphSemanticsModel) obj;
        // Both fields use null-aware equality, so two instances whose fields are all null are
        // equal.
        if (!Intrinsics.areEqual(this.headingLevel, paragraphSemanticsModel.headingLevel)) {
            return false;
        }
        return Intrinsics.areEqual(this.stateDescription, paragraphSemanticsModel.stateDescription);
    }

    public final int hashCode() {
        Integer num = this.headingLevel;
        // Example: headingLevel 2 with a null description hashes to 2 * 31 + 0 = 62. A null
        // headingLevel contributes 0.
        int hash = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.stateDescription;
        return hash + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // The output is prefixed "DocxParagraphSemanticsModel(", and null fields print as null.
        return "DocxParagraphSemanticsModel(headingLevel=" + this.headingLevel + ", stateDescription=" + this.stateDescription + ")";
    }
}
