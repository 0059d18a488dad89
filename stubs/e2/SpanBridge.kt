@file:JvmName("SpanBridge")

package e2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnitType

// SpanStyle getters that Java cannot name (TextUnit is an inline class): the font size travels as its packed long
// (unit type in bits 32-39: 1 sp, 2 em, 0 unspecified; the value's float bits below).

fun fontSize(style: SpanStyle): Long {
    val size = style.fontSize
    val type = when (size.type) { TextUnitType.Sp -> 1L; TextUnitType.Em -> 2L; else -> 0L }
    return (type shl 32) or (size.value.toRawBits().toLong() and 0xffffffffL)
}
