/*
 * Immutable label and value pair whose two strings must both be non-null. Equality, hash and text
 * form all use both fields.
 */
package app.document2;

import geom.Intrinsics;

public final class CertField {
    public final String label;
    public final String value;

    public CertField(String label, String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CertField)) return false;
        CertField that = (CertField) o;
        return Intrinsics.areEqual(this.label, that.label)
                && Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // The hash is label.hashCode() * 31 + value.hashCode(), built from the same two fields
        // that equals compares.
        return this.value.hashCode() + this.label.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "CertField(" + "label=" + this.label + ", value=" + this.value + ")";
    }

}
