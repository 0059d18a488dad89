/*
 * Bundles an enabled flag and an optional progress value with four callbacks that carry out export
 * preparation for a SafExportRequest. Each method forwards to the matching callback, so the
 * behaviour comes entirely from the functions supplied at construction.
 */
package app.viewer3;

import java.io.File;

public final class PrepareGate {

    public final boolean enabled;
    public final Float progress;
    public final kotlin.jvm.functions.Function0 busyNowImpl;
    public final kotlin.jvm.functions.Function2 prepareImpl;
    public final kotlin.jvm.functions.Function2 prepareFileImpl;
    public final kotlin.jvm.functions.Function1 ownsRequestNowImpl;

    public PrepareGate(boolean enabled, Float progress, kotlin.jvm.functions.Function0 busyNowImpl, kotlin.jvm.functions.Function2 prepareImpl,
            kotlin.jvm.functions.Function2 prepareFileImpl, kotlin.jvm.functions.Function1 ownsRequestNowImpl) {
        ae.l_2.g(busyNowImpl, "busyNowImpl");
        ae.l_2.g(prepareImpl, "prepareImpl");
        ae.l_2.g(prepareFileImpl, "prepareFileImpl");
        ae.l_2.g(ownsRequestNowImpl, "ownsRequestNowImpl");
        this.enabled = enabled;
        this.progress = progress;
        this.busyNowImpl = busyNowImpl;
        this.prepareImpl = prepareImpl;
        this.prepareFileImpl = prepareFileImpl;
        this.ownsRequestNowImpl = ownsRequestNowImpl;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean busyNow() {
        // The callback's result is unboxed to a boolean, so a null or non-Boolean result throws
        // here.
        return (Boolean) busyNowImpl.invoke();
    }

    public final void prepare(SafExportRequest request, kotlin.jvm.functions.Function1 onResult) {
        ae.l_2.g(request, "request");
        // onResult is wrapped in a b0.j_2 built with 3 before being handed to prepareImpl, so
        // prepareImpl never receives onResult directly.
        b0.j_2 callback = new b0.j_2(onResult, 3, (byte) 0);
        this.prepareImpl.invoke(request, callback);
    }

    public final void prepareFile(SafExportRequest request, File file) {
        ae.l_2.g(file, "file");
        this.prepareFileImpl.invoke(request, file);
    }
}
