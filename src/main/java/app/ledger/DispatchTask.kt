package app.ledger

class DispatchTask(
    private val variant: Int,
    private val store: OpenLedger,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val fifth: String,
    private val sixth: String,
    private val seventh: String,
    private val eighth: Long,
    private val ninth: String,
    private val tenth: Long
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Only 0 selects checkOperationId, and any other value goes to recoverClaim. Both receive
        // the same ten arguments in the same order.
        if (variant == 0) {
            return OpenLedger.checkOperationId(store, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth)
        }
        return OpenLedger.recoverClaim(store, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth)
    }
}
