/*
 * When invoked, styles the window of the activity hosting view: its background comes from theme.n,
 * and an SDK-specific controller then receives the inverse of isDark twice.
 */
package app.fileicon

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.b_2
import b1.a2_2
import app.shortcut.d_2
import c2.e0_2
import j4.m1_2
import j4.o1_2
import j4.p1_2
import w7.u_2

class WindowStyler(
    val view: View,
    val theme: a2_2,
    val isDark: Boolean
) : () -> Unit {

    override fun invoke() {
        // The view's context must be a ComponentActivity; any other context makes this cast throw
        // ClassCastException.
        val window = (view.context as ComponentActivity).window
        window.setBackgroundDrawable(ColorDrawable(e0_2.C(theme.n)))
        d_2.T(window, false)

        val views = b_2(view)
        // SDK 35 and up, SDK 30 to 34, and anything lower each get their own controller type.
        val controller: u_2 = when {
            Build.VERSION.SDK_INT >= 35 -> p1_2(window, views)
            Build.VERSION.SDK_INT >= 30 -> o1_2(window, views)
            else -> m1_2(window, views)
        }
        controller.X(!isDark)
        controller.W(!isDark)
    }
}
