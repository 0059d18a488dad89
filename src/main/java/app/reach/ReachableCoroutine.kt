/*
 * Builds a lazy sequence of (node, model) pairs from the spans in stack, taken in order. Each
 * span's kind picks how its nodes are gathered and ordered. Every path ends in emitNode, which
 * packs the pair into a Long key and keeps it in the caller's bound set. Because bound is shared
 * and mutated, a pair already seen, in this call or an earlier one, is never yielded again.
 */
package app.reach

import app.document.CellFlow
import app.signature.SignatureChecker
import app.document.util.BitmapUtils

/** Walks the spans and lazily yields every distinct (node, slot) pair they reach, within the memory budget. */
internal fun reachableCells(span: CellFlow, chain: FormatInfo, value: CacheDirs, stack: List<Span>, bound: HashSet<Long>, memory: Budget):Sequence<IndexedNode> = sequence {
  suspend fun SequenceScope<IndexedNode>.emitNode(node: DjvuPageDecoder, model: Int) {
    // For example, layer 1, index 2, position 3, model 4 gives ((1*17+2)*262144+3)*256+4 =
    // 1275069188.
    val id = ((node.layer.toLong() * 17 + node.index) * 262144 + node.position) * 256 + model // key of (node, slot)
    if (!bound.contains(id)) {
      // The limit is checked before the set grows.
      BitmapUtils.checkState(bound.size < memory.limits.maxNodes) // size guard
      memory.chargeMemory(80); bound.add(id); // per visited node
      yield(IndexedNode(node, model)) // streams results lazily
    }
  }
  for (r in stack) {
    // A count of zero or less yields no models, so the span emits nothing.
    val q = minOf(r.count, chain.maxCount)
    // Kinds outside 0 to 4 emit nothing.
    when (r.kind) {
      // Kind 0 loops over models outermost, so every node's model 0 comes out before any model 1.
      0 -> {
        for (model in 0 until q)
        for (i in r.startIndex until r.endIndex)
        for (j in r.startLayer until r.endLayer) {
          // getOrNull skips indices past a layer's entries, but j itself must be a valid layer.
          val Layer = value.layers[j].entries.getOrNull(i) ?: continue
          for (k in Layer.nodes) {
            emitNode(k, model)
          }
        }
      }
      // Kind 1 differs from kind 0 only in running the index loop outermost.
      1 -> {
        for (i in r.startIndex until r.endIndex)
        for (model in 0 until q)
        for (j in r.startLayer until r.endLayer) {
          val Layer = value.layers[j].entries.getOrNull(i) ?: continue
          for (k in Layer.nodes) {
            emitNode(k, model)
          }
        }
      }
      2 -> {
        for (i in r.startIndex until r.endIndex) {
          // Nodes are collected again for each index, then filtered to that index.
          val row: List<DjvuPageDecoder> = SignatureChecker.collectNodes(value, r)
            .filter { it.index == i }
          for (e in row.sortedWith(span)) {
            for (model in 0 until q) {
              emitNode(e, model)
            }
          }
        }
      }
      3 -> {
        // Kind 3 yields every collected node in span order, each with all its models.
        for (e in SignatureChecker.collectNodes(value, r).sortedWith(span)) {
          for (model in 0 until q) {
            emitNode(e, model)
          }
        }
      }
      4 -> {
        for (j in r.startLayer until r.endLayer) {
          // Kind 4 groups nodes by layer, taking layers in ascending order.
          val col = SignatureChecker.collectNodes(value, r)
            .filter { it.layer == j }
          for (e in col.sortedWith(span)) {
            for (model in 0 until q) {
              emitNode(e, model)
            }
          }
        }
      }
    }
  }
}
