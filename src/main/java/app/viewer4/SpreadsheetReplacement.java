/*
 * Immutable value for a find-and-replace request over a list of rows. It holds the text to find,
 * its replacement, a match-case flag, a ready flag, two tick counters and a source list. Equality,
 * hashing and text form cover all eight fields. Bumping only saveTick or discardTick therefore
 * gives a value that no longer equals the previous one.
 */
package app.viewer4;

import app.ripple.StringUtils;
import app.opener.StringHelper;
import app.util.Intrinsics;
import database.ValueHelpers;
import lf.HashMix;
import q.StringConcat;

import java.util.List;

public final class SpreadsheetReplacement {
    public final List sourceOwner;
    public final List rows;
    public final int saveTick;
    public final int discardTick;
    public final String find;
    public final String replacement;
    public final boolean matchCase;
    public final boolean ready;

    /**
     * hashCode calls sourceOwner.hashCode() directly, so sourceOwner must be non-null whenever the
     * value is hashed.
     */
    public SpreadsheetReplacement(List sourceOwner, List rows, int saveTick, int discardTick, String find, String replacement, boolean matchCase, boolean ready) {
        Intrinsics.g(rows, "rows");
        Intrinsics.g(find, "find");
        Intrinsics.g(replacement, "replacement");
        this.sourceOwner = sourceOwner;
        this.rows = rows;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
        this.find = find;
        this.replacement = replacement;
        this.matchCase = matchCase;
        this.ready = ready;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpreadsheetReplacement)) {
            return false;
        }
        SpreadsheetReplacement other2 = (SpreadsheetReplacement) other;
        if (!Intrinsics.c(this.sourceOwner, other2.sourceOwner)) {
            return false;
        }
        if (!Intrinsics.c(this.rows, other2.rows)) {
            return false;
        }
        if (this.saveTick != other2.saveTick) {
            return false;
        }
        if (this.discardTick != other2.discardTick) {
            return false;
        }
        if (!Intrinsics.c(this.find, other2.find)) {
            return false;
        }
        if (!Intrinsics.c(this.replacement, other2.replacement)) {
            return false;
        }
        if (this.matchCase != other2.matchCase) {
            return false;
        }
        return this.ready == other2.ready;
    }

    public final int hashCode() {
        // The hash follows declaration order: sourceOwner times 31, then rows, saveTick,
        // discardTick, find, replacement and matchCase, each folded with factor 31, with ready's
        // hash added at the end. Any new field belongs both in equals and here.
        int listHash = ValueHelpers.combineListHash(this.sourceOwner.hashCode() * 31, 31, this.rows);
        int saveHash = StringUtils.b(this.saveTick, listHash, 31);
        int result = HashMix.e(StringConcat.c(StringConcat.c(StringUtils.b(this.discardTick, saveHash, 31), this.find, 31), this.replacement, 31), 31, this.matchCase);
        return Boolean.hashCode(this.ready) + result;
    }

    public final String toString() {
        // Lists all eight fields in declaration order.
        StringBuilder builder = new StringBuilder("SpreadsheetReplacementOwner(sourceOwner=");
        builder.append(this.sourceOwner);
        builder.append(", rows=");
        builder.append(this.rows);
        builder.append(", saveTick=");
        StringHelper.appendIntStringIntVoid(builder, this.saveTick, ", discardTick=", this.discardTick, ", find=");
        StringConcat.s2(builder, this.find, ", replacement=", this.replacement, ", matchCase=");
        return StringHelper.appendBooleanPair(builder, this.matchCase, ", ready=", this.ready, ")");
    }
}
