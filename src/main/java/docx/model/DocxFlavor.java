/*
 * Groups seven named string values into one value object with field-by-field equality, hashing and
 * a readable string form. The constructor does no null checks. hashCode calls hashCode directly on
 * word and imageRelationship, so those two must be non-null before an instance is hashed.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;
import app.coroutine.jobs.HashUtil;

public final class DocxFlavor {
    public final String drawing;
    public final String imageRelationship;
    public final String officeDocumentRelationship;
    public final String picture;
    public final String relationships;
    public final String word;
    public final String wordProcessingDrawing;

    /**
     * The arguments arrive in this order: word, wordProcessingDrawing, drawing, picture,
     * relationships, officeDocumentRelationship, imageRelationship. This differs from the order
     * the fields are declared in, so callers must follow the parameter order, not the field list.
     */
    public DocxFlavor(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.word = str;
        this.wordProcessingDrawing = str2;
        this.drawing = str3;
        this.picture = str4;
        this.relationships = str5;
        this.officeDocumentRelationship = str6;
        this.imageRelationship = str7;
    }

    /**
     * All three steps write into one StringBuilder. Each helper appends a value and then the label
     * for the next field, so every label string must stay paired with the field passed just before
     * it, or the output will mislabel values.
     */
    public final String toString() {
        StringBuilder sbStartBuilder = HashUtils.startBuilder("Flavor(word=", this.word, ", wordProcessingDrawing=", this.wordProcessingDrawing, ", drawing=");
        HashUtils.appendPairs2(sbStartBuilder, this.drawing, ", picture=", this.picture, ", relationships=");
        HashUtils.appendPairs2(sbStartBuilder, this.relationships, ", officeDocumentRelationship=", this.officeDocumentRelationship, ", imageRelationship=");
        return HashUtil.finish(sbStartBuilder, this.imageRelationship, ")");
    }

    /**
     * Starts from word's hash times 31. It then folds in wordProcessingDrawing, drawing, picture,
     * relationships and officeDocumentRelationship through nested combineString calls with factor
     * 31, and adds imageRelationship's hash last without a further multiply.
     */
    public final int hashCode() {
        return this.imageRelationship.hashCode() + HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.word.hashCode() * 31, 31, this.wordProcessingDrawing), 31, this.drawing), 31, this.picture), 31, this.relationships), 31, this.officeDocumentRelationship);
    }

    /**
     * Compares every field with null-tolerant equality and stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxFlavor)) {
            return false;
        }
        DocxFlavor docxFlavor = (DocxFlavor) obj;
        return Intrinsics.areEqual(this.word, docxFlavor.word) && Intrinsics.areEqual(this.wordProcessingDrawing, docxFlavor.wordProcessingDrawing) && Intrinsics.areEqual(this.drawing, docxFlavor.drawing) && Intrinsics.areEqual(this.picture, docxFlavor.picture) && Intrinsics.areEqual(this.relationships, docxFlavor.relationships) && Intrinsics.areEqual(this.officeDocumentRelationship, docxFlavor.officeDocumentRelationship) && Intrinsics.areEqual(this.imageRelationship, docxFlavor.imageRelationship);
    }
}
