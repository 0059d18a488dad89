/*
 * Immutable pair of a field number and an AggregateKind, equal only when both match; the aggregate
 * passes through ae.l_2.g before it is stored.
 */
package xlsx;

public final class FieldValue {
    public final AggregateKind aggregate;
    public final int field;

    public FieldValue(int field, AggregateKind aggregate) {
        ae.l_2.g(aggregate, "aggregate");
        this.field = field;
        this.aggregate = aggregate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldValue)) {
            return false;
        }
        FieldValue fieldValue = (FieldValue) obj;
        return this.field == fieldValue.field && this.aggregate == fieldValue.aggregate;
    }

    @Override
    public final int hashCode() {
        // The field's hash is multiplied by 31 and the aggregate's hash is added, so field 2
        // contributes 62 and the enum hash supplies the rest.
        return this.aggregate.hashCode() + (Integer.hashCode(this.field) * 31);
    }

    @Override
    public final String toString() {
        return "Value(field=" + this.field + ", aggregate=" + this.aggregate + ")";
    }
}
