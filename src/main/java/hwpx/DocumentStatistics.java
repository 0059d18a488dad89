/*
 * Immutable record of counts gathered about a document: paragraphs, tables, pictures, headers,
 * footers and recovered elements. It also holds three flags for truncation, omitted text-box
 * layout and recovered damage. The short constructor sets every other count to 0 and every flag to
 * false. withDamageRecovered builds a changed copy instead of modifying an instance. equals,
 * hashCode and toString all cover the same nine fields.
 */
package hwpx;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import lf.HashMix;

public final class DocumentStatistics {

    public final boolean damageRecovered;

    public final int footers;

    public final int headers;

    public final int paragraphs;

    public final int pictures;

    public final int recoveredElements;

    public final boolean textBoxLayoutOmitted;

    public final int tables;

    public final boolean truncated;

    public DocumentStatistics(int paragraphs, int tables) {
        this(paragraphs, tables, 0, 0, 0, 0, false, false, false);
    }

    public DocumentStatistics(int paragraphs, int tables, int pictures, int headers, int footers, int recoveredElements, boolean truncated, boolean textBoxLayoutOmitted, boolean damageRecovered) {
        this.paragraphs = paragraphs;
        this.tables = tables;
        this.pictures = pictures;
        this.headers = headers;
        this.footers = footers;
        this.recoveredElements = recoveredElements;
        this.truncated = truncated;
        this.textBoxLayoutOmitted = textBoxLayoutOmitted;
        this.damageRecovered = damageRecovered;
    }

    // Bit 0x40 of the mask keeps the current truncated flag; otherwise it is set.
    public static DocumentStatistics withDamageRecovered(DocumentStatistics statistics, boolean damageRecovered, int mask) {
        // Every count and textBoxLayoutOmitted are copied unchanged. Example: mask 0 with
        // truncated false yields truncated true, while mask 64 keeps it false; no other mask bit
        // has any effect.
        return new DocumentStatistics(statistics.paragraphs, statistics.tables, statistics.pictures, statistics.headers, statistics.footers, statistics.recoveredElements, (mask & 64) != 0 ? statistics.truncated : true, statistics.textBoxLayoutOmitted, damageRecovered);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DocumentStatistics) {
                DocumentStatistics other = (DocumentStatistics) obj;
                // Counts and flags are primitives compared by value, so two instances built from
                // the same numbers are equal.
                if (this.paragraphs == other.paragraphs && this.tables == other.tables && this.pictures == other.pictures && this.headers == other.headers && this.footers == other.footers && this.recoveredElements == other.recoveredElements && this.truncated == other.truncated && this.textBoxLayoutOmitted == other.textBoxLayoutOmitted && this.damageRecovered == other.damageRecovered) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from paragraphs times 31 and passes through the helpers field by
        // field in declaration order, each step with multiplier 31, with damageRecovered's hash
        // added last. Only fields checked in equals feed in, so equal objects hash alike.
        int hash = Integer.hashCode(this.paragraphs) * 31;
        int hashTables = StringUtils.mixInt(this.tables, hash, 31);
        int hashPictures = StringUtils.mixInt(this.pictures, hashTables, 31);
        int hashHeaders = StringUtils.mixInt(this.headers, hashPictures, 31);
        int hashFooters = StringUtils.mixInt(this.footers, hashHeaders, 31);
        return Boolean.hashCode(this.damageRecovered) + HashMix.mixBoolean(HashMix.mixBoolean(StringUtils.mixInt(this.recoveredElements, hashFooters, 31), 31, this.truncated), 31, this.textBoxLayoutOmitted);
    }

    @Override
    public final String toString() {
        // The text is built in field order, Statistics(paragraphs=…, tables=…, …
        // damageRecovered=…), through one shared builder; each helper call appends values and the
        // label of the field that follows.
        StringBuilder builder = StringHelper.buildIntPair(this.paragraphs, this.tables, "Statistics(paragraphs=", ", tables=", ", pictures=");
        StringHelper.appendIntStringIntVoid(builder, this.pictures, ", headers=", this.headers, ", footers=");
        StringHelper.appendIntStringIntVoid(builder, this.footers, ", recoveredElements=", this.recoveredElements, ", truncated=");
        LayoutMath.appendBoolPairs(builder, this.truncated, ", textBoxLayoutOmitted=", this.textBoxLayoutOmitted, ", damageRecovered=");
        return LayoutMath.appendBoolAndTrim(")", builder, this.damageRecovered);
    }
}
