/*
 * Runs a two-step resumable job that produces a page preview and publishes it. invoke builds a
 * fresh copy through r and starts it with t. On the first pass, t passes a RenderPagePreviewTask
 * and the job itself to ke.a0_2.F and returns the suspension marker if it gets one. A later call
 * to t with label 1 carries the result. A non-null preview is stored in previewState, passed to
 * onLoaded, and the error is cleared through onErrorChanged.
 */
package app.viewer4

import androidx.compose.runtime.MutableState

/**
 * Renders a page preview of the document on a background dispatcher and publishes it once loaded.
 */
class LoadPdfDocumentJob(
    @JvmField val onLoaded: Function1<Any?, Any?>,
    @JvmField val onErrorChanged: Function1<Any?, Any?>,
    @JvmField val documentHandle: PdfHandle,
    @JvmField val pageCount: Int,
    @JvmField val quality: b2.b_2,
    @JvmField val timeoutMillis: Long,
    @JvmField val pageRenderer: zd.i_2<*, *, *, *, *>,
    @JvmField val pageCallback: zd.i_2<*, *, *, *, *>,
    @JvmField val previewState: MutableState<Any?>,
    completion: pd.c_2<Any?>?,
) : rd.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the render call, 1 once it has been issued; any other value makes t
     * throw.
     */
    @JvmField
    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (r(scope as ke.x_2, completion as pd.c_2<Any?>) as LoadPdfDocumentJob).t(kd.o_2.a)
    }

    override fun r(value: Any?, completion: pd.c_2<Any?>): pd.c_2<Any?> {
        return LoadPdfDocumentJob(
            onLoaded, onErrorChanged, documentHandle, pageCount, quality, timeoutMillis, pageRenderer,
            pageCallback, previewState, completion
        )
    }

    override fun t(result: Any?): Any? {
        var outcome = result
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            w7.u_2.u0(outcome)
        } else {
            w7.u_2.u0(outcome)
            val dispatcher = re.d_2.j
            val renderTask = RenderPagePreviewTask(
                documentHandle, pageCount, quality, timeoutMillis, pageRenderer, pageCallback, null
            )
            // Set before the call, so a later resume skips the render setup and goes straight to
            // reading the result.
            label = 1
            outcome = ke.a0_2.F(dispatcher, renderTask, this)
            val suspended = qd.a_2.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // A null result leaves previewState and both callbacks untouched.
        val preview = outcome as PdfPagePreview?
        if (preview != null) {
            previewState.value = preview
            onLoaded.invoke(preview)
            onErrorChanged.invoke(null)
        }
        return kd.o_2.a
    }
}
