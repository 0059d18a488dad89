package app.browse

import app.results.ResultSink

/**
 * Collects [source] through [loader] and hands the resulting outcome message to [holder].
 */
internal class WrappedCollector(
  private val owner: ResultSink,
  private val loader: ResultLoader,
  private val source: BrowseEntry,
  private val holder: BrowseUi,
) {
  suspend fun collect() {
    // Same cast rule; this local shadows the loader property.
    val loader = (loader as StorageFolderViewModel).collectEntry(source)
    navigateToPath(holder, pasteOutcomeMessage(owner, loader, holder.collator))
  }
}
