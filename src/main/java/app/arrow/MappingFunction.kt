/*
 * Returns a result chosen by the kind fixed at construction, so one class serves as many small
 * callbacks. Some kinds format a field as "name: value" text, kinds 8 to 13 turn a packed
 * selection into a pair of offsets from its cursor or null, kind 15 splits styled link ranges, and
 * many kinds only cast and return Unit. Each branch casts arg unchecked, so a wrong type throws
 * ClassCastException.
 */
package app.arrow

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

/** Single-argument callbacks sharing one class; [kind] selects which one runs. */
class MappingFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // A kind outside 0 to 28 falls to the else branch, which expects a
        // SemanticsPropertyReceiver.
        return when (kind) {
            0 -> {
                val field = arg as LabeledField
                "${field.name}: ${field.value()}"
            }
            1 -> {
                arg as Long
                null
            }
            2 -> {
                val field = arg as KeyValueField
                "${field.key}: ${field.value}"
            }
            3 -> ji.a_2.C0(arg as ByteArray)
            4 -> {
                val field = arg as DescribedField
                "${field.name}: ${field.description()}"
            }
            5 -> {
                arg as g3.l0_2
                Unit
            }
            6 -> arg as Long
            7 -> {
                arg as l3.z_2
                Unit
            }
            8 -> {
                val selection = arg as v0.c1_2
                val text = selection.g.h
                // The low 32 bits of the packed selection hold its end.
                val cursor = (selection.f and 0xffffffffL).toInt()
                // With the cursor at 0 there is nothing before it, so previous stays -1 and the
                // branch returns null.
                val previous = if (cursor > 0) {
                    // If s() is null or its lookup gives a negative index, the code steps back one
                    // code point instead, so a surrogate pair counts as one step: cursor 5 after
                    // single-unit chars gives previous 4 and arguments (1, 0).
                    val boundary = h0.h0_2.s()?.b(text, cursor - 1) ?: -1
                    if (boundary < 0) Character.offsetByCodePoints(text, cursor, -1) else boundary
                } else {
                    -1
                }
                if (previous != -1) l3.f_2((selection.f and 0xffffffffL).toInt() - previous, 0) else null
            }
            9 -> {
                val selection = arg as v0.c1_2
                val text = selection.g.h
                // A result of -1 from o yields null; any other index puts next minus cursor in the
                // second argument and 0 in the first.
                val next = h0.h0_2.o((selection.f and 0xffffffffL).toInt(), text)
                if (next != -1) l3.f_2(0, next - (selection.f and 0xffffffffL).toInt()) else null
            }
            10 -> {
                val selection = arg as v0.c1_2
                // Kinds 10 to 13 follow one pattern: even kinds put cursor minus the number first
                // and 0 second, odd kinds put 0 first and number minus cursor second; a null
                // number yields null.
                val number = selection.e()
                if (number != null) l3.f_2((selection.f and 0xffffffffL).toInt() - number.toInt(), 0) else null
            }
            11 -> {
                val selection = arg as v0.c1_2
                val number = selection.d()
                if (number != null) l3.f_2(0, number.toInt() - (selection.f and 0xffffffffL).toInt()) else null
            }
            12 -> {
                val selection = arg as v0.c1_2
                val number = selection.c()
                if (number != null) l3.f_2((selection.f and 0xffffffffL).toInt() - number.toInt(), 0) else null
            }
            13 -> {
                val selection = arg as v0.c1_2
                val number = selection.b()
                if (number != null) l3.f_2(0, number.toInt() - (selection.f and 0xffffffffL).toInt()) else null
            }
            14 -> {
                val list = arg as List<*>
                // The list needs a Float at index 0 and a Boolean at index 1, where true selects
                // Vertical; a shorter list throws IndexOutOfBoundsException.
                val orientation = if (list[1] as Boolean) androidx.compose.foundation.gestures.Orientation.Vertical else androidx.compose.foundation.gestures.Orientation.Horizontal
                val value = list[0] as Float
                h0.v1_2(orientation, value)
            }
            15 -> {
                val range = arg as AnnotatedString.Range<*>
                val item = range.item
                if (item is LinkAnnotation) {
                    val styles = item.styles
                    // A link whose styles object sets none of the four styles is returned alone,
                    // like any other item.
                    if (styles != null &&
                        (styles.style != null || styles.focusedStyle != null ||
                            styles.hoveredStyle != null || styles.pressedStyle != null)
                    ) {
                        // When only focused, hovered or pressed styles are set, an empty SpanStyle
                        // still covers start to end.
                        val style = (range.item as LinkAnnotation).styles?.style ?: SpanStyle()
                        return listOf(range, AnnotatedString.Range(style, range.start, range.end))
                    }
                }
                listOf(range)
            }
            16 -> {
                (arg as SemanticsPropertyReceiver).set(d3.y_2.B, Unit)
                Unit
            }
            17 -> (arg as ud.g_2).g
            18 -> {
                d3.b0_2.v(arg as SemanticsPropertyReceiver, 0)
                Unit
            }
            19 -> {
                d3.b0_2.e(arg as SemanticsPropertyReceiver)
                Unit
            }
            20, 21, 22, 23, 24 -> {
                arg as g3.l0_2
                Unit
            }
            25 -> {
                arg as Boolean
                Unit
            }
            // Kind 26 ignores its argument and always returns true.
            26 -> true
            27 -> {
                (arg as SemanticsPropertyReceiver).set(d3.y_2.e, Unit)
                Unit
            }
            28 -> {
                d3.b0_2.y(arg as SemanticsPropertyReceiver, 6)
                Unit
            }
            else -> {
                arg as SemanticsPropertyReceiver
                Unit
            }
        }
    }
}
