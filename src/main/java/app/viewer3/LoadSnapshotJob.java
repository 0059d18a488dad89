/*
 * Runs one of three file-loading steps for a viewer model as a coroutine body, chosen by the
 * variant. Variant 0 asks the view model for a preview using the request's MIME type. Variant 1
 * detects the document format, builds a short summary and returns both as a Pair. Any other
 * variant reads an entry at the request's URI through DataStreamParser. create copies the captured
 * file, model and request into a new instance bound to the given continuation, and invoke runs
 * that fresh copy's invokeSuspend.
 */
package app.viewer3;

import app.browse.SwitchedUnitAction;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentPreview;
import codec.DataStreamParser;
import app.document2.ViewerIntent;
import np.NPFog;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class LoadSnapshotJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final ViewerModel viewModel;
    public final File file;
    public final ViewerIntent request;

    public LoadSnapshotJob(int variant, File file, kotlin.coroutines.Continuation continuation, ViewerModel viewModel, ViewerIntent request) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
        this.file = file;
        this.request = request;
    }

    /**
     * Always yields variant 1, with the arguments in a different order from the first constructor,
     * which takes the variant explicitly.
     */
    public LoadSnapshotJob(ViewerIntent request, File file, ViewerModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.request = request;
        this.file = file;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (variant) {
            case 0:
                return ((LoadSnapshotJob) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((LoadSnapshotJob) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((LoadSnapshotJob) create(scope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new LoadSnapshotJob(0, this.file, continuation, this.viewModel, this.request);
            case 1:
                return new LoadSnapshotJob(this.request, this.file, this.viewModel, continuation);
            default:
                return new LoadSnapshotJob(2, this.file, continuation, this.viewModel, this.request);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        ViewerIntent request = this.request;
        File file = this.file;
        ViewerModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    w7.u_2.u0(obj);
                    String mimeType = request.mimeType;
                    kotlin.text.Regex regex = ViewerModel.sharedRegex;
                    return viewModel.loadPreview(file, mimeType);
                }
            case 1:
                {
                    w7.u_2.u0(obj);
                    // The coroutine's own context; it is handed to the debug action that format
                    // detection receives.
                    kotlin.coroutines.CoroutineContext context = this.i;
                    ae.l_2.d(context);
                    String summary = null;
                    DocumentFormatHolder format = null;
                    // A failed detection leaves the format unset
                    try {
                        SwitchedUnitAction onDebug = new SwitchedUnitAction(16, context);
                        format = DocumentPreview.detectFormat(file, request.mimeType, onDebug);
                    } catch (CancellationException cancellationException) {
                        // Cancellation is rethrown so the coroutine still stops when cancelled;
                        // only other exceptions from detection are absorbed.
                        throw cancellationException;
                    } catch (Exception ignored) {}
                    if (format != null) {
                        // A failed description leaves the summary unset
                        try {
                            // A format whose kind equals "pub" gets a fixed string resource as its
                            // summary instead of a generated description.
                            if (ae.l_2.c(format.kind, "pub")) {
                                summary = viewModel.appContext.getString(NPFog.d(2143491467));
                            } else {
                                kotlin.text.Regex regex = ViewerModel.sharedRegex;
                                summary = viewModel.describeResult(file, format);
                            }
                        } catch (Exception ignored) {}
                    }
                    // If detection failed, both elements are null. If detection worked but the
                    // description threw, the pair holds the format and a null summary. Callers
                    // must handle either element being null.
                    return new kotlin.Pair(format, summary);
                }
            default:
                w7.u_2.u0(obj);
                // Reads with the view model's application context, the file and the request's URI.
                return DataStreamParser.readEntry(viewModel.appContext, file, request.uri);
        }
    }
}
