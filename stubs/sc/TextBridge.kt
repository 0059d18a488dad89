@file:JvmName("TextBridge")

package sc

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// material3 Text for the Java stand-in sc.x_2. A Color or TextUnit travels as its packed long; `mask` is the
// caller's default mask over Text's parameters without autoSize (a set bit means "left out": the library default).

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

/** A TextUnit from its packed long (unit type in bits 32-39: 1 sp, 2 em; the value's float bits below). */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

private fun textAlignOf(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    is r3.k_2 -> when (value.a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }
    else -> null
}

private fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
    mask: Int,
) {
    Text(
        text = text,
        modifier = if (bit(mask, 1) || modifier == null) Modifier else modifier,
        color = if (bit(mask, 2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (bit(mask, 3)) TextUnit.Unspecified else textUnit(fontSize),
        fontStyle = fontStyle as? FontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (bit(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = textDecoration as? TextDecoration,
        textAlign = textAlignOf(textAlign),
        lineHeight = if (bit(mask, 10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (bit(mask, 11)) TextOverflow.Clip else overflowOf(overflow),
        softWrap = bit(mask, 12) || softWrap,
        maxLines = if (bit(mask, 13)) Int.MAX_VALUE else maxLines,
        minLines = if (bit(mask, 14)) 1 else minLines,
        onTextLayout = if (bit(mask, 15)) null else onTextLayout,
        style = if (bit(mask, 16) || style == null) LocalTextStyle.current else style,
    )
}

@Composable
fun annotatedText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, mask: Int,
) {
    Text(
        text = text,
        modifier = if (bit(mask, 1) || modifier == null) Modifier else modifier,
        color = if (bit(mask, 2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (bit(mask, 3)) TextUnit.Unspecified else textUnit(fontSize),
        fontStyle = fontStyle as? FontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (bit(mask, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = textDecoration as? TextDecoration,
        textAlign = textAlignOf(textAlign),
        lineHeight = if (bit(mask, 10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (bit(mask, 11)) TextOverflow.Clip else overflowOf(overflow),
        softWrap = bit(mask, 12) || softWrap,
        maxLines = if (bit(mask, 13)) Int.MAX_VALUE else maxLines,
        minLines = if (bit(mask, 14)) 1 else minLines,
        inlineContent = if (bit(mask, 15) || inlineContent == null) mapOf() else inlineContent,
        onTextLayout = if (bit(mask, 16) || onTextLayout == null) { _: TextLayoutResult -> } else onTextLayout,
        style = if (bit(mask, 17) || style == null) LocalTextStyle.current else style,
    )
}
