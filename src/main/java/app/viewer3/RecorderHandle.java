/*
 * Wraps a set of function values behind a small API. Availability and progress are fixed fields,
 * while the busy check, preparation and file preparation call the supplied functions on each use.
 * Both prepare methods go through prepareImpl and differ only in how they wrap the caller's
 * callback.
 */
package app.viewer3;

import app.coroutine2.CallbackAdapter;
import app.ui.CaseRunner;

import java.io.File;

public final class RecorderHandle {
    public final boolean available;
    public final Float progress;
    public final kotlin.jvm.functions.Function0 busyNowImpl;
    public final kotlin.jvm.functions.Function2 prepareImpl;
    public final kotlin.jvm.functions.Function2 prepareFileImpl;
    public final kotlin.jvm.functions.Function1 ownsRequestNowImpl;

    public RecorderHandle(boolean bl, Float f, kotlin.jvm.functions.Function0 busyNowImpl, kotlin.jvm.functions.Function2 prepareImpl, kotlin.jvm.functions.Function2 prepareFileImpl, kotlin.jvm.functions.Function1 ownsRequestNowImpl) {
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

    /**
     * busyNowImpl is evaluated on every call rather than cached. Its result is cast to Boolean and
     * unboxed, so a null or non-Boolean value throws.
     */
    public final boolean isBusyNow() {
        return (Boolean) this.busyNowImpl.invoke();
    }

    public final void prepare(SafExportRequest request, kotlin.jvm.functions.Function1 resultCallback) {
        le.k_2.g(request, "request");
        // The one-argument callback is wrapped in a CallbackAdapter before prepareImpl receives
        // it.
        CallbackAdapter object = new CallbackAdapter(8, resultCallback);
        this.prepareImpl.invoke(request, object);
    }

    public final void prepareWithResult(SafExportRequest request, kotlin.jvm.functions.Function2 function2) {
        // Same route as prepare, but the two-argument callback is wrapped in a CaseRunner, and
        // there is no check on request here.
        CaseRunner object = new CaseRunner(function2, 13, (byte) 0);
        this.prepareImpl.invoke(request, object);
    }

    public final void prepareFile(SafExportRequest request, File file) {
        le.k_2.g(file, "file");
        // File preparation uses its own function, prepareFileImpl, rather than prepareImpl.
        this.prepareFileImpl.invoke(request, file);
    }
}
