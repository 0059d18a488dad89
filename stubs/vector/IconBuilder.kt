package vector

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
 * ImageVector.Builder under a made-up name, handing on to the real builder: sizes are Dp floats, the tint a packed
 * colour; a set bit in mask marks an argument as left out (bit 5 tint, bit 6 blend mode, bit 7 auto-mirror).
 * addPath (and its other names a, addPathNodes, addNodes) adds a filled path given its fill type, fill, stroke line
 * width, stroke join and miter; the other path attributes are the defaults. The line width is 1 with a Bevel join and
 * miter 1 in the material icons, and the defaults 0 / Miter / 4 in the app's own icons.
 */
class IconBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
    autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, Dp(width), Dp(height), viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tint.toULong()),
        if (mask and 64 != 0 || blendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver,
        mask and 128 == 0 && autoMirror,
    )

    fun build(): ImageVector = builder.build()
    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(b: IconBuilder, nodes: List<*>, fillType: Int, fill: Any?, strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float) {
            b.builder.addPath(
                pathData = nodes as List<PathNode>,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = when (fill) { is c2.w0_2 -> SolidColor(fill.color); is Brush -> fill; else -> null },
                strokeLineWidth = strokeLineWidth,
                strokeLineJoin = when (strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                strokeLineMiter = strokeLineMiter,
            )
        }

        @JvmStatic
        fun a(b: IconBuilder, nodes: List<*>, fillType: Int, fill: Any?, strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float) =
            addPath(b, nodes, fillType, fill, strokeLineWidth, strokeLineJoin, strokeLineMiter)

        @JvmStatic
        fun addPathNodes(b: IconBuilder, nodes: List<*>, fillType: Int, fill: Any?, strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float) =
            addPath(b, nodes, fillType, fill, strokeLineWidth, strokeLineJoin, strokeLineMiter)

        @JvmStatic
        fun addNodes(b: IconBuilder, nodes: List<*>, fillType: Int, fill: Any?, strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float) =
            addPath(b, nodes, fillType, fill, strokeLineWidth, strokeLineJoin, strokeLineMiter)
    }
}
