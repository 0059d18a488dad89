/*
 * Immutable value string with an optional label, compared and hashed by both fields.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledValue {
    public final String label;
    public final String value;

    public LabeledValue(String label, String value) {
        // Only value is checked; label may be null and counts as 0 in hashCode.
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return "LabeledValue(label=" + this.label + ", value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        String label = this.label;
        // Label hash times 31 plus value hash; with a null label the result equals
        // value.hashCode().
        return ((label == null ? 0 : label.hashCode()) * 31) + this.value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledValue)) {
            return false;
        }
        LabeledValue labeledValue = (LabeledValue) obj;
        return Intrinsics.areEqual(this.label, labeledValue.label) && Intrinsics.areEqual(this.value, labeledValue.value);
    }
}
