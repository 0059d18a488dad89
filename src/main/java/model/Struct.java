/*
 * Pairs a type number with a list of fields, with equality based on both.
 */
package model;

import java.util.ArrayList;

public final class Struct {
    public final int type;
    public final ArrayList fields;

    public Struct(int type, ArrayList fields) {
        this.type = type;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Struct)) {
            return false;
        }
        Struct struct = (Struct) obj;
        if (this.type != struct.type) {
            return false;
        }
        // List equality is element-wise and order-sensitive, so the same fields in another order
        // make a different Struct. hashCode also takes the list's own hash, which keeps it
        // consistent with this comparison.
        return this.fields.equals(struct.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode() + (Integer.hashCode(this.type) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Struct(type=");
        sb.append(this.type);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(")");
        return sb.toString();
    }
}
