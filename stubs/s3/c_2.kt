package s3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The Density under a shrunk name: the real density, with the conversions the code calls by their shrunk names
 * (Dp values as floats, TextUnits as packed longs).
 */
class c_2(private val real: Density) : Density by real {
    fun a(): Float = real.density
    fun b(): Float = real.density

    /** font scale */
    fun d0(): Float = real.fontScale
    fun e0(): Float = real.fontScale

    /** px to Dp */
    fun W(px: Float): Float = with(real) { px.toDp().value }
    fun V(px: Float): Float = with(real) { px.toDp().value }
    fun S(px: Float): Float = with(real) { px.toDp().value }
    fun T(px: Int): Float = with(real) { px.toDp().value }

    /** Dp to px */
    fun k0(dp: Float): Float = with(real) { Dp(dp).toPx() }
    fun m0(dp: Float): Float = with(real) { Dp(dp).toPx() }

    /** Dp to whole px */
    fun w0(dp: Float): Int = with(real) { Dp(dp).roundToPx() }
    fun y0(dp: Float): Int = with(real) { Dp(dp).roundToPx() }
    fun r0(dp: Float): Int = with(real) { Dp(dp).roundToPx() }
    fun t0(dp: Float): Int = with(real) { Dp(dp).roundToPx() }

    /** packed TextUnit to Dp and to px */
    fun D(unit: Long): Float = with(real) { textUnit(unit).toDp().value }
    fun K0(unit: Long): Float = with(real) { textUnit(unit).toPx() }

    /** px to sp (packed TextUnit) */
    fun K(px: Float): Long = with(real) { px.toSp().rawValue() }
    fun L(px: Float): Long = with(real) { px.toSp().rawValue() }

    override fun equals(other: Any?): Boolean = other is c_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

private fun androidx.compose.ui.unit.TextUnit.rawValue(): Long =
    (if (isSp) 0x100000000L else if (isEm) 0x200000000L else 0L) or (value.toRawBits().toLong() and 0xFFFFFFFFL)

private fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)
    0x200000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Em)
    else -> androidx.compose.ui.unit.TextUnit.Unspecified
}
