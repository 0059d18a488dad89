/*
 * Immutable result of a text read: the decoded text and its charset, plus five flags for a
 * byte-order mark, truncation, CRLF line endings, a trailing newline and round-trip safety.
 * Equality compares all seven fields, and hashCode and toString also use all of them.
 */
package app.viewer4;

import java.nio.charset.Charset;

import hashing.HashMix;
import app.layout.LayoutMath;

public final class SpreadsheetRead {
    public final Charset charset;
    public final boolean crlf;
    public final boolean hadBom;
    public final boolean roundTripSafe;
    public final String text;
    public final boolean trailingNewline;
    public final boolean truncated;

    public SpreadsheetRead(String str, Charset charset, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        ae.l_2.g(charset, "charset");
        this.text = str;
        this.charset = charset;
        this.hadBom = z;
        this.truncated = z2;
        this.crlf = z3;
        this.trailingNewline = z4;
        this.roundTripSafe = z5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpreadsheetRead)) {
            return false;
        }
        SpreadsheetRead spreadsheetRead = (SpreadsheetRead) obj;
        return ae.l_2.c(this.text, spreadsheetRead.text) && ae.l_2.c(this.charset, spreadsheetRead.charset) && this.hadBom == spreadsheetRead.hadBom && this.truncated == spreadsheetRead.truncated && this.crlf == spreadsheetRead.crlf && this.trailingNewline == spreadsheetRead.trailingNewline && this.roundTripSafe == spreadsheetRead.roundTripSafe;
    }

    @Override
    public final int hashCode() {
        // Starts with 31 times the text hash plus the charset hash, then folds in hadBom,
        // truncated, crlf and trailingNewline in that order through HashMix.combine with 31, and
        // finally adds the hash of roundTripSafe.
        return Boolean.hashCode(this.roundTripSafe) + HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine((this.charset.hashCode() + (this.text.hashCode() * 31)) * 31, 31, this.hadBom), 31, this.truncated), 31, this.crlf), 31, this.trailingNewline);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpreadsheetRead(text=");
        sb.append(this.text);
        sb.append(", charset=");
        sb.append(this.charset);
        sb.append(", hadBom=");
        // Each helper call appends a flag, a label, the next flag and the label after it, so the
        // labels must stay in field order.
        LayoutMath.appendBoolPairs(sb, this.hadBom, ", truncated=", this.truncated, ", crlf=");
        LayoutMath.appendBoolPairs(sb, this.crlf, ", trailingNewline=", this.trailingNewline, ", roundTripSafe=");
        return LayoutMath.appendBoolAndTrim(")", sb, this.roundTripSafe);
    }
}
