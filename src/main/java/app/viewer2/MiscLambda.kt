/*
 * Maps an integer mode to one single-argument callback. Most modes cast the argument and return a
 * field, a fixed value or Unit. Modes 4 to 9 turn a v0.c1_2 state into an l3.f_2 built from a
 * count before position f and a count after it, or null when no position exists. Mode 11 may split
 * link styling, mode 28 lists text-processing activities, and any mode not matched reads
 * OcrPage.content.
 */
package app.viewer2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.text.LinkAnnotation
import kotlin.jvm.functions.Function1
import app.ocr.OcrPage
import app.savedpassword.SavedPasswordLabel
import app.ui3.CharIndex
import app.ui3.DecodeWindow

/** One-argument callbacks selected by [mode]. */
class MiscLambda(
    val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * A wrong argument type for the chosen mode throws ClassCastException, and the nullable casts
     * in modes 1 and 3 also accept null.
     */
    override fun invoke(p0: Any?): Any? =
        when (mode) {
            0 -> (p0 as SavedPasswordLabel).id
            1 -> {
                p0 as g3.o0_2?
                Unit
            }
            2 -> p0 as Long
            3 -> {
                p0 as l3.y_2?
                Unit
            }
            4 -> {
                val state = p0 as v0.c1_2
                val text = state.g.i
                val end = state.f.toInt()
                // Start of the code point (or emoji) that precedes the cursor.
                val start =
                    if (end > 0) {
                        // When the emoji helper is present it may report the start of a multi-char
                        // emoji, and a negative result falls back to one code point. For example,
                        // text "ab" with f = 2 gives start 1 and l3.f_2(1, 0), while "x😀" with f =
                        // 3 gives start 1 and l3.f_2(2, 0).
                        val emoji = CharIndex.loadedEmojiSupport()
                        if (emoji == null) {
                            Character.offsetByCodePoints(text, end, -1)
                        } else {
                            val emojiStart = emoji.b(text, end - 1)
                            if (emojiStart < 0) Character.offsetByCodePoints(text, end, -1) else emojiStart
                        }
                    } else {
                        -1
                    }
                // At position 0 start stays -1, so nothing precedes f and null is returned.
                if (start != -1) l3.f_2(state.f.toInt() - start, 0) else null
            }
            5 -> {
                val state = p0 as v0.c1_2
                val text = state.g.i
                val next = CharIndex.nextCharBoundary(state.f.toInt(), text)
                // nextCharBoundary signals no boundary with -1, which gives null; otherwise the
                // count after f is next minus f.
                if (next != -1) l3.f_2(0, next - state.f.toInt()) else null
            }
            // Modes 6 and 8 measure back from f to the returned position, and modes 7 and 9
            // measure forward from f; a null position yields null.
            6 -> {
                val state = p0 as v0.c1_2
                state.e()?.let { l3.f_2(state.f.toInt() - it.toInt(), 0) }
            }
            7 -> {
                val state = p0 as v0.c1_2
                state.d()?.let { l3.f_2(0, it.toInt() - state.f.toInt()) }
            }
            8 -> {
                val state = p0 as v0.c1_2
                state.c()?.let { l3.f_2(state.f.toInt() - it.toInt(), 0) }
            }
            9 -> {
                val state = p0 as v0.c1_2
                state.b()?.let { l3.f_2(0, it.toInt() - state.f.toInt()) }
            }
            10 -> {
                val w = p0 as List<*>
                // The list holds the Float at index 0 and the Boolean at index 1, and true selects
                // Vertical.
                DecodeWindow(if (w[1] as Boolean) androidx.compose.foundation.gestures.Orientation.Vertical else androidx.compose.foundation.gestures.Orientation.Horizontal, w[0] as Float)
            }
            11 -> {
                val range = p0 as g3.e_2
                val item = range.a
                val styles = if (item is LinkAnnotation) item.b() else null
                // A second entry is added only when the item is a LinkAnnotation with at least one
                // of its four style slots set; it reuses b and c of the range with style a, or a
                // fresh g3.j0_2() when that is null.
                if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                    val style = (range.a as LinkAnnotation).b()?.a ?: g3.j0_2()
                    mutableListOf(range, g3.e_2(style, range.b, range.c))
                } else {
                    mutableListOf(range)
                }
            }
            12 -> {
                (p0 as d3.d0_2).a(d3.y_2.B, Unit)
                Unit
            }
            13 -> (p0 as kd.g_2).h
            14 -> {
                d3.b0_2.u(p0 as d3.d0_2, 0)
                Unit
            }
            15 -> {
                d3.b0_2.e(p0 as d3.d0_2)
                Unit
            }
            16 -> {
                p0 as g3.o0_2
                Unit
            }
            17 -> {
                p0 as g3.o0_2
                Unit
            }
            18 -> {
                p0 as g3.o0_2
                Unit
            }
            19 -> {
                p0 as g3.o0_2
                Unit
            }
            20 -> {
                p0 as g3.o0_2
                Unit
            }
            21 -> {
                p0 as Boolean
                Unit
            }
            22 -> true
            23 -> {
                d3.b0_2.x(p0 as d3.d0_2, 6)
                Unit
            }
            24 -> {
                (p0 as d3.d0_2).a(d3.y_2.e, Unit)
                Unit
            }
            25 -> (p0 as he.o_2).iterator()
            26 -> p0
            27 -> p0 == null
            28 -> {
                val context = p0 as Context
                // Keeps handlers from this package, or exported ones that need no permission or
                // whose permission this app already holds. && binds tighter than ||, so the
                // own-package check alone is enough.
                context.packageManager.queryIntentActivities(
                    Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"),
                    0
                ).filterTo(ArrayList()) { info ->
                    context.packageName == info.activityInfo.packageName ||
                            info.activityInfo.exported &&
                            info.activityInfo.permission.run {
                                this == null ||
                                        context.checkSelfPermission(this) ==
                                        PackageManager.PERMISSION_GRANTED
                            }
                }
            }
            else -> (p0 as OcrPage).content
        }
}
