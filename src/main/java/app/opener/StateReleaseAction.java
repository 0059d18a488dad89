/*
 * Releases whatever a Compose state holds when the effect that owns it is disposed. Depending on
 * the branch it cancels a task or job, discards an edit session, deletes temporary files, closes a
 * PDF source, recycles a bitmap, or sends a final value to a stored callback. The state is read at
 * dispose time, so the value stored last is the one released.
 */
package app.opener;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import app.coroutines.Cancellable;
import app.coroutines.CancellableImpl;
import kotlinx.coroutines.Job;
import app.docx.DocxEditSession;
import app.docx.DraftBuffer;
import app.docx.DraftBufferBase;
import app.viewer4.PdfSource;
import app.viewer4.PreparedOfficePdf;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.EmptyList;
import app.results.ResultUtils;

import java.io.File;

/** Releases the value held in a state; {@link #variant} selects what kind of value it is. */
public final class StateReleaseAction implements DisposableEffectResult {
    /**
     * Branch selector for dispose; each value expects a matching type in state, and a mismatch
     * throws ClassCastException.
     */
    public final int variant;
    public final MutableState state;

    public StateReleaseAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override // app.compose.runtime.Runnable
    public final void dispose() {
        switch (this.variant) {
            case 0: {
                MutableState mutableState = this.state;
                // The task is cancelled with FALSE and the state is then cleared, so later readers
                // see null instead of a cancelled task.
                Cancellable cancellable = (Cancellable) mutableState.getValue();
                if (cancellable != null) {
                    ((CancellableImpl) cancellable).cancel(Boolean.FALSE);
                }
                mutableState.setValue(null);
                return;
            }
            case 1: {
                Function1 callback = (Function1) this.state.getValue();
                if (callback != null) {
                    // An empty list is handed to the callback as its final value.
                    callback.invoke(EmptyList.INSTANCE);
                }
                return;
            }
            case 2: {
                DocxEditSession docxEditSession = (DocxEditSession) this.state.getValue();
                if (docxEditSession != null) {
                    // Failures while discarding are caught and wrapped without being rethrown, so
                    // dispose returns normally even if discard throws.
                    try {
                        docxEditSession.discard();
                    } catch (Throwable th) {
                        ResultUtils.createFailure(th);
                    }
                }
                return;
            }
            case 3: {
                Function1 callback = (Function1) this.state.getValue();
                if (callback != null) {
                    callback.invoke(EmptyList.INSTANCE);
                }
                return;
            }
            case 4:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return;
            case 5:
                ((Function1) this.state.getValue()).invoke(null);
                return;
            case 6: {
                Function1 callback = (Function1) this.state.getValue();
                if (callback != null) {
                    callback.invoke(null);
                }
                return;
            }
            case 7: {
                DraftBufferBase draftBuffer = (DraftBuffer) this.state.getValue();
                if (draftBuffer != null) {
                    try {
                        // The bytes are cleared and the file deleted under the buffer's monitor,
                        // so code that synchronizes on the same buffer sees both steps done or
                        // neither.
                        synchronized (draftBuffer) {
                            draftBuffer.currentBytes = null;
                            draftBuffer.currentFile.delete();
                        }
                    } catch (Throwable th) {
                        ResultUtils.createFailure(th);
                    }
                }
                return;
            }
            case 8: {
                PreparedOfficePdf preparedOfficePdf = (PreparedOfficePdf) this.state.getValue();
                if (preparedOfficePdf != null) {
                    // Only the prepared file is deleted, and a null file is skipped.
                    File file = preparedOfficePdf.file;
                    if (file != null) {
                        file.delete();
                    }
                }
                return;
            }
            case 9:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return;
            case 10: {
                PdfSource pdfSource = (PdfSource) this.state.getValue();
                if (pdfSource != null) {
                    pdfSource.close();
                }
                return;
            }
            case 11: {
                Job job = (Job) this.state.getValue();
                if (job != null) {
                    // The job is cancelled without a cause.
                    job.cancel(null);
                }
                return;
            }
            case 12: {
                MutableState mutableState = this.state;
                Bitmap bitmap = (Bitmap) mutableState.getValue();
                // The bitmap is recycled to free its pixels, and the state is cleared because
                // drawing a recycled bitmap throws.
                if (bitmap != null) {
                    bitmap.recycle();
                }
                mutableState.setValue(null);
                return;
            }
            case 13:
                ((Function1) this.state.getValue()).invoke(null);
                return;
            case 14: {
                Job job = (Job) this.state.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            case 15: {
                Function1 callback = (Function1) this.state.getValue();
                if (callback != null) {
                    callback.invoke(null);
                }
                return;
            }
            default:
                ((Function1) this.state.getValue()).invoke(null);
                return;
        }
    }
}
