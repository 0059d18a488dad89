/*
 * Immutable threshold for a conditional format: a type string, an optional numeric value and a
 * greaterOrEqual flag, with field-by-field equals and hashCode and an XlsxCfvo-labelled toString.
 */
package xlsx;

import app.util.l_2;

public final class ConditionalFormatValue {
    public final String type;

    public final Double value;

    public final boolean greaterOrEqual;

    public ConditionalFormatValue(final String type, final Double value, final boolean greaterOrEqual) {
        this.type = type;
        this.value = value;
        this.greaterOrEqual = greaterOrEqual;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ConditionalFormatValue)) return false;
        final ConditionalFormatValue other = (ConditionalFormatValue) o;
        if (!l_2.c(this.type, other.type)) return false;
        if (!l_2.c(this.value, other.value)) return false;
        return this.greaterOrEqual == other.greaterOrEqual;
    }

    /**
     * Combines type, value (0 when null) and the flag with the usual 31 multiplier;
     * Boolean.hashCode gives 1231 for true and 1237 for false, so two thresholds that differ only
     * in the flag hash differently.
     */
    @Override
    public int hashCode() {
        int result = this.type.hashCode();
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + Boolean.hashCode(this.greaterOrEqual);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XlsxCfvo(type=");
        sb.append(this.type);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", greaterOrEqual=");
        sb.append(this.greaterOrEqual);
        sb.append(")");
        return sb.toString();
    }
}
