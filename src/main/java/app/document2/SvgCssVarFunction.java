/*
 * Immutable pair of a name and a fallback string that may be null, compared, hashed and printed by
 * both fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class SvgCssVarFunction {
    public final String fallback;
    public final String name;

    public SvgCssVarFunction(String name, String fallback) {
        this.name = name;
        this.fallback = fallback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SvgCssVarFunction)) {
            return false;
        }
        SvgCssVarFunction otherFunction = (SvgCssVarFunction) other;
        if (!le.k_2.c(this.name, otherFunction.name)) {
            return false;
        }
        if (!le.k_2.c(this.fallback, otherFunction.fallback)) {
            return false;
        }
        return true;
    }

    /**
     * A null fallback adds 0, so a name hash of 3 with no fallback gives 93.
     */
    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + (this.fallback == null ? 0 : this.fallback.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtil.n("SvgCssVarFunction(name=", this.name, ", fallback=", this.fallback, ")");
    }
}
