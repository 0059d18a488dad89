/*
 * Six syntax-highlighting colours kept as packed long colour values, one per token kind. Equality
 * compares each pair with Color2.sameColor, hashing mixes the six raw longs in declaration order,
 * and toString prints each colour as hex.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import color.Color2;
import shared.reader.HashCombiner;
import text2.HashUtils;

/**
 * Syntax-highlighting colours.
 */
public final class Palette {

    public Palette(long keyword, long string, long comment, long number, long typeStyle, long punctuation) {
        this.keyword = keyword;
        this.string = string;
        this.comment = comment;
        this.number = number;
        this.typeStyle = typeStyle;
        this.punctuation = punctuation;
    }

    /**
     * Each colour field is a packed colour value as Color2 expects, not an ARGB int.
     */
    public final long keyword;
    public final long string;
    public final long comment;
    public final long number;
    public final long typeStyle;
    public final long punctuation;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Palette)) return false;
        Palette other = (Palette) o;
        // Colours are compared through Color2.sameColor, not with ==, so equality follows that
        // helper's rule for what counts as the same colour.
        if (!Color2.sameColor(keyword, other.keyword)) return false;
        if (!Color2.sameColor(string, other.string)) return false;
        if (!Color2.sameColor(comment, other.comment)) return false;
        if (!Color2.sameColor(number, other.number)) return false;
        if (!Color2.sameColor(typeStyle, other.typeStyle)) return false;
        if (!Color2.sameColor(punctuation, other.punctuation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Color2.hashSeed;
        // The six longs are combined with multiplier 31 in declaration order, so two palettes with
        // the same colours assigned to different tokens usually hash differently.
        result = Long.hashCode(keyword) * 31;
        result = HashCombiner.combine(result, 31, string);
        result = HashCombiner.combine(result, 31, comment);
        result = HashCombiner.combine(result, 31, number);
        result = HashCombiner.combine(result, 31, typeStyle);
        result = Long.hashCode(punctuation) + result;
        return result;
    }

    @Override
    public String toString() {
        // Each colour is turned into hex first, so the string shows colours instead of raw long
        // values.
        String str = Color2.toHexString(keyword);
        String str2 = Color2.toHexString(string);
        String str3 = Color2.toHexString(comment);
        String str4 = Color2.toHexString(number);
        String str5 = Color2.toHexString(typeStyle);
        String str6 = Color2.toHexString(punctuation);
        StringBuilder sb = HashUtils.builderOf("Palette(keyword=", str, ", string=", str2, ", comment=");
        // The typeStyle colour is printed under the label "type", so the printed names do not all
        // match the field names.
        HashUtils.appendPair(sb, str3, ", number=", str4, ", type=");
        return HashUtil.appendTail(sb, str5, ", punctuation=", str6, ")");
    }
}
