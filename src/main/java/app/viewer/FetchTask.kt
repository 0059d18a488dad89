/*
 * Calls the supplied fetcher with the source, index range and the config's version, and stores
 * whatever it returns, null included, into the shared ObjectRef for the caller to read once this
 * completes.
 */
package app.viewer

import app.document2.DocumentSource
import kotlin.jvm.internal.Ref

internal class FetchTask(
    private val target: Ref.ObjectRef<Any?>,
    private val fetcher: suspend (DocumentSource, Int, Int, Long) -> Any?,
    private val connection: DocumentSource,
    private val startIndex: Int,
    private val endIndex: Int,
    private val config: FetchConfig)
{
    suspend operator fun invoke() {
        target.element = fetcher(connection, startIndex, endIndex, config.version)
    }

}
