/*
 * Immutable value type that bundles a rendered border with four attributes: a normalized style
 * string, a long conflict weight, an int precedence rank and a brightness table. Equality compares
 * all five fields, hashing folds the same five in, and the text form prints each one, so two
 * candidates built from equal parts compare equal.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class BorderCandidate {
    public final long conflictWeight;
    public final Table brightness;
    public final String normalizedStyle;
    public final int precedenceRank;
    public final RenderBorder rendered;

    public BorderCandidate(RenderBorder rendered, String normalizedStyle, long conflictWeight, int precedenceRank, Table brightness) {
        this.rendered = rendered;
        this.normalizedStyle = normalizedStyle;
        this.conflictWeight = conflictWeight;
        this.precedenceRank = precedenceRank;
        this.brightness = brightness;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCandidate)) {
            return false;
        }
        BorderCandidate borderCandidate = (BorderCandidate) obj;
        // Any single differing field makes the candidates unequal. The two numeric fields compare
        // directly, and the three object fields go through a separate call; the constructor does
        // not null-check any of those three.
        if (!le.k_2.c(this.rendered, borderCandidate.rendered) || !le.k_2.c(this.normalizedStyle, borderCandidate.normalizedStyle) || this.conflictWeight != borderCandidate.conflictWeight || this.precedenceRank != borderCandidate.precedenceRank || !le.k_2.c(this.brightness, borderCandidate.brightness)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        RenderBorder rendered = this.rendered;
        // A null rendered border counts as 0. Its hash is scaled by 31, then normalizedStyle and
        // conflictWeight are folded in, in field order, each with multiplier 31, so reordering
        // these calls changes every hash value.
        int hash = HashCombiner.combineLong(HashUtils.combineString((rendered == null ? 0 : rendered.hashCode()) * 31, 31, this.normalizedStyle), 31, this.conflictWeight);
        int withRank = HashUtil.combineInt(this.precedenceRank, hash, 31);
        Table brightness = this.brightness;
        // brightness is added last without another *31, and a null table adds 0 instead of
        // throwing.
        return withRank + (brightness == null ? 0 : brightness.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BorderCandidate(rendered=");
        sb.append(this.rendered);
        sb.append(", normalizedStyle=");
        sb.append(this.normalizedStyle);
        sb.append(", conflictWeight=");
        sb.append(this.conflictWeight);
        sb.append(", precedenceRank=");
        sb.append(this.precedenceRank);
        sb.append(", brightness=");
        sb.append(this.brightness);
        sb.append(")");
        return sb.toString();
    }
}
