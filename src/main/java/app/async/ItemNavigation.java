/*
 * Static helpers that find the index or line position one step past an item at the edge of a
 * visible list. The forward direction reads the item that vd.o_2.C0 picks from the list and the
 * backward direction the one vd.o_2.s0 picks. One source is a grid state's item list and the other
 * the pages of a DecodedImage2. The instance fields are not read by any of these methods.
 */
package app.async;

import java.util.List;

import androidx.compose.foundation.gestures.Orientation;

public final class ItemNavigation {
    public int index;
    public boolean flag;
    public int offset;
    public float fraction;
    public Object value;

    /**
     * Forward with an item whose index a is 7 returns 8; backward with index 3 returns 2.
     */
    public static int getAdjacentItemIndex(b0.r_2 state, boolean isForward) {
        return isForward ? ((b0.s_2) vd.o_2.C0((List) state.m)).a + 1 : ((b0.s_2) vd.o_2.s0((List) state.m)).a - 1;
    }

    /**
     * Page numbers are handled the same way, e.g. a page numbered 5 gives 6 forward or 4 backward.
     */
    public static int getAdjacentPageIndex(DecodedImage2 image, boolean isForward) {
        return isForward ? ((PageInfo) vd.o_2.C0((List) image.pages)).number + 1 : ((PageInfo) vd.o_2.s0((List) image.pages)).number - 1;
    }

    /**
     * Returns the line just past the visible items in the requested direction; the line is taken
     * from the item's vertical or horizontal position depending on the orientation.
     */
    public static int getAdjacentItemOffset(b0.r_2 state, boolean isForward) {
        int i;
        int i2;
        // Only Vertical is tested, so every other orientation uses the item's v value.
        Orientation agileInfo = Orientation.Vertical;
        if (isForward) {
            b0.s_2 track = (b0.s_2) vd.o_2.C0((List) state.m);
            if (state.q == agileInfo) {
                i2 = track.u;
            } else {
                i2 = track.v;
            }
            // E.g. u of 240 in a vertical list gives 241 forward; backward subtracts one instead.
            i = i2 + 1;
        } else {
            b0.s_2 track = (b0.s_2) vd.o_2.s0((List) state.m);
            if (state.q == agileInfo) {
                i2 = track.u;
            } else {
                i2 = track.v;
            }
            i = i2 - 1;
        }
        return i;
    }
}
