@file:JvmName("ColorBridge")

package color

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer

// Boxed-colour calls for color.Color2 and its other names (a Color travels as its packed long; boxed, it is the
// library's Color).

private fun c(value: Long): Color = Color(value.toULong())

private fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> c(value)
    is Number -> Color(value.toInt())
    else -> Color.Unspecified
}

fun box(value: Long): Any = c(value)
fun unbox(value: Any?): Long = colorOf(value).value.toLong()
fun convert(value: Long, space: ColorSpace): Long = c(value).convert(space).value.toLong()
fun color(x: Float, y: Float, z: Float, alpha: Float, space: ColorSpace): Long = Color(x, y, z, alpha, space).value.toLong()

fun linearGradient(start: Long, end: Long, colors: List<*>, stops: List<*>?): Brush {
    val cs = colors.map { colorOf(it) }
    // Stops whose count differs from the colours are dropped here and the colours spread evenly,
    // while Brush.linearGradient's colour-stop form uses each given pair.
    return if (stops != null && stops.size == cs.size) {
        Brush.linearGradient(*cs.indices.map { (stops[it] as Number).toFloat() to cs[it] }.toTypedArray(),
            start = Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
            end = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())))
    } else {
        Brush.linearGradient(cs, Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
            Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())))
    }
}

fun drawOutline(scope: DrawScope, outline: Outline, paint: Any?) {
    if (paint is Brush) scope.drawOutline(outline, paint) else scope.drawOutline(outline, colorOf(paint))
}

fun graphicsLayer(m: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = m.graphicsLayer(block)
