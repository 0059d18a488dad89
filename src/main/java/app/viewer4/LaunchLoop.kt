/*
 * Chooses how track follows cfState from s. With s equal to 0 or 1 it scrolls once to the current
 * page and returns. Any other s builds a frame from track, using 6 for s equal to 2 and 7
 * otherwise, and hands it a StateCollector tagged 1 or 2.
 */
package app.viewer4

import app.layout.d_2
import androidx.compose.foundation.lazy.LazyListState as n0_2
import core.PageInfo
import androidx.compose.runtime.MutableState as h1_2
suspend fun LaunchLoop(track: n0_2, cfState: h1_2<PageInfo>, s: Int) {
    if (s == 0 || s == 1) {
        val current = cfState.value.page
        // Page numbers start at 1, list indices at 0
        val previous = current - 1
        // Page 3, for example, scrolls to index 2 with zero offset.
        track.scrollToItem(previous, 0)
        return
    }
    if (s == 2) {
        val frame = ne.h_2.i(f1.t_2.S(d_2(track, 6)))
        frame.c(StateCollector(1, cfState))
    } else {
        val frame = ne.h_2.i(f1.t_2.S(d_2(track, 7)))
        frame.c(StateCollector(2, cfState))
    }
}
