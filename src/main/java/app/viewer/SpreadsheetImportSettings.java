/*
 * Immutable value holding a delimiter character, a charset and a first-row-header flag, with
 * equals, hashCode and toString that each cover all three fields.
 */
package app.viewer;

import geom.Intrinsics;
import strings.BuilderAppender;
import java.nio.charset.Charset;

public final class SpreadsheetImportSettings {
    public final char delimiter;
    public final Charset charset;
    public final boolean firstRowHeader;

    public SpreadsheetImportSettings(char delimiter, Charset charset, boolean firstRowHeader) {
        // A null charset is rejected here, which lets hashCode call charset.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(charset, "charset");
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
        SpreadsheetImportSettings settings = (SpreadsheetImportSettings) other;
        if (delimiter != settings.delimiter) {
            return false;
        }
        // Charsets are compared with areEqual, that is by equals rather than identity.
        if (!Intrinsics.areEqual(charset, settings.charset)) {
            return false;
        }
        return firstRowHeader == settings.firstRowHeader;
    }

    @Override
    public final int hashCode() {
        // The hashes are combined as ((delimiter hash × 31) + charset hash) × 31 + flag hash. For
        // a comma (44) the first step gives 1364, and Boolean.hashCode adds 1231 for true or 1237
        // for false.
        int delimiterHash = Character.hashCode(delimiter) * 31;
        int charsetHash = (charset.hashCode() + delimiterHash) * 31;
        return Boolean.hashCode(firstRowHeader) + charsetHash;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to "firstRowHeader="; the flag and the closing ")" are
        // passed to appendAndClose to finish the text.
        return BuilderAppender.appendAndClose(")",
                new StringBuilder("SpreadsheetImportSettings(delimiter=").append(delimiter).append(", charset=")
                        .append(charset).append(", firstRowHeader="), firstRowHeader);
    }
}
