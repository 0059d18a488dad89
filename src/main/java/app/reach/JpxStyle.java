/*
 * Value object for a coding style, holding levels, cbx, cby, flags, a reversible switch and a
 * precincts list. Equality compares all six fields and uses the list's own equals. Because this
 * object's list is dereferenced in both equals and hashCode, precincts must be non-null for either
 * to work.
 */
package app.reach;

import hashes.HashMix;
import hashing.HashCombiner;
import app.opener.StringHelper;

import java.util.ArrayList;

public final class JpxStyle {
    public final int levels,cbx,cby,flags;
    public final boolean reversible;
    public final ArrayList precincts;

    public JpxStyle(int levels, int cbx, int cby, int flags, boolean reversible, ArrayList precincts) {
        this.levels = levels;
        this.cbx = cbx;
        this.cby = cby;
        this.flags = flags;
        this.reversible = reversible;
        this.precincts = precincts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof JpxStyle) {
                JpxStyle other = (JpxStyle) o;
                if (levels == other.levels && cbx == other.cbx && cby == other.cby && flags == other.flags
                        && reversible == other.reversible && precincts.equals(other.precincts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains levels, cbx, cby and flags with multiplier 31, folds in reversible
        // through HashMix.combineBoolean, and then adds the list's hash.
        int hash = Integer.hashCode(levels) * 31;
        int withCbx = HashCombiner.combine(cbx, hash, 31);
        int withCby = HashCombiner.combine(cby, withCbx, 31);
        int withReversible = HashMix.combineBoolean(HashCombiner.combine(flags, withCby, 31), 31, reversible);
        return precincts.hashCode() + withReversible;
    }

    @Override
    public final String toString() {
        // StringHelper formats the four ints, and the boolean and list are added with plain
        // appends.
        StringBuilder builder = StringHelper.startBuilder(levels, cbx, "JpxStyle(levels=", ", cbx=", ", cby=");
        StringHelper.appendPair(builder, cby, ", flags=", flags, ", reversible=");
        return builder.append(reversible).append(", precincts=").append(precincts).append(")").toString();
    }
}
