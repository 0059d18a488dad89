/*
 * One class does four unrelated jobs, and the constructor used decides which one. Each job stores
 * its own state in the same five untyped fields. The jobs are: a coroutine guard that reports the
 * first failure, a shared hub that notifies SearchState listeners on their executors, a reader
 * that decodes BIFF strings spread across id-60 continuation records, and a JSON re-indenter that
 * validates text and copies it into a StringBuilder. Each method casts the fields to the types its
 * own constructor stored, so calling it on an instance built by another constructor fails at the
 * cast or at an uninitialized lateinit field.
 */
package app.json

import android.content.Context

import app.formula.BackgroundTask
import app.ripple.NotifyTask
import app.viewer4.ContentLoadException
import app.viewer4.EditorTextKt
import biff.BiffErrorType
import biff.BiffRecord
import biff.RecordParser
import biff.SegmentType
import biff.WorkbookContext
import app.coroutines.a0_2
import app.coroutines.x1_2

import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.regex.Matcher
import kotlin.coroutines.coroutineContext

class JsonWriter {
    /**
     * Holds the checkActive lambda, the Executor, the RecordParser or the JSON source text,
     * depending on the constructor.
     */
    lateinit var source: Any
    /**
     * Holds the onError lambda, the SearchState list, the current BiffRecord or the Matcher for
     * JSON literal tokens.
     */
    lateinit var data: Any
    /**
     * Guard: a failure has been reported. Hub: a state has been published. Reader: readString kept
     * its text. JSON: output is compact.
     */
    @JvmField
    var done = false
    /**
     * Byte offset into the current record, character offset into the JSON text, or the hub's last
     * published state.
     */
    @JvmField
    var position = 0
    /**
     * Pending list for the guard, monitor for the hub, WorkbookContext for the reader, output
     * StringBuilder for JSON.
     */
    lateinit var lock: Any

    /**
     * Builds the guard used by invokeSafely, starting with an empty pending list.
     */
    constructor(checkActive: () -> Unit, onError: (String) -> Unit) {
        this.source = checkActive
        this.data = onError
        lock = ArrayList<Any>()
    }

    /**
     * Runs block and turns its failure into one onError call with a reason string, closing the
     * guard so later calls do nothing.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSafely(tag: String, block: suspend () -> Unit) {
        val onError = data as (String) -> Unit
        val pending = lock as ArrayList<Any?>
        val checkActive = source as () -> Unit
        // After a failure has been reported, every later call returns without running checkActive
        // or the block.
        if (done) {
            return
        }
        // checkActive runs before the block, so the lambda can stop the call before any work is
        // done.
        checkActive()
        try {
            block()
        } catch (failure: Exception) {
            // Plain cancellation is rethrown so coroutine cancellation still propagates; only the
            // x1_2 kind of cancellation is reported like any other failure.
            if (failure is CancellationException && failure !is x1_2) {
                throw failure
            }
            // a0_2.m and checkActive run before anything is recorded; if either throws, done stays
            // false and onError is not called.
            a0_2.m(coroutineContext)
            checkActive()
            val loadError = failure as? ContentLoadException
            // The reason is the ContentLoadException detail when present, else tag plus class
            // name: tag "load" with an IllegalStateException gives "load_IllegalStateException".
            val reason = loadError?.detailMessage ?: (tag + "_" + failure.javaClass.simpleName)
            // done is set and pending cleared before onError, so the callback already sees the
            // guard closed.
            done = true
            pending.clear()
            onError(reason)
        } catch (error: OutOfMemoryError) {
            a0_2.m(coroutineContext)
            checkActive()
            done = true
            pending.clear()
            onError("Memory")
        }
    }

    /**
     * Builds the listener hub and at once runs a BackgroundTask with this instance on the
     * executor; the copy-on-write list lets notifyListeners prune and iterate while entries are
     * added.
     */
    constructor(context: Context) {
        source = ActionCategory.executor()
        data = CopyOnWriteArrayList<Any>()
        lock = Any()
        position = 0
        (source as Executor).execute(BackgroundTask(9, this, context))
    }

    /**
     * Builds the record reader at startPosition in the first record; later records are pulled from
     * the parser by fillBuffer.
     */
    constructor(context: WorkbookContext, first: BiffRecord, startPosition: Int, source: RecordParser) {
        lock = context
        this.source = source
        data = first
        position = startPosition
    }

    /**
     * Builds the JSON formatter; compact is stored in done, and the matcher is reused by
     * writeValue for every token that is not a string, array or object.
     */
    constructor(source: String, compact: Boolean) {
        this.source = source
        this.done = compact
        data = EditorTextKt.literalPattern.pattern.matcher(source)
        lock = StringBuilder()
    }

    /**
     * fillBuffer(false) moves to a continuation record when the current one is used up, but never
     * consumes its flag byte.
     */
    fun nextByte(): Int {
        fillBuffer(false)
        return (data as BiffRecord).readUInt8(position++)
    }

    /**
     * Caps the output at 8,388,608 characters; the sum is computed in Long, so it cannot overflow.
     */
    fun appendText(text: String) {
        val buffer = lock as StringBuilder
        if (buffer.length.toLong() + text.length > 8388608) {
            throw IllegalArgumentException("Failed requirement.")
        }
        buffer.append(text)
    }

    /**
     * Throws InvalidSharedStrings unless reading stopped exactly at the end of the record and the
     * next record is not another id-60 continuation.
     */
    fun checkEnd() {
        val current = position
        val record = data as BiffRecord
        val size = record.bytes.size
        val error = BiffErrorType.InvalidSharedStrings
        if (current != size) {
            SegmentType.throwStreamingError(error, record)
        }
        val parser = source as RecordParser
        // The next record is stored in parser.lookahead rather than only read, so the peek leaves
        // it in that slot.
        if (parser.lookahead == null) {
            parser.lookahead = parser.nextRecord(false)
        }
        val next = parser.lookahead
        if (next != null && next.recordId == 60) {
            SegmentType.throwStreamingError(error, null)
        }
    }

    /**
     * Reads the published state under the same monitor that notifyListeners writes it under.
     */
    fun getPosition(): Int {
        synchronized(lock) {
            return position
        }
    }

    // Once the current record is used up, moves on to the following record, which must have id 60.
    fun fillBuffer(readFlag: Boolean): Int? {
        if (position >= (data as BiffRecord).bytes.size) {
            val next = (source as RecordParser).nextRecord(false)
            val error = BiffErrorType.InvalidSharedStrings
            // No further record, or a record with another id, means the string runs past its data;
            // both cases throw.
            if (next == null) {
                SegmentType.throwStreamingError(error, null)
            }
            if (next.recordId != 60) {
                SegmentType.throwStreamingError(error, next)
            }
            // Reading restarts at offset 0 of the new record.
            data = next
            position = 0
            // A continuation's first byte is a width flag, which must be 0 or 1. For example, flag
            // 1 returns 1 and readString switches to two-byte characters.
            if (readFlag) {
                val flag = nextByte()
                val result: Int = flag
                if (flag < 0 || flag >= 2) {
                    SegmentType.throwStreamingError(error, data as BiffRecord)
                }
                return result
            }
        }
        // null means no record boundary was crossed, or it was crossed without reading a flag.
        return null
    }

    fun skipWhitespace() {
        val text = source as String
        while (position < text.length && " \t\r\n".contains(text[position])) {
            position++
        }
    }

    fun scanString() {
        val text = source as String
        // position must be on the opening quote; the literal is validated and copied with its
        // quotes and escapes unchanged.
        val start = position++
        while (position < text.length) {
            val current = text[position++]
            // Raw control characters below U+0020 are rejected inside strings.
            if (current < ' ') {
                throw IllegalArgumentException("Failed requirement.")
            }
            if (current == '"') {
                // position is already past the closing quote, so the substring includes both
                // quotes.
                val literal = text.substring(start, position)
                appendText(literal)
                return
            }
            if (current == '\\') {
                if (position >= text.length) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                val escaped = text[position++]
                if (escaped != '"' && escaped != '/' && escaped != '\\' && escaped != 'b' && escaped != 'f') {
                    if (escaped != 'n' && escaped != 'r' && escaped != 't') {
                        if (escaped != 'u') {
                            throw IllegalArgumentException()
                        }
                        if (position + 4 > text.length) {
                            throw IllegalArgumentException("Failed requirement.")
                        }
                        val hexStart = position
                        val hex = text.substring(hexStart, hexStart + 4)
                        for (index in hex.indices) {
                            if (!"0123456789abcdefABCDEF".contains(hex[index])) {
                                throw IllegalArgumentException("Failed requirement.")
                            }
                        }
                        // The four digits are only checked and skipped; the escape is copied as
                        // written, not decoded.
                        position += 4
                    }
                }
            }
        }
        // Reaching the end of the text without a closing quote throws.
        throw IllegalArgumentException()
    }

    /**
     * Little-endian: bytes 0x34 then 0x12 give 0x1234, because the left operand is read first.
     */
    fun readShort(): Int {
        return nextByte() or (nextByte() shl 8)
    }

    /**
     * Publishes a new state to every live listener on that listener's own executor, skipping the
     * work if the state is unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun notifyListeners(state: Int) {
        // Entries whose listenerRef has been cleared are dropped first; iteration works on a
        // snapshot, so removing inside the loop is allowed.
        val listeners = data as CopyOnWriteArrayList<SearchState>
        for (entry in listeners) {
            if (entry.listenerRef.get() == null) {
                listeners.remove(entry)
            }
        }
        val iterator: Iterator<SearchState>
        synchronized(lock) {
            // Repeating the published state does nothing; the first call always publishes, because
            // done starts false.
            if (done && position == state) {
                return
            }
            done = true
            position = state
            // The snapshot is taken under the lock together with the new state, but tasks are
            // dispatched only after the lock is released.
            iterator = (data as CopyOnWriteArrayList<SearchState>).iterator()
        }
        while (iterator.hasNext()) {
            val entry = iterator.next()
            entry.executor.execute(NotifyTask(10, entry))
        }
    }

    /**
     * Copies one value recursively, indenting two spaces per level unless compact; {"a":["x"]}
     * becomes {, newline, two spaces, "a": [, newline, four spaces, "x", newline, two spaces, ],
     * newline, }.
     */
    fun writeValue(depth: Int) {
        val compact = done
        val matcher = data as Matcher
        val text = source as String
        // Nesting deeper than 128 levels throws before any more is read.
        if (depth > 128) {
            throw IllegalArgumentException("Failed requirement.")
        }
        skipWhitespace()
        if (position >= text.length) {
            throw IllegalArgumentException("Failed requirement.")
        }
        val open = text[position]
        if (open != '"') {
            if (open != '[' && open != '{') {
                // Any other token must match the literal pattern at position; the match is copied
                // unchanged.
                if (!matcher.region(position, text.length).lookingAt()) {
                    throw IllegalArgumentException()
                }
                position = matcher.end()
                val token = matcher.group()
                appendText(token)
                return
            }
            position++
            appendText(open.toString())
            // 125 and 93 are the character codes of } and ].
            val close: Int = if (open == '{') 125 else 93
            skipWhitespace()
            val next = text.getOrNull(position)
            // An empty container is written as {} or [] with no line break.
            if (next == null || next != close.toChar()) {
                while (true) {
                    val childDepth = depth + 1
                    if (!compact) {
                        appendText("\n" + "  ".repeat(childDepth))
                    }
                    skipWhitespace()
                    if (open == '{') {
                        val keyStart = text.getOrNull(position)
                        // Object members need a quoted key, then a colon; keys go through
                        // scanString, so they are validated like string values.
                        if (keyStart == null || keyStart != '\"') {
                            throw IllegalArgumentException("Failed requirement.")
                        }
                        scanString()
                        skipWhitespace()
                        val separator = text.getOrNull(position)
                        if (separator == null || separator != ':') {
                            throw IllegalArgumentException("Failed requirement.")
                        }
                        position++
                        appendText(if (compact) ":" else ": ")
                    }
                    writeValue(childDepth)
                    skipWhitespace()
                    val closing = text.getOrNull(position)
                    // After each value only the closing bracket or a comma may follow; anything
                    // else throws.
                    if (closing != null && closing == close.toChar()) {
                        break
                    }
                    val comma = text.getOrNull(position)
                    if (comma == null || comma != ',') {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    position++
                    appendText(",")
                }
                position++
                if (!compact) {
                    // The closing bracket goes on its own line at the parent's indent.
                    appendText("\n" + "  ".repeat(depth))
                }
                appendText(close.toChar().toString())
                return
            }
            position++
            appendText(close.toChar().toString())
            return
        }
        // A string value is validated and copied by scanString.
        scanString()
    }

    companion object {
        /**
         * The shared hub, created lazily by getInstance.
         */
        @JvmField
        var instance: JsonWriter? = null

        /**
         * Drops every character that isWhitespace accepts, including those inside string literals:
         * "a b\n" gives "ab".
         */
        @JvmStatic
        fun stripWhitespace(writer: JsonWriter, text: String): String {
            val builder = StringBuilder()
            for (i in text.indices) {
                val ch = text[i]
                if (!ch.isWhitespace()) {
                    builder.append(ch)
                }
            }
            return builder.toString()
        }

        /**
         * Synchronized, so concurrent first calls build only one hub and start only one
         * BackgroundTask.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): JsonWriter {
            if (instance == null) {
                instance = JsonWriter(context)
            }
            return instance!!
        }

        /**
         * Decodes one string as: 2-byte count, flag byte, optional run count and extension size,
         * the characters, then skipped run and extension bytes. It returns "" when the text is not
         * kept, and writer.done tells the caller which case applied.
         */
        @JvmStatic
        fun readString(writer: JsonWriter, strict: Boolean, limitBudget: Boolean, mask: Int): String {
            // Bit 2 of the mask keeps the decoded text, bit 4 turns the budget check off.
            val keepText = (mask and 2) != 0
            // A mask containing 4 turns budget checks off even when limitBudget is true.
            val checkBudget = if ((mask and 4) != 0) false else limitBudget
            val workbook = writer.lock as WorkbookContext
            writer.fillBuffer(false)
            var record = writer.data as BiffRecord
            val available = record.bytes.size - writer.position
            val error = BiffErrorType.InvalidSharedStrings
            // The count and the flag byte need 3 bytes, all within the current record.
            if (available < 3) {
                SegmentType.throwStreamingError(error, record)
            }
            val length = writer.readShort()
            if (length > 32767) {
                SegmentType.throwStreamingError(error, writer.data as BiffRecord)
            }
            val flags = writer.nextByte()
            // 0xf2 marks bits that must be clear, so only the values 1, 4 and 8 may be set; strict
            // mode also refuses 4 and 8.
            if ((flags and 0xf2) != 0) {
                SegmentType.throwStreamingError(error, writer.data as BiffRecord)
            } else if (strict && (flags and 0xc) != 0) {
                SegmentType.throwStreamingError(error, writer.data as BiffRecord)
            } else {
                val hasRuns = flags and 8
                val hasExt = flags and 4
                // With flag 8 a 2-byte run count follows, and with flag 4 a 4-byte extension
                // length; with both, 6 bytes must remain in this record.
                val headerSize = (if (hasRuns != 0) 2 else 0) + (if (hasExt != 0) 4 else 0)
                val header = writer.data as BiffRecord
                if (header.bytes.size - writer.position < headerSize) {
                    SegmentType.throwStreamingError(error, header)
                }
                val runCount = if (hasRuns != 0) writer.readShort() else 0
                val extLength: Long
                if (hasExt != 0) {
                    val low: Long = writer.readShort().toLong()
                    // Two little-endian halves: low 0x0010 and high 0x0001 give 0x10010, which is
                    // 65552.
                    extLength = (writer.readShort().toLong() shl 16) or low
                } else {
                    extLength = 0
                }
                val allowed: Boolean
                if (keepText) {
                    if (checkBudget) {
                        val profile = workbook.budget
                        // Kept only while under 56,250 strings (3/4 of 75,000), the count fits 3/4
                        // of 2,097,152 decoded characters, leaves 32,767 spare under the
                        // retained-heap limit, and count*4+240 fits 3/4 of 50,331,648 cells.
                        if (profile.chargeRowCount >= 75000 * 3L / 4) {
                            allowed = false
                        } else {
                            val count: Long = length.toLong()
                            val heapLimit: Long = 2097152
                            if (count > heapLimit * 3 / 4 - profile.decodedCharacters) {
                                allowed = false
                            } else if (count > heapLimit - profile.retainedHeap - 32767 || count * 4L + 240L > 3 * 50331648L / 4 - profile.cells) {
                                allowed = false
                            } else {
                                // Only a string that passes the checks is counted against
                                // chargeRowCount and decodedCharacters.
                                profile.chargeRowCount++
                                profile.decodedCharacters += count
                                allowed = true
                            }
                        }
                    } else {
                        allowed = true
                    }
                } else {
                    allowed = false
                }
                writer.done = allowed
                if (allowed) {
                    // Every kept string is also charged length*4+144 as decoded characters; strict
                    // mode also charges retained heap.
                    workbook.budget.chargeDecodedCharacters(length, length * 4L + 144L)
                    if (strict) {
                        workbook.budget.chargeRetainedHeap(length.toLong())
                    }
                }
                // Flag bit value 1 sets the starting width: two bytes per character when set, one
                // when clear.
                var wide: Boolean = if ((flags and 1) != 0) {
                    true
                } else {
                    false
                }
                // A discarded string is still read character by character, so position moves past
                // it.
                var chars: CharArray? = if (allowed) {
                    CharArray(length)
                } else {
                    null
                }
                var highPending = false
                for (index in 0 until length) {
                    workbook.activity.checkCancelled()
                    // Each continuation record's flag resets the width, so a string can switch
                    // between one-byte and two-byte characters midway.
                    val continuation: Int? = writer.fillBuffer(true)
                    if (continuation != null) {
                        wide = continuation == 1
                    }
                    if (wide) {
                        record = writer.data as BiffRecord
                        // A two-byte character may not be split across records.
                        if (record.bytes.size - writer.position < 2) {
                            SegmentType.throwStreamingError(error, record)
                        }
                    }
                    // The low byte comes first; in one-byte mode the high byte is zero, so 0xE9
                    // gives 'é'.
                    val ch = (writer.nextByte() or (if (wide) writer.nextByte() shl 8 else 0)).toChar()
                    // A high surrogate must be followed by a low one, and a low one must follow a
                    // high one; a high surrogate left at the end is rejected below.
                    if (highPending && !Character.isLowSurrogate(ch) || (!highPending && Character.isLowSurrogate(ch))) {
                        SegmentType.throwStreamingError(error, writer.data as BiffRecord)
                    }
                    highPending = Character.isHighSurrogate(ch)
                    if (chars != null) {
                        chars[index] = ch
                    }
                }
                if (highPending) {
                    SegmentType.throwStreamingError(error, writer.data as BiffRecord)
                } else {
                    // Runs take 4 bytes each; runs and extension are skipped across records
                    // without reading width flags, so 3 runs with extension 10 skip 22 bytes.
                    var remaining = runCount * 4L + extLength
                    while (remaining > 0) {
                        workbook.activity.checkCancelled()
                        writer.fillBuffer(false)
                        val step = Math.min(remaining, (writer.data as BiffRecord).bytes.size - writer.position.toLong()).toInt()
                        writer.position += step
                        remaining -= step.toLong()
                    }
                    // A discarded string yields "", so callers must check done to tell it from an
                    // empty string that was kept.
                    var result: String? = chars?.let { String(it) }
                    if (result == null) {
                        result = ""
                    }
                    if (!SegmentType.isWellFormedUtf16(result)) {
                        SegmentType.throwStreamingError(error, writer.data as BiffRecord)
                    }
                    return result
                }
            }
        }
    }
}
