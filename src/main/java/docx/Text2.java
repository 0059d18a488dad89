/*
 * Tag holding one string value, with equality and hashing based on that value and a text form
 * printed as Text(value=...).
 */
package docx;

import app.util.Intrinsics;
import text.StringConcat;

public final class Text2 implements Tag {
    public final String value;

    public Text2(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Text2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((Text2) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Text(value=", this.value, ")");
    }
}
