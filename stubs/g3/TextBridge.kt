@file:JvmName("TextBridge")

package g3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// TextStyle building for the Java stand-ins of package g3. Colours and text units travel as packed longs;
// a set bit in mask marks an argument as left out (bit numbers follow TextStyle's parameter order:
// 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 6 fontFeatureSettings, 7 letterSpacing, 11 background,
// 15 textAlign, 17 lineHeight).

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

private fun color(packed: Long) = Color(packed.toULong())

/**
 * Merging keeps the style's own value wherever a passed value is null or unspecified, where
 * Compose's TextStyle.copy would store that null or unspecified value.
 */
fun copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, featureSettings: String?,
    letterSpacing: Long, background: Long, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = style.merge(create(color, fontSize, fontWeight, fontFamily, featureSettings, letterSpacing, background, textAlign,
    lineHeight, mask))

fun create(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, featureSettings: String?,
    letterSpacing: Long, background: Long, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = TextStyle(
    color = if (bit(mask, 0)) Color.Unspecified else color(color),
    fontSize = if (bit(mask, 1)) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (bit(mask, 2)) null else fontWeight,
    fontFamily = if (bit(mask, 5)) null else fontFamily,
    fontFeatureSettings = if (bit(mask, 6)) null else featureSettings,
    letterSpacing = if (bit(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
    background = if (bit(mask, 11)) Color.Unspecified else color(background),
    textAlign = if (bit(mask, 15)) TextAlign.Unspecified else textAlign(textAlign),
    lineHeight = if (bit(mask, 17)) TextUnit.Unspecified else textUnit(lineHeight),
)

private fun textAlign(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
