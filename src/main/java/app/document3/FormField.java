/*
 * Immutable value describing one form field: a numeric id, a property name, a list of values, an
 * editable flag and a display label. equals, hashCode and toString cover all five fields.
 */
package app.document3;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import database.ValueHelpers;
import hashing.HashMix;
import strings.StringConcat;
import text.Strings;

import java.util.List;

public final class FormField {
    public final int id;
    public final String property;
    public final List values;
    public final boolean editable;
    public final String label;

    public FormField(int id, String str, List v, boolean isEditable, String str2) {
        this.id = id;
        this.property = str;
        this.values = v;
        this.editable = isEditable;
        this.label = str2;
    }

    /**
     * Fields are compared in order id, property, values, editable and label, and the first
     * mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormField)) {
            return false;
        }
        FormField pdfEngine4 = (FormField) obj;
        boolean opener2 = this.id == pdfEngine4.id;
        if (!opener2) {
            return false;
        }
        opener2 = Intrinsics.areEqual(this.property, pdfEngine4.property);
        if (!opener2) {
            return false;
        }
        opener2 = Intrinsics.areEqual(this.values, pdfEngine4.values);
        if (!opener2) {
            return false;
        }
        opener2 = this.editable == pdfEngine4.editable;
        if (!opener2) {
            return false;
        }
        opener2 = Intrinsics.areEqual(this.label, pdfEngine4.label);
        if (!opener2) {
            return false;
        }
        return true;
    }

    /**
     * Combines id, property, values and editable with multiplier 31, then adds label.hashCode(),
     * so label must be non-null for this to work.
     */
    public final int hashCode() {
        int hashkk = ( Integer.hashCode(this.id) * 31 );
        int hashCode = ( StringConcat.mixString(hashkk, this.property, 31) );
        return this.label.hashCode() + HashMix.mixBoolean(ValueHelpers.combineListHash(hashCode, 31, this.values), 31, this.editable);
    }

    /**
     * Produces Field(id=..., property=..., values=..., editable=..., label=...), using the name
     * Field instead of the class name.
     */
    public final String toString() {
        StringBuilder sb = Strings.startBuilder(this.id, "Field(id=", ", property=", this.property, ", values=");
        sb.append(this.values);
        sb.append(", editable=");
        sb.append(this.editable);
        sb.append(", label=");
        return StringUtils.concatWithSuffix(sb, this.label, ")");
    }
}
