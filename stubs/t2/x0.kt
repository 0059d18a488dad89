package t2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * MeasurePolicy under its shrunk name, in the form Java can implement: a(scope, measurables, constraints) with the
 * constraints packed in a long (MeasurePolicy.measure itself has a mangled name Java cannot declare).
 */
interface x0 : MeasurePolicy {
    fun a(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        a(this, measurables, s3.a_2.unbox(constraints))
}

/** A library MeasurePolicy seen as an x0 (Box's cached policies, handed out by y.r_2.d). */
class MeasurePolicyX0(private val policy: MeasurePolicy) : x0 {
    override fun a(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
        with(policy) { scope.measure(measurables, Constraints(constraints)) }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, height: Int) =
        with(policy) { minIntrinsicWidth(measurables, height) }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, width: Int) =
        with(policy) { minIntrinsicHeight(measurables, width) }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, height: Int) =
        with(policy) { maxIntrinsicWidth(measurables, height) }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, width: Int) =
        with(policy) { maxIntrinsicHeight(measurables, width) }
}
