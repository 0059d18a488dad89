/*
 * An immutable record of one bundled font file name and the bold and italic style it supplies.
 */
package app.fonts;

import le.k_2;

public final class FontSpec {
    public final String fileName;
    public final boolean bold;
    public final boolean italic;
    
    public FontSpec(final String file, final boolean bold, final boolean italic) {
        k_2.g(file, "file");
        this.fileName = file;
        this.bold = bold;
        this.italic = italic;
    }
}
