package app.browse

import app.results.ResultSink

/**
 * Fetches [items] through [loader] and hands the resulting outcome message to [holder].
 */
internal class ItemCollector(
  private val owner: ResultSink,
  private val loader: ResultLoader,
  private val items: List<BrowseEntry>,
  private val holder: BrowseUi,
) {
  suspend fun collect() {
    // Throws ClassCastException unless the loader is a StorageFolderViewModel.
    val loaders = (loader as StorageFolderViewModel).fetchItems(items)
    navigateToPath(holder, pasteOutcomeMessage(owner, loaders, holder.collator))
  }
}
