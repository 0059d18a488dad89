/*
 * Resolves a typeface for a styled text range through the host's converter and attaches it to the
 * Spannable as a span covering start to end. The style, start and end arrive untyped and are cast,
 * so any other argument types throw ClassCastException. Results that are not a LoadedFont are
 * chained onto the converter's typeface holder.
 */
package app.text.typeface

import android.graphics.Typeface
import android.text.Spannable
import app.core.MultiHolder
import font.loader.FontResolver
import font.loader.LoadedFont
import g3.g0_2
import host.FontHost
import font.loader.d0_2
import ke.f_2
import paragraph.Converter
import spans.ActionDuration

class TypefaceSpanApplier(
    @JvmField val text: Spannable,
    @JvmField val resolver: FontHost,
) : f_2 {
    override fun b(style: Any?, start: Any?, end: Any?): Any {
        val spanStyle = style as g0_2
        val startIndex = start as Int
        val endIndex = end as Int
        val family = spanStyle.f
        // Missing style values fall back to defaults: d0_2.k for the weight, 0 for the style code
        // and 65535 for the synthesis code.
        val fontWeight = spanStyle.c ?: d0_2.k
        val fontStyle = spanStyle.d?.code ?: 0
        val fontSynthesis = spanStyle.e?.code ?: 65535
        val converter = resolver.value as Converter
        val loaded = (converter.fontResolver as FontResolver).resolve(family, fontWeight, fontStyle, fontSynthesis)
        // A LoadedFont carries its Typeface directly. Any other result is wrapped with the
        // previous holder in a new MultiHolder, which replaces the converter's holder so later
        // calls build on it, and that holder supplies the typeface.
        val typeface = if (loaded !is LoadedFont) {
            val holder = MultiHolder(loaded, converter.typefaceHolder)
            converter.typefaceHolder = holder
            holder.typeface()
        } else {
            loaded.value as Typeface
        }
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        text.setSpan(
            ActionDuration(1, typeface),
            startIndex,
            endIndex,
            33
        )
        return Unit
    }
}
