package app.ui

// The index picks which sheet transition to run.
class ActionRunner(private val source: ModalSheetState, private val index: Int) {
    /**
     * Several indices repeat a transition; any index outside 0 to 6 falls back to partialExpand.
     */
    suspend fun run() { when (index) {
        0 -> source.partialExpand()
        1 -> source.hide()
        2 -> source.show()
        3 -> source.hide()
        4 -> source.expand()
        5 -> source.show()
        6 -> source.expand()
        else -> source.partialExpand()
    } }
}
