/*
 * Holds the result of a text read as an immutable value: the decoded text, its charset and five
 * flags, with equality, hashing and the string form all covering the same seven fields.
 */
package app.viewer;

import billing2.Helpers;
import app.async.ConcurrentHelpers;
import java.nio.charset.Charset;
import shared.reader.HashCombiner;

public final class SpreadsheetReadResult {
    public final String text;
    public final Charset charset;
    public final boolean hadBom;
    public final boolean truncated;
    public final boolean crlf;
    public final boolean trailingNewline;
    public final boolean roundTripSafe;

    public SpreadsheetReadResult(
            String text,
            Charset charset,
            boolean hadBom,
            boolean truncated,
            boolean crlf,
            boolean trailingNewline,
            boolean roundTripSafe) {
        this.text = text;
        this.charset = charset;
        this.hadBom = hadBom;
        this.truncated = truncated;
        this.crlf = crlf;
        this.trailingNewline = trailingNewline;
        this.roundTripSafe = roundTripSafe;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpreadsheetReadResult)) {
            return false;
        }
        SpreadsheetReadResult spreadsheetRead = (SpreadsheetReadResult) other;
        if (!le.k_2.c(this.text, spreadsheetRead.text)) {
            return false;
        }
        if (!le.k_2.c(this.charset, spreadsheetRead.charset)) {
            return false;
        }
        if (this.hadBom != spreadsheetRead.hadBom) {
            return false;
        }
        if (this.truncated != spreadsheetRead.truncated) {
            return false;
        }
        if (this.crlf != spreadsheetRead.crlf) {
            return false;
        }
        if (this.trailingNewline != spreadsheetRead.trailingNewline) {
            return false;
        }
        return this.roundTripSafe == spreadsheetRead.roundTripSafe;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the text hash times 31 plus the charset hash, so a null text or
        // charset throws NullPointerException here. The four middle flags are folded in by
        // HashCombiner.combineBoolean with 31, and roundTripSafe adds Boolean.hashCode, which is
        // 1231 for true and 1237 for false.
        int result = this.text.hashCode() * 31;
        result = this.charset.hashCode() + result;
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(result * 31, 31, this.hadBom), 31, this.truncated), 31, this.crlf), 31, this.trailingNewline);
        result = java.lang.Boolean.hashCode(this.roundTripSafe) + result;
        return result;
    }

    @Override
    public final String toString() {
        // The string opens with the label SpreadsheetRead rather than the class name, lists each
        // field as name=value and ends with a closing parenthesis.
        StringBuilder $this$toString_u24lambda_u241 = new StringBuilder("SpreadsheetRead(text=").append(this.text).append(", charset=").append(this.charset).append(", hadBom=");
        Helpers.appendBoolPair2($this$toString_u24lambda_u241, this.hadBom, ", truncated=", this.truncated, ", crlf=");
        Helpers.appendBoolPair2($this$toString_u24lambda_u241, this.crlf, ", trailingNewline=", this.trailingNewline, ", roundTripSafe=");
        return ConcurrentHelpers.appendBooleanAndString(")", $this$toString_u24lambda_u241, this.roundTripSafe);
    }

}
