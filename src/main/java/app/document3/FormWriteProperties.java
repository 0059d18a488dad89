/*
 * Carries a field's type string, bit flags and optional maximum length, and answers three
 * questions from them: whether text of a given length may be written, what to show for a value,
 * and which comb length applies. Equality and hashing cover all three fields.
 */
package app.document3;

import java.util.Objects;

public final class FormWriteProperties {
    public final String type;
    public final int flags;
    public final Integer maxLength;

    public FormWriteProperties(int flags, Integer maxLength, String type) {
        this.type = type;
        this.flags = flags;
        this.maxLength = maxLength;
    }

    /**
     * Any value is refused when bit 1 is set. For type "Tx" it is also refused when bit 0x2000000
     * is set, or when a non-null, non-zero maxLength is below length: maxLength 5 rejects length
     * 6, while maxLength 0 sets no limit. Other types pass whenever bit 1 is clear.
     */
    public final boolean accepts(int length) {
        int flags = this.flags;
        if ((flags & 1) == 0) {
            if (Objects.equals(this.type, "Tx")) {
                if ((flags & 0x2000000) != 0) {
                    return false;
                }
                Integer maxLength = this.maxLength;
                if (maxLength != null && (maxLength == null || maxLength.intValue() != 0) && length > maxLength.intValue()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final String displayValue(String value) {
        // With bit 0x2000 set, the value is replaced by the result of ie.t_2.L0 given "*" and the
        // value's code-point count, so a surrogate pair counts once.
        return (this.flags & 0x2000) != 0 ? ie.t_2.L0("*", value.codePointCount(0, value.length())) : value;
    }

    public final Integer combLength() {
        Integer maxLength = this.maxLength;
        if (maxLength != null) {
            int intValue = maxLength.intValue();
            if (Objects.equals(this.type, "Tx") && intValue > 0) {
                int flags = this.flags;
                // 0x103000 covers bits 0x100000, 0x2000 and 0x1000. Flags 0x1000000 with maxLength
                // 8 give 8, but adding 0x2000 gives null.
                if ((0x1000000 & flags) != 0 && (0x103000 & flags) == 0) {
                    return maxLength;
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormWriteProperties)) {
            return false;
        }
        FormWriteProperties formWriteProperties = (FormWriteProperties) other;
        if (!Objects.equals(this.type, formWriteProperties.type)) {
            return false;
        }
        if (this.flags != formWriteProperties.flags) {
            return false;
        }
        if (!Objects.equals(this.maxLength, formWriteProperties.maxLength)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.type;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int flagsHash = (Integer.hashCode(this.flags) + hashCode) * 31;
        Integer num = this.maxLength;
        return flagsHash + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FormWriteProperties(type=");
        sb.append(this.type);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", maxLength=");
        sb.append(this.maxLength);
        sb.append(")");
        return sb.toString();
    }
}
