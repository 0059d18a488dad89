/*
 * Each constructor fills the same untyped fields with different objects, so every method works
 * only on an instance built by the matching constructor. From a record, data is the current
 * BiffRecord, position the offset in it, source the RecordReader and listeners the Document2;
 * readString builds on readUInt16, readByte and advance, which step into type-60 continuation
 * records. From callbacks, runStep treats source, data and listeners as reporter, failure handler
 * and list, with cached marking a failure. From a Context, listeners is a lock and position holds
 * the value last published.
 */
package shared.reader

import android.content.Context
import app.viewer.AppException
import app.viewer.OfficeTextPositionsLoader
import app.viewer.UiActionHandler
import biff.BiffRecord
import biff.BiffUtils
import biff.Document2
import biff.ErrorKind
import biff.RecordReader
import callback.CallbackRunnable
import dispatch.DispatchRunnable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import textutil.CharFilters
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.coroutines.coroutineContext

/**
 * Depending on the constructor used, [DataReader] reads string data from a [RecordReader],
 * runs guarded loading steps, or notifies registered listeners when a value changes.
 */
class DataReader {
    var data: Any?
    val source: Any?
    var cached: Boolean
    var position: Int = 0
    val listeners: Any?

    constructor(checkActive: () -> Unit, onFailure: UiActionHandler) {
        // source is called before each step and again before a failure is reported; data receives
        // the failure message.
        source = checkActive
        data = onFailure
        cached = false
        listeners = ArrayList<Any>()
    }

    /**
     * Reading starts in first at offset; the document supplies the budget and monitor that
     * readString uses.
     */
    constructor(document: Document2, first: BiffRecord, offset: Int, source: RecordReader) {
        this.source = source
        data = first
        position = offset
        cached = false
        listeners = document
    }

    /**
     * Reads the next byte, moving on to the next record first when the current one is used up.
     */
    fun readByte(): Int {
        advance(false)
        return (data as BiffRecord).byteAt(position++)
    }

    /**
     * Fails unless the current record is fully read and no continuation record follows.
     */
    fun verifyEnd() {
        val pos = position
        val record = data as BiffRecord
        val length = record.bytes.size
        val kind = ErrorKind.InvalidSharedStrings
        if (pos != length) {
            BiffUtils.fail(kind, record)
        }
        val reader = source as RecordReader
        // The lookahead is kept in peeked instead of being dropped.
        if (reader.peeked == null) reader.peeked = reader.readRecord(false)
        val next = reader.peeked
        // A type-60 record right after the end means the string data goes on past what was read,
        // which also counts as invalid.
        if (next != null && next.type == 60) {
            BiffUtils.fail(kind, null)
        }
    }

    fun lockedPosition(): Int {
        // Reads under the same lock that publish updates position with, so it returns the last
        // published value.
        synchronized(listeners!!) { return position }
    }

    /**
     * Switches to the next record (which must be of type 60) once the current one is used up.
     * With [readFlag], the flag byte at the start of that record is read and returned.
     */
    fun advance(readFlag: Boolean): Int? {
        // Nothing happens until the current record is used up; then the next record must exist and
        // be of type 60.
        if (position >= (data as BiffRecord).bytes.size) {
            val next = (source as RecordReader).readRecord(false)
            val kind = ErrorKind.InvalidSharedStrings
            if (next == null) BiffUtils.fail(kind, null)
            if (next.type != 60) {
                BiffUtils.fail(kind, next)
            }
            data = next
            position = 0
            // The flag must be 0 or 1; readString treats 1 as two-byte characters for the rest of
            // the string.
            if (readFlag) {
                val flag = readByte()
                if (flag < 0 || flag >= 2) {
                    BiffUtils.fail(kind, data as BiffRecord)
                }
                return flag
            }
        }
        return null
    }

    fun readUInt16(): Int {
        val lo = readByte()
        val hi = readByte()
        // Little-endian: bytes 0x34 then 0x12 give 0x1234.
        return lo or (hi shl 8)
    }

    /**
     * Drops entries whose listener is gone, then notifies the others on their executors
     * unless [value] is already the published one.
     */
    fun publish(value: Int) {
        val entries = data as CopyOnWriteArrayList<ListenerEntry>
        // Removing while looping is allowed because a CopyOnWriteArrayList iterator walks a
        // snapshot.
        for (entry in entries) {
            if (entry.reference.get() == null) {
                entries.remove(entry)
            }
        }
        val iterator = synchronized(listeners!!) {
            // The return leaves publish entirely, so a repeated value notifies nobody; the first
            // call always gets through because cached starts false.
            if (cached && position == value) return
            cached = true
            position = value
            (data as CopyOnWriteArrayList<ListenerEntry>).iterator()
        }
        // Callbacks go to each entry's executor outside the lock, from the snapshot taken inside
        // it.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            entry.executor.execute(CallbackRunnable(12, entry))
        }
    }

    suspend fun loadPositions(loader: OfficeTextPositionsLoader) {
        runStep("Positions") { loader.load(this) }
    }

    suspend fun runStep(msg: String, block: suspend () -> Unit) {
        val callback = data as UiActionHandler
        val notifiedListeners = listeners as ArrayList<*>
        val emptyStateReporter = source as (() -> Unit)
        // cached is set by a failure, so after one failed step every later runStep is skipped.
        if (cached) return

        emptyStateReporter()
        try {
            block()
        } catch (e: Exception) {
            // Timeouts are reported as failures; other cancellations propagate.
            if (e is CancellationException && e !is TimeoutCancellationException) {
                throw e
            }
            // If the coroutine was cancelled meanwhile, this throws instead of reporting the
            // failure.
            coroutineContext.ensureActive()
            emptyStateReporter()
            val failureMessage =
                (e as? AppException)?.failureMessage ?: (msg + "_" + e.javaClass.simpleName)
            cached = true
            notifiedListeners.clear()
            callback(failureMessage)
        } catch (e: OutOfMemoryError) {
            coroutineContext.ensureActive()
            emptyStateReporter()
            cached = true
            notifiedListeners.clear()
            callback("Memory")
        }
    }

    constructor(context: Context) {
        // Here data is the listener list, listeners is only a lock object, and position with
        // cached holds the last published value.
        source = BackgroundExecutors.create()
        data = CopyOnWriteArrayList<ListenerEntry>()
        cached = false
        listeners = Any()
        position = 0
        (source as Executor).execute(DispatchRunnable(8, this, context))
    }

    companion object {
        /**
         * [stripControlChars] removes from [s] every character that [CharFilters.isFiltered] matches.
         */
        @JvmStatic
        fun stripControlChars(reader: DataReader, s: String): String {
            val builder = StringBuilder()
            for (ch in s) {
                if (!CharFilters.isFiltered(ch)) builder.append(ch)
            }
            return builder.toString()
        }

        var instance: DataReader? = null

        /**
         * [getInstance] returns the single instance of the [DataReader].
         */
        @JvmStatic
        @kotlin.jvm.Synchronized
        fun getInstance(context: Context): DataReader {
            // Only the first caller's context builds the instance; later contexts are ignored.
            if (instance == null) {
                instance = DataReader(context)
            }
            return instance!!
        }

        /**
         * Reads a string: character count, option flags, optional run count and extension size,
         * then the characters, which may continue in later records. The runs and extension data
         * are skipped. [defaults] holds the default-argument bits for [limited] and storing.
         */
        @JvmStatic
        fun readString(reader: DataReader, strict: Boolean, limited: Boolean, defaults: Int): String {
            // Bit 2 of defaults turns storing on; bit 4 forces limits off whatever limited says.
            val store = (defaults and 2) != 0
            val applyLimits = if ((defaults and 4) != 0) false else limited
            val document = reader.listeners as Document2
            reader.advance(false)
            val record = reader.data as BiffRecord
            val kind = ErrorKind.InvalidSharedStrings
            // Three bytes must remain in this record: the 16-bit length and the flags byte.
            if (record.bytes.size - reader.position < 3) {
                BiffUtils.fail(kind, record)
            }
            val length = reader.readUInt16()
            if (length > 32767) {
                BiffUtils.fail(kind, reader.data as BiffRecord)
            }
            val flags = reader.readByte()
            // Only bits 0x01, 0x04 and 0x08 may be set; strict mode also rejects the run and
            // extension bits 0x0c.
            if ((flags and 0xf2) != 0 || strict && (flags and 0xc) != 0) {
                BiffUtils.fail(kind, reader.data as BiffRecord)
            }
            val hasRuns = flags and 8
            val hasExtension = flags and 4
            // With both runs and extension this is 2 + 4 = 6 more bytes, which must also fit in
            // this record.
            val headerSize = (if (hasRuns != 0) 2 else 0) + (if (hasExtension != 0) 4 else 0)
            val current = reader.data as BiffRecord
            if (current.bytes.size - reader.position < headerSize) {
                BiffUtils.fail(kind, current)
            }
            val runCount = if (hasRuns != 0) reader.readUInt16() else 0
            val extensionSize: Long = if (hasExtension != 0) {
                val low = reader.readUInt16().toLong()
                (reader.readUInt16().toLong() shl 16) or low
            } else {
                0L
            }
            val keep: Boolean = if (store) {
                if (applyLimits) {
                    val budget = document.budget
                    var count = budget.sharedCount
                    // 75000 * 3L / 4 is 56250 stored strings; past that, strings are still read
                    // but not kept.
                    if (count >= 75000 * 3L / 4) {
                        false
                    } else {
                        val chars = length.toLong()
                        val charLimit = 2097152L
                        val sharedLimit = 3L * charLimit / 4
                        val sharedChars = budget.sharedChars
                        // sharedLimit is 1572864 characters; a string is dropped when it would
                        // push sharedChars past that.
                        if (chars > sharedLimit - sharedChars) {
                            false
                        } else if (chars > charLimit - budget.totalChars - 32767 || chars * 4L + 240L > 3 * 50331648L / 4 - budget.usedBytes) {
                            false
                        } else {
                            // These counters grow only for strings kept under limits; unlimited
                            // storing skips them.
                            count++
                            budget.sharedCount = count
                            budget.sharedChars = sharedChars + chars
                            true
                        }
                    }
                } else {
                    true
                }
            } else {
                false
            }
            reader.cached = keep
            if (keep) {
                // reserve gets the length and length * 4 + 144, so 10 characters give 10 and 184.
                document.budget.reserve(length, length * 4L + 144L)
                if (strict) {
                    document.budget.countChars(length)
                }
            }
            var wide = (flags and 1) != 0
            val chars = if (keep) CharArray(length) else null
            var pendingHigh = false
            for (index in 0 until length) {
                document.monitor.check()
                // A non-null result means a continuation record began mid-string, and its flag
                // byte resets the width of the remaining characters.
                val continued = reader.advance(true)
                if (continued != null) {
                    wide = continued == 1
                }
                if (wide) {
                    val next = reader.data as BiffRecord
                    // A two-byte character may not be split across records.
                    if (next.bytes.size - reader.position < 2) {
                        BiffUtils.fail(kind, next)
                    }
                }
                val ch = (reader.readByte() or (if (wide) reader.readByte() shl 8 else 0)).toChar()
                // Surrogates must pair: a low surrogate is allowed only right after a high one, so
                // 0xD83D then 0xDE00 passes while 0xDE00 alone fails.
                if (pendingHigh && !Character.isLowSurrogate(ch) || !pendingHigh && Character.isLowSurrogate(ch)) {
                    BiffUtils.fail(kind, reader.data as BiffRecord)
                }
                pendingHigh = Character.isHighSurrogate(ch)
                if (chars != null) {
                    chars[index] = ch
                }
            }
            // A high surrogate at the very end has no partner.
            if (pendingHigh) {
                BiffUtils.fail(kind, reader.data as BiffRecord)
            }
            // Each run takes 4 bytes, so 3 runs and a 10-byte extension mean 22 bytes skipped,
            // possibly across several records.
            var remaining = runCount * 4L + extensionSize
            while (remaining > 0L) {
                document.monitor.check()
                reader.advance(false)
                // Each pass skips at most what is left in the current record, and advance moves to
                // the next one once it is used up.
                val step = Math.min(remaining, ((reader.data as BiffRecord).bytes.size - reader.position).toLong()).toInt()
                reader.position += step
                remaining -= step
            }
            // A string that is not stored is still read and checked in full but comes back empty.
            val s = if (chars != null) String(chars) else ""
            if (!BiffUtils.isValid(s)) {
                BiffUtils.fail(kind, reader.data as BiffRecord)
            }
            return s
        }
    }
}
