/*
 * Value holder for a top or bottom conditional formatting rule: the direction flag, the rank and
 * the format to apply. Equality, hashing and text form all depend on these three fields.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class TopBottomRule extends CfRule {
    public final boolean bottom;
    public final int rank;
    public final XlsxCellFormat format;

    public TopBottomRule(boolean bottom, int rank, XlsxCellFormat format) {
        this.bottom = bottom;
        this.rank = rank;
        this.format = format;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TopBottomRule) {
                TopBottomRule other = (TopBottomRule) o;
                // format must be non-null, because equals and hashCode call it without a check.
                if (bottom == other.bottom && rank == other.rank && format.equals(other.format)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant false is folded in with the bottom flag before the rank, matching the
        // percent=false that toString prints. The format's hash is added last.
        int hash = HashCombiner.addBooleanHash(Boolean.hashCode(bottom) * 31, 31, false);
        int withRank = HashUtil.addIntHash(this.rank, hash, 31);
        return format.hashCode() + withRank;
    }

    @Override
    public final String toString() {
        return "TopBottom(bottom=" + bottom + ", percent=false, rank=" + rank + ", format=" + format + ")";
    }
}
