/*
 * Holds an Adjustments value with two DOM elements and three raw strings, all fixed by the
 * constructor and exposed as public final fields. equals, hashCode and toString walk the six
 * fields in the same order, so a field added later has to be added to all three to keep equal
 * instances hashing alike.
 */
package docx;

import org.w3c.dom.Element;

import app.util.Intrinsics;

public final class AdjustmentMarkup {

    /**
     * Compares field by field with null-tolerant Intrinsics.areEqual and stops at the first
     * mismatch; the two Element fields use their own equals(), not the DOM isEqualNode() check.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdjustmentMarkup)) {
            return false;
        }
        AdjustmentMarkup that = (AdjustmentMarkup)other;
        if (!Intrinsics.areEqual(this.adjustments, that.adjustments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.luminance, that.luminance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alphaModulation, that.alphaModulation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawBrightness, that.rawBrightness)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawContrast, that.rawContrast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawAlphaAmount, that.rawAlphaAmount)) {
            return false;
        }
        return true;

    }

    /**
     * Stores each argument as given without null checks; only adjustments must be non-null,
     * because hashCode calls its hashCode() directly.
     */
    public AdjustmentMarkup(
            Adjustments adjustments, Element luminance
            , Element alphaModulation, String rawBrightness
            , String rawContrast, String rawAlphaAmount) {
        this.adjustments = adjustments;
        this.luminance = luminance;
        this.alphaModulation = alphaModulation;
        this.rawBrightness = rawBrightness;
        this.rawContrast = rawContrast;
        this.rawAlphaAmount = rawAlphaAmount;
    }

    /**
     * Uses the usual 31-multiplier fold over the six fields, where a null field contributes 0; the
     * arithmetic wraps on int overflow.
     */
    public final int hashCode() {
        int i = this.adjustments.hashCode() * 31;
        final Element luminance = this.luminance;
        int n = 0;
        int n2;
        if (luminance == null) {
            n2 = 0;
        }
        else {
            n2 = luminance.hashCode();
        }
        final Element alphaModulation = this.alphaModulation;
        int n3;
        if (alphaModulation == null) {
            n3 = 0;
        }
        else {
            n3 = alphaModulation.hashCode();
        }
        final String rawBrightness = this.rawBrightness;
        int n4;
        if (rawBrightness == null) {
            n4 = 0;
        }
        else {
            n4 = rawBrightness.hashCode();
        }
        final String rawContrast = this.rawContrast;
        int n5;
        if (rawContrast == null) {
            n5 = 0;
        }
        else {
            n5 = rawContrast.hashCode();
        }
        final String rawAlphaAmount = this.rawAlphaAmount;
        if (rawAlphaAmount != null) {
            n = rawAlphaAmount.hashCode();
        }
        // With all five nullable fields null this reduces to adjustments.hashCode() * 31^5, that
        // is adjustments.hashCode() * 28629151.
        return ((((i + n2) * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AdjustmentMarkup(adjustments=");
        sb.append(this.adjustments);
        sb.append(", luminance=");
        sb.append(this.luminance);
        sb.append(", alphaModulation=");
        sb.append(this.alphaModulation);
        sb.append(", rawBrightness=");
        sb.append(this.rawBrightness);
        sb.append(", rawContrast=");
        sb.append(this.rawContrast);
        sb.append(", rawAlphaAmount=");
        sb.append(this.rawAlphaAmount);
        sb.append(")");
        return sb.toString();
    }

    public final Adjustments adjustments;
    /**
     * Holds the DOM node reference passed in, so it reflects the tree it belongs to rather than a
     * snapshot of its text.
     */
    public final Element luminance;
    public final Element alphaModulation;
    public final String rawBrightness;
    public final String rawContrast;
    public final String rawAlphaAmount;
}
