@file:JvmName("LazyListBridge")

package app.layout

import androidx.compose.foundation.lazy.LazyListLayoutInfo

// Lazy list calls that Java cannot name (the viewport size is an IntSize, an inline class, so the real getter
// carries a mangled name): the Java code calls this instead. The size travels packed in a long, width in the
// high 32 bits and height in the low 32 bits, as IntSize packs it.

fun viewportSize(info: LazyListLayoutInfo): Long =
    (info.viewportSize.width.toLong() shl 32) or (info.viewportSize.height.toLong() and 0xffffffffL)
