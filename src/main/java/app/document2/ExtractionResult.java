/*
 * Immutable bundle of what an extraction produced: items, pages and pictures, a page count, width,
 * height and rotation, a set of simplifications, a completeness flag, a source hash string and a
 * timestamp.
 */
package app.document2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import le.k_2;

public final class ExtractionResult {
    public final boolean complete;
    public final int height;
    public final ArrayList items;
    public final int pageCount;
    public final List pages;
    public final List pictures;
    public final int rotation;
    public final Set simplifications;
    public final String sourceSha256;
    public final long timestamp;
    public final int width;

    public ExtractionResult(ArrayList items, String sourceSha256, long timestamp, int pageCount, List pages, int width, int height, int rotation, List pictures, Set simplifications, boolean complete) {
        // Only sourceSha256, pictures and simplifications are checked for null, so items and pages
        // may be null.
        k_2.g(sourceSha256, "sourceSha256");
        k_2.g(pictures, "pictures");
        k_2.g(simplifications, "simplifications");
        this.items = items;
        this.sourceSha256 = sourceSha256;
        this.timestamp = timestamp;
        this.pageCount = pageCount;
        this.pages = pages;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pictures = pictures;
        this.simplifications = simplifications;
        this.complete = complete;
    }
}
