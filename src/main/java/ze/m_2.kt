package ze

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** [upstream] with its failures handed to [action] (the library's catch step). */
class m_2<T>(
    upstream: Flow<T>,
    action: suspend FlowCollector<T>.(Throwable) -> Unit,
) : Flow<T> by upstream.catch(action) {
    /** The same as collect. */
    suspend fun a(collector: FlowCollector<T>) = collect(collector)
}
