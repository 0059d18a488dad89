@file:JvmName("GraphicsBridge")

package c2

import android.graphics.Shader
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toAndroidTileMode
import androidx.compose.ui.graphics.toArgb

// Color and graphics calls for the Java stand-ins of package c2 (a Color travels as its packed long).

private fun c(value: Long): Color = Color(value.toULong())

fun copyAlpha(color: Long, alpha: Float): Long = c(color).copy(alpha = alpha).value.toLong()
fun red(color: Long): Float = c(color).red
fun green(color: Long): Float = c(color).green
fun blue(color: Long): Float = c(color).blue
fun alpha(color: Long): Float = c(color).alpha
fun text(color: Long): String = c(color).toString()
fun luminance(color: Long): Float = c(color).luminance()
fun argb(color: Long): Int = c(color).toArgb()
fun compositeOver(color: Long, background: Long): Long = c(color).compositeOver(c(background)).value.toLong()
fun lerp(start: Long, stop: Long, fraction: Float): Long = lerp(c(start), c(stop), fraction).value.toLong()
/**
 * A mode other than 0, 1 or 2 becomes Decal in this stub, whereas the library's toAndroidTileMode
 * turns a TileMode value it does not know into CLAMP.
 */
fun tileMode(mode: Int): Shader.TileMode = when (mode) {
    0 -> TileMode.Clamp
    1 -> TileMode.Repeated
    2 -> TileMode.Mirror
    else -> TileMode.Decal
}.toAndroidTileMode()
fun imageBitmap(width: Int, height: Int): ImageBitmap = ImageBitmap(width, height, ImageBitmapConfig.Argb8888)

/** graphicsLayer with scale, alpha and rotation; the bits of mask mark the arguments left out. */
fun graphicsLayer(m: Modifier, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, shape: Shape?, mask: Int): Modifier =
    m.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        rotationZ = if (mask and 8 != 0) 0f else rotationZ,
        shape = shape ?: androidx.compose.ui.graphics.RectangleShape,
    )
fun color(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long =
    Color(red, green, blue, if (mask and 8 != 0) 1f else alpha).value.toLong()
