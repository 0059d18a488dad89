package app.docx;

/**
 * Base of the prune results: IndexedItem2, OffsetValue and InventoryPruneResult. It declares no
 * members.
 */
public abstract class PruneResult {
}
