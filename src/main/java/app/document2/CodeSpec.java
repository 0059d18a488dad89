/*
 * Immutable value that describes a code by its length, a terminal flag and a maximum, with
 * equality over all three fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;

public final class CodeSpec {
    public final int length;
    public final boolean terminal;
    public final long maximum;

    /**
     * The parameters come as length, maximum, terminal, which differs from the field order; the
     * long comes before the boolean.
     */
    public CodeSpec(int length, long maximum, boolean terminal) {
        this.length = length;
        this.terminal = terminal;
        this.maximum = maximum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CodeSpec)) return false;

        CodeSpec obj = (CodeSpec) other;

        if (this.length != obj.length) return false;
        if (this.terminal != obj.terminal) return false;
        return this.maximum == obj.maximum;
    }

    @Override
    public final int hashCode() {
        // The length hash times 31 is combined with the flag through HashCombiner, then the
        // maximum's hash is added.
        int hash = Integer.hashCode(this.length) * 31;
        int result = HashCombiner.combineBoolean(hash, 31, this.terminal);
        return Long.hashCode(this.maximum) + result;
    }

    @Override
    public final String toString() {
        int i = this.length;
        boolean bool = this.terminal;
        // Prints as Code(length=3, terminal=true, maximum=...), with the helper adding the maximum
        // and the closing parenthesis.
        StringBuilder sb = new StringBuilder("Code(length=");
        sb.append(i);
        sb.append(", terminal=");
        sb.append(bool);
        sb.append(", maximum=");
        return ConcurrentHelpers.appendLongAndString(this.maximum, ")", sb);
    }
}
