/*
 * Value holder that pairs an int with a non-null list of rules. Equality and hashing use both
 * values together.
 */
package app.viewer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConditionalFormatting implements Marker2 {
    public final List rules;
    public final int ranges;

    public ConditionalFormatting(int i, List rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.ranges = i;
        this.rules = rules;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConditionalFormatting)) {
            return false;
        }
        ConditionalFormatting conditionalFormatting = (ConditionalFormatting) obj;
        if (this.ranges != conditionalFormatting.ranges) {
            return false;
        }
        return Intrinsics.areEqual(this.rules, conditionalFormatting.rules);
    }

    @Override
    public final int hashCode() {
        // The int is weighted by 31 and the list hash is added. For example, ranges 2 with an
        // empty list gives 2 * 31 + 1 = 63.
        return this.rules.hashCode() + (Integer.hashCode(this.ranges) * 31);
    }

    @Override
    public final String toString() {
        return "ConditionalFormatting(ranges=" + this.ranges + ", rules=" + this.rules + ")";
    }
}
