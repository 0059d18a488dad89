/*
 * Immutable value holding a length, a maximum and a terminal flag, with equality and hashing over
 * all three fields.
 */
package app.document3;

public final class CodeInfo {
    public final int length;
    public final long maximum;
    public final boolean terminal;

    public CodeInfo(int length, long maximum, boolean terminal) {
        this.length = length;
        this.terminal = terminal;
        this.maximum = maximum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeInfo)) {
            return false;
        }
        CodeInfo codeInfo = (CodeInfo) obj;
        if (this.length != codeInfo.length) {
            return false;
        }
        if (this.terminal != codeInfo.terminal) {
            return false;
        }
        return this.maximum == codeInfo.maximum;
    }

    @Override
    public final int hashCode() {
        // The hash is (length*31 + terminal hash)*31 + maximum hash. For length 3, terminal false
        // and maximum 0, that is (93 + 1237)*31 + 0 = 41230.
        return Long.hashCode(this.maximum) + ((Integer.hashCode(this.length) * 31 + Boolean.hashCode(this.terminal)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Code(" rather than the class name, and lists terminal before
        // maximum.
        StringBuilder sb = new StringBuilder("Code(length=");
        sb.append(this.length);
        sb.append(", terminal=");
        sb.append(this.terminal);
        sb.append(", maximum=");
        sb.append(this.maximum);
        sb.append(")");
        return sb.toString();
    }
}
