/*
 * Coroutine body that checks a file with AdmissionDigests.verify, using the view model's context
 * and the intent's location. It yields the check's value, or Boolean.FALSE when the outcome is a
 * kotlin.Result.Failure. Each run goes from invoke to create, which builds a fresh instance with
 * the same view model, file and intent plus the scope, and then to invokeSuspend on that instance.
 * caseIndex is carried between instances and picks a switch branch, but all five branches do the
 * same work.
 */
package app.viewer3;

import app.document2.AdmissionDigests;
import app.document2.ViewerIntent;

import java.io.File;

public final class FileCopyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create from the object passed as invoke's first argument, before invokeSuspend runs.
     */
    public Object scope;
    /**
     * Fixed at construction and copied by create. Any value above 3 reaches the default branch,
     * which create rebuilds with 4.
     */
    public final int caseIndex;
    public final ViewerViewModel viewModel;
    public final File file;
    public final ViewerIntent intent;

    /**
     * The arity of 2 passed to SuspendLambda matches invoke's pair of arguments, the scope and the
     * continuation.
     */
    public FileCopyCoroutine(int n, ViewerIntent viewerIntent, File file, ViewerViewModel viewerViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = n;
        this.viewModel = viewerViewModel;
        this.file = file;
        this.intent = viewerIntent;
    }

    /**
     * Never runs the body on this instance. It asks create for a new instance bound to the given
     * scope and continuation and starts that one with ud.o_2.a.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object2;
        switch (caseIndex) {
            case 0:
                return ((FileCopyCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((FileCopyCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((FileCopyCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((FileCopyCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((FileCopyCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    /**
     * A new instance per call keeps each run's scope and continuation separate while all runs
     * share the same final inputs.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        FileCopyCoroutine fileCopyCoroutine;
        switch (this.caseIndex) {
            case 0: {
                fileCopyCoroutine = new FileCopyCoroutine(0, this.intent, this.file, this.viewModel, continuation);
                fileCopyCoroutine.scope = object;
                return fileCopyCoroutine;
            }
            case 1: {
                fileCopyCoroutine = new FileCopyCoroutine(1, this.intent, this.file, this.viewModel, continuation);
                fileCopyCoroutine.scope = object;
                return fileCopyCoroutine;
            }
            case 2: {
                fileCopyCoroutine = new FileCopyCoroutine(2, this.intent, this.file, this.viewModel, continuation);
                fileCopyCoroutine.scope = object;
                return fileCopyCoroutine;
            }
            case 3: {
                fileCopyCoroutine = new FileCopyCoroutine(3, this.intent, this.file, this.viewModel, continuation);
                fileCopyCoroutine.scope = object;
                return fileCopyCoroutine;
            }
            default: {
                fileCopyCoroutine = new FileCopyCoroutine(4, this.intent, this.file, this.viewModel, continuation);
                fileCopyCoroutine.scope = object;
                return fileCopyCoroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.caseIndex) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(object);
                ViewerViewModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent intent = this.intent;
                Object result;
                // Any Throwable from verify is caught here and handed to o7.s_2.h instead of
                // leaving the coroutine as an exception.
                try {
                    result = AdmissionDigests.verify(viewModel.context, file, intent.location);
                } catch (Throwable e) {
                    result = o7.s_2.h(e);
                }
                Boolean fallback = Boolean.FALSE;
                // A kotlin.Result.Failure is replaced by Boolean.FALSE and any other value is
                // returned unchanged, so a failed call reaches the caller as false.
                return result instanceof kotlin.Result.Failure ? fallback : result;
            }
            // Same verification as case 0.
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(object);
                ViewerViewModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent intent = this.intent;
                Object result;
                try {
                    result = AdmissionDigests.verify(viewModel.context, file, intent.location);
                } catch (Throwable e) {
                    result = o7.s_2.h(e);
                }
                Boolean fallback = Boolean.FALSE;
                return result instanceof kotlin.Result.Failure ? fallback : result;
            }
            // Same verification as case 0.
            case 2: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(object);
                ViewerViewModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent intent = this.intent;
                Object result;
                try {
                    result = AdmissionDigests.verify(viewModel.context, file, intent.location);
                } catch (Throwable e) {
                    result = o7.s_2.h(e);
                }
                Boolean fallback = Boolean.FALSE;
                return result instanceof kotlin.Result.Failure ? fallback : result;
            }
            // Same verification as case 0.
            case 3: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(object);
                ViewerViewModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent intent = this.intent;
                Object result;
                try {
                    result = AdmissionDigests.verify(viewModel.context, file, intent.location);
                } catch (Throwable e) {
                    result = o7.s_2.h(e);
                }
                Boolean fallback = Boolean.FALSE;
                return result instanceof kotlin.Result.Failure ? fallback : result;
            }
            // Same verification as case 0; reached by caseIndex 4 or any value not matched above.
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(object);
                ViewerViewModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent intent = this.intent;
                Object result;
                try {
                    result = AdmissionDigests.verify(viewModel.context, file, intent.location);
                } catch (Throwable e) {
                    result = o7.s_2.h(e);
                }
                Boolean fallback = Boolean.FALSE;
                return result instanceof kotlin.Result.Failure ? fallback : result;
            }
        }
    }
}
