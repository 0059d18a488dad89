/*
 * Immutable record of six counts (paragraphs, tables, pictures, headers, footers, recovered
 * elements) and three flags. Callers either supply every field or only the two leading counts, and
 * copyWithDamageFlag derives a variant from an existing instance. equals, hashCode and toString
 * cover the same nine fields, so instances that compare equal also hash alike.
 */
package app.rtf;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class DocumentStatistics {
    public final int footers;
    public final int headers;
    public final int paragraphs;
    public final int pictures;
    public final int recoveredElements;
    public final int tables;
    public final boolean truncated;
    public final boolean textBoxLayoutOmitted;

    public final boolean damageRecovered;

    public DocumentStatistics(int paragraphs, int tables) {
        // In the short form, pictures, headers, footers and recovered elements start at zero, and
        // all three flags start false.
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

    // Bit 64 of the mask keeps the current truncated flag; without it the copy is marked truncated.
    public static DocumentStatistics copyWithDamageFlag(DocumentStatistics statistics, boolean damageRecovered, int mask) {
        // All six counts and textBoxLayoutOmitted carry over. damageRecovered always comes from
        // the argument, whatever the source held.
        int paragraphs = statistics.paragraphs;
        int tables = statistics.tables;
        int pictures = statistics.pictures;
        int headers = statistics.headers;
        int footers = statistics.footers;
        int recoveredElements = statistics.recoveredElements;
        // Only bit 64 is tested: mask 64 or 65 keeps the source's truncated value, while mask 0 or
        // 1 yields true even if the source had false.
        boolean truncated = (mask & 64) != 0 ? statistics.truncated : true;
        boolean textBoxLayoutOmitted = statistics.textBoxLayoutOmitted;
        return new DocumentStatistics(paragraphs, tables, pictures, headers, footers, recoveredElements, truncated, textBoxLayoutOmitted, damageRecovered);
    }

    public final boolean equals(Object other) {
        DocumentStatistics documentStatistics;
        if (this != other) {
            documentStatistics = other instanceof DocumentStatistics ? (DocumentStatistics) other : null;
            // The same object short-circuits to true; otherwise null, another type or any of the
            // nine fields differing gives false.
            if (documentStatistics == null || this.paragraphs != documentStatistics.paragraphs || this.tables != documentStatistics.tables || this.pictures != documentStatistics.pictures || this.headers != documentStatistics.headers || this.footers != documentStatistics.footers || this.recoveredElements != documentStatistics.recoveredElements || this.truncated != documentStatistics.truncated || this.textBoxLayoutOmitted != documentStatistics.textBoxLayoutOmitted || this.damageRecovered != documentStatistics.damageRecovered) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with paragraphs*31. Each following count, then truncated and
        // textBoxLayoutOmitted, is folded in with multiplier 31 in constructor order, and
        // damageRecovered's Boolean hash (1231 or 1237) is added last without a multiply.
        return Boolean.hashCode(this.damageRecovered) + HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashUtil.mixInt(this.recoveredElements, HashUtil.mixInt(this.footers, HashUtil.mixInt(this.headers, HashUtil.mixInt(this.pictures, HashUtil.mixInt(this.tables, Integer.hashCode(this.paragraphs) * 31, 31), 31), 31), 31), 31), 31, this.truncated), 31, this.textBoxLayoutOmitted);
    }

    public final String toString() {
        // The label arguments run one field ahead of the value arguments, so each call ends with
        // the label for the value passed to the next call; the last call closes with ).
        StringBuilder builder = HashCombiner.startIntPairBuilder(this.paragraphs, this.tables, "Statistics(paragraphs=", ", tables=", ", pictures=");
        BuilderAppender.appendIntPair(builder, this.pictures, ", headers=", this.headers, ", footers=");
        BuilderAppender.appendIntPair(builder, this.footers, ", recoveredElements=", this.recoveredElements, ", truncated=");
        Helpers.appendBoolPair(builder, this.truncated, ", textBoxLayoutOmitted=", this.textBoxLayoutOmitted, ", damageRecovered=");
        return ConcurrentHelpers.appendBooleanAndString(")", builder, this.damageRecovered);
    }
}
