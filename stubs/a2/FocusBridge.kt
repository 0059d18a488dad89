@file:JvmName("FocusBridge")

package a2

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus for the Java stand-in of package a2. */
fun requestFocus(requester: FocusRequester) {
    requester.requestFocus()
}
