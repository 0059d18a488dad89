/*
 * Immutable value holding decomposition levels, code-block width and height, a flags word, the
 * reversible switch and a precincts list, with equality, hashing and text built from all six.
 */
package app.traversal;

import java.util.ArrayList;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class CodingStyle {
    public final int levels;

    /**
     * The precincts list is stored as given, so later changes made through the caller's list
     * change the results of equals, hashCode and toString.
     */
    public CodingStyle(int levels, int codeBlockWidth, int codeBlockHeight, int flags, boolean reversible, ArrayList precincts) {
        this.levels = levels;
        this.codeBlockWidth = codeBlockWidth;
        this.codeBlockHeight = codeBlockHeight;
        this.flags = flags;
        this.reversible = reversible;
        this.precincts = precincts;
    }

    public final int codeBlockWidth;
    public final int codeBlockHeight;
    public final int flags;

    @Override public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CodingStyle)) return false;
        CodingStyle codingStyle = (CodingStyle) object;
        if (this.levels != codingStyle.levels) return false;
        if (this.codeBlockWidth != codingStyle.codeBlockWidth) return false;
        if (this.codeBlockHeight != codingStyle.codeBlockHeight) return false;
        if (this.flags != codingStyle.flags) return false;
        if (this.reversible != codingStyle.reversible) return false;
        // The list comparison runs last, after the cheap scalar checks, and uses ArrayList.equals,
        // which compares elements pairwise in order.
        return this.precincts.equals(codingStyle.precincts);
    }

    public final boolean reversible;
    public final ArrayList precincts;

    @Override public int hashCode() {
        int levels = Integer.hashCode(this.levels) * 31;
        int codeBlockWidth = HashCombiner.mixInt(this.codeBlockWidth, levels, 31);
        int codeBlockHeight = HashCombiner.mixInt(this.codeBlockHeight, codeBlockWidth, 31);
        int flags = HashCombiner.mixInt(this.flags, codeBlockHeight, 31);
        int reversible = HashUtil.mixBoolean(flags, 31, this.reversible);
        // The scalar fields are chained through the helpers with multiplier 31, and the precincts
        // hash is added at the end without a further multiply.
        return reversible + this.precincts.hashCode();
    }

    @Override public String toString() {
        // The text names the type JpxStyle and labels the code-block width and height cbx and cby.
        StringBuilder stringBuilder = HashUtil.startBuilder(this.levels, this.codeBlockWidth, "JpxStyle(levels=", ", cbx=", ", cby=");
        BuilderAppender.appendTwoInts(stringBuilder, this.codeBlockHeight, ", flags=", this.flags, ", reversible=");
        stringBuilder.append(this.reversible);
        stringBuilder.append(", precincts=");
        stringBuilder.append(this.precincts);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
