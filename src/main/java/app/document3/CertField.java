/*
 * Immutable pair of a label string and a value string with value-based equality. Both strings are
 * passed to Intrinsics.checkNotNullParameter before they are stored.
 */
package app.document3;

import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class CertField {

    public final String label;

    public final String value;

    public CertField(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(str2, "value");
        this.label = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CertField)) {
                return false;
            }
            CertField certField = (CertField) obj;
            if (!Intrinsics.areEqual(this.label, certField.label) || !Intrinsics.areEqual(this.value, certField.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination over the same two fields that equals compares,
        // so equal instances always produce equal hashes.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("CertField(label=", this.label, ", value=", this.value, ")");
    }
}
