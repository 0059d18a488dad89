/*
 * Immutable DocumentItem that carries an alignment position, a page number format, a placement and
 * an inventory token, each required to be non-null and exposed as a public final field.
 */
package document.render;

import docx.model.Alignment;
import docx.model.PageNumberFormat;
import docx.model.Placement;
import geom.Intrinsics;

/**
 * Adds no behaviour of its own beyond storing the four values, so it can be passed wherever a
 * DocumentItem is expected.
 */
public final class PlacementRequest extends DocumentItem {
    public final Alignment position;
    public final PageNumberFormat format;
    public final Placement placement;
    public final String inventoryToken;

    public PlacementRequest(Alignment position, PageNumberFormat format,
                            Placement placement, String inventoryToken) {
        // All four arguments are rejected when null.
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(inventoryToken, "inventoryToken");

        this.position = position;
        this.format = format;
        this.placement = placement;
        this.inventoryToken = inventoryToken;
    }
}
