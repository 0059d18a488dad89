/*
 * Value reporting what a deeper scan counted: near-white and tiny text runs, external links and
 * macro auto-run names, plus a flag saying the scan was truncated. Equality and hashing cover all
 * five fields.
 */
package app.inspect;

import database.ValueHelpers;

import app.opener.StringHelper;

import java.util.List;

import app.ripple.StringUtils;

import app.layout.LayoutMath;

public final class DeepScan {
    public final int nearWhiteRuns;
    public final int tinyRuns;
    public final List externalLinks;
    /**
     * Declared as Object although the constructor only accepts a List, so equals and hashing treat
     * it as a plain object, and callers must cast it to use it as a list.
     */
    public final Object macroAutoRunNames;
    public final boolean truncated;

    public DeepScan(int nearWhiteRuns, int tinyRuns, List externalLinks, List macroAutoRunNames, boolean truncated) {
        this.nearWhiteRuns = nearWhiteRuns;
        this.tinyRuns = tinyRuns;
        this.externalLinks = externalLinks;
        this.macroAutoRunNames = macroAutoRunNames;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return (obj instanceof DeepScan) && this.nearWhiteRuns == ((DeepScan) obj).nearWhiteRuns && this.tinyRuns == ((DeepScan) obj).tinyRuns && this.externalLinks.equals(((DeepScan) obj).externalLinks) && this.macroAutoRunNames.equals(((DeepScan) obj).macroAutoRunNames) && this.truncated == ((DeepScan) obj).truncated;
    }

    @Override
    public final int hashCode() {
        // Chains each field with a multiplier of 31 in declaration order. externalLinks and
        // macroAutoRunNames must be non-null, because equals and hashCode call methods on them.
        int hashCode = Integer.hashCode(this.nearWhiteRuns) * 31;
        int withTiny = StringUtils.combineIntHash(this.tinyRuns, hashCode, 31);
        int withLinks = ValueHelpers.combineListHash(withTiny, 31, this.externalLinks);
        int withMacros = ValueHelpers.combineHash(withLinks, 31, this.macroAutoRunNames);
        return Boolean.hashCode(this.truncated) + withMacros;
    }

    public final String toString() {
        StringBuilder sb = StringHelper.buildIntPair(this.nearWhiteRuns, this.tinyRuns, "OfficeDeepScan(nearWhiteRuns=", ", tinyRuns=", ", externalLinks=");
        sb.append(this.externalLinks);
        sb.append(", macroAutoRunNames=");
        sb.append(this.macroAutoRunNames);
        sb.append(", truncated=");
        return LayoutMath.appendBoolAndTrim(")", sb, this.truncated);
    }
}
