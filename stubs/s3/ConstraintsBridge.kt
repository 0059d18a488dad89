@file:JvmName("ConstraintsBridge")

package s3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

// Constraints calls for the Java stand-in s3.a_2 (a Constraints travels as its packed long; boxed, it is the
// library's Constraints). @JvmName keeps the names plain: from Java each Constraints here is a long.

@JvmName("maxWidth") fun maxWidth(c: Constraints): Int = c.maxWidth
@JvmName("maxHeight") fun maxHeight(c: Constraints): Int = c.maxHeight
@JvmName("minWidth") fun minWidth(c: Constraints): Int = c.minWidth
@JvmName("minHeight") fun minHeight(c: Constraints): Int = c.minHeight
@JvmName("hasBoundedWidth") fun hasBoundedWidth(c: Constraints): Boolean = c.hasBoundedWidth

@JvmName("create")
fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
    Constraints(minWidth, maxWidth, minHeight, maxHeight)

@JvmName("copy")
fun copy(c: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints = c.copy(
    if (mask and 1 != 0) c.minWidth else minWidth,
    if (mask and 2 != 0) c.maxWidth else maxWidth,
    if (mask and 4 != 0) c.minHeight else minHeight,
    if (mask and 8 != 0) c.maxHeight else maxHeight,
)

@JvmName("unbox") fun unbox(value: Any?): Constraints = value as Constraints

@JvmName("constrainWidth") fun constrainWidth(width: Int, c: Constraints): Int = c.constrainWidth(width)
@JvmName("offset") fun offset(horizontal: Int, vertical: Int, c: Constraints): Constraints = c.offset(horizontal, vertical)
