/*
 * Lazily walks cells in the progression orders given by `seeds`, yielding one `VisitStep` for each
 * new pair of cell and layer. `walk` handles the seeds in list order, caps each seed's layer count
 * and nests its loops according to `order.order`. Every candidate goes through `tryVisit`, which
 * checks the shared `visited` set and charges `budget`, so a pair reached by several seeds is
 * yielded only once.
 */
package app.traversal

import androidx.datastore.preferences.protobuf.k1_2
import app.checks.StateChecks
import app.viewer.CellValueComparator

internal class NeighborWalker(
    private val seeds: List<ProgressionOrder>,
    private val decodeState: JpxDecodeState,
    private val graph: CodeBlockState,
    private val comparator: CellValueComparator,
    private val visited: HashSet<Long>,
    private val budget: JpxBudget,
) {
    /**
     * Runs inside a `sequence {}` builder, so each visit is produced only when the consumer asks
     * for the next element. An `order.order` value outside 0 to 4 matches no branch, and that seed
     * yields nothing.
     */
    suspend fun SequenceScope<VisitStep>.walk() {
        for (order in seeds) {
            // If a seed asks for 5 layers and the decode state has 3, only layers 0, 1 and 2 are
            // visited.
            val effLayers = order.layers.coerceAtMost(decodeState.layerCount)
            when (order.order) {
                // layer, resolution, component, position
                0 -> {
                    for (l in 0 until effLayers) {
                        for (r in order.startResolution until order.endResolution) {
                            for (c in order.startComponent until order.endComponent) {
                                // A resolution that has no quantization entry for this component
                                // is skipped instead of failing.
                                val bucket = blockAt(c, r) ?: continue
                                for (cell in bucket.variant) tryVisit(cell, l)
                            }
                        }
                    }
                }
                // resolution, layer, component, position
                1 -> {
                    for (r in order.startResolution until order.endResolution) {
                        for (l in 0 until effLayers) {
                            for (c in order.startComponent until order.endComponent) {
                                val bucket = blockAt(c, r) ?: continue
                                for (cell in bucket.variant) tryVisit(cell, l)
                            }
                        }
                    }
                }
                // resolution, position, component, layer
                2 -> {
                    for (res in order.startResolution until order.endResolution) {
                        // The cells for each resolution are sorted with `comparator`, so they are
                        // visited in that order within the resolution.
                        val cells = k1_2.f(graph, order)
                            .filter { it.resolution == res }
                            .sortedWith(comparator)
                        for (c in cells) {
                            for (l in 0 until effLayers) tryVisit(c, l)
                        }
                    }
                }
                // position, component, resolution, layer
                3 -> {
                    val cells = k1_2.f(graph, order).sortedWith(comparator)
                    for (cell in cells) {
                        for (l in 0 until effLayers) tryVisit(cell, l)
                    }
                }
                // component, position, resolution, layer
                4 -> {
                    for (c in order.startComponent until order.endComponent) {
                        val cells = k1_2.f(graph, order)
                            .filter { it.component == c }
                            .sortedWith(comparator)
                        for (cell in cells) {
                            for (l in 0 until effLayers) tryVisit(cell, l)
                        }
                    }
                }
            }
        }
    }

    private fun blockAt(component: Int, resolution: Int): JpxBlockQuantizationStep? =
        graph.blocks[component].quantization.getOrNull(resolution)

    private suspend fun SequenceScope<VisitStep>.tryVisit(cell: Cell, layer: Int) {
        // packs component, resolution, precinct and layer into one key
        val bit = ((cell.component.toLong() * 17 + cell.resolution) * 262144 + cell.precinct) * 256 + layer
        // Checking `visited` first means that a repeated pair uses no budget and passes no limit
        // check.
        if (bit in visited) return
        StateChecks.ensure(visited.size < budget.limits.maxVisits)
        budget.reserveMemory(80L)
        // The key is recorded before the yield, so a pair reached again later in the walk is
        // rejected.
        visited.add(bit)
        yield(VisitStep(cell, layer))
    }
}
