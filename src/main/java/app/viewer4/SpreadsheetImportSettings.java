/*
 * A value object for importing delimited text: the field separator, the charset to decode with,
 * and whether the first row is a header. Equality and hashing cover all three.
 */
package app.viewer4;

import java.nio.charset.Charset;

public final class SpreadsheetImportSettings {
    public final char delimiter;
    public final Charset charset;
    public final boolean firstRowHeader;

    public SpreadsheetImportSettings(char delimiter, Charset charset, boolean firstRowHeader) {
        ae.l_2.g(charset, "charset");
        this.delimiter = delimiter;
        this.charset = charset;
        this.firstRowHeader = firstRowHeader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpreadsheetImportSettings)) {
            return false;
        }
        SpreadsheetImportSettings it = (SpreadsheetImportSettings) other;
        if (this.delimiter != it.delimiter) {
            return false;
        }
        if (!ae.l_2.c(this.charset, it.charset)) {
            return false;
        }
        if (this.firstRowHeader != it.firstRowHeader) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (delimiter hash × 31 + charset hash) × 31 + flag hash. For example, ';' with
        // UTF-8 and true differs from the same settings with false only in the last term.
        int result = Character.hashCode(this.delimiter) * 31;
        int result2 = (this.charset.hashCode() + result) * 31;
        return Boolean.hashCode(this.firstRowHeader) + result2;
    }

    @Override
    public final String toString() {
        return "SpreadsheetImportSettings(delimiter=" + this.delimiter + ", charset=" + this.charset + ", firstRowHeader=" + this.firstRowHeader + ")";
    }
}
