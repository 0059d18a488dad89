/*
 * Value object for one tag found in text: its character span [start, endExclusive), its name and
 * raw name, the full raw text, and whether it closes. Equality and hashing use all six fields, so
 * the same tag text at two positions gives two distinct values.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class HtmlTag {
    public final int start;
    public final int endExclusive;
    public final boolean closing;
    public final String name;
    public final String rawName;
    public final String raw;

    /**
     * The constructor takes closing last, although the field is declared before name; callers must
     * pass the arguments in this order.
     */
    public HtmlTag(int start, int endExclusive, String name, String rawName, String raw, boolean closing) {
        this.name = name;
        this.rawName = rawName;
        this.closing = closing;
        this.start = start;
        this.endExclusive = endExclusive;
        this.raw = raw;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlTag)) {
            return false;
        }
        HtmlTag other = (HtmlTag) obj;
        if (!le.k_2.c(this.name, other.name)) {
            return false;
        }
        if (!le.k_2.c(this.rawName, other.rawName)) {
            return false;
        }
        if (this.closing != other.closing) {
            return false;
        }
        if (this.start != other.start) {
            return false;
        }
        if (this.endExclusive != other.endExclusive) {
            return false;
        }
        return le.k_2.c(this.raw, other.raw);
    }

    /**
     * Folds name and rawName first, then closing, start and endExclusive, and adds raw's hash
     * last. name and raw are dereferenced here, so hashing needs them non-null.
     */
    public final int hashCode() {
        return this.raw.hashCode() + HashUtil.combineInt(this.endExclusive, HashUtil.combineInt(this.start, HashCombiner.combineBoolean(HashUtils.hashWith(this.name.hashCode() * 31, 31, this.rawName), 31, this.closing), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HtmlTag(name=");
        sb.append(this.name);
        sb.append(", rawName=");
        sb.append(this.rawName);
        sb.append(", closing=");
        sb.append(this.closing);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", endExclusive=");
        sb.append(this.endExclusive);
        sb.append(", raw=");
        sb.append(this.raw);
        sb.append(")");
        return sb.toString();
    }
}
