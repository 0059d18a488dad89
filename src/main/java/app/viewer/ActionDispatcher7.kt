/*
 * Selects one small conversion by the fixed caseId and applies it to the single argument, first
 * casting that argument to the type the branch expects. Cases 0 and 1 decode image bytes into an
 * ImageBitmap, scaled down to a pixel budget. Other cases read a field, flip a text-format flag,
 * read a stream as UTF-8 text or pass a File to a processor. A few only check the argument's type
 * and return Unit. An argument of the wrong type throws ClassCastException, and the instance keeps
 * no state besides caseId.
 */
package app.viewer

import android.graphics.BitmapFactory
import app.document2.OcrWord
import color.ImageBitmap
import docx.model.RevisionProcessor
import odf.ActionLambda
import odf.OdfPageUtils
import odf.OdfRunFormat
import ooxml.ImageRef
import ooxml.RunFormat
import ooxml.VertAlign
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.io.File
import java.io.InputStream

/**
 * caseId is fixed per instance, and any value outside 0 to 28 goes to the subscript toggle in the
 * else branch.
 */
internal class ActionDispatcher7(@JvmField val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val biBytes = p1 as ByteArray
                val biOpts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // With inJustDecodeBounds, this pass only fills outWidth and outHeight and
                // allocates no pixels, so the real decode below can pick a sample size first.
                BitmapFactory.decodeByteArray(biBytes, 0, biBytes.size, biOpts)
                // Double the sample size until the decoded image holds at most 4M pixels
                var biSample = 1
                // The pixel count is computed in Long so large sizes can't overflow Int. For
                // 8000x6000 (48M pixels), sample 2 leaves 12M and sample 4 leaves 3M, which is at
                // most 4,194,304, so the loop stops at 4. The 65536 bound also ends the loop.
                while (biOpts.outWidth.toLong() * biOpts.outHeight / (biSample.toLong() * biSample) > 4_194_304L && biSample < 65536) biSample *= 2
                val biReal = BitmapFactory.Options().also { it.inSampleSize = biSample }
                val biBmp = BitmapFactory.decodeByteArray(biBytes, 0, biBytes.size, biReal)
                return if (biBmp != null) ImageBitmap(biBmp) else null
            }

            1 -> {
                val bytes = p1 as ByteArray
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
                // Double the sample size until the decoded image holds at most 4M pixels
                var sample = 1
                while (opts.outWidth.toLong() * opts.outHeight / (sample.toLong() * sample) > 4_194_304L) sample *= 2
                val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
                return if (bmp != null) ImageBitmap(bmp) else null
            }

            2 -> {
                val maxArray = p1 as List<*>
                // An empty list yields null. Otherwise element 0 must be a String and element 1 a
                // Boolean, so the list needs at least two elements.
                return if (maxArray.isEmpty()) null else ImagePickReceipt(
                    uri = maxArray[0] as String,
                    includeFonts = maxArray[1] as Boolean
                )
            }

            3 -> return (p1 as ImageRef).id

            4 -> return (p1 as OcrWord).text

            5 -> {
                // The branch only casts, so a wrong type throws and any Int yields Unit.
                p1 as Int
                return Unit
            }

            6 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }

            7 -> {
                p1 as String
                return Unit
            }

            8 -> {
                val input = p1 as InputStream
                // readText reads to the end of the stream and decodes everything as UTF-8.
                return input.bufferedReader(Charsets.UTF_8).readText()
            }

            9 -> return (p1 as Throwable).cause

            10 -> return OdfPageUtils.process(p1 as File, ActionLambda(0))

            // A null underline counts as false, so only an explicit true gives true.
            11 -> return (p1 as OdfRunFormat).underline == true

            // The returned format is built new, with only underline set to the inverse of the
            // given flag.
            12 -> return OdfRunFormat(underline = !(p1 as Boolean))

            13 -> {
                val format = p1 as RunFormat
                // A new RunFormat carries only the flipped underline, while case 27 copies the
                // other fields. A null flag counts as false and becomes true.
                return RunFormat(underline = !(format.underline ?: false))
            }

            14 -> {
                val format = p1 as RunFormat
                return format.copy(bold = !(format.bold ?: false))
            }

            15 -> return (p1 as OdfRunFormat).italic == true

            16 -> return OdfRunFormat(italic = !(p1 as Boolean))

            17 -> {
                val format = p1 as RunFormat
                return RunFormat(italic = !(format.italic ?: false))
            }

            // Cases 18 and 23 pass the same File and differ only in the Boolean flag.
            18 -> return RevisionProcessor.process(p1 as File, true)

            19 -> {
                val format = p1 as RunFormat
                return format.copy(italic = !(format.italic ?: false))
            }

            20 -> return (p1 as OdfRunFormat).strikethrough == true

            21 -> return OdfRunFormat(strikethrough = !(p1 as Boolean))

            22 -> {
                val format = p1 as RunFormat
                return RunFormat(strikethrough = !(format.strikethrough ?: false))
            }

            23 -> return RevisionProcessor.process(p1 as File, false)

            24 -> return (p1 as OdfRunFormat).bold == true

            25 -> return OdfRunFormat(bold = !(p1 as Boolean))

            26 -> {
                val format = p1 as RunFormat
                return RunFormat(bold = !(format.bold ?: false))
            }

            27 -> {
                val format = p1 as RunFormat
                return format.copy(underline = !(format.underline ?: false))
            }

            28 -> {
                val format = p1 as RunFormat
                return format.copy(strikethrough = !(format.strikethrough ?: false))
            }

            else -> {
                // Toggle between subscript and baseline
                val format = p1 as RunFormat
                // Subscript becomes Baseline, and every other value, including null, becomes
                // Subscript.
                return format.copy(
                    vertAlign = if (format.vertAlign == VertAlign.Subscript) VertAlign.Baseline else VertAlign.Subscript
                )
            }
        }
    }
}
