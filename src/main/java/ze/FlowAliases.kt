package ze

/** Flow types under the names the Kotlin files use; Java files name the kotlinx.coroutines.flow types. */
typealias g0_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

typealias h0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

typealias w0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
