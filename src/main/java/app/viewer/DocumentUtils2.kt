/*
 * Gathers the viewer's helpers in one object. Pure functions handle table rows, CSV quoting,
 * numeric parsing, window-size classes, media-track checks, playback transitions, glyph shaping
 * from font bytes and bitmap decoding and limits. Pan and zoom math passes pairs of floats packed
 * into one Long, x in the high 32 bits and y in the low 32. fitSizeToBounds feeds
 * computeImageOffset, which both computeZoomState and computePanState use to clamp their result.
 * The Composable render functions compute a per-argument change mask, skip when nothing changed,
 * remember callbacks keyed on the inputs they capture, and register updateScope so they can re-run
 * themselves. serializeDocument edits a temporary copy of the source and dispatches the grouped
 * edits by office family.
 */
package app.viewer

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.text.PositionedGlyphs
import android.graphics.text.TextShaper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalWindowInfo
import app.a11y.Accessibility
import app.cells.CellRefs
import app.zip.ColumnNames
import app.common.ItemLambda
import app.async.StyleMerger
import app.dialog.DialogKit
import app.dialog.DialogLocals
import app.dialog.FieldStates
import app.document.CalendarEventData
import app.document.CsvChars
import app.document.DocumentConverter
import app.document.DocumentOpener
import app.document.FormatChecks
import app.document.FormatSupport
import app.document.GlyphLayout
import app.document.LoadFailure
import app.document.MediaSourceSpec
import app.document.ParagraphState
import app.document.PathPoint
import app.document.PixelPoint
import app.document.ShapedGlyph
import app.document.SourceInfo
import app.document2.ViewerIntent
import app.editor.EditorLocals
import app.editor.EditorTheme
import app.editor.PendingLaunch
import app.editor.ZoomLaunch
import ooxml.RunFormat
import app.edits.ShapeEdit
import app.odf.ActionLambda
import app.odf.OdfEditor
import app.odf.OdfTextEdit
import app.odf.TextLambda
import app.office2.OfficeFamily
import app.reader.ReaderLocation
import app.slides.SlidesEditor
import app.strings.CommonTexts
import app.strings.EpubTexts
import app.strings.ErrorTexts
import app.strings.FontTexts
import app.strings.FormatTexts
import app.strings.ListTexts
import app.strings.LoadTexts
import app.strings.LocalizedStrings
import app.strings.LocalizedStrings2
import app.strings.SheetTexts
import app.strings.TextKey
import app.strings.ViewerTexts
import app.theme.EditorColors
import app.theme.EditorLabels
import app.word.PageSizeSpec
import app.word.PageSizes
import app.word.WordEditor
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.text.Bidi
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import np.NPFog
import androidx.compose.runtime.MutableState

object DocumentUtils2 {
    /**
     * Inserts i1 empty cells into every row at column i and returns one new row per input row, in
     * the same order; the input lists are not changed. Example: i = 3, i1 = 2, row ["a"] is first
     * padded to ["a","",""], then split as take 3 + two blanks + drop 3, giving ["a","","","",""].
     * With i = 1 and i1In = 0, row ["a","b","c"] becomes ["a","","b","c"].
     */
    fun padRows(i: Int, i1In: Int, rows: List<List<String>>): ArrayList<List<String>> {
        var i1 = i1In
        // A count below 1 is raised to 1, so every call inserts at least one column.
        if (i1 < 1) {
            i1 = 1
        }
        val list = ArrayList<List<String>>(rows.size)
        for (row in rows) {
            var list1: List<String> = row
            var i2 = 0
            // A negative insert position is treated as 0, which inserts at the front of the row.
            val i3 = if (i < 0) 0 else i
            // Short rows are padded with empty strings so that the later split at i3 lands exactly
            // on the insert column instead of at the row's end.
            if (list1.size < i3) {
                val i4 = i3 - list1.size
                val list2 = ArrayList<String>(i4)
                for (i5 in 0 until i4) {
                    list2.add("")
                }
                list1 = list1 + list2
            }
            // After padding the row holds at least i3 cells, so t equals i3; the clamp only bounds
            // the split index.
            val t = i3.coerceIn(0, list1.size)
            val list2 = list1.take(t)
            val list3 = ArrayList<String>(i1)
            while (i2 < i1) {
                list3.add("")
                i2++
            }
            // The result is built from new lists: the cells before the insert point, then the
            // blanks, then the remaining cells.
            list.add(list2 + list3 + list1.drop(t))
        }
        return list
    }

    /**
     * Returns false as soon as a tab, carriage return or line feed is found; any other character,
     * including other control characters, is accepted, and a string with none of the three returns
     * true.
     */
    fun hasNoControlChars(value: String): Boolean {
        for (c in value) {
            if (c == '\t' || c == '\r' || c == '\n') {
                return false
            }
        }
        return true
    }

    /**
     * Scales a fraction to a whole percent, rounding to the nearest integer with ties upward:
     * 0.755 gives 75.5 and then 76, and 1.234 gives 123. A NaN input makes roundToInt throw.
     */
    fun toPercent(f2: Float): Int {
        return (f2 * 100.0f).roundToInt()
    }

    /**
     * Accepts text of at most 32 characters whose normalized form holds only the ASCII digits 0 to
     * 9 and at most one c1. With c1 = ',': "12,5" gives true, "1,2,3" gives false (two separators)
     * and "1.5" gives false ('.' is neither a digit nor c1).
     */
    fun hasSingleSeparator(text: String, c1: Char): Boolean {
        // The length limit is applied to the raw text, before normalization.
        if (text.length <= 32) {
            val sequence: CharSequence = ParagraphState.normalize(text)
            for (i in 0 until sequence.length) {
                val charAt = sequence[i]
                // ':' is the character right after '9', so this test rejects anything outside
                // '0'..'9' that is not the separator.
                if (('0' > charAt || charAt >= ':') && charAt != c1) {
                    return false
                }
            }
            var count = 0
            for (i1 in 0 until sequence.length) {
                if (sequence[i1] == c1) {
                    count++
                }
            }
            // Zero or one separator passes; a text with only digits, or an empty normalized text,
            // also counts.
            if (count <= 1) {
                return true
            }
        }
        return false
    }

    /**
     * Needs a positive f2, then reports compact when i is under 480 or when i minus f2 leaves less
     * than 360. Example: i = 700, f2 = 400 gives 300, which is under 360, so the result is true;
     * with f2 = 0 the result is always false.
     */
    fun isCompactLayout(f2: Float, i: Int): Boolean {
        return f2 > 0.0f && (i < 480 || i - f2 < 360.0f)
    }

    /**
     * When z is false the second flag z1 is ignored and the state is built with 0 and two false
     * flags; when z is true it is built with 1, z1 and true.
     */
    fun createToolbarState(z: Boolean, z1: Boolean): ToolbarState {
        return if (z) ToolbarState(1.0f, z1, true) else ToolbarState(0.0f, false, false)
    }

    /**
     * Keeps only groups whose media track type is 1 or 2, which in Media3's C constants are audio
     * and video. It then reports presence of each type and, through hasTrackOfType, whether any
     * track of that type is supported, passing video before audio in each pair.
     */
    fun computeTrackAvailability(tracks: androidx.media3.common.Tracks): TrackAvailability {
        val groups = tracks.groups
        val list = ArrayList<androidx.media3.common.Tracks.Group>()
        for (i in 0 until groups.size) {
            val o1 = groups[i] as androidx.media3.common.Tracks.Group
            val c1 = o1.mediaTrackGroup.type
            // Text, image and other group types are dropped here, so they affect neither the
            // presence flags nor the support flags.
            if (c1 == 1 || c1 == 2) {
                list.add(o1)
            }
        }
        // Presence only needs a group of the type to exist; support is checked per track in the
        // two calls below.
        val z1 = list.any { it.mediaTrackGroup.type == 2 }
        val z = list.any { it.mediaTrackGroup.type == 1 }
        val z2 = hasTrackOfType(2, list)
        val z3 = hasTrackOfType(1, list)
        return TrackAvailability(z1, z, z2, z3)
    }

    /**
     * Returns true if any group of type i has at least one track that isTrackSupported accepts; an
     * empty list or a type with no supported track returns false.
     */
    fun hasTrackOfType(i: Int, list: ArrayList<androidx.media3.common.Tracks.Group>): Boolean {
        for (z0 in list) {
            if (z0.mediaTrackGroup.type == i) {
                if ((0 until z0.length).any { z0.isTrackSupported(it) }) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns false when both z and z1 are true. Otherwise it needs a video or audio track to be
     * present, and then reports true when the chosen type is unsupported: video support is
     * consulted only when z is true and a video track exists, audio support in every other case.
     */
    fun canSwitchTrack(c1: TrackAvailability, z: Boolean, z1: Boolean): Boolean {
        if (!z || !z1) {
            val a2 = c1.hasVideoTrack
            // Example: z = true, z1 = false, video present and unsupported gives true. With z =
            // false and only a video track, the result depends on audioSupported, because the
            // audio branch is taken.
            if ((a2 || c1.hasAudioTrack) && (if (z && a2) !c1.videoSupported else !c1.audioSupported)) {
                return true
            }
        }
        return false
    }

    /**
     * Classifies the window as compact in two ways. First isCompactLayout runs with the window
     * height and a measured value divided by density to get dp. If that fails, large-screen mode
     * can still report compact when the window is wider than tall and the height minus that value
     * is under 480.
     */
    fun isCompactWindow(composer: Composer): Boolean {
        val density = composer.consume(LocalDensity)
        val dp = getWindowSizeDp(composer)
        val floatValue = dp.first
        val intValue = dp.second
        val w1: WeakHashMap<*, *> = y.d3_2.w
        // Dividing by density puts this value in the same dp units as the window size from
        // getWindowSizeDp.
        val f2 = y.d_2.e(composer).c.e().d / density.density
        if (isCompactLayout(f2, intValue)) {
            // Each branch opens and closes its own replace group with a distinct key, so the
            // composition structure stays consistent whichever branch runs.
            composer.startReplaceGroup(-184926367)
            composer.endReplaceGroup()
            return true
        }
        composer.startReplaceGroup(409678422)
        // Example: width 900, height 600, f2 = 200 on a large screen gives 900 > 600 and 600 - 200
        // = 400 < 480, so the result is true.
        val result = if (composer.consume(DialogKit.LocalLargeScreen) as Boolean && f2 > 0.0f) {
            val f3 = intValue.toFloat()
            floatValue > f3 && f3 - f2 < 480.0f
        } else {
            false
        }
        composer.endReplaceGroup()
        return result
    }

    /**
     * Both limits must hold: 800 by 500 dp is tablet sized, while 800 by 450 is not because the
     * height is under 480.
     */
    fun isTabletSized(composer: Composer): Boolean {
        val dp = getWindowSizeDp(composer)
        val floatValue = dp.first
        val intValue = dp.second
        return floatValue >= 600.0f && intValue >= 480
    }

    /**
     * Converts the window container size from pixels to dp by dividing by density; width stays a
     * float and height is truncated to an Int. Example: 1080 by 2400 px at density 2.75 gives
     * (392.7, 872).
     */
    fun getWindowSizeDp(composer: Composer): Pair<Float, Int> {
        val a2 = composer.consume(LocalWindowInfo).containerSize
        val b5 = composer.consume(LocalDensity).density
        val f2 = a2.width / b5
        // Int pixels divided by a Float density yield a Float, so toInt below drops the fraction
        // instead of rounding.
        val integer = a2.height / b5
        return Pair(f2, integer.toInt())
    }

    /**
     * Parses a positive length in inches and returns it in EMU, truncated to a Long, or null. The
     * locale separator c1 is swapped for '.', so with ',' the text "8,5" becomes 8.5 and yields
     * 7772400. Signs, exponents and spaces inside the number fail the pattern, and 0 or anything
     * over 30 returns null.
     */
    fun parseInchesToEmu(text: String, c1: Char): Long? {
        val s = ParagraphState.normalize(text).trim().toString().replace(c1, '.')
        // The pattern needs at least one digit before the separator, so ".5" and "5." are both
        // rejected.
        if (Regex("[0-9]+([.][0-9]+)?").matches(s)) {
            var number: Number? = s.toDoubleOrNull()
            if (number != null) {
                val doubleValue = number.toDouble()
                // The finiteness test also rejects NaN; the range test keeps only values above 0
                // and up to 30 inclusive, so "30" passes and "30.01" does not.
                if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(doubleValue > 0.0) || !(doubleValue <= 30.0)) {
                    number = null
                }
                if (number != null) {
                    // 914400 EMU per inch
                    return (number.toDouble() * 914400.0).toLong()
                }
            }
        }
        return null
    }

    /**
     * Turns text into flattened outline points using the given font bytes. The bytes go to a
     * temporary .ttf file because Typeface.Builder here reads from a File. The text path is drawn
     * at size 1000 from the origin, then approximated to line segments with a 0.25 tolerance. It
     * returns null when the approximation is too large or not made of whole triples.
     */
    fun createGlyphOutline(s: String, bs: ByteArray): GlyphLayout? {
        val file = File.createTempFile("ufo-pdf-face-", ".ttf")
        val typeface = try {
            FileOutputStream(file).use { it.write(bs) }
            Typeface.Builder(file).build()
        } finally {
            // The temporary file is deleted in finally, so it is removed whether the write or the
            // typeface build succeeds or throws.
            file.delete()
        }
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        val paint = Paint(1)
        paint.typeface = typeface
        // A text size of 1000 makes the path coordinates and the measured advance come out in a
        // 1000-unit space.
        paint.textSize = 1000.0f
        val path = Path()
        paint.getTextPath(s, 0, s.length, 0.0f, 0.0f, path)
        // Triples of (fraction, x, y); a repeated fraction marks the start of a new contour
        val fs = path.approximate(0.25f)
        // 786432 floats are 262144 triples, so at most 262144 points are emitted; a size that is
        // not a multiple of 3 is rejected too.
        if (fs.size <= 786432 && fs.size % 3 == 0) {
            val list = ArrayList<PathPoint>()
            var f2 = -1.0f
            for (i1 in 0 until fs.size step 3) {
                val f3 = fs[i1]
                val f4 = fs[i1 + 1]
                val f5 = fs[i1 + 2]
                val z = i1 == 0 || f3 == f2
                list.add(PathPoint(f4, f5, z))
                f2 = f3
            }
            // The advance is measured with the same paint, so it shares the 1000-unit scale of the
            // points; the shaped-glyph list stays empty because this layout carries outlines only.
            val measureText = paint.measureText(s)
            return GlyphLayout(emptyList(), measureText, list)
        }
        return null
    }

    /**
     * Shapes text with one embedded font and returns positioned glyph ids, or null. It splits the
     * text into bidi runs and orders them visually. Each run is shaped with the whole string as
     * context, and run x positions are offset by the sum of previous advances, so the runs sit
     * left to right. Limits: 1 to 256 runs, and at most 16384 glyphs per run and in total.
     */
    fun createShapedText(s: String, bs: ByteArray): GlyphLayout? {
        // Font.Builder needs a direct ByteBuffer; flip then sets the limit to the bytes written
        // and the position back to 0.
        val buffer = ByteBuffer.allocateDirect(bs.size)
        buffer.put(bs)
        (buffer as Buffer).flip()
        val font: Font = Font.Builder(buffer).build()
        // The typeface is built from a family containing only this font.
        val typeface = Typeface.CustomFallbackBuilder(FontFamily.Builder(font).build()).build()
        val paint = Paint(1)
        paint.typeface = typeface
        paint.textSize = 1000.0f
        // -2 is java.text.Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT: the paragraph direction comes from
        // the first strong character, or left-to-right if there is none.
        val bidi = Bidi(s, -2)
        val runCount = bidi.runCount
        // More than 256 runs, or none, returns null before any shaping work.
        if (runCount in 1..256) {
            val os = Array<Any>(runCount) { it }
            val bs1 = ByteArray(runCount) { bidi.getRunLevel(it).toByte() }
            // reorderVisually sorts the run indices in os by their levels into display order, so
            // the loop below walks the runs left to right on screen.
            Bidi.reorderVisually(bs1, 0, os, 0, runCount)
            val list = ArrayList<ShapedGlyph>()
            var f2 = 0.0f
            for (i in 0 until runCount) {
                val intValue = os[i] as Int
                val runStart = bidi.getRunStart(intValue)
                val runLimit = bidi.getRunLimit(intValue)
                if (runStart < 0 || runStart >= s.length) {
                    return null
                }
                // A run must be non-empty, end within the string and not start or end inside a
                // surrogate pair; any failure rejects the whole text.
                if (runLimit > s.length || runStart + 1 > runLimit || splitsSurrogatePair(runStart, s) || splitsSurrogatePair(runLimit, s)) {
                    return null
                }
                val i1 = runLimit - runStart
                val length = s.length
                // An odd bidi level marks a right-to-left run.
                val z = (bidi.getRunLevel(intValue) and 1) == 1
                // Only the run's range is shaped, but the context covers the whole string, so
                // shaping near run edges can see the neighbouring characters.
                val glyphs: PositionedGlyphs = TextShaper.shapeTextRun(s, runStart, i1, 0, length, 0.0f, 0.0f, z, paint)
                val c1 = glyphs.glyphCount()
                if (c1 < 1 || c1 >= 16385) {
                    return null
                }
                val size = list.size
                // The running total is checked before glyphs are added, so the list never grows
                // past 16384 entries.
                if (glyphs.glyphCount() + size > 16384) {
                    return null
                }
                val c2 = glyphs.glyphCount()
                for (i2 in 0 until c2) {
                    val d = glyphs.getGlyphId(i2)
                    val f3 = glyphs.getGlyphX(i2) + f2
                    val f4 = glyphs.getGlyphY(i2)
                    // Only the first glyph of each run carries the run's source text; the others
                    // carry an empty string, so text is not repeated per glyph.
                    val s1 = if (i2 == 0) s.substring(runStart, runLimit) else ""
                    list.add(ShapedGlyph(d, f3, f4, s1))
                }
                // Adding the run's advance moves the pen so the next visual run starts where this
                // one ended.
                f2 += glyphs.advance
            }
            return GlyphLayout(list, f2, emptyList())
        }
        return null
    }

    /**
     * True when index i falls between a high and a low surrogate, so cutting there would split one
     * supplementary character. Example: in "a" followed by an emoji (length 3), i = 2 is true,
     * while i = 0 and i = length are always false.
     */
    fun splitsSurrogatePair(i: Int, s: String): Boolean {
        return 1 <= i && i < s.length && Character.isHighSurrogate(s[i - 1]) && Character.isLowSurrogate(s[i])
    }

    /**
     * Wraps the spec, index and checkActive callback in a MediaLoadTask, with 0 as its last
     * argument, and hands it to the loader; the loader's result is cast to LoadedMedia, so any
     * other result type throws.
     */
    fun loadMediaSource(xy: MediaLoader, context: Context, l: MediaSourceSpec, i: Int, checkActive: () -> Unit): LoadedMedia {
        return xy.load(context, checkActive, MediaLoadTask(l, i, checkActive, 0)) as LoadedMedia
    }

    /**
     * Advances a render state machine that only moves out of WAITING. PERMANENT_FAILURE, or
     * VIDEO_FRAME_TIMEOUT when z is true, fails the render. When z is false, PLAYBACK_READY
     * renders. When z is true, a rendered video frame renders, and so does PLAYBACK_READY if z1 is
     * false and the presence is VERIFIED_AUDIO_ONLY. Every other event keeps WAITING with no
     * outcome.
     */
    fun resolvePlaybackState(
        currentState: RenderState,
        z: Boolean,
        w1: PlaybackEvent,
        videoTrackPresence: VideoTrackPresence,
        z1: Boolean
    ): RenderTransition {
        val y1 = RenderState.WAITING
        // Any state other than WAITING is returned unchanged with a null outcome, so late events
        // cannot reopen a finished render.
        if (currentState != y1) {
            return RenderTransition(currentState, null)
        }
        // When z is false, VIDEO_FRAME_TIMEOUT is not a failure and falls through to the waiting
        // result below.
        if (w1 != PlaybackEvent.PERMANENT_FAILURE && (!z || w1 != PlaybackEvent.VIDEO_FRAME_TIMEOUT)) {
            val w4 = PlaybackEvent.PLAYBACK_READY
            val v2 = RenderOutcome.CONTENT_RENDERED
            val y2 = RenderState.CONTENT_RENDERED
            // Example: z = false and PLAYBACK_READY yields CONTENT_RENDERED immediately, without
            // waiting for a video frame.
            if (!z && w1 == w4) {
                return RenderTransition(y2, v2)
            }
            if (z && w1 == PlaybackEvent.VIDEO_FRAME_RENDERED) {
                return RenderTransition(y2, v2)
            }
            // Example: z = true, PLAYBACK_READY, z1 = false and VERIFIED_AUDIO_ONLY yields
            // CONTENT_RENDERED; with any other presence value the state stays WAITING.
            if (z && w1 == w4 && !z1 && videoTrackPresence == VideoTrackPresence.VERIFIED_AUDIO_ONLY) {
                return RenderTransition(y2, v2)
            }
            // Returning WAITING with a null outcome tells the caller nothing has been decided yet.
            return RenderTransition(y1, null)
        }
        return RenderTransition(RenderState.RENDER_FAILED, RenderOutcome.RENDER_FAILED)
    }

    /**
     * Produces the bytes of the document with its pending edits applied. Without edits it returns
     * the source bytes. Otherwise it copies the source into a temporary file in the given
     * directory and groups the edits by part name and index. It then calls the editor matching the
     * family ordinal: 0 for Word, 2 for Slides, 3 for ODF. The temporary copy is deleted in
     * finally, whatever the outcome.
     */
    fun serializeDocument(state: DocumentEditState, file: File): ByteArray {
        val a2: File = state.sourceFile
        val f2 = state.shapeEdits
        val e1 = state.formatEdits
        val b5: OfficeFamily = state.family
        val d = state.textEdits
        // With no text, format or shape edits the source is read as is, and no temporary file or
        // run scan is involved.
        if (d.isEmpty() && e1.isEmpty() && f2.isEmpty()) {
            return a2.readBytes()
        }
        // The target directory is created first because createTempFile needs it to exist.
        file.mkdirs()
        val ordinal = b5.ordinal
        // The suffix follows the same ordinals as the dispatch below; any other ordinal gets
        // ".ooxml" here but throws at dispatch.
        val file1 = File.createTempFile(
            "office-serialize-",
            when (ordinal) {
                0 -> ".docx"
                2 -> ".pptx"
                3 -> ".odf"
                else -> ".ooxml"
            },
            file
        )
        try {
            FileInputStream(a2).use { stream ->
                FileOutputStream(file1).use { stream1 ->
                    stream.copyTo(stream1, 8192)
                }
            }
            // Cached runs from the state are used when present; only otherwise is the temporary
            // copy scanned.
            val c1 = state.runs ?: OfficeKit.scanRuns(file1, b5, null)
            // Runs are indexed by (part, index) so each format edit can find the run it targets.
            val map = c1.associateBy { Pair(it.part, it.index) }
            val map1 = HashMap<String, HashMap<Int, String>>()
            for ((key, value) in d) {
                map1.getOrPut(key.first) { HashMap() }[key.second] = value
            }
            val map2 = HashMap<String, HashMap<Int, RunFormat>>()
            for ((key, value) in e1) {
                // A format edit whose run is not found is dropped. A found one is copied to every
                // offset of that run, and a later edit touching the same part and offset replaces
                // an earlier one.
                val yk = map[key]
                if (yk != null) {
                    for (intValue in yk.offsets) {
                        map2.getOrPut(key.first) { HashMap() }[intValue] = value
                    }
                }
            }
            val map3 = HashMap<String, HashMap<Int, ShapeEdit>>()
            for ((key, value) in f2) {
                map3.getOrPut(key.first) { HashMap() }[key.second] = value
            }
            // Word and Slides receive text, format and shape edits; the ODF path receives only
            // text edits.
            val ordinal1 = b5.ordinal
            return when (ordinal1) {
                0 -> WordEditor.apply(file1, map1, map2, map3)
                2 -> SlidesEditor.apply(file1, map1, map2, map3)
                3 -> {
                    // Only text edits for content.xml are applied on the ODF path; a document with
                    // none yields an empty map.
                    val map4: Map<Int, String> = map1["content.xml"] ?: emptyMap()
                    val map5 = LinkedHashMap<Int, OdfTextEdit>()
                    for ((key, value) in map4) {
                        // Each new text is paired with the original text stored under the same
                        // (part, index) key, which may be null when no original was recorded.
                        val s = state.originalTexts[Pair("content.xml", key)]
                        map5[key] = OdfTextEdit(value, s)
                    }
                    OdfEditor.apply(file1, map5)
                        ?: throw IllegalStateException("Couldn't apply the document edits. The file may have changed")
                }
                else -> throw IllegalStateException("Unsupported Office family for text save: $b5")
            }
        } finally {
            // Runs even when an editor throws, so the copy never outlives the call.
            file1.delete()
        }
    }

    /**
     * All these fields are built once, when DocumentUtils2 is first accessed, so each holds one
     * shared instance for the life of the process. Each pairs a provider instance with false and
     * its own fixed integer.
     */
    val compositionKeyA: p1.f_2 = p1.f_2(ActionLambda(16), false, -332369051)
    val compositionKeyB: p1.f_2 = p1.f_2(ActionLambda(17), false, -243442136)
    val compositionKeyC: p1.f_2 = p1.f_2(ActionLambda(18), false, -35403039)
    val compositionKeyD: p1.f_2 = p1.f_2(ActionLambda(19), false, 613189731)
    val compositionKeyE: p1.f_2 = p1.f_2(StyleMerger(0.toByte(), 29), false, -403558744)
    val compositionKeyF: p1.f_2 = p1.f_2(IntProvider(0), false, -1913176071)
    val compositionKeyG: p1.f_2 = p1.f_2(ActionLambda(20), false, -1737415489)
    val compositionKeyH: p1.f_2 = p1.f_2(ActionLambda(21), false, 1162476470)
    val compositionKeyI: p1.f_2 = p1.f_2(IntProvider(9), false, -1928020520)
    val compositionKeyJ: p1.f_2 = p1.f_2(ShortProvider(1), false, 1046353507)
    val compositionKeyK: p1.f_2 = p1.f_2(IntProvider(10), false, 821859977)
    val compositionKeyL: p1.f_2 = p1.f_2(IntProvider(11), false, -1540303182)
    val compositionKeyM: p1.f_2 = p1.f_2(ShortProvider(2), false, -1567782727)
    val compositionKeyN: p1.f_2 = p1.f_2(ShortProvider(3), false, 1224086263)
    val compositionKeyO: p1.f_2 = p1.f_2(IntProvider(12), false, -2133848046)
    val compositionKeyP: p1.f_2 = p1.f_2(IntProvider(13), false, -1564844329)
    val compositionKeyQ: p1.f_2 = p1.f_2(LongProvider(6), false, -1341788806)
    val compositionKeyR: p1.f_2 = p1.f_2(DoubleProvider(9), false, -12932138)
    val compositionKeyS: p1.f_2 = p1.f_2(FloatProvider(23), false, -709609270)
    val compositionKeyT: p1.f_2 = p1.f_2(FloatProvider(27), false, 1504774348)
    val compositionKeyU: p1.f_2 = p1.f_2(BooleanProvider(13), false, 2081717585)
    val compositionKeyV: p1.f_2 = p1.f_2(BooleanProvider(14), false, 1698188258)
    val compositionKeyW: p1.f_2 = p1.f_2(BooleanProvider(4), false, -1543742271)
    val compositionKeyX: p1.f_2 = p1.f_2(FloatProvider(24), false, -125692244)
    val compositionKeyY: p1.f_2 = p1.f_2(BooleanProvider(5), false, -1970139577)
    val compositionKeyZ: p1.f_2 = p1.f_2(BooleanProvider(6), false, -1329595918)
    val compositionKeyLowerA: p1.f_2 = p1.f_2(BooleanProvider(7), false, -814873445)
    val compositionKeyLowerB: p1.f_2 = p1.f_2(BooleanProvider(8), false, -1769550760)
    val compositionKeyLowerC: p1.f_2 = p1.f_2(BooleanProvider(9), false, -2140153791)
    val compositionKeyLowerD: p1.f_2 = p1.f_2(FloatProvider(25), false, -722041753)
    val compositionKeyLowerE: p1.f_2 = p1.f_2(BooleanProvider(10), false, -1738790228)
    val compositionKeyLowerF: p1.f_2 = p1.f_2(FloatProvider(26), false, -421625191)
    val compositionKeyLowerG: p1.f_2 = p1.f_2(BooleanProvider(11), false, 515407796)
    val compositionKeyLowerH: p1.f_2 = p1.f_2(BooleanProvider(12), false, 605257795)
    val compositionKeyLowerI: p1.f_2 = p1.f_2(BooleanProvider(29), false, 2073022775)
    val compositionKeyLowerJ: p1.f_2 = p1.f_2(CharProvider(0), false, 347404782)
    val compositionKeyLowerK: p1.f_2 = p1.f_2(CharProvider(26), false, -1670521346)
    val compositionKeyLowerL: p1.f_2 = p1.f_2(StringProvider(18), false, 496804532)
    val compositionKeyLowerM: p1.f_2 = p1.f_2(CharProvider(27), false, 1427776820)
    val compositionKeyLowerN: p1.f_2 = p1.f_2(CountProvider(2), false, -706018568)
    val compositionKeyLowerO: p1.f_2 = p1.f_2(CountProvider(3), false, -1073511761)
    val compositionKeyLowerP: p1.f_2 = p1.f_2(OffsetProvider(8), false, 1277609760)
    val compositionKeyLowerQ: p1.f_2 = p1.f_2(OffsetProvider(9), false, 1820396124)
    val compositionKeyLowerR: p1.f_2 = p1.f_2(LengthProvider(8), false, -661648647)
    val compositionKeyLowerS: p1.f_2 = p1.f_2(LengthProvider(9), false, 2030826978)
    val compositionKeyLowerT: p1.f_2 = p1.f_2(LengthProvider(10), false, 1994938432)
    val compositionKeyLowerU: p1.f_2 = p1.f_2(LengthProvider(11), false, -50552521)
    val compositionKeyLowerV: p1.f_2 = p1.f_2(LengthProvider(12), false, 1583896158)
    val compositionKeyLowerW: p1.f_2 = p1.f_2(LengthProvider(13), false, -106997731)
    val compositionKeyLowerX: p1.f_2 = p1.f_2(LengthProvider(14), false, -1432933886)
    val compositionKeyLowerY: p1.f_2 = p1.f_2(LengthProvider(15), false, 587244793)
    val compositionKeyLowerZ: p1.f_2 = p1.f_2(LengthProvider(5), false, -2113541940)
    val compositionKeyA0: p1.f_2 = p1.f_2(LengthProvider(16), false, 138025645)
    val compositionKeyB0: p1.f_2 = p1.f_2(LengthProvider(17), false, -11746648)
    val compositionKeyC0: p1.f_2 = p1.f_2(LengthProvider(18), false, 2049527889)
    val compositionKeyD0: p1.f_2 = p1.f_2(LengthProvider(19), false, 204264899)
    val compositionKeyE0: p1.f_2 = p1.f_2(LengthProvider(20), false, 1443138475)
    val compositionKeyF0: p1.f_2 = p1.f_2(LengthProvider(21), false, 1216973328)
    val compositionKeyG0: p1.f_2 = p1.f_2(LengthProvider(22), false, -1020553617)
    val compositionKeyH0: p1.f_2 = p1.f_2(LengthProvider(23), false, 2127913766)
    val compositionKeyI0: p1.f_2 = p1.f_2(CountProvider(26), false, 454541161)
    val compositionKeyJ0: p1.f_2 = p1.f_2(CountProvider(27), false, -1424213372)
    val compositionKeyK0: p1.f_2 = p1.f_2(CountProvider(28), false, 532226214)
    val compositionKeyL0: p1.f_2 = p1.f_2(CountProvider(29), false, -1852140451)
    val compositionKeyM0: p1.f_2 = p1.f_2(LengthProvider(0), false, -528351134)
    val compositionKeyN0: p1.f_2 = p1.f_2(LengthProvider(1), false, 2092180683)
    val compositionKeyO0: p1.f_2 = p1.f_2(LengthProvider(2), false, -1702025080)
    val compositionKeyP0: p1.f_2 = p1.f_2(LengthProvider(3), false, -767071444)
    val compositionKeyQ0: p1.f_2 = p1.f_2(LengthProvider(4), false, 611144291)
    val compositionKeyR0: p1.f_2 = p1.f_2(LengthProvider(6), false, -1168308163)
    val compositionKeyS0: p1.f_2 = p1.f_2(LengthProvider(7), false, -291188698)
    val compositionKeyT0: p1.f_2 = p1.f_2(IndexProvider(25), false, 1686655927)
    val compositionKeyU0: p1.f_2 = p1.f_2(KeyProvider(21), false, -1601655981)
    val compositionKeyV0: p1.f_2 = p1.f_2(NameProvider(1), false, -1076443338)
    val compositionKeyW0: p1.f_2 = p1.f_2(NameProvider(2), false, -1549678988)
    val compositionKeyX0: p1.f_2 = p1.f_2(FlagProvider(15), false, -903594399)
    val compositionKeyY0: p1.f_2 = p1.f_2(ValueTagProvider(25), false, -1469659718)
    val compositionKeyZ0: p1.f_2 = p1.f_2(StateProvider(0), false, -907719112)
    val compositionKeyLowerA0: p1.f_2 = p1.f_2(StateProvider(1), false, 1132824097)
    val compositionKeyLowerB0: p1.f_2 = p1.f_2(StateProvider(22), false, -1511927654)
    val compositionKeyLowerC0: p1.f_2 = p1.f_2(StateProvider(23), false, 708806488)
    val compositionKeyLowerD0: p1.f_2 = p1.f_2(StateProvider(24), false, 1645719633)
    val compositionKeyLowerE0: p1.f_2 = p1.f_2(StateProvider(25), false, -428513521)
    val compositionKeyLowerF0: p1.f_2 = p1.f_2(CancelCheck2(8), false, 1302492010)
    val compositionKeyLowerG0: p1.f_2 = p1.f_2(CancelCheck2(9), false, -1268117959)

    /**
     * Shows an HTML page from the state yn1 with callbacks from xn1 and an accessibility
     * description built from the document name s. A scroll callback is remembered only when the
     * state asks for scroll tracking. An anchor id becomes a small script that scrolls to the
     * matching element. The updateScope at the end lets Compose re-run this function with the same
     * arguments.
     */
    fun renderSection(yn1: WebPageState, xn1: WebPageActions, r_: androidx.compose.ui.Modifier, s: String, composer: Composer, i: Int) {
        composer.startRestartGroup(-1486850067)
        // Each argument has a 3-bit slot above bit 0. A nonzero slot passed in by the caller is
        // kept; otherwise 4 marks the argument changed and 2 unchanged. The same pattern fills the
        // slots for xn1, the modifier and s.
        var i1 = if ((i and 6) == 0) (if (composer.changedInstance(yn1)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i1 = i1 or (if (composer.changed(xn1)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            i1 = i1 or (if (composer.changed(r_)) 256 else 128)
        }
        val i2 = if ((i and 0xc00) == 0) i1 or (if (composer.changed(s)) 2048 else 1024) else i1
        // The body is skipped only when every slot carries its low bit, as the value 2 does, and
        // bit 0, the force flag, is clear.
        if (composer.shouldExecute((i2 and 0x493) != 1170, i2 and 1)) {
            val b5 = yn1.html
            val d = yn1.baseUrl
            // The shifts move the modifier's and name's slots to the positions describe expects
            // for its first and third arguments.
            val r1 = Accessibility.describe(
                r_, com.cynevex.universalfileopener.R.string.a11y_document_named, s, arrayOf<Any>(), composer,
                ((i2 shr 6) and 0xe) or ((i2 shr 3) and 0x380)
            )
            val e1 = yn1.zoomPercent
            val c1 = yn1.documentTitle
            val a2 = xn1.onOpenLink
            val f2 = yn1.scrollOffset
            val g = yn1.trackScroll
            val a3 = Composer.Empty
            val e_: ((Any?, Any?) -> Any?)?
            if (g) {
                composer.startReplaceGroup(-751588590)
                // (i2 and 0x70) == 32 means xn1's slot reports changed; the callback is rebuilt
                // then, or when yn1 is a new instance.
                val z = ((i2 and 0x70) == 32) or composer.changedInstance(yn1)
                var o1 = composer.rememberedValue()
                if (z || o1 === a3) {
                    o1 = b1.s9_2(xn1, yn1, null, 8)
                    composer.updateRememberedValue(o1)
                }
                @Suppress("UNCHECKED_CAST")
                e_ = o1 as (Any?, Any?) -> Any?
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-751456624)
                composer.endReplaceGroup()
                e_ = null
            }
            val d1 = xn1.onProgress
            val c2 = xn1.onTitle
            val i3 = yn1.anchorId
            // Script that scrolls to the element whose id or name equals the anchor, passed as a JS string literal
            val s1: String? = if (i3 != null) {
                val builder = StringBuilder("\"")
                for (ch in i3) {
                    when (ch) {
                        '\t' -> builder.append("\\t")
                        '\n' -> builder.append("\\n")
                        '\r' -> builder.append("\\r")
                        '"' -> builder.append("\\\"")
                        '\\' -> builder.append("\\\\")
                        '\u2028' -> builder.append("\\u2028")
                        '\u2029' -> builder.append("\\u2029")
                        else -> if (ch < ' ') {
                            builder.append("\\u")
                            val s2 = ch.code.toString(16)
                            builder.append(s2.padStart(4, '0'))
                        } else {
                            builder.append(ch)
                        }
                    }
                }
                "(function(){var v=" + builder.append('"').toString() +
                    ";var e=document.getElementById(v)||document.getElementsByName(v)[0];if(e)e.scrollIntoView();}());"
            } else {
                null
            }
            val f3 = xn1.onRetry
            val i4 = xn1.onSelect
            val j = xn1.onScrollEnd
            val j1 = yn1.nightMode
            val k = xn1.onZoomIn
            val l = xn1.onZoomOut
            // i5 == 32 means the caller marked xn1 as changed, which is what rebuilds the two
            // WebPageCallback instances below.
            val i5 = i2 and 0x70
            var o1 = composer.rememberedValue()
            // The remembered callbacks are rebuilt only when what they capture changes, so
            // WebViews.webPage receives the same instances across recompositions.
            if (i5 == 32 || o1 === a3) {
                o1 = WebPageCallback(xn1, 0)
                composer.updateRememberedValue(o1)
            }
            @Suppress("UNCHECKED_CAST")
            val c_ = o1 as (Any?) -> Any?
            val j2 = composer.changedInstance(yn1)
            var o2 = composer.rememberedValue()
            if (j2 || o2 === a3) {
                o2 = ItemLambda(19, yn1)
                composer.updateRememberedValue(o2)
            }
            @Suppress("UNCHECKED_CAST")
            val c_1 = o2 as (Any?) -> Any?
            var o3 = composer.rememberedValue()
            if (i5 == 32 || o3 === a3) {
                o3 = WebPageCallback(xn1, 1)
                composer.updateRememberedValue(o3)
            }
            @Suppress("UNCHECKED_CAST")
            val c_3 = o3 as (Any?) -> Any?
            WebViews.webPage(
                b5, d, r1, -1, true, e1, c_, c2, f2, e_, null, null, s1, f3, i4, j, j1, c1, null, c_1,
                c_3, d1, k, l, a2, composer, 27648, 0, 530464
            )
        } else {
            composer.skipToGroupEnd()
        }
        // updateScope re-invokes this function with the force bit set, so the next run executes
        // the body even when every argument is unchanged.
        composer.endRestartGroup()?.updateScope { c, _ -> renderSection(yn1, xn1, r_, s, c, i or 1) }
    }

    /**
     * Shows a calendar event through WebViews.eventView, with a launcher that holds the context,
     * resources and the message used when no app can handle the event. The launcher is rebuilt
     * when any of those three changes, so a locale or configuration change updates the message.
     */
    fun renderCalendarEvent(ps1: CalendarEventData, s: String, composer: Composer, i: Int) {
        composer.startRestartGroup(1441836829)
        var i1 = if ((i and 6) == 0) (if (composer.changedInstance(ps1)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i1 = i1 or (if (composer.changed(s)) 32 else 16)
        }
        if (composer.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
            val context = composer.consume(LocalContext)
            val resources = composer.consume(LocalResources)
            val s1 = ne.b_2.d0(com.cynevex.universalfileopener.R.string.calendar_no_app_for_event, composer)
            val z = composer.changed(context) or composer.changed(resources) or composer.changed(s1)
            var o1 = composer.rememberedValue()
            if (z || o1 === Composer.Empty) {
                o1 = CalendarLauncher(context, s1, resources)
                composer.updateRememberedValue(o1)
            }
            // i1 and 0x7e forwards only the slots of ps1 and s, dropping bit 0.
            WebViews.eventView(ps1, s, o1 as CalendarLauncher, composer, i1 and 0x7e)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ -> renderCalendarEvent(ps1, s, c, i or 1) }
    }

    /**
     * Opens the document in an external viewer screen, passing two resource strings, the callbacks
     * and a content lambda that renders the file with the intent. Every argument's change bit is
     * set on each call, whatever the caller passed in the slots.
     */
    fun renderViewer(
        file: File, intent: ViewerIntent, s: String?, a_: () -> Unit, z: Boolean, l: Long, a_1: () -> Unit,
        e_: (Any?, Any?) -> Any?, composer: Composer, i: Int
    ) {
        composer.startRestartGroup(-1576312312)
        // Unlike the other render functions, the incoming slots are not checked first; each slot
        // is ORed with 4 for changed or 2 for unchanged on top of i.
        val i1 = i or (if (composer.changedInstance(file)) 4 else 2) or (if (composer.changed(intent)) 32 else 16) or
            (if (composer.changed(s)) 256 else 128) or (if (composer.changedInstance(a_)) 2048 else 1024) or
            (if (composer.changed(z)) 16384 else 8192) or (if (composer.changed(l)) 131072 else 65536) or
            (if (composer.changedInstance(a_1)) 1048576 else 524288) or (if (composer.changedInstance(e_)) 8388608 else 4194304)
        // 0x492493 picks the low bit of all eight slots plus bit 0; the body is skipped only when
        // every slot reports unchanged and no force is requested.
        if (composer.shouldExecute((0x492493 and i1) != 4793490, i1 and 1)) {
            val w2_ = f1.r_2.P(composer.consume(LocalResources), composer)
            val string = (w2_.value as Resources).getString(NPFog.d(2132453888))
            val string1 = (w2_.value as Resources).getString(NPFog.d(2132453896))
            var o1 = composer.rememberedValue()
            // The StockLambda is created once per composition position and then reused, since no
            // key invalidates it.
            if (o1 === Composer.Empty) {
                o1 = StockLambda(5)
                composer.updateRememberedValue(o1)
            }
            @Suppress("UNCHECKED_CAST")
            val c_ = o1 as (Any?) -> Any?
            val f_ = p1.k_2.d(1934483175, ViewerContent(file, intent, e_, s, 0), composer)
            // The shifts move each slot to its argument's place in externalViewer's list. Example:
            // a_ is slot 3 here and argument 4 there, so shl 3 and mask 0xe000 moves it; z is slot
            // 4 here and argument 6 there, moved by shl 6 into 0x380000.
            val i2 = i1 shl 6
            WebViews.externalViewer(
                file, 4194304, string, string1, a_, c_, z, l, a_1, null, null, f_, composer,
                (i1 and 0xe) or 0x30030 or ((i1 shl 3) and 0xe000) or (0x380000 and i2) or (0x1c00000 and i2) or (i2 and 0xe000000),
                1536
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ -> renderViewer(file, intent, s, a_, z, l, a_1, e_, c, i or 1) }
    }

    /**
     * Shows a dismissable page picker over the given list, passing the chosen index, callbacks,
     * theme, low-memory flag and a state seeded from the dark-theme flag. An empty list renders
     * nothing and returns after registering the restart scope.
     */
    fun renderPagePicker(
        file: File, l: ViewerIntent, list: List<Any?>, i: Int, s: String?, c_: (Any?) -> Any?, c_1: (Any?) -> Any?,
        z: Boolean, s1: String?, a_: () -> Unit, composer: Composer, i1: Int
    ) {
        composer.startRestartGroup(411344556)
        var i2 = if ((i1 and 6) == 0) (if (composer.changedInstance(file)) 4 else 2) or i1 else i1
        if ((i1 and 0x30) == 0) {
            i2 = i2 or (if (composer.changed(l)) 32 else 16)
        }
        if ((i1 and 0x180) == 0) {
            i2 = i2 or (if (composer.changedInstance(list)) 256 else 128)
        }
        if ((i1 and 0xc00) == 0) {
            i2 = i2 or (if (composer.changed(i)) 2048 else 1024)
        }
        if ((i1 and 0x6000) == 0) {
            i2 = i2 or (if (composer.changed(s)) 16384 else 8192)
        }
        if ((0x30000 and i1) == 0) {
            i2 = i2 or (if (composer.changedInstance(c_)) 131072 else 65536)
        }
        if ((0x180000 and i1) == 0) {
            i2 = i2 or (if (composer.changedInstance(c_1)) 1048576 else 524288)
        }
        if ((0xc00000 and i1) == 0) {
            i2 = i2 or (if (composer.changed(z)) 8388608 else 4194304)
        }
        if ((0x6000000 and i1) == 0) {
            i2 = i2 or (if (composer.changed(s1)) 67108864 else 33554432)
        }
        if ((0x30000000 and i1) == 0) {
            i2 = i2 or (if (composer.changedInstance(a_)) 536870912 else 268435456)
        }
        if (composer.shouldExecute((0x12492493 and i2) != 306783378, i2 and 1)) {
            // The early return ends the restart group itself and registers the same updateScope,
            // because the normal end of the function is never reached on this path.
            if (list.isEmpty()) {
                composer.endRestartGroup()?.updateScope { c, _ ->
                    renderPagePicker(file, l, list, i, s, c_, c_1, z, s1, a_, c, i1 or 1)
                }
                return
            }
            val d = EditorTheme.isDark(composer)
            val context = composer.consume(LocalContext)
            var o1 = composer.rememberedValue()
            val a2 = Composer.Empty
            // Whether the device is a low-RAM device is queried once and then remembered; a
            // missing ActivityManager counts as false.
            if (o1 === a2) {
                val systemService = context.getSystemService(ActivityManager::class.java)
                o1 = systemService != null && systemService.isLowRamDevice
                composer.updateRememberedValue(o1)
            }
            val booleanValue = o1 as Boolean
            val h = composer.changed(l.source)
            var o2 = composer.rememberedValue()
            // The state seeded from the dark-theme flag is recreated only when the intent's source
            // changes, so a theme change alone does not reset it.
            if (h || o2 === a2) {
                o2 = f1.r_2.F(d)
                composer.updateRememberedValue(o2)
            }
            val d1_ = o2 as MutableState<Any?>
            // The dismiss handler is rebuilt when z's slot (mask 0x1c00000) or a_'s slot (mask
            // 0x70000000) reports changed, since it captures both.
            val i4 = ((0x1c00000 and i2) == 8388608) || ((i2 and 0x70000000) == 536870912)
            var o3 = composer.rememberedValue()
            if (i4 || o3 === a2) {
                o3 = DismissHandler(z, a_, 1)
                composer.updateRememberedValue(o3)
            }
            // !z is passed twice to the properties builder, so both of those flags follow the
            // opposite of z.
            val z1 = !z
            @Suppress("UNCHECKED_CAST")
            rb.k_2.d(
                o3 as () -> Unit, w3.u_2.create(z1, z1, false, false, 228),
                p1.k_2.d(
                    -2140537341,
                    PagePickerContent(d1_, l, list, i, context, file, s, a_, d, booleanValue, c_, c_1, z, s1), composer
                ),
                composer, 384, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            renderPagePicker(file, l, list, i, s, c_, c_1, z, s1, a_, c, i1 or 1)
        }
    }

    /**
     * Shows a dialog for editing a page size. A SizeInputState tracks width and height text and
     * parsed values, using the locale's decimal separator. Three more states hold a flag starting
     * true, the preset name, or "" when there is none, and a flag starting false. The apply button
     * receives the parsed values and whether both lie in range.
     */
    fun renderPropertiesDialog(r4_: PageSizeSpec, onApply: (Any?, Any?) -> Any?, onDismiss: () -> Unit, composer: Composer, i: Int) {
        composer.startRestartGroup(1438312804)
        val i1 = i or (if (composer.changedInstance(r4_)) 4 else 2) or (if (composer.changedInstance(onApply)) 32 else 16) or
            (if (composer.changedInstance(onDismiss)) 256 else 128)
        if (composer.shouldExecute((i1 and 0x93) != 146, i1 and 1)) {
            // The separator comes from the locale of the app's localized strings, not the device
            // default, so "8,5" and "8.5" parse as the user's language expects.
            val decimalSeparator = DecimalFormatSymbols.getInstance(
                (composer.consume(LocalizedStrings.LocalStrings) as LocalizedStrings2).locale
            ).decimalSeparator
            // The input state is rebuilt when the spec or the separator changes, which resets any
            // text typed so far.
            val z = composer.changed(r4_) or composer.changed(decimalSeparator)
            var o1 = composer.rememberedValue()
            val a2 = Composer.Empty
            if (z || o1 === a2) {
                o1 = SizeInputState(r4_.size, decimalSeparator)
                composer.updateRememberedValue(o1)
            }
            val xm1 = o1 as SizeInputState
            // These three states are created once and keep their values for as long as this call
            // site stays in the composition.
            var o2 = composer.rememberedValue()
            if (o2 === a2) {
                o2 = f1.r_2.F(true)
                composer.updateRememberedValue(o2)
            }
            val d1_ = o2 as MutableState<Any?>
            var o3 = composer.rememberedValue()
            if (o3 === a2) {
                val b5 = r4_.presetName
                o3 = f1.r_2.F(b5 ?: "")
                composer.updateRememberedValue(o3)
            }
            val d1_1 = o3 as MutableState<Any?>
            var o4 = composer.rememberedValue()
            if (o4 === a2) {
                o4 = f1.r_2.F(false)
                composer.updateRememberedValue(o4)
            }
            val d1_3 = o4 as MutableState<Any?>
            // Both fields are seeded from the state's current text and share xm1 as their owner.
            val c1 = FieldStates.rememberField(xm1.widthText.value as String, 0L, xm1, composer, 2)
            val c2 = FieldStates.rememberField(xm1.heightText.value as String, 0L, xm1, composer, 2)
            val value = xm1.widthValue.value as Long?
            val value1 = xm1.heightValue.value as Long?
            var z1 = false
            // The range check runs only when both values parsed; if either is null, z1 stays
            // false.
            if (value != null && value1 != null) {
                val presets = PageSizes.presets
                // Both values must lie between 1 and 20116800 inclusive for z1 to be true.
                z1 = 1L <= value && value < 20116801L && 1L <= value1 && value1 < 20116801L
            }
            val u_ = w3.u_2.create(4, !stateFlag(d1_3), !(d1_3.value as Boolean))
            var o5 = composer.rememberedValue()
            // (i1 and 0x380) == 256 means onDismiss's slot reports changed, the only case besides
            // first use where the dismiss action is rebuilt.
            if ((i1 and 0x380) == 256 || o5 === a2) {
                o5 = DismissAction(onDismiss, d1_3, 3)
                composer.updateRememberedValue(o5)
            }
            val d1_5 = d1_3
            @Suppress("UNCHECKED_CAST")
            DialogKit.alertDialog(
                o5 as () -> Unit,
                p1.k_2.d(1500310556, ApplyButtonContent(d1_5, d1_1, value, value1, onDismiss, onApply, r4_, z1), composer),
                null, p1.k_2.d(-2787750, CancelButtonContent(onDismiss, d1_5, 0), composer), OfficeKit.sizeDialogIcon,
                p1.k_2.d(2037532087, SizeFieldsContent(c1, decimalSeparator, xm1, c2, d1_5, d1_, d1_1), composer),
                null, 0L, 0L, 0L, 0L, 0.0f, u_, null, null, composer, 1772592, 0, 57236
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ -> renderPropertiesDialog(r4_, onApply, onDismiss, c, i or 1) }
    }

    /**
     * Reads the state's value as a Boolean; a value of any other type makes the cast throw.
     */
    fun stateFlag(d1_: MutableState<Any?>): Boolean {
        return d1_.value as Boolean
    }

    /**
     * Shows a loaded document in the reader. Its 22 arguments spread over three change masks. A
     * load task keyed on the file produces a result, and the screen shows an opening message while
     * it is null, an error message on failure or the reader on success. The load section sits in a
     * movable group keyed on the file path, the intent revision and l1.
     */
    fun renderDocumentView(
        file: File, l: ViewerIntent, s: String, f2: Float, c_: (Any?) -> Any?, l_: ReaderLocation?, l_1: ReaderLocation?, a_: () -> Unit,
        c_1: (Any?) -> Any?, c_3: (Any?) -> Any?, c_4: (Any?) -> Any?, a_1: () -> Unit, a_3: () -> Unit, z: Boolean, l1: Long,
        a_4: (() -> Unit)?, a_5: (() -> Unit)?, c_5: ((Any?) -> Any?)?, c_6: ((Any?) -> Any?)?, s1: String?, a_6: (() -> Unit)?,
        e_: ((Any?, Any?) -> Any?)?, composer: Composer, i: Int, i1: Int, i2: Int
    ) {
        // The MIME type is read before the restart group starts, and it selects the EPUB check and
        // reflow support below.
        val c1 = l.mimeType
        composer.startRestartGroup(-705472943)
        var i3 = if ((i and 6) == 0) i or (if (composer.changedInstance(file)) 4 else 2) else i
        if ((i and 0x30) == 0) {
            i3 = i3 or (if (composer.changed(l)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            i3 = i3 or (if (composer.changed(s)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            i3 = i3 or (if (composer.changed(f2)) 2048 else 1024)
        }
        if ((i and 0x6000) == 0) {
            i3 = i3 or (if (composer.changedInstance(c_)) 16384 else 8192)
        }
        if ((i and 0x30000) == 0) {
            i3 = i3 or (if (composer.changed(l_)) 131072 else 65536)
        }
        if ((i and 0x180000) == 0) {
            i3 = i3 or (if (composer.changed(l_1)) 1048576 else 524288)
        }
        if ((i and 0xc00000) == 0) {
            i3 = i3 or (if (composer.changedInstance(a_)) 8388608 else 4194304)
        }
        if ((i and 0x6000000) == 0) {
            i3 = i3 or (if (composer.changedInstance(c_1)) 67108864 else 33554432)
        }
        if ((i and 0x30000000) == 0) {
            i3 = i3 or (if (composer.changedInstance(c_3)) 536870912 else 268435456)
        }
        // The second mask covers c_4 through s1 and the third covers a_6 and e_; each follows the
        // same 3-bit slot rule as the first.
        var i12 = if ((i1 and 6) == 0) i1 or (if (composer.changedInstance(c_4)) 4 else 2) else i1
        if ((i1 and 0x30) == 0) {
            i12 = i12 or (if (composer.changedInstance(a_1)) 32 else 16)
        }
        if ((i1 and 0x180) == 0) {
            i12 = i12 or (if (composer.changedInstance(a_3)) 256 else 128)
        }
        if ((i1 and 0xc00) == 0) {
            i12 = i12 or (if (composer.changed(z)) 2048 else 1024)
        }
        if ((i1 and 0x6000) == 0) {
            i12 = i12 or (if (composer.changed(l1)) 16384 else 8192)
        }
        if ((i1 and 0x30000) == 0) {
            i12 = i12 or (if (composer.changedInstance(a_4)) 131072 else 65536)
        }
        // 0xc00000 is ORed in without a change check, so c_5's slot never depends on the value
        // passed.
        var i13 = (if ((i1 and 0x180000) == 0) i12 or (if (composer.changedInstance(a_5)) 1048576 else 524288) else i12) or 0xc00000
        if ((i1 and 0x6000000) == 0) {
            i13 = i13 or (if (composer.changedInstance(c_6)) 67108864 else 33554432)
        }
        if ((i1 and 0x30000000) == 0) {
            i13 = i13 or (if (composer.changed(s1)) 536870912 else 268435456)
        }
        val i14 = if ((i2 and 6) == 0) i2 or (if (composer.changedInstance(a_6)) 4 else 2) else i2
        val i15 = if ((i2 and 0x30) == 0) i14 or (if (!composer.changedInstance(e_)) 16 else 32) else i14
        // c_7 is the value of c_5 used by the rest of the function and by the restart scope.
        val c_7: ((Any?) -> Any?)?
        if (composer.shouldExecute(
                (i3 and 0x12492493) != 306783378 || (i13 and 0x12492493) != 306783378 || (i15 and 0x13) != 18,
                i3 and 1
            )
        ) {
            composer.startDefaults()
            val a2 = Composer.Empty
            // When the force bit is set and defaults are still valid, the defaults section is
            // skipped and c_5 is kept. Otherwise c_7 becomes a remembered NoOps.ignoreAny.
            if ((i and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                c_7 = c_5
            } else {
                // The no-op is remembered without a key, so it stays the same instance for the
                // life of this call site.
                var o1 = composer.rememberedValue()
                if (o1 === a2) {
                    o1 = NoOps.ignoreAny
                    composer.updateRememberedValue(o1)
                }
                @Suppress("UNCHECKED_CAST")
                c_7 = o1 as (Any?) -> Any?
            }
            composer.endDefaults()
            // The key joins the absolute path, the revision and l1; if any of them changes, the
            // group is keyed anew, so remembered load state starts over instead of showing the
            // previous document.
            composer.startMovableGroup(645380490, composer.joinKey(composer.joinKey(file.absolutePath, l.revision), l1))
            val j = composer.changedInstance(file)
            var o1 = composer.rememberedValue()
            // A new DocumentLoadTask is made only when a different file instance arrives.
            if (j || o1 === a2) {
                o1 = DocumentLoadTask(file, null, 0)
                composer.updateRememberedValue(o1)
            }
            @Suppress("UNCHECKED_CAST")
            val value = f1.r_2.H(composer, null, o1 as (Any?, Any?) -> Any?).value as LoadResult?
            val g = v1.o_2.g
            // A null result shows the opening message in the same text style as the error branch.
            if (value == null) {
                composer.startReplaceGroup(645396352)
                b1.ub_2.b(
                    ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_opening_document, composer),
                    y.a2_2.w(g, 16), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    48, 0, 262140
                )
                composer.endReplaceGroup()
            } else if (value is LoadFailed) {
                composer.startReplaceGroup(-1467426124)
                val z1 = FormatChecks.isEpub(file, c1)
                val a3 = value.reason
                val b5 = value.passwordRequired
                val s2: TextKey = if (b5) {
                    ErrorTexts.protectedDocument
                } else if (z1) {
                    EpubTexts.epubFailed
                } else {
                    // Reason ordinals 0 to 5 each map to one message; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    when (a3.ordinal) {
                        0 -> ViewerTexts.documentIncomplete
                        1 -> LoadTexts.documentDamaged
                        2 -> FormatTexts.documentUnsupported
                        3 -> ViewerTexts.documentTooLarge
                        4 -> FormatTexts.documentEmpty
                        5 -> ViewerTexts.documentUnreadable
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val s5: String
                // Only the Incomplete reason, when the document is neither password protected nor
                // EPUB, formats its message with the argument "EPUB"; all others format with no
                // arguments.
                if (a3 == LoadFailure.Incomplete && !b5 && !z1) {
                    composer.startReplaceGroup(-97904631)
                    s5 = LocalizedStrings.format(s2, arrayOf<Any>("EPUB"), composer)
                } else {
                    composer.startReplaceGroup(-97903903)
                    s5 = LocalizedStrings.format(s2, arrayOf<Any>(), composer)
                }
                composer.endReplaceGroup()
                // This rebuilds the error report task when c_6 changed. If its slot is uncertain,
                // composer.changed decides; if the slot already says changed, that decides alone.
                // A new message also triggers a rebuild.
                val z2 = ((((i13 and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(c_6)) ||
                    (i13 and 0x6000000) == 67108864) or composer.changed(s5)
                var o2 = composer.rememberedValue()
                if (z2 || o2 === a2) {
                    o2 = ErrorReportTask(c_6, s5, null, 0)
                    composer.updateRememberedValue(o2)
                }
                @Suppress("UNCHECKED_CAST")
                f1.r_2.g(composer, s5, o2 as (Any?, Any?) -> Any?)
                b1.ub_2.b(
                    s5, y.a2_2.w(g, 16), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 48, 0, 262140
                )
                composer.endReplaceGroup()
            } else {
                if (value !is LoadSucceeded) {
                    composer.startReplaceGroup(645397538)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-1467018071)
                // Both the EPUB check and reflow support are cached and recomputed only when the
                // file or MIME type changes.
                val z1 = composer.changed(file) or composer.changed(c1)
                var o2 = composer.rememberedValue()
                if (z1 || o2 === a2) {
                    o2 = FormatChecks.isEpub(file, c1)
                    composer.updateRememberedValue(o2)
                }
                val booleanValue = o2 as Boolean
                val a3 = value.document
                val z2 = composer.changed(file) or composer.changed(a3)
                var o3 = composer.rememberedValue()
                if (z2 || o3 === a2) {
                    o3 = ReaderSource(file, a3)
                    composer.updateRememberedValue(o3)
                }
                val t0_ = o3 as ReaderSource
                // The formats list is read but not passed on; supportsReflow decides from the file
                // and MIME type alone.
                val z3 = composer.changed(file) or composer.changed(c1)
                var o4 = composer.rememberedValue()
                if (z3 || o4 === a2) {
                    val formats = FormatSupport.formats
                    o4 = FormatSupport.supportsReflow(file, c1)
                    composer.updateRememberedValue(o4)
                }
                val booleanValue1 = o4 as Boolean
                val f_ = p1.k_2.d(657593581, ReaderTitle(0, l), composer)
                val c2 = l.mimeType
                var o5 = composer.rememberedValue()
                // (i3 and 0x70000000) == 536870912 means c_3's slot reports changed, so the
                // wrapper is rebuilt around the new callback.
                if ((i3 and 0x70000000) == 536870912 || o5 === a2) {
                    o5 = b1.g9_2(5, c_3)
                    composer.updateRememberedValue(o5)
                }
                @Suppress("UNCHECKED_CAST")
                val c_8 = o5 as (Any?) -> Any?
                var o6 = composer.rememberedValue()
                if ((i13 and 0x1c00000) == 8388608 || o6 === a2) {
                    o6 = b1.g9_2(6, c_7)
                    composer.updateRememberedValue(o6)
                }
                @Suppress("UNCHECKED_CAST")
                val c_9 = o6 as (Any?) -> Any?
                var o8 = composer.rememberedValue()
                if ((i13 and 0x70000000) == 536870912 || o8 === a2) {
                    o8 = TextLambda(s1, 21)
                    composer.updateRememberedValue(o8)
                }
                @Suppress("UNCHECKED_CAST")
                val c_10 = o8 as (Any?) -> Any?
                val f_1: p1.f_2?
                if (a_6 == null) {
                    // Without a back action no back button content is built, and null reaches the
                    // reader.
                    composer.startReplaceGroup(-1465410877)
                    composer.endReplaceGroup()
                    f_1 = null
                } else {
                    composer.startReplaceGroup(-1465410876)
                    f_1 = p1.k_2.d(1050085474, BackButtonContent(1, a_6), composer)
                    composer.endReplaceGroup()
                }
                val z4 = booleanValue1
                val f_3 = p1.k_2.d(-260460632, ReaderOverlay(0, file, l, e_, z4, z), composer)
                val l2 = ReaderSlots.emptyFooter
                val z5: Boolean
                // The wide-layout flag is read only when reflow is supported; otherwise it is
                // false without reading the configuration.
                if (z4) {
                    composer.startReplaceGroup(645477704)
                    z5 = (composer.consume(LocalConfiguration) as Configuration).smallestScreenWidthDp >= 600
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1465026419)
                    composer.endReplaceGroup()
                    z5 = false
                }
                // The shifted masks line up the callers' slots with the reader's argument
                // positions; the constants ORed in fix the slots of arguments passed as literals.
                val i19 = i3 shl 9
                val i20 = i13 shl 12
                val i21 = i13 shl 3
                ReaderScreen.show(
                    a3, t0_, f_, c2, booleanValue, s, f2, c_, l_, l_1, a_, c_1, z, c_8, c_4, a_1, a_4, a_5, false,
                    null, null, c_9, c_10, s1, f_1, f_3, l2, z5, composer,
                    (0xe000000 and i19) or ((i19 and 0x70000) or 0x180 or (i19 and 0x380000) or (i19 and 0x1c00000)) or
                        (i19 and 0x70000000),
                    ((i3 shr 21) and 0x7e) or ((i13 shr 3) and 0x380) or (i20 and 0xe000) or (i20 and 0x70000) or
                        (i21 and 0x380000) or (i21 and 0x1c00000),
                    ((i13 shr 15) and 0xe000) or 0xd80000
                )
                composer.endReplaceGroup()
            }
            composer.endMovableGroup()
        } else {
            composer.skipToGroupEnd()
            c_7 = c_5
        }
        // The restart scope passes c_7, so a re-run keeps the c_5 value chosen in this run.
        composer.endRestartGroup()?.updateScope { c, _ ->
            renderDocumentView(
                file, l, s, f2, c_, l_, l_1, a_, c_1, c_3, c_4, a_1, a_3, z, l1, a_4, a_5, c_7, c_6, s1, a_6,
                e_, c, i or 1, i1, i2
            )
        }
    }

    /**
     * Shows a row-jump control sized to the rows (i) and columns (i1), labelled with the localized
     * go-to-row text, and passes the scroll callback and density to its content.
     */
    fun renderRowJump(i: Int, i1: Int, onScrollToRow: (Int) -> Unit, composer: Composer, i2: Int) {
        composer.startRestartGroup(-2121186068)
        val i3 = (if (composer.changed(i)) 4 else 2) or i2 or (if (composer.changed(i1)) 32 else 16) or
            (if (composer.changedInstance(onScrollToRow)) 256 else 128)
        if (composer.shouldExecute((i3 and 0x93) != 146, i3 and 1)) {
            val d1_ = f1.r_2.P(onScrollToRow, composer)
            // The label is formatted with no arguments; the row and column counts go to the
            // content separately.
            val s = LocalizedStrings.format(SheetTexts.goToRow, arrayOf<Any>(), composer)
            val c_ = composer.consume(LocalDensity)
            y.a2_2.a(
                y.q2_2.s(v1.o_2.g, 48).B(y.q2_2.b), null,
                p1.k_2.d(2019455446, RowJumpContent(c_, i1, i, s, d1_), composer),
                composer, 3078, 6
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ -> renderRowJump(i, i1, onScrollToRow, c, i2 or 1) }
    }

    /**
     * Opens the native office editor for a file. An EditorSession is rebuilt when the context,
     * intent or file changes, and its events are bound under "odp" to c_3. A pending ZoomLaunch
     * from the editor locals is consumed on a file change and turned into the initial viewport.
     */
    fun renderDocumentEditor(
        file: File, l: ViewerIntent, i: Int, i1: Int, c_: (Any?) -> Any?, a_: () -> Unit, c_1: (Any?) -> Any?,
        a_1: () -> Unit, a_3: () -> Unit, c_3: ((Any?) -> Any?)?, composer: Composer, i2: Int
    ) {
        composer.startRestartGroup(675014351)
        var i3 = if ((i2 and 6) == 0) (if (composer.changedInstance(file)) 4 else 2) or i2 else i2
        if ((i2 and 0x30) == 0) {
            i3 = i3 or (if (composer.changed(l)) 32 else 16)
        }
        if ((i2 and 0x180) == 0) {
            i3 = i3 or (if (composer.changed(i)) 256 else 128)
        }
        if ((i2 and 0xc00) == 0) {
            i3 = i3 or (if (composer.changed(i1)) 2048 else 1024)
        }
        if ((i2 and 0x6000) == 0) {
            i3 = i3 or (if (composer.changedInstance(c_)) 16384 else 8192)
        }
        if ((0x30000 and i2) == 0) {
            i3 = i3 or (if (composer.changedInstance(a_)) 131072 else 65536)
        }
        if ((0x180000 and i2) == 0) {
            i3 = i3 or (if (composer.changedInstance(c_1)) 1048576 else 524288)
        }
        if ((0xc00000 and i2) == 0) {
            i3 = i3 or (if (composer.changedInstance(a_1)) 8388608 else 4194304)
        }
        if ((0x6000000 and i2) == 0) {
            i3 = i3 or (if (composer.changedInstance(a_3)) 67108864 else 33554432)
        }
        if ((0x30000000 and i2) == 0) {
            i3 = i3 or (if (composer.changedInstance(c_3)) 536870912 else 268435456)
        }
        if (composer.shouldExecute((0x12492493 and i3) != 306783378, i3 and 1)) {
            val context = composer.consume(LocalContext)
            // (i3 and 0x70) == 32 means the intent's slot reports changed, which with a new
            // context or file gives a fresh session.
            val z1 = composer.changed(context) or ((i3 and 0x70) == 32) or composer.changed(file)
            var o1 = composer.rememberedValue()
            val a2 = Composer.Empty
            if (z1 || o1 === a2) {
                o1 = EditorSession(context, l, file)
                composer.updateRememberedValue(o1)
            }
            val c2_ = o1 as EditorSession
            // The shift moves c_3's slot into the position bind expects; 6 fixes the slot of the
            // literal "odp".
            EditorBridge.bind("odp", c2_.events, c_3, composer, ((i3 shr 21) and 0x380) or 6)
            val ig_ = composer.consume(EditorLocals.LocalPendingLaunch) as PendingLaunch?
            val h = composer.changed(file)
            var o2 = composer.rememberedValue()
            var qf: InitialViewport? = null
            // The pending launch is checked only when the file changes or on first use, so it is
            // consumed at most once per file.
            if (h || o2 === a2) {
                val hg_ = if (ig_ != null) ig_.current() else null
                val fg_ = hg_ as? ZoomLaunch
                // Only a ZoomLaunch is taken: its state is cleared so no other screen acts on it,
                // and it is kept as the remembered value. Any other pending launch is left in
                // place and null is remembered.
                if (fg_ != null) {
                    ig_!!.current()
                    ig_.state.value = null
                    o2 = fg_
                } else {
                    o2 = null
                }
                composer.updateRememberedValue(o2)
            }
            val fg_ = o2 as ZoomLaunch?
            if (fg_ != null) {
                // Page numbers in the launch start at 1, while the viewport index starts at 0:
                // page 3 becomes index 2.
                val i4 = fg_.pageNumber - 1
                val b5 = fg_.offsetX
                val c1 = fg_.offsetY
                qf = InitialViewport(b5, c1, i4)
            }
            var o3 = composer.rememberedValue()
            // The editor callbacks are remembered once, with no key, and reused for the life of
            // this call site.
            if (o3 === a2) {
                o3 = EditorCallbacks(27)
                composer.updateRememberedValue(o3)
            }
            @Suppress("UNCHECKED_CAST")
            val f_ = o3 as (Any?, Any?, Any?) -> Any?
            val i4 = i3 shl 3
            OfficeKit.nativeEditor(
                file, c2_, f_, i, i1, c_, a_, c_1, a_1, a_3, qf, composer,
                (i3 and 0xe) or 0x180 or (i4 and 0x1c00) or (0xe000 and i4) or (0x70000 and i4) or (0x380000 and i4) or
                    (0x1c00000 and i4) or (0xe000000 and i4) or (i4 and 0x70000000)
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            renderDocumentEditor(file, l, i, i1, c_, a_, c_1, a_1, a_3, c_3, c, i2 or 1)
        }
    }

    /**
     * Shows an expandable formatting toolbar. It holds an expand state built from the latest z and
     * c_, labels in the current language and label formatters tied to the localized strings. The
     * content f_ sees that it is inside a toolbar and gets the accent colour.
     */
    fun renderExpandable(z: Boolean, c_: (Boolean) -> Unit, f_: p1.f_2, composer: Composer, i: Int) {
        composer.startRestartGroup(1949088968)
        var i1 = if ((i and 6) == 0) (if (composer.changed(z)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i1 = i1 or (if (composer.changedInstance(c_)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            i1 = i1 or (if (composer.changedInstance(f_)) 256 else 128)
        }
        if (composer.shouldExecute((i1 and 0x93) != 146, i1 and 1)) {
            val d1_ = f1.r_2.P(z, composer)
            val d1_1 = f1.r_2.P(c_, composer)
            var o1 = composer.rememberedValue()
            val a2 = Composer.Empty
            // The ExpandState is created once; it receives the wrapped z and c_ holders, so later
            // values reach it through them rather than by recreating it.
            if (o1 === a2) {
                o1 = ExpandState(d1_, d1_1)
                composer.updateRememberedValue(o1)
            }
            val xk = o1 as ExpandState
            val e_ = composer.consume(LocalizedStrings.LocalStrings) as LocalizedStrings2
            val s = LocalizedStrings.format(ViewerTexts.toolbarHeading, arrayOf<Any>(), composer)
            val s1 = LocalizedStrings.format(FormatTexts.toolbarClose, arrayOf<Any>(), composer)
            val s2 = LocalizedStrings.format(FontTexts.fontFamily, arrayOf<Any>(), composer)
            val s5 = LocalizedStrings.format(FontTexts.fontSize, arrayOf<Any>(), composer)
            val s6 = LocalizedStrings.format(FontTexts.fontColor, arrayOf<Any>(), composer)
            val s7 = LocalizedStrings.format(ViewerTexts.bold, arrayOf<Any>(), composer)
            val s8 = LocalizedStrings.format(ViewerTexts.italic, arrayOf<Any>(), composer)
            val s9 = LocalizedStrings.format(ViewerTexts.underline, arrayOf<Any>(), composer)
            val s10 = LocalizedStrings.format(ViewerTexts.strikethrough, arrayOf<Any>(), composer)
            val s11 = LocalizedStrings.format(ViewerTexts.subscript, arrayOf<Any>(), composer)
            val s12 = LocalizedStrings.format(ViewerTexts.superscript, arrayOf<Any>(), composer)
            val s13 = LocalizedStrings.format(CommonTexts.clearFormatting, arrayOf<Any>(), composer)
            val s14 = LocalizedStrings.format(ViewerTexts.alignLeft, arrayOf<Any>(), composer)
            val s15 = LocalizedStrings.format(ViewerTexts.alignCenter, arrayOf<Any>(), composer)
            val s16 = LocalizedStrings.format(ViewerTexts.alignRight, arrayOf<Any>(), composer)
            val s17 = LocalizedStrings.format(ListTexts.bulletList, arrayOf<Any>(), composer)
            val s18 = LocalizedStrings.format(ListTexts.numberedList, arrayOf<Any>(), composer)
            val s19 = LocalizedStrings.format(ListTexts.indent, arrayOf<Any>(), composer)
            // Each formatter is rebuilt only when the localized strings instance changes, so the
            // labels follow a language switch.
            val j = composer.changedInstance(e_)
            var o2 = composer.rememberedValue()
            if (j || o2 === a2) {
                o2 = LabelFormatter(e_, 5)
                composer.updateRememberedValue(o2)
            }
            @Suppress("UNCHECKED_CAST")
            val c_1 = o2 as (Any?) -> Any?
            val j1 = composer.changedInstance(e_)
            var o3 = composer.rememberedValue()
            if (j1 || o3 === a2) {
                o3 = LabelFormatter(e_, 6)
                composer.updateRememberedValue(o3)
            }
            @Suppress("UNCHECKED_CAST")
            val c_3 = o3 as (Any?) -> Any?
            val j2 = composer.changedInstance(e_)
            var o4 = composer.rememberedValue()
            if (j2 || o4 === a2) {
                o4 = LabelFormatter(e_, 7)
                composer.updateRememberedValue(o4)
            }
            @Suppress("UNCHECKED_CAST")
            val c_4 = o4 as (Any?) -> Any?
            val j3 = composer.changedInstance(e_)
            var o5 = composer.rememberedValue()
            if (j3 || o5 === a2) {
                o5 = LabelFormatter(e_, 8)
                composer.updateRememberedValue(o5)
            }
            @Suppress("UNCHECKED_CAST")
            val c_5 = o5 as (Any?) -> Any?
            val j4 = composer.changedInstance(e_)
            var o6 = composer.rememberedValue()
            if (j4 || o6 === a2) {
                o6 = LabelPairFormatter(e_, 1)
                composer.updateRememberedValue(o6)
            }
            @Suppress("UNCHECKED_CAST")
            val e_1 = o6 as (Any?, Any?) -> Any?
            val j5 = composer.changedInstance(e_)
            var o8 = composer.rememberedValue()
            if (j5 || o8 === a2) {
                o8 = LabelPairFormatter(e_, 2)
                composer.updateRememberedValue(o8)
            }
            @Suppress("UNCHECKED_CAST")
            val e_3 = o8 as (Any?, Any?) -> Any?
            val j6 = composer.changedInstance(e_)
            var o9 = composer.rememberedValue()
            if (j6 || o9 === a2) {
                o9 = LabelFormatter(e_, 9)
                composer.updateRememberedValue(o9)
            }
            @Suppress("UNCHECKED_CAST")
            val c_6 = o9 as (Any?) -> Any?
            val j7 = composer.changedInstance(e_)
            var o10 = composer.rememberedValue()
            if (j7 || o10 === a2) {
                o10 = LabelFormatter(e_, 10)
                composer.updateRememberedValue(o10)
            }
            @Suppress("UNCHECKED_CAST")
            val c_7 = o10 as (Any?) -> Any?
            val j8 = composer.changedInstance(e_)
            var o11 = composer.rememberedValue()
            if (j8 || o11 === a2) {
                o11 = LabelFormatter(e_, 11)
                composer.updateRememberedValue(o11)
            }
            @Suppress("UNCHECKED_CAST")
            val c_8 = o11 as (Any?) -> Any?
            val j9 = composer.changedInstance(e_)
            var o12 = composer.rememberedValue()
            if (j9 || o12 === a2) {
                o12 = LabelFormatter(e_, 12)
                composer.updateRememberedValue(o12)
            }
            @Suppress("UNCHECKED_CAST")
            val c_9 = o12 as (Any?) -> Any?
            val u0_ = EditorLabels(
                s, s1, s2, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19,
                c_1, c_3, c_4, c_5, e_1, e_3, c_6, c_7, c_8, c_9
            )
            // Inside f_, LocalInToolbar reads true and the accent colour comes from the theme read
            // here.
            val v1_s = arrayOf<ProvidedValue<*>>(
                ToolbarLocals.LocalInToolbar provides true,
                EditorColors.LocalAccentColor provides (composer.consume(b1.c2_2.a) as b1.a2_2).a
            )
            f1.r_2.b(v1_s, p1.k_2.d(1677705608, LambdaGroup(xk, u0_, f_, 18), composer), composer, 56)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ -> renderExpandable(z, c_, f_, c, i or 1) }
    }

    /**
     * Converts the file, decodes its image and returns a bitmap that fits within k by l1 pixels,
     * never scaled up, or null on any failure. The input and the converted file must each be at
     * most 16777216 bytes, which is 16 MiB. Decoding uses a power-of-two sample size kept under m
     * pixels, and a final scale trims the bitmap to fit. Cancellation is rethrown after recycling.
     */
    suspend fun loadScaledBitmap(j: Context, file: File, l: ViewerIntent, z2_: SourceInfo, s: String, k: Int, l1: Int, m: Long): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // The size is checked before conversion starts, so an oversized input fails without
            // any conversion work.
            if (z2_.size > 16777216L) {
                throw IllegalArgumentException("Failed requirement.")
            }
            val c1 = l.mimeType
            val f2 = l.displayName
            val a2 = z2_.name
            val n = DocumentConverter.convert(j, file, c1, f2, a2, null, s)
            // A null from open becomes an exception, which the outer catch turns into a null
            // result.
            val ql1 = DocumentOpener(j).open(n as ViewerIntent)
                ?: throw IllegalArgumentException("Required value was null.")
            val d = k.toDouble()
            val d1 = l1.toDouble()
            val bitmap1: Bitmap
            try {
                val g = ql1.file
                // The converted output is checked again, because conversion can change the size.
                if (g.length() > 16777216L) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                val options = BitmapFactory.Options()
                // The first decode reads only the dimensions, so no pixel memory is allocated yet.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(g.path, options)
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                if (outWidth <= 0 || outHeight <= 0) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                val d3 = outWidth.toDouble()
                val d5 = outHeight.toDouble()
                // The scale is capped at 1, so images smaller than the target are never enlarged.
                val min = Math.min(d / d3, Math.min(d1 / d5, 1.0))
                // Example: a 4000 by 3000 image with k = l1 = 1000 gives scale 0.25 and a target
                // of 1000 by 750.
                val t = (d3 * min).toInt().coerceIn(1, outWidth)
                val t1 = (min * d5).toInt().coerceIn(1, outHeight)
                // Largest power-of-two sample size that still covers the target size
                var i = 1
                while (true) {
                    val i1 = i * 2
                    if (outWidth / i1 < t || outHeight / i1 < t1) {
                        break
                    }
                    i = i1
                }
                // Continuing the example: doubling stops at 4, since 2000 by 1500 and 1000 by 750
                // still cover the target but 500 by 375 does not. Decoding then gives 1000 by 750,
                // and this loop doubles further only while 750000 pixels exceed m.
                while ((outWidth / i).toLong() * (outHeight / i) > m) {
                    i *= 2
                }
                val path = g.path
                val options1 = BitmapFactory.Options()
                options1.inSampleSize = i
                bitmap1 = BitmapFactory.decodeFile(path, options1)
                    ?: throw IllegalArgumentException("Required value was null.")
            } catch (e3: Throwable) {
                // The opened result is closed before the error propagates, so a failed decode does
                // not leave it open.
                ql1.close()
                throw e3
            }
            bitmap = bitmap1
            ql1.close()
            val min = Math.min(d / bitmap1.width, d1 / bitmap1.height)
            // A bitmap already within bounds is returned as decoded, with no extra copy.
            if (min >= 1.0) {
                return bitmap1
            }
            // Each side is at least 1 pixel after scaling, so a very thin image cannot produce a
            // zero-sized bitmap.
            val i = (bitmap1.width * min).toInt()
            val i1 = if (i < 1) 1 else i
            val i2 = (bitmap1.height * min).toInt()
            val bitmap2 = Bitmap.createScaledBitmap(bitmap1, i1, if (i2 < 1) 1 else i2, true)
            // The decoded bitmap is recycled only when createScaledBitmap returned a different
            // object.
            if (bitmap2 != bitmap1) {
                bitmap1.recycle()
                return bitmap2
            }
            return bitmap2
        } catch (e1: CancellationException) {
            // On cancellation a bitmap already decoded is recycled before the exception continues,
            // so the caller's coroutine sees the cancellation.
            bitmap?.recycle()
            throw e1
        } catch (e2: Exception) {
            // Any other exception, including the failed size checks above, recycles what was
            // decoded and returns null.
            bitmap?.recycle()
            return null
        }
    }

    /**
     * Returns false unless the screen is large and compact dialogs are off; then it reports true
     * when the window is wider than tall and its height is under 600 dp. Example: 900 by 500 dp is
     * true, 900 by 700 is false.
     */
    fun isCompactDrawer(composer: Composer): Boolean {
        composer.startReplaceGroup(-671259328)
        val booleanValue = composer.consume(DialogKit.LocalLargeScreen) as Boolean
        val z1: Boolean
        // Without a large screen the compact-dialogs local is never read.
        if (!booleanValue) {
            composer.startReplaceGroup(-118861921)
            composer.endReplaceGroup()
            z1 = true
        } else {
            composer.startReplaceGroup(-835113145)
            z1 = composer.consume(DialogLocals.LocalCompactDialogs) as Boolean
            composer.endReplaceGroup()
        }
        // The outer replace group is closed on both returns, so the group structure stays
        // balanced.
        if (z1) {
            composer.endReplaceGroup()
            return false
        }
        val g_ = getWindowSizeDp(composer)
        val floatValue = g_.first
        val intValue = g_.second
        val z2 = floatValue > intValue && intValue < 600
        composer.endReplaceGroup()
        return z2
    }

    /**
     * True when the cell holds the separator c1, a double quote, a line feed or a carriage return.
     * Otherwise it checks the first four formula prefixes and returns true if any appears anywhere
     * in the cell, not only at its start.
     */
    fun needsCsvQuoting(cell: String, c1: Char): Boolean {
        if (!cell.contains(c1) && !cell.contains('"') && !cell.contains('\n') && !cell.contains('\r')) {
            // The loop reads exactly indices 0 to 3, so formulaPrefixes must hold at least four
            // entries.
            val a_3 = CsvChars.formulaPrefixes
            for (i in 0 until 4) {
                if (cell.contains(a_3[i])) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Converts up to 4096 normalized points into pixel coordinates of the bitmap. Each input's
     * length value holds x in its high 32 bits and y in its low 32 bits. Both must be finite and
     * between 0 and 1, and one bad point rejects the whole list. Example: (0.5, 0.25) on a 200 by
     * 100 bitmap gives (100.0, 25.0).
     */
    fun mapPointsToBitmap(bitmap: Bitmap, list: List<b2.b_2>): ArrayList<PixelPoint> {
        if (list.size > 4096) {
            throw IllegalArgumentException("Failed requirement.")
        }
        val list1 = ArrayList<PixelPoint>(list.size)
        for (item in list) {
            val a2 = item.length
            val i = (a2 shr 32).toInt()
            val i1 = (a2 and 0xffffffffL).toInt()
            val fx = java.lang.Float.intBitsToFloat(i)
            val fy = java.lang.Float.intBitsToFloat(i1)
            // The finiteness test also rejects NaN, since every comparison with NaN is false.
            if (Math.abs(fx) <= Float.MAX_VALUE && Math.abs(fy) <= Float.MAX_VALUE &&
                0.0f <= fx && fx <= 1.0f && 0.0f <= fy && fy <= 1.0f
            ) {
                list1.add(PixelPoint(fx.toDouble() * bitmap.width, fy.toDouble() * bitmap.height))
                continue
            }
            throw IllegalArgumentException("Failed requirement.")
        }
        return list1
    }

    /**
     * Returns normally only when the bitmap is usable and within budget l; every other case throws
     * IllegalArgumentException. It needs a bitmap that is not recycled, with positive sides, at
     * most 80000000 pixels and neither side over 16384. Its allocation plus four bytes per pixel
     * plus eight bytes per column must also fit within l.
     */
    fun checkBitmapSize(l: Long, bitmap: Bitmap) {
        if (!bitmap.isRecycled) {
            val width = bitmap.width
            val height = bitmap.height
            // Widening to Long before multiplying keeps the pixel count from overflowing for large
            // sides.
            if (width > 0 && height > 0 && width.toLong() * height <= 80000000L) {
                if (bitmap.width > 16384 || bitmap.height > 16384) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                val l1 = bitmap.allocationByteCount.toLong()
                // Example: 1000 by 1000 with a 4000000-byte allocation gives 4000000 + 4000000 +
                // 8000 = 8008000, which must not exceed l.
                val l2 = bitmap.width.toLong() * bitmap.height * 4 + l1
                if (bitmap.width.toLong() * 8 + l2 > l) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                return
            }
        }
        throw IllegalArgumentException("Failed requirement.")
    }

    /**
     * Checks the bitmap against the budget, then hands e_ a row buffer as wide as the bitmap and
     * an object holding a_, the result holder and the source. It returns the bitmap e_ left in the
     * holder, or the original when the holder is empty. a_ is called before and after e_, so a
     * stop request raised there ends the copy.
     */
    fun copyBitmapSafely(bitmap: Bitmap, l: Long, a_: () -> Unit, e_: (IntArray, Any) -> Unit): Bitmap {
        // Validation runs before anything is allocated, so an oversized or recycled bitmap fails
        // before the row buffer exists.
        checkBitmapSize(l, bitmap)
        a_()
        val w_ = Ref.ObjectRef<Bitmap?>()
        var g: Bitmap?
        var i = 0
        try {
            // The IntArray holds one row of pixels, sized to the bitmap width.
            e_(IntArray(bitmap.width), LambdaGroup(a_, w_, bitmap, 13))
            a_()
            i = 1
            g = w_.element
        } catch (e1: Throwable) {
            // On any failure, a bitmap already placed in the holder is recycled unless it is
            // already recycled, so a partial copy is not leaked; the exception is then rethrown.
            if (i == 0) {
                var g1 = w_.element
                if (g1 != null) {
                    if (g1.isRecycled) {
                        g1 = null
                    }
                    g1?.recycle()
                }
            }
            throw e1
        }
        // When nothing was placed in the holder, the input bitmap itself is returned.
        return g ?: bitmap
    }

    /**
     * Fits the image size into bounds given as two Ints in l, width high and height low, keeping
     * the aspect ratio, and returns the fitted size as packed floats. Null image size, a
     * non-positive bound or a non-positive image side returns null. Example: bounds 1000 by 500
     * and image 400 by 400 give scale min(2.5, 1.25) = 1.25, so 500 by 500; small images are
     * scaled up as well.
     */
    fun fitSizeToBounds(z: ImageSize?, l: Long): b2.e_2? {
        if (z != null) {
            val i = (l shr 32).toInt()
            if (i > 0) {
                val i1 = (l and 0xffffffffL).toInt()
                if (i1 > 0) {
                    val f2 = z.width()
                    val f3 = z.height()
                    if (!(f2 <= 0.0f) && !(f3 <= 0.0f)) {
                        // The smaller of the two ratios is used, so the fitted image never exceeds
                        // either bound.
                        val min = Math.min(i / f2, i1 / f3)
                        val l1 = (java.lang.Float.floatToRawIntBits(f2 * min).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(f3 * min).toLong() and 0xffffffffL)
                        return b2.e_2(l1)
                    }
                }
            }
        }
        return null
    }

    /**
     * Clamps the pan offset l so the zoomed content does not move past the container l1's edges.
     * On each axis the limit is half of how far the fitted size times zoom f2 exceeds the
     * container. Example: container 1000 by 500, fitted 500 by 500, zoom 3 gives content 1500 by
     * 1500 and limits 250 and 500, so offset (400, -600) becomes (250, -500).
     */
    fun computeImageOffset(l: Long, l1: Long, f2: Float, z: ImageSize?): Long {
        val e_ = fitSizeToBounds(z, l1)
        // Without a fitted size, for example when the image size is unknown, the container size
        // itself is treated as the content size.
        val f3 = if (e_ != null) java.lang.Float.intBitsToFloat((e_.a shr 32).toInt()) else (l1 shr 32).toInt().toFloat()
        val f4 = if (e_ != null) java.lang.Float.intBitsToFloat((e_.a and 0xffffffffL).toInt()) else (l1 and 0xffffffffL).toInt().toFloat()
        // When the zoomed content is smaller than the container the limit is 0, so the offset on
        // that axis is pinned to 0.
        val max = Math.max(0.0f, (f3 * f2 - (l1 shr 32).toInt()) / 2.0f)
        val max1 = Math.max(0.0f, (f4 * f2 - (l1 and 0xffffffffL).toInt()) / 2.0f)
        // The x and y halves of l are clamped separately and packed back in the same order.
        val s = java.lang.Float.intBitsToFloat((l shr 32).toInt()).coerceIn(-max, max)
        val s1 = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()).coerceIn(-max1, max1)
        return (java.lang.Float.floatToRawIntBits(s).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(s1).toLong() and 0xffffffffL)
    }

    /**
     * Maps a normalized point (x, y) in packed form to where it lands for each orientation
     * ordinal. Ordinal 0 leaves it alone; 1 gives (1-y, x); 2 gives (1-x, 1-y); 3 gives (y, 1-x);
     * 4 gives (1-x, y); 5 gives (x, 1-y); 6 gives (y, x); 7 gives (1-y, 1-x).
     */
    fun rotateOffset(l: Long, orientation: ImageOrientation): Long {
        return when (orientation.ordinal) {
            0 -> l
            // Example for ordinal 1: (0.2, 0.7) becomes (0.3, 0.2).
            1 -> {
                val f2 = 1.0f - java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())
                val intBitsToFloat = java.lang.Float.intBitsToFloat((l shr 32).toInt())
                val l2 = java.lang.Float.floatToRawIntBits(f2).toLong()
                val l3 = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
                (l2 shl 32) or (l3 and 0xffffffffL)
            }
            2 -> {
                val f2 = 1.0f - java.lang.Float.intBitsToFloat((l shr 32).toInt())
                val f3 = 1.0f - java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())
                val l2 = java.lang.Float.floatToRawIntBits(f2).toLong()
                val l3 = java.lang.Float.floatToRawIntBits(f3).toLong()
                (l2 shl 32) or (l3 and 0xffffffffL)
            }
            3 -> {
                val intBitsToFloat = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())
                val f2 = 1.0f - java.lang.Float.intBitsToFloat((l shr 32).toInt())
                val l2 = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
                val l3 = java.lang.Float.floatToRawIntBits(f2).toLong()
                (l2 shl 32) or (l3 and 0xffffffffL)
            }
            4 -> {
                val f2 = 1.0f - java.lang.Float.intBitsToFloat((l shr 32).toInt())
                val intBitsToFloat = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())
                val l2 = java.lang.Float.floatToRawIntBits(f2).toLong()
                val l3 = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
                (l2 shl 32) or (l3 and 0xffffffffL)
            }
            5 -> {
                val intBitsToFloat = java.lang.Float.intBitsToFloat((l shr 32).toInt())
                val f2 = 1.0f - java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())
                val l2 = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
                val l3 = java.lang.Float.floatToRawIntBits(f2).toLong()
                (l2 shl 32) or (l3 and 0xffffffffL)
            }
            6 -> {
                val intBitsToFloat = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())
                val intBitsToFloat1 = java.lang.Float.intBitsToFloat((l shr 32).toInt())
                val l2 = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
                val l3 = java.lang.Float.floatToRawIntBits(intBitsToFloat1).toLong()
                (l2 shl 32) or (l3 and 0xffffffffL)
            }
            7 -> {
                val f2 = 1.0f - java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())
                val f3 = 1.0f - java.lang.Float.intBitsToFloat((l shr 32).toInt())
                val l2 = java.lang.Float.floatToRawIntBits(f2).toLong()
                val l3 = java.lang.Float.floatToRawIntBits(f3).toLong()
                (l2 shl 32) or (l3 and 0xffffffffL)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Works out a double-tap zoom. Starting from zoom 1 with the offset check against 0 passing,
     * it picks a target zoom, positions the content from l1 and the container centre, then clamps
     * the offset. Any other starting state resets to zoom 1 with a zero offset.
     */
    fun computeZoomState(f2: Float, l: Long, l1: Long, l2: Long, z: ImageSize?): ZoomState {
        if (f2 == 1.0f && b2.b_2.d(l, 0L)) {
            val e_ = fitSizeToBounds(z, l2)
            // 2.5 is used when no fitted size is available or the image size is null.
            var f3 = 2.5f
            if (e_ != null) {
                val i = (e_.a shr 32).toInt()
                // The target is the image's width over its fitted width, limited to 2 to 10.
                // Example: 4000 over 500 gives 8, while 1000 over 800 gives 1.25, raised to 2.
                if (!(java.lang.Float.intBitsToFloat(i) <= 0.0f) && z != null) {
                    f3 = (z.width() / java.lang.Float.intBitsToFloat(i)).coerceIn(2.0f, 10.0f)
                }
            }
            val i = (l2 shr 32).toInt()
            // A zero container side skips positioning and keeps the new zoom with a zero offset.
            if (i != 0) {
                val i1 = (l2 and 0xffffffffL).toInt()
                if (i1 != 0) {
                    val l3 = java.lang.Float.floatToRawIntBits(i / 2.0f).toLong()
                    val i2 = b2.b_2.i(
                        1.0f - f3,
                        b2.b_2.g(l1, (java.lang.Float.floatToRawIntBits(i1 / 2.0f).toLong() and 0xffffffffL) or (l3 shl 32))
                    )
                    return ZoomState(f3, computeImageOffset(i2, l2, f3, z))
                }
            }
            // Returned when the container has a zero side.
            return ZoomState(f3, 0L)
        }
        // Any zoom other than 1, or an offset failing the check, resets to zoom 1 and no offset.
        return ZoomState(1.0f, 0L)
    }

    /**
     * Applies a pinch step to a zoom f2 and offset l. The new zoom is f2 times the step f3, kept
     * between 0.5 and 10. The offset is scaled around the point found from l2 and the container's
     * centre, the pan l3 is added, and the result is clamped by computeImageOffset.
     */
    fun computePanState(f2: Float, l: Long, l1: Long, l2: Long, l3: Long, f3: Float, z: ImageSize?): ZoomState {
        // Example: zoom 4 with step 3 gives 12, limited to 10.
        val s = (f2 * f3).coerceIn(0.5f, 10.0f)
        // f4 is the zoom ratio actually applied after clamping; a zero f2 uses 1, which avoids a
        // division by zero.
        val f4 = if (f2 == 0.0f) 1.0f else s / f2
        val f5 = (l1 and 0xffffffffL).toInt() / 2.0f
        val g = b2.b_2.g(
            l2,
            (java.lang.Float.floatToRawIntBits(((l1 shr 32).toInt()) / 2.0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(f5).toLong() and 0xffffffffL)
        )
        val intBitsToFloat = java.lang.Float.intBitsToFloat((g shr 32).toInt())
        val f6 = 1.0f - f4
        // Scaling the old offset by f4 and adding the centre term times (1 - f4) keeps that point
        // fixed while zooming. Example: offset 0, centre term 100, f4 = 2 gives -100 before the
        // pan is added.
        val f7 = java.lang.Float.intBitsToFloat((l shr 32).toInt()) * f4 + intBitsToFloat * f6
        val f8 = java.lang.Float.intBitsToFloat((l3 shr 32).toInt()) + f7
        val f9 = java.lang.Float.intBitsToFloat((g and 0xffffffffL).toInt()) * f6
        val f10 = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()) * f4 + f9
        val f11 = java.lang.Float.intBitsToFloat((l3 and 0xffffffffL).toInt()) + f10
        val l4 = (java.lang.Float.floatToRawIntBits(f8).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f11).toLong() and 0xffffffffL)
        return ZoomState(s, computeImageOffset(l4, l1, s, z))
    }

    /**
     * Formats milliseconds as text. Null, 0 and negative values give null; below 1000 they show as
     * "999 ms". Larger values show whole seconds plus one truncated tenth, dropped when zero: 1500
     * gives "1.5s", 2000 gives "2s" and 2049 gives "2s".
     */
    fun formatDuration(l: Long?): String? {
        if (l != null) {
            if (l <= 0L) {
                return null
            }
            val longValue = l
            if (longValue < 1000L) {
                return "$longValue ms"
            }
            val l1 = longValue / 1000L
            // Tenths are truncated, not rounded: 1999 gives 1 second and 9 tenths, so "1.9s".
            val l2 = longValue % 1000L / 100L
            if (l2 == 0L) {
                return "${l1}s"
            }
            return "$l1.${l2}s"
        }
        return null
    }

    /**
     * Null gives null and 0 gives "loops forever"; any other value, negatives included, is shown
     * as is, so 3 gives "loop count 3".
     */
    fun formatLoopCount(integer: Int?): String? {
        if (integer == null) {
            return null
        }
        if (integer == 0) {
            return "loops forever"
        }
        return "loop count $integer"
    }

    /**
     * Resolves a typed cell reference against i rows and i1 columns. CellParser gives a (row,
     * column) pair; c_ maps a row index to a row number and must not decrease for the search to
     * hold. The result holds the found index, the column clamped to the last one and the formatted
     * reference. Its flag is true when either part differs from what was typed. An unparseable
     * input or a non-positive count returns null.
     */
    fun findTimeRange(i: Int, i1: Int, input: String, c_: (Int) -> Int): CellTarget? {
        val g_ = CellParser.parse(input) ?: return null
        val intValue = g_.first
        val intValue1 = g_.second
        // Both counts must be positive; the i <= 0 branch just below therefore never runs.
        if (i > 0 && i1 > 0) {
            var i2: Int
            if (i <= 0) {
                i2 = 0
            } else {
                // Lower-bound binary search over the row numbers
                var i3 = i
                i2 = 0
                while (i2 < i3) {
                    val i4 = (i3 - i2) / 2 + i2
                    if (c_(i4) < intValue) {
                        i2 = i4 + 1
                        continue
                    }
                    i3 = i4
                }
                // A target beyond every row stays on the last index. Example: c_ values 0, 2, 5
                // for i = 3 with target 3 find index 2 (value 5), and the flag reports an
                // adjustment.
                val i4 = i - 1
                if (i2 > i4) {
                    i2 = i4
                }
            }
            val intValue2 = c_(i2)
            var i3 = i1 - 1
            // A column past the end is pulled back to i1 - 1: with i1 = 5 a column of 9 becomes 4.
            if (intValue1 <= i3) {
                i3 = intValue1
            }
            // The row shown is c_'s value plus one, and the column is turned into letters before
            // CellRefs.format joins them.
            return CellTarget(i2, i3, CellRefs.format(intValue2 + 1, ColumnNames.letters(i3)), intValue2 != intValue || i3 != intValue1)
        }
        return null
    }

    /**
     * Runs findTimeRange with StockLambda(28) as the row mapping.
     */
    fun findTimeRangeDefault(i: Int, i1: Int, s: String): CellTarget? {
        @Suppress("UNCHECKED_CAST")
        return findTimeRange(i, i1, s, StockLambda(28) as (Int) -> Int)
    }

    /**
     * Returns false when the whole string, lowercased with Locale.ROOT, is jpg, jpeg, jpe or jfif,
     * and true for anything else. Example: "JPG" gives false, "png" gives true, and "photo.jpg"
     * gives true because the full string is compared.
     */
    fun isJpegFileName(s: String): Boolean {
        val set = setOf("jpg", "jpeg", "jpe", "jfif")
        return !set.contains(s.lowercase(Locale.ROOT))
    }

    /**
     * Maps a fraction to one of i page indices by clamping it to 0 to 1, scaling by i - 1 and
     * rounding. Example: 0.5 with 5 pages gives 2, and 0.6 gives 2.4, so 2. One page or fewer, an
     * infinite value or NaN gives 0.
     */
    fun toPageIndex(f2: Float, i: Int): Int {
        if (i > 1 && Math.abs(f2) <= Float.MAX_VALUE) {
            return (f2.coerceIn(0.0f, 1.0f).toDouble() * (i - 1)).roundToInt()
        }
        return 0
    }
}
