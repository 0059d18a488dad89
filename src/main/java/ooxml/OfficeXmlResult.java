/*
 * Immutable outcome holding a single string; instances compare and hash by that string and print
 * as Invalid(reason=...).
 */
package ooxml;

import app.text.StringConcat;

public final class OfficeXmlResult implements OfficeXmlOutcome {
    public final String value;

    public OfficeXmlResult(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficeXmlResult) || !ae.l_2.c(this.value, ((OfficeXmlResult) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when value is null, because value is dereferenced directly.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Invalid(reason=", this.value, ")");
    }
}
