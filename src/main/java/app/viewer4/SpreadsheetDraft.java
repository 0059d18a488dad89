/*
 * An immutable value holder for a spreadsheet draft: two row lists, the delimiter character, the
 * charset and five boolean format markers. Equality, hashing and the text form are all built from
 * the same nine fields. Two drafts made from equal arguments therefore compare equal and print
 * alike.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.util.Intrinsics;
import database.ValueHelpers;
import lf.HashMix;

import java.nio.charset.Charset;
import java.util.List;

public final class SpreadsheetDraft {

    public final List rows;

    public final List originalRows;

    public final char delimiter;

    public final Charset charset;

    public final boolean hadBom;

    public final boolean truncated;

    public final boolean crlf;

    public final boolean trailingNewline;

    public final boolean firstRowIsHeader;

    /**
     * Null rows, originalRows or charset are rejected before any field is assigned. The char and
     * boolean parameters cannot be null. Both lists are kept by reference, so later changes made
     * through the caller's list objects show up in this draft.
     */
    public SpreadsheetDraft(List rows, List originalRows, char delimiter, Charset charset, boolean hadBom, boolean truncated, boolean crlf, boolean trailingNewline, boolean firstRowIsHeader) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(originalRows, "originalRows");
        Intrinsics.checkNotNullParameter(charset, "charset");
        this.rows = rows;
        this.originalRows = originalRows;
        this.delimiter = delimiter;
        this.charset = charset;
        this.hadBom = hadBom;
        this.truncated = truncated;
        this.crlf = crlf;
        this.trailingNewline = trailingNewline;
        this.firstRowIsHeader = firstRowIsHeader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpreadsheetDraft)) {
            return false;
        }
        SpreadsheetDraft other = (SpreadsheetDraft) obj;
        // A single differing field makes the drafts unequal. The lists and charset are compared
        // with Intrinsics.areEqual, while the char and the five booleans are compared with !=.
        if (!Intrinsics.areEqual(this.rows, other.rows) || !Intrinsics.areEqual(this.originalRows, other.originalRows) || this.delimiter != other.delimiter || !Intrinsics.areEqual(this.charset, other.charset) || this.hadBom != other.hadBom || this.truncated != other.truncated || this.crlf != other.crlf || this.trailingNewline != other.trailingNewline || this.firstRowIsHeader != other.firstRowIsHeader) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with rows.hashCode() times 31, then folds in originalRows through
        // combineListHash with a multiplier of 31.
        int listHash = ValueHelpers.combineListHash(this.rows.hashCode() * 31, 31, this.originalRows);
        // Continues the 31-based chain in field order. The delimiter and charset are added next,
        // then hadBom, truncated, crlf and trailingNewline are folded in through mixBoolean, and
        // firstRowIsHeader's hash is added last. Every field that equals compares also feeds this
        // value.
        return Boolean.hashCode(this.firstRowIsHeader) + HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean((this.charset.hashCode() + ((Character.hashCode(this.delimiter) + listHash) * 31)) * 31, 31, this.hadBom), 31, this.truncated), 31, this.crlf), 31, this.trailingNewline);
    }

    @Override
    public final String toString() {
        // Produces text shaped like SpreadsheetDraft(rows=[...], originalRows=[...], delimiter=;,
        // charset=UTF-8, hadBom=false, ...). The delimiter is appended as a raw char, so a tab
        // delimiter prints as a literal tab character.
        StringBuilder builder = new StringBuilder("SpreadsheetDraft(rows=");
        builder.append(this.rows);
        builder.append(", originalRows=");
        builder.append(this.originalRows);
        builder.append(", delimiter=");
        builder.append(this.delimiter);
        builder.append(", charset=");
        builder.append(this.charset);
        builder.append(", hadBom=");
        // Each appendPair call gets two booleans along with the labels that follow them.
        // appendBooleanAndClose then adds the final flag and the closing parenthesis.
        LayoutMath.appendPair(builder, this.hadBom, ", truncated=", this.truncated, ", crlf=");
        LayoutMath.appendPair(builder, this.crlf, ", trailingNewline=", this.trailingNewline, ", firstRowIsHeader=");
        return LayoutMath.appendBooleanAndClose(")", builder, this.firstRowIsHeader);
    }
}
