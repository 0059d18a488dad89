/*
 * Immutable DocxElement holding an ad slot's position, format, placement and inventory token, all
 * set once by the constructor.
 */
package app.docx;

import app.util.Intrinsics;
import docx2.Alignment;
import docx.Format2;
import docx.Placement;

public final class AdSlot extends DocxElement {
    public final Alignment position;
    public final Format2 format;
    public final Placement placement;
    public final String inventoryToken;

    /**
     * Each argument is passed to Intrinsics.g with its field name before any field is assigned.
     */
    public AdSlot(Alignment alignment, Format2 format, Placement placement, String str) {
        Intrinsics.g(alignment, "position");
        Intrinsics.g(format, "format");
        Intrinsics.g(placement, "placement");
        Intrinsics.g(str, "inventoryToken");
        this.position = alignment;
        this.format = format;
        this.placement = placement;
        this.inventoryToken = str;
    }
}
