@file:JvmName("DensityBridge")

package e2

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Density and size calls that Java cannot name (Dp, Size and Offset are inline classes, so the real methods carry
// mangled names): the Java code calls these instead. Dp travels as its float value, sizes and offsets packed in longs.

fun size(scope: DrawScope): Long = scope.size.packedValue

fun size(coordinates: LayoutCoordinates): Long =
    (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)

fun size(result: TextLayoutResult): Long = result.size.packedValue

fun size(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long = context.size.packedValue

fun localToRoot(coordinates: LayoutCoordinates, offset: Long): Long =
    coordinates.localToRoot(androidx.compose.ui.geometry.Offset(offset)).packedValue

fun position(change: PointerInputChange): Long = change.position.packedValue

fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

fun toPx(density: Density, dp: Int): Float = with(density) { Dp(dp.toFloat()).toPx() }

fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

fun roundToPx(density: Density, dp: Int): Int = with(density) { Dp(dp.toFloat()).roundToPx() }

fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

/** MeasureScope.layout with the alignment lines and the placement block as the Java code passes them (raw). */
@Suppress("UNCHECKED_CAST")
fun layout(scope: androidx.compose.ui.layout.MeasureScope, width: Int, height: Int, alignmentLines: Map<*, *>,
           placementBlock: kotlin.jvm.functions.Function1<*, *>): androidx.compose.ui.layout.MeasureResult =
    scope.layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>,
        placementBlock as Placeable.PlacementScope.() -> Unit)
