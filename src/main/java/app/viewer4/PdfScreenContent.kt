/*
 * Builds the content of the PDF viewer's constrained box, called with the box scope, the Compose
 * composer and a change mask as a Function3. On each run it first remembers six tasks or callbacks
 * in a fixed slot order. The first five come from the readiness, document and materialization
 * states and are passed to helpers together with their key values. The sixth, a callback set, goes
 * to a helper keyed by `key`. It then emits exactly one of five views: the opened document, a
 * materialization error with a retry button, a password prompt, a failure message, or a last
 * fallback view. All of them share the MutableState holders passed to the constructor, so a value
 * a task writes into one of them is read back on the next composition to pick the view.
 */
package app.viewer4

import android.content.Context
import callbacks.StateCallbacks
import effects.LaunchedEffectLambdas
import handlers.ReadinessFailureTask
import lifecycle.EffectCallbacks
import materialize.MaterializeDocumentTask
import semantic.PdfSemanticReadiness
import semantic.PdfSemanticReadinessFailed
import semantic.PdfSemanticReadinessLoading
import semantic.PdfSemanticReadinessPasswordRequired
import semantic.PdfSemanticReadinessReady
import semantic.ReadinessKeys
import java.io.File
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer

/**
 * Content of the PDF viewer's constrained box: starts the loading effects and shows the
 * document, a retry prompt, a password prompt, a failure message or a progress indicator.
 */
class PdfScreenContent(
    @JvmField val key: String,
    @JvmField val renderedPagesState: MutableState<*>,
    @JvmField val readinessState: MutableState<*>,
    @JvmField val pageCache: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>,
    @JvmField val documentState: MutableState<*>,
    @JvmField val semanticContentState: MutableState<*>,
    @JvmField val context: Context,
    @JvmField val file: File,
    @JvmField val failureMessageState: MutableState<*>,
    @JvmField val failureDetailState: MutableState<*>,
    @JvmField val exactRenderingEnabled: Boolean,
    @JvmField val materializedFileState: MutableState<*>,
    @JvmField val materializationErrorState: MutableState<*>,
    @JvmField val materializingState: MutableState<*>,
    @JvmField val timeoutMillis: Long,
    @JvmField val submittedPasswordState: MutableState<*>,
    @JvmField val passwordAttemptState: MutableState<*>,
    @JvmField val activeDocumentState: MutableState<*>,
    @JvmField val documentContent: p1.g_2,
    @JvmField val retryCountState: MutableIntState,
    @JvmField val title: String,
    @JvmField val passwordInputState: MutableState<*>,
    @JvmField val passwordErrorState: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reads the box scope, composer and mask from the untyped arguments, then either composes
     * everything or skips the whole group, returning the same value in both cases.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val boxScope = o1 as androidx.compose.foundation.layout.BoxWithConstraintsScope
        val composer = o2 as Composer
        var changed = o3 as Int
        val contentAlignment = androidx.compose.ui.Alignment.Center
        // Bits 2 and 4 describe the box scope; when the caller left both clear (for example
        // `changed == 0`), the composer is asked, giving 4 if the scope changed and 2 if not.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(boxScope)) 4 else 2
        }
        // With the scope unchanged (bit 2) and bit 16 set but bit 1 clear, `changed and 0x13` is
        // 18 and work may be skipped; a mask of 2 gives 2, and 2 != 18, so the content is
        // composed.
        val shouldRender = (changed and 0x13) != 18
        // Everything below reads remembered slots positionally, so the branches run in a fixed
        // order and each conditional view is wrapped in its own replace group.
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            // Render width in pixels, kept between 320 and 2048
            val requestedWidth = w7.u_2.A((composer.consume(w2.r1_2.h) as s3.c_2).y0(boxScope.c()), 320, 2048)
            // Compared with each slot's remembered value; a match means the slot holds nothing yet
            // and the task must be built.
            val empty = f1.m_2.a

            // Null unless readiness is Loading, in which case source and attempt are also null and
            // the task is built with a null request.
            val loading = readinessState.value as? PdfSemanticReadinessLoading
            val loadingSource = loading?.request?.sourceId
            val loadingAttempt = loading?.attempt
            // The width is part of the key array, so a box resize that moves the value (for
            // example from 1080 to 1440) counts as a change here, as does a new loading attempt.
            val materializeKeys = arrayOf<Any?>(key, loadingSource, loadingAttempt, requestedWidth)
            val materializeChanged = composer.changedInstance(loading) or composer.changed(renderedPagesState) or
                composer.changed(requestedWidth) or composer.changed(readinessState) or composer.changed(pageCache) or
                composer.changed(documentState)
            // The task is rebuilt when any captured input changed, so it never keeps stale state
            // holders or a stale width.
            var materializeTask: Any? = composer.rememberedValue()
            if (materializeChanged || materializeTask === empty) {
                materializeTask = MaterializeDocumentTask(
                    loading, pageCache, renderedPagesState, requestedWidth, readinessState, documentState, null
                )
                composer.updateRememberedValue(materializeTask)
            }
            f1.t_2.j(materializeKeys, materializeTask as Function2<*, *, *>, composer)

            // The key is derived from the current readiness value and passed with `key`, so the
            // task below is rebuilt whenever the derived key object differs by instance.
            val readinessKey = ReadinessKeys.keyOf(readinessState.value as PdfSemanticReadiness)
            val keyChanged = composer.changedInstance(readinessKey) or composer.changed(readinessState)
            var keyTask: Any? = composer.rememberedValue()
            if (keyChanged || keyTask === empty) {
                keyTask = ReadinessKeyTask(readinessKey, readinessState, null)
                composer.updateRememberedValue(keyTask)
            }
            f1.t_2.i(key, readinessKey, keyTask as Function2<*, *, *>, composer)

            // Null unless readiness is Ready, so after a transition away from Ready the next task
            // is rebuilt with a null value and a null source.
            val ready = readinessState.value as? PdfSemanticReadinessReady
            val readySource = ready?.request?.sourceId
            val readyChanged = composer.changedInstance(ready) or composer.changed(semanticContentState)
            var readyTask: Any? = composer.rememberedValue()
            if (readyChanged || readyTask === empty) {
                readyTask = LaunchedEffectLambdas(ready, semanticContentState, null, 23)
                composer.updateRememberedValue(readyTask)
            }
            f1.t_2.i(key, readySource, readyTask as Function2<*, *, *>, composer)

            // Null unless readiness is Failed, so source and reason are both null otherwise; the
            // reason is passed along with the source.
            val failed = readinessState.value as? PdfSemanticReadinessFailed
            val failedSource = failed?.request?.sourceId
            val failureReason = failed?.reason
            val failedChanged = composer.changedInstance(failed) or composer.changedInstance(context) or composer.changedInstance(file) or
                composer.changed(failureMessageState) or composer.changed(failureDetailState)
            var failedTask: Any? = composer.rememberedValue()
            if (failedChanged || failedTask === empty) {
                // Gets the same message and detail holders that the failure view reads at 305.
                failedTask = ReadinessFailureTask(failed, context, file, failureMessageState, failureDetailState, null)
                composer.updateRememberedValue(failedTask)
            }
            f1.t_2.h(key, failedSource, failureReason, failedTask as Function2<*, *, *>, composer)

            // Null until a document has been stored, making the handle in the key array null as
            // well.
            val document = documentState.value as ExactPdfDocument?
            val readyDocumentSource = ready?.request?.sourceId
            val documentHandle = document?.handle
            val documentKeys = arrayOf<Any?>(
                key, exactRenderingEnabled, readyDocumentSource, documentHandle, retryCountState.intValue
            )
            val documentChanged = composer.changedInstance(document) or composer.changed(readinessState) or
                composer.changed(exactRenderingEnabled) or composer.changed(materializedFileState) or
                composer.changed(materializationErrorState) or composer.changed(materializingState) or composer.changedInstance(context) or
                composer.changed(timeoutMillis)
            var documentTask: Any? = composer.rememberedValue()
            if (documentChanged || documentTask === empty) {
                // Receives the materialized-file, error and in-progress holders that the error
                // branch and the document branch below read.
                documentTask = MaterializeExactPdfTask(
                    document, exactRenderingEnabled, readinessState, materializedFileState,
                    materializationErrorState, materializingState, context, timeoutMillis, null
                )
                composer.updateRememberedValue(documentTask)
            }
            f1.t_2.j(documentKeys, documentTask as Function2<*, *, *>, composer)

            // This callback set captures every holder that carries document or password state, and
            // is passed along with `key` as its only key.
            val disposeChanged = composer.changed(submittedPasswordState) or composer.changed(passwordAttemptState) or
                composer.changed(renderedPagesState) or composer.changed(documentState) or composer.changed(activeDocumentState) or
                composer.changed(pageCache) or composer.changed(materializedFileState)
            var disposeEffect: Any? = composer.rememberedValue()
            if (disposeChanged || disposeEffect === empty) {
                disposeEffect = EffectCallbacks(
                    pageCache, submittedPasswordState, passwordAttemptState, renderedPagesState, documentState,
                    activeDocumentState, materializedFileState, 4
                )
                composer.updateRememberedValue(disposeEffect)
            }
            f1.t_2.e(key, disposeEffect as Function1<*, *>, composer)

            // The document is shown only when readiness allows it, a document exists, and it
            // either has no in-memory bytes or those bytes already have a materialized file; bytes
            // without a file fall through to the next checks.
            if (ReadinessRules.canShowDocument(readinessState.value as PdfSemanticReadiness, exactRenderingEnabled) &&
                document != null &&
                (document.documentBytes == null || (materializedFileState.value as File?) != null)
            ) {
                composer.startReplaceGroup(424679564)
                // Reads the file state again so that the copy below carries the current file in
                // place of whatever the stored document held.
                val materializedFile = materializedFileState.value as File?
                val handle = document.handle
                // The copy keeps every field of the stored document except the file, which is
                // taken from `materializedFileState`.
                val openedDocument = ExactPdfDocument(
                    handle, document.pageCache, materializedFile, document.documentBytes, document.encrypted,
                    document.printPermission, document.pageCount, document.info
                )
                // A new copy is made on every composition, so `changedInstance(openedDocument)`
                // can cause this callback set to be rebuilt often.
                val openChanged = composer.changed(activeDocumentState) or composer.changed(renderedPagesState) or
                    composer.changed(documentState) or composer.changedInstance(openedDocument) or composer.changed(materializedFileState)
                var openEffect: Any? = composer.rememberedValue()
                if (openChanged || openEffect === empty) {
                    openEffect = StateCallbacks(
                        activeDocumentState, renderedPagesState, openedDocument, documentState, materializedFileState, 12
                    )
                    composer.updateRememberedValue(openEffect)
                }
                // Passed along with the document handle, not with `key`.
                f1.t_2.e(handle, openEffect as Function1<*, *>, composer)
                // The content receives the copy with the current file, not the stored document.
                documentContent.f(openedDocument, composer, 0)
                composer.endReplaceGroup()
            } else if ((materializationErrorState.value as String?) != null &&
                ReadinessRules.canShowDocument(readinessState.value as PdfSemanticReadiness, exactRenderingEnabled)
            ) {
                // Each branch uses its own group key, so switching branches discards the other
                // branch's remembered slots instead of reusing them.
                composer.startReplaceGroup(1399210807)
                val fillModifier = y.n2_2.c
                val boxPolicy = y.r_2.d(contentAlignment, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.T)
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = me.j_2.u0(composer, fillModifier)
                val nodeConstructor = v2.h_2.b
                // Opens the outer box node; it must be matched by one of the two `endNode` calls
                // at the end of this branch.
                composer.startReusableNode()
                if (composer.S) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = v2.h_2.f
                f1.t_2.R(composer, boxPolicy, setMeasurePolicy)
                val setLocals = v2.h_2.e
                f1.t_2.R(composer, boxLocals, setLocals)
                val setKeyHash = v2.h_2.g
                f1.t_2.R(composer, boxKeyHash, setKeyHash)
                val applyKeyHash = v2.h_2.h
                f1.t_2.N(composer, applyKeyHash)
                val setModifier = v2.h_2.d
                f1.t_2.R(composer, boxModifier, setModifier)
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val baseModifier = v1.o_2.h
                // The column sits inside the box and reuses the same node constructor and setters.
                val columnModifier = y.x1_2.w(baseModifier, 24)
                val columnPolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = java.lang.Long.hashCode(composer.T)
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = me.j_2.u0(composer, columnModifier)
                // The column node is opened while the box is still open, so it is closed first at
                // 230.
                composer.startReusableNode()
                if (composer.S) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                f1.t_2.R(composer, columnPolicy, setMeasurePolicy)
                f1.t_2.R(composer, columnLocals, setLocals)
                f1.t_2.R(composer, columnKeyHash, setKeyHash)
                f1.t_2.N(composer, applyKeyHash)
                f1.t_2.R(composer, columnMaterialized, setModifier)
                // The branch condition already required a non-null error, so the `!!` below holds
                // for this composition.
                val errorMessage = materializationErrorState.value as String?
                sc.x_2.a(
                    errorMessage!!, null, c2.v_2.c(0.72F, (composer.consume(b1.b2_2.a) as b1.z1_2).o), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                val retryModifier = w2.x2.L(baseModifier, "exact-pdf-materialization-retry")
                // The button is disabled while `materializingState` is true, so a retry cannot
                // start while materialization is still running.
                val retryEnabled = !(materializingState.value as Boolean)
                // The retry action is rebuilt only when the error holder or the retry counter
                // holder changes identity.
                val retryChanged = composer.changed(materializationErrorState) or composer.changed(retryCountState)
                var retry: Any? = composer.rememberedValue()
                if (retryChanged || retry === empty) {
                    retry = StateActions(materializationErrorState, retryCountState, 4)
                    composer.updateRememberedValue(retry)
                }
                ce.b_2.j(
                    retry as Function0<*>, retryModifier, retryEnabled, null, null, null,
                    PdfViewerComposables.retryLabel, composer, 805306416, 504
                )
                // Closes the column node, the box node and the replace group
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            } else if ((readinessState.value as PdfSemanticReadiness) is PdfSemanticReadinessPasswordRequired) {
                // Only one node is opened in this branch, so a single `endNode` closes it at 283.
                composer.startReplaceGroup(1399250114)
                val promptModifier = w2.x2.L(y.n2_2.c, "exact-pdf-password-prompt")
                val boxPolicy = y.r_2.d(contentAlignment, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.T)
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = me.j_2.u0(composer, promptModifier)
                val nodeConstructor = v2.h_2.b
                composer.startReusableNode()
                if (composer.S) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                f1.t_2.R(composer, boxPolicy, v2.h_2.f)
                f1.t_2.R(composer, boxLocals, v2.h_2.e)
                f1.t_2.R(composer, boxKeyHash, v2.h_2.g)
                f1.t_2.N(composer, v2.h_2.h)
                f1.t_2.R(composer, boxModifier, v2.h_2.d)
                // Read once here and passed to the prompt, so the prompt shows the error stored at
                // composition time.
                val passwordError = passwordErrorState.value as String?
                val submitChanged = composer.changed(passwordInputState) or composer.changed(readinessState) or
                    composer.changed(submittedPasswordState) or composer.changed(passwordErrorState)
                var submit: Any? = composer.rememberedValue()
                // Gets the input, readiness, submitted-password and error holders, and is rebuilt
                // when any of them changes.
                if (submitChanged || submit === empty) {
                    submit = PasswordSubmitActions(
                        passwordInputState, readinessState, submittedPasswordState, passwordErrorState, 0
                    )
                    composer.updateRememberedValue(submit)
                }
                val onSubmit = submit as Function2<*, *, *>
                val fileChanged = composer.changedInstance(context) or composer.changedInstance(file)
                var fileAction: Any? = composer.rememberedValue()
                // Depends only on the context and the file, so it survives password and readiness
                // changes.
                if (fileChanged || fileAction === empty) {
                    fileAction = FileActions(context, file, 0)
                    composer.updateRememberedValue(fileAction)
                }
                val onFileAction = fileAction as Function0<*>
                val passwordChanged = composer.changed(readinessState) or composer.changed(passwordAttemptState) or
                    composer.changed(submittedPasswordState) or composer.changed(passwordInputState) or
                    composer.changed(passwordErrorState)
                var passwordCallback: Any? = composer.rememberedValue()
                // Gets the attempt holder as well; the same attempt and submitted-password holders
                // are captured by the callback set at 137.
                if (passwordChanged || passwordCallback === empty) {
                    passwordCallback = StateCallbacks(
                        readinessState, passwordAttemptState, submittedPasswordState, passwordInputState,
                        passwordErrorState, 13
                    )
                    composer.updateRememberedValue(passwordCallback)
                }
                val onPasswordEvent = passwordCallback as Function1<*, *>
                PasswordPrompt.show(passwordError, false, title, onSubmit, onFileAction, onPasswordEvent, composer, 48)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // Failed readiness shows a message; every other readiness value that reaches this
                // point gets the fallback view at 325.
                if ((readinessState.value as PdfSemanticReadiness) is PdfSemanticReadinessFailed) {
                    composer.startReplaceGroup(1399316638)
                    val fillModifier = y.n2_2.c
                    val boxPolicy = y.r_2.d(contentAlignment, false)
                    val boxKeyHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = me.j_2.u0(composer, fillModifier)
                    val nodeConstructor = v2.h_2.b
                    composer.startReusableNode()
                    if (composer.S) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    f1.t_2.R(composer, boxPolicy, v2.h_2.f)
                    f1.t_2.R(composer, boxLocals, v2.h_2.e)
                    f1.t_2.R(composer, boxKeyHash, v2.h_2.g)
                    f1.t_2.N(composer, v2.h_2.h)
                    f1.t_2.R(composer, boxModifier, v2.h_2.d)
                    // A stored message takes priority; only when it is null is a message looked up
                    // from the failure reason.
                    var message = failureMessageState.value as String?
                    if (message == null) {
                        // Both paths open and close a group with different keys, so the slots of
                        // the resource lookup stay apart from those of the stored-message path.
                        composer.startReplaceGroup(-264667120)
                        val currentReadiness = readinessState.value as PdfSemanticReadiness
                        // The cast to Failed holds because the branch condition at 286 checked
                        // that type.
                        message = b4.d_2.k0(
                            ReadinessRules.failureMessageRes((currentReadiness as PdfSemanticReadinessFailed).reason),
                            composer
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-264667740)
                        composer.endReplaceGroup()
                    }
                    // Uses the same text call and alpha factor as the materialization error text,
                    // so the two messages look alike.
                    sc.x_2.a(
                        message, null, c2.v_2.c(0.72F, (composer.consume(b1.b2_2.a) as b1.z1_2).o), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // Covers Loading and any other readiness value that did not match an earlier
                    // branch, including a ready document whose bytes still lack a materialized
                    // file and which has no error.
                    composer.startReplaceGroup(1399332903)
                    val fillModifier = y.n2_2.c
                    val boxPolicy = y.r_2.d(contentAlignment, false)
                    val boxKeyHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = me.j_2.u0(composer, fillModifier)
                    val nodeConstructor = v2.h_2.b
                    composer.startReusableNode()
                    if (composer.S) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    f1.t_2.R(composer, boxPolicy, v2.h_2.f)
                    f1.t_2.R(composer, boxLocals, v2.h_2.e)
                    f1.t_2.R(composer, boxKeyHash, v2.h_2.g)
                    f1.t_2.N(composer, v2.h_2.h)
                    f1.t_2.R(composer, boxModifier, v2.h_2.d)
                    b1.z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63)
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
        } else {
            // When execution is not needed, the composer skips to the end of this group, so no
            // task is rebuilt and no branch runs.
            composer.skipToGroupEnd()
        }
        // The same value is returned whether the content was composed or skipped.
        return kd.o_2.a
    }
}
