package app.ledger

class SaveRecordTask(
    private val store: OpenLedger,
    private val name: String,
    private val key: String,
    private val path: String,
    private val tag: String,
    private val label: String,
    private val startTime: Long,
    private val endTime: Long
) : suspend () -> Any? {
    /**
     * The flag passed between startTime and endTime is always true here.
     */
    override suspend fun invoke(): Any? {
        return OpenLedger.admitTrialExact(store, name, key, path, tag, label, startTime, true, endTime)
    }
}
