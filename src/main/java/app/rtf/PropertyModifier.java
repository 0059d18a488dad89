/*
 * Pairs an integer op code with a raw byte payload, shown in text as Sprm(op=..., value=...).
 */
package app.rtf;

import java.util.Arrays;

import document.render.DocxXmlUtils;
import le.k_2;

public final class PropertyModifier {
    public final int op;
    public final byte[] value;

    public PropertyModifier(int op, byte[] value) {
        this.op = op;
        this.value = value;
    }

    public final boolean equals(Object other) {
        PropertyModifier propertyModifier;
        if (this != other) {
            propertyModifier = other instanceof PropertyModifier ? (PropertyModifier) other : null;
            if (propertyModifier == null || this.op != propertyModifier.op || !k_2.c(this.value, propertyModifier.value)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.op) * 31;
        // hash = 31*op + Arrays.hashCode(value). For example, op 1 with an empty array gives 31 +
        // 1 = 32, and a null array contributes 0.
        return Arrays.hashCode(this.value) + hashCode;
    }

    public final String toString() {
        // Arrays.toString prints each byte in turn, or null for a null array.
        return DocxXmlUtils.concatFive(this.op, "Sprm(op=", ", value=", Arrays.toString(this.value), ")");
    }
}
