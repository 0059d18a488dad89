/*
 * Three suspend loaders get document bytes and turn them into a result. Each uses the bytes it was
 * given, or else resolves them on the IO dispatcher with BytesResolver from the editor and two
 * byte states. CacheLoader also checks the resolved file: a large one is read from its metadata on
 * disk instead of being loaded as bytes. BytesDecodeTask decodes the bytes on the Default
 * dispatcher. StateBytesTask prefers whatever bytesState currently holds and passes the bytes to
 * ContentTask.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.content.ContentTask
import app.document2.Document4
import app.document2.EditorReplayBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheLoader(
    private val input: ByteArray?,
    private val size: Int,
    private val editor: EditorReplayBase,
    private val bytesState: MutableState<ByteArray?>,
    private val fallbackState: MutableState<ByteArray?>,
    private val context: Context
) : suspend () -> Document4? {
    override suspend operator fun invoke(): Document4? {
        // resolveFile is called only when no input array was given, so a supplied array always
        // skips the size check below.
        val inputFile = if (input == null) resolveFile(editor, bytesState, fallbackState) else null
        // Files above 24 MiB are handled straight from disk
        val canUseCache = inputFile != null && inputFile.length() > 25165824L
        if (canUseCache) {
            return withContext(Dispatchers.IO, FileMetadataCoroutine(inputFile, size, 1))
        }
        val loadedBytes = input

        // Resolving and page loading both run inside runSuspendCatching, and its result is what
        // gets returned.
        return runSuspendCatching {
            // For example, a 10 MiB file fails the size check and reaches this line with a null
            // input, so its bytes are resolved here.
            val bytes = loadedBytes
                ?: withContext(Dispatchers.IO, BytesResolver(context, editor, bytesState, fallbackState, 8))
            withContext(Dispatchers.IO, PageLoadPipelineCase6(bytes, size, 1))
        }
    }
}

internal class BytesDecodeTask(
    private val input: ByteArray?,
    private val context: Context,
    private val editor: EditorReplayBase,
    private val bytesState: MutableState<ByteArray?>,
    private val fallbackState: MutableState<ByteArray?>,
    private val size: Int
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val bytes = input
            ?: withContext(Dispatchers.IO, BytesResolver(context, editor, bytesState, fallbackState, 7))
        // Only the byte lookup uses IO; decoding then switches to Default.
        return withContext(Dispatchers.Default, BytesDecoder(bytes, size))
    }
}

internal class StateBytesTask(
    private val bytesState: MutableState<ByteArray?>,
    private val context: Context,
    private val editor: EditorReplayBase,
    private val sourceState: MutableState<ByteArray?>,
    private val fallbackState: MutableState<ByteArray?>,
    private val size: Int
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // bytesState is only read here. When it is empty, the lookup uses sourceState and
        // fallbackState instead.
        val bytes = bytesState.value
            ?: withContext(Dispatchers.IO, BytesResolver(context, editor, sourceState, fallbackState, 6))
        return withContext(Dispatchers.IO, ContentTask(context, bytes, size))
    }
}
