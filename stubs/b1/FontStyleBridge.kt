@file:JvmName("FontStyleBridge")

package b1

import androidx.compose.ui.text.font.FontStyle

// A font style for the Java stand-ins of package b1: the boxed-int stand-in k3.x_2 becomes a boxed FontStyle; any
// other value (null, or a FontStyle already) is handed on as it is.

fun fontStyleOf(value: Any?): Any? = if (value is k3.x_2) FontStyle(value.a) else value
