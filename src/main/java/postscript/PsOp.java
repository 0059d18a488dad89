/*
 * A PostScript operator token identified only by its text; equality, hashing and toString all
 * derive from that string.
 */
package postscript;

import app.util.Intrinsics;

import concatutil.StringConcat;

public final class PsOp {
    public final String text;

    public PsOp(String text) {
        // Null text is rejected here, so the later methods can use text without a check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        String result = StringConcat.concat("PsOp(text=", this.text, ")");
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two operators with the same text are equal even when they are different instances.
        if (!(other instanceof PsOp) || !Intrinsics.areEqual(this.text, ((PsOp) other).text)) {
            return false;
        }
        return true;
    }

}
