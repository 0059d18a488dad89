/*
 * Runs, as a suspend lambda, a check of whether a file's source can be written. invokeSuspend
 * passes the view model's context, the file and the intent's sourceUri to
 * FormatUtils.isSourceWritable and returns its value. A Throwable from that call is caught, and a
 * kotlin.Result.Failure outcome is returned as Boolean.FALSE instead of being thrown. create
 * copies the label chosen at construction into each new instance, yet every branch of create,
 * invoke and invokeSuspend does the same work. invoke builds a fresh instance for each call and
 * runs it with the Unit value as its start result.
 */
package app.viewer3;

import app.document3.FormatUtils;
import app.document2.ViewerIntent;
import java.io.File;

public final class ExportFileJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File file;
    /**
     * Set only by create, from its first argument; invokeSuspend reads it back as a
     * CoroutineScope.
     */
    public Object scope;
    public final ViewerIntent source;
    public final ViewerModel viewModel;
    /**
     * create copies values 0 to 3 unchanged, and any other value, such as 7 or -1, becomes 4 in
     * the new instance. The label never changes what the job computes.
     */
    public final int label;

    /**
     * The 2 handed to SuspendLambda is the arity of invoke: a scope plus a continuation.
     * viewModel, file and intent are kept as given and read only in invokeSuspend.
     */
    public ExportFileJob(int label, File file, kotlin.coroutines.Continuation continuation, ViewerModel viewModel, ViewerIntent intent) {
        super(2, continuation);
        this.label = label;
        this.viewModel = viewModel;
        this.file = file;
        this.source = intent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.label) {
            case 0: {
                ExportFileJob exportFileJob = new ExportFileJob(0, this.file, continuation, this.viewModel, this.source);
                exportFileJob.scope = value;
                return exportFileJob;
            }
            case 1: {
                ExportFileJob exportFileJob = new ExportFileJob(1, this.file, continuation, this.viewModel, this.source);
                exportFileJob.scope = value;
                return exportFileJob;
            }
            case 2: {
                ExportFileJob exportFileJob = new ExportFileJob(2, this.file, continuation, this.viewModel, this.source);
                exportFileJob.scope = value;
                return exportFileJob;
            }
            case 3: {
                ExportFileJob exportFileJob = new ExportFileJob(3, this.file, continuation, this.viewModel, this.source);
                exportFileJob.scope = value;
                return exportFileJob;
            }
            // Also reached for any label outside 0 to 3, which is why the copy gets 4 rather than
            // this.label.
            default: {
                ExportFileJob exportFileJob = new ExportFileJob(4, this.file, continuation, this.viewModel, this.source);
                exportFileJob.scope = value;
                return exportFileJob;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int switchType = this.label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (switchType) {
            case 0:
                return ((ExportFileJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((ExportFileJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 2:
                return ((ExportFileJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 3:
                return ((ExportFileJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((ExportFileJob) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                ViewerModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent source = this.source;
                Object writable;
                // Catching Throwable covers unchecked exceptions and errors too, so a failing
                // check is reported through the returned value rather than escaping to the caller.
                try {
                    writable = FormatUtils.isSourceWritable(viewModel.context, file, source.sourceUri);
                } catch (Throwable th) {
                    writable = w7.u_2.H(th);
                }
                // Only a kotlin.Result.Failure value is replaced, by Boolean.FALSE. Anything else,
                // such as the Boolean from isSourceWritable, passes through unchanged.
                return writable instanceof kotlin.Result.Failure ? Boolean.FALSE : writable;
            }
            // Same steps as label 0; the label has no effect on the result.
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                ViewerModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent source = this.source;
                Object writable;
                try {
                    writable = FormatUtils.isSourceWritable(viewModel.context, file, source.sourceUri);
                } catch (Throwable th) {
                    writable = w7.u_2.H(th);
                }
                return writable instanceof kotlin.Result.Failure ? Boolean.FALSE : writable;
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                ViewerModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent source = this.source;
                Object writable;
                try {
                    writable = FormatUtils.isSourceWritable(viewModel.context, file, source.sourceUri);
                } catch (Throwable th) {
                    writable = w7.u_2.H(th);
                }
                return writable instanceof kotlin.Result.Failure ? Boolean.FALSE : writable;
            }
            case 3: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                ViewerModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent source = this.source;
                Object writable;
                try {
                    writable = FormatUtils.isSourceWritable(viewModel.context, file, source.sourceUri);
                } catch (Throwable th) {
                    writable = w7.u_2.H(th);
                }
                return writable instanceof kotlin.Result.Failure ? Boolean.FALSE : writable;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                ViewerModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent source = this.source;
                Object writable;
                try {
                    writable = FormatUtils.isSourceWritable(viewModel.context, file, source.sourceUri);
                } catch (Throwable th) {
                    writable = w7.u_2.H(th);
                }
                return writable instanceof kotlin.Result.Failure ? Boolean.FALSE : writable;
            }
        }
    }
}
