@file:JvmName("MeasureBridge")

package g3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Constraints

// TextMeasurer calls for the Java stand-ins g3.n0_2 and g3.q0_2. A Constraints travels as its packed long and
// a TextLayoutResult's size as its packed IntSize; a set bit in mask marks an argument as left out (bit numbers
// follow measure's parameter order: 1 style, 3 softWrap, 4 maxLines, 5 placeholders (annotated) or constraints,
// 6 constraints (annotated)).

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

@JvmName("measure")
fun measure(measurer: TextMeasurer, text: String, style: TextStyle?, maxLines: Int, constraints: Long, mask: Int): TextLayoutResult =
    measurer.measure(
        text,
        style = if (bit(mask, 1) || style == null) TextStyle.Default else style,
        softWrap = bit(mask, 3),
        maxLines = if (bit(mask, 4)) Int.MAX_VALUE else maxLines,
        constraints = if (bit(mask, 5)) Constraints() else Constraints(constraints),
    )

@JvmName("measure")
fun measure(
    measurer: TextMeasurer, text: AnnotatedString, style: TextStyle?, softWrap: Boolean, maxLines: Int, constraints: Long,
    skipCache: Boolean, mask: Int,
): TextLayoutResult = measurer.measure(
    text,
    style = if (bit(mask, 1) || style == null) TextStyle.Default else style,
    softWrap = bit(mask, 3) || softWrap,
    maxLines = if (bit(mask, 4)) Int.MAX_VALUE else maxLines,
    constraints = if (bit(mask, 6)) Constraints() else Constraints(constraints),
    skipCache = !bit(mask, 10) && skipCache,
)

@JvmName("size") fun size(result: TextLayoutResult): Long = result.size.packedValue

/** DrawScope.drawText of a laid-out text; mask bit 1 leaves the colour out, bit 2 the top left. */
@JvmName("drawText")
fun drawText(scope: DrawScope, result: TextLayoutResult, color: Long, topLeft: Long, mask: Int) = scope.drawText(
    result,
    color = if (bit(mask, 1)) Color.Unspecified else Color(color.toULong()),
    topLeft = if (bit(mask, 2)) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
)
