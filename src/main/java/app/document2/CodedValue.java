/*
 * An immutable pair of an int code and a non-null string value, compared and hashed by both
 * fields.
 */
package app.document2;

import document.render.DocxXmlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CodedValue {
    public final int code;
    public final String value;

    public CodedValue(int i, String str) {
        // Rejecting a null value here is what lets hashCode call value.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "value");
        this.code = i;
        this.value = str;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodedValue)) {
            return false;
        }
        CodedValue g = (CodedValue) obj;
        return this.code == g.code && Intrinsics.areEqual(this.value, g.value);
    }

    public final int hashCode() {
        // Computes 31 * hash(code) + hash(value), so pairs that are equal under equals always hash
        // alike.
        return this.value.hashCode() + (Integer.hashCode(this.code) * 31);
    }

    public final String toString() {
        return DocxXmlUtils.concatFive(this.code, "G(code=", ", value=", this.value, ")");
    }
}
