/*
 * A single-argument function whose behaviour is fixed by caseIndex at construction. Each call
 * casts the argument to the type its case expects, so a mismatched argument throws
 * ClassCastException. The cases flip RunFormat flags, read PptxTextRun fields, step a Double by
 * 2.0, round a Float, decode images within a pixel budget, and read streams or files.
 */
package app.viewer4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.util2.BitmapPainter
import java.io.File
import java.io.InputStream
import kotlin.math.roundToInt

internal class ValueMapper(private val caseIndex: Int) : (Any) -> Any? {
    override fun invoke(p1: Any) = when (caseIndex) {
        // The negated flag goes to RunFormat's first positional parameter; case 9 does the same.
        0 -> RunFormat(!(p1 as Boolean))

        1 -> (p1 as PptxTextRun).fontSizeHundredths

        2 -> RunFormat(italic = !(p1 as Boolean))

        3 -> (p1 as PptxTextRun).italic

        4 -> RunFormat(bold = !(p1 as Boolean))

        5 -> (p1 as PptxTextRun).bold

        6 -> (p1 as PptxTextRun).italic

        7 -> (p1 as PptxTextRun).fontSizeHundredths

        8 -> (p1 as PptxTextRun).bold

        9 -> RunFormat(!(p1 as Boolean))

        10 -> (p1 as PptxTextRun).fontSizeHundredths

        11 -> RunFormat(italic = !(p1 as Boolean))

        12 -> (p1 as PptxTextRun).italic

        13 -> RunFormat(bold = !(p1 as Boolean))

        // Steps by 2.0, so 12.0 becomes 10.0 here and 14.0 in case 15.
        14 -> (p1 as Double) - 2.0

        15 -> (p1 as Double) + 2.0

        // A null strike counts as false.
        16 -> (p1 as RunFormat).strike ?: false

        17 -> (p1 as InputStream).let { input -> OfficeUtils.readAllBytes(input) }

        // Rounds to the nearest whole value, for example 2.5f becomes 3.0f.
        0x12 -> (p1 as Float).roundToInt().toFloat()

        // The first decode reads only the dimensions. A 4000 by 3000 image has 12,000,000 pixels,
        // over the 4194304 budget, so sampleSize becomes 2 (3,000,000). The 65536 cap stops the
        // doubling; case 20 has no cap. For undecodable bytes, the second decode returns null and
        // the case yields null.
        0x13 -> {
            val bytes = p1 as ByteArray
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            var sampleSize = 1
            // Double the sample size until the decoded pixel count fits the budget
            while (bounds.outWidth.toLong() * bounds.outHeight / (sampleSize.toLong() * sampleSize) > 4194304L && sampleSize < 65536) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            if (bitmap != null) BitmapPainter(bitmap) else null
        }

        20 -> {
            val bytes = p1 as ByteArray
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            var sampleSize = 1
            // Double the sample size until the decoded pixel count fits the budget
            while (bounds.outWidth.toLong() * bounds.outHeight / (sampleSize.toLong() * sampleSize) > 4194304L) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            if (bitmap != null) BitmapPainter(bitmap) else null
        }

        // An empty list yields null; otherwise the first two elements are taken as a String and a
        // Boolean.
        0x15 -> (p1 as List<*>).let { l -> if (l.isEmpty()) null else OfficeImagePickReceipt(l[0] as String, l[1] as Boolean) }

        0x16 -> (p1 as ImageRef).part

        23 -> (p1 as OcrTextWord).text

        // The cast only checks the argument's type; the result is Unit, as in case 25.
        24 -> {
            p1 as Int
            Unit
        }

        25 -> {
            p1 as String
            Unit
        }

        0x1a -> (p1 as InputStream).bufferedReader().readText()

        // Returns the throwable's cause, which can be null.
        27 -> (p1 as Throwable).cause

        // Any case not listed above toggles subscript: Subscript becomes Baseline, and any other
        // alignment becomes Subscript.
        28 -> (p1 as File).readUtf8AcceptingRevisions(false)

        else -> ((p1 as CharacterStyle).verticalAlign).let { sd -> (p1 as CharacterStyle).copy(verticalAlign = if (sd == VerticalAlign.Subscript) VerticalAlign.Baseline else VerticalAlign.Subscript) }
    }

}
