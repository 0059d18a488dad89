/*
 * Turns a tree of math nodes into MathBox values: a width, a height, a baseline measured down from
 * the top, and a list of ink items (glyphs and line strokes) in box-local coordinates where y
 * grows downward. layoutNode recurses into children first, then copies their ink in with offsetInk
 * at computed x and y shifts and adds its own strokes, so a parent box is built from finished
 * child boxes. Text goes through layoutText, which measures with the context's text measurer.
 * Delimiters are text boxes stretched vertically by fitTextToWidth and placed by
 * wrapWithDelimiters, while stackBoxes lines boxes up on a shared baseline for rows and grid
 * lines.
 */
package app.document2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.document2.MathInk.Glyph
import app.document2.MathInk.Stroke
import app.math.MathGlyph
import app.viewer.MathContext2

/**
 * Holds only the context, whose text measurer and density are read by layoutText; each layout call
 * otherwise works on its arguments alone.
 */
class MathLayout(
    val context: MathContext2,
) {
    /**
     * Lays out one node at the given size and passes display or inline style down. Fractions,
     * script sub-boxes and root indexes switch to INLINE and shrink the size for those children,
     * while rows, grids, accents, delimited bodies and root bodies keep both. The result of every
     * branch goes through finishBox.
     */
    fun layoutNode(
        node: Marker3,
        requestedSize: Float,
        style: DisplayStyle,
    ): MathBox {
        // Nothing is laid out smaller than three units.
        val size = requestedSize.coerceAtLeast(3f)
        return finishBox(when (node) {
            is Text2 -> layoutText(node.value, size, node.fontStyle)

            is Operator -> layoutText(
                text = node.value,
                size = size * when {
                    // Large operators grow by 1.4 only in display style, so size 20 gives 28;
                    // inline they keep the size.
                    node.large && style == DisplayStyle.DISPLAY -> 1.4f
                    else -> 1f
                },
                face = FontFace.NORMAL,
            )

            is Space -> MathBox(
                width = size * node.em,
                height = size,
                baseline = size * 0.8f,
                ink = emptyList(),
            )

            is Fraction -> {
                // Children shrink to 0.9 of the size in display and 0.68 inline and are always
                // laid out inline, so nested fractions keep shrinking until the three-unit floor.
                val scale = when { style == DisplayStyle.DISPLAY -> 0.9f; else -> 0.68f }
                val numerator = layoutNode(node.numerator, size * scale, DisplayStyle.INLINE)
                val numeratorHeight = numerator.height
                val numeratorWidth = numerator.width
                val denominator = layoutNode(node.denominator, size * scale, DisplayStyle.INLINE)
                val denominatorWidth = denominator.width
                val gap = size * when { style == DisplayStyle.DISPLAY -> 0.15f; else -> 0.08f }
                // Example, display at size 20: children at 18, gap 3; a numerator 30 wide and 20
                // tall over a denominator 10 wide and 20 tall gives width 6 + 30 = 36, bar at y
                // 23, height 46, baseline 28, numerator at x 3, and denominator at x 13, y 26.
                val width = size * 0.3f + maxOf(numeratorWidth, denominatorWidth)
                val lineY = numeratorHeight + gap
                MathBox(
                    width = width,
                    height = numeratorHeight + denominator.height + gap * 2,
                    baseline = lineY + size * 0.25f,
                    ink = buildList {
                        addAll(offsetInk(numerator, (width - numeratorWidth) / 2f, 0f))
                        addAll(offsetInk(denominator, (width - denominatorWidth) / 2f, lineY + gap))
                        // The bar is drawn only when node.bar is set, 0.045 of the size thick but
                        // never under one unit; the gaps around it stay either way.
                        if (node.bar) add(
                            Stroke(
                                start = MathPoint(0f, lineY),
                                end = MathPoint(width, lineY),
                                width = maxOf(1f, size * 0.045f),
                            )
                        )
                    },
                )
            }

            is Row3 ->
                stackBoxes(node.children.map { child -> layoutNode(child, size, style) }, size)

            is Scripts -> {
                // The base keeps the parent's size and style; scripts are laid out at 0.65 of the
                // size in inline style.
                val base = layoutNode(node.base, size, style)
                val baseHeight = base.height
                val baseWidth = base.width
                val baseline = base.baseline
                val above = node.above?.let { layoutNode(it, size * 0.65f, DisplayStyle.INLINE) }
                val below = node.below?.let { layoutNode(it, size * 0.65f, DisplayStyle.INLINE) }
                // Scripts are stacked over and under the base only for limits in display style;
                // otherwise they sit to the right of the base.
                if (node.limits && style == DisplayStyle.DISPLAY) {
                    val width = maxOf(baseWidth, maxOf(above?.width ?: 0f, below?.width ?: 0f))
                    // upper is the band the below script takes above the base, plus a 0.08 gap;
                    // the base moves down by it, the above script goes under the base after
                    // another gap, and each part is centred on the widest of the three.
                    val upper = below?.let { it.height + size * 0.08f } ?: 0f
                    MathBox(
                        width = width,
                        height = upper + baseHeight + (above?.let { it.height + size * 0.08f } ?: 0f),
                        baseline = baseline + upper,
                        ink = buildList {
                            addAll(offsetInk(base, (width - baseWidth) / 2f, upper))
                            below?.let { script -> addAll(offsetInk(script, (width - script.width) / 2f, 0f)) }
                            above?.let { script -> addAll(offsetInk(script, (width - script.width) / 2f, upper + baseHeight + size * 0.08f)) }
                        },
                    )
                } else {
                    // lower is the y of the below script's top that puts its baseline 0.45 of the
                    // size above the base's baseline; when that is negative, offset pushes the
                    // whole box down so no ink has negative y. Example: size 20, base baseline 16,
                    // below baseline 10 gives lower -3 and offset 3.
                    val lower = baseline - size * 0.45f - (below?.baseline ?: 0f)
                    val offset = if (below != null) maxOf(0f, -lower) else 0f
                    // upper puts the above script's baseline 0.25 of the size under the base's
                    // baseline, but keeps its top at least 0.08 of the size under the bottom of
                    // the below script. Continuing the example with both scripts 13 tall and
                    // baseline 10: max(11, 13 - 3 + 1.6) = 11.6.
                    val upper = maxOf(
                        (baseline + size * 0.25f) - (above?.baseline ?: 0f),
                        below?.let { it.height + lower + size * 0.08f } ?: 0f,
                    )
                    // Both scripts start at the base's right edge, so the width adds only the
                    // wider script.
                    MathBox(
                        width = baseWidth + maxOf(above?.width ?: 0f, below?.width ?: 0f),
                        height = offset + maxOf(baseHeight, maxOf(above?.height?.plus(upper) ?: 0f, below?.height?.plus(lower) ?: 0f)),
                        baseline = offset + baseline,
                        ink = buildList {
                            addAll(offsetInk(base, 0f, offset))
                            below?.let { script -> addAll(offsetInk(script, baseWidth, offset + lower)) }
                            above?.let { script -> addAll(offsetInk(script, baseWidth, offset + upper)) }
                        },
                    )
                }
            }

            is Root -> {
                val body = layoutNode(node.body, size, style)
                val bodyWidth = body.width
                val bodyHeight = body.height
                // The index is laid out at 0.55 of the size and drawn at the box origin, the
                // top-left corner.
                val index = node.index?.let { layoutNode(it, size * 0.55f, DisplayStyle.INLINE) }
                // radicand is the x where the sign meets the overbar: at least 0.65 of the size,
                // wider when the index needs room. Size 20 gives 13 with no index and 14 for an
                // index 10 wide, and the leftmost stroke therefore starts at x 0.05 of the size or
                // more.
                val radicand = maxOf(size * 0.65f, (index?.width ?: 0f) + size * 0.2f)
                // top leaves at least 0.12 of the size above the body for the overbar, and more
                // when the index height minus 40% of the body height exceeds that.
                val top = maxOf(size * 0.12f, (index?.height ?: 0f) - bodyHeight * 0.4f)
                val bottom = top + bodyHeight * 0.62f
                val stroke = maxOf(1f, size * 0.045f)
                MathBox(
                    width = radicand + bodyWidth + size * 0.16f,
                    height = top + bodyHeight,
                    baseline = top + body.baseline,
                    ink = buildList {
                        addAll(offsetInk(body, radicand + size * 0.08f, top))
                        index?.let { addAll(offsetInk(it, 0f, 0f)) }
                        // Four strokes form the sign: a short rising tick at 62% of the body
                        // height, a fall to the body's bottom, a climb to the top at radicand, and
                        // the overbar running 0.16 of the size past the body.
                        add(MathPoint(radicand - 0.6f * size, bottom).let { start ->
                            Stroke(start, MathPoint(radicand - 0.42f * size, bottom - size * 0.08f), stroke)
                        })
                        add(
                            Stroke(
                                start = MathPoint(radicand - 0.42f * size, bottom - size * 0.08f),
                                end = MathPoint(radicand - 0.24f * size, top + bodyHeight),
                                width = stroke,
                            )
                        )
                        add(
                            Stroke(
                                start = MathPoint(radicand - 0.24f * size, top + bodyHeight),
                                end = MathPoint(radicand, top),
                                width = stroke,
                            )
                        )
                        add(
                            Stroke(
                                start = MathPoint(radicand, top),
                                end = MathPoint(radicand + bodyWidth + size * 0.16f, top),
                                width = stroke,
                            )
                        )
                    },
                )
            }

            is Accent -> {
                val body = layoutNode(node.body, size, style)
                val bodyWidth = body.width
                val bodyHeight = body.height
                val baseline = body.baseline
                // Strokes are 0.045 of the size but at least one unit thick; the accent band is a
                // quarter of the size tall and spans the middle 80% of the body's width, cut in
                // thirds for the tilde.
                val accentWidth = maxOf(1f, size * 0.045f)
                val accentHeight = size * 0.25f
                val left = bodyWidth * 0.1f
                val right = bodyWidth * 0.9f
                val segment = (right - left) / 3f
                val dotWidth = maxOf(accentWidth * 1.5f, size * 0.085f)
                val liftBase = size * 0.62f
                // Bodies without ascenders leave room for the accent above them.
                val nativeAscent = if (isVariableName(node.body)) (baseline - liftBase - accentHeight).coerceAtLeast(0f) else 0f
                // nativeAscent is the free room, for bodies without ascenders, between where the
                // band would sit and the box top; the body moves down by whatever part of the band
                // that room cannot hold, and lift moves the strokes down into any surplus. Example
                // at size 20, band 5: a baseline of 16 gives room 0, shift 5, lift 0; a baseline
                // of 20 gives room 2.6, shift 2.4, lift 0.
                val bodyShift = maxOf(0f, accentHeight - nativeAscent)
                val lift = nativeAscent + bodyShift - accentHeight
                val ink = buildList {
                    addAll(offsetInk(body, 0f, bodyShift))
                    // Each mark becomes segments in band coordinates with y 0 at the band top: hat
                    // is a peak at mid-width, tilde a three-piece zigzag, vec a bar with two
                    // arrowhead strokes at its right end, and any other mark a flat bar.
                    for ((start, end) in when (node.mark) {
                        "hat" -> listOf(
                            Pair(MathPoint(left, accentHeight * 0.8f), MathPoint(bodyWidth / 2f, 0f)),
                            Pair(MathPoint(bodyWidth / 2f, 0f), MathPoint(right, accentHeight * 0.8f)),
                        )
                        "tilde" -> {
                            val waveWidth = segment * 2f
                            listOf(
                                Pair(MathPoint(left, accentHeight * 0.7f), MathPoint(left + segment, accentHeight * 0.15f)),
                                Pair(MathPoint(left + segment, accentHeight * 0.15f), MathPoint(left + waveWidth, accentHeight * 0.65f)),
                                Pair(MathPoint(left + waveWidth, accentHeight * 0.65f), MathPoint(right, accentHeight * 0.1f)),
                            )
                        }
                        "dot", "ddot" -> buildList {
                            // A dot is a horizontal stroke as long as it is thick, so it draws as
                            // a square; ddot places two of them 0.11 of the size either side of
                            // the centre.
                            for (shift in when { node.mark == "dot" -> listOf(0); else -> listOf(-1, 1) }) {
                                val xStart = bodyWidth / 2f + shift * size * 0.11f - dotWidth / 2f
                                add(Pair(MathPoint(xStart, accentHeight * 0.55f), MathPoint(xStart + dotWidth, accentHeight * 0.55f)))
                            }
                        }
                        "vec" -> listOf(
                            Pair(MathPoint(left, accentHeight * 0.4f), MathPoint(right, accentHeight * 0.4f)),
                            Pair(MathPoint(right, accentHeight * 0.4f), MathPoint(right - size * 0.15f, 0f)),
                            Pair(MathPoint(right, accentHeight * 0.4f), MathPoint(right - size * 0.15f, accentHeight * 0.8f)),
                        )
                        else -> listOf(Pair(MathPoint(left, accentHeight * 0.4f), MathPoint(right, accentHeight * 0.4f)))
                    }) add(
                        Stroke(
                            start = MathPoint(start.x, start.y + lift),
                            end = MathPoint(end.x, end.y + lift),
                            width = when { node.mark in setOf("dot", "ddot") -> dotWidth; else -> accentWidth },
                        )
                    )
                }
                // An underline sits 0.06 of the size under the unshifted body, adds only its
                // thickness to the height and keeps the body's baseline. Other marks take the
                // taller of the shifted body and the band, with the baseline moved down by the
                // shift.
                if (node.mark == "underline") {
                    val y = bodyHeight + size * 0.06f
                    MathBox(bodyWidth, y + accentWidth, baseline, body.ink + Stroke(MathPoint(0f, y), MathPoint(bodyWidth, y), accentWidth))
                } else MathBox(bodyWidth, maxOf(bodyHeight + bodyShift, lift + accentHeight), bodyShift + baseline, ink)
            }

            is Grid -> {
                // Every cell keeps the grid's size and style; rows may differ in length, and a
                // missing cell counts as width zero.
                val cells = node.rows.map { row -> row.map { cell -> layoutNode(cell, size, style) } }
                val columns = cells.maxOfOrNull { it.size } ?: 0
                // Each column is as wide as its widest cell; with no rows there are no columns, so
                // the first-row lookup only runs when a first row exists.
                val columnWidths = (0 until columns).map { column ->
                    cells.fold(cells.first().getOrNull(column)?.width ?: 0f) { width, row -> maxOf(width, row.getOrNull(column)?.width ?: 0f) }
                }
                val aligned = node.environment == "aligned"
                // No gap follows the last column; aligned grids alternate 0.25 and 1 of the size,
                // others use 0.8. Example: aligned columns 40 and 30 wide at size 20 give gaps 5
                // and 0 and width 75.
                val gaps = (0 until columns).map { column ->
                    size * when {
                        column == columns - 1 -> 0f
                        !aligned -> 0.8f
                        column % 2 == 0 -> 0.25f
                        else -> 1f
                    }
                }
                // Each row is stacked only to learn its baseline and height; the cells' ink is
                // placed again below at column positions.
                val lines = cells.map { row -> stackBoxes(row, size) }
                val width = columnWidths.sum() + gaps.sum()
                // Rows are separated by 0.3 of the size, so two rows 20 tall at size 20 give
                // height 46.
                val height = lines.sumOf { it.height.toDouble() }.toFloat() + size * 0.3f * (lines.size - 1).coerceAtLeast(0)
                var y = 0f
                val ink = buildList {
                    cells.forEachIndexed { rowIndex, row ->
                        var x = 0f
                        // cases cells are left aligned, aligned grids right-align even columns and
                        // left-align odd ones so each pair meets at the gap, and others are
                        // centred; every cell's baseline is matched to its row's baseline.
                        row.forEachIndexed { column, cell ->
                            val aligementOffset = when (node.environment) {
                                "cases" -> 0f
                                "aligned" -> if (column % 2 == 0) columnWidths[column] - cell.width else 0f
                                else -> (columnWidths[column] - cell.width) / 2f
                            }
                            addAll(offsetInk(cell, x + aligementOffset, y + lines[rowIndex].baseline - cell.baseline))
                            x += columnWidths[column] + gaps[column]
                        }
                        y += lines[rowIndex].height + size * 0.3f
                    }
                }
                val mathematicalHeight = height
                // The baseline sits a quarter size below the middle, 23 + 5 = 28 in the example;
                // matrix environments then get stretched delimiters, and cases gets only a left
                // brace.
                MathBox(width, height, mathematicalHeight / 2f + size * 0.25f, ink).let { matrix ->
                    when (node.environment) {
                        "Bmatrix" -> wrapWithDelimiters(matrix, "{", "}", size)
                        "bmatrix" -> wrapWithDelimiters(matrix, "[", "]", size)
                        "pmatrix" -> wrapWithDelimiters(matrix, "(", ")", size)
                        "Vmatrix" -> wrapWithDelimiters(matrix, "‖", "‖", size)
                        "vmatrix" -> wrapWithDelimiters(matrix, "|", "|", size)
                        "cases" -> wrapWithDelimiters(matrix, "{", "", size)
                        else -> matrix
                    }
                }
            }

            is Delimited -> wrapWithDelimiters(layoutNode(node.body, size, style), node.left, node.right, size)
        })
    }

    /**
     * Measures the text in a serif face, or bold, italic or monospace as the face asks, converting
     * the size from pixels to sp with the context density. The box is padded by 0.035 of the size
     * on each side with the glyph drawn at the left inset, and takes its height and baseline from
     * the measured layout.
     */
    private fun layoutText(
        text: String,
        size: Float,
        face: FontFace,
    ): MathBox = with(context) {
        val layout = textMeasurer.measure(
            text,
            TextStyle(
                fontSize = with(density) { size.toSp() },
                fontWeight = when { face == FontFace.BOLD -> FontWeight.Bold; else -> FontWeight.Normal },
                fontStyle = FontStyle(if (face == FontFace.ITALIC) 1 else 0),
                fontFamily = when { face == FontFace.MONOSPACE -> FontFamily.Monospace; else -> FontFamily.Serif },
            ),
        )
        val glyph = MathGlyph(text, size, face, layout)
        val inset = size * 0.035f
        MathBox(
            width = 2 * inset + layout.size.width,
            height = layout.size.height.toFloat(),
            baseline = layout.firstBaseline,
            ink = listOf(Glyph(glyph, inset, 0f, 1f)),
        )
    }

    /**
     * Places left delimiter, body and right delimiter side by side, each centred vertically in the
     * tallest of the three; the baseline follows the body, so a body shorter than a delimiter
     * moves down by half the difference.
     */
    private fun wrapWithDelimiters(
        body: MathBox,
        left: String,
        right: String,
        size: Float,
    ): MathBox {
        val leftDelimiter = fitTextToWidth(body, size, left)
        val rightDelimiter = fitTextToWidth(body, size, right)
        val height = maxOf(body.height, maxOf(leftDelimiter.height, rightDelimiter.height))
        val leftX = 0f
        val bodyX = leftDelimiter.width
        val rightX = bodyX + body.width
        val width = rightX + rightDelimiter.width
        val bodyY = (height - body.height) / 2f
        val baseline = bodyY + body.baseline
        return MathBox(
            width = width,
            height = height,
            baseline = baseline,
            ink = offsetInk(leftDelimiter, leftX, (height - leftDelimiter.height) / 2f) +
                offsetInk(body, bodyX, bodyY) +
                offsetInk(rightDelimiter, rightX, (height - rightDelimiter.height) / 2f),
        )
    }

    // Stretches a delimiter vertically so that it is at least as tall as the body.
    private fun fitTextToWidth(
        body: MathBox,
        size: Float,
        text: String,
    ): MathBox {
        // An empty delimiter takes no width but keeps the body's height, so one-sided pairs such
        // as cases still line up.
        if (text.isEmpty()) return MathBox(0f, body.height, body.baseline, emptyList())
        val textBox = layoutText(text, size, FontFace.NORMAL)
        // The glyph is only stretched, never squashed: a body 46 tall around a delimiter 24 tall
        // gives scaleY about 1.92 and a box 46 tall, while the width stays as measured.
        val scaleY = maxOf(1f, body.height / textBox.height)
        // layoutText returns exactly one Glyph, so the cast holds; the baseline copied from the
        // body is not used by wrapWithDelimiters, which centres by height.
        return MathBox(
            textBox.width,
            textBox.height * scaleY,
            body.baseline,
            textBox.ink.map { (it as Glyph).copy(sy = scaleY) },
        )
    }

    companion object {
        // Places the boxes side by side on a shared baseline.
        private fun stackBoxes(children: List<MathBox>, size: Float): MathBox {
            // With no children the row gets baseline 0.8 and descent 0.2 of the size, so it is one
            // size tall and zero wide. Otherwise the height is the deepest baseline plus the
            // deepest descent, and each child moves down until its baseline meets the shared one.
            val baseline = children.maxOfOrNull { it.baseline } ?: size * 0.8f
            val descent = children.maxOfOrNull { it.height - it.baseline } ?: size * 0.2f
            var cursor = 0f
            val ink = buildList { children.forEach { child -> addAll(offsetInk(child, cursor, baseline - child.baseline)); cursor += child.width } }
            return MathBox(
                width = cursor.coerceAtLeast(0f),
                height = baseline + descent,
                baseline = baseline,
                ink = ink,
            )
        }

        // True when the node is made only of letters without ascenders.
        private fun isVariableName(node: Marker3): Boolean = when (node) {
            is Text2 -> node.value.isNotEmpty() && node.value.all { it in "acegmnopqrsuvwxyzıȷαγεηικμνοπρστυχωϵ" }
            is Row3 -> node.children.all { it is Space || isVariableName(it) } && node.children.any { it !is Space }
            else -> false
        }

        /**
         * Ampersands are replaced first so the entities added afterwards are not escaped a second
         * time.
         */
        fun escapeHtml(value: String): String =
            value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")
    }

}
