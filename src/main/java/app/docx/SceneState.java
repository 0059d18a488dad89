/*
 * Groups a GeoLayer with seven observable state cells: scroll offset, page, selection, selected
 * ids, search text and two flags. The constructor seeds each cell, deriving the page from the
 * scene's 1 by 1 viewport and the selected ids from its track. The getters read the current cell
 * values and cast them to their expected types.
 */
package app.docx;

import app.billing.GeoLayer;
import app.billing.GeoView;
import java.util.Set;

public final class SceneState {
    public final GeoLayer scene;
    public final androidx.compose.runtime.MutableState scrollOffset;
    public final androidx.compose.runtime.MutableState page;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState selectedIds;
    public final androidx.compose.runtime.MutableState searchText;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState isDirty;

    public SceneState(GeoLayer geoLayer) {
        ae.l_2.g(geoLayer, "scene");
        this.scene = geoLayer;
        // With l = 1, l & 0xffffffffL | l << 32 gives 0x0000000100000001, so both halves hold 1.
        long l = 1;
        // Width and height of 1 packed into a single long
        this.scrollOffset = f1.t_2.F(new s3.l_2(l & 0xffffffffL | l << 32));
        this.page = f1.t_2.F(geoLayer.viewport(1, 1));
        // Selection starts as null and the search text as an empty string.
        this.selection = f1.t_2.F(null);
        // Starts from the scene track's ids rather than an empty set.
        this.selectedIds = f1.t_2.F(geoLayer.track.ids);
        this.searchText = f1.t_2.F("");
        Boolean bool = Boolean.FALSE;
        this.isLoading = f1.t_2.F(bool);
        this.isDirty = f1.t_2.F(bool);
    }

    /**
     * Returns the packed long inside the s3.l_2 value held by scrollOffset.
     */
    public final long getScrollOffset() {
        return ((s3.l_2) this.scrollOffset.getValue()).a;
    }

    public final Set getSelectedIds() {
        return (Set) this.selectedIds.getValue();
    }

    public final String getSearchText() {
        return (String) this.searchText.getValue();
    }

    public final GeoView getPage() {
        return (GeoView) this.page.getValue();
    }
}
