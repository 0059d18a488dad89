package app.viewer3;

import app.document2.AdmissionDigests;
import app.document2.ViewerIntent;

import java.io.File;

/**
 * All five cases run the same verification. caseIndex is passed into every instance built by s, so
 * each new instance keeps its case.
 */
public final class FileCopyCoroutine extends be.i_2 implements ke.e_2 {
    public Object scope;
    public final int caseIndex;
    public final ViewerViewModel viewModel;
    public final File file;
    public final ViewerIntent intent;

    public FileCopyCoroutine(int n, ViewerIntent viewerIntent, File file, ViewerViewModel viewerViewModel, zd.c_2 continuation) {
        super(2, continuation);
        this.caseIndex = n;
        this.viewModel = viewerViewModel;
        this.file = file;
        this.intent = viewerIntent;
    }

    @Override
    public final Object m(Object object, Object object2) {
        int caseIndex = this.caseIndex;
        we.x_2 coroutineScope = (we.x_2) object;
        zd.c_2 continuation = (zd.c_2) object2;
        switch (caseIndex) {
            case 0:
                // Each call builds a fresh instance bound to the given scope and runs v on it at
                // once, so no state carries over between calls.
                return ((FileCopyCoroutine) s(coroutineScope, continuation)).v(ud.o_2.a);
            case 1:
                return ((FileCopyCoroutine) s(coroutineScope, continuation)).v(ud.o_2.a);
            case 2:
                return ((FileCopyCoroutine) s(coroutineScope, continuation)).v(ud.o_2.a);
            case 3:
                return ((FileCopyCoroutine) s(coroutineScope, continuation)).v(ud.o_2.a);
            default:
                return ((FileCopyCoroutine) s(coroutineScope, continuation)).v(ud.o_2.a);
        }
    }

    @Override
    public final zd.c_2 s(Object object, zd.c_2 continuation) {
        FileCopyCoroutine fileCopyCoroutine;
        switch (this.caseIndex) {
            case 0: {
                // The new instance keeps the intent, file and view model and takes the new
                // continuation. The scope is set afterwards because the constructor has no
                // parameter for it.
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
    public final Object v(Object object) {
        switch (this.caseIndex) {
            case 0: {
                we.x_2 coroutineScope = (we.x_2) this.scope;
                o7.s_2.O(object);
                ViewerViewModel viewModel = this.viewModel;
                File file = this.file;
                ViewerIntent intent = this.intent;
                Object result;
                try {
                    // The check runs against the intent's location. Any Throwable is caught, not
                    // only Exception, so nothing thrown by verify leaves this block; it is passed
                    // to o7.s_2.h instead.
                    result = AdmissionDigests.verify(viewModel.context, file, intent.location);
                } catch (Throwable e) {
                    result = o7.s_2.h(e);
                }
                Boolean fallback = Boolean.FALSE;
                // A result of type ud.i_2 is reported as Boolean.FALSE. Any other result,
                // including what verify returned, passes through unchanged, so callers see a
                // Boolean in both paths only if verify returns one.
                return result instanceof ud.i_2 ? fallback : result;
            }
            case 1: {
                we.x_2 coroutineScope = (we.x_2) this.scope;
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
                return result instanceof ud.i_2 ? fallback : result;
            }
            case 2: {
                we.x_2 coroutineScope = (we.x_2) this.scope;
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
                return result instanceof ud.i_2 ? fallback : result;
            }
            case 3: {
                we.x_2 coroutineScope = (we.x_2) this.scope;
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
                return result instanceof ud.i_2 ? fallback : result;
            }
            default: {
                we.x_2 coroutineScope = (we.x_2) this.scope;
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
                return result instanceof ud.i_2 ? fallback : result;
            }
        }
    }
}
