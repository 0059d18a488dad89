/*
 * Immutable set of nine on/off flags: contents, comments, links, layers, signatures, fields,
 * actions, attachments and images. equals compares every flag, hashCode folds them in declaration
 * order, and toString writes each flag after its label through the Helpers and ConcurrentHelpers
 * string builders.
 */
package app.viewer;

import billing2.Helpers;

import app.async.ConcurrentHelpers;

import shared.reader.HashCombiner;

public final class PdfReadingRailFeatures {
    public final boolean actions;
    public final boolean attachments;
    public final boolean comments;
    public final boolean contents;
    public final boolean fields;
    public final boolean images;
    public final boolean layers;
    public final boolean links;
    public final boolean signatures;

    /**
     * All nine parameters are positional booleans, so two swapped arguments still compile and
     * silently set the wrong feature; callers must follow the order contents through images.
     */
    public PdfReadingRailFeatures(boolean contents, boolean comments, boolean links, boolean layers, boolean signatures, boolean fields, boolean actions, boolean attachments, boolean images) {
        this.contents = contents;
        this.comments = comments;
        this.links = links;
        this.layers = layers;
        this.signatures = signatures;
        this.fields = fields;
        this.actions = actions;
        this.attachments = attachments;
        this.images = images;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfReadingRailFeatures)) {
            return false;
        }
        PdfReadingRailFeatures pdfReadingRailFeatures = (PdfReadingRailFeatures) obj;
        // Two instances are equal only when all nine flags match, so adding a flag means updating
        // this test, hashCode and toString together.
        if (this.contents != pdfReadingRailFeatures.contents || this.comments != pdfReadingRailFeatures.comments || this.links != pdfReadingRailFeatures.links || this.layers != pdfReadingRailFeatures.layers || this.signatures != pdfReadingRailFeatures.signatures || this.fields != pdfReadingRailFeatures.fields || this.actions != pdfReadingRailFeatures.actions || this.attachments != pdfReadingRailFeatures.attachments || this.images != pdfReadingRailFeatures.images) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with contents times 31, and each mixBoolean call takes the running
        // value, the multiplier 31 and the next flag from comments through attachments; images is
        // added last without a multiplier.
        return Boolean.hashCode(this.images) + HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(Boolean.hashCode(this.contents) * 31, 31, this.comments), 31, this.links), 31, this.layers), 31, this.signatures), 31, this.fields), 31, this.actions), 31, this.attachments);
    }

    @Override
    public final String toString() {
        // Each label is passed next to the flag whose value follows it, so the label order here
        // must match the value order or a value prints under the wrong name.
        StringBuilder builder = Helpers.newStringBuilder4("PdfReadingRailFeatures(contents=", ", comments=", ", links=", this.contents, this.comments);
        Helpers.appendBoolPair(builder, this.links, ", layers=", this.layers, ", signatures=");
        Helpers.appendBoolPair(builder, this.signatures, ", fields=", this.fields, ", actions=");
        Helpers.appendBoolPair(builder, this.actions, ", attachments=", this.attachments, ", images=");
        return ConcurrentHelpers.appendBooleanAndString(")", builder, this.images);
    }
}
