package app.media5

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import androidx.core.content.ContextCompat
import app.document2.SourceFailure
import app.office3.CleanUninspected
import docx.DocumentHelpers
import geom.IntRef
import java.io.FileNotFoundException
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import org.w3c.dom.Document
import org.w3c.dom.Element

/**
 * Small static helpers shared by the viewers, the office inspectors and the ODF editor. Each one
 * holds only what its callers use. Kotlin callers name the arguments of safeErrorMessage, so this
 * is a Kotlin object with static members for the Java callers.
 */
object MediaUtils {

    private const val HEX_DIGITS = "0123456789abcdef"

    /** Number of UTF-16 chars the code point takes (1 or 2). */
    @JvmStatic
    fun charCount(codePoint: Int): Int = Character.charCount(codePoint)

    /** The byte at index as 0..255, or -1 when index lies beyond the read count. */
    @JvmStatic
    fun readUnsignedByte(index: Int, read: IntRef, bytes: ByteArray): Int {
        if (index < 0 || index >= read.element || index >= bytes.size) {
            return -1
        }
        return bytes[index].toInt() and 255
    }

    /** 0 (granted) when this process holds the permission, -1 otherwise. */
    @JvmStatic
    fun checkAppPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun getAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmStatic
    fun throwIndexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun addExact(a: Long, b: Long): Long = Math.addExact(a, b)

    /** Lower-case hex of the bytes, two digits per byte. */
    @JvmStatic
    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt()
            sb.append(HEX_DIGITS[(v shr 4) and 15])
            sb.append(HEX_DIGITS[v and 15])
        }
        return sb.toString()
    }

    @JvmStatic
    fun getBitmapByteCount(bitmap: Bitmap): Int {
        check(!bitmap.isRecycled) { "Cannot obtain size for recycled bitmap: $bitmap" }
        return bitmap.allocationByteCount
    }

    /**
     * One 8-bit channel (at the bit shift) of pixel multiplied by the same channel of color, kept
     * in place, so OR-ing the four channels gives the tinted ARGB pixel.
     */
    @JvmStatic
    fun tintChannel(pixel: Int, shift: Int, color: Int): Int {
        val value = (pixel ushr shift) and 255
        val tint = (color ushr shift) and 255
        return ((value * tint) / 255) shl shift
    }

    /** Rethrows cancellation and errors the caller must not swallow; returns for any other throwable. */
    @JvmStatic
    fun rethrowFatal(failure: Throwable) {
        if (failure is CancellationException || failure is VirtualMachineError ||
            failure is ThreadDeath || failure is LinkageError
        ) {
            throw failure
        }
    }

    /** True for an interrupt or a time-out, which the callers pass on instead of recording. */
    @JvmStatic
    fun isInterruptedOrTimeout(failure: Throwable): Boolean =
        failure is InterruptedException || failure is InterruptedIOException || failure is TimeoutException

    /** Adds the (what, why) entry unless an equal one is already listed. */
    @JvmStatic
    fun addUniqueItem(what: String, why: String, items: java.util.ArrayList<in CleanUninspected>) {
        val item = CleanUninspected(what, why)
        if (!items.contains(item)) {
            items.add(item)
        }
    }

    /**
     * The failure's own message when it reads as a sentence meant for the user (one line, at most
     * 200 chars, ending with a full stop); the fallback otherwise, so raw exception text is never
     * shown.
     */
    @JvmStatic
    fun safeErrorMessage(fallback: String, source: Throwable): String {
        val message = source.message?.trim() ?: return fallback
        if (message.isEmpty() || message.length > 200 || message.contains('\n') || message.contains('\r') ||
            !message.endsWith(".") || !message.contains(' ')
        ) {
            return fallback
        }
        return message
    }

    /**
     * Sorts an I/O failure into a [SourceFailure] by looking at it and its first causes (eight in
     * all): a SecurityException, or a FileNotFoundException whose message tells of EACCES or
     * "Permission denied", is PermissionDenied; any other FileNotFoundException is Missing; the
     * copy's own "kept changing" failure is KeptChanging. Anything else gives null.
     */
    @JvmStatic
    fun classifyIoError(e: Throwable): SourceFailure? {
        val causes = generateSequence(e) { it.cause }.take(8).toList()
        if (causes.any { it is SecurityException }) {
            return SourceFailure.PermissionDenied
        }
        if (causes.any {
                it is FileNotFoundException && (it.message?.contains("EACCES") == true ||
                    it.message?.contains("Permission denied") == true)
            }
        ) {
            return SourceFailure.PermissionDenied
        }
        if (causes.any { it is FileNotFoundException }) {
            return SourceFailure.Missing
        }
        if (causes.any { it.message == "The source kept changing while it was being copied" }) {
            return SourceFailure.KeptChanging
        }
        return null
    }

    /** True for the stored marker of an SQL NULL cell. */
    @JvmStatic
    fun isNullString(value: String): Boolean = value == "\u0000NULL"

    /** The text a table cell shows: "NULL" for the NULL marker, else the value without its text-tag prefix. */
    @JvmStatic
    fun toDisplayValue(value: String): String =
        if (isNullString(value)) "NULL" else value.removePrefix("\u0000TEXT:")

    @JvmStatic
    fun describeFailure(headline: String, failure: Throwable): String =
        DocumentHelpers.describeFailure(headline, failure)

    /** Appends text to parent as ODF text; the same encoding as [docx.DocumentUtils.appendOdfText]. */
    @JvmStatic
    fun appendOdfText(text: String, document: Document, parent: Element) {
        docx.DocumentUtils.appendOdfText(document, parent, text)
    }
}
