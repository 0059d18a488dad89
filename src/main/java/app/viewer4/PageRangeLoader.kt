/*
 * Runs a short suspendable job, chosen by `variant`, for one `pageNumber`. Variants 0 to 2 run a
 * `PageLookupTask` whose mode argument equals the variant, turn its result into an `Int` and pass
 * that index with offset 0 to `listState.k`. Variant 3 runs a `PageRangeTask` on the model and
 * page list and returns its result as-is. `invoke` always starts a fresh copy at label 0; `label`
 * carries the resume point between suspensions.
 */
package app.viewer4

import app.document3.PageIndex

// Variants 0 to 2 look up an item index and move the list state to it;
// variant 3 returns the result of a range task.
class PageRangeLoader(
    @JvmField val pageNumber: Int,
    @JvmField val variant: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    completion: pd.c_2?
) : rd.i_2(1, completion), zd.c_2 {
    /**
     * Resume point for `t`: 0 at start, 1 after the lookup or range task, 2 after the list call in
     * variants 0 to 2.
     */
    @JvmField var label: Int = 0

    /**
     * Every branch builds a new instance with the same `pageNumber` and variant and the same
     * `target` and `source`, and with the given completion. `t` then starts on that copy, not on
     * this instance.
     */
    override fun invoke(o1: Any?): Any? {
        when (variant) {
            0 -> {
                val completion = o1 as pd.c_2?
                val listState = target as androidx.compose.foundation.lazy.LazyListState
                val index = source as PageIndex
                return PageRangeLoader(pageNumber, 0, listState, index, completion).t(kd.o_2.a)
            }
            1 -> {
                val completion = o1 as pd.c_2?
                val listState = target as androidx.compose.foundation.lazy.LazyListState
                val index = source as PageIndex
                return PageRangeLoader(pageNumber, 1, listState, index, completion).t(kd.o_2.a)
            }
            2 -> {
                val completion = o1 as pd.c_2?
                val listState = target as androidx.compose.foundation.lazy.LazyListState
                val index = source as PageIndex
                return PageRangeLoader(pageNumber, 2, listState, index, completion).t(kd.o_2.a)
            }
            else -> {
                val completion = o1 as pd.c_2?
                val model = target as PageRangeModel
                val pages = source as List<*>
                return PageRangeLoader(pageNumber, 3, model, pages, completion).t(kd.o_2.a)
            }
        }
    }

    /**
     * `target` and `source` carry a `LazyListState` and a `PageIndex` in variants 0 to 2, and a
     * `PageRangeModel` and page list in variant 3.
     */
    override fun t(result: Any?): Any? {
        val variant = this.variant
        val unit: Any = kd.o_2.a
        val pageNumber = this.pageNumber
        val source = this.source
        val target = this.target
        val suspended = qd.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                var outcome = result
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        w7.u_2.u0(result)
                        // Label 2 means the list call has finished, so only the unit value is
                        // returned.
                        return unit
                    }
                    // Label 1: the lookup has finished, and its value arrives as `result`, already
                    // copied into `outcome`.
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    // The final argument selects the lookup mode and matches this variant, here 0.
                    val lookup = PageLookupTask(source as PageIndex, pageNumber, null, 0)
                    this.label = 1
                    outcome = ke.a0_2.F(re.d_2.j, lookup, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The lookup must produce a `Number`. For example, a lookup result of 12 leads to
                // `listState.k(12, 0, this)`.
                val index = (outcome as Number).toInt()
                val listState = target as androidx.compose.foundation.lazy.LazyListState
                // The label is set before the call, so if the list call suspends, the resumed `t`
                // returns unit from the label 2 branch.
                this.label = 2
                if (listState.k(index, 0, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                var outcome = result
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        w7.u_2.u0(result)
                        return unit
                    }
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    // Same as variant 0, except that the lookup mode is 1.
                    val lookup = PageLookupTask(source as PageIndex, pageNumber, null, 1)
                    this.label = 1
                    outcome = ke.a0_2.F(re.d_2.j, lookup, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val index = (outcome as Number).toInt()
                val listState = target as androidx.compose.foundation.lazy.LazyListState
                this.label = 2
                if (listState.k(index, 0, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                var outcome = result
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        w7.u_2.u0(result)
                        return unit
                    }
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    // Same as variant 0, except that the lookup mode is 2.
                    val lookup = PageLookupTask(source as PageIndex, pageNumber, null, 2)
                    this.label = 1
                    outcome = ke.a0_2.F(re.d_2.j, lookup, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val index = (outcome as Number).toInt()
                val listState = target as androidx.compose.foundation.lazy.LazyListState
                this.label = 2
                if (listState.k(index, 0, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                // Variant 3 has only one suspending step, so label 1 is the only valid resume
                // point.
                var outcome = result
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the range task's value in `result` is returned as the job's
                    // result.
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    val dispatcher = ke.k0_2.a
                    val model = target as PageRangeModel
                    val pages = source as List<*>
                    // The current `pageNumber`, the model and the page list are passed to the
                    // task. The numeric argument is passed exactly as written.
                    val task = PageRangeTask(this.pageNumber, 7, model, pages, null)
                    this.label = 1
                    // This variant runs on `ke.k0_2.a`, whereas the lookups in variants 0 to 2 use
                    // `re.d_2.j`.
                    outcome = ke.a0_2.F(dispatcher, task, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
