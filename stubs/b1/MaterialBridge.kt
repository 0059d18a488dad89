/*
 * Top-level composables that rebuild material3 arguments from packed longs, floats, ints and
 * nullable references, using a `mask` bit for each parameter to choose the library default over
 * the passed value.
 */
@file:JvmName("MaterialBridge")

package b1

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// material3 composables taking Color, TextUnit or TextAlign values, for the Java stand-ins of package b1.
// A Color or TextUnit travels as its packed long; `mask` is the caller's default mask over Text's 18 parameters
// (a set bit means "left out": the library default is used).

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

/** A TextUnit from its packed long (unit type in bits 32-39: 1 sp, 2 em; the value's float bits below). */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, mask: Int,
) {
    // fontStyle and textDecoration are not parameters of this function, so Text always gets its
    // own defaults for both (null), whereas material3 Text lets the caller set them; styling of
    // either can only come through `style`.
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = if (bit(mask, 2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (bit(mask, 4)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (bit(mask, 8)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = textAlignOf(textAlign),
        lineHeight = if (bit(mask, 11)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (bit(mask, 12)) TextOverflow.Clip else overflowOf(overflow),
        softWrap = bit(mask, 13) || softWrap,
        maxLines = if (bit(mask, 14)) Int.MAX_VALUE else maxLines,
        minLines = if (bit(mask, 15)) 1 else minLines,
        onTextLayout = onTextLayout,
        style = if (bit(mask, 17) || style == null) LocalTextStyle.current else style,
    )
}

private fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

@Composable
fun icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, mask: Int) {
    if (bit(mask, 3)) Icon(vector, description, modifier ?: Modifier)
    else Icon(vector, description, modifier ?: Modifier, Color(tint.toULong()))
}

@Composable
fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, mask: Int) {
    if (bit(mask, 3)) Icon(painter, description, modifier ?: Modifier)
    else Icon(painter, description, modifier ?: Modifier, Color(tint.toULong()))
}

@Composable
fun surface(
    modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Long, contentColor: Long, tonalElevation: Float,
    shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: @Composable () -> Unit, mask: Int,
) {
    val scheme = androidx.compose.material3.MaterialTheme.colorScheme
    val background = if (bit(mask, 2)) scheme.surface else Color(color.toULong())
    androidx.compose.material3.Surface(
        modifier = modifier ?: Modifier,
        shape = shape ?: androidx.compose.ui.graphics.RectangleShape,
        color = background,
        contentColor = if (bit(mask, 3)) androidx.compose.material3.contentColorFor(background) else Color(contentColor.toULong()),
        tonalElevation = if (bit(mask, 4)) androidx.compose.ui.unit.Dp(0f) else androidx.compose.ui.unit.Dp(tonalElevation),
        shadowElevation = if (bit(mask, 5)) androidx.compose.ui.unit.Dp(0f) else androidx.compose.ui.unit.Dp(shadowElevation),
        border = border,
        content = content,
    )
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

@Composable
fun divider(modifier: Modifier?, thickness: Float, color: Long, mask: Int) {
    androidx.compose.material3.HorizontalDivider(
        modifier = modifier ?: Modifier,
        thickness = if (bit(mask, 1)) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
        color = if (bit(mask, 2)) androidx.compose.material3.DividerDefaults.color else Color(color.toULong()),
    )
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun circularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, mask: Int) {
    androidx.compose.material3.CircularProgressIndicator(
        modifier = modifier ?: Modifier,
        color = if (bit(mask, 1)) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        strokeWidth = if (bit(mask, 2)) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth
        else androidx.compose.ui.unit.Dp(strokeWidth),
        trackColor = if (bit(mask, 3)) androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor
        else Color(trackColor.toULong()),
        strokeCap = if (bit(mask, 4)) androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
        else strokeCapOf(strokeCap),
        gapSize = if (bit(mask, 5)) androidx.compose.material3.ProgressIndicatorDefaults.CircularIndicatorTrackGapSize
        else androidx.compose.ui.unit.Dp(gapSize),
    )
}

private fun strokeCapOf(value: Int): androidx.compose.ui.graphics.StrokeCap = when (value) {
    1 -> androidx.compose.ui.graphics.StrokeCap.Round
    2 -> androidx.compose.ui.graphics.StrokeCap.Square
    else -> androidx.compose.ui.graphics.StrokeCap.Butt
}

@Composable
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?, icon: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?, shape: androidx.compose.ui.graphics.Shape?, containerColor: Long, iconContentColor: Long,
    titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
    properties: androidx.compose.ui.window.DialogProperties?, mask: Int,
) {
    val d = androidx.compose.material3.AlertDialogDefaults
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier ?: Modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        shape = shape ?: d.shape,
        containerColor = if (bit(mask, 8)) d.containerColor else Color(containerColor.toULong()),
        iconContentColor = if (bit(mask, 9)) d.iconContentColor else Color(iconContentColor.toULong()),
        titleContentColor = if (bit(mask, 10)) d.titleContentColor else Color(titleContentColor.toULong()),
        textContentColor = if (bit(mask, 11)) d.textContentColor else Color(textContentColor.toULong()),
        tonalElevation = if (bit(mask, 12)) d.TonalElevation else androidx.compose.ui.unit.Dp(tonalElevation),
        properties = properties ?: androidx.compose.ui.window.DialogProperties(),
    )
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun linearProgress(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, mask: Int) {
    val d = androidx.compose.material3.ProgressIndicatorDefaults
    androidx.compose.material3.LinearProgressIndicator(
        modifier = modifier ?: Modifier,
        color = if (bit(mask, 1)) d.linearColor else Color(color.toULong()),
        trackColor = if (bit(mask, 2)) d.linearTrackColor else Color(trackColor.toULong()),
        strokeCap = if (bit(mask, 3)) d.LinearStrokeCap else strokeCapOf(strokeCap),
        gapSize = if (bit(mask, 4)) d.LinearIndicatorTrackGapSize else androidx.compose.ui.unit.Dp(gapSize),
    )
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun linearProgress(progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, mask: Int) {
    val d = androidx.compose.material3.ProgressIndicatorDefaults
    androidx.compose.material3.LinearProgressIndicator(
        progress = progress,
        modifier = modifier ?: Modifier,
        color = if (bit(mask, 2)) d.linearColor else Color(color.toULong()),
        trackColor = if (bit(mask, 3)) d.linearTrackColor else Color(trackColor.toULong()),
        strokeCap = if (bit(mask, 4)) d.LinearStrokeCap else strokeCapOf(strokeCap),
        gapSize = if (bit(mask, 5)) d.LinearIndicatorTrackGapSize else androidx.compose.ui.unit.Dp(gapSize),
    )
}

/** ButtonDefaults sizes as Dp floats. */
fun buttonMinWidth(): Float = androidx.compose.material3.ButtonDefaults.MinWidth.value
fun buttonMinHeight(): Float = androidx.compose.material3.ButtonDefaults.MinHeight.value
fun buttonIconSpacing(): Float = androidx.compose.material3.ButtonDefaults.IconSpacing.value
fun textFieldMinWidth(): Float = androidx.compose.material3.TextFieldDefaults.MinWidth.value
fun textFieldMinHeight(): Float = androidx.compose.material3.TextFieldDefaults.MinHeight.value
