/*
 * An immutable record that pairs rows with originalRows and carries a delimiter, a charset and
 * five boolean flags. equals and hashCode cover all nine fields, so two drafts that differ only in
 * a flag such as crlf are unequal and hash separately.
 */
package app.viewer;

import billing2.Helpers;
import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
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

    public SpreadsheetDraft(List rows, List originalRows, char delimiter, Charset charset, boolean hadBom, boolean truncated, boolean crlf, boolean trailingNewline, boolean firstRowIsHeader) {
        // Only the three object parameters are passed to le.k_2.g with their names; the char and
        // boolean parameters are primitives.
        le.k_2.g(rows, "rows");
        le.k_2.g(originalRows, "originalRows");
        le.k_2.g(charset, "charset");
        // The lists are stored as given, not copied, so later changes to the caller's lists show
        // through this object.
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
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpreadsheetDraft)) return false;
        SpreadsheetDraft that = (SpreadsheetDraft) other;
        // Every field takes part. The lists and the charset are compared through le.k_2.c, and the
        // char and booleans with ==.
        return le.k_2.c(rows, that.rows)
                && le.k_2.c(originalRows, that.originalRows)
                && delimiter == that.delimiter
                && le.k_2.c(charset, that.charset)
                && hadBom == that.hadBom
                && truncated == that.truncated
                && crlf == that.crlf
                && trailingNewline == that.trailingNewline
                && firstRowIsHeader == that.firstRowIsHeader;
    }

    @Override
    public final int hashCode() {
        // The local named rows holds the running hash, not the list. Each step multiplies by 31
        // before adding the next field, in equals order, so equal drafts hash equally.
        int rows = this.rows.hashCode();
        rows = BuilderAppender.addHash(rows * 31, 31, this.originalRows);
        rows = (Character.hashCode(this.delimiter) + rows) * 31;
        rows = HashCombiner.addBoolean((this.charset.hashCode() + rows) * 31, 31, this.hadBom);
        rows = HashCombiner.addBoolean(rows, 31, this.truncated);
        rows = HashCombiner.addBoolean(rows, 31, this.crlf);
        rows = HashCombiner.addBoolean(rows, 31, this.trailingNewline);
        return rows + Boolean.hashCode(this.firstRowIsHeader);
    }

    @Override
    public final String toString() {
        StringBuilder rows = new StringBuilder("SpreadsheetDraft(rows=");
        rows.append(this.rows);
        rows.append(", originalRows=");
        rows.append(this.originalRows);
        rows.append(", delimiter=");
        // The delimiter is appended as a character, so a tab delimiter prints as a raw tab.
        rows.append(this.delimiter);
        rows.append(", charset=");
        rows.append(this.charset);
        rows.append(", hadBom=");
        // These helpers append the remaining boolean values together with the labels passed in.
        Helpers.appendBoolPair2(rows, this.hadBom, ", truncated=", this.truncated, ", crlf=");
        Helpers.appendBoolPair2(rows, this.crlf, ", trailingNewline=", this.trailingNewline, ", firstRowIsHeader=");
        return ConcurrentHelpers.appendLast(")", rows, this.firstRowIsHeader);
    }
}
