package app.document3

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.dispatch.TextEnvironment
import app.glyph.MathGlyph
import kotlin.math.max

/**
 * Lays out a tree of GridLike nodes into LayoutBox values by recursing through layoutNode. Boxes
 * are placed by offsets from their top-left corner, with y growing downward. Ascent is the
 * distance from a box's top to its baseline. Text leaves are measured through the environment's
 * textMeasurer and density.
 */
class MathLayout(val environment: TextEnvironment) {
    /**
     * Lays out one node recursively at the given size. Most sub-parts, such as fraction parts,
     * root indices and limits, are laid out in INLINE mode. The result goes through
     * normalizeBounds at the end, and the underline branch calls it itself before returning early.
     */
    fun layoutNode(
        node: GridLike,
        fontSize: Float,
        mode: DisplayMode
    ): LayoutBox {
        // Size is clamped to at least 3, so nested shrinking can't drive it toward zero; e.g. a
        // 4-unit fraction child would become 2.72 and is raised back to 3.
        val size = fontSize.coerceAtLeast(3f)

        val box = when (node) {
            is TextNode2 -> layoutText(node.text, size, node.style)

            is SpaceNode -> LayoutBox(
                width = node.width * size,
                height = size,
                ascent = size * 0.8f,
                items = emptyList()
            )

            is OperatorToken -> {
                // Large operators grow by 40% only in display mode; non-large tokens, or any token
                // in inline mode, keep the current size.
                val scale = if (node.large && mode == DisplayMode.DISPLAY) 1.4f else 1f
                layoutText(node.value, size * scale, TextStyle.NORMAL)
            }

            is RowNode -> stackRows(
                node.cells.map { layoutNode(it, size, mode) },
                size
            )

            is Fraction -> {
                // Fraction parts shrink to 90% in display mode or 68% inline and are always laid
                // out inline, so a fraction nested in a display fraction gets 0.68 of 0.9 of the
                // outer size.
                val childScale = if (mode == DisplayMode.DISPLAY) 0.9f else 0.68f
                val childSize = size * childScale
                val num = layoutNode(node.numerator, childSize, DisplayMode.INLINE)
                val den = layoutNode(node.denominator, childSize, DisplayMode.INLINE)
                // The bar sits below the numerator by a gap of 0.15 × size in display mode or 0.08
                // × size inline; e.g. display size 20 with a 14-high numerator gives barY = 17.
                val barY = num.height + (if (mode == DisplayMode.DISPLAY) size * 0.15f else size * 0.08f)
                // The wider part sets the width, plus 0.3 × size so the bar overhangs both parts;
                // both parts are then centered in that width.
                val width = maxOf(num.width, den.width) + size * 0.3f
                val items = mutableListOf<MathItem>()
                items += translate(num, (width - num.width) / 2f, 0f)
                // The denominator starts one more gap below the bar, so the bar sits midway
                // between numerator and denominator.
                items += translate(den, (width - den.width) / 2f, barY + (if (mode == DisplayMode.DISPLAY) size * 0.15f else size * 0.08f))
                // Without a bar, no line is drawn but the spacing stays the same.
                if (node.bar) {
                    // Stroke thickness is 4.5% of the size with a floor of 1, the same rule used
                    // for roots and accents.
                    items += Stroke(MathPoint(0f, barY), MathPoint(width, barY), max(1f, size * 0.045f))
                }
                LayoutBox(
                    width = width,
                    height = (if (mode == DisplayMode.DISPLAY) size * 0.15f else size * 0.08f) * 2f + (num.height + den.height),
                    ascent = barY + size * 0.25f,
                    items = items
                )
            }

            is TreeRoot -> {
                // The radicand keeps the current size and mode, while the optional index is laid
                // out inline at 55% size.
                val body = layoutNode(node.body, size, mode)
                val indexBox = node.index?.let { layoutNode(it, size * 0.55f, DisplayMode.INLINE) }
                // Left padding is at least 0.65 × size and widens to fit the index plus 0.2 ×
                // size; e.g. size 20 with a 12-wide index gives max(13, 16) = 16.
                val leftPad = max(size * 0.65f, size * 0.2f + (indexBox?.width ?: 0f))
                // Top padding is at least 0.12 × size and grows when the index is taller than 40%
                // of the body height, pushing the body down below the top-left index.
                val topPad = max(size * 0.12f, (indexBox?.height ?: 0f) - body.height * 0.4f)
                val items = mutableListOf<MathItem>()
                // The body is moved right past the radical sign plus a 0.08 × size gap, and down
                // by the top padding.
                items += translate(body, leftPad + size * 0.08f, topPad)
                indexBox?.let { items += translate(it, 0f, 0f) }
                val thick = max(1f, size * 0.045f)
                // The four strokes draw the radical sign: a short rising tick at 62% of body
                // height, a descent to the body's bottom, a long rise to the top at leftPad, and
                // the overbar running 0.16 × size past the body.
                items += Stroke(MathPoint(leftPad - size * 0.6f, topPad + body.height * 0.62f), MathPoint(leftPad - size * 0.42f, topPad + body.height * 0.62f - size * 0.08f), thick)
                items += Stroke(MathPoint(leftPad - size * 0.42f, topPad + body.height * 0.62f - size * 0.08f), MathPoint(leftPad - size * 0.24f, body.height + topPad), thick)
                items += Stroke(MathPoint(leftPad - size * 0.24f, body.height + topPad), MathPoint(leftPad, topPad), thick)
                items += Stroke(MathPoint(leftPad, topPad), MathPoint(leftPad + body.width + size * 0.16f, topPad), thick)
                // Ascent adds the top padding to the body's own ascent, so the radicand keeps its
                // baseline.
                LayoutBox(
                    width = leftPad + body.width + size * 0.16f,
                    height = body.height + topPad,
                    ascent = topPad + body.ascent,
                    items = items
                )
            }

            is BigOperatorNode -> {
                // Limits or scripts are laid out inline at 65% size, while the base keeps the
                // current size.
                val base = layoutNode(node.base, size, mode)
                val lower = node.lower?.let { layoutNode(it, size * 0.65f, DisplayMode.INLINE) }
                val upper = node.upper?.let { layoutNode(it, size * 0.65f, DisplayMode.INLINE) }
                // Limits stack above and below only when requested and in display mode; otherwise
                // they become scripts to the right of the base.
                if (node.limits && mode == DisplayMode.DISPLAY) {
                    val width = maxOf(base.width, lower?.width ?: 0f, upper?.width ?: 0f)
                    // A 0.08 × size gap is added only on a side that has a limit, so a missing
                    // limit takes no space.
                    val topGap = upper?.let { size * 0.08f } ?: 0f
                    val bottomGap = lower?.let { size * 0.08f } ?: 0f
                    val height = (upper?.height ?: 0f) + topGap + base.height + ((lower?.height ?: 0f) + bottomGap)
                    val items = mutableListOf<MathItem>()
                    items += translate(base, (width - base.width) / 2f, (upper?.height ?: 0f) + topGap)
                    upper?.let { items += translate(it, (width - it.width) / 2f, 0f) }
                    lower?.let { items += translate(it, (width - it.width) / 2f, (upper?.height ?: 0f) + topGap + base.height + size * 0.08f) }
                    // Ascent is the base's ascent moved down by the upper limit and its gap, so
                    // the base stays on the surrounding baseline.
                    LayoutBox(width, height, (upper?.height ?: 0f) + topGap + base.ascent, items)
                } else {
                    // Vertical position of the superscript relative to the base top
                    val upperY = base.ascent - size * 0.45f - (upper?.ascent ?: 0f)
                    // upperY is negative when the superscript would rise above the base's top;
                    // topMargin then shifts everything down by that amount. E.g. base ascent 16,
                    // size 20, upper ascent 10: upperY = 16 − 9 − 10 = −3, so topMargin = 3.
                    val topMargin = if (upper != null) max(0f, -upperY) else 0f
                    // The subscript's baseline sits 0.25 × size below the base's baseline, or
                    // lower if needed to keep a 0.08 × size gap under the superscript.
                    val lowerY = max(
                        size * 0.25f + base.ascent - (lower?.ascent ?: 0f),
                        if (upper != null) size * 0.08f + (upper.height + upperY) else 0f
                    )
                    // Height covers the lowest bottom among base, subscript and superscript, plus
                    // topMargin.
                    val height = max(
                        base.height,
                        max(
                            if (lower == null) 0f else lower.height + lowerY,
                            if (upper == null) 0f else upper.height + upperY
                        )
                    ) + topMargin
                    val items = mutableListOf<MathItem>()
                    items += translate(base, 0f, topMargin)
                    // Both scripts start right after the base at the same x, so the width is the
                    // base width plus the wider script.
                    upper?.let { items += translate(it, base.width, upperY + topMargin) }
                    lower?.let { items += translate(it, base.width, topMargin + lowerY) }
                    LayoutBox(
                        width = max(lower?.width ?: 0f, upper?.width ?: 0f) + base.width,
                        height = height,
                        ascent = base.ascent + topMargin,
                        items = items
                    )
                }
            }

            is DelimitedNode -> {
                val body = layoutNode(node.body, size, mode)
                surround(body, node.open, node.close, size)
            }

            is AccentNode -> {
                val body = node.body
                val accent = node.accent
                val base = layoutNode(body, size, mode)
                val thick = max(1f, size * 0.045f)
                // An underline is one stroke 0.06 × size below the base; the gap and the stroke
                // thickness are added to the height while the ascent is kept.
                if (accent == "underline") {
                    val y = base.height + size * 0.06f
                    return normalizeBounds(
                        LayoutBox(
                            width = base.width,
                            height = base.height + size * 0.06f + thick,
                            ascent = base.ascent,
                            items = base.items + Stroke(MathPoint(0f, y), MathPoint(base.width, y), thick)
                        )
                    )
                }

                // Accents occupy a band of liftBase = 0.25 × size above the base and span the
                // middle 80% of its width; that span is split into three equal segments for the
                // tilde.
                val liftBase = size * 0.25f
                val left = base.width * 0.1f
                val right = base.width * 0.9f
                val spacing = (right - left) / 3f
                // Dots are 1.5 times the line thickness, or 0.085 × size if that is larger.
                val thickness = max(1.5f * thick, size * 0.085f)
                // For bodies of short letters only, underShift measures how far the base's ascent
                // exceeds 0.62 × size plus liftBase.
                val underShift = if (isXHeightOnly(body)) {
                    maxOf(0f, base.ascent - size * 0.62f - liftBase)
                } else {
                    0f
                }
                // lift is how far the base moves down to make room. E.g. size 20: ascent 16 gives
                // underShift = max(0, 16 − 12.4 − 5) = 0 and lift = 5, while ascent 20 gives
                // underShift = 2.6 and lift = 2.4.
                val lift = maxOf(0f, liftBase - underShift)
                // accentTop is 0 whenever underShift is at most liftBase. It is positive
                // otherwise, since lift is then 0.
                val accentTop = underShift + lift - liftBase
                // Height is the lower of the two bottoms: the shifted base or the accent band.
                val outerTop = maxOf(lift + base.height, accentTop + liftBase)
                val topY = base.ascent + lift

                val items = mutableListOf<MathItem>()
                items += translate(base, 0f, lift)

                // Segment endpoints are offsets within the accent band; accentTop is added to
                // their y values when they are drawn.
                val accentShapes = when (accent) {
                    "tilde" -> listOf(
                        Pair(MathPoint(left, liftBase * 0.7f), MathPoint(left + spacing, liftBase * 0.15f)),
                        Pair(MathPoint(left + spacing, liftBase * 0.15f), MathPoint(spacing * 2f + left, liftBase * 0.65f)),
                        Pair(MathPoint(spacing * 2f + left, liftBase * 0.65f), MathPoint(right, liftBase * 0.1f))
                    )
                    "vec" -> listOf(
                        Pair(MathPoint(left, liftBase * 0.4f), MathPoint(right, liftBase * 0.4f)),
                        Pair(MathPoint(right, liftBase * 0.4f), MathPoint(right - size * 0.15f, 0f)),
                        Pair(MathPoint(right, liftBase * 0.4f), MathPoint(right - size * 0.15f, liftBase * 0.8f))
                    )
                    "hat" -> listOf(
                        Pair(MathPoint(left, liftBase * 0.8f), MathPoint(base.width / 2f, 0f)),
                        Pair(MathPoint(base.width / 2f, 0f), MathPoint(right, liftBase * 0.8f))
                    )
                    "dot", "ddot" -> {
                        // A single dot is centered; ddot places two dots 0.11 × size either side
                        // of center. Each dot is a horizontal stroke as long as it is thick.
                        val offsets = if (accent == "dot") listOf(0) else listOf(-1, 1)
                        offsets.map { offset ->
                            val start = offset * size * 0.11f + base.width / 2f - thickness / 2f
                            Pair(MathPoint(start, liftBase * 0.55f), MathPoint(start + thickness, liftBase * 0.55f))
                        }
                    }
                    else -> listOf(Pair(MathPoint(left, liftBase * 0.4f), MathPoint(right, liftBase * 0.4f)))
                }

                // Dots use the heavier thickness, and all other segments use the normal stroke
                // thickness.
                accentShapes.forEach { (start, end) ->
                    items += Stroke(
                        MathPoint(start.x, start.y + accentTop),
                        MathPoint(end.x, end.y + accentTop),
                        if (accent in listOf("dot", "ddot")) thickness else thick
                    )
                }

                LayoutBox(
                    width = base.width,
                    height = outerTop,
                    ascent = topY,
                    items = items
                )
            }

            is Grid -> {
                val environmentName = node.environment
                // Every cell is laid out at the grid's own size and mode.
                val cells = node.rows.map { row -> row.map { layoutNode(it, size, mode) } }
                // Rows may be ragged. The column count comes from the longest row, and missing
                // cells count as width 0 when sizing columns.
                val columns = cells.maxOfOrNull { it.size } ?: 0
                val columnWidths = (0 until columns).map { column ->
                    cells.maxOf { it.getOrNull(column)?.width ?: 0f }
                }
                // Each column but the last is followed by a gap: aligned grids use 0.25 × size
                // after even columns and 1 × size after odd ones, and other grids use 0.8 × size.
                val columnGaps = (0 until columns).map { column ->
                    when {
                        column == columns - 1 -> 0f
                        environmentName == "aligned" -> if (column % 2 == 0) 0.25f else 1f
                        else -> 0.8f
                    } * size
                }
                // Each row is stacked on its own baseline only to get its ascent and height; the
                // cells themselves are placed one by one below.
                val rowBoxes = cells.map { row -> stackRows(row, size) }
                val width = columnWidths.sum() + columnGaps.sum()
                // Height sums the row heights plus 0.3 × size between adjacent rows; with no rows,
                // the gap count is clamped to 0.
                val height = rowBoxes.sumOf { it.height.toDouble() }.toFloat() + size * 0.3f * (rowBoxes.size - 1).coerceAtLeast(0)
                val items = mutableListOf<MathItem>()
                var rowTop = 0f
                rowBoxes.forEachIndexed { rowIndex, rowBox ->
                    var x = 0f
                    val row = cells[rowIndex]
                    // Aligned grids right-align even columns and left-align odd ones, cases
                    // left-align every cell, and other grids center cells in their column.
                    row.forEachIndexed { columnIndex, cell ->
                        val offset = when (environmentName) {
                            "aligned" -> if (columnIndex % 2 == 0) columnWidths[columnIndex] - cell.width else 0f
                            "cases" -> 0f
                            else -> (columnWidths[columnIndex] - cell.width) / 2f
                        }
                        // Each cell is shifted so its baseline meets its row's shared baseline.
                        items += translate(cell, x + offset, rowTop + rowBox.ascent - cell.ascent)
                        x += columnWidths[columnIndex] + columnGaps[columnIndex]
                    }
                    rowTop += rowBox.height + size * 0.3f
                }

                // The baseline sits a quarter size below the grid's vertical middle; e.g. height
                // 60 at size 20 gives ascent 35.
                var matrixBox = LayoutBox(width, height, height / 2f + size * 0.25f, items)
                // Cases gets only a left brace, because its empty close string produces a
                // zero-width right side.
                matrixBox = when (environmentName) {
                    "pmatrix" -> surround(matrixBox, "(", ")", size)
                    "bmatrix" -> surround(matrixBox, "[", "]", size)
                    "vmatrix" -> surround(matrixBox, "|", "|", size)
                    "Vmatrix" -> surround(matrixBox, "\u2016", "\u2016", size)
                    "Bmatrix" -> surround(matrixBox, "{", "}", size)
                    "cases" -> surround(matrixBox, "{", "", size)
                    else -> matrixBox
                }
                matrixBox
            }
        }

        return normalizeBounds(box)
    }

    /**
     * Places the open delimiter, the content and the close delimiter side by side, each vertically
     * centered in the tallest of the three. The ascent follows the content's baseline after
     * centering.
     */
    fun surround(box: LayoutBox, open: String, close: String, fontSize: Float): LayoutBox {
        val left = stretchToFit(box, open, fontSize)
        val right = stretchToFit(box, close, fontSize)
        val height = max(box.height, max(left.height, right.height))
        val contentX = left.width
        val rightX = box.width + left.width
        val items = mutableListOf<MathItem>()
        items += translate(left, 0f, (height - left.height) / 2f)
        items += translate(box, contentX, (height - box.height) / 2f)
        items += translate(right, rightX, (height - right.height) / 2f)
        return LayoutBox(
            width = right.width + rightX,
            height = height,
            ascent = box.ascent + (height - box.height) / 2f,
            items = items
        )
    }

    /**
     * An empty glyph yields a zero-width box as tall as the content, so surround reserves no space
     * for it.
     */
    fun stretchToFit(box: LayoutBox, glyph: String, fontSize: Float): LayoutBox {
        if (glyph.isEmpty()) {
            return LayoutBox(0f, box.height, box.ascent, emptyList())
        }
        val base = layoutText(glyph, fontSize, TextStyle.NORMAL)
        // The glyph is stretched vertically only and never shrunk; e.g. 60-high content with a
        // 24-high paren gives scale 2.5.
        val scale = max(1f, box.height / base.height)
        return LayoutBox(
            width = base.width,
            height = base.height * scale,
            ascent = box.ascent,
            items = base.items.map { (it as ScaledGlyph).copy(scaleY = scale) }
        )
    }

    /**
     * Measures a string with the environment's text measurer and wraps it in a single ScaledGlyph.
     * The font size is converted to sp through the environment's density.
     */
    fun layoutText(value: String, fontSize: Float, face: TextStyle): LayoutBox {
        val textMeasurer: TextMeasurer = environment.textMeasurer
        val density = environment.density
        val style = ComposeTextStyle(
            fontSize = with(density) { fontSize.toSp() },
            fontWeight = when (face) {
                TextStyle.BOLD -> FontWeight.Bold
                else -> FontWeight.Normal
            },
            fontStyle = FontStyle(if (face == TextStyle.ITALIC) 1 else 0),
            fontFamily = if (face == TextStyle.MONOSPACE) FontFamily.Monospace else FontFamily.Default
        )
        // softWrap = false keeps the whole string on one line.
        val layoutResult = textMeasurer.measure(value, style, softWrap = false)
        val glyph = MathGlyph(
            text = value,
            fontSize = fontSize,
            style = face,
            paragraph = layoutResult
        )
        // Horizontal padding added on both sides of the measured text
        val padding = 0.035f * fontSize

        // Height comes straight from the measured text, and ascent is its first baseline; only the
        // width gets the padding.
        return LayoutBox(
            width = 2 * padding + layoutResult.size.width,
            height = layoutResult.size.height.toFloat(),
            ascent = layoutResult.firstBaseline,
            items = listOf(
                ScaledGlyph(glyph, padding, 0f, 1f)
            )
        )
    }

    companion object {
        // Lays boxes out left to right on a shared baseline
        fun stackRows(boxes: List<LayoutBox>, fontSize: Float): LayoutBox {
            // With no boxes, the row falls back to an ascent of 0.8 × size and a descent of 0.2 ×
            // size, the same proportions as SpaceNode.
            val ascent = boxes.maxOfOrNull { it.ascent } ?: (0.8f * fontSize)
            // Height is the largest ascent plus the largest descent, and these may come from
            // different boxes.
            val height = (boxes.maxOfOrNull { it.height - it.ascent } ?: (fontSize * 0.2f)) + ascent
            val items = mutableListOf<MathItem>()
            var x = 0f
            for (box in boxes) {
                items += translate(box, x, ascent - box.ascent)
                x += box.width
            }
            return LayoutBox(
                width = x.coerceAtLeast(0f),
                height = height,
                ascent = ascent,
                items = items
            )
        }

        /**
         * Reports whether a node's text uses only the characters listed below; accent layout uses
         * this to decide whether to lower the accent.
         */
        fun isXHeightOnly(node: GridLike): Boolean {
            return when (node) {
                is TextNode2 -> node.text.isNotEmpty() && node.text.all {
                    it in "acegmnopqrsuvwxyz\u0131\u0237\u03b1\u03b3\u03b5\u03b7\u03b9\u03ba\u03bc\u03bd\u03bf\u03c0\u03c1\u03c3\u03c4\u03c5\u03c7\u03c9\u03f5"
                }
                is RowNode -> node.cells.isNotEmpty() && node.cells.all { it is SpaceNode } == false &&
                    node.cells.all { it is SpaceNode || isXHeightOnly(it) }
                else -> false
            }
        }

        /**
         * & is replaced first, so the entities added by the later replacements aren't escaped
         * again.
         */
        fun escapeHtml(text: String): String {
            return text
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;")
        }
    }
}
