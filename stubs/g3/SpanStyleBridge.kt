@file:JvmName("SpanStyleBridge")

package g3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// SpanStyle building for the Java stand-in g3.SpanStyles. Colours and text units travel as packed longs; a set
// bit in mask marks an argument as left out (bit numbers follow SpanStyle's parameter order: 0 color, 1 fontSize,
// 2 fontWeight, 3 fontStyle, 5 fontFamily, 6 fontFeatureSettings, 7 letterSpacing, 11 background, 12 textDecoration).

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

private fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

private fun fontStyle(value: Any?): FontStyle? = when (value) {
    is k3.x_2 -> FontStyle(value.a)
    is FontStyle -> value
    else -> null
}

fun spanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?, featureSettings: String?,
    letterSpacing: Long, background: Long, textDecoration: Any?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (bit(mask, 0)) Color.Unspecified else Color(color.toULong()),
    fontSize = if (bit(mask, 1)) TextUnit.Unspecified else unit(fontSize),
    fontWeight = if (bit(mask, 2)) null else fontWeight,
    fontStyle = if (bit(mask, 3)) null else fontStyle(fontStyle),
    fontFamily = if (bit(mask, 5)) null else fontFamily,
    fontFeatureSettings = if (bit(mask, 6)) null else featureSettings,
    letterSpacing = if (bit(mask, 7)) TextUnit.Unspecified else unit(letterSpacing),
    background = if (bit(mask, 11)) Color.Unspecified else Color(background.toULong()),
    textDecoration = if (bit(mask, 12)) null else textDecoration as? TextDecoration,
)
