package app.viewer3;

import app.coroutine2.CallbackAdapter;
import app.ui.CaseRunner;

import java.io.File;

/**
 * Every query and prepare call delegates to a function supplied at construction, so behaviour
 * depends entirely on what the creator passed.
 */
public final class RecorderHandle {
    public final boolean available;
    public final Float progress;
    public final ke.a_2 busyNowImpl;
    public final ke.e_2 prepareImpl;
    public final ke.e_2 prepareFileImpl;
    public final ke.c_2 ownsRequestNowImpl;

    public RecorderHandle(boolean bl, Float f, ke.a_2 busyNowImpl, ke.e_2 prepareImpl, ke.e_2 prepareFileImpl, ke.c_2 ownsRequestNowImpl) {
        le.k_2.g(busyNowImpl, "busyNowImpl");
        le.k_2.g(prepareImpl, "prepareImpl");
        le.k_2.g(prepareFileImpl, "prepareFileImpl");
        le.k_2.g(ownsRequestNowImpl, "ownsRequestNowImpl");
        this.available = bl;
        this.progress = f;
        this.busyNowImpl = busyNowImpl;
        this.prepareImpl = prepareImpl;
        this.prepareFileImpl = prepareFileImpl;
        this.ownsRequestNowImpl = ownsRequestNowImpl;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final boolean isBusyNow() {
        // The result is cast and unboxed, so the delegate must return a non-null Boolean or this
        // call throws.
        return (Boolean) this.busyNowImpl.a();
    }

    public final void prepare(SafExportRequest request, ke.c_2 resultCallback) {
        le.k_2.g(request, "request");
        // prepare and prepareWithResult both feed prepareImpl and differ only in the adapter
        // wrapped around the callback.
        CallbackAdapter object = new CallbackAdapter(8, resultCallback);
        this.prepareImpl.m(request, object);
    }

    public final void prepareWithResult(SafExportRequest request, ke.e_2 function2) {
        CaseRunner object = new CaseRunner(function2, 13, (byte) 0);
        this.prepareImpl.m(request, object);
    }

    public final void prepareFile(SafExportRequest request, File file) {
        le.k_2.g(file, "file");
        this.prepareFileImpl.m(request, file);
    }
}
