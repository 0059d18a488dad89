/*
 * Bundles an AppAction with its localized text: a title, a description, a category title, output
 * policy and cost estimate labels each with an accessibility variant, aliases, and an overall
 * accessibility label. The constructor rejects null for every argument, so hashCode can call
 * hashCode on any field without a check. Equality, hashing and toString all cover the same ten
 * fields, so two instances built from equal values act as one key in maps and sets.
 */
package app.document2;

import geom.RuntimeChecks;
import hashing.HashHelpers;
import java.util.List;
import text2.HashUtils;

public final class LocalizedAppAction {
    /**
     * The action these strings describe; equality and hash use its own equals and hashCode.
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
     * Raw list of aliases, stored by reference as passed, so changing the list afterwards changes
     * this object's equality and hash.
     */
    public final List aliases;
    /**
     * Overall accessibility label; hashCode adds its hash last, unscaled.
     */
    public final String accessibilityLabel;

    /**
     * Each argument is checked in order before anything is assigned, so the first null one throws
     * with its parameter name.
     */
    public LocalizedAppAction(AppAction canonical, String title, String description, String categoryTitle, String outputPolicyLabel, String outputPolicyAccessibilityLabel, String costEstimateLabel, String costEstimateAccessibilityLabel, List aliases, String accessibilityLabel) {
        RuntimeChecks.checkParameterNotNull(canonical, "canonical");
        RuntimeChecks.checkParameterNotNull(title, "title");
        RuntimeChecks.checkParameterNotNull(description, "description");
        RuntimeChecks.checkParameterNotNull(categoryTitle, "categoryTitle");
        RuntimeChecks.checkParameterNotNull(outputPolicyLabel, "outputPolicyLabel");
        RuntimeChecks.checkParameterNotNull(outputPolicyAccessibilityLabel, "outputPolicyAccessibilityLabel");
        RuntimeChecks.checkParameterNotNull(costEstimateLabel, "costEstimateLabel");
        RuntimeChecks.checkParameterNotNull(costEstimateAccessibilityLabel, "costEstimateAccessibilityLabel");
        RuntimeChecks.checkParameterNotNull(aliases, "aliases");
        RuntimeChecks.checkParameterNotNull(accessibilityLabel, "accessibilityLabel");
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedAppAction)) {
            return false;
        }
        LocalizedAppAction localizedAppAction = (LocalizedAppAction) obj;
        // Compares all ten fields, in the order they are declared; any mismatch returns false.
        if (!RuntimeChecks.objectsEqual(this.canonical, localizedAppAction.canonical) || !RuntimeChecks.objectsEqual(this.title, localizedAppAction.title) || !RuntimeChecks.objectsEqual(this.description, localizedAppAction.description) || !RuntimeChecks.objectsEqual(this.categoryTitle, localizedAppAction.categoryTitle) || !RuntimeChecks.objectsEqual(this.outputPolicyLabel, localizedAppAction.outputPolicyLabel) || !RuntimeChecks.objectsEqual(this.outputPolicyAccessibilityLabel, localizedAppAction.outputPolicyAccessibilityLabel) || !RuntimeChecks.objectsEqual(this.costEstimateLabel, localizedAppAction.costEstimateLabel) || !RuntimeChecks.objectsEqual(this.costEstimateAccessibilityLabel, localizedAppAction.costEstimateAccessibilityLabel) || !RuntimeChecks.objectsEqual(this.aliases, localizedAppAction.aliases) || !RuntimeChecks.objectsEqual(this.accessibilityLabel, localizedAppAction.accessibilityLabel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from canonical's hash times 31, folds in title, description and the six labels
        // through combineHash with multiplier 31, folds in aliases through combineListHash, then
        // adds accessibilityLabel's hash. Equal objects get equal hashes because equals uses these
        // same fields; if a field is added to one of the two, it must be added to the other.
        return this.accessibilityLabel.hashCode() + HashHelpers.combineListHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.canonical.hashCode() * 31, 31, this.title), 31, this.description), 31, this.categoryTitle), 31, this.outputPolicyLabel), 31, this.outputPolicyAccessibilityLabel), 31, this.costEstimateLabel), 31, this.costEstimateAccessibilityLabel), 31, this.aliases);
    }

    public final String toString() {
        // Prints every field in declaration order. Each appendFieldPair call takes one value, the
        // label of the next field, that field's value, and then the label of the field after it.
        StringBuilder sb = new StringBuilder("LocalizedAppAction(canonical=");
        sb.append(this.canonical);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        HashUtils.appendFieldPair(sb, this.description, ", categoryTitle=", this.categoryTitle, ", outputPolicyLabel=");
        HashUtils.appendFieldPair(sb, this.outputPolicyLabel, ", outputPolicyAccessibilityLabel=", this.outputPolicyAccessibilityLabel, ", costEstimateLabel=");
        HashUtils.appendFieldPair(sb, this.costEstimateLabel, ", costEstimateAccessibilityLabel=", this.costEstimateAccessibilityLabel, ", aliases=");
        sb.append(this.aliases);
        sb.append(", accessibilityLabel=");
        return sb.append(this.accessibilityLabel).append(")").toString();
    }
}
