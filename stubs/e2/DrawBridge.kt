@file:JvmName("DrawBridge")

package e2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// DrawScope calls for the Java stand-ins of package e2. Colours, offsets and sizes travel packed in longs;
// a set bit in mask marks an argument as left out (bit numbers follow the DrawScope method's parameters).

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0
private fun color(v: Long) = Color(v.toULong())
private fun offset(v: Long) = Offset(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))
private fun size(v: Long) = Size(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))
private fun cap(v: Int) = when (v) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
private fun join(v: Int) = when (v) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }

fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
    width = if (bit(mask, 0)) 0f else width,
    miter = if (bit(mask, 1)) Stroke.DefaultMiter else miter,
    cap = if (bit(mask, 2)) Stroke.DefaultCap else cap(cap),
    join = if (bit(mask, 3)) Stroke.DefaultJoin else join(join),
    pathEffect = if (bit(mask, 4)) null else pathEffect,
)

/**
 * A null style draws a fill here, though Compose's drawCircle takes no null style; no alpha
 * reaches the call, so alpha always stays at Compose's default of 1.
 */
fun circle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) = with(scope) {
    drawCircle(color(color), if (bit(mask, 1)) size.minDimension / 2f else radius, if (bit(mask, 2)) this.center else offset(center),
        style = if (bit(mask, 4)) Fill else style ?: Fill)
}

fun circle(scope: DrawScope, brush: Brush, radius: Float, center: Long, style: DrawStyle?, mask: Int) = with(scope) {
    drawCircle(brush, if (bit(mask, 1)) size.minDimension / 2f else radius, if (bit(mask, 2)) this.center else offset(center),
        style = if (bit(mask, 4)) Fill else style ?: Fill)
}

fun line(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) =
    scope.drawLine(color(color), offset(start), offset(end), if (bit(mask, 3)) Stroke.HairlineWidth else strokeWidth,
        if (bit(mask, 4)) Stroke.DefaultCap else cap(cap), if (bit(mask, 5)) null else pathEffect)

/**
 * As with circle, a null style falls back to Fill, which Compose's non-null style parameter would
 * not accept.
 */
fun path(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) =
    scope.drawPath(path, color(color), style = if (bit(mask, 3)) Fill else style ?: Fill)

/**
 * With bit 2 set the size is the whole draw area even when topLeft is not zero, unlike Compose's
 * drawRect, whose default size is only the area that remains past topLeft.
 */
fun rect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) = with(scope) {
    drawRect(color(color), if (bit(mask, 1)) Offset.Zero else offset(topLeft),
        if (bit(mask, 2)) this.size else size(size), if (bit(mask, 3)) 1f else alpha, if (bit(mask, 4)) Fill else style ?: Fill)
}

fun rect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) = with(scope) {
    drawRect(brush, if (bit(mask, 1)) Offset.Zero else offset(topLeft),
        if (bit(mask, 2)) this.size else size(size), if (bit(mask, 3)) 1f else alpha, if (bit(mask, 4)) Fill else style ?: Fill)
}

/**
 * No style, blend mode or filter quality reaches drawImage, so each keeps Compose's default
 * whatever the caller wanted.
 */
fun image(scope: DrawScope, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float,
    colorFilter: ColorFilter?, mask: Int) {
    val src = if (bit(mask, 2)) IntSize(image.width, image.height) else IntSize((srcSize ushr 32).toInt(), srcSize.toInt())
    scope.drawImage(
        image,
        srcOffset = if (bit(mask, 1)) IntOffset.Zero else IntOffset((srcOffset ushr 32).toInt(), srcOffset.toInt()),
        srcSize = src,
        dstOffset = if (bit(mask, 3)) IntOffset.Zero else IntOffset((dstOffset ushr 32).toInt(), dstOffset.toInt()),
        dstSize = if (bit(mask, 4)) src else IntSize((dstSize ushr 32).toInt(), dstSize.toInt()),
        alpha = if (bit(mask, 5)) 1f else alpha,
        colorFilter = if (bit(mask, 7)) null else colorFilter,
    )
}
