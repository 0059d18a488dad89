/*
 * Acts as a two-argument lambda whose behaviour is picked by kind: the first argument is the
 * Composer, the second is the changed-flags Int, and first and second hold the values each branch
 * needs. Kinds 0 and 2 each emit one node in a fixed order: start a reusable node, create or reuse
 * it, apply the measure policy, composition locals, composite key hash and modifier, run the child
 * content, then end the node. Kinds 1 and 3 pass their captured values to a single composable
 * call. Every other kind hands a navigation back-stack entry to its destination's l.h.
 */
package app.ui

import androidx.compose.runtime.Composer

class ComposeFunction(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                // Only the low two bits of changed decide the first argument. For changed = 2 or
                // 6, (changed and 3) == 2, so false is passed and the composer may skip. For
                // changed = 3, true is passed and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val minWidth = b1.g0_2.c
                    val minHeight = b1.g0_2.d
                    val modifier = y.a2_2.v(y.q2_2.a(v1.o_2.g, minWidth, minHeight), first as androidx.compose.foundation.layout.PaddingValues)
                    val arrangement = y.k_2.e
                    val alignment = v1.b_2.q
                    // second must be a three-argument function. It runs after the node's
                    // properties are applied, so whatever it emits lands inside this node.
                    val content = second as (Any?, Any?, Any?) -> Any?
                    val measurePolicy = y.l2_2.a(arrangement, alignment, composer, 54)
                    val compositeKeyHash = f1.r_2.v(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = o7.s_2.B(composer, modifier)
                    val factory = v2.h_2.b
                    composer.startReusableNode()
                    if (composer.S) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f)
                    f1.r_2.R(composer, localMap, v2.h_2.e)
                    val setCompositeKeyHash = v2.h_2.g
                    // a1.j_2.w runs only when composer.S is set or when the remembered value
                    // differs from the current hash, so an unchanged hash causes no write.
                    if (composer.S || composer.rememberedValue() != compositeKeyHash) {
                        a1.j_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    f1.r_2.R(composer, materialized, v2.h_2.d)
                    content(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    b1.ub_2.a((first as b1.oc_2).j, second as p1.f_2, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = first as p1.f_2
                    val scope = second as b1.r7_2
                    // The node sequence matches kind 0. Here the measure policy comes from y.r_2.d
                    // with v1.b_2.g and false, and the modifier passed to o7.s_2.B is v1.o_2.g
                    // alone.
                    val measurePolicy = y.r_2.d(v1.b_2.g, false)
                    val compositeKeyHash = f1.r_2.v(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = o7.s_2.B(composer, v1.o_2.g)
                    val factory = v2.h_2.b
                    composer.startReusableNode()
                    if (composer.S) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f)
                    f1.r_2.R(composer, localMap, v2.h_2.e)
                    val setCompositeKeyHash = v2.h_2.g
                    if (composer.S || composer.rememberedValue() != compositeKeyHash) {
                        a1.j_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    f1.r_2.R(composer, materialized, v2.h_2.d)
                    content.b(scope, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                // Here the skip is decided without shouldExecute: the group is skipped only when
                // the low bits equal 2 and composer.H() returns true, and otherwise the call
                // always runs.
                if ((changed and 3) == 2 && composer.H()) {
                    composer.skipToGroupEnd()
                } else {
                    w7.u_2.e(first as s1.c_2, second as p1.f_2, composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                val part = first as androidx.navigation.NavBackStackEntry
                if ((changed and 3) == 2 && composer.H()) {
                    composer.skipToGroupEnd()
                } else {
                    val destination = part.destination
                    // Any destination that is not an o7.h_2 throws ClassCastException here, before
                    // the composable call is made.
                    val typedDestination = destination as o7.h_2
                    typedDestination.l.h(second as n.m_2, part, composer, 0)
                }
                return Unit
            }
        }
    }
}
