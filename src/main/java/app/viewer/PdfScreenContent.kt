/*
 * Drives the PDF screen from readinessState. Keyed LaunchedEffects react to readiness changes:
 * they render first content, watch for stalls, publish the snapshot, report failures and
 * materialize the exact PDF. The effects and the UI share the caller's MutableState holders, so
 * what an effect writes changes which branch of the final when is shown. A DisposableEffect keyed
 * on documentKey releases caches and state whenever the document changes or the screen leaves
 * composition.
 */
package app.viewer

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import java.io.File

/**
 * The caller owns every state holder passed in; this composable reads them and hands them to
 * effects and callbacks that update them.
 */
@Composable
internal fun PdfScreenContent(
    documentKey: String,
    renderState: MutableState<PdfRenderState?>,
    readinessState: MutableState<PdfSemanticReadiness>,
    pageCache: SnapshotStateMap<Int, ImageBitmap>,
    sessionState: MutableState<ExactPdfSession?>,
    semanticSnapshotState: MutableState<PdfSemanticSnapshot?>,
    context: Context,
    file: File,
    failureMessageState: MutableState<String?>,
    failureLoggedState: MutableState<Boolean>,
    strictSemantics: Boolean,
    materializedFileState: MutableState<File?>,
    materializationErrorState: MutableState<String?>,
    materializingState: MutableState<Boolean>,
    openedAtMillis: Long,
    unlockState: MutableState<PdfUnlockState?>,
    passwordErrorState: MutableState<String?>,
    handleState: MutableState<PdfDocumentHandle?>,
    content: @Composable (ExactPdfSession) -> Unit,
    retryCounter: MutableIntState,
    fileName: String,
    passwordAttemptsState: MutableState<Int>,
    passwordInputState: MutableState<String>,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Example: a maxWidth of 1000dp at density 3 gives 3000px, which is clamped to 2048; very
        // narrow layouts are raised to 320.
        val widthPx = with(LocalDensity.current) { maxWidth.roundToPx() }.coerceIn(320, 2048)

        // In any other state the safe cast gives null, so the effect's keys change and it
        // relaunches, passing null to renderFirstContent.
        val awaiting = readinessState.value as? PdfSemanticReadiness.AwaitingFirstContent
        // Width is a key, so a layout width change renders the first content again at the new
        // size.
        LaunchedEffect(documentKey, awaiting?.seed?.workId, awaiting?.pageCount, widthPx) {
            renderFirstContent(awaiting, pageCache, renderState, widthPx, readinessState, sessionState)
        }

        // This effect restarts only when the derived ticket changes, not on every readiness
        // update.
        val watchdogTicket = watchdogTicket(readinessState.value)
        LaunchedEffect(documentKey, watchdogTicket) {
            runSemanticWatchdog(watchdogTicket, readinessState)
        }

        val ready = readinessState.value as? PdfSemanticReadiness.Ready
        // Keyed on the work id, so the snapshot is published once for each Ready seed.
        LaunchedEffect(documentKey, ready?.seed?.workId) {
            publishSemanticSnapshot(ready, semanticSnapshotState)
        }

        val failed = readinessState.value as? PdfSemanticReadiness.Failed
        // The reason is part of the key, so a different failure for the same work is reported
        // again.
        LaunchedEffect(documentKey, failed?.seed?.workId, failed?.reason) {
            reportSemanticFailure(failed, context, file, failureMessageState, failureLoggedState)
        }

        val session = sessionState.value
        // retryCounter is a key, so the retry button below relaunches materialization just by
        // incrementing it.
        LaunchedEffect(documentKey, strictSemantics, ready?.seed?.workId, session?.handle, retryCounter.intValue) {
            materializeExactPdf(
                session,
                strictSemantics,
                readinessState,
                materializedFileState,
                materializationErrorState,
                materializingState,
                context,
                openedAtMillis,
            )
        }

        DisposableEffect(documentKey) {
            onDispose {
                releasePdfResources(
                    pageCache,
                    unlockState,
                    passwordErrorState,
                    renderState,
                    sessionState,
                    handleState,
                    materializedFileState,
                )
            }
        }

        when {
            // The content is shown without waiting when the session has no pdfBytes; with bytes,
            // it waits for a materialized file.
            canShowExactPdf(readinessState.value, strictSemantics) && session != null &&
                (session.pdfBytes == null || materializedFileState.value != null) -> {
                // This copy carries the file from the current composition and is the one the
                // dispose callback below releases.
                val displayed = session.copy(materializedFile = materializedFileState.value)
                // Keyed on the handle, so the release runs when the handle changes or when this
                // branch leaves composition.
                DisposableEffect(session.handle) {
                    onDispose {
                        releaseDisplayedSession(handleState, renderState, sessionState, materializedFileState, displayed)
                    }
                }
                content(displayed)
            }

            // This branch is reached only when the content branch failed, so the error shows only
            // where the exact PDF could otherwise be displayed.
            materializationErrorState.value != null && canShowExactPdf(readinessState.value, strictSemantics) ->
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The branch condition has just checked the error for null in this
                        // composition, which is what the non-null assertion relies on.
                        Text(
                            text = materializationErrorState.value!!,
                            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.72f),
                        )
                        // Clearing the error hides this branch, and the counter bump restarts
                        // materialization; the button is disabled while a materialization is
                        // running.
                        Button(
                            onClick = {
                                materializationErrorState.value = null
                                retryCounter.intValue++
                            },
                            modifier = Modifier.testTag("exact-pdf-materialization-retry"),
                            enabled = !materializingState.value,
                        ) {
                            Text(text = stringResource(R.string.pdf_retry))
                        }
                    }
                }

            readinessState.value is PdfSemanticReadiness.AwaitingPassword ->
                Box(
                    modifier = Modifier.fillMaxSize().testTag("exact-pdf-password-prompt"),
                    contentAlignment = Alignment.Center,
                ) {
                    // Submitting goes through submitExactPdfPassword and typing through
                    // updatePasswordInput; both receive readinessState, so either can move the
                    // screen out of this branch.
                    ExactPdfPasswordPrompt(
                        passwordInputState.value,
                        false,
                        fileName,
                        { password, remember ->
                            submitExactPdfPassword(
                                password,
                                remember,
                                passwordAttemptsState,
                                readinessState,
                                unlockState,
                                passwordInputState,
                            )
                        },
                        { openWithExternalApp(context, file) },
                        { value ->
                            updatePasswordInput(
                                value,
                                readinessState,
                                passwordErrorState,
                                unlockState,
                                passwordAttemptsState,
                                passwordInputState,
                            )
                        },
                    )
                }

            readinessState.value is PdfSemanticReadiness.Failed ->
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // A stored failure message takes priority; the string resource for the reason
                    // is used only when none is set.
                    val message = failureMessageState.value
                        ?: stringResource(failureMessageRes((readinessState.value as PdfSemanticReadiness.Failed).reason))
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.72f),
                    )
                }

            else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Any state not matched above shows the spinner, including waiting for first
                // content or for materialization.
                CircularProgressIndicator()
            }
        }
    }
}
