/*
 * Static helpers find the item index or grid line just beyond the visible window of a grid or a
 * lazy list, in the chosen direction; the five public fields are plain mutable slots that these
 * helpers never touch.
 */
package app.layout;

import app.compose.lambdas.GridItemInfo;
import app.compose.lambdas.GridState;
import app.kotlin.collections.ListUtils;

import gestures.Orientation;

import java.util.List;

public final class IndexStep {
    public int index;
    public boolean flag;
    public int count;
    public float fraction;
    public Object value;

    /**
     * Forward gives the index after the last visible grid item and backward the one before the
     * first: with items 4 to 9 visible that is 10 or 3, and backward from index 0 gives -1.
     */
    public static int neighborIndexInTrack(GridState gridState, boolean forward) {
        if (forward) {
            return ((GridItemInfo) ListUtils.last((List) gridState.visibleItemsInfo)).index + 1;
        }
        return ((GridItemInfo) ListUtils.first((List) gridState.visibleItemsInfo)).index - 1;
    }

    /**
     * Same rule over a lazy list's entries; both helpers read the first or last element, so they
     * rely on at least one item being present.
     */
    public static int neighborIndexInList(LazyLayoutInfo layoutInfo, boolean forward) {
        if (forward) {
            return ((WindowEntry) ListUtils.last((List) layoutInfo.items)).index + 1;
        }
        return ((WindowEntry) ListUtils.first((List) layoutInfo.items)).index - 1;
    }

    // Row (vertical grids) or column of the line just after the last or before the first visible item.
    public static int neighborPositionInTrack(GridState gridState, boolean forward) {
        Orientation vertical = Orientation.Vertical;
        if (forward) {
            GridItemInfo item = (GridItemInfo) ListUtils.last((List) gridState.visibleItemsInfo);
            int line;
            // Vertical grids step by rows and others by columns, so a last visible item in row 7
            // yields 8.
            if (gridState.orientation == vertical) {
                line = item.row;
            } else {
                line = item.column;
            }
            line++;
            return line;
        }
        GridItemInfo item = (GridItemInfo) ListUtils.first((List) gridState.visibleItemsInfo);
        int line;
        if (gridState.orientation == vertical) {
            line = item.row;
        } else {
            line = item.column;
        }
        line--;
        return line;
    }
}
