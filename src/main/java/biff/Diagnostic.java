/*
 * Value describing one parse finding: a rule text plus an optional record type and offset. rule is
 * passed to le.k_2.g at construction, while either Integer may be null.
 */
package biff;

public final class Diagnostic {
    public final Integer recordType;
    public final Integer offset;
    public final String rule;

    public Diagnostic(Integer recordType, Integer offset, String rule) {
        le.k_2.g(rule, "rule");
        this.recordType = recordType;
        this.offset = offset;
        this.rule = rule;
    }

    @Override
    public final int hashCode() {
        Integer num = this.recordType;
        // A null recordType or offset contributes 0, so two diagnostics without them differ in
        // hash only by rule.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        num = this.offset;
        int i = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        return this.rule.hashCode() + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Diagnostic)) {
            return false;
        }
        Diagnostic diagnostic = (Diagnostic) obj;
        if (!le.k_2.c(this.recordType, diagnostic.recordType)) {
            return false;
        }
        if (!le.k_2.c(this.offset, diagnostic.offset)) {
            return false;
        }
        if (!le.k_2.c(this.rule, diagnostic.rule)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // toString labels the object Biff8Diagnostic rather than Diagnostic.
        return new StringBuilder("Biff8Diagnostic(recordType=").append(this.recordType)
                .append(", offset=").append(this.offset)
                .append(", rule=").append(this.rule)
                .append(")").toString();
    }
}
