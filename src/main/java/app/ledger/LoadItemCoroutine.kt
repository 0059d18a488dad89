/*
 * Defers reconcileCorruptMarker for one key behind a suspend lambda that runs only when invoked.
 */
package app.ledger

internal fun ExportPhaseMap.loadItem(key: String, maxAge: Long): suspend () -> Any? =
    { reconcileCorruptMarker(key, maxAge) }
