/*
 * Records one cell edit against a sheet, together with the exact edit and format maps it was made
 * with, so a later call can test whether it still applies. matches compares the sheet and the maps
 * by reference, and only then defers to the cell's own check using the sheet's rows. equals, by
 * contrast, compares the same four parts by value.
 */
package app.viewer;

import geom.Intrinsics;
import kotlin.Pair;
import java.util.List;
import java.util.Map;
import app.async.ConcurrentHelpers;

public final class OdsCellEditRequest {
    public final CellEditRequest cell;
    public final Map edits;
    public final Map formats;
    public final OdsSheetModel sheet;

    /**
     * Sheet, edits and formats are checked for null, but cell is stored without a check.
     */
    public OdsCellEditRequest(CellEditRequest cellEditRequest, OdsSheetModel odsSheetModel, Map map, Map map2) {
        Intrinsics.checkParameter(odsSheetModel, "sheet");
        Intrinsics.checkParameter(map, "edits");
        Intrinsics.checkParameter(map2, "formats");
        this.cell = cellEditRequest;
        this.sheet = odsSheetModel;
        this.edits = map;
        this.formats = map2;
    }

    /**
     * A copy with equal contents fails here, because == demands the very same sheet and map
     * objects; the row check runs only after those pass. pair2 and z go straight to matchesEdit.
     */
    public final boolean matches(List list, OdsSheetModel odsSheetModel, Map map, Map map2, kotlin.Pair pair2, boolean z) {
        Intrinsics.checkParameter(list, "owner");
        Intrinsics.checkParameter(map, "currentEdits");
        Intrinsics.checkParameter(map2, "currentFormats");
        return this.sheet == odsSheetModel && this.edits == map && this.formats == map2 && this.cell.matchesEdit(list, odsSheetModel.rows, pair2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdsCellEditRequest)) {
            return false;
        }
        OdsCellEditRequest odsCellEditRequest = (OdsCellEditRequest) obj;
        if (!Intrinsics.areEqual(this.cell, odsCellEditRequest.cell)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sheet, odsCellEditRequest.sheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.edits, odsCellEditRequest.edits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formats, odsCellEditRequest.formats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a cell hash of 1 and a sheet hash of 2 give (2 + 31) * 31 = 1023, which is
        // passed to hashMix with edits; the formats hash is added last.
        return this.formats.hashCode() + ConcurrentHelpers.hashMix((this.sheet.hashCode() + (this.cell.hashCode() * 31)) * 31, 31, this.edits);
    }

    @Override
    public final String toString() {
        return "OdsCellEditRequest(cell=" + this.cell + ", sheet=" + this.sheet + ", edits=" + this.edits + ", formats=" + this.formats + ")";
    }
}
