/*
 * Value pairing a variable name with an optional fallback string; equality compares both.
 */
package app.document3;

import app.ripple.StringUtils;

public final class SvgCssVarFunction {
    public final String name;
    public final String fallback;

    public SvgCssVarFunction(String name, String fallback) {
        this.name = name;
        this.fallback = fallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SvgCssVarFunction)) {
            return false;
        }
        SvgCssVarFunction svgCssVarFunction = (SvgCssVarFunction) obj;
        return ae.l_2.c(this.name, svgCssVarFunction.name) && ae.l_2.c(this.fallback, svgCssVarFunction.fallback);
    }

    @Override
    public final int hashCode() {
        // name must be non-null to hash. A null fallback adds 0, as an empty one does, but equals
        // still tells those two apart.
        int hash = this.name.hashCode() * 31;
        String fallbackValue = this.fallback;
        return hash + (fallbackValue == null ? 0 : fallbackValue.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.concat("SvgCssVarFunction(name=", this.name, ", fallback=", this.fallback, ")");
    }
}
