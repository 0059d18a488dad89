/*
 * Gates a load on entitlement: it returns true at once when dataSource grants the tier, and
 * otherwise suspends on a CompletableDeferred shared through stateFlow.
 */
package app.scan2

import androidx.compose.runtime.MutableState
import app.document2.LicenseTier
import app.viewer3.SuspendLoader
import billing2.EntitlementViewModel
import kotlinx.coroutines.CompletableDeferred

class PendingCheck(private val dataSource: EntitlementViewModel, private val stateFlow: MutableState<CompletableDeferred<Boolean>?>) : SuspendLoader {
    override suspend fun load(arg: LicenseTier): Any? {
        if (dataSource.hasAccess(arg)) return true
        // Reusing a stored deferred makes concurrent callers wait on the same one, so completing
        // it resumes all of them.
        val job = stateFlow.value ?: CompletableDeferred<Boolean>().also { stateFlow.value = it }
        return job.await()
    }
}
