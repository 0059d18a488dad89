/*
 * Immutable value that keeps a parsed Adjustments object together with the luminance and
 * alpha-modulation DOM elements and the raw brightness, contrast and alpha-amount strings beside
 * it. equals checks the six fields one after another and stops at the first mismatch. hashCode
 * folds them in that same order with a factor of 31, and toString prints them in that order too.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import org.w3c.dom.Element;

public final class AdjustmentMarkup {
    public final Element alphaModulation;
    /**
     * Must be non-null for hashCode, which calls adjustments.hashCode() directly; the other five
     * fields are null-checked there.
     */
    public final Adjustments adjustments;
    public final Element luminance;
    /**
     * Raw strings kept next to the parsed values; any of the three may be null, which hashCode
     * counts as 0.
     */
    public final String rawBrightness;
    public final String rawContrast;
    public final String rawAlphaAmount;

    public AdjustmentMarkup(Adjustments adjustments, Element luminance, Element alphaModulation, String rawBrightness, String rawContrast, String rawAlphaAmount) {
        this.adjustments = adjustments;
        this.luminance = luminance;
        this.alphaModulation = alphaModulation;
        this.rawBrightness = rawBrightness;
        this.rawContrast = rawContrast;
        this.rawAlphaAmount = rawAlphaAmount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdjustmentMarkup)) {
            return false;
        }
        AdjustmentMarkup adjustmentMarkup = (AdjustmentMarkup) o;
        if (!le.k_2.c(this.adjustments, adjustmentMarkup.adjustments)) {
            return false;
        }
        if (!le.k_2.c(this.luminance, adjustmentMarkup.luminance)) {
            return false;
        }
        if (!le.k_2.c(this.alphaModulation, adjustmentMarkup.alphaModulation)) {
            return false;
        }
        if (!le.k_2.c(this.rawBrightness, adjustmentMarkup.rawBrightness)) {
            return false;
        }
        if (!le.k_2.c(this.rawContrast, adjustmentMarkup.rawContrast)) {
            return false;
        }
        if (!le.k_2.c(this.rawAlphaAmount, adjustmentMarkup.rawAlphaAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash, or 0 for null, and multiplies by 31, with int
        // overflow wrapping. With all five nullable fields null, the result is
        // adjustments.hashCode() * 31^5.
        int h = this.adjustments.hashCode() * 31;
        Element luminance = this.luminance;
        int h1 = (h + (luminance == null ? 0 : luminance.hashCode())) * 31;
        Element alphaModulation = this.alphaModulation;
        int h2 = (h1 + (alphaModulation == null ? 0 : alphaModulation.hashCode())) * 31;
        String rawBrightness = this.rawBrightness;
        int h3 = (h2 + (rawBrightness == null ? 0 : rawBrightness.hashCode())) * 31;
        String rawContrast = this.rawContrast;
        int h4 = (h3 + (rawContrast == null ? 0 : rawContrast.hashCode())) * 31;
        String rawAlphaAmount = this.rawAlphaAmount;
        return h4 + (rawAlphaAmount != null ? rawAlphaAmount.hashCode() : 0);
    }

    @Override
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
        // HashUtil.appendPairTail receives the builder, the contrast value, the alpha-amount label
        // and value, and the closing parenthesis; its return is the finished text.
        return HashUtil.appendPairTail(sb, this.rawContrast, ", rawAlphaAmount=", this.rawAlphaAmount, ")");
    }
}
