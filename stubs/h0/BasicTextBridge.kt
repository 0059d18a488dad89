@file:JvmName("BasicTextBridge")

package h0

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// foundation BasicText(String) and TextAutoSize.StepBased for the Java stand-ins of package h0. A TextUnit travels
// as its packed long; `mask` is the caller's default mask over BasicText's ten parameters (a set bit means "left
// out": the library default).

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

/** A TextUnit from its packed long (unit type in bits 32-39: 1 sp, 2 em; the value's float bits below). */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

private fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** TextAutoSize.StepBased from packed TextUnits. */
fun stepBased(minFontSize: Long, maxFontSize: Long, stepSize: Long): TextAutoSize =
    TextAutoSize.StepBased(textUnit(minFontSize), textUnit(maxFontSize), textUnit(stepSize))

@Composable
fun basicText(
    text: String, modifier: Modifier?, style: TextStyle?, onTextLayout: ((TextLayoutResult) -> Unit)?, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, mask: Int,
) {
    BasicText(
        text = text,
        modifier = if (bit(mask, 1) || modifier == null) Modifier else modifier,
        style = if (bit(mask, 2) || style == null) TextStyle.Default else style,
        onTextLayout = if (bit(mask, 3)) null else onTextLayout,
        overflow = if (bit(mask, 4)) TextOverflow.Clip else overflowOf(overflow),
        softWrap = bit(mask, 5) || softWrap,
        maxLines = if (bit(mask, 6)) Int.MAX_VALUE else maxLines,
        minLines = if (bit(mask, 7)) 1 else minLines,
        autoSize = if (bit(mask, 9)) null else autoSize,
    )
}
