package c2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/** A solid colour brush under a shrunk name (the packed colour in a); paints every pixel in that colour. */
open class w0_2(@JvmField val a: Long) : ShaderBrush() {
    val color: Color get() = Color(a.toULong())

    override fun createShader(size: Size): Shader = LinearGradientShader(Offset.Zero, Offset(1f, 0f), listOf(color, color))

    override fun equals(other: Any?): Boolean = other is w0_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}

/** The same solid colour brush under the other shrunk name. */
class w0(value: Long) : w0_2(value)
