/*
 * Plain holder for a page's width, height, node list and two sets, fontParts and imageParts; both
 * sets are passed to le.k_2.g before any field is assigned.
 */
package app.http1;

import java.util.ArrayList;
import java.util.Set;

public final class Page {
    public final double width;
    public final double height;
    public final ArrayList nodes;
    public final Set fontParts;
    public final Set imageParts;

    public Page(double width, double height, ArrayList nodes, Set fontParts, Set imageParts, Set set) {
        le.k_2.g(fontParts, "fontParts");
        le.k_2.g(imageParts, "imageParts");
        this.width = width;
        this.height = height;
        this.nodes = nodes;
        this.fontParts = fontParts;
        this.imageParts = imageParts;
    }
}
