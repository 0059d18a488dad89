/*
 * Holds one cell style's number format: pattern, currency code and parent style name, any of which
 * may be null. IWorkXmlParser stores these by style ID and follows parent links in build to find a
 * pattern. Equality and hashing cover all three fields.
 */
package app.iwork;

import app.coroutine.jobs.HashUtil;

import text2.HashUtils;

public final class NumberStyle {
    public final String pattern;
    public final String currency;
    /**
     * Names the next style in the chain; it may be an ident or an ID, since build maps idents
     * through cellStyleIdents first.
     */
    public final String parent;

    public NumberStyle(String pattern, String currency, String parent) {
        this.pattern = pattern;
        this.currency = currency;
        this.parent = parent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberStyle)) {
            return false;
        }
        NumberStyle numberStyle = (NumberStyle) obj;
        if (!le.k_2.c(pattern, numberStyle.pattern)) {
            return false;
        }
        if (!le.k_2.c(currency, numberStyle.currency)) {
            return false;
        }
        if (!le.k_2.c(parent, numberStyle.parent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String pattern = this.pattern;
        // Null fields contribute 0, and each field is folded in with a multiplier of 31.
        int result = (pattern == null ? 0 : pattern.hashCode()) * 31;
        String currency = this.currency;
        result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
        String parent = this.parent;
        return result + (parent != null ? parent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtil.finishString2(
                HashUtils.startBuilder("NumberStyle(pattern=", pattern, ", currency=", currency, ", parent="),
                parent, ")");
    }
}
