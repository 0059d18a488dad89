/*
 * Immutable record of one inspection fact. It holds a category, label and value, an optional
 * detail, an optional sanitize action with its own label, and a list of findings. Equality and
 * hashing cover all seven fields, and a null detail, action or action label adds 0 to the hash. A
 * second constructor takes a bit mask that swaps chosen optional arguments for defaults before
 * delegating to the main constructor.
 */
package app.document2;

import constants.EmptyLists;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import strings.BuilderAppender;
import text2.HashUtils;

public final class PassportFact {
    public final SanitizeMode action;
    public final String actionLabel;
    public final InspectionCategory category;
    public final String detail;
    public final List findings;
    public final String label;
    public final String value;

    public PassportFact(InspectionCategory category, String label, String value, String detail, SanitizeMode action, String actionLabel, List findings) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(findings, "findings");
        this.category = category;
        this.label = label;
        this.value = value;
        this.detail = detail;
        this.action = action;
        this.actionLabel = actionLabel;
        this.findings = findings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassportFact)) {
            return false;
        }
        PassportFact passportFact = (PassportFact) obj;
        return this.category == passportFact.category && Intrinsics.areEqual(this.label, passportFact.label) && Intrinsics.areEqual(this.value, passportFact.value) && Intrinsics.areEqual(this.detail, passportFact.detail) && this.action == passportFact.action && Intrinsics.areEqual(this.actionLabel, passportFact.actionLabel) && Intrinsics.areEqual(this.findings, passportFact.findings);
    }

    @Override
    public final int hashCode() {
        // category is dereferenced here, so a null category throws NullPointerException from
        // hashCode.
        int hash = HashUtils.hashString(HashUtils.hashString(this.category.hashCode() * 31, 31, this.label), 31, this.value);
        String detailText = this.detail;
        int withDetail = (hash + (detailText == null ? 0 : detailText.hashCode())) * 31;
        SanitizeMode sanitizeMode = this.action;
        int withAction = (withDetail + (sanitizeMode == null ? 0 : sanitizeMode.hashCode())) * 31;
        String actionLabelText = this.actionLabel;
        return this.findings.hashCode() + ((withAction + (actionLabelText != null ? actionLabelText.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The category is printed under the name "kind=".
        StringBuilder sb = new StringBuilder("PassportFact(kind=");
        sb.append(this.category);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", value=");
        HashUtils.appendAll(sb, this.value, ", detail=", this.detail, ", action=");
        sb.append(this.action);
        sb.append(", actionLabel=");
        sb.append(this.actionLabel);
        sb.append(", findings=");
        return BuilderAppender.appendClosing(")", sb, this.findings);
    }

    public PassportFact(InspectionCategory category, String label, String value, String detail, SanitizeMode action, String actionLabel, ArrayList findings, int defaults) {
        // Mask bits 8, 16, 32 and 64 reset detail, action and actionLabel to null and findings to
        // EmptyLists.EMPTY. For example, 72 (8 + 64) drops detail and findings but keeps action
        // and actionLabel. No bit affects category, label or value.
        this(category, label, value, (defaults & 8) != 0 ? null : detail, (defaults & 16) != 0 ? null : action, (defaults & 32) != 0 ? null : actionLabel, (defaults & 64) != 0 ? EmptyLists.EMPTY : findings);
    }
}
