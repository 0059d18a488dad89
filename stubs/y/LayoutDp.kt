@file:JvmName("LayoutDp")

package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Dp-taking layout calls for the Java stand-ins of package y (Dp values travel as float there).
// A bit set in mask means "argument left out": the library default (Dp.Unspecified or 0) is used.

private fun dp(value: Float, mask: Int, bit: Int, default: Dp): Dp = if (mask and bit != 0) default else Dp(value)

fun width(m: Modifier, w: Float): Modifier = m.width(Dp(w))
fun height(m: Modifier, h: Float): Modifier = m.height(Dp(h))
fun size(m: Modifier, s: Float): Modifier = m.size(Dp(s))
fun size(m: Modifier, w: Float, h: Float): Modifier = m.size(Dp(w), Dp(h))
fun requiredSize(m: Modifier, w: Float, h: Float): Modifier = m.requiredSize(Dp(w), Dp(h))
fun heightIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
    m.heightIn(dp(min, mask, 1, Dp.Unspecified), dp(max, mask, 2, Dp.Unspecified))
fun widthIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
    m.widthIn(dp(min, mask, 1, Dp.Unspecified), dp(max, mask, 2, Dp.Unspecified))
fun defaultMinSize(m: Modifier, w: Float, h: Float, mask: Int): Modifier =
    m.defaultMinSize(dp(w, mask, 1, Dp.Unspecified), dp(h, mask, 2, Dp.Unspecified))
fun sizeIn(m: Modifier, minW: Float, minH: Float, maxW: Float, maxH: Float, mask: Int): Modifier =
    m.sizeIn(dp(minW, mask, 1, Dp.Unspecified), dp(minH, mask, 2, Dp.Unspecified),
        dp(maxW, mask, 4, Dp.Unspecified), dp(maxH, mask, 8, Dp.Unspecified))

fun padding(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    m.padding(dp(horizontal, mask, 1, Dp(0f)), dp(vertical, mask, 2, Dp(0f)))
fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    m.padding(dp(start, mask, 1, Dp(0f)), dp(top, mask, 2, Dp(0f)), dp(end, mask, 4, Dp(0f)), dp(bottom, mask, 8, Dp(0f)))
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
    PaddingValues(dp(start, mask, 1, Dp(0f)), dp(top, mask, 2, Dp(0f)), dp(end, mask, 4, Dp(0f)), dp(bottom, mask, 8, Dp(0f)))
fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(dp(horizontal, mask, 1, Dp(0f)), dp(vertical, mask, 2, Dp(0f)))

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), alignment)

fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(Dp(x), Dp(y))
