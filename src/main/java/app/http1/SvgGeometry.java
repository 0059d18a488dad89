/*
 * Immutable pair of a path data string and an optional fill rule, with equality and hashing over
 * both and a toString under the label XpsSvgGeometry.
 */
package app.http1;

import app.coroutine.jobs.HashUtil;

public final class SvgGeometry {
    public final String data;
    public final String fillRule;

    /**
     * Only d is passed to le.k_2.g; fillRule is stored as given and may be null.
     */
    public SvgGeometry(String d, String fillRule) {
        le.k_2.g(d, "d");
        this.data = d;
        this.fillRule = fillRule;
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SvgGeometry)) {
            return false;
        } else {
            SvgGeometry geometry = (SvgGeometry) other;
            if (!le.k_2.c(data, geometry.data)) {
                return false;
            } else {
                return le.k_2.c(fillRule, geometry.fillRule);
            }
        }
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final int hashCode() {
        // The hash is data.hashCode() * 31 plus the fill rule's hash, with a null fill rule
        // counted as 0, so a geometry without a rule hashes to its data hash times 31.
        int hash = data.hashCode();
        hash *= 31;
        String rule = fillRule;
        int ruleHash;
        if (rule != null) {
            ruleHash = rule.hashCode();
        } else {
            ruleHash = 0;
        }

        return hash + ruleHash;
    }

    public final String toString() {
        return HashUtil.concatStrings("XpsSvgGeometry(d=", data, ", fillRule=", fillRule, ")");
    }
}
