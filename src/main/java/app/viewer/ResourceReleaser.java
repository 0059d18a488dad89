/*
 * Releases whatever a MutableState currently holds, with kind, fixed at construction, choosing the
 * release step. The possible steps are invoking a stored Function1 with a given argument, closing
 * a document or session, deleting a prepared PDF file, cancelling a job, recycling a bitmap,
 * handing a workbook editor to a CloseResourceSuspend task, or completing a deferred with false.
 * The value is read from state at the moment a() runs, so it acts on whatever was stored last.
 * Kinds 9 and 15 also reset the state to null afterwards.
 */
package app.viewer;

import android.graphics.Bitmap;

import document.render.OdfDocument;
import java.io.File;
import xlsx.WorkbookEditor;

/** Disposal callback; {@code kind} selects how the value held in {@code state} is released. */
public final class ResourceReleaser implements androidx.compose.runtime.State {
    /**
     * Kinds 0 to 15 have their own branches; any other value falls to the default branch, which
     * cancels a job as kind 8 does.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ResourceReleaser(final int kind, final androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.state.getValue();
                if (callback != null) {
                    callback.invoke(vd.v_2.g);
                }
                return;
            }
            case 1: {
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return;
            }
            case 2: {
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(null);
                return;
            }
            case 3: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.state.getValue();
                if (callback != null) {
                    callback.invoke(null);
                }
                return;
            }
            case 4: {
                OdfDocument document = (OdfDocument) this.state.getValue();
                if (document != null) {
                    // The document, its class and the method name "close" are wrapped in a2.i_2
                    // and passed to Calls.call rather than calling close directly.
                    Calls.call(new a2.i_2(0, document, OdfDocument.class, "close", "close()V", 0, 0, 23));
                }
                return;
            }
            case 5: {
                PreparedOfficePdf prepared = (PreparedOfficePdf) this.state.getValue();
                if (prepared != null) {
                    File pdf = prepared.pdf;
                    if (pdf != null) {
                        // The boolean result of delete is ignored.
                        pdf.delete();
                    }
                }
                return;
            }
            case 6: {
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return;
            }
            case 7: {
                DocumentSession session = (DocumentSession) this.state.getValue();
                if (session != null) {
                    session.close();
                }
                return;
            }
            case 8: {
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.state.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            case 9: {
                androidx.compose.runtime.MutableState bitmapState = this.state;
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                if (bitmap != null) {
                    bitmap.recycle();
                }
                // Set to null after recycling so later reads of the state never return a recycled
                // bitmap; this also runs when the state already held null.
                bitmapState.setValue(null);
                return;
            }
            case 10: {
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(null);
                return;
            }
            case 11: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.state.getValue();
                if (callback != null) {
                    callback.invoke(vd.v_2.g);
                }
                return;
            }
            case 12: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.state.getValue();
                if (callback != null) {
                    callback.invoke(null);
                }
                return;
            }
            case 13: {
                ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(null);
                return;
            }
            case 14: {
                WorkbookEditor editor = (WorkbookEditor) this.state.getValue();
                // The editor is passed on without a null check, together with
                // SheetEditUtils.defaultSpec and the constant 3.
                we.z_2.w(SheetEditUtils.defaultSpec, null, null, new CloseResourceSuspend(editor, null, 0), 3);
                return;
            }
            case 15: {
                androidx.compose.runtime.MutableState deferredState = this.state;
                kotlinx.coroutines.Deferred deferred = (kotlinx.coroutines.Deferred) deferredState.getValue();
                if (deferred != null) {
                    Boolean result = Boolean.FALSE;
                    ((kotlinx.coroutines.CompletableDeferred) deferred).complete(result);
                }
                // Cleared so a second call finds null and does nothing.
                deferredState.setValue(null);
                return;
            }
            default: {
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.state.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
        }
    }
}
