@file:JvmName("Offset")

package units

import androidx.compose.ui.unit.IntOffset

// IntOffset boxing under the name the code uses: x in the high and y in the low 32 bits of the packed long.

/** The boxed IntOffset for a packed offset, as an offset lambda returns it. */
fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
