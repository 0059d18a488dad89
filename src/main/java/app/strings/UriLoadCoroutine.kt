/*
 * Runs one of two suspending loads for a content URI, fixed at construction by caseIndex: it
 * either waits on the view model's file repository for a stable file or executes a ViewerJob
 * through Coroutines.
 */
package app.strings

import android.net.Uri
import app.ledger.FileEntry
import app.viewer2.ViewerJob
import model2.Coroutines

/**
 * Coroutine: either waits for a stable file behind [uri] or runs a [ViewerJob] for it.
 */
class UriLoadCoroutine private constructor(
    val caseIndex: Int,
    val viewModel: StreamViewModel,
    val params: FileEntry,
    val uri: Uri,
) {

    /**
     * Argument order picks the case: uri before params gives case 0, and params before uri gives
     * case 1.
     */
    constructor(viewModel: StreamViewModel, uri: Uri, params: FileEntry) : this(
        0,
        viewModel,
        params,
        uri,
    )

    constructor(viewModel: StreamViewModel, params: FileEntry, uri: Uri) : this(
        1,
        viewModel,
        params,
        uri,
    )


    suspend fun invokeSuspend(): Any? {
        if (caseIndex == 0) {
            val repository = viewModel.files
            val contentResolver = viewModel.appContext.contentResolver
            // The entry's content hash is passed along with the content resolver and the URI.
            return repository.waitForStableFile(
                contentResolver,
                uri,
                params.contentHash
            )
        } else {
            return Coroutines.execute(
                ViewerJob(
                    viewModel,
                    params,
                    uri,
                    null,
                    3
                )
            )
        }
    }
}
