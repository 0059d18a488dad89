/*
 * Builds a suspend lambda that calls releaseUntrackedClaims only when invoked; the lambda holds
 * the keys set itself, so changes made to it before then are seen.
 */
package app.ledger

import java.util.LinkedHashSet

internal fun ExportPhaseMap.loadBatch(
    keys: LinkedHashSet<String>,
    maxAge: Long
): suspend () -> Any? = { releaseUntrackedClaims(keys, maxAge) }
