/*
 * Turns font bytes and a string into ShapedText at a 1000-unit text size. On API 31 and later it
 * splits the text into bidi runs, puts them in visual order, shapes each run and lays the glyphs
 * end to end on one shared cursor. Earlier versions instead flatten the text's outline path into
 * points. Input past any size limit yields null.
 */
package app.viewer4

import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.text.TextRunShaper
import android.os.Build
import app.document3.Glyph
import app.document3.OutlinePoint
import app.document3.ShapedText
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.text.Bidi

/** Shapes text with a bundled font: positioned glyphs on API 31+, flattened outlines before that. */
object PdfTextShaper : (ByteArray, String) -> ShapedText? {
    private const val MAX_FONT_BYTES = 4194304
    private const val MAX_GLYPHS = 16384
    private const val MAX_RUNS = 256
    private const val MAX_OUTLINE_POINTS = 262144

    override fun invoke(fontBytes: ByteArray, text: String): ShapedText? {
        if (fontBytes.size > MAX_FONT_BYTES || text.length !in 1..MAX_GLYPHS) return null
        if (Build.VERSION.SDK_INT < 31) return fallbackOutline(fontBytes, text)

        val font = Font.Builder(ByteBuffer.wrap(fontBytes)).build()
        val typeface = Typeface.CustomFallbackBuilder(FontFamily.Builder(font).build()).build()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.typeface = typeface
            // Setting textSize to 1000 puts glyph positions and advances in thousandths of an em.
            textSize = 1000f
        }
        val bidi = Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)
        val runs = bidi.runCount
        if (runs !in 1..MAX_RUNS) return null
        // Runs start in logical order, and reorderVisually permutes them by level: for levels
        // [0,2,1] the order becomes [0,2,1].
        val order = Array(runs) { it }
        val levels = ByteArray(runs) { bidi.getRunLevel(it).toByte() }
        Bidi.reorderVisually(levels, 0, order, 0, runs)

        val output = ArrayList<Glyph>()
        var cursor = 0f
        for (run in order) {
            val start = bidi.getRunStart(run)
            val limit = bidi.getRunLimit(run)
            // Odd run levels are right-to-left, and the whole text is passed as context so shaping
            // can see neighbouring characters.
            val shaped = TextRunShaper.shapeTextRun(
                text, start, limit - start, 0, text.length, 0f, 0f,
                (bidi.getRunLevel(run) and 1) == 1, paint,
            )
            val count = shaped.glyphCount().takeIf { it in 1..MAX_GLYPHS } ?: return null
            if (output.size + count > MAX_GLYPHS) return null
            for (i in 0 until count) {
                output += Glyph(
                    id = shaped.getGlyphId(i),
                    x = cursor + shaped.getGlyphX(i),
                    y = shaped.getGlyphY(i),
                    // Only the first glyph of a run carries the run's text.
                    cluster = if (i == 0) text.substring(start, limit) else "",
                )
            }
            // After the last run, the cursor holds the total advance.
            cursor += shaped.advance
        }
        return ShapedText(glyphs = output, advance = cursor, outline = emptyList())
    }

    private fun fallbackOutline(fontBytes: ByteArray, text: String): ShapedText? {
        val file = File.createTempFile("ufo-pdf-face-", ".ttf")
        val typeface = try {
            FileOutputStream(file).use { it.write(fontBytes) }
            Typeface.Builder(file).build()
        } finally {
            file.delete()
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.typeface = typeface
            textSize = 1000f
        }
        val path = Path()
        paint.getTextPath(text, 0, text.length, 0f, 0f, path)
        // approximate returns (path fraction, x, y) triples with 0.25 units of error at size 1000.
        val flat = path.approximate(0.25f)
        if (flat.size > MAX_OUTLINE_POINTS * 3 || flat.size % 3 != 0) return null
        val contours = ArrayList<OutlinePoint>()
        var previousContour = -1f
        for (i in 0 until flat.size step 3) {
            val contour = flat[i]
            // A repeated path fraction marks the start of a new contour.
            contours += OutlinePoint(flat[i + 1], flat[i + 2], i == 0 || contour == previousContour)
            previousContour = contour
        }
        // This path returns no glyphs, only the outline and the measured width.
        return ShapedText(emptyList(), paint.measureText(text), contours)
    }
}
