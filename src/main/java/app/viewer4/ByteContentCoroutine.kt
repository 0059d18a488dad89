/*
 * Serializes a byte-producing IO job. Each invoke takes the shared mutex, then runs an
 * AndroidCloudIoUtilities block built from the stored values on the IO dispatcher and returns its
 * ByteArray.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.document3.DocumentSource

class ByteContentCoroutine(
    val mutex: Mutex,
    val initialBytes: ByteArray?,
    val initialContext: Context?,
    val initialSource: DocumentSource?,
    val initialPending: ArrayList<*>?,
    val initialQueued: ArrayList<*>?,
    val initialSettings: DiskCache?,
    val initialFirst: MutableState<*>?,
    val initialSecond: MutableState<*>?,
    val initialConfig: FontProgram?,
    val initialThird: MutableState<*>?,
    val initialFourth: MutableState<*>?,
) : suspend () -> ByteArray {

    /**
     * The lock is held across the dispatcher switch, so a second invoke on the same mutex waits
     * until the first block has returned or thrown.
     */
    override suspend fun invoke(): ByteArray = mutex.withLock {
        withContext(
            Dispatchers.IO,
            AndroidCloudIoUtilities(
                initialBytes,
                initialContext,
                initialSource,
                initialPending,
                initialQueued,
                initialSettings,
                initialFirst,
                initialSecond,
                initialConfig,
                initialThird,
                initialFourth,
                null,
            ),
        )
    }
}
