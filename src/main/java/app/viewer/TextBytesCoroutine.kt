/*
 * Adapts four different background jobs to a single suspend function, picking one by the mode that
 * each public constructor fixes. Mode 0 turns input text into candidate byte patterns and searches
 * a ByteSource on a caller-given dispatcher. Mode 1 runs a text search on Dispatchers.Default.
 * Mode 2 hands its objects to calls on u.l3_2. Mode 3 maps a computed range and applies it to a
 * manager. Each mode publishes its result through the scope it receives, or through the manager in
 * mode 3.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import androidx.compose.ui.text.AnnotatedString

/**
 * These untyped slots change meaning with mode; for example, stateRef holds a dispatcher in mode
 * 0, a highlight state in mode 1 and a manager in mode 3.
 */
class TextBytesCoroutine private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val input: Any?,
    private val timeout: Long,
    private val stateRef: Any?,
    private val sourceRef: Any?,
    private val previousRange: TextRange?,
) : suspend (Any?) -> Unit {

    constructor(timeout: Long, source: TextSource, highlightState: MutableState<AnnotatedString>, text: String) :
        this(1, null, text, timeout, highlightState, source, null)

    constructor(text: String, dispatcher: CoroutineDispatcher, timeout: Long, source: ByteSource) :
        this(0, null, text, timeout, dispatcher, source, null)

    constructor(state: u.l3_2, source: u.g_2, target: u.c_2, timeout: Long, job: we.b1_2) :
        this(2, state, source, timeout, target, job, null)

    constructor(
        provider: v0.r_2,
        text: String,
        timeout: Long,
        previousRange: TextRange?,
        manager: v0.i1_2,
        offsetMapping: l3.s_2,
    ) : this(3, provider, text, timeout, manager, offsetMapping, previousRange)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        // Each branch casts the slots to what its constructor stored, and any mode above 2 falls
        // to the selection path, which ignores scope.
        when (mode) {
            0 -> invokeBytesList(input as String, scope as ProduceStateScope<List<ByteArray>>)
            1 -> invokeSearch(input as String, scope as ProduceStateScope<TextSearchState>)
            2 -> invokeLoad(scope as u.r2)
            else -> invokeSelection(input as String)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeBytesList(text: String, scope: ProduceStateScope<List<ByteArray>>) {
        // With no candidates the scope receives an empty list and no background task runs.
        var result: List<ByteArray> = emptyList()
        val list: List<ByteArray> = if (text.length > 0) {
            // Whitespace removal and the optional 0x prefix apply only to the hex attempt;
            // rawBytes uses the original text. For example, "ab" yields hex [0xAB] and raw [0x61,
            // 0x62].
            val sanitized = text.filterNot { it.isWhitespace() }
            val s = if (sanitized.startsWith("0x") || sanitized.startsWith("0X")) sanitized.substring(2) else sanitized
            val candidates = ArrayList<ByteArray>()
            parseHex(s)?.let { candidates.add(it) }
            // A raw candidate identical to the hex result is skipped, so the list holds at most
            // two distinct patterns.
            rawBytes(text)?.let { if (candidates.none { b -> b.contentEquals(it) }) candidates.add(it) }
            candidates
        } else {
            emptyList()
        }
        if (list.isNotEmpty()) {
            result = withContext(
                stateRef as CoroutineDispatcher,
                BackgroundTask(list, timeout, sourceRef as ByteSource, null)
            ) as List<ByteArray>
        }
        scope.value = result
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSearch(text: String, scope: ProduceStateScope<TextSearchState>) {
        val highlightState = stateRef as MutableState<AnnotatedString>
        // An empty query skips the search and pairs an empty list with the current highlight
        // value.
        val result = if (text.isEmpty()) {
            TextSearchState(emptyList(), highlightState.value)
        } else {
            withContext(
                Dispatchers.Default,
                BackgroundTask(timeout, sourceRef as TextSource, highlightState, text, null)
            ) as TextSearchState
        }
        scope.value = result
    }

    private suspend fun invokeLoad(scope: u.r2) {
        val target = stateRef as u.c_2
        val source = input as u.g_2
        val state = owner as u.l3_2
        // The same source, state and target objects feed state.e, the block and the callback, and
        // only the block receives the load scope.
        state.e = u.g_2.h1(source, target, timeout)
        val block = pb.tb_2(source, state, sourceRef as we.b1_2, scope)
        val callback = od.r_2(source, state, target, 18)
        state.a(block, callback)
    }

    private suspend fun invokeSelection(text: String) {
        val offsetMapping = sourceRef as l3.s_2
        val manager = stateRef as v0.i1_2
        // A null range from owner applies nothing.
        val range = (owner as v0.r_2).d(text, timeout)
        if (range != null) {
            // Map both ends of the suggested range before applying it
            val mapped = b4.d_2.l(offsetMapping.a(range.start), offsetMapping.a(range.end))
            // Both range ends go through offsetMapping. The result is applied only if it differs
            // from previousRange, manager.n().a.h still equals text, and manager.b is this same
            // offsetMapping object.
            if (mapped != previousRange && manager.n().a.h == text && offsetMapping === manager.b) {
                manager.c.invoke(v0.i1_2.e(manager.n().a, mapped))
                manager.w = mapped
            }
        }
    }

    private fun parseHex(s: String): ByteArray? {
        // Requires an even length of at least 2, so "abc" gives null. Each pair forms one byte,
        // high nibble first, so "1f" becomes 0x1F, and any non-hex character rejects the whole
        // string.
        if (s.length < 2 || s.length % 2 != 0) return null
        val out = ByteArray(s.length / 2)
        for (i in out.indices) {
            val high = s[i * 2].digitToIntOrNull(16)
            val low = s[i * 2 + 1].digitToIntOrNull(16)
            if (high == null || low == null) return null
            out[i] = ((high shl 4) or low).toByte()
        }
        return out
    }

    private fun rawBytes(s: String): ByteArray? {
        if (s.isEmpty()) return null
        for (i in s.indices) {
            // Any character above 0xFF rejects the text. Otherwise each code fits in a byte, and
            // 'é' (0xE9) is stored as the signed byte -23.
            if (s[i].code > 0xFF) return null
        }
        val out = ByteArray(s.length)
        for (i in s.indices) {
            out[i] = s[i].code.toByte()
        }
        return out
    }
}
