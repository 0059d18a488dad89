package t2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult

/**
 * MeasureResult under its shrunk name, in the form Java implements it: a = alignment lines, b = place the children,
 * c = width, d = height (c/d order guessed: the only implementor answers 0 for both).
 */
interface y0 : MeasureResult {
    fun a(): Map<AlignmentLine, Int>
    fun b()
    fun c(): Int
    fun d(): Int

    override val width: Int get() = c()
    override val height: Int get() = d()
    override val alignmentLines: Map<AlignmentLine, Int> get() = a()
    override fun placeChildren() = b()
}
