/*
 * Immutable record of a find-and-replace request over spreadsheet rows: the source list, the rows,
 * two int ticks, the find and replacement text, and two flags. equals compares all eight fields,
 * hashCode mixes the same fields, and toString lists them by name. Any changed tick or text
 * therefore produces an unequal value.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;
import java.util.List;

public final class SpreadsheetReplacementOwner {
    public final List sourceOwner;
    public final List rows;
    public final int saveTick;
    public final int discardTick;
    public final String find;
    public final String replacement;
    public final boolean matchCase;
    public final boolean ready;

    public SpreadsheetReplacementOwner(List sourceOwner, List rows, int saveTick, int discardTick, String find, String replacement, boolean matchCase, boolean ready) {
        // rows, find and replacement pass through le.k_2.g here, but sourceOwner does not.
        // hashCode calls sourceOwner.hashCode() directly, so hashing needs a non-null sourceOwner.
        le.k_2.g(rows, "rows");
        le.k_2.g(find, "find");
        le.k_2.g(replacement, "replacement");
        this.sourceOwner = sourceOwner;
        this.rows = rows;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
        this.find = find;
        this.replacement = replacement;
        this.matchCase = matchCase;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpreadsheetReplacementOwner)) {
            return false;
        }
        SpreadsheetReplacementOwner spreadsheetReplacementOwner = (SpreadsheetReplacementOwner) obj;
        // Fields are compared in declaration order: object fields through le.k_2.c, ints and
        // booleans with ==.
        return le.k_2.c(this.sourceOwner, spreadsheetReplacementOwner.sourceOwner)
                && le.k_2.c(this.rows, spreadsheetReplacementOwner.rows)
                && this.saveTick == spreadsheetReplacementOwner.saveTick
                && this.discardTick == spreadsheetReplacementOwner.discardTick
                && le.k_2.c(this.find, spreadsheetReplacementOwner.find)
                && le.k_2.c(this.replacement, spreadsheetReplacementOwner.replacement)
                && this.matchCase == spreadsheetReplacementOwner.matchCase
                && this.ready == spreadsheetReplacementOwner.ready;
    }

    @Override
    public final int hashCode() {
        // Starts from sourceOwner.hashCode() * 31, then folds in rows, saveTick, discardTick,
        // find, replacement and matchCase through the helpers with multiplier 31, and adds ready's
        // hash last. Covering the same fields as equals keeps equal instances hashing alike.
        return Boolean.hashCode(this.ready) + HashCombiner.mixBoolean(HashUtils.mixString(HashUtils.mixString(HashUtil.mixInt(this.discardTick, HashUtil.mixInt(this.saveTick, BuilderAppender.mixList(this.sourceOwner.hashCode() * 31, 31, this.rows), 31), 31), 31, this.find), 31, this.replacement), 31, this.matchCase);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpreadsheetReplacementOwner(sourceOwner=");
        sb.append(this.sourceOwner);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", saveTick=");
        BuilderAppender.appendPair(sb, this.saveTick, ", discardTick=", this.discardTick, ", find=");
        HashUtils.appendStrings(sb, this.find, ", replacement=", this.replacement, ", matchCase=");
        return BuilderAppender.finishBoolean(sb, this.matchCase, ", ready=", this.ready, ")");
    }
}
