package i2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

/**
 * ImageVector.Builder under a shrunk name: sizes are Dp floats, the tint a packed colour; a set bit in mask marks an
 * argument as left out (bit 5 tint, bit 6 blend mode, bit 7 auto-mirror). b() builds the vector.
 */
class e_2(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
    autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, Dp(width), Dp(height), viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tint.toULong()),
        if (mask and 64 != 0 || blendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver,
        mask and 128 == 0 && autoMirror,
    )

    fun b(): ImageVector = builder.build()
    fun build(): ImageVector = builder.build()
    fun toImage(): ImageVector = builder.build()

    companion object {
        /** addPath with a fill, its alpha, the stroke join and miter (the other path attributes are the defaults). */
        @JvmStatic
        fun a(b: e_2, nodes: List<PathNode>, fillType: Int, fill: Any?, fillAlpha: Float, strokeLineJoin: Int, strokeLineMiter: Float) {
            b.builder.addPath(
                pathData = nodes,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = when (fill) { is c2.w0_2 -> SolidColor(fill.color); is Brush -> fill; else -> null },
                fillAlpha = fillAlpha,
                strokeLineJoin = when (strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                strokeLineMiter = strokeLineMiter,
            )
        }
    }
}
