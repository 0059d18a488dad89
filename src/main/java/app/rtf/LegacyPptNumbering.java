/*
 * Value object pairing a nullable numbering scheme with a nullable start value; equality, hashing
 * and text form all treat an implicit auto flag as true for every instance.
 */
package app.rtf;

import java.util.List;
import app.navigation.ComposeUtilsKt;

public final class LegacyPptNumbering {
    /**
     * Sixteen scheme names kept as one static list, shared by all instances and not part of
     * equality.
     */
    public static final List NUMBERING_SCHEMES = ComposeUtilsKt.listOfElements(new String[]{"alphaLcPeriod", "alphaUcPeriod", "arabicParenR", "arabicPeriod", "romanLcParenBoth", "romanLcParenR", "romanLcPeriod", "romanUcPeriod", "alphaLcParenBoth", "alphaLcParenR", "alphaUcParenBoth", "alphaUcParenR", "arabicParenBoth", "arabicPlain", "romanUcParenBoth", "romanUcParenR"});
    public final Integer scheme;
    public final Integer start;
    public LegacyPptNumbering(Integer scheme, Integer start) {
        this.scheme = scheme;
        this.start = start;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyPptNumbering)) {
            return false;
        }
        LegacyPptNumbering legacyPptNumbering = (LegacyPptNumbering) obj;
        // The leading true stands in for the auto flag, so only scheme and start decide equality.
        return true && le.k_2.c(this.scheme, legacyPptNumbering.scheme) && le.k_2.c(this.start, legacyPptNumbering.start);
    }

    public final int hashCode() {
        // Boolean.hashCode(true) is 1231 and a null field adds 0, so with both fields null the
        // hash is 1231·31·31 = 1182991.
        int autoHash = Boolean.hashCode(true);
        Integer schemeValue = this.scheme;
        int hashCode = ((autoHash * 31) + (schemeValue == null ? 0 : schemeValue.hashCode())) * 31;
        Integer startValue = this.start;
        return (startValue != null ? startValue.hashCode() : 0) + hashCode;
    }

    public final String toString() {
        return "LegacyPptNumbering(auto=true, scheme=" + this.scheme + ", start=" + this.start + ")";
    }
}
