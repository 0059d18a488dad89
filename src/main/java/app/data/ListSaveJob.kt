/*
 * A coroutine-style job that saves the given items, with the route id choosing how. Calling invoke
 * builds a fresh job with the given completion and the same route, then starts it through v. Route
 * 0 takes the repository's ledgerStore as a TrialLedgerDao, passes the items through vd.o_2.n0,
 * and hands a UidNode over them, with the dao's database, to w7.u_2.L. Route 1 wraps a new route-0
 * job and passes it to resultCache.o, so the same save runs through that cache.
 */
package app.data

import app.viewer.UidNode
import app.ledger.TrialLedgerDao

/**
 * Saves a copy of the given items; route 1 runs route 0 through the repository's [resultCache].
 */
class ListSaveJob(
    val `$repository`: app.data.FileEntryRepository,
    val `$items`: java.util.ArrayList<*>,
    completion: Function1<Any?>?,
    val `$routeId`: Int
) : be.i_2(1, completion), Function1<Function1<Any?>?, Any?> {
    /**
     * Holds the resume point: 0 starts the work and 1 finishes it, while any other value throws.
     */
    var `label`: Int = 0

    /**
     * Each call yields a new job whose completion is p1, so state in label is never shared between
     * runs.
     */
    override fun invoke(p1: Function1<Any?>?): Any? = when (`$routeId`) {
        0 -> ListSaveJob(`$repository`, `$items`, p1, 0).v(ud.o_2.a)
        else -> ListSaveJob(`$repository`, `$items`, p1, 1).v(ud.o_2.a)
    }

    override fun v(`$result`: Any?): Any? = when (`$routeId`) {
        0 -> {
            var `result`: Any? = ud.o_2.a
            when (`label`) {
                0 -> {
                    val ledger = `$repository`.ledgerStore
                    val list = vd.o_2.n0(`$items`)
                    // Moved to 1 before the call, so a resume after suspension lands in the empty
                    // branch and does not save again.
                    label = 1
                    // Throws ClassCastException if ledgerStore is some other type.
                    val dao = ledger as TrialLedgerDao
                    if (w7.u_2.L(UidNode(dao, list, null, 13), dao.database, `this`) == ae.a_2.COROUTINE_SUSPENDED) {
                        `result` = ae.a_2.COROUTINE_SUSPENDED
                    }
                }
                1 -> {}
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Returns the suspension marker or ud.o_2.a; a resume ignores the incoming result.
            return `result`
        }
        else -> {
            when (`label`) {
                0 -> {
                    label = 1
                    // The inner route-0 job gets a null completion because this job is passed as
                    // the continuation instead.
                    if (`$repository`.resultCache.o(ListSaveJob(`$repository`, `$items`, null, 0), `this`) == ae.a_2.COROUTINE_SUSPENDED) {
                        return ae.a_2.COROUTINE_SUSPENDED
                    }
                }
                1 -> {}
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ud.o_2.a
        }
    }
}
