/*
 * Immutable bundle of a conversion's output: sections, outline and pictures, together with facts
 * about the source (SHA-256 text, byte size, page count), column, row and depth counts, the set of
 * simplifications applied, and a flattened flag.
 */
package app.document3;

import java.util.List;
import java.util.Set;

public final class ConversionResult {
    public final List sections;
    public final String sourceSha256;
    public final long sourceSize;
    public final int pageCount;
    public final List outline;
    public final int columns;
    public final int rows;
    public final int depth;
    public final List pictures;
    public final Set simplifications;
    public final boolean flattened;

    public ConversionResult(List sections, String sourceSha256, long sourceSize, int pageCount, List outline,
            int columns, int rows, int depth, List pictures, Set simplifications, boolean flattened) {
        // Only these three arguments go through a check before assignment; sections and outline
        // are stored without one.
        ae.l_2.g(sourceSha256, "sourceSha256");
        ae.l_2.g(pictures, "pictures");
        ae.l_2.g(simplifications, "simplifications");
        this.sections = sections;
        this.sourceSha256 = sourceSha256;
        this.sourceSize = sourceSize;
        this.pageCount = pageCount;
        this.outline = outline;
        this.columns = columns;
        this.rows = rows;
        this.depth = depth;
        this.pictures = pictures;
        this.simplifications = simplifications;
        this.flattened = flattened;
    }
}
