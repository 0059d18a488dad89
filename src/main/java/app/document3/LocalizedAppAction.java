/*
 * Immutable bundle of user-facing texts for one app action: the canonical action, its title,
 * description and category, the output-policy and cost labels with their accessibility variants, a
 * list of aliases, and an overall accessibility label. Every constructor argument is passed with
 * its parameter name to ae.l_2.g before any field is set. equals compares all ten fields in
 * declaration order, hashCode folds them with multiplier 31 through shared helpers, and toString
 * lists each field by name.
 */
package app.document3;

import concat.StringConcat;
import database.ValueHelpers;
import java.util.List;

public final class LocalizedAppAction {
    /**
     * The canonical action that these texts describe; its hash seeds the combined hash.
     */
    public final AppAction canonical;
    public final String title;
    public final String description;
    public final String categoryTitle;
    public final String outputPolicyLabel;
    public final String outputPolicyAccessibilityLabel;
    public final String costEstimateLabel;
    public final String costEstimateAccessibilityLabel;
    /**
     * Raw List of alias strings, whose hash is folded in through ValueHelpers.combineListHash
     * instead of mixString.
     */
    public final List aliases;
    public final String accessibilityLabel;

    public LocalizedAppAction(AppAction canonical, String title, String description, String categoryTitle,
            String outputPolicyLabel, String outputPolicyAccessibilityLabel,
            String costEstimateLabel, String costEstimateAccessibilityLabel,
            List aliases, String accessibilityLabel) {
        ae.l_2.g(canonical, "canonical");
        ae.l_2.g(title, "title");
        ae.l_2.g(description, "description");
        ae.l_2.g(categoryTitle, "categoryTitle");
        ae.l_2.g(outputPolicyLabel, "outputPolicyLabel");
        ae.l_2.g(outputPolicyAccessibilityLabel, "outputPolicyAccessibilityLabel");
        ae.l_2.g(costEstimateLabel, "costEstimateLabel");
        ae.l_2.g(costEstimateAccessibilityLabel, "costEstimateAccessibilityLabel");
        ae.l_2.g(aliases, "aliases");
        ae.l_2.g(accessibilityLabel, "accessibilityLabel");
        this.canonical = canonical;
        this.title = title;
        this.description = description;
        this.categoryTitle = categoryTitle;
        this.outputPolicyLabel = outputPolicyLabel;
        this.outputPolicyAccessibilityLabel = outputPolicyAccessibilityLabel;
        this.costEstimateLabel = costEstimateLabel;
        this.costEstimateAccessibilityLabel = costEstimateAccessibilityLabel;
        this.aliases = aliases;
        this.accessibilityLabel = accessibilityLabel;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalizedAppAction)) return false;
        LocalizedAppAction other = (LocalizedAppAction)o;
        // Fields are compared in declaration order and the chain stops at the first mismatch, so
        // equal objects agree on all ten fields.
        return ae.l_2.c(this.canonical, other.canonical) &&
                ae.l_2.c(this.title, other.title) &&
                ae.l_2.c(this.description, other.description) &&
                ae.l_2.c(this.categoryTitle, other.categoryTitle) &&
                ae.l_2.c(this.outputPolicyLabel, other.outputPolicyLabel) &&
                ae.l_2.c(this.outputPolicyAccessibilityLabel, other.outputPolicyAccessibilityLabel) &&
                ae.l_2.c(this.costEstimateLabel, other.costEstimateLabel) &&
                ae.l_2.c(this.costEstimateAccessibilityLabel, other.costEstimateAccessibilityLabel) &&
                ae.l_2.c(this.aliases, other.aliases) &&
                ae.l_2.c(this.accessibilityLabel, other.accessibilityLabel);
    }

    public final int hashCode() {
        // Each mixString call takes the running value, the next string and the multiplier 31.
        // accessibilityLabel's hash is added last without a further multiply.
        int res = this.canonical.hashCode() * 31;
        res = StringConcat.mixString(res, this.title, 31);
        res = StringConcat.mixString(res, this.description, 31);
        res = StringConcat.mixString(res, this.categoryTitle, 31);
        res = StringConcat.mixString(res, this.outputPolicyLabel, 31);
        res = StringConcat.mixString(res, this.outputPolicyAccessibilityLabel, 31);
        res = StringConcat.mixString(res, this.costEstimateLabel, 31);
        res = StringConcat.mixString(res, this.costEstimateAccessibilityLabel, 31);
        // Aliases use a list-specific helper but keep the same running value and multiplier.
        res = ValueHelpers.combineListHash(res, 31, this.aliases);
        return res + this.accessibilityLabel.hashCode();
    }

    public final String toString() {
        // Fields print in declaration order. Each StringConcat.appendPair call writes a value, the
        // next label, the next value and the following label, so labels and values stay
        // interleaved.
        StringBuilder sb = new StringBuilder("LocalizedAppAction(canonical=");
        sb.append(this.canonical);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        StringConcat.appendPair(sb, this.description, ", categoryTitle=", this.categoryTitle, ", outputPolicyLabel=");
        StringConcat.appendPair(sb, this.outputPolicyLabel, ", outputPolicyAccessibilityLabel=", this.outputPolicyAccessibilityLabel, ", costEstimateLabel=");
        StringConcat.appendPair(sb, this.costEstimateLabel, ", costEstimateAccessibilityLabel=", this.costEstimateAccessibilityLabel, ", aliases=");
        sb.append(this.aliases);
        sb.append(", accessibilityLabel=");
        sb.append(this.accessibilityLabel);
        sb.append(")");
        return sb.toString();
    }
}
