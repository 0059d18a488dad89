package we

/** The dispatcher type under the name the Kotlin files use; Java files name kotlinx.coroutines.CoroutineDispatcher. */
typealias u_2 = kotlinx.coroutines.CoroutineDispatcher
