/*
 * Describes the write rules of one form field: a type string, a flag bitmask and an optional
 * maximum length. allowsLength decides whether a value of a given length may be written, masked
 * hides a value behind asterisks, and combLength returns maxLength only under a narrower set of
 * conditions. All three read only the final fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text3.StringUtils2;

public final class FormWriteProperties {
    public final int flags;
    public final Integer maxLength;
    public final String type;

    /**
     * Argument order is flags, maxLength, type, unlike the type-first order used by equals,
     * hashCode and toString.
     */
    public FormWriteProperties(int i2, Integer num, String str) {
        this.type = str;
        this.flags = i2;
        this.maxLength = num;
    }

    /**
     * Bit 1 in flags refuses every length. Only type "Tx" looks further: bit 33554432 refuses, and
     * so does a length above a positive maxLength. For example, maxLength 5 allows 5 but not 6.
     * Other types accept any length.
     */
    public final boolean allowsLength(int i2) {
        if ((this.flags & 1) != 0) {
            return false;
        }
        if (Intrinsics.areEqual(this.type, "Tx")) {
            if ((this.flags & 33554432) != 0) {
                return false;
            }
            // A max length of zero means no limit
            Integer num = this.maxLength;
            if (num != null && num.intValue() != 0 && i2 > num.intValue()) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormWriteProperties)) {
            return false;
        }
        FormWriteProperties formWriteProperties = (FormWriteProperties) obj;
        return Intrinsics.areEqual(this.type, formWriteProperties.type) && this.flags == formWriteProperties.flags && Intrinsics.areEqual(this.maxLength, formWriteProperties.maxLength);
    }

    public final int hashCode() {
        String str = this.type;
        int iB = HashUtil.hashStep(this.flags, (str == null ? 0 : str.hashCode()) * 31, 31);
        Integer num = this.maxLength;
        return iB + (num != null ? num.hashCode() : 0);
    }

    public final String masked(String str) {
        // With bit 8192 set, returns one "*" per character as counted by
        // FontParsing.countCharacters, otherwise the input unchanged.
        return (this.flags & 8192) != 0 ? StringUtils2.repeat("*", FontParsing.countCharacters(str)) : str;
    }

    public final Integer combLength() {
        Integer num = this.maxLength;
        if (num != null) {
            int iIntValue = num.intValue();
            // Needs type "Tx", a positive maxLength, bit 16777216 set and none of the bits in
            // 1060864 (4096, 8192 and 1048576). Because 8192 is among them, a value that masked
            // would hide never gets a comb length.
            if (Intrinsics.areEqual(this.type, "Tx") && iIntValue > 0 && (this.flags & 16777216) != 0 && (this.flags & 1060864) == 0) {
                return num;
            }
        }
        return null;
    }

    public final String toString() {
        StringBuilder sbN = ConcurrentHelpers.startWithStringAndInt(this.flags, "FormWriteProperties(type=", this.type, ", flags=", ", maxLength=");
        return HashCombiner.finishWithValue(sbN, this.maxLength, ")");
    }
}
