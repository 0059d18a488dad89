/*
 * Pairs an optional label with a required text value as an immutable value type, with equality,
 * hashing and string form covering both fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledValue {
    public final String label;
    public final String value;

    public LabeledValue(String label, String value) {
        // Only value is checked. label may be null and is handled null-safely in equals and
        // hashCode.
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledValue)) {
            return false;
        }
        LabeledValue that = (LabeledValue) other;
        if (Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.value, that.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null label adds 0, so a LabeledValue with a null label hashes to value.hashCode()
        // alone.
        int hash = (this.label == null ? 0 : this.label.hashCode()) * 31;
        String str = this.value;
        return hash + str.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.label;
        String str2 = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append("LabeledValue(label=");
        sb.append(str);
        sb.append(", value=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
