/*
 * Immutable description of one bundled font file: its asset file name, which must not be null, and
 * its bold and italic flags.
 */
package app.office.fonts;

import runtime.Checks;

public final class FontFileEntry {
    public final String fileName;
    public final boolean bold;
    public final boolean italic;

    public FontFileEntry(String fileName, boolean bold, boolean italic) {
        Checks.checkNotNullParameter(fileName, "file");
        this.fileName = fileName;
        this.bold = bold;
        this.italic = italic;
    }
}
