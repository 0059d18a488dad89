/*
 * Completes a pending save-as by passing the owner's app context and repository, with the claim,
 * to finalizeSaveAs.
 */
package app.viewer3

import app.document2.SaveAsFinalizationClaim
import resources.finalizeSaveAs

internal class PromptJob(private val kind: Int, private val owner: ViewerViewModel, private val request: SaveAsFinalizationClaim) {

    suspend fun run() {
        finalizeSaveAs(owner.appContext, owner.repository, request)
    }
}
