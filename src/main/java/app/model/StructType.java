/*
 * Value holder for a struct type code and its list of fields, compared by code and by the list's
 * element-wise equality.
 */
package app.model;

import java.util.ArrayList;

public final class StructType {
    public final int type;
    public final ArrayList fields;

    public StructType(int type, ArrayList fields) {
        this.type = type;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StructType)) {
            return false;
        }
        StructType structType = (StructType) obj;
        return this.type == structType.type && this.fields.equals(structType.fields);
    }

    @Override
    public final int hashCode() {
        // Combines the list's hash with the type code times 31, matching the two fields that
        // equals checks.
        return this.fields.hashCode() + (Integer.hashCode(this.type) * 31);
    }

    @Override
    public final String toString() {
        return "Struct(type=" + this.type + ", fields=" + this.fields + ")";
    }
}
