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

/**
 * Content of the PDF viewer's constrained box: starts the loading effects and shows the
 * document, a retry prompt, a password prompt, a failure message or a progress indicator.
 */
class PdfScreenContent(
    @JvmField val key: String,
    @JvmField val renderedPagesState: f1.h1_2<*>,
    @JvmField val readinessState: f1.h1_2<*>,
    @JvmField val pageCache: t1.u_2<*, *>,
    @JvmField val documentState: f1.h1_2<*>,
    @JvmField val semanticContentState: f1.h1_2<*>,
    @JvmField val context: Context,
    @JvmField val file: File,
    @JvmField val failureMessageState: f1.h1_2<*>,
    @JvmField val failureDetailState: f1.h1_2<*>,
    @JvmField val exactRenderingEnabled: Boolean,
    @JvmField val materializedFileState: f1.h1_2<*>,
    @JvmField val materializationErrorState: f1.h1_2<*>,
    @JvmField val materializingState: f1.h1_2<*>,
    @JvmField val timeoutMillis: Long,
    @JvmField val submittedPasswordState: f1.h1_2<*>,
    @JvmField val passwordAttemptState: f1.h1_2<*>,
    @JvmField val activeDocumentState: f1.h1_2<*>,
    @JvmField val documentContent: p1.g_2,
    @JvmField val retryCountState: f1.n1_2,
    @JvmField val title: String,
    @JvmField val passwordInputState: f1.h1_2<*>,
    @JvmField val passwordErrorState: f1.h1_2<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val boxScope = o1 as androidx.compose.foundation.layout.BoxWithConstraintsScope
        val composer = o2 as f1.l0_2
        var changed = o3 as Int
        val contentAlignment = androidx.compose.ui.Alignment.Center
        // When bits 2 and 4 of changed are both clear, one of them is filled in from the check on
        // boxScope: 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.h(boxScope)) 4 else 2
        }
        // The body is skipped only when changed masked with 0x13 equals 18, meaning bits 2 and 16
        // are set and bit 1 is clear; any other mask value renders.
        val shouldRender = (changed and 0x13) != 18
        if (composer.W(changed and 1, shouldRender)) {
            // Render width in pixels, kept between 320 and 2048
            val requestedWidth = w7.u_2.A((composer.l(w2.r1_2.h) as s3.c_2).y0(boxScope.c()), 320, 2048)
            val empty = f1.m_2.a

            val loading = readinessState.value as? PdfSemanticReadinessLoading
            val loadingSource = loading?.request?.sourceId
            val loadingAttempt = loading?.attempt
            // These four values go with the task as its keys; when readiness is not Loading,
            // source and attempt are both null, so a new attempt or a width change alters the set.
            val materializeKeys = arrayOf<Any?>(key, loadingSource, loadingAttempt, requestedWidth)
            val materializeChanged = composer.j(loading) or composer.h(renderedPagesState) or
                composer.f(requestedWidth) or composer.h(readinessState) or composer.h(pageCache) or
                composer.h(documentState)
            var materializeTask: Any? = composer.T()
            // A new task is built only when a checked input differs or nothing has been stored
            // yet; otherwise the stored one is reused.
            if (materializeChanged || materializeTask === empty) {
                materializeTask = MaterializeDocumentTask(
                    loading, pageCache, renderedPagesState, requestedWidth, readinessState, documentState, null
                )
                composer.q0(materializeTask)
            }
            f1.t_2.j(materializeKeys, materializeTask as Function2<*, *, *>, composer)

            // readinessState must always hold a non-null PdfSemanticReadiness; the cast here and
            // the later ones throw otherwise.
            val readinessKey = ReadinessKeys.keyOf(readinessState.value as PdfSemanticReadiness)
            val keyChanged = composer.j(readinessKey) or composer.h(readinessState)
            var keyTask: Any? = composer.T()
            if (keyChanged || keyTask === empty) {
                keyTask = ReadinessKeyTask(readinessKey, readinessState, null)
                composer.q0(keyTask)
            }
            f1.t_2.i(key, readinessKey, keyTask as Function2<*, *, *>, composer)

            // Null unless readiness is Ready, so readySource is null in every other state.
            val ready = readinessState.value as? PdfSemanticReadinessReady
            val readySource = ready?.request?.sourceId
            val readyChanged = composer.j(ready) or composer.h(semanticContentState)
            var readyTask: Any? = composer.T()
            if (readyChanged || readyTask === empty) {
                readyTask = LaunchedEffectLambdas(ready, semanticContentState, null, 23)
                composer.q0(readyTask)
            }
            f1.t_2.i(key, readySource, readyTask as Function2<*, *, *>, composer)

            val failed = readinessState.value as? PdfSemanticReadinessFailed
            val failedSource = failed?.request?.sourceId
            val failureReason = failed?.reason
            val failedChanged = composer.j(failed) or composer.j(context) or composer.j(file) or
                composer.h(failureMessageState) or composer.h(failureDetailState)
            var failedTask: Any? = composer.T()
            if (failedChanged || failedTask === empty) {
                failedTask = ReadinessFailureTask(failed, context, file, failureMessageState, failureDetailState, null)
                composer.q0(failedTask)
            }
            // Source and reason both go with the task, so a new failure reason for the same source
            // still gives a different pair.
            f1.t_2.h(key, failedSource, failureReason, failedTask as Function2<*, *, *>, composer)

            // documentState must hold an ExactPdfDocument or null.
            val document = documentState.value as ExactPdfDocument?
            val readyDocumentSource = ready?.request?.sourceId
            val documentHandle = document?.handle
            // retryCountState is part of this key set, so a change to the retry count alone makes
            // it differ.
            val documentKeys = arrayOf<Any?>(
                key, exactRenderingEnabled, readyDocumentSource, documentHandle, retryCountState.h()
            )
            val documentChanged = composer.j(document) or composer.h(readinessState) or
                composer.i(exactRenderingEnabled) or composer.h(materializedFileState) or
                composer.h(materializationErrorState) or composer.h(materializingState) or composer.j(context) or
                composer.g(timeoutMillis)
            var documentTask: Any? = composer.T()
            if (documentChanged || documentTask === empty) {
                documentTask = MaterializeExactPdfTask(
                    document, exactRenderingEnabled, readinessState, materializedFileState,
                    materializationErrorState, materializingState, context, timeoutMillis, null
                )
                composer.q0(documentTask)
            }
            f1.t_2.j(documentKeys, documentTask as Function2<*, *, *>, composer)

            val disposeChanged = composer.h(submittedPasswordState) or composer.h(passwordAttemptState) or
                composer.h(renderedPagesState) or composer.h(documentState) or composer.h(activeDocumentState) or
                composer.h(pageCache) or composer.h(materializedFileState)
            var disposeEffect: Any? = composer.T()
            if (disposeChanged || disposeEffect === empty) {
                disposeEffect = EffectCallbacks(
                    pageCache, submittedPasswordState, passwordAttemptState, renderedPagesState, documentState,
                    activeDocumentState, materializedFileState, 4
                )
                composer.q0(disposeEffect)
            }
            f1.t_2.e(key, disposeEffect as Function1<*, *>, composer)

            // Branch order matters: a showable document wins over a materialization error, which
            // wins over the password prompt, a failure and the progress indicator, in that order.
            if (ReadinessRules.canShowDocument(readinessState.value as PdfSemanticReadiness, exactRenderingEnabled) &&
                document != null &&
                (document.documentBytes == null || (materializedFileState.value as File?) != null)
            ) {
                composer.f0(424679564)
                // A document that carries bytes is only shown once a materialized file exists;
                // without bytes the file may stay null.
                val materializedFile = materializedFileState.value as File?
                val handle = document.handle
                // Rebuilt with the current materialized file, with every other field copied from
                // document.
                val openedDocument = ExactPdfDocument(
                    handle, document.pageCache, materializedFile, document.documentBytes, document.encrypted,
                    document.printPermission, document.pageCount, document.info
                )
                val openChanged = composer.h(activeDocumentState) or composer.h(renderedPagesState) or
                    composer.h(documentState) or composer.j(openedDocument) or composer.h(materializedFileState)
                var openEffect: Any? = composer.T()
                if (openChanged || openEffect === empty) {
                    openEffect = StateCallbacks(
                        activeDocumentState, renderedPagesState, openedDocument, documentState, materializedFileState, 12
                    )
                    composer.q0(openEffect)
                }
                f1.t_2.e(handle, openEffect as Function1<*, *>, composer)
                documentContent.f(openedDocument, composer, 0)
                composer.r(false)
            } else if ((materializationErrorState.value as String?) != null &&
                ReadinessRules.canShowDocument(readinessState.value as PdfSemanticReadiness, exactRenderingEnabled)
            ) {
                // Only reached when a materialization error is set, no document can be shown, and
                // readiness still allows one.
                composer.f0(1399210807)
                val fillModifier = y.n2_2.c
                val boxPolicy = y.r_2.d(contentAlignment, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.T)
                val boxLocals = composer.n()
                val boxModifier = me.j_2.u0(composer, fillModifier)
                val nodeConstructor = v2.h_2.b
                composer.j0()
                if (composer.S) {
                    composer.m(nodeConstructor)
                } else {
                    composer.t0()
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
                val columnModifier = y.x1_2.w(baseModifier, 24)
                val columnPolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = java.lang.Long.hashCode(composer.T)
                val columnLocals = composer.n()
                val columnMaterialized = me.j_2.u0(composer, columnModifier)
                composer.j0()
                if (composer.S) {
                    composer.m(nodeConstructor)
                } else {
                    composer.t0()
                }
                f1.t_2.R(composer, columnPolicy, setMeasurePolicy)
                f1.t_2.R(composer, columnLocals, setLocals)
                f1.t_2.R(composer, columnKeyHash, setKeyHash)
                f1.t_2.N(composer, applyKeyHash)
                f1.t_2.R(composer, columnMaterialized, setModifier)
                // The branch condition already required a non-null message.
                val errorMessage = materializationErrorState.value as String?
                sc.x_2.a(
                    errorMessage!!, null, c2.v_2.c(0.72F, (composer.l(b1.b2_2.a) as b1.z1_2).o), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                val retryModifier = w2.x2.L(baseModifier, "exact-pdf-materialization-retry")
                // Retry is disabled while materialization is running; materializingState must hold
                // a non-null Boolean.
                val retryEnabled = !(materializingState.value as Boolean)
                val retryChanged = composer.h(materializationErrorState) or composer.h(retryCountState)
                var retry: Any? = composer.T()
                if (retryChanged || retry === empty) {
                    retry = StateActions(materializationErrorState, retryCountState, 4)
                    composer.q0(retry)
                }
                ce.b_2.j(
                    retry as Function0<*>, retryModifier, retryEnabled, null, null, null,
                    PdfViewerComposables.retryLabel, composer, 805306416, 504
                )
                // Closes the column node, the box node and the replace group
                composer.r(true)
                composer.r(true)
                composer.r(false)
            } else if ((readinessState.value as PdfSemanticReadiness) is PdfSemanticReadinessPasswordRequired) {
                composer.f0(1399250114)
                val promptModifier = w2.x2.L(y.n2_2.c, "exact-pdf-password-prompt")
                val boxPolicy = y.r_2.d(contentAlignment, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.T)
                val boxLocals = composer.n()
                val boxModifier = me.j_2.u0(composer, promptModifier)
                val nodeConstructor = v2.h_2.b
                composer.j0()
                if (composer.S) {
                    composer.m(nodeConstructor)
                } else {
                    composer.t0()
                }
                f1.t_2.R(composer, boxPolicy, v2.h_2.f)
                f1.t_2.R(composer, boxLocals, v2.h_2.e)
                f1.t_2.R(composer, boxKeyHash, v2.h_2.g)
                f1.t_2.N(composer, v2.h_2.h)
                f1.t_2.R(composer, boxModifier, v2.h_2.d)
                val passwordError = passwordErrorState.value as String?
                val submitChanged = composer.h(passwordInputState) or composer.h(readinessState) or
                    composer.h(submittedPasswordState) or composer.h(passwordErrorState)
                var submit: Any? = composer.T()
                if (submitChanged || submit === empty) {
                    submit = PasswordSubmitActions(
                        passwordInputState, readinessState, submittedPasswordState, passwordErrorState, 0
                    )
                    composer.q0(submit)
                }
                val onSubmit = submit as Function2<*, *, *>
                val fileChanged = composer.j(context) or composer.j(file)
                var fileAction: Any? = composer.T()
                if (fileChanged || fileAction === empty) {
                    fileAction = FileActions(context, file, 0)
                    composer.q0(fileAction)
                }
                val onFileAction = fileAction as Function0<*>
                val passwordChanged = composer.h(readinessState) or composer.h(passwordAttemptState) or
                    composer.h(submittedPasswordState) or composer.h(passwordInputState) or
                    composer.h(passwordErrorState)
                var passwordCallback: Any? = composer.T()
                if (passwordChanged || passwordCallback === empty) {
                    passwordCallback = StateCallbacks(
                        readinessState, passwordAttemptState, submittedPasswordState, passwordInputState,
                        passwordErrorState, 13
                    )
                    composer.q0(passwordCallback)
                }
                val onPasswordEvent = passwordCallback as Function1<*, *>
                PasswordPrompt.show(passwordError, false, title, onSubmit, onFileAction, onPasswordEvent, composer, 48)
                // Closes the box node, then the group opened for the password branch.
                composer.r(true)
                composer.r(false)
            } else {
                // Every readiness that is not PasswordRequired and has no showable document or
                // error lands here.
                if ((readinessState.value as PdfSemanticReadiness) is PdfSemanticReadinessFailed) {
                    composer.f0(1399316638)
                    val fillModifier = y.n2_2.c
                    val boxPolicy = y.r_2.d(contentAlignment, false)
                    val boxKeyHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.n()
                    val boxModifier = me.j_2.u0(composer, fillModifier)
                    val nodeConstructor = v2.h_2.b
                    composer.j0()
                    if (composer.S) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.t0()
                    }
                    f1.t_2.R(composer, boxPolicy, v2.h_2.f)
                    f1.t_2.R(composer, boxLocals, v2.h_2.e)
                    f1.t_2.R(composer, boxKeyHash, v2.h_2.g)
                    f1.t_2.N(composer, v2.h_2.h)
                    f1.t_2.R(composer, boxModifier, v2.h_2.d)
                    var message = failureMessageState.value as String?
                    if (message == null) {
                        // Without a stored message, the text is derived from the failure reason.
                        composer.f0(-264667120)
                        // The enclosing branch already checked that readiness is Failed, so this
                        // cast holds.
                        val currentReadiness = readinessState.value as PdfSemanticReadiness
                        message = b4.d_2.k0(
                            ReadinessRules.failureMessageRes((currentReadiness as PdfSemanticReadinessFailed).reason),
                            composer
                        )
                        composer.r(false)
                    } else {
                        composer.f0(-264667740)
                        composer.r(false)
                    }
                    sc.x_2.a(
                        message, null, c2.v_2.c(0.72F, (composer.l(b1.b2_2.a) as b1.z1_2).o), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                    composer.r(true)
                    composer.r(false)
                } else {
                    // Reached for Loading, and also for Ready when the document cannot be shown
                    // yet, so a progress indicator covers every wait that has no message.
                    composer.f0(1399332903)
                    val fillModifier = y.n2_2.c
                    val boxPolicy = y.r_2.d(contentAlignment, false)
                    val boxKeyHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.n()
                    val boxModifier = me.j_2.u0(composer, fillModifier)
                    val nodeConstructor = v2.h_2.b
                    composer.j0()
                    if (composer.S) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.t0()
                    }
                    f1.t_2.R(composer, boxPolicy, v2.h_2.f)
                    f1.t_2.R(composer, boxLocals, v2.h_2.e)
                    f1.t_2.R(composer, boxKeyHash, v2.h_2.g)
                    f1.t_2.N(composer, v2.h_2.h)
                    f1.t_2.R(composer, boxModifier, v2.h_2.d)
                    b1.z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63)
                    composer.r(true)
                    composer.r(false)
                }
            }
        } else {
            // Taken when the skip test above holds.
            composer.Z()
        }
        return kd.o_2.a
    }
}
