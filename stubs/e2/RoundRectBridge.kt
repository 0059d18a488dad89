@file:JvmName("RoundRectBridge")

package e2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// DrawScope.drawRoundRect with its default arguments as the Java code passes them: colour, offsets, sizes and the
// corner radius packed in longs; a set bit in mask marks an argument as left out (bit numbers follow drawRoundRect's
// parameters: 0 color, 1 topLeft, 2 size, 3 cornerRadius, 4 style).

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0
private fun hi(v: Long) = Float.fromBits((v ushr 32).toInt())
private fun lo(v: Long) = Float.fromBits(v.toInt())

fun roundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
    with(scope) {
        drawRoundRect(
            Color(color.toULong()),
            if (bit(mask, 1)) Offset.Zero else Offset(hi(topLeft), lo(topLeft)),
            if (bit(mask, 2)) this.size else Size(hi(size), lo(size)),
            if (bit(mask, 3)) CornerRadius.Zero else CornerRadius(hi(cornerRadius), lo(cornerRadius)),
            if (bit(mask, 4)) Fill else style ?: Fill,
        )
    }
