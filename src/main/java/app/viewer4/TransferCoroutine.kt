/*
 * Runs background work for a document viewer and a folder browser, publishing results into Compose
 * state. The two request functions run a DOCX extractor on the IO dispatcher and write their
 * results only if the doc key, token and setting still match the current values, so results from
 * superseded requests are dropped. copyOrMoveProjectionItems handles each transfer through the
 * Storage Access Framework in turn: checks first, then a provider move, a provider copy, or a
 * stream copy checked by digest. It returns one result per transfer, removes finished transfers
 * from pendingTransfers and remaps moved documents, rethrowing cancellation from every catch.
 */
package app.viewer4

import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.browse.BrowseFailure
import app.browse.BrowseFailureKind
import app.browse.BrowseLocation
import app.browse.BrowseTransfer
import app.browse.CancellationCheck
import app.browse.CopiedSourceRetained
import app.browse.FailedSourceResult
import app.browse.FolderAccessViewModel
import app.browse.FolderTransferItemResult
import app.browse.StorageUtils
import app.browse.TransferCompleted
import app.ledger.StorageTask
import app.viewer4.DocxTextExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

object TransferCoroutine {
	/**
	 * Runs the extractor's invoke off the caller's dispatcher, then writes loadedKey, resultText,
	 * entry and the text-mode flag only when docKey, token and setting still equal the current
	 * values; otherwise nothing changes.
	 */
	suspend fun requestHeavyTextExtract(
		docKey: String,
		token: Int,
		setting: Int,
		eventBus: Pair<Int, Long>,
		uiState: File,
		uiState2: Pair<Int, Long>,
		currentDocKey: MutableState<String?>,
		currentToken: MutableIntState,
		currentSetting: MutableIntState,
		loadedKey: MutableState<HeavyRequestKey?>,
		resultText: MutableState<String>,
		entry: MutableState<Boolean>,
		textMode: MutableState<Boolean>,
	) {
		// The comparison below runs only after this returns, so the current values may have
		// changed while extraction ran.
		val text = withContext(Dispatchers.IO) {
			DocxTextExtractor(uiState, uiState2).invoke()
		}
		// Only publish the result if the request is still the current one.
		if (docKey == currentDocKey.value && token == currentToken.intValue && setting == currentSetting.intValue) {
			loadedKey.value = HeavyRequestKey(eventBus, docKey, token, setting)
			// A null result publishes an empty string with entry false, while an empty non-null
			// text gives an empty string with entry true.
			resultText.value = text.orEmpty()
			entry.value = text != null
			textMode.markTextExtractDone(true)
		}
	}

	/**
	 * Uses the same staleness check as requestHeavyTextExtract, but runs probe, stores its Boolean
	 * in entry and clears resultText.
	 */
	suspend fun requestHeavyDebugScan(
		docKey: String,
		token: Int,
		setting: Int,
		eventBus: Pair<Int, Long>,
		uiState: File,
		uiState2: Pair<Int, Long>,
		currentDocKey: MutableState<String?>,
		currentToken: MutableIntState,
		currentSetting: MutableIntState,
		loadedKey: MutableState<HeavyRequestKey?>,
		resultText: MutableState<String>,
		entry: MutableState<Boolean>,
		textMode: MutableState<Boolean>,
	) {
		val hint = withContext(Dispatchers.IO) {
			DocxTextExtractor(uiState, uiState2).probe()
		}
		if (docKey == currentDocKey.value && token == currentToken.intValue && setting == currentSetting.intValue) {
			loadedKey.value = HeavyRequestKey(eventBus, docKey, token, setting)
			resultText.value = ""
			entry.value = hint
			textMode.markDebugScanDone(true)
		}
	}

	suspend fun copyOrMoveProjectionItems(
		transfers: List<BrowseTransfer>,
		ioContext: CoroutineContext,
		browseViewModel: FolderAccessViewModel,
		destinationLocation: BrowseLocation,
	): List<FolderTransferItemResult> {
		// Transfers are handled one after another in list order, and the result list keeps that
		// order. Cancellation is checked before each item, so a cancelled scope stops before the
		// next one starts.
		return transfers.map { transfer ->
			ioContext.ensureActive()
			val context = browseViewModel.context
			val destTreeUri = destinationLocation.root.treeUri
			val destParentDocumentId = destinationLocation.documentId()
			val cancellationCheck = CancellationCheck { ioContext.ensureActive() }
			val sourceTreeUri = transfer.treeUri
			val sourceTreeKey = sourceTreeUri.toString()
			val sourceAuthority = sourceTreeUri.authority
			val srcParentDocumentId = transfer.parentDocumentId
			val documentId = transfer.documentId
			val isDirectory = transfer.isDirectory
			val isMove = transfer.isMove
			val destTreeKey = destTreeUri.toString()
			val destAuthority = destTreeUri.authority
			val alreadyInFolder = sourceTreeKey == destTreeKey && srcParentDocumentId == destParentDocumentId
			// A move fails early when source and destination have the same tree URI string and
			// parent id. A directory fails when it would be placed inside itself within one
			// authority: for example, documentId "root:A" with destination parent "root:A/B"
			// matches the prefix "root:A/".
			val failure = if (isMove && alreadyInFolder) {
				BrowseFailure(BrowseFailureKind.AlreadyInFolder)
			} else if (isDirectory && sourceAuthority == destAuthority &&
				(destParentDocumentId == documentId || destParentDocumentId.startsWith("$documentId/"))
			) {
				BrowseFailure(BrowseFailureKind.FolderIntoItself)
			} else {
				null
			}
			// Set only by a successful provider move, and used after the result to trigger
			// remapping.
			var moved: Pair<Uri, Uri>? = null
			val result: FolderTransferItemResult = if (failure != null) {
				FailedSourceResult(failure)
			} else {
				cancellationCheck.check()
				val resolver = context.contentResolver
				val sourceUri = DocumentsContract.buildDocumentUriUsingTree(sourceTreeUri, documentId)
				val destParentUri = DocumentsContract.buildDocumentUriUsingTree(destTreeUri, destParentDocumentId)
				val sameProvider = sourceTreeUri.authority == destTreeUri.authority
				// A provider move is tried only for moves within one authority. Any
				// non-cancellation exception becomes null and falls through to the paths below.
				val movedUri = if (isMove && sameProvider) {
					val sourceParentUri = DocumentsContract.buildDocumentUriUsingTree(sourceTreeUri, srcParentDocumentId)
					try {
						DocumentsContract.moveDocument(resolver, sourceUri, sourceParentUri, destParentUri)
					} catch (e: CancellationException) {
						throw e
					} catch (e: Exception) {
						null
					}
				} else {
					null
				}
				if (movedUri != null) {
					// Re-root the moved document under the destination tree when possible.
					val finalUri = try {
						// Builds the moved document's URI under the destination tree; if its id
						// can't be read, the returned URI is kept as it is.
						if (movedUri.authority == destTreeUri.authority) {
							DocumentsContract.buildDocumentUriUsingTree(destTreeUri, DocumentsContract.getDocumentId(movedUri))
						} else {
							movedUri
						}
					} catch (e: CancellationException) {
						throw e
					} catch (e: Exception) {
						movedUri
					}
					moved = sourceUri to finalUri
					TransferCompleted
				} else if (isDirectory) {
					// Reached by every directory copy and by any directory move that wasn't done
					// by the provider, so directories are never stream-copied.
					FailedSourceResult(BrowseFailure(BrowseFailureKind.FolderMoveUnsupported))
				} else {
					// Short-circuit order means copyDocument is called only for copies within one
					// authority. A move that reaches this point is either a failed same-authority
					// move or a cross-authority move.
					val copiedByProvider = !isMove && sameProvider && try {
						DocumentsContract.copyDocument(resolver, sourceUri, destParentUri) != null
					} catch (e: CancellationException) {
						throw e
					} catch (e: Exception) {
						false
					}
					if (copiedByProvider) {
						TransferCompleted
					} else {
						// A null, blank or directory MIME type falls back to
						// application/octet-stream, so the new document is created as a plain
						// file.
						val mimeType = transfer.mimeType
							?.takeUnless { it.isBlank() || it == "vnd.android.document/directory" }
							?: "application/octet-stream"
						val createdUri = try {
							DocumentsContract.createDocument(resolver, destParentUri, mimeType, transfer.displayName)
						} catch (e: CancellationException) {
							throw e
						} catch (e: Exception) {
							null
						}
						if (createdUri == null) {
							FailedSourceResult(BrowseFailure(BrowseFailureKind.DestinationCreateFailed))
						} else {
							try {
								val copiedDigest = try {
									// Null when either stream can't be opened or copying throws.
									// Otherwise it is copyStream's result, which is compared with
									// the digest of the copy read back below.
									resolver.openInputStream(sourceUri)?.use { input ->
										resolver.openOutputStream(createdUri, "w")?.use { output ->
											StorageUtils.copyStream(input, output, cancellationCheck)
										}
									}
								} catch (e: CancellationException) {
									throw e
								} catch (e: Exception) {
									null
								}
								if (copiedDigest == null) {
									try {
										DocumentsContract.deleteDocument(resolver, createdUri)
									} catch (e: CancellationException) {
										throw e
									} catch (e: Exception) {
										// Best-effort cleanup of the partial copy.
									}
									FailedSourceResult(BrowseFailure(BrowseFailureKind.CopyFailed))
								} else {
									// Verify the written document against what was read from the source.
									val writtenDigest = try {
										resolver.openInputStream(createdUri)?.use { input ->
											StorageUtils.digestStream(input, cancellationCheck)
										}
									} catch (e: CancellationException) {
										throw e
									} catch (e: Exception) {
										null
									}
									// A null writtenDigest never equals a non-null copiedDigest,
									// so an unreadable copy is deleted and reported as CopyFailed.
									if (writtenDigest != copiedDigest) {
										try {
											DocumentsContract.deleteDocument(resolver, createdUri)
										} catch (e: CancellationException) {
											throw e
										} catch (e: Exception) {
											// Best-effort cleanup of the mismatching copy.
										}
										FailedSourceResult(BrowseFailure(BrowseFailureKind.CopyFailed))
									} else if (isMove) {
										// For a move done by copying, the source is not deleted
										// here; this result records that the copy succeeded and
										// the source remains.
										CopiedSourceRetained()
									} else {
										TransferCompleted
									}
								}
							} catch (e: CancellationException) {
								try {
									DocumentsContract.deleteDocument(resolver, createdUri)
								} catch (e2: CancellationException) {
									throw e2
								} catch (e2: Exception) {
									// Best-effort cleanup before propagating cancellation.
								}
								throw e
							}
						}
					}
				}
			}
			// Only completed items and retained-source copies leave pendingTransfers, so failed
			// items stay pending. The filter drops every element equal to this transfer.
			if (result === TransferCompleted || result is CopiedSourceRetained) {
				browseViewModel.pendingTransfers.value =
					browseViewModel.pendingTransfers.value.filter { it != transfer }
			}
			val movedUris = moved
			if (movedUris != null) {
				// Runs only after a provider move, once the pending list is updated. The item's
				// result was already fixed above and does not depend on this call.
				StorageUtils.runCatchingSuspend {
					StorageTask.remapMovedDocument(browseViewModel, movedUris.first, movedUris.second, transfer)
				}
			}
			result
		}
	}
}
