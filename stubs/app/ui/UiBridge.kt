@file:JvmName("UiBridge")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// material3 pieces for the Java stand-ins of package app.ui (Scaffold, ProgressIndicatorKt): colours travel as packed
// longs, Dp values as floats; `mask` is the caller's default mask (a set bit means "left out": the library default).

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

/** The clickable material3 Surface (onClick, modifier, enabled, shape, color, contentColor, tonal, shadow, border, source). */
@Composable
fun clickableSurface(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
    tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit, mask: Int,
) {
    val background = if (bit(mask, 4)) MaterialTheme.colorScheme.surface else Color(color.toULong())
    Surface(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = bit(mask, 2) || enabled,
        shape = shape ?: RectangleShape,
        color = background,
        contentColor = if (bit(mask, 5)) contentColorFor(background) else Color(contentColor.toULong()),
        tonalElevation = if (bit(mask, 6)) Dp(0f) else Dp(tonalElevation),
        shadowElevation = if (bit(mask, 7)) Dp(0f) else Dp(shadowElevation),
        border = border,
        interactionSource = interactionSource,
        content = content,
    )
}

/** The progress indicators' line: from startFraction to endFraction of the width, centred, in the given cap. */
fun drawLinearIndicator(scope: DrawScope, startFraction: Float, endFraction: Float, color: Long, strokeWidth: Float, strokeCap: Int) {
    with(scope) {
        val width = size.width
        val height = size.height
        val yOffset = height / 2
        val isLtr = layoutDirection == LayoutDirection.Ltr
        val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
        val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width
        val cap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        if (cap == StrokeCap.Butt || height > width) {
            drawLine(Color(color.toULong()), Offset(barStart, yOffset), Offset(barEnd, yOffset), strokeWidth)
        } else {
            val strokeCapOffset = strokeWidth / 2
            val coerceRange = strokeCapOffset..(width - strokeCapOffset)
            val adjustedBarStart = barStart.coerceIn(coerceRange)
            val adjustedBarEnd = barEnd.coerceIn(coerceRange)
            if (kotlin.math.abs(endFraction - startFraction) > 0) {
                drawLine(Color(color.toULong()), Offset(adjustedBarStart, yOffset), Offset(adjustedBarEnd, yOffset), strokeWidth, cap)
            }
        }
    }
}
