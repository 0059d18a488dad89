/*
 * Immutable value that records where a parse rule was broken: an optional record type, an optional
 * stream offset and the rule text. Equality, hashing and the text form all work field by field
 * over these three values, and a null Integer compares equal to another null.
 */
package biff;

import app.ripple.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Biff8Diagnostic {
    public final Integer recordType;
    public final Integer offset;
    public final String rule;

    public Biff8Diagnostic(Integer num, Integer num2, String rule) {
        this.recordType = num;
        this.offset = num2;
        this.rule = rule;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Biff8Diagnostic)) return false;
        Biff8Diagnostic diagnostic = (Biff8Diagnostic) object;
        if (!Intrinsics.areEqual(this.recordType, diagnostic.recordType)) return false;
        if (!Intrinsics.areEqual(this.offset, diagnostic.offset)) return false;
        if (!Intrinsics.areEqual(this.rule, diagnostic.rule)) return false;
        return true;
    }

    public final int hashCode() {
        Integer num = this.recordType;
        int h = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.offset;
        int h2 = (h + (num2 != null ? num2.hashCode() : 0)) * 31;
        // The hash folds the fields as (recordType * 31 + offset) * 31 + rule, with a null Integer
        // counting as 0. The rule is dereferenced directly, so hashing needs a non-null rule.
        return this.rule.hashCode() + h2;
    }

    public final String toString() {
        return StringUtils.appendThenClose(new StringBuilder("Biff8Diagnostic(recordType=").append(this.recordType).append(", offset=").append(this.offset).append(", rule="), this.rule, ")");
    }
}
