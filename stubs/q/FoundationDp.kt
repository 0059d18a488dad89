@file:JvmName("FoundationDp")

package q

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

// Foundation calls taking Dp, Color or Role values, for the Java stand-ins of package q
// (Dp travels as float, Color as long, Role as d3.m_2).

private fun role(role: d3.m_2?): Role? = role?.let { roleOf(it.a) }
private fun roleOf(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    else -> Role.Carousel
}

/**
 * Here and in the border calls, a null shape stands for RectangleShape, the library default; the
 * library itself takes shape only as non-null.
 */
fun background(m: Modifier, color: Long, shape: Shape?): Modifier = m.background(Color(color.toULong()), shape ?: RectangleShape)
fun background(m: Modifier, brush: Brush): Modifier = m.background(brush)
fun border(m: Modifier, width: Float, color: Long, shape: Shape?): Modifier =
    m.border(Dp(width), Color(color.toULong()), shape ?: RectangleShape)
fun border(m: Modifier, stroke: BorderStroke, shape: Shape?): Modifier = m.border(stroke, shape ?: RectangleShape)
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: d3.m_2?, onClick: () -> Unit): Modifier =
    m.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role(role), onClick = onClick)
fun clickable(m: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, role: d3.m_2?, onClick: () -> Unit): Modifier =
    m.clickable(source, indication, enabled, onClickLabel, role(role), onClick)
@OptIn(ExperimentalFoundationApi::class)
fun combinedClickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: d3.m_2?, onLongClickLabel: String?,
    onLongClick: (() -> Unit)?, onDoubleClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
    m.combinedClickable(enabled, onClickLabel, role(role), onLongClickLabel, onLongClick, onDoubleClick, onClick = onClick)

@androidx.compose.runtime.Composable
fun image(bitmap: androidx.compose.ui.graphics.ImageBitmap, description: String?, modifier: Modifier?,
    contentScale: androidx.compose.ui.layout.ContentScale?, colorFilter: androidx.compose.ui.graphics.ColorFilter?) {
    // A null modifier or content scale stands for Modifier or ContentScale.Fit, the library
    // defaults; the library's Image takes both only as non-null.
    androidx.compose.foundation.Image(bitmap, description, modifier ?: Modifier,
        contentScale = contentScale ?: androidx.compose.ui.layout.ContentScale.Fit, colorFilter = colorFilter)
}
