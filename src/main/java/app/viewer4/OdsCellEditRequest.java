/*
 * Records a SpreadsheetCellEditRequest together with the sheet, edits map and formats map it was
 * made against. matchesRequest decides whether the request still applies to the caller's current
 * objects. equals compares all four fields with ae.l_2.c, and hashCode mixes all four.
 */
package app.viewer4;

import java.util.List;
import java.util.Map;

public final class OdsCellEditRequest {
    public final SpreadsheetCellEditRequest source;
    public final SheetModel sheet;
    public final Map edits;
    public final Map formats;

    public OdsCellEditRequest(SpreadsheetCellEditRequest source, SheetModel sheet, Map edits, Map formats) {
        ae.l_2.g(sheet, "sheet");
        ae.l_2.g(edits, "edits");
        ae.l_2.g(formats, "formats");
        this.source = source;
        this.sheet = sheet;
        this.edits = edits;
        this.formats = formats;
    }

    public final boolean matchesRequest(List owner, SheetModel sheetModel, Map currentEdits, Map currentFormats, kotlin.Pair pair, boolean flag) {
        ae.l_2.g(owner, "owner");
        ae.l_2.g(currentEdits, "currentEdits");
        ae.l_2.g(currentFormats, "currentFormats");
        // isStillValid runs only after sheet, edits and formats are the very same instances (==),
        // not merely equal. A rebuilt map with identical entries therefore fails, and
        // sheetModel.rows is read only past that point.
        return this.sheet == sheetModel && this.edits == currentEdits && this.formats == currentFormats && this.source.isStillValid(owner, sheetModel.rows, pair, flag);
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
        if (!ae.l_2.c(this.source, odsCellEditRequest.source)) {
            return false;
        }
        if (!ae.l_2.c(this.sheet, odsCellEditRequest.sheet)) {
            return false;
        }
        if (!ae.l_2.c(this.edits, odsCellEditRequest.edits)) {
            return false;
        }
        if (!ae.l_2.c(this.formats, odsCellEditRequest.formats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a source hash of 1 and a sheet hash of 2 give (2 + 31) * 31 = 1023 as the
        // seed for hashMapScaled, and the formats hash is added to its result.
        return this.formats.hashCode() + app.layout.LayoutMath.hashMapScaled((this.sheet.hashCode() + (this.source.hashCode() * 31)) * 31, 31, this.edits);
    }

    @Override
    public final String toString() {
        return "OdsCellEditRequest(cell=" + this.source + ", sheet=" + this.sheet + ", edits=" + this.edits + ", formats=" + this.formats + ")";
    }
}
